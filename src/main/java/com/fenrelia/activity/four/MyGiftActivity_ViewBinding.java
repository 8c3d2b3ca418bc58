/*
 * Binds MyGiftActivity's views by id into its fields. Only back and tv_lingqu get debounced click
 * listeners, and both call onClick with the clicked view. Those two views are kept so unbind can
 * remove the listeners. Unbind then nulls every field and refuses a second call.
 */
package com.fenrelia.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;

public class MyGiftActivity_ViewBinding<T extends MyGiftActivity> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * Held only so unbind can clear the tv_lingqu listener.
   */
  private View lingquView;

  public MyGiftActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listViewMyGift = finder.findRequiredViewAsType(source, R.id.listView_my_gift, "field 'listViewMyGift'", ListView.class);
    // SpringView comes from the development kit and is bound like any other view; a missing id or
    // wrong type fails here.
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    view = finder.findRequiredView(source, R.id.tv_lingqu, "field 'tvLingqu' and method 'onClick'");
    target.tvLingqu = finder.castView(view, R.id.tv_lingqu, "field 'tvLingqu'", TextView.class);
    lingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutNoGift = finder.findRequiredViewAsType(source, R.id.layout_no_gift, "field 'layoutNoGift'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.listViewMyGift = null;
    target.springview = null;
    target.tvLingqu = null;
    target.layoutNoGift = null;

    // Removing listeners before dropping the views stops them from holding the activity.
    backView.setOnClickListener(null);
    backView = null;
    lingquView.setOnClickListener(null);
    lingquView = null;

    this.target = null;
  }
}
