/*
 * Creates the ButterKnife binding for MyFootprintActivity by passing finder, target and source to
 * MyFootprintActivity_ViewBinding.
 */
package com.fenrelia.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFootprintActivity_ViewBinder implements ViewBinder<MyFootprintActivity> {
  @Override public Unbinder bind(Finder finder, MyFootprintActivity target, Object source) {
    return new MyFootprintActivity_ViewBinding<>(target, finder, source);
  }
}
