/*
 * Passes everything to BindPhoneActivity_ViewBinding, so ReplacePhoneActivity gets exactly the
 * view bindings of its BindPhoneActivity parent.
 */
package com.fenrelia.activity.four;

import butterknife.internal.Finder;

import com.fenrelia.activity.five.BindPhoneActivity_ViewBinding;

public class ReplacePhoneActivity_ViewBinding<T extends ReplacePhoneActivity> extends BindPhoneActivity_ViewBinding<T> {
  public ReplacePhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
