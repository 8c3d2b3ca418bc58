/*
 * Butter Knife binder for UserMessageCenterActivity: bind creates a
 * UserMessageCenterActivity_ViewBinding that looks up the target's views through the given Finder
 * and source.
 */
package com.fenrelia.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserMessageCenterActivity_ViewBinder implements ViewBinder<UserMessageCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, UserMessageCenterActivity target, Object source) {
    return new UserMessageCenterActivity_ViewBinding<>(target, finder, source);
  }
}
