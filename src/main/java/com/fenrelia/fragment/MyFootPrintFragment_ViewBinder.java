/*
 * Creates the MyFootPrintFragment binding for a source view; the caller must keep the returned
 * Unbinder, which releases the binding.
 */
package com.fenrelia.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFootPrintFragment_ViewBinder implements ViewBinder<MyFootPrintFragment> {
  @Override
  public Unbinder bind(Finder finder, MyFootPrintFragment target, Object source) {
    return new MyFootPrintFragment_ViewBinding<>(target, finder, source);
  }
}
