/*
 * Binds the tip text view of the login prompt and routes both button views to onViewClicked, which
 * switches on their ids. unbind clears the field and both listeners, and throws if repeated.
 * Construction throws if any of the three views is missing.
 */
package com.fenrelia.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class DialogGoLogin_ViewBinding<T extends DialogGoLogin> implements Unbinder {
  protected T target;

  /**
   * Holds the login button view so unbind can detach its listener.
   */
  private View view2131230900;

  /**
   * Holds the close button view for the same reason.
   */
  private View view2131230901;

  public DialogGoLogin_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Assigned before the click wiring; onCreate later writes the tip into it.
    target.tvGoLoginTip = finder.findRequiredViewAsType(source, R.id.tv_go_login_tip, "field 'tvGoLoginTip'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_go_login, "method 'onViewClicked'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go_login_close, "method 'onViewClicked'");
    view2131230901 = view;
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
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoLoginTip = null;

    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;

    this.target = null;
  }
}
