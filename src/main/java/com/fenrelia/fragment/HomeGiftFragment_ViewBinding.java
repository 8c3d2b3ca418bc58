/*
 * Sets HomeGiftFragment's eight view fields to views found by id in the source and gives the five
 * clickable ones listeners that call onViewClicked. Each lookup is a required one, so every id
 * must be present. unbind reverses both steps and can run only once.
 */
package com.fenrelia.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeGiftFragment_ViewBinding<T extends HomeGiftFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are set to null.
   */
  private View commendView;

  private View hotView;

  private View newView;

  private View allView;

  private View searchView;

  public HomeGiftFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and used for both the field and its listener. The text
    // names the field and method in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.tv_home_gift_commend, "field 'tvHomeGiftCommend' and method 'onViewClicked'");
    target.tvHomeGiftCommend = finder.castView(view, R.id.tv_home_gift_commend, "field 'tvHomeGiftCommend'", TextView.class);
    commendView = view;
    // The listener passes the tapped view, so onViewClicked can switch on its id.
    // DebouncingOnClickListener ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_gift_hot, "field 'tvHomeGiftHot' and method 'onViewClicked'");
    target.tvHomeGiftHot = finder.castView(view, R.id.tv_home_gift_hot, "field 'tvHomeGiftHot'", TextView.class);
    hotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_gift_new, "field 'tvHomeGiftNew' and method 'onViewClicked'");
    target.tvHomeGiftNew = finder.castView(view, R.id.tv_home_gift_new, "field 'tvHomeGiftNew'", TextView.class);
    newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_gift_all, "field 'tvHomeGiftAll' and method 'onViewClicked'");
    target.tvHomeGiftAll = finder.castView(view, R.id.tv_home_gift_all, "field 'tvHomeGiftAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_home_gift_head_search, "field 'imgHomeGiftHeadSearch' and method 'onViewClicked'");
    target.imgHomeGiftHeadSearch = finder.castView(view, R.id.img_home_gift_head_search, "field 'imgHomeGiftHeadSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so they are only found and cast to their field types.
    target.evHomeGiftList = finder.findRequiredViewAsType(source, R.id.ev_home_gift_list, "field 'evHomeGiftList'", ExpandableListView.class);
    target.llHomeStoreNoData = finder.findRequiredViewAsType(source, R.id.ll_home_store_no_data, "field 'llHomeStoreNoData'", AutoRelativeLayout.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvHomeGiftCommend = null;
    target.tvHomeGiftHot = null;
    target.tvHomeGiftNew = null;
    target.tvHomeGiftAll = null;
    target.imgHomeGiftHeadSearch = null;
    target.evHomeGiftList = null;
    target.llHomeStoreNoData = null;
    target.springview = null;

    // Listeners are removed from the kept views so they no longer hold the fragment through
    // target.
    commendView.setOnClickListener(null);
    commendView = null;
    hotView.setOnClickListener(null);
    hotView = null;
    newView.setOnClickListener(null);
    newView = null;
    allView.setOnClickListener(null);
    allView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
