/*
 * Binds a FeedbackActivity to its layout. The constructor casts each required view from source
 * into the activity's fields and makes back, tijiao and backzhong clickable, all forwarding to one
 * onClick method. weitijiao and tijiaoOk are bound as LinearLayouts, and the zhuti, con and lianxi
 * inputs as EditTexts. These inputs, shengyu and the other display views get no listeners. unbind
 * clears the fields, detaches the three listeners through the saved view fields and can run only
 * once.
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

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  private View view2131230787;

  private View view2131231728;

  private View view2131230788;

  public FeedbackActivity_ViewBinding(final T target, Finder finder, Object source) {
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
    target.zhuti = finder.findRequiredViewAsType(source, R.id.zhuti, "field 'zhuti'", EditText.class);
    target.shengyu = finder.findRequiredViewAsType(source, R.id.shengyu, "field 'shengyu'", TextView.class);
    target.con = finder.findRequiredViewAsType(source, R.id.con, "field 'con'", EditText.class);
    target.lianxi = finder.findRequiredViewAsType(source, R.id.lianxi, "field 'lianxi'", EditText.class);
    // tijiao is cast to TextView, so the layout must declare that id as a TextView or a subclass;
    // otherwise castView throws IllegalStateException.
    view = finder.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onClick'");
    target.tijiao = finder.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weitijiao = finder.findRequiredViewAsType(source, R.id.weitijiao, "field 'weitijiao'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.backzhong, "field 'backzhong' and method 'onClick'");
    target.backzhong = finder.castView(view, R.id.backzhong, "field 'backzhong'", TextView.class);
    view2131230788 = view;
    // Debounced like the other listeners: once a click is being handled, further clicks are
    // ignored until the main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tijiaoOk = finder.findRequiredViewAsType(source, R.id.tijiao_ok, "field 'tijiaoOk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.zhuti = null;
    target.shengyu = null;
    target.con = null;
    target.lianxi = null;
    target.tijiao = null;
    target.weitijiao = null;
    target.backzhong = null;
    target.tijiaoOk = null;

    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;

    this.target = null;
  }
}
