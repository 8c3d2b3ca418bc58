/*
 * Fills RegisterPhone's view fields from views looked up by id in source. Four views
 * (getyanzhegnma, xieyi, tvRegister, denglu) also get a debouncing click listener that forwards to
 * target.onClick. Each lookup uses a Finder "required" call, which fails with the quoted
 * description when the id is missing or the type does not match. The four clickable views are kept
 * in private fields, so unbind can still reach them after it nulls the target's fields. unbind
 * works once, and later calls throw IllegalStateException.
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

// Generated code from Butter Knife. Do not modify!
public class RegisterPhone_ViewBinding<T extends RegisterPhone> implements Unbinder {
  protected T target;

  /**
   * Held separately so unbind can detach this listener after target.getyanzhegnma has already been
   * set to null.
   */
  private View getyanzhegnmaView;

  private View xieyiView;

  private View tvRegisterView;

  private View dengluView;

  public RegisterPhone_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etYzm = finder.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // Here the code button is a plain TextView with a click handler. RegisterAccount binds the
    // same id as a ValidationCode with no listener.
    view = finder.findRequiredView(source, R.id.getyanzhegnma, "field 'getyanzhegnma' and method 'onClick'");
    target.getyanzhegnma = finder.castView(view, R.id.getyanzhegnma, "field 'getyanzhegnma'", TextView.class);
    getyanzhegnmaView = view;
    // Debouncing filters rapid repeat taps on the code button before target.onClick receives the
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cbTongyi gets no listener, so its checked state is only read by the target when it needs it.
    target.cbTongyi = finder.findRequiredViewAsType(source, R.id.cb_tongyi, "field 'cbTongyi'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = finder.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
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
    // errorText and error are bound last. They need no listener and are cleared with the other
    // fields in unbind.
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.error = finder.findRequiredViewAsType(source, R.id.error, "field 'error'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so the second call stops here.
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

    // Listeners come off in the same order they were attached. Each one captured target, so
    // removing them releases the fragment from these views.
    getyanzhegnmaView.setOnClickListener(null);
    getyanzhegnmaView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    dengluView.setOnClickListener(null);
    dengluView = null;

    // Nulling target last means any later unbind call hits the guard above.
    this.target = null;
  }
}
