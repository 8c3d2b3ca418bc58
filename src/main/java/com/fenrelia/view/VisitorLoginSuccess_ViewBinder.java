/*
 * Satisfies the butterknife ViewBinder contract for VisitorLoginSuccess by creating a
 * VisitorLoginSuccess_ViewBinding, which looks up and wires every view.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VisitorLoginSuccess_ViewBinder implements ViewBinder<VisitorLoginSuccess> {
  @Override
  public Unbinder bind(Finder finder, VisitorLoginSuccess target, Object source) {
    return new VisitorLoginSuccess_ViewBinding<>(target, finder, source);
  }
}
