/*
 * Fills the eleven annotated view fields of a FuLi fragment from a source hierarchy, and clears
 * them again on unbind. The constructor resolves each id through the Finder and casts the result
 * to the field's widget type, so FuLi can use the fields as soon as construction ends. unbind
 * nulls every field and then target, so a second unbind throws rather than clearing twice.
 */
package com.fenrelia.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenrelia.R;

public class FuLi_ViewBinding<T extends FuLi> implements Unbinder {
  protected T target;

  public FuLi_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id has to be present in the layout the source came from, with a matching widget type,
    // or the lookup fails with the quoted field name in its message.
    target.shoucang = finder.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", RelativeLayout.class);
    target.sreachBtn = finder.findRequiredViewAsType(source, R.id.sreach_btn, "field 'sreachBtn'", RelativeLayout.class);
    target.idLibao = finder.findRequiredViewAsType(source, R.id.id_libao, "field 'idLibao'", RadioButton.class);
    target.idKaifu = finder.findRequiredViewAsType(source, R.id.id_kaifu, "field 'idKaifu'", RadioButton.class);
    target.idHuidong = finder.findRequiredViewAsType(source, R.id.id_huidong, "field 'idHuidong'", RadioButton.class);
    target.idXinwen = finder.findRequiredViewAsType(source, R.id.id_xinwen, "field 'idXinwen'", RadioButton.class);
    target.idRadioGroup = finder.findRequiredViewAsType(source, R.id.id_radioGroup, "field 'idRadioGroup'", RadioGroup.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", LinearLayout.class);
    target.frameGift = finder.findRequiredViewAsType(source, R.id.frame_gift, "field 'frameGift'", ViewPager.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.imgLogo = finder.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so this detects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoucang = null;
    target.sreachBtn = null;
    target.idLibao = null;
    target.idKaifu = null;
    target.idHuidong = null;
    target.idXinwen = null;
    target.idRadioGroup = null;
    target.tou = null;
    target.frameGift = null;
    target.line = null;
    target.imgLogo = null;

    // Clearing target last is what arms the already-cleared check above.
    this.target = null;
  }
}
