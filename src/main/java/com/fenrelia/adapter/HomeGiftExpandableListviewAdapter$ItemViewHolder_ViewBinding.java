/*
 * Fills the five view fields of an ItemViewHolder from the source view by resource id in the
 * constructor, and clears them again in unbind. The three text views are looked up with a type
 * check and the two divider lines as plain Views.
 */
package com.fenrelia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class HomeGiftExpandableListviewAdapter$ItemViewHolder_ViewBinding<T extends HomeGiftExpandableListviewAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public HomeGiftExpandableListviewAdapter$ItemViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.tvHomeGiftName = finder.findRequiredViewAsType(source, R.id.tv_home_gift_name, "field 'tvHomeGiftName'", TextView.class);
    target.tvHomeGiftDescription = finder.findRequiredViewAsType(source, R.id.tv_home_gift_description, "field 'tvHomeGiftDescription'", TextView.class);
    target.btnHomeGiftCopyGiftCode = finder.findRequiredViewAsType(source, R.id.btn_home_gift_copy_gift_code, "field 'btnHomeGiftCopyGiftCode'", TextView.class);
    // The divider lines are declared as View, so they need no cast and are found with
    // findRequiredView.
    target.vwLineSmall = finder.findRequiredView(source, R.id.vw_line_small, "field 'vwLineSmall'");
    target.vwLineBig = finder.findRequiredView(source, R.id.vw_line_big, "field 'vwLineBig'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: target is nulled after the fields, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHomeGiftName = null;
    target.tvHomeGiftDescription = null;
    target.btnHomeGiftCopyGiftCode = null;
    target.vwLineSmall = null;
    target.vwLineBig = null;

    this.target = null;
  }
}
