/*
 * Binds a BangDingActivity to its title bar, listview and springview, and routes clicks on back to
 * the activity's no-argument onClick. unbind nulls those five fields, detaches the back listener
 * and then refuses a second call.
 */
package com.fenrelia.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;

public class BangDingActivity_ViewBinding<T extends BangDingActivity> implements Unbinder {
  protected T target;

  private View view2131230787;

  public BangDingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is discarded because the activity's onClick takes no argument. Any
        // other view wired to it could not be told apart.
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.listview = null;
    target.springview = null;

    // back was already nulled on the activity, so the listener is removed through the saved view
    // field.
    view2131230787.setOnClickListener(null);
    view2131230787 = null;

    this.target = null;
  }
}
