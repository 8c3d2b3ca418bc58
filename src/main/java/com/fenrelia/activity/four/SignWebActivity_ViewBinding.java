/*
 * Binds a SignWebActivity with the parent's bindings unchanged, because the subclass adds no views
 * or handlers of its own.
 */
package com.fenrelia.activity.four;

import butterknife.internal.Finder;

public class SignWebActivity_ViewBinding<T extends SignWebActivity> extends XinWenDetActivity_ViewBinding<T> {
  public SignWebActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
