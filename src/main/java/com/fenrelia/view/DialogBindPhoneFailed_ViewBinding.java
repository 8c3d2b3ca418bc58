/*
 * Reuses the parent dialog's bindings unchanged for the failure subclass; clicks reach its
 * overriding onClick.
 */
package com.fenrelia.view;

import butterknife.internal.Finder;

public class DialogBindPhoneFailed_ViewBinding<T extends DialogBindPhoneFailed> extends DialogBindPhoneSuccess_ViewBinding<T> {
  public DialogBindPhoneFailed_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
