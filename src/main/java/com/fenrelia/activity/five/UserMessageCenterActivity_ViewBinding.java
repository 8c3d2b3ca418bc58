/*
 * Connects a UserMessageCenterActivity to its views. The constructor looks up each required view
 * from source and casts it into the activity's fields. It also attaches click handlers to back and
 * share, and unbind reverses all of this. Both clickable views call the same onViewClicked, so the
 * activity must tell them apart by the view it receives. The two private view fields let unbind
 * still reach those views after the activity's own fields have been nulled.
 */
package com.fenrelia.activity.five;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

public class UserMessageCenterActivity_ViewBinding<T extends UserMessageCenterActivity> implements Unbinder {
  protected T target;

  private View view2131230787;

  private View view2131231656;

  public UserMessageCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // findRequiredView throws IllegalStateException, quoting this description string, if source
    // has no view with the id. castView does the same on a type mismatch, so a layout change fails
    // at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230787 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131231656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcUserMessageList = finder.findRequiredViewAsType(source, R.id.rc_user_message_list, "field 'rcUserMessageList'", RecyclerView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.llUserMessageNoData = finder.findRequiredViewAsType(source, R.id.ll_user_message_no_data, "field 'llUserMessageNoData'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.rcUserMessageList = null;
    target.springView = null;
    target.llUserMessageNoData = null;

    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131231656.setOnClickListener(null);
    view2131231656 = null;

    this.target = null;
  }
}
