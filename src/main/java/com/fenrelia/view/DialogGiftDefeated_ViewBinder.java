/*
 * ButterKnife entry point for DialogGiftDefeated: bind creates a DialogGiftDefeated_ViewBinding
 * over finder, dialog and source and returns it as the Unbinder.
 */
package com.fenrelia.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogGiftDefeated_ViewBinder implements ViewBinder<DialogGiftDefeated> {
  @Override
  public Unbinder bind(Finder finder, DialogGiftDefeated target, Object source) {
    return new DialogGiftDefeated_ViewBinding<>(target, finder, source);
  }
}
