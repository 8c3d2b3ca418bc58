package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call returns a new binding; release views through its Unbinder.
 */
public final class FeedBackDialog_ViewBinder implements ViewBinder<FeedBackDialog> {
  @Override
  public Unbinder bind(Finder finder, FeedBackDialog target, Object source) {
    return new FeedBackDialog_ViewBinding<>(target, finder, source);
  }
}
