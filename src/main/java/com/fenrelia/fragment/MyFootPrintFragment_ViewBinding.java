/*
 * Looks up six views in MyFootPrintFragment's inflated layout and stores them in the fragment's
 * fields. It also routes clicks on the hot-game "more" image to the fragment's onViewClicked. The
 * constructor does every lookup at once, so source must already hold the layout. unbind reverses
 * the binding and may run only once.
 */
package com.fenrelia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;

public class MyFootPrintFragment_ViewBinding<T extends MyFootPrintFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener after the fragment's own field for this view
   * has been nulled; the listener captures the fragment.
   */
  private View imgMyFootprintHotGameMoreView;

  public MyFootPrintFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source or the view has another type,
    // and the quoted text names the field in the error message; fields set before a failure stay
    // set.
    target.mRcMyFootprintHotGame = finder.findRequiredViewAsType(source, R.id.rc_my_footprint_hot_game, "field 'mRcMyFootprintHotGame'", RecyclerView.class);
    target.mEvMyFootprintList = finder.findRequiredViewAsType(source, R.id.ev_my_footprint_list, "field 'mEvMyFootprintList'", ExpandableListView.class);
    target.mRlMyFootprintNone = finder.findRequiredViewAsType(source, R.id.rl_my_footprint_none, "field 'mRlMyFootprintNone'", RelativeLayout.class);
    target.mLlMyFootprintHotGame = finder.findRequiredViewAsType(source, R.id.ll_my_footprint_hot_game, "field 'mLlMyFootprintHotGame'", LinearLayout.class);
    View view = finder.findRequiredView(source, R.id.img_my_footprint_hot_game_more, "field 'imgMyFootprintHotGameMore' and method 'onViewClicked'");
    target.imgMyFootprintHotGameMore = finder.castView(view, R.id.img_my_footprint_hot_game_more, "field 'imgMyFootprintHotGameMore'", ImageView.class);
    imgMyFootprintHotGameMoreView = view;
    // The debounced listener ignores further clicks until its re-enable task runs on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcMyFootprintHotGame = null;
    target.mEvMyFootprintList = null;
    target.mRlMyFootprintNone = null;
    target.mLlMyFootprintHotGame = null;
    target.imgMyFootprintHotGameMore = null;
    target.springView = null;

    // Removing the listener drops the view's reference to the captured fragment, so a view that
    // outlives the fragment can neither keep it alive nor call into it.
    imgMyFootprintHotGameMoreView.setOnClickListener(null);
    imgMyFootprintHotGameMoreView = null;

    this.target = null;
  }
}
