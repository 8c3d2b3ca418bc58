/*
 * ButterKnife binding for BangbiHolder: the constructor looks up the three row views by id and
 * writes them into the holder's fields, and unbind clears them again. Each lookup is required, so
 * a layout missing one of these ids fails at bind time, with the quoted field name in the message.
 */
package com.fenrelia.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class BangbiHolder_ViewBinding<T extends BangbiHolder> implements Unbinder {
  protected T target;

  public BangbiHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgBangbiIcon = finder.findRequiredViewAsType(source, R.id.img_bangbi_icon, "field 'imgBangbiIcon'", ImageView.class);
    target.tvBangbiGameName = finder.findRequiredViewAsType(source, R.id.tv_bangbi_game_name, "field 'tvBangbiGameName'", TextView.class);
    target.tvBangbiNum = finder.findRequiredViewAsType(source, R.id.tv_bangbi_num, "field 'tvBangbiNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBangbiIcon = null;
    target.tvBangbiGameName = null;
    target.tvBangbiNum = null;

    this.target = null;
  }
}
