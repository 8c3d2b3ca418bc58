/*
 * Binds the score record screen into a HomeStoreScoreRecordActivity: a header with back and help
 * controls, a TabLayout and a ViewPager. The constructor looks up every view in source and sends
 * back and help clicks to onViewClicked. unbind must follow once: it nulls the target's fields,
 * detaches both listeners and clears target, so a repeat call throws.
 */
package com.fenrelia.activity.five;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeStoreScoreRecordActivity_ViewBinding<T extends HomeStoreScoreRecordActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewImgHomeStoreRecordHelp;

  public HomeStoreScoreRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The id here is mtou, not tou, so renaming either the layout id or the field means editing
    // this line on its own.
    target.tou = finder.findRequiredViewAsType(source, R.id.mtou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_home_store_record_help, "field 'imgHomeStoreRecordHelp' and method 'onViewClicked'");
    // The help control is cast to ImageView, so the layout must declare an ImageView under this
    // id, or castView throws.
    target.imgHomeStoreRecordHelp = finder.castView(view, R.id.img_home_store_record_help, "field 'imgHomeStoreRecordHelp'", ImageView.class);
    viewImgHomeStoreRecordHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tbHomeStoreScoreMissionTitle = finder.findRequiredViewAsType(source, R.id.tb_home_store_score_mission_title, "field 'tbHomeStoreScoreMissionTitle'", TabLayout.class);
    // vLine is given no type argument and stays a plain View.
    target.vLine = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vpHomeViewpager = finder.findRequiredViewAsType(source, R.id.vp_home_viewpager, "field 'vpHomeViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.imgHomeStoreRecordHelp = null;
    target.tbHomeStoreScoreMissionTitle = null;
    target.vLine = null;
    target.vpHomeViewpager = null;

    // Listeners are removed through the saved views because the target fields were already nulled
    // above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImgHomeStoreRecordHelp.setOnClickListener(null);
    viewImgHomeStoreRecordHelp = null;

    this.target = null;
  }
}
