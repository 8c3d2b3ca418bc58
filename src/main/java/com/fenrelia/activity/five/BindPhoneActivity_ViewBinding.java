/*
 * Wires a BindPhoneActivity's views to its fields and routes clicks on three of them to its
 * onClick method, using ButterKnife's Finder to look each view up in source. The constructor does
 * every lookup and listener registration at once, keeping the target and each clickable view in
 * fields. unbind reverses that work: it nulls the activity's fields, detaches the listeners and
 * drops the target. unbind may run only once after construction, because a second call finds
 * target already null and throws.
 */
package com.fenrelia.activity.five;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter lets a subclass of BindPhoneActivity be bound by the same code, since only
 * the fields and onClick that BindPhoneActivity declares are touched.
 */
public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these three fields holds a view that was given a click listener, so unbind can
     * detach exactly those listeners without looking the views up again.
     */
    private View view2131230787;
    private View view2131231782;
    private View view2131231784;

    public BindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
        // A required lookup fails at once if the layout lacks the id, and the quoted description
        // names the expected field and method in that error. findRequiredView and castView are
        // called separately here, unlike for the plain fields, because the raw view is also stored
        // and given a listener.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131230787 = view;
        // The debouncing listener ignores a repeat click that arrives before the first has been
        // handled, so a fast double tap runs onClick once. All three bound clicks go to the same
        // onClick, which has to tell the buttons apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mTvBindPhoneTipMobile = finder.findRequiredViewAsType(source, R.id.tv_bind_phone_tip_mobile, "field 'mTvBindPhoneTipMobile'", TextView.class);
        target.mEdtBindPhoneMobile = finder.findRequiredViewAsType(source, R.id.edt_bind_phone_mobile, "field 'mEdtBindPhoneMobile'", EditText.class);
        target.mEdtBindPhoneVerificationCode = finder.findRequiredViewAsType(source, R.id.edt_bind_phone_verification_code, "field 'mEdtBindPhoneVerificationCode'", EditText.class);
        // The get-code and submit views below follow the same pattern as back: look up, cast into
        // the field, remember the view for unbind, then attach a debounced listener.
        view = finder.findRequiredView(source, R.id.tv_bind_phone_get_verification, "field 'mTvBindPhoneGetVerificationCode' and method 'onClick'");
        target.mTvBindPhoneGetVerificationCode = finder.castView(view, R.id.tv_bind_phone_get_verification, "field 'mTvBindPhoneGetVerificationCode'", TextView.class);
        view2131231782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlVerificationCode = finder.findRequiredViewAsType(source, R.id.rlVerificationCode, "field 'rlVerificationCode'", AutoRelativeLayout.class);
        view = finder.findRequiredView(source, R.id.tv_bind_phone_submit, "field 'mTvBindPhoneSubmit' and method 'onClick'");
        target.mTvBindPhoneSubmit = finder.castView(view, R.id.tv_bind_phone_submit, "field 'mTvBindPhoneSubmit'", TextView.class);
        view2131231784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBindPhoneGetVerificationAlreadySend = finder.findRequiredViewAsType(source, R.id.rl_bind_phone_get_verification_already_send, "field 'rlBindPhoneGetVerificationAlreadySend'", RelativeLayout.class);
        target.tvBindPhoneGetVerificationAlreadySecond = finder.findRequiredViewAsType(source, R.id.tv_bind_phone_get_verification_already_second, "field 'tvBindPhoneGetVerificationAlreadySecond'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This is what makes unbind one-shot, because target is set to null only as the very last
        // step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tou = null;
        target.back = null;
        target.title = null;
        target.mTvBindPhoneTipMobile = null;
        target.mEdtBindPhoneMobile = null;
        target.mEdtBindPhoneVerificationCode = null;
        target.mTvBindPhoneGetVerificationCode = null;
        target.rlVerificationCode = null;
        target.mTvBindPhoneSubmit = null;
        target.rlBindPhoneGetVerificationAlreadySend = null;
        target.tvBindPhoneGetVerificationAlreadySecond = null;

        // Clearing the listeners drops the anonymous classes that captured target, so these views
        // no longer hold a reference to the activity.
        view2131230787.setOnClickListener(null);
        view2131230787 = null;
        view2131231782.setOnClickListener(null);
        view2131231782 = null;
        view2131231784.setOnClickListener(null);
        view2131231784 = null;


        this.target = null;
    }
}
