/*
 * Fills RegisterAccount's view fields from views looked up by id in source, and sends clicks on
 * xieyi, tvRegister and denglu to the target's onClick. Each lookup uses a Finder "required" call,
 * which fails with the quoted field description when the id is absent or the view has the wrong
 * type. The three clickable views are also held here, so unbind can detach their listeners after
 * the target's fields are nulled. unbind may run once: it ends by dropping target, and a second
 * call throws IllegalStateException.
 */
package com.fenrelia.fragment.fragment_wode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.fenrelia.view.ValidationCode;

// Generated code from Butter Knife. Do not modify!
public class RegisterAccount_ViewBinding<T extends RegisterAccount> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.xieyi because unbind nulls the target field before it removes this
   * view's listener.
   */
  private View xieyiView;

  private View tvRegisterView;

  private View dengluView;

  public RegisterAccount_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etYzm = finder.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // Cast to ValidationCode and given no listener here, whereas RegisterPhone binds the same id
    // as a clickable TextView.
    target.getyanzhegnma = finder.findRequiredViewAsType(source, R.id.getyanzhegnma, "field 'getyanzhegnma'", ValidationCode.class);
    target.cbTongyi = finder.findRequiredViewAsType(source, R.id.cb_tongyi, "field 'cbTongyi'", CheckBox.class);
    // The description names both the field and the method, so a failed lookup reports both
    // bindings that needed this view.
    view = finder.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = finder.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    // The debouncing base class filters rapid repeat clicks before doClick runs. All three views
    // share target.onClick, so that method must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.denglu, "field 'denglu' and method 'onClick'");
    target.denglu = finder.castView(view, R.id.denglu, "field 'denglu'", TextView.class);
    dengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.error = finder.findRequiredViewAsType(source, R.id.error, "field 'error'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here before it can
    // touch the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etPassword = null;
    target.etYzm = null;
    target.getyanzhegnma = null;
    target.cbTongyi = null;
    target.xieyi = null;
    target.tvRegister = null;
    target.denglu = null;
    target.errorText = null;
    target.error = null;

    // Each anonymous listener captured target, so the listeners are removed to stop the views from
    // keeping the fragment reachable.
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    dengluView.setOnClickListener(null);
    dengluView = null;

    // Clearing target last arms the guard at the top for any later call.
    this.target = null;
  }
}
