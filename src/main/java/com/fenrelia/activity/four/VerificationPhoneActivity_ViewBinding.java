/*
 * Assigns VerificationPhoneActivity's six view fields from the layout by id, casting each to the
 * field's type, and attaches no click listeners. unbind nulls those fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.fenrelia.activity.four;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class VerificationPhoneActivity_ViewBinding<T extends VerificationPhoneActivity> implements Unbinder {
  protected T target;

  public VerificationPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id, so binding stops at the first missing view.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.miao = finder.findRequiredViewAsType(source, R.id.miao, "field 'miao'", TextView.class);
    target.zhong = finder.findRequiredViewAsType(source, R.id.zhong, "field 'zhong'", RelativeLayout.class);
    target.tvNext = finder.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.miao = null;
    target.zhong = null;
    target.tvNext = null;

    this.target = null;
  }
}
