/*
 * Finds a BalancePTBFragment's balance text, pay button and pull-to-refresh view, routes button
 * clicks to the fragment's onClick, and on unbind clears the fields and detaches the listener.
 */
package com.fenrelia.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;

public class BalancePTBFragment_ViewBinding<T extends BalancePTBFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the button so unbind can remove its listener, because the fragment's own field is
   * cleared separately.
   */
  private View mBtnBalancePTBPayView;

  public BalancePTBFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvBalanceScore = finder.findRequiredViewAsType(source, R.id.tv_balance_ptb, "field 'mTvBalanceScore'", TextView.class);
    // The button is looked up once as a plain View, so that the same instance is cast into the
    // field and given the listener.
    View view = finder.findRequiredView(source, R.id.btn_balance_ptb_pay, "field 'mBtnBalancePTBPay' and method 'onClick'");
    target.mBtnBalancePTBPay = finder.castView(view, R.id.btn_balance_ptb_pay, "field 'mBtnBalancePTBPay'", Button.class);
    mBtnBalancePTBPayView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBalanceScore = null;
    target.mBtnBalancePTBPay = null;
    target.springview = null;

    // Removing the listener drops its reference to the fragment, so a later click on the view no
    // longer calls into it.
    mBtnBalancePTBPayView.setOnClickListener(null);
    mBtnBalancePTBPayView = null;

    this.target = null;
  }
}
