/*
 * Binds the views of a PopupWindow_address layout to its fields and sends clicks on three of them
 * to its onViewClicked. The constructor looks up each required view in source through the Finder
 * and casts it to the field's type. For btn_close, layout_address and btn_duihuan it also stores
 * the view and attaches a DebouncingOnClickListener. unbind nulls every bound field, removes the
 * three listeners and clears target, so calling it a second time throws IllegalStateException.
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

public class PopupWindow_address_ViewBinding<T extends PopupWindow_address> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  protected T target;

  /**
   * These three fields keep the clickable views (btn_close, layout_address and btn_duihuan, in
   * that order) so unbind can detach their listeners without looking them up again.
   */
  private View view2131230816;

  private View view2131231203;

  private View view2131230819;

  public PopupWindow_address_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source; the description text names the
    // field and method that needed the view for that error.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'", AutoRelativeLayout.class);
    view2131230816 = view;
    // The debouncing listener ignores a click that comes right after an earlier one, so a rapid
    // double tap reaches onViewClicked once; all three buttons share that handler, which gets the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNamePhone = finder.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'", AutoLinearLayout.class);
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNeedPoint = finder.findRequiredViewAsType(source, R.id.tv_need_point, "field 'tvNeedPoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onViewClicked'");
    target.btnDuihuan = finder.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", TextView.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMain = finder.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", AutoLinearLayout.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local once lets the null check turn a repeated unbind into an
    // exception instead of a silent second pass.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnClose = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.tvGoodsName = null;
    target.tvNeedPoint = null;
    target.btnDuihuan = null;
    target.layoutMain = null;
    target.tvNum = null;

    // The listeners are removed before the view references are dropped, so the views stop holding
    // anonymous listeners that still point at target.
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;

    this.target = null;
  }
}
