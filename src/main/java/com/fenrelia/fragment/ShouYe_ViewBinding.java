/*
 * Copies each view that ShouYe marks with @BindView out of the inflated source into the fragment's
 * fields, and routes clicks on the login button and the search image to onViewClicked. The
 * constructor does all lookups at once, and unbind undoes them by nulling the fields and detaching
 * both click listeners. The two clicked views are kept in their own fields for that purpose.
 * unbind may run only once: a second call finds target null and throws.
 */
package com.fenrelia.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class ShouYe_ViewBinding<T extends ShouYe> implements Unbinder {
  protected T target;

  /**
   * The login button, kept so unbind can remove its click listener.
   */
  private View view2131230825;

  /**
   * The search image, kept for the same reason; ShouYe has no field for it.
   */
  private View view2131231106;

  public ShouYe_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.mTvHomeSearch = finder.findRequiredViewAsType(source, R.id.tv_home_search, "field 'mTvHomeSearch'", TextView.class);
    // Looked up once and used both as the mBtnHomeLogin field and as a click target. The
    // description names both uses, so a missing view is reported for either.
    view = finder.findRequiredView(source, R.id.btn_home_login, "field 'mBtnHomeLogin' and method 'onViewClicked'");
    target.mBtnHomeLogin = finder.castView(view, R.id.btn_home_login, "field 'mBtnHomeLogin'", TextView.class);
    view2131230825 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcHomeSlideRecentlyPlay = finder.findRequiredViewAsType(source, R.id.rc_home_slide_recently_play, "field 'mRcHomeSlideRecentlyPlay'", RecyclerView.class);
    target.mLlRecentlyPlay = finder.findRequiredViewAsType(source, R.id.ll_recently_play, "field 'mLlRecentlyPlay'", LinearLayout.class);
    target.mTbHomeTitle = finder.findRequiredViewAsType(source, R.id.tb_home_title, "field 'mTbHomeTitle'", TabLayout.class);
    target.mVpHomeViewPager = finder.findRequiredViewAsType(source, R.id.vp_home_viewpager, "field 'mVpHomeViewPager'", ViewPager.class);
    target.imgLogo = finder.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_BarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.SmartrefreshLayout = finder.findRequiredViewAsType(source, R.id.SmartrefreshLayout, "field 'SmartrefreshLayout'", SmartRefreshLayout.class);
    // The search image has only a click handler in ShouYe and no field, so it is looked up with
    // findRequiredView and kept only here.
    view = finder.findRequiredView(source, R.id.img_home_search, "method 'onViewClicked'");
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.mTvHomeSearch = null;
    target.mBtnHomeLogin = null;
    target.mRcHomeSlideRecentlyPlay = null;
    target.mLlRecentlyPlay = null;
    target.mTbHomeTitle = null;
    target.mVpHomeViewPager = null;
    target.imgLogo = null;
    target.appBarLayout = null;
    target.SmartrefreshLayout = null;

    // Clearing the listeners removes the anonymous classes that hold target, so the views no
    // longer reach the fragment.
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;

    this.target = null;
  }
}
