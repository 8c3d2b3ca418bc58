/*
 * Creates the MyCollectionFragment binding for a source view; keep the returned Unbinder and call
 * it once when those views go away.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectionFragment_ViewBinder implements ViewBinder<MyCollectionFragment> {
  @Override
  public Unbinder bind(Finder finder, MyCollectionFragment target, Object source) {
    return new MyCollectionFragment_ViewBinding<>(target, finder, source);
  }
}
