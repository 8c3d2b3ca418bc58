/*
 * Binds a DialogBindPhoneIsSame to its views. The close view, found by id, is cast to
 * AutoRelativeLayout and stored in mImgBindPhoneSuccessClose, and its clicks reach the dialog's
 * onClick through a debouncing listener. Two TextViews are then filled. unbind nulls the three
 * fields, detaches the listener from the kept close view and clears target, so a repeat call
 * throws IllegalStateException.
 */
package com.fenrelia.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class DialogBindPhoneIsSame_ViewBinding<T extends DialogBindPhoneIsSame> implements Unbinder {
  protected T target;

  private View imgBindPhoneSuccessCloseView;

  public DialogBindPhoneIsSame_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Lookup and cast are split so one View can both fill the field and receive the listener. A
    // missing id or wrong type fails here, and the quoted field description names the culprit.
    View view = finder.findRequiredView(source, R.id.img_bind_phone_success_close, "field 'mImgBindPhoneSuccessClose' and method 'onClick'");
    target.mImgBindPhoneSuccessClose = finder.castView(view, R.id.img_bind_phone_success_close, "field 'mImgBindPhoneSuccessClose'", AutoRelativeLayout.class)
    ;
    imgBindPhoneSuccessCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvPhoneBindSuccess = finder.findRequiredViewAsType(source, R.id.tv_phone_bind_success, "field 'tvPhoneBindSuccess'", TextView.class)
    ;
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class)
    ;
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBindPhoneSuccessClose = null;
    target.tvPhoneBindSuccess = null;
    target.tvPhone = null;

    imgBindPhoneSuccessCloseView.setOnClickListener(null);
    imgBindPhoneSuccessCloseView = null;

    this.target = null;
  }
}
