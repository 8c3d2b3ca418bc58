package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife calls this to bind a DialogAddressDeleteConfirm; the returned Unbinder undoes it.
 */
public final class DialogAddressDeleteConfirm_ViewBinder implements ViewBinder<DialogAddressDeleteConfirm> {
  @Override
  public Unbinder bind(Finder finder, DialogAddressDeleteConfirm target, Object source) {
    return new DialogAddressDeleteConfirm_ViewBinding<>(target, finder, source);
  }
}
