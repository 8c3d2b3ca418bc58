/*
 * Binding for AboutUsActivity that links its annotated fields and click handler to views found
 * through a ButterKnife Finder. The constructor looks up each required view, casts it to the
 * field's type and stores it on the target; for the back button and the seven clickable rows it
 * also keeps its own reference and installs a debouncing listener that forwards to target.onClick.
 * unbind reverses this: it nulls the target's fields, detaches those eight listeners and drops the
 * target, so a second call throws.
 */
package com.fenrelia.activity.five;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove the listener set on
   * it.
   */
  private View view2131230787;

  private View view2131231578;

  private View view2131231580;

  private View view2131231576;

  private View view2131231579;

  private View view2131231582;

  private View view2131231581;

  private View view2131231577;

  /**
   * target is final because each anonymous listener captures it; a missing view, or one of the
   * wrong type, throws with the description string naming the field.
   */
  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Clickable views are fetched as a plain View first, since the same object is needed both for
    // the cast field and for setting the listener; the description names field and method so an
    // error points at both.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131230787 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call; doClick passes the
    // tapped view on, and onClick's switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title is not clickable, so lookup and cast happen in one call and no listener or saved
    // reference is needed.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_about_us_custom_service_qq, "field 'mRlAboutUsCustomServiceQq' and method 'onClick'");
    target.mRlAboutUsCustomServiceQq = finder.castView(view, R.id.rl_about_us_custom_service_qq, "field 'mRlAboutUsCustomServiceQq'", RelativeLayout.class);
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_us_player_group, "field 'mRlAboutUsPlayerGroup' and method 'onClick'");
    target.mRlAboutUsPlayerGroup = finder.castView(view, R.id.rl_about_us_player_group, "field 'mRlAboutUsPlayerGroup'", RelativeLayout.class);
    view2131231580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_us_cooperation, "field 'mRlAboutUsCooperation' and method 'onClick'");
    target.mRlAboutUsCooperation = finder.castView(view, R.id.rl_about_us_cooperation, "field 'mRlAboutUsCooperation'", RelativeLayout.class);
    view2131231576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_us_official_website, "field 'mRlAboutUsOfficialWebsite' and method 'onClick'");
    target.mRlAboutUsOfficialWebsite = finder.castView(view, R.id.rl_about_us_official_website, "field 'mRlAboutUsOfficialWebsite'", RelativeLayout.class);
    view2131231579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_us_version, "field 'mRlAboutUsVersion' and method 'onClick'");
    target.mRlAboutUsVersion = finder.castView(view, R.id.rl_about_us_version, "field 'mRlAboutUsVersion'", RelativeLayout.class);
    view2131231582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_us_user_agreement, "field 'mRlAboutUsUserAgreement' and method 'onClick'");
    target.mRlAboutUsUserAgreement = finder.castView(view, R.id.rl_about_us_user_agreement, "field 'mRlAboutUsUserAgreement'", RelativeLayout.class);
    view2131231581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_us_custom_phone, "field 'rlAboutUsCustomPhone' and method 'onClick'");
    target.rlAboutUsCustomPhone = finder.castView(view, R.id.rl_about_us_custom_phone, "field 'rlAboutUsCustomPhone'", AutoRelativeLayout.class);
    view2131231577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining text and image views only receive content in initView, so none gets a listener
    // or a saved reference.
    target.tvQqCustomService = finder.findRequiredViewAsType(source, R.id.tv_qq_custom_service, "field 'tvQqCustomService'", TextView.class);
    target.tvQqCustomGroup = finder.findRequiredViewAsType(source, R.id.tv_qq_custom_group, "field 'tvQqCustomGroup'", TextView.class);
    target.tvCustomServicePhone = finder.findRequiredViewAsType(source, R.id.tv_custom_service_phone, "field 'tvCustomServicePhone'", TextView.class);
    target.tvBussinessCooperation = finder.findRequiredViewAsType(source, R.id.tv_bussiness_cooperation, "field 'tvBussinessCooperation'", TextView.class);
    target.tvOfficialWebsite = finder.findRequiredViewAsType(source, R.id.tv_official_website, "field 'tvOfficialWebsite'", TextView.class);
    target.tvCurrentVersion = finder.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    target.tvLeastVersion = finder.findRequiredViewAsType(source, R.id.tv_least_version, "field 'tvLeastVersion'", TextView.class);
    target.imgGameIcon = finder.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", ImageView.class);
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameVersion = finder.findRequiredViewAsType(source, R.id.tv_game_version, "field 'tvGameVersion'", TextView.class);
    target.tvCopyrightFirst = finder.findRequiredViewAsType(source, R.id.tv_copyright_first, "field 'tvCopyrightFirst'", TextView.class);
    target.tvCopyrightTwo = finder.findRequiredViewAsType(source, R.id.tv_copyright_two, "field 'tvCopyrightTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from keeping these views after unbinding.
    target.tou = null;
    target.back = null;
    target.title = null;
    target.mRlAboutUsCustomServiceQq = null;
    target.mRlAboutUsPlayerGroup = null;
    target.mRlAboutUsCooperation = null;
    target.mRlAboutUsOfficialWebsite = null;
    target.mRlAboutUsVersion = null;
    target.mRlAboutUsUserAgreement = null;
    target.rlAboutUsCustomPhone = null;
    target.tvQqCustomService = null;
    target.tvQqCustomGroup = null;
    target.tvCustomServicePhone = null;
    target.tvBussinessCooperation = null;
    target.tvOfficialWebsite = null;
    target.tvCurrentVersion = null;
    target.tvLeastVersion = null;
    target.imgGameIcon = null;
    target.tvGameName = null;
    target.tvGameVersion = null;
    target.tvCopyrightFirst = null;
    target.tvCopyrightTwo = null;

    // Detaching each listener matters because every anonymous listener holds the captured target;
    // the saved views are dropped after.
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131231580.setOnClickListener(null);
    view2131231580 = null;
    view2131231576.setOnClickListener(null);
    view2131231576 = null;
    view2131231579.setOnClickListener(null);
    view2131231579 = null;
    view2131231582.setOnClickListener(null);
    view2131231582 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
    view2131231577.setOnClickListener(null);
    view2131231577 = null;

    // Set last, which arms the guard for any later call.
    this.target = null;
  }
}
