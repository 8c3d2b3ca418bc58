/*
 * Fills the three view fields of a GroupViewHolder from the source view by resource id in the
 * constructor, and clears them again in unbind. Each lookup is given its field name, so a missing
 * or wrong-typed view can be reported by name.
 */
package com.fenrelia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class HomeGiftExpandableListviewAdapter$GroupViewHolder_ViewBinding<T extends HomeGiftExpandableListviewAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public HomeGiftExpandableListviewAdapter$GroupViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.imgHomeGiftPic = finder.findRequiredViewAsType(source, R.id.img_home_gift_pic, "field 'imgHomeGiftPic'", ImageView.class);
    target.tvHomeGiftGameName = finder.findRequiredViewAsType(source, R.id.tv_home_gift_game_name, "field 'tvHomeGiftGameName'", TextView.class);
    target.tvHomeGiftGiftNumber = finder.findRequiredViewAsType(source, R.id.tv_home_gift_gift_number, "field 'tvHomeGiftGiftNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: it nulls target at the end, so a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHomeGiftPic = null;
    target.tvHomeGiftGameName = null;
    target.tvHomeGiftGiftNumber = null;

    this.target = null;
  }
}
