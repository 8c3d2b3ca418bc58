/*
 * Connects a ShareActivity's layout to its fields and click handlers, and later disconnects them.
 * The constructor finds each view by id in source through finder and stores four of them on the
 * target. Clicks on the back view and the share-send view both go to target.onClick. unbind clears
 * those fields and listeners, and it can run only once because it nulls target.
 */
package com.fenrelia.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the back view.
   */
  private View backView;

  private View tvShareSendView;

  public ShareActivity_ViewBinding(final T target, Finder finder, Object source) {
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
    target.tvShareUrl = finder.findRequiredViewAsType(source, R.id.tv_share_url, "field 'tvShareUrl'", TextView.class);
    // The send view is bound only for its click and is never stored on target, so only this
    // binding keeps hold of it.
    view = finder.findRequiredView(source, R.id.tv_share_send, "method 'onClick'");
    tvShareSendView = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.tvShareUrl = null;

    backView.setOnClickListener(null);
    backView = null;
    tvShareSendView.setOnClickListener(null);
    tvShareSendView = null;

    this.target = null;
  }
}
