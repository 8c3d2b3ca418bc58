/*
 * Connects a DialogAddressInformation to views found in source by the Finder. The constructor
 * fills the information and confirm TextView fields and sends confirm clicks to the dialog's
 * onClick through a debouncing listener. unbind undoes all of this. The confirm view is also kept
 * here so its listener can still be removed after the dialog's field is nulled.
 */
package com.fenrelia.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class DialogAddressInformation_ViewBinding<T extends DialogAddressInformation> implements Unbinder {
  protected T target;

  private View tvDialogConfirmView;

  public DialogAddressInformation_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvDialogInformation = finder.findRequiredViewAsType(source, R.id.tv_dialog_information, "field 'tvDialogInformation'", TextView.class)
    ;
    View view = finder.findRequiredView(source, R.id.tv_dialog_confirm, "field 'tvDialogConfirm' and method 'onClick'");
    target.tvDialogConfirm = finder.castView(view, R.id.tv_dialog_confirm, "field 'tvDialogConfirm'", TextView.class)
    ;
    tvDialogConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }
  
  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a second call throws here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDialogInformation = null;
    target.tvDialogConfirm = null;

    tvDialogConfirmView.setOnClickListener(null);
    tvDialogConfirmView = null;

    this.target = null;
  }
}
