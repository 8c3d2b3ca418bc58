/*
 * Binds RetrievePasswordActivity's views by id into its fields. There are two step layouts, each
 * with its input fields. Four views get debounced click listeners that all call the same onClick
 * with the clicked view, so that method must tell them apart by id. Those four are kept here so
 * unbind can detach their listeners. Unbind then nulls every field and refuses a second call.
 */
package com.fenrelia.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class RetrievePasswordActivity_ViewBinding<T extends RetrievePasswordActivity> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * getCodeView, nextView and submitView are held only so unbind can clear their listeners.
   */
  private View getCodeView;

  private View nextView;

  private View submitView;

  public RetrievePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = finder.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // The binding field takes the id's spelling as it stands, so renaming either side breaks this
    // lookup.
    view = finder.findRequiredView(source, R.id.getyanzhegnma, "field 'getyanzhegnma' and method 'onClick'");
    target.getyanzhegnma = finder.castView(view, R.id.getyanzhegnma, "field 'getyanzhegnma'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNewPass = finder.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", EditText.class);
    target.etTwePass = finder.findRequiredViewAsType(source, R.id.et_twe_pass, "field 'etTwePass'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onClick'");
    target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two step layouts are only bound here; which one shows is up to the activity.
    target.zhaohuiOne = finder.findRequiredViewAsType(source, R.id.zhaohui_one, "field 'zhaohuiOne'", LinearLayout.class);
    target.zhaohuiTwe = finder.findRequiredViewAsType(source, R.id.zhaohui_twe, "field 'zhaohuiTwe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.etPhone = null;
    target.etYzm = null;
    target.getyanzhegnma = null;
    target.tvNext = null;
    target.etNewPass = null;
    target.etTwePass = null;
    target.tvTijiao = null;
    target.zhaohuiOne = null;
    target.zhaohuiTwe = null;

    // Each of the four listeners is removed before its view reference is dropped, so no view keeps
    // the activity alive.
    backView.setOnClickListener(null);
    backView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
