/*
 * Looks up seven views of NewOpenServerFragment's layout and stores them in the fragment's fields.
 * Clicks on the two RelativeLayouts, already-open and foreshow, are routed to the fragment's
 * single onClick, which receives the clicked view to tell them apart. unbind nulls every field and
 * detaches both listeners, and it may run only once.
 */
package com.fenrelia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.fenrelia.view.MyCollectionViewPager;

public class NewOpenServerFragment_ViewBinding<T extends NewOpenServerFragment> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here only so unbind can detach their listeners, which capture
   * the fragment.
   */
  private View rlAlreadyOpenServerView;

  private View rlServerForeshowView;

  public NewOpenServerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // RelativeLayout. In both cases the quoted text names the field in the error, and fields set
    // before the failure stay set.
    View view = finder.findRequiredView(source, R.id.rl_already_open_server, "field 'mRlAlreadyOpenServer' and method 'onClick'");
    target.mRlAlreadyOpenServer = finder.castView(view, R.id.rl_already_open_server, "field 'mRlAlreadyOpenServer'", RelativeLayout.class);
    rlAlreadyOpenServerView = view;
    // The debounced listener ignores repeat clicks until its re-enable task runs on the main
    // thread, so a double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgAlreadyOpenServer = finder.findRequiredViewAsType(source, R.id.img_already_open_server, "field 'mImgAlreadyOpenServer'", ImageView.class);
    target.mTvAlreadyOpenServer = finder.findRequiredViewAsType(source, R.id.tv_already_open_server, "field 'mTvAlreadyOpenServer'", TextView.class);
    // The local view is reused for the second clickable row; its first value was already copied
    // into rlAlreadyOpenServerView, so nothing is lost.
    view = finder.findRequiredView(source, R.id.rl_server_foreshow, "field 'mRlServerForeshow' and method 'onClick'");
    target.mRlServerForeshow = finder.castView(view, R.id.rl_server_foreshow, "field 'mRlServerForeshow'", RelativeLayout.class);
    rlServerForeshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgServerForeshow = finder.findRequiredViewAsType(source, R.id.img_server_foreshow, "field 'mImgServerForeshow'", ImageView.class);
    target.mTvServerForeshow = finder.findRequiredViewAsType(source, R.id.tv_server_foreshow, "field 'mTvServerForeshow'", TextView.class);
    target.mVpOpenServerContent = finder.findRequiredViewAsType(source, R.id.vp_open_server_content, "field 'mVpOpenServerContent'", MyCollectionViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fragment fields are nulled first, so code touching them after unbind sees null instead of
    // stale views.
    target.mRlAlreadyOpenServer = null;
    target.mImgAlreadyOpenServer = null;
    target.mTvAlreadyOpenServer = null;
    target.mRlServerForeshow = null;
    target.mImgServerForeshow = null;
    target.mTvServerForeshow = null;
    target.mVpOpenServerContent = null;

    // Detaching each listener drops that view's reference to the captured fragment.
    rlAlreadyOpenServerView.setOnClickListener(null);
    rlAlreadyOpenServerView = null;

    rlServerForeshowView.setOnClickListener(null);
    rlServerForeshowView = null;

    this.target = null;
  }
}
