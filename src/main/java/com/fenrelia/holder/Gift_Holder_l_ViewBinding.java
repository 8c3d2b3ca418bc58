/*
 * Connects a Gift_Holder_l to its inflated views. The constructor looks up each view by ID,
 * assigns it to the holder's field and sends chakan clicks to onClick. unbind reverses this, using
 * the chakan view kept here to detach its listener.
 */
package com.fenrelia.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.fenrelia.view.MyImageView;

public class Gift_Holder_l_ViewBinding<T extends Gift_Holder_l> implements Unbinder {
  protected T target;

  private View chakanView;

  public Gift_Holder_l_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the quoted field when the ID is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.iconGiftL = finder.findRequiredViewAsType(source, R.id.icon_gift_l, "field 'iconGiftL'", MyImageView.class);
    target.nameL = finder.findRequiredViewAsType(source, R.id.name_l, "field 'nameL'", TextView.class);
    target.tesg = finder.findRequiredViewAsType(source, R.id.tesg, "field 'tesg'", LinearLayout.class);
    target.shu1L = finder.findRequiredViewAsType(source, R.id.shu1_l, "field 'shu1L'", TextView.class);
    target.giftNew = finder.findRequiredViewAsType(source, R.id.gift_new, "field 'giftNew'", TextView.class);
    // chakan is found once and cast separately because the same view object serves both the field
    // and the click listener.
    view = finder.findRequiredView(source, R.id.chakan, "field 'chakan' and method 'onClick'");
    target.chakan = finder.castView(view, R.id.chakan, "field 'chakan'", Button.class);
    chakanView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconGiftL = null;
    target.nameL = null;
    target.tesg = null;
    target.shu1L = null;
    target.giftNew = null;
    target.chakan = null;

    chakanView.setOnClickListener(null);
    chakanView = null;

    this.target = null;
  }
}
