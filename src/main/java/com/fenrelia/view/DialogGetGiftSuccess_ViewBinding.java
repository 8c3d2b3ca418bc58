/*
 * Connects a DialogGetGiftSuccess to its layout. The constructor looks up eight views by id and
 * stores each in a field of the dialog. It gives the close layout and the copy-code TextView
 * debouncing click listeners, and both listeners call onViewClicked with the clicked view. unbind
 * nulls every field, removes both listeners and clears target. Bind and unbind pair once per
 * instance, because a second unbind throws.
 */
package com.fenrelia.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DialogGetGiftSuccess_ViewBinding<T extends DialogGetGiftSuccess> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are held here as well as in the dialog's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View imgGetGiftSuccessCloseView;

  private View tvGetGiftSuccessCopyCodeView;

  public DialogGetGiftSuccess_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The local view is reused. It holds the close view until that view's listener is set, and is
    // later reassigned for the copy-code view.
    View view = finder.findRequiredView(source, R.id.img_get_gift_success_close, "field 'imgGetGiftSuccessClose' and method 'onViewClicked'");
    target.imgGetGiftSuccessClose = finder.castView(view, R.id.img_get_gift_success_close, "field 'imgGetGiftSuccessClose'", AutoRelativeLayout.class)
    ;
    imgGetGiftSuccessCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.vv = finder.findRequiredViewAsType(source, R.id.vv, "field 'vv'", ImageView.class)
    ;
    target.tvGetGiftSuccess = finder.findRequiredViewAsType(source, R.id.tv_get_gift_success, "field 'tvGetGiftSuccess'", TextView.class)
    ;
    target.tvGetGiftSuccessCodeTips = finder.findRequiredViewAsType(source, R.id.tv_get_gift_success_code_tips, "field 'tvGetGiftSuccessCodeTips'", TextView.class)
    ;
    target.tvGetGiftSuccessCode = finder.findRequiredViewAsType(source, R.id.tv_get_gift_success_code, "field 'tvGetGiftSuccessCode'", TextView.class)
    ;
    target.llGetGiftSuccessMiddle = finder.findRequiredViewAsType(source, R.id.ll_get_gift_success_middle, "field 'llGetGiftSuccessMiddle'", AutoLinearLayout.class)
    ;
    target.tvGetGiftSuccessSummary = finder.findRequiredViewAsType(source, R.id.tv_get_gift_success_summary, "field 'tvGetGiftSuccessSummary'", TextView.class)
    ;
    // Both listeners call the same onViewClicked, so the dialog has to tell close and copy apart
    // by the view passed in, for example by its id.
    view = finder.findRequiredView(source, R.id.tv_get_gift_success_copy_code, "field 'tvGetGiftSuccessCopyCode' and method 'onViewClicked'");
    target.tvGetGiftSuccessCopyCode = finder.castView(view, R.id.tv_get_gift_success_copy_code, "field 'tvGetGiftSuccessCopyCode'", TextView.class)
    ;
    tvGetGiftSuccessCopyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after an earlier unbind, so this check makes a repeat call fail with
    // IllegalStateException rather than a NullPointerException on the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGetGiftSuccessClose = null;
    target.vv = null;
    target.tvGetGiftSuccess = null;
    target.tvGetGiftSuccessCodeTips = null;
    target.tvGetGiftSuccessCode = null;
    target.llGetGiftSuccessMiddle = null;
    target.tvGetGiftSuccessSummary = null;
    target.tvGetGiftSuccessCopyCode = null;

    // The listeners are detached through the kept views, because the dialog's own references were
    // nulled just above.
    imgGetGiftSuccessCloseView.setOnClickListener(null);
    imgGetGiftSuccessCloseView = null;
    tvGetGiftSuccessCopyCodeView.setOnClickListener(null);
    tvGetGiftSuccessCopyCodeView = null;

    this.target = null;
  }
}
