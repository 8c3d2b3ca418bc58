/*
 * Wires the ok view of the already-claimed dialog to onViewClicked and clears that listener in
 * unbind. No dialog fields are assigned, and construction throws if the ok view is missing.
 */
package com.fenrelia.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class DialogGiftDefeated_ViewBinding<T extends DialogGiftDefeated> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View tvGiftDefeatedOkView;

  public DialogGiftDefeated_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_gift_defeated_ok, "method 'onViewClicked'");
    tvGiftDefeatedOkView = view;
    // Debounces taps before calling the no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tvGiftDefeatedOkView.setOnClickListener(null);
    tvGiftDefeatedOkView = null;

    this.target = null;
  }
}
