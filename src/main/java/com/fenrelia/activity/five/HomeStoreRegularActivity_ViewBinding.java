/*
 * Binds the views of the HomeStoreRegularActivity layout into that activity's fields by resource
 * id. Clicks on the back and custom-mission containers go to the activity's onViewClicked. The
 * constructor does every lookup at once and keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears everything and may run once; a second call throws.
 */
package com.fenrelia.activity.five;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T lets this binding fill fields on any subclass of the activity, because every assignment goes
 * through target.
 */
public class HomeStoreRegularActivity_ViewBinding<T extends HomeStoreRegularActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set below; target.back holds the same view cast to
   * AutoRelativeLayout.
   */
  private View viewBack;

  private View viewImgHomeStoreScoreMissionCustom;

  public HomeStoreRegularActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.imgHomeStoreScoreMissionBack = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission_back, "field 'imgHomeStoreScoreMissionBack'", ImageView.class);
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // raw View is also needed for the listener. The description names both the field and the
    // method, so a failed lookup reports both.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // re-enabled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_home_store_score_mission_custom, "field 'imgHomeStoreScoreMissionCustom' and method 'onViewClicked'");
    target.imgHomeStoreScoreMissionCustom = finder.castView(view, R.id.img_home_store_score_mission_custom, "field 'imgHomeStoreScoreMissionCustom'", AutoRelativeLayout.class);
    viewImgHomeStoreScoreMissionCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvGuize = finder.findRequiredViewAsType(source, R.id.lv_guize, "field 'lvGuize'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an already unbound instance, so a repeat call fails at once instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.imgHomeStoreScoreMissionBack = null;
    target.back = null;
    target.title = null;
    target.imgHomeStoreScoreMissionCustom = null;
    target.lvGuize = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImgHomeStoreScoreMissionCustom.setOnClickListener(null);
    viewImgHomeStoreScoreMissionCustom = null;

    this.target = null;
  }
}
