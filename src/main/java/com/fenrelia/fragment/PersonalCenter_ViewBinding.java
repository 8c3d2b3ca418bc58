/*
 * Binds twenty-five views of PersonalCenter's layout into the fragment's fields and wires fourteen
 * of them to the single target.onClick. onClick receives the clicked view, so it must branch on
 * that view to tell the fourteen apart. Each clickable view is found, cast, saved in a private
 * field and given a debounced listener, while display-only views are only found and cast. unbind
 * reverses this: it nulls all twenty-five fields on the fragment, removes the fourteen listeners,
 * then clears target, so it may run only once.
 */
package com.fenrelia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

import ezy.ui.view.BadgeButton;

public class PersonalCenter_ViewBinding<T extends PersonalCenter> implements Unbinder {
  protected T target;

  /**
   * One private field per clickable view, fourteen in all. Each exists only so unbind can remove
   * that view's listener, because unbind nulls the fragment's field for the same view first and
   * the listener captures the fragment.
   */
  private View tvPersonalCenterLoginView;

  private View tvPersonalCenterRegisterView;

  private View rlPersonalPayView;

  private View rlPersonalBalanceView;

  private View rlPersonalRealNameView;

  private View rlPersonalCenterBindPhoneView;

  private View rlPersonalCenterChangePasswordView;

  private View rlPersonalCenterAddressView;

  private View rlPersonalCenterPackageView;

  private View rlPersonalCenterCollectView;

  private View rlPersonalCenterContactUsView;

  private View btnPersonalAlreadySignView;

  private View imgPersonalCenterMessageView;

  private View imgPersonalCenterLoginOutView;

