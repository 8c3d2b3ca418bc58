/*
 * Binds the views of a gift detail screen onto the fields of a HomeGiftDetailActivity and routes
 * four clickable views to its single onViewClicked handler. The constructor looks each view up by
 * resource id in the source and casts it to the field's declared type. It keeps the four clickable
 * views in private fields so that unbind can later remove their listeners. unbind then clears
 * every bound field and every listener, and it can run only once per binding.
 */
package com.fenrelia.activity.five;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.fenrelia.R;
import com.fenrelia.view.ShapeImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeGiftDetailActivity_ViewBinding<T extends HomeGiftDetailActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled; unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * Each of these four fields keeps one view that received a click listener, so that unbind can
   * detach that listener later.
   */
  private View view2131230846;

  private View view2131230787;

  private View view2131231862;

  private View view2131231865;

  /**
   * Runs every lookup eagerly, so a layout missing any of these ids fails here with the quoted
   * description rather than later on first use.
   */
  public HomeGiftDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View and then cast separately, because the uncast
    // view is also stored for unbind.
    view = finder.findRequiredView(source, R.id.btn_toDown, "field 'btnToDown' and method 'onViewClicked'");
    target.btnToDown = finder.castView(view, R.id.btn_toDown, "field 'btnToDown'", TextView.class);
    view2131230846 = view;
    // The anonymous listener captures target, and all four listeners call the same onViewClicked,
    // so the activity must tell the clicks apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are looked up and cast in one call, and no extra reference to them
    // is kept.
    target.tvHomeGiftDetailTitle = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_title, "field 'tvHomeGiftDetailTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_home_gift_detail_get_gift, "field 'tvHomeGiftDetailGetGift' and method 'onViewClicked'");
    target.tvHomeGiftDetailGetGift = finder.castView(view, R.id.tv_home_gift_detail_get_gift, "field 'tvHomeGiftDetailGetGift'", TextView.class);
    view2131231862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHomeGiftDetailGamePic = finder.findRequiredViewAsType(source, R.id.img_home_gift_detail_game_pic, "field 'imgHomeGiftDetailGamePic'", ShapeImageView.class);
    target.tvHomeGiftDetailGameName = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_game_name, "field 'tvHomeGiftDetailGameName'", TextView.class);
    // Unlike its neighbours, this field is bound to a RoundCornerProgressBar rather than a
    // TextView.
    target.pcHomeGiftDetailGameNumber = finder.findRequiredViewAsType(source, R.id.pc_home_gift_detail_game_number, "field 'pcHomeGiftDetailGameNumber'", RoundCornerProgressBar.class);
    target.tvHomeGiftDetailGiftNumber = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_gift_number, "field 'tvHomeGiftDetailGiftNumber'", TextView.class);
    target.tvHomeGiftDetailValidDate = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_valid_date, "field 'tvHomeGiftDetailValidDate'", TextView.class);
    target.tvHomeGiftContent = finder.findRequiredViewAsType(source, R.id.tv_home_gift_content, "field 'tvHomeGiftContent'", TextView.class);
    target.tvHomeGiftDetailGetGiftDate = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_get_gift_date, "field 'tvHomeGiftDetailGetGiftDate'", TextView.class);
    target.tvHomeGiftDetailValidServer = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_valid_server, "field 'tvHomeGiftDetailValidServer'", TextView.class);
    target.tvHomeGiftDetailGetFunction = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_get_function, "field 'tvHomeGiftDetailGetFunction'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_home_gift_detail_start_game, "field 'tvHomeGiftDetailStartGame' and method 'onViewClicked'");
    target.tvHomeGiftDetailStartGame = finder.castView(view, R.id.tv_home_gift_detail_start_game, "field 'tvHomeGiftDetailStartGame'", TextView.class);
    view2131231865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ee = finder.findRequiredViewAsType(source, R.id.ee, "field 'ee'", ImageView.class);
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because target is already null
   * after the first call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after its layout is released.
    target.btnToDown = null;
    target.back = null;
    target.tvHomeGiftDetailTitle = null;
    target.tvHomeGiftDetailGetGift = null;
    target.imgHomeGiftDetailGamePic = null;
    target.tvHomeGiftDetailGameName = null;
    target.pcHomeGiftDetailGameNumber = null;
    target.tvHomeGiftDetailGiftNumber = null;
    target.tvHomeGiftDetailValidDate = null;
    target.tvHomeGiftContent = null;
    target.tvHomeGiftDetailGetGiftDate = null;
    target.tvHomeGiftDetailValidServer = null;
    target.tvHomeGiftDetailGetFunction = null;
    target.tvHomeGiftDetailStartGame = null;
    target.tou = null;
    target.ee = null;

    // Removing each listener before dropping the stored view breaks the reference from the view
    // back to target through the anonymous listener.
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131231862.setOnClickListener(null);
    view2131231862 = null;
    view2131231865.setOnClickListener(null);
    view2131231865 = null;

    // Cleared last so that the null check above rejects any repeated call.
    this.target = null;
  }
}
