/*
 * Connects a ChangePasswordActivity's password-form views to its fields and sends clicks on back
 * and submit to its onClick. The constructor looks up each view from source through ButterKnife's
 * Finder and stores the two clickable ones so that their listeners can be removed later. unbind
 * nulls every field it assigned, detaches those listeners and clears target. A second call to
 * unbind throws.
 */
package com.fenrelia.activity.five;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * These fields are read only by unbind, which uses them to detach the two listeners.
   */
  private View view2131230787;
  private View view2131231935;

  public ChangePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // The view is fetched as a plain View first, so that the same instance can be cast into the
    // field, remembered and given a listener. A missing or wrongly typed view throws with the
    // quoted description.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The edit texts here, and the checkboxes and clear icons below, receive no listener from this
    // binding. They are only assigned to the activity's fields.
    target.mEdtModifyOriginalPassword = finder.findRequiredViewAsType(source, R.id.edt_modify_original_paswword, "field 'mEdtModifyOriginalPassword'", EditText.class);
    target.mEdtModifyNewPassword = finder.findRequiredViewAsType(source, R.id.edt_modify_new_paswword, "field 'mEdtModifyNewPassword'", EditText.class);
    target.mEdtModifyConfirmPassword = finder.findRequiredViewAsType(source, R.id.edt_modify_confirm_paswword, "field 'mEdtModifyConfirmPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_modify_submit_paswword, "field 'mTvModifySubmitPassword' and method 'onClick'");
    target.mTvModifySubmitPassword = finder.castView(view, R.id.tv_modify_submit_paswword, "field 'mTvModifySubmitPassword'", TextView.class);
    view2131231935 = view;
    // Both clickable views share target.onClick, which distinguishes them by the view passed in.
    // Debouncing stops a quick second tap on submit from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCbModifyShowPassword = finder.findRequiredViewAsType(source, R.id.cb_modify_show_password, "field 'mCbModifyShowPassword'", CheckBox.class);
    target.mImgModifyClearNewPassword = finder.findRequiredViewAsType(source, R.id.img_modify_clear_new_password, "field 'mImgModifyClearNewPassword'", ImageView.class);
    target.mCbModifyNewShowPassword = finder.findRequiredViewAsType(source, R.id.cb_modify_new_show_password, "field 'mCbModifyNewShowPassword'", CheckBox.class);
    target.mImgModifyClearConfirmPassword = finder.findRequiredViewAsType(source, R.id.img_mofidy_clear_confirm_password, "field 'mImgModifyClearConfirmPassword'", ImageView.class);
    target.mCbModifyConfirmShowPassword = finder.findRequiredViewAsType(source, R.id.cb_modify_comfirm_show_password, "field 'mCbModifyConfirmShowPassword'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call clears target as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tou = null;
    target.back = null;
    target.title = null;
    target.mEdtModifyOriginalPassword = null;
    target.mEdtModifyNewPassword = null;
    target.mEdtModifyConfirmPassword = null;
    target.mTvModifySubmitPassword = null;
    target.mCbModifyShowPassword = null;
    target.mImgModifyClearNewPassword = null;
    target.mCbModifyNewShowPassword = null;
    target.mImgModifyClearConfirmPassword = null;
    target.mCbModifyConfirmShowPassword = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer reference the activity.
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131231935.setOnClickListener(null);
    view2131231935 = null;


    this.target = null;
  }
}
