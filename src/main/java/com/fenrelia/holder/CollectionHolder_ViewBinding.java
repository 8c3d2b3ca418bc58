/*
 * Connects a CollectionHolder's fields to views found by resource id in a source object, and sends
 * clicks on the xiangsi and paly views to the holder's onClick. All lookups and listener setup
 * happen once, in the constructor; a missing or wrongly typed required view makes the Finder call
 * fail there. unbind reverses this: it nulls the seven holder fields, removes both click listeners
 * and clears target. Because target is cleared, unbind may be called only once per binding.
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

public class CollectionHolder_ViewBinding<T extends CollectionHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on the xiangsi view.
   */
  private View view2131232102;

  /**
   * Kept so unbind can remove the click listener set on the paly view.
   */
  private View view2131231390;

  public CollectionHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.xuan = finder.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", CheckBox.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", MyImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ren = finder.findRequiredViewAsType(source, R.id.ren, "field 'ren'", TextView.class);
    view = finder.findRequiredView(source, R.id.xiangsi, "field 'xiangsi' and method 'onClick'");
    target.xiangsi = finder.castView(view, R.id.xiangsi, "field 'xiangsi'", TextView.class);
    view2131232102 = view;
    // Both clickable views forward to the same target.onClick, which receives the clicked view as
    // its argument to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.paly, "field 'paly' and method 'onClick'");
    target.paly = finder.castView(view, R.id.paly, "field 'paly'", TextView.class);
    view2131231390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound, so a second call throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xuan = null;
    target.icon = null;
    target.name = null;
    target.ren = null;
    target.xiangsi = null;
    target.paly = null;
    target.type = null;

    // Removing the listeners drops the views' references to the holder through the anonymous
    // listener classes.
    view2131232102.setOnClickListener(null);
    view2131232102 = null;
    view2131231390.setOnClickListener(null);
    view2131231390 = null;

    this.target = null;
  }
}
