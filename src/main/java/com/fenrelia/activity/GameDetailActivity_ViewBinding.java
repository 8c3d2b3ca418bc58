/*
 * Butter Knife binding for GameDetailActivity: the constructor finds each bound view in source
 * through the Finder and assigns it to the activity's field. Seven clickable views are also stored
 * here and given debouncing listeners that all forward to target.onClick. unbind reverses this: it
 * nulls the activity's view fields, detaches the seven listeners and drops the target. A second
 * unbind throws, since target is then null.
 */
package com.fenrelia.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.fenrelia.view.MyImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class GameDetailActivity_ViewBinding<T extends GameDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This and the six fields below each keep one clickable view so unbind can remove its listener
   * later.
   */
  private View view2131230787;

  private View view2131230724;

  private View view2131230834;

  private View view2131230846;

  private View view2131231026;

  private View view2131230778;

  private View view2131230847;

  public GameDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the view is absent, using the quoted text to name the field in
    // the message.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    // Views with click handlers are fetched as plain View, then cast to the field type, so the
    // same object can both fill the field and take the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230787 = view;
    // Rapid repeated taps are suppressed; every listener passes the clicked view to the same
    // onClick, which must tell the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", MyImageView.class);
    target.xingxing = finder.findRequiredViewAsType(source, R.id.xingxing, "field 'xingxing'", ImageView.class);
    target.tvShoucang = finder.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    // The field name Collection is capitalized; it must match the activity's field exactly.
    view = finder.findRequiredView(source, R.id.Collection, "field 'Collection' and method 'onClick'");
    target.Collection = finder.castView(view, R.id.Collection, "field 'Collection'", RelativeLayout.class);
    view2131230724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameww = finder.findRequiredViewAsType(source, R.id.nameww, "field 'nameww'", TextView.class);
    target.leixing = finder.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.zaiwan = finder.findRequiredViewAsType(source, R.id.zaiwan, "field 'zaiwan'", TextView.class);
    target.shoucang = finder.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.yijuhua = finder.findRequiredViewAsType(source, R.id.yijuhua, "field 'yijuhua'", TextView.class);
    target.gameInfoImagesLayout = finder.findRequiredViewAsType(source, R.id.gameInfo_ImagesLayout, "field 'gameInfoImagesLayout'", LinearLayout.class);
    target.gameInfoHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.gameInfo_HorizontalScrollView, "field 'gameInfoHorizontalScrollView'", HorizontalScrollView.class);
    target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'", LinearLayout.class);
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_toDown, "field 'btnToDown' and method 'onClick'");
    target.btnToDown = finder.castView(view, R.id.btn_toDown, "field 'btnToDown'", TextView.class);
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gass_more, "field 'gassMore' and method 'onClick'");
    target.gassMore = finder.castView(view, R.id.gass_more, "field 'gassMore'", LinearLayout.class);
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bl = finder.findRequiredViewAsType(source, R.id.bl, "field 'bl'", ImageView.class);
    view = finder.findRequiredView(source, R.id.allplay_more, "field 'allplayMore' and method 'onClick'");
    target.allplayMore = finder.castView(view, R.id.allplay_more, "field 'allplayMore'", LinearLayout.class);
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allPlay = finder.findRequiredViewAsType(source, R.id.all_play, "field 'allPlay'", GridView.class);
    view = finder.findRequiredView(source, R.id.btn_toPlay, "field 'btnToPlay' and method 'onClick'");
    target.btnToPlay = finder.castView(view, R.id.btn_toPlay, "field 'btnToPlay'", TextView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field libao1 is bound to the view with id tvhint, so renaming either side must keep this
    // pairing.
    target.libao1 = finder.findRequiredViewAsType(source, R.id.tvhint, "field 'libao1'", TextView.class);
    target.rcHomeGameActivitiesList = finder.findRequiredViewAsType(source, R.id.rc_home_game_activities_list, "field 'rcHomeGameActivitiesList'", RecyclerView.class);
    target.rlActivitiesTitle = finder.findRequiredViewAsType(source, R.id.rl_activities_title, "field 'rlActivitiesTitle'", AutoRelativeLayout.class);
    target.rcGameDetailGiftList = finder.findRequiredViewAsType(source, R.id.rc_game_detail_gift_list, "field 'rcGameDetailGiftList'", RecyclerView.class);
    target.llGameDatailContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_content, "field 'llGameDatailContent'", LinearLayout.class);
    target.llGameDetailGiftContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_gift_content, "field 'llGameDetailGiftContent'", LinearLayout.class);
    target.llGameDetailActivitiesContent = finder.findRequiredViewAsType(source, R.id.ll_game_detail_activities_content, "field 'llGameDetailActivitiesContent'", LinearLayout.class);
    target.llGameDetailAllPeople = finder.findRequiredViewAsType(source, R.id.ll_game_detail_all_people, "field 'llGameDetailAllPeople'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since all references below are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields read null, so code touching them after unbind must
    // check for null.
    target.tou = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.xingxing = null;
    target.tvShoucang = null;
    target.Collection = null;
    target.nameww = null;
    target.leixing = null;
    target.zaiwan = null;
    target.shoucang = null;
    target.yijuhua = null;
    target.gameInfoImagesLayout = null;
    target.gameInfoHorizontalScrollView = null;
    target.tvJieshao = null;
    target.btnMore = null;
    target.btnToDown = null;
    target.gassMore = null;
    target.bl = null;
    target.allplayMore = null;
    target.allPlay = null;
    target.btnToPlay = null;
    target.libao1 = null;
    target.rcHomeGameActivitiesList = null;
    target.rlActivitiesTitle = null;
    target.rcGameDetailGiftList = null;
    target.llGameDatailContent = null;
    target.llGameDetailGiftContent = null;
    target.llGameDetailActivitiesContent = null;
    target.llGameDetailAllPeople = null;

    // The anonymous listeners capture target, so removing them cuts the path from the views back
    // to the activity.
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131230724.setOnClickListener(null);
    view2131230724 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;

    // Clearing target last makes any later unbind hit the exception above.
    this.target = null;
  }
}
