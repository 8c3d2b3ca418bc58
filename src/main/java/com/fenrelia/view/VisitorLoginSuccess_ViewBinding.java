/*
 * Finds the views of a VisitorLoginSuccess through a Finder, assigns them to the target's fields,
 * and sends clicks on img_visitor_login_close and tv_visitor_login_go_bind to the target's
 * onViewClicked. Every lookup happens in the constructor, so every id must already be present in
 * source. unbind reverses this exactly once, clearing fields first, then listeners, then the
 * target reference, which marks the binding as spent.
 */
package com.fenrelia.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VisitorLoginSuccess_ViewBinding<T extends VisitorLoginSuccess> implements Unbinder {
  protected T target;

  /**
   * Same object as target.imgVisitorLoginClose, kept so its listener can be removed after that
   * field is nulled.
   */
  private View imgVisitorLoginCloseView;

  private View tvVisitorLoginGoBindView;

  public VisitorLoginSuccess_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_visitor_login_close, "field 'imgVisitorLoginClose' and method 'onViewClicked'");
    // The view behind this id must be an AutoRelativeLayout whatever its name suggests, otherwise
    // castView fails while binding.
    target.imgVisitorLoginClose = finder.castView(view, R.id.img_visitor_login_close, "field 'imgVisitorLoginClose'", AutoRelativeLayout.class);
    imgVisitorLoginCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use the typed lookup; with no listener, no extra reference is kept for
    // them.
    target.tvVisitorLoginSuccessTitle = finder.findRequiredViewAsType(source, R.id.tv_visitor_login_success_title, "field 'tvVisitorLoginSuccessTitle'", TextView.class);
    target.tvVisitorLoginAccount = finder.findRequiredViewAsType(source, R.id.tv_visitor_login_account, "field 'tvVisitorLoginAccount'", TextView.class);
    target.tvVisitorLoginPassword = finder.findRequiredViewAsType(source, R.id.tv_visitor_login_password, "field 'tvVisitorLoginPassword'", TextView.class);
    target.llVisitorLoginAccount = finder.findRequiredViewAsType(source, R.id.ll_visitor_login_account, "field 'llVisitorLoginAccount'", AutoLinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_visitor_login_go_bind, "field 'tvVisitorLoginGoBind' and method 'onViewClicked'");
    target.tvVisitorLoginGoBind = finder.castView(view, R.id.tv_visitor_login_go_bind, "field 'tvVisitorLoginGoBind'", TextView.class);
    tvVisitorLoginGoBindView = view;
    // This uses the same debounced handler as the close view, and both pass the clicked view as
    // the only means of telling them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneBindSuccess = finder.findRequiredViewAsType(source, R.id.tv_phone_bind_success, "field 'tvPhoneBindSuccess'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check stops a repeated unbind, which would otherwise reach the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgVisitorLoginClose = null;
    target.tvVisitorLoginSuccessTitle = null;
    target.tvVisitorLoginAccount = null;
    target.tvVisitorLoginPassword = null;
    target.llVisitorLoginAccount = null;
    target.tvVisitorLoginGoBind = null;
    target.tvPhoneBindSuccess = null;

    // Detaching the listeners lets these views release the anonymous classes, which hold the
    // target.
    imgVisitorLoginCloseView.setOnClickListener(null);
    imgVisitorLoginCloseView = null;
    tvVisitorLoginGoBindView.setOnClickListener(null);
    tvVisitorLoginGoBindView = null;

    // Cleared last so that a repeated call fails at the null check above.
    this.target = null;
  }
}
