/*
 * Binds MyFootprintActivity's views by id into its fields. Five of them also get debounced click
 * listeners that call the activity's onClick with the clicked view. Those five views are kept here
 * so unbind can detach their listeners. Unbind also nulls every bound field, then clears target,
 * so a second unbind throws. The findRequired calls fail at bind time if the layout lacks an id or
 * the view has another type. This makes a layout mismatch show up when the screen opens.
 */
package com.fenrelia.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class MyFootprintActivity_ViewBinding<T extends MyFootprintActivity> implements Unbinder {
  /**
   * Set to null by unbind and checked there to refuse a second call.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can remove the listeners it set.
   */
  private View backView;

  private View bianjiView;

  private View guangguangView;

  private View quanxuanView;

  private View deleteView;

  public MyFootprintActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view so the listener can be set after the cast.
    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops a second tap that comes before the first is handled, so
    // onClick does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onClick'");
    target.bianji = finder.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    bianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = finder.findRequiredView(source, R.id.tv_guangguang, "field 'tvGuangguang' and method 'onClick'");
    target.tvGuangguang = finder.castView(view, R.id.tv_guangguang, "field 'tvGuangguang'", TextView.class);
    guangguangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutNoPlay = finder.findRequiredViewAsType(source, R.id.layout_no_play, "field 'layoutNoPlay'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.quanxuan, "field 'quanxuan' and method 'onClick'");
    target.quanxuan = finder.castView(view, R.id.quanxuan, "field 'quanxuan'", TextView.class);
    quanxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutShan = finder.findRequiredViewAsType(source, R.id.layout_shan, "field 'layoutShan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.bianji = null;
    target.listview = null;
    target.tvGuangguang = null;
    target.layoutNoPlay = null;
    target.quanxuan = null;
    target.delete = null;
    target.layoutShan = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    bianjiView.setOnClickListener(null);
    bianjiView = null;
    guangguangView.setOnClickListener(null);
    guangguangView = null;
    quanxuanView.setOnClickListener(null);
    quanxuanView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
