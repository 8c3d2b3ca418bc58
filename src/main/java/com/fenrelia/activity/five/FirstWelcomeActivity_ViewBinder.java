/*
 * Creates the FirstWelcomeActivity_ViewBinding that assigns the activity's bound views from the
 * given source.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FirstWelcomeActivity_ViewBinder implements ViewBinder<FirstWelcomeActivity> {
  @Override
  public Unbinder bind(Finder finder, FirstWelcomeActivity target, Object source) {
    return new FirstWelcomeActivity_ViewBinding<>(target, finder, source);
  }
}
