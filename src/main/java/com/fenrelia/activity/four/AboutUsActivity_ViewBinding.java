/*
 * Binds an AboutUsActivity to its layout. The constructor resolves each required view from source
 * into the activity's fields. For seven views it also saves the view in a private field and
 * attaches a listener: back plus the layoutQq, layoutQun, layoutPhone, layoutHezuo, layoutWangzhan
 * and layoutXieyi rows. Every listener forwards to the single onClick, so the activity has to
 * distinguish these views by the one it is passed. unbind may run only once; it nulls the
 * activity's fields, detaches the seven listeners and drops the target.
 */
package com.fenrelia.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View view2131230787;

  private View view2131231213;

  private View view2131231214;

  private View view2131231210;

  private View view2131231205;

  private View view2131231217;

  private View view2131231218;

  /**
   * target is final because each anonymous listener captures it, and those listeners keep the
   * activity reachable until unbind detaches them.
   */
  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view. It holds the uncast result of findRequiredView so the same
    // object can be cast into the activity field and also saved in a private view field.
    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Throws IllegalStateException with this description if the layout lacks the id, so a missing
    // row fails during binding instead of on first click.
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
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.appName = finder.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.banbenName = finder.findRequiredViewAsType(source, R.id.banben_name, "field 'banbenName'", TextView.class);
    target.tvQq = finder.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_qq, "field 'layoutQq' and method 'onClick'");
    target.layoutQq = finder.castView(view, R.id.layout_qq, "field 'layoutQq'", RelativeLayout.class);
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQun = finder.findRequiredViewAsType(source, R.id.tv_qun, "field 'tvQun'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_qun, "field 'layoutQun' and method 'onClick'");
    target.layoutQun = finder.castView(view, R.id.layout_qun, "field 'layoutQun'", RelativeLayout.class);
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onClick'");
    target.layoutPhone = finder.castView(view, R.id.layout_phone, "field 'layoutPhone'", RelativeLayout.class);
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHezuo = finder.findRequiredViewAsType(source, R.id.tv_hezuo, "field 'tvHezuo'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_hezuo, "field 'layoutHezuo' and method 'onClick'");
    target.layoutHezuo = finder.castView(view, R.id.layout_hezuo, "field 'layoutHezuo'", RelativeLayout.class);
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWangzhi = finder.findRequiredViewAsType(source, R.id.tv_wangzhi, "field 'tvWangzhi'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_wangzhan, "field 'layoutWangzhan' and method 'onClick'");
    target.layoutWangzhan = finder.castView(view, R.id.layout_wangzhan, "field 'layoutWangzhan'", RelativeLayout.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_xieyi, "field 'layoutXieyi' and method 'onClick'");
    target.layoutXieyi = finder.castView(view, R.id.layout_xieyi, "field 'layoutXieyi'", RelativeLayout.class);
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views are bound for display only and get no listener, so unbind just nulls
    // them.
    target.gongsi = finder.findRequiredViewAsType(source, R.id.gongsi, "field 'gongsi'", TextView.class);
    target.dizi = finder.findRequiredViewAsType(source, R.id.dizi, "field 'dizi'", TextView.class);
    target.tvDianhua = finder.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first. The listeners are then removed through the binding's own
    // view fields, because target.back and the row fields are already null at that point.
    target.tou = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.appName = null;
    target.banbenName = null;
    target.tvQq = null;
    target.layoutQq = null;
    target.tvQun = null;
    target.layoutQun = null;
    target.layoutPhone = null;
    target.tvHezuo = null;
    target.layoutHezuo = null;
    target.tvWangzhi = null;
    target.layoutWangzhan = null;
    target.layoutXieyi = null;
    target.gongsi = null;
    target.dizi = null;
    target.tvDianhua = null;

    // Clearing each listener drops the anonymous class's reference to target. A view that outlives
    // the activity therefore cannot keep it alive or deliver a late onClick.
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;

    // Marks the binding as spent; the null check at the top of unbind depends on this.
    this.target = null;
  }
}
