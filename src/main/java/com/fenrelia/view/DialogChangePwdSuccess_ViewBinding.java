/*
 * Binds the confirm text view to the password dialog and wires its clicks to onViewClicked,
 * releasing both in unbind. Construction throws if the layout lacks the confirm view. A second
 * unbind throws.
 */
package com.fenrelia.view;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.fenrelia.R;

public class DialogChangePwdSuccess_ViewBinding<T extends DialogChangePwdSuccess> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can clear the listener on the same view.
   */
  private View confirmView;

  public DialogChangePwdSuccess_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_change_pwd_success_confirm, "field 'tvChangePwdSuccessConfirm' and method 'onViewClicked'");
    target.tvChangePwdSuccessConfirm = finder.castView(view, R.id.tv_change_pwd_success_confirm, "field 'tvChangePwdSuccessConfirm'", TextView.class);
    confirmView = view;
    // Repeat taps are debounced before onViewClicked runs.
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
    // A cleared target marks a finished unbind, so repeating it is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChangePwdSuccessConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