  /**
   * target is final because every anonymous listener below captures it. source must already hold
   * the inflated layout, since every lookup is required and throws when its id is missing.
   */
  public PersonalCenter_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws if the id is absent, naming the field and method from the quoted
    // text, and castView then throws if the view is not a TextView. A failure part-way leaves
    // earlier fragment fields set and returns no Unbinder.
    View view = finder.findRequiredView(source, R.id.tv_personal_center_login, "field 'mTvPersonalCenterLogin' and method 'onClick'");
    target.mTvPersonalCenterLogin = finder.castView(view, R.id.tv_personal_center_login, "field 'mTvPersonalCenterLogin'", TextView.class);
    tvPersonalCenterLoginView = view;
    // The debounced listener ignores further clicks until its re-enable task runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each clickable view goes through the same four steps: find, cast into the fragment field,
    // keep in a private field, and attach a listener that forwards to onClick. Reusing the local
    // view is harmless because each value is copied to its own field before the next assignment.
    view = finder.findRequiredView(source, R.id.tv_personal_center_register, "field 'mTvPersonalCenterRegister' and method 'onClick'");
    target.mTvPersonalCenterRegister = finder.castView(view, R.id.tv_personal_center_register, "field 'mTvPersonalCenterRegister'", TextView.class);
    tvPersonalCenterRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Pay and balance rows are RelativeLayouts; a layout element of another type makes castView
    // throw here.
    view = finder.findRequiredView(source, R.id.rl_personal_pay, "field 'mRlPersonalPay' and method 'onClick'");
    target.mRlPersonalPay = finder.castView(view, R.id.rl_personal_pay, "field 'mRlPersonalPay'", RelativeLayout.class);
    rlPersonalPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_balance, "field 'mRlPersonalBalance' and method 'onClick'");
    target.mRlPersonalBalance = finder.castView(view, R.id.rl_personal_balance, "field 'mRlPersonalBalance'", RelativeLayout.class);
    rlPersonalBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id here is rl_personal_center_real_name while the fields are mRlPersonalRealName and
    // rlPersonalRealNameView, so search by id when tracing layout to field.
    view = finder.findRequiredView(source, R.id.rl_personal_center_real_name, "field 'mRlPersonalRealName' and method 'onClick'");
    target.mRlPersonalRealName = finder.castView(view, R.id.rl_personal_center_real_name, "field 'mRlPersonalRealName'", RelativeLayout.class);
    rlPersonalRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bind-phone row is clickable, while the two TextViews bound just after it get no listener
    // of their own.
    view = finder.findRequiredView(source, R.id.rl_personal_center_bind_phone, "field 'mRlPersonalCenterBindPhone' and method 'onClick'");
    target.mRlPersonalCenterBindPhone = finder.castView(view, R.id.rl_personal_center_bind_phone, "field 'mRlPersonalCenterBindPhone'", RelativeLayout.class);
    rlPersonalCenterBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and
    // attaches no listener.
    target.tvPersonalCenterAlreadyBindPhone = finder.findRequiredViewAsType(source, R.id.tv_personal_center_already_bind_phone, "field 'tvPersonalCenterAlreadyBindPhone'", TextView.class);
    // This field is bound to the id ending in already_bind_phone_tips, so the field name and id
    // differ here.
    target.tvPersonalCenterBindPhoneTips = finder.findRequiredViewAsType(source, R.id.tv_personal_center_already_bind_phone_tips, "field 'tvPersonalCenterBindPhoneTips'", TextView.class);
    // The id is used exactly as tv_home_persoanl_center_un_real_name; renaming either the layout
    // id or this reference alone makes this lookup throw.
    target.tvPersonalCenterUnRealName = finder.findRequiredViewAsType(source, R.id.tv_home_persoanl_center_un_real_name, "field 'tvPersonalCenterUnRealName'", TextView.class);
    target.llPersonalCenterAlreadyRealName = finder.findRequiredViewAsType(source, R.id.ll_personal_center_already_real_name, "field 'llPersonalCenterAlreadyRealName'", LinearLayout.class);
    // The fragment must declare mRlPersonalCneterChangerPassword with exactly this spelling, while
    // the private copy is named rlPersonalCenterChangePasswordView.
    view = finder.findRequiredView(source, R.id.rl_personal_center_change_password, "field 'mRlPersonalCneterChangerPassword' and method 'onClick'");
    target.mRlPersonalCneterChangerPassword = finder.castView(view, R.id.rl_personal_center_change_password, "field 'mRlPersonalCneterChangerPassword'", RelativeLayout.class);
    rlPersonalCenterChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_center_address, "field 'mRlPersonalCenterAddress' and method 'onClick'");
    target.mRlPersonalCenterAddress = finder.castView(view, R.id.rl_personal_center_address, "field 'mRlPersonalCenterAddress'", RelativeLayout.class);
    rlPersonalCenterAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Package and collect rows follow the same find, cast, keep and listen steps, and both forward
    // to onClick.
    view = finder.findRequiredView(source, R.id.rl_personal_center_package, "field 'mRlPersonalCenterPackage' and method 'onClick'");
    target.mRlPersonalCenterPackage = finder.castView(view, R.id.rl_personal_center_package, "field 'mRlPersonalCenterPackage'", RelativeLayout.class);
    rlPersonalCenterPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_center_collect, "field 'mRlPersonalCenterCollect' and method 'onClick'");
    target.mRlPersonalCenterCollect = finder.castView(view, R.id.rl_personal_center_collect, "field 'mRlPersonalCenterCollect'", RelativeLayout.class);
    rlPersonalCenterCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id says contact_us while the fragment field is mRlPersonalCenterConcatUs; both spellings
    // must stay as written for the binding to compile and run.
    view = finder.findRequiredView(source, R.id.rl_personal_center_contact_us, "field 'mRlPersonalCenterConcatUs' and method 'onClick'");
    target.mRlPersonalCenterConcatUs = finder.castView(view, R.id.rl_personal_center_contact_us, "field 'mRlPersonalCenterConcatUs'", RelativeLayout.class);
    rlPersonalCenterContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logged-in container and its avatar, nickname and uid views get no listener here; only
    // the sign, message and logout views below do.
    target.mLlPersonalAlreadyLogin = finder.findRequiredViewAsType(source, R.id.ll_personal_center_already_login, "field 'mLlPersonalAlreadyLogin'", LinearLayout.class);
    target.mImgAlreadyLoginHeadPic = finder.findRequiredViewAsType(source, R.id.img_personal_center_already_head_pic, "field 'mImgAlreadyLoginHeadPic'", ImageView.class);
    target.mTvAlreadyNickname = finder.findRequiredViewAsType(source, R.id.tv_personal_center_already_nickname, "field 'mTvAlreadyNickname'", TextView.class);
    target.mTvAlreadyUid = finder.findRequiredViewAsType(source, R.id.tv_personal_center_uid, "field 'mTvAlreadyUid'", TextView.class);
    // Despite the mBtn prefix, the view is cast to TextView, so the layout element must be a
    // TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.btn_personal_already_sign, "field 'mBtnAlreadySign' and method 'onClick'");
    target.mBtnAlreadySign = finder.castView(view, R.id.btn_personal_already_sign, "field 'mBtnAlreadySign'", TextView.class);
    btnPersonalAlreadySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The red hint image and hint point text are bound without listeners.
    target.imgRedHint = finder.findRequiredViewAsType(source, R.id.img_red_hint, "field 'imgRedHint'", ImageView.class);
    target.tvHintPoint = finder.findRequiredViewAsType(source, R.id.tv_hint_point, "field 'tvHintPoint'", TextView.class);
    // The message view is cast to BadgeButton from the ezy.ui library; any other view type in the
    // layout makes castView throw.
    view = finder.findRequiredView(source, R.id.img_personal_center_message, "field 'mImgAlreadyMessage' and method 'onClick'");
    target.mImgAlreadyMessage = finder.castView(view, R.id.img_personal_center_message, "field 'mImgAlreadyMessage'", BadgeButton.class);
    imgPersonalCenterMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout image is the last clickable view, the fourteenth with a listener.
    view = finder.findRequiredView(source, R.id.img_personal_center_login_out, "field 'mImgAlreadyLoginOut' and method 'onClick'");
    target.mImgAlreadyLoginOut = finder.castView(view, R.id.img_personal_center_login_out, "field 'mImgAlreadyLoginOut'", ImageView.class);
    imgPersonalCenterLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logged-out container is bound last and without a listener; if its id is missing, the
    // twenty-four fields set above stay set.
    target.mLlPersonalUnLogin = finder.findRequiredViewAsType(source, R.id.ll_personal_center_unlogin, "field 'mLlPersonalUnLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-five fragment fields are nulled first, so the fragment holds no view references
    // afterwards and code using them after unbind sees null.
    target.mTvPersonalCenterLogin = null;
    target.mTvPersonalCenterRegister = null;
    target.mRlPersonalPay = null;
    target.mRlPersonalBalance = null;
    target.mRlPersonalRealName = null;
    target.mRlPersonalCenterBindPhone = null;
    target.tvPersonalCenterAlreadyBindPhone = null;
    target.tvPersonalCenterBindPhoneTips = null;
    target.tvPersonalCenterUnRealName = null;
    target.llPersonalCenterAlreadyRealName = null;
    target.mRlPersonalCneterChangerPassword = null;
    target.mRlPersonalCenterAddress = null;
    target.mRlPersonalCenterPackage = null;
    target.mRlPersonalCenterCollect = null;
    target.mRlPersonalCenterConcatUs = null;
    target.mLlPersonalAlreadyLogin = null;
    target.mImgAlreadyLoginHeadPic = null;
    target.mTvAlreadyNickname = null;
    target.mTvAlreadyUid = null;
    target.mBtnAlreadySign = null;
    target.imgRedHint = null;
    target.tvHintPoint = null;
    target.mImgAlreadyMessage = null;
    target.mImgAlreadyLoginOut = null;
    target.mLlPersonalUnLogin = null;

    // Each listener is removed through its private copy, since the fragment field for the same
    // view was just nulled; this drops the view's reference to the captured fragment.
    tvPersonalCenterLoginView.setOnClickListener(null);
    tvPersonalCenterLoginView = null;

    tvPersonalCenterRegisterView.setOnClickListener(null);
    tvPersonalCenterRegisterView = null;

    rlPersonalPayView.setOnClickListener(null);
    rlPersonalPayView = null;

    rlPersonalBalanceView.setOnClickListener(null);
    rlPersonalBalanceView = null;

    rlPersonalRealNameView.setOnClickListener(null);
    rlPersonalRealNameView = null;

    rlPersonalCenterBindPhoneView.setOnClickListener(null);
    rlPersonalCenterBindPhoneView = null;

    rlPersonalCenterChangePasswordView.setOnClickListener(null);
    rlPersonalCenterChangePasswordView = null;

    rlPersonalCenterAddressView.setOnClickListener(null);
    rlPersonalCenterAddressView = null;

    rlPersonalCenterPackageView.setOnClickListener(null);
    rlPersonalCenterPackageView = null;

    rlPersonalCenterCollectView.setOnClickListener(null);
    rlPersonalCenterCollectView = null;

    rlPersonalCenterContactUsView.setOnClickListener(null);
    rlPersonalCenterContactUsView = null;

    btnPersonalAlreadySignView.setOnClickListener(null);
    btnPersonalAlreadySignView = null;

    imgPersonalCenterMessageView.setOnClickListener(null);
    imgPersonalCenterMessageView = null;

    imgPersonalCenterLoginOutView.setOnClickListener(null);
    imgPersonalCenterLoginOutView = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
