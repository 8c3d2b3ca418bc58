/*
 * Wires a KaiFu_Holder's annotated fields to views found in a source and routes game_start clicks
 * to its onClick. The constructor looks up each view by id and throws if one is missing or of the
 * wrong type. unbind clears the fields and the click listener so the holder no longer references
 * the views, and it may run only once.
 */
package com.fenrelia.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.fenrelia.view.MyImageView;

public class KaiFu_Holder_ViewBinding<T extends KaiFu_Holder> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.gameStart so that unbind can still remove the listener after the
   * target's field has been nulled.
   */
  private View gameStartView;

  public KaiFu_Holder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.todayLogo = finder.findRequiredViewAsType(source, R.id.today_logo, "field 'todayLogo'", MyImageView.class);
    target.todayGameName = finder.findRequiredViewAsType(source, R.id.today_game_name, "field 'todayGameName'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.day = finder.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.llTodayGameleibie = finder.findRequiredViewAsType(source, R.id.ll_today_gameleibie, "field 'llTodayGameleibie'", LinearLayout.class);
    target.todayLinearLayout = finder.findRequiredViewAsType(source, R.id.today_linearLayout, "field 'todayLinearLayout'", LinearLayout.class);
    // Found once and then cast separately, because the same view serves as both the field and the
    // click source.
    View view = finder.findRequiredView(source, R.id.game_start, "field 'gameStart' and method 'onClick'");
    target.gameStart = finder.castView(view, R.id.game_start, "field 'gameStart'", Button.class);
    gameStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.todayLogo = null;
    target.todayGameName = null;
    target.qufu = null;
    target.day = null;
    target.llTodayGameleibie = null;
    target.todayLinearLayout = null;
    target.gameStart = null;

    gameStartView.setOnClickListener(null);
    gameStartView = null;

    this.target = null;
  }
}
