/*
 * Binds a CheckOriginalPhoneActivity's views to its fields and forwards clicks on four of them to
 * a single onClick method. The constructor resolves every view through ButterKnife's Finder
 * against source and keeps each clickable view in a field of its own. unbind undoes this by
 * nulling the target's fields, removing the four listeners and clearing target. It throws if
 * called again.
 */
package com.fenrelia.activity.five;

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
import com.zhy.autolayout.AutoLinearLayout;

public class CheckOriginalPhoneActivity_ViewBinding<T extends CheckOriginalPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views so that unbind can remove their listeners. Each is
   * assigned in the constructor and stays non-null until unbind runs.
   */
  private View view2131230787;
  private View view2131232007;
  private View view2131231301;
  private View view2131232008;

  public CheckOriginalPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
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
    target.mTvReplacePhoneOriginalPhone = finder.findRequiredViewAsType(source, R.id.tv_replace_phone_original_phone, "field 'mTvReplacePhoneOriginalPhone'", TextView.class);
    target.mEdtReplacePhoneVerificationCode = finder.findRequiredViewAsType(source, R.id.edt_replace_phone_verification_code, "field 'mEdtReplacePhoneVerificationCode'", EditText.class);
    // Lookup and cast are separate steps so that the raw view can be stored and given a listener,
    // as well as assigned to its typed field. The description string appears in the exception if
    // the id is missing or the type is wrong.
    view = finder.findRequiredView(source, R.id.tv_replace_phone_get_verification_code, "field 'mTvReplacePhoneGetVerificationCode' and method 'onClick'");
    target.mTvReplacePhoneGetVerificationCode = finder.castView(view, R.id.tv_replace_phone_get_verification_code, "field 'mTvReplacePhoneGetVerificationCode'", TextView.class);
    view2131232007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is a LinearLayout rather than a TextView, yet it is wired the same way, because
    // any View can take a click listener and castView checks the type before assigning.
    view = finder.findRequiredView(source, R.id.ll_replace_phone_custom_service, "field 'mLlContactCustom' and method 'onClick'");
    target.mLlContactCustom = finder.castView(view, R.id.ll_replace_phone_custom_service, "field 'mLlContactCustom'", LinearLayout.class);
    view2131231301 = view;
    // Like the other three, this click is routed to target.onClick, which must branch on the
    // clicked view. Debouncing drops a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replace_phone_next, "field 'mTvReplacePhoneSubmit' and method 'onClick'");
    target.mTvReplacePhoneSubmit = finder.castView(view, R.id.tv_replace_phone_next, "field 'mTvReplacePhoneSubmit'", TextView.class);
    view2131232008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error tip container and its text get no listener; they are only assigned for the
    // activity's own use.
    target.llCheckCodeErrorTip = finder.findRequiredViewAsType(source, R.id.ll_check_code_error_tip, "field 'llCheckCodeErrorTip'", AutoLinearLayout.class);
    target.tvError = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This is the one-shot guard: target is cleared as the final step, so a repeated unbind ends
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tou = null;
    target.back = null;
    target.title = null;
    target.mTvReplacePhoneOriginalPhone = null;
    target.mEdtReplacePhoneVerificationCode = null;
    target.mTvReplacePhoneGetVerificationCode = null;
    target.mLlContactCustom = null;
    target.mTvReplacePhoneSubmit = null;
    target.llCheckCodeErrorTip = null;
    target.tvError = null;

    // Each listener captured target, so removing them lets the views stop referencing the
    // activity.
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131232007.setOnClickListener(null);
    view2131232007 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;


    this.target = null;
  }
}
