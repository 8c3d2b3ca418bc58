/*
 * Wires both the close and retry views of the gift-failure dialog to onViewClicked, which tells
 * them apart by id. No fields are assigned on the dialog, so unbind only clears the listeners.
 * Construction throws if either view is missing; a second unbind throws.
 */
package com.fenrelia.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class DialogGetGiftFailed_ViewBinding<T extends DialogGetGiftFailed> implements Unbinder {
  protected T target;

  private View tvGetGiftFailedCloseView;

  private View tvGetGiftFailedRetryView;

  public DialogGetGiftFailed_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both views share onViewClicked; it branches on the clicked view's id.
    view = finder.findRequiredView(source, R.id.tv_get_gift_failed_close, "method 'onViewClicked'");
    tvGetGiftFailedCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_gift_failed_retry, "method 'onViewClicked'");
    tvGetGiftFailedRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each listener so the views stop referring back to the dialog.
    tvGetGiftFailedCloseView.setOnClickListener(null);
    tvGetGiftFailedCloseView = null;
    tvGetGiftFailedRetryView.setOnClickListener(null);
    tvGetGiftFailedRetryView = null;

    this.target = null;
  }
}
