/*
 * Connects a GuiZeHolder to its views. The constructor assigns img1, the help layout, context and
 * tvTitle by ID, and it sends help-layout clicks to onViewClicked. unbind clears the fields and
 * detaches the help layout's listener through the view kept here.
 */
package com.fenrelia.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class GuiZeHolder_ViewBinding<T extends GuiZeHolder> implements Unbinder {
  protected T target;

  private View rlHomeStoreScoreMissionScoreHelpView;

  public GuiZeHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws an error naming the quoted field if the ID is absent or has the wrong
    // view type.
    target.img1 = finder.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    // The help layout is found once and cast to AutoRelativeLayout, so one view object serves both
    // the field and the listener.
    view = finder.findRequiredView(source, R.id.rl_home_store_score_mission_score_help, "field 'rlHomeStoreScoreMissionScoreHelp' and method 'onViewClicked'");
    target.rlHomeStoreScoreMissionScoreHelp = finder.castView(view, R.id.rl_home_store_score_mission_score_help, "field 'rlHomeStoreScoreMissionScoreHelp'", AutoRelativeLayout.class);
    rlHomeStoreScoreMissionScoreHelpView = view;
    // Debouncing drops clicks that arrive before the previous one is handled, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img1 = null;
    target.rlHomeStoreScoreMissionScoreHelp = null;
    target.context = null;
    target.tvTitle = null;

    // Removing the listener keeps the view from holding a reference to the holder after unbinding.
    rlHomeStoreScoreMissionScoreHelpView.setOnClickListener(null);
    rlHomeStoreScoreMissionScoreHelpView = null;

    this.target = null;
  }
}
