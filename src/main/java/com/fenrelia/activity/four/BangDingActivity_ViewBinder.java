/*
 * Adapts BangDingActivity to the ViewBinder interface; bind returns a new
 * BangDingActivity_ViewBinding as the Unbinder.
 */
package com.fenrelia.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangDingActivity_ViewBinder implements ViewBinder<BangDingActivity> {
  @Override
  public Unbinder bind(Finder finder, BangDingActivity target, Object source) {
    return new BangDingActivity_ViewBinding<>(target, finder, source);
  }
}
