/*
 * Assigns a GiftDetHolder's five TextView fields from views looked up by id in the source, all
 * within the constructor; no click listeners are attached. unbind sets those fields back to null
 * and clears target.
 */
package com.fenrelia.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class GiftDetHolder_ViewBinding<T extends GiftDetHolder> implements Unbinder {
  protected T target;

  public GiftDetHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lingqu = finder.findRequiredViewAsType(source, R.id.lingqu, "field 'lingqu'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.con = finder.findRequiredViewAsType(source, R.id.con, "field 'con'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: once unbind clears it, any repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lingqu = null;
    target.name = null;
    target.shuliang = null;
    target.time = null;
    target.con = null;

    this.target = null;
  }
}
