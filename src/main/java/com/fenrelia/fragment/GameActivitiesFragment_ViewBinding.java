/*
 * Binds the seven view fields of a GameActivitiesFragment and sends clicks on its two tab layouts
 * to the fragment's onClick. The constructor looks up each view through the Finder; the two
 * clickable ones are first found as plain views and then cast, so the same View can also receive a
 * listener. unbind nulls the fields, removes both listeners from the saved views and finally nulls
 * target, so a second unbind throws.
 */
package com.fenrelia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.fenrelia.view.MyCollectionViewPager;

public class GameActivitiesFragment_ViewBinding<T extends GameActivitiesFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach each listener from the exact view it was set on, after the
   * fragment's own fields have already been nulled.
   */
  private View viewRlGameActivities;

  private View viewRlGamePublish;

  public GameActivitiesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The message names both the field and the method, since this one view serves both and a
    // missing id breaks both.
    view = finder.findRequiredView(source, R.id.rl_game_activities, "field 'mRlGameActivities' and method 'onClick'");
    target.mRlGameActivities = finder.castView(view, R.id.rl_game_activities, "field 'mRlGameActivities'", RelativeLayout.class);
    viewRlGameActivities = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // double tap reaches onClick once. Both listeners forward the clicked view, and onClick tells
    // the tabs apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgameActivities = finder.findRequiredViewAsType(source, R.id.img_game_activities, "field 'mImgameActivities'", ImageView.class);
    target.mTvHomeGameActivities = finder.findRequiredViewAsType(source, R.id.tv_home_game_activities, "field 'mTvHomeGameActivities'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_game_publish, "field 'mRlGamePublish' and method 'onClick'");
    target.mRlGamePublish = finder.castView(view, R.id.rl_game_publish, "field 'mRlGamePublish'", RelativeLayout.class);
    viewRlGamePublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgamePublish = finder.findRequiredViewAsType(source, R.id.img_game_publish, "field 'mImgamePublish'", ImageView.class);
    target.mTvGamePublish = finder.findRequiredViewAsType(source, R.id.tv_game_publish, "field 'mTvGamePublish'", TextView.class);
    target.mVpGameActivitiesContent = finder.findRequiredViewAsType(source, R.id.vp_game_activities_content, "field 'mVpGameActivitiesContent'", MyCollectionViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlGameActivities = null;
    target.mImgameActivities = null;
    target.mTvHomeGameActivities = null;
    target.mRlGamePublish = null;
    target.mImgamePublish = null;
    target.mTvGamePublish = null;
    target.mVpGameActivitiesContent = null;

    // Clearing the listener drops the anonymous class's reference to target, so a view that
    // outlives the binding no longer holds the fragment.
    viewRlGameActivities.setOnClickListener(null);
    viewRlGameActivities = null;
    viewRlGamePublish.setOnClickListener(null);
    viewRlGamePublish = null;

    // Done last so the null check at the top treats any later call as a repeated unbind.
    this.target = null;
  }
}
