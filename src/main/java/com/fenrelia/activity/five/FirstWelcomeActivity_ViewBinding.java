/*
 * Assigns the four annotated view fields of FirstWelcomeActivity when constructed, and sets them
 * back to null on unbind.
 */
package com.fenrelia.activity.five;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenrelia.R;

public class FirstWelcomeActivity_ViewBinding<T extends FirstWelcomeActivity> implements Unbinder {
  protected T target;

  public FirstWelcomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType uses the quoted field description when it reports a missing view or a
    // view of the wrong type.
    target.bannerGuideContent = finder.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.imgFirstIntoPicture = finder.findRequiredViewAsType(source, R.id.img_first_into_picture, "field 'imgFirstIntoPicture'", ImageView.class);
    target.tvFirstIntoSkip = finder.findRequiredViewAsType(source, R.id.tv_first_into_skip, "field 'tvFirstIntoSkip'", TextView.class);
    target.imgFirstIntoStartFeel = finder.findRequiredViewAsType(source, R.id.img_first_into_start_feel, "field 'imgFirstIntoStartFeel'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerGuideContent = null;
    target.imgFirstIntoPicture = null;
    target.tvFirstIntoSkip = null;
    target.imgFirstIntoStartFeel = null;

    // Clearing the target marks the binding as released.
    this.target = null;
  }
}
