/*
 * Wires a DialogIsUnbindPhone to its layout. The constructor looks up the phone text view and
 * three buttons in source, and unbind reverses each step. All three buttons call the same
 * target.onClick, which tells them apart by the view passed in. The button views are kept in
 * fields only so that unbind can remove their listeners.
 */
package com.fenrelia.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class DialogIsUnbindPhone_ViewBinding<T extends DialogIsUnbindPhone> implements Unbinder {
  protected T target;

  private View tvUnbindReplaceView;

  private View tvUnbindUnbindView;

  private View tvUnbindCancelView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source. The
   * quoted text names the field or method in that error.
   */
  public DialogIsUnbindPhone_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvUnbindPhone = finder.findRequiredViewAsType(source, R.id.tv_unbind_phone, "field 'tvUnbindPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_unbind_replace, "method 'onClick'");
    tvUnbindReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unbind_unbind, "method 'onClick'");
    tvUnbindUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unbind_cancel, "method 'onClick'");
    tvUnbindCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUnbindPhone = null;

    tvUnbindReplaceView.setOnClickListener(null);
    tvUnbindReplaceView = null;
    tvUnbindUnbindView.setOnClickListener(null);
    tvUnbindUnbindView = null;
    tvUnbindCancelView.setOnClickListener(null);
    tvUnbindCancelView = null;

    this.target = null;
  }
}
