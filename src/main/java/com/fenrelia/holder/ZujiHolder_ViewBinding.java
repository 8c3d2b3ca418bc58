/*
 * Binds a ZujiHolder's checkbox, icon, name and ren fields, plus two clickable text views, xiangsi
 * and paly, from a source by id. Both clickable views forward to the same target.onClick, which
 * must tell them apart by view id. unbind nulls the fields, removes both listeners and drops the
 * target, and it throws if called a second time.
 */
package com.fenrelia.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.fenrelia.view.MyImageView;

public class ZujiHolder_ViewBinding<T extends ZujiHolder> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here so unbind can clear their listeners after the target's
   * fields have been nulled.
   */
  private View xiangsiView;

  private View palyView;

  public ZujiHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.xuan = finder.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", CheckBox.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", MyImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ren = finder.findRequiredViewAsType(source, R.id.ren, "field 'ren'", TextView.class);
    View view = finder.findRequiredView(source, R.id.xiangsi, "field 'xiangsi' and method 'onClick'");
    target.xiangsi = finder.castView(view, R.id.xiangsi, "field 'xiangsi'", TextView.class);
    xiangsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for the second lookup, and the first view stays reachable
    // through xiangsiView.
    view = finder.findRequiredView(source, R.id.paly, "field 'paly' and method 'onClick'");
    target.paly = finder.castView(view, R.id.paly, "field 'paly'", TextView.class);
    palyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xuan = null;
    target.icon = null;
    target.name = null;
    target.ren = null;
    target.xiangsi = null;
    target.paly = null;

    xiangsiView.setOnClickListener(null);
    xiangsiView = null;
    palyView.setOnClickListener(null);
    palyView = null;

    this.target = null;
  }
}
