/*
 * Finds the views of a PopupWindow_xuni in a source through a Finder, stores them in the target's
 * fields, and routes clicks on btn_close and btn_duihuan to the target's onViewClicked. The
 * constructor does every lookup at once, so each id must exist in source when binding happens.
 * unbind undoes the work once: it nulls the fields, then the listeners, then its own target
 * reference.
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

public class PopupWindow_xuni_ViewBinding<T extends PopupWindow_xuni> implements Unbinder {
  protected T target;

  /**
   * Raw view kept so unbind can still remove its listener after target.btnClose has been nulled.
   */
  private View btnCloseView;

  private View btnDuihuanView;

  public PopupWindow_xuni_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The untyped lookup is used because the same View is needed both for the cast field and for
    // attaching the listener; the description text names the field and method for the error raised
    // on a missing id.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'", AutoRelativeLayout.class);
    btnCloseView = view;
    // The debouncing listener suppresses rapid repeat clicks. Both buttons call the same
    // onViewClicked, and the view passed in is the only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners use the typed lookup and need no separate reference.
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layoutAddress = finder.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", AutoLinearLayout.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNeedPoint = finder.findRequiredViewAsType(source, R.id.tv_need_point, "field 'tvNeedPoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onViewClicked'");
    target.btnDuihuan = finder.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", TextView.class);
    btnDuihuanView = view;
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
    T target = this.target;
    // A second call fails here because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnClose = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.tvGoodsName = null;
    target.tvNeedPoint = null;
    target.btnDuihuan = null;
    target.layoutMain = null;
    target.tvNum = null;

    // Removing the listeners drops the views' hold on the anonymous classes, which capture target.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnDuihuanView.setOnClickListener(null);
    btnDuihuanView = null;

    this.target = null;
  }
}
