/*
 * Binds a MyCollectionFragment to six views of its layout. One of them, the more-hot-game image,
 * forwards clicks to the fragment's onViewClicked through a debouncing listener. The constructor
 * fills the fields in order; unbind nulls them, detaches that one listener through the kept View,
 * and clears target so a second call throws.
 */
package com.fenrelia.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.mc.developmentkit.views.SpringView;

public class MyCollectionFragment_ViewBinding<T extends MyCollectionFragment> implements Unbinder {
  protected T target;

  /**
   * Same object as target.imgMyCollectionMoreHotGame, kept here so unbind can remove its listener
   * after that field is nulled.
   */
  private View imgMyCollectionMoreHotGameView;

  public MyCollectionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRlMyCollectionNone = finder.findRequiredViewAsType(source, R.id.rl_my_collection_none, "field 'mRlMyCollectionNone'", RelativeLayout.class);
    target.mMyCollectionHotGame = finder.findRequiredViewAsType(source, R.id.ll_my_collection_hot_game, "field 'mMyCollectionHotGame'", LinearLayout.class);
    target.mRcMyCollectionHotGame = finder.findRequiredViewAsType(source, R.id.rc_my_collection_hot_game, "field 'mRcMyCollectionHotGame'", RecyclerView.class);
    // Looked up as a plain View for the listener, then cast to ImageView; a missing id or a view
    // of another type throws.
    view = finder.findRequiredView(source, R.id.img_my_collection_more_hot_game, "field 'imgMyCollectionMoreHotGame' and method 'onViewClicked'");
    target.imgMyCollectionMoreHotGame = finder.castView(view, R.id.img_my_collection_more_hot_game, "field 'imgMyCollectionMoreHotGame'", ImageView.class);
    imgMyCollectionMoreHotGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target, so unbind must detach it to stop this view
        // referring to the fragment.
        target.onViewClicked(p0);
      }
    });
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.mRcMyCollectionList = finder.findRequiredViewAsType(source, R.id.rc_my_collection_list, "field 'mRcMyCollectionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlMyCollectionNone = null;
    target.mMyCollectionHotGame = null;
    target.mRcMyCollectionHotGame = null;
    target.imgMyCollectionMoreHotGame = null;
    target.springView = null;
    target.mRcMyCollectionList = null;

    imgMyCollectionMoreHotGameView.setOnClickListener(null);
    imgMyCollectionMoreHotGameView = null;

    this.target = null;
  }
}
