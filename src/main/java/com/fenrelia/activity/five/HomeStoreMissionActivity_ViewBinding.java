/*
 * Binds the views HomeStoreMissionActivity keeps in fields, checking each one against a given
 * class. Seven of them feed taps into the activity's single onViewClicked(View): the back
 * container, the record and help images, and the go-sign, go-bind-phone, start-first-pay and
 * start-game-pay texts. In each of the four image, text and container groups, only the text takes
 * taps. The constructor does all the binding and keeps the seven clickable views privately. unbind
 * clears every bound field, detaches those listeners and then drops target, and a second call
 * throws.
 */
package com.fenrelia.activity.five;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * target is non-null from construction until unbind, and the null check in unbind relies on that.
 */
public class HomeStoreMissionActivity_ViewBinding<T extends HomeStoreMissionActivity> implements Unbinder {
   protected T target;

   /**
    * Holds the back container llHomeStoreScoreMissionBack. The six fields below hold, in order,
    * the record image, the help image and the go-sign, go-bind-phone, start-first-pay and
    * start-game-pay texts. All seven exist only so unbind can remove their listeners.
    */
   private View view2131231281;

   private View view2131231118;

   private View view2131231117;

   private View view2131231911;

   private View view2131231910;

   private View view2131231914;

   private View view2131231915;

   /**
    * Every listed id must be present in source with a matching class. Otherwise the matching
    * findRequired, AsType or castView call throws, and the binding is never returned.
    */
   public HomeStoreMissionActivity_ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Although the name starts with tv, this field is checked as an ImageView and gets no
      // listener. Back taps are handled on llHomeStoreScoreMissionBack, which is bound next as an
      // AutoLinearLayout.
      target.tvHomeStoreMissionBack = finder.findRequiredViewAsType(source, R.id.tv_home_store_mission_back, "field 'tvHomeStoreMissionBack'", ImageView.class);
      // The view is found as a plain View, then cast, then remembered for unbind, so the listener
      // goes on the same instance the field holds.
      view = finder.findRequiredView(source, R.id.ll_home_store_score_mission_back, "field 'llHomeStoreScoreMissionBack' and method 'onViewClicked'");
      target.llHomeStoreScoreMissionBack = finder.castView(view, R.id.ll_home_store_score_mission_back, "field 'llHomeStoreScoreMissionBack'", AutoLinearLayout.class);
      view2131231281 = view;
      // Debounced: a click that lands before the previous click's re-enable has run is dropped, so
      // a fast double tap on back fires once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            // All seven handlers pass the tapped view p0 to the same method, so the activity must
            // branch on p0 to act per control.
            target.onViewClicked(p0);
         }
      });
      view = finder.findRequiredView(source, R.id.img_home_store_score_mission_record, "field 'imgHomeStoreScoreMissionRecord' and method 'onViewClicked'");
      target.imgHomeStoreScoreMissionRecord = finder.castView(view, R.id.img_home_store_score_mission_record, "field 'imgHomeStoreScoreMissionRecord'", ImageView.class);
      view2131231118 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = finder.findRequiredView(source, R.id.img_home_store_score_mission_help, "field 'imgHomeStoreScoreMissionHelp' and method 'onViewClicked'");
      target.imgHomeStoreScoreMissionHelp = finder.castView(view, R.id.img_home_store_score_mission_help, "field 'imgHomeStoreScoreMissionHelp'", ImageView.class);
      view2131231117 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      // Score tip and score texts are display-only; no listener is attached to them.
      target.tvHomeStoreScoreMissionMineScoreTip = finder.findRequiredViewAsType(source, R.id.tv_home_store_score_mission_mine_score_tip, "field 'tvHomeStoreScoreMissionMineScoreTip'", TextView.class);
      target.tvHomeStoreScoreMissionMineScore = finder.findRequiredViewAsType(source, R.id.tv_home_store_score_mission_mine_score, "field 'tvHomeStoreScoreMissionMineScore'", TextView.class);
      target.imgHomeStoreScoreMission = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission, "field 'imgHomeStoreScoreMission'", ImageView.class);
      // Only the go-sign text takes taps in the sign group; imgHomeStoreScoreMission and
      // llHomeStoreSignLayout are display-only.
      view = finder.findRequiredView(source, R.id.tv_home_store_score_mission_go_sign, "field 'tvHomeStoreScoreMissionGoSign' and method 'onViewClicked'");
      target.tvHomeStoreScoreMissionGoSign = finder.castView(view, R.id.tv_home_store_score_mission_go_sign, "field 'tvHomeStoreScoreMissionGoSign'", TextView.class);
      view2131231911 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      // Checked as AutoRelativeLayout. A plain RelativeLayout at this id is not an instance of it
      // and fails the check.
      target.llHomeStoreSignLayout = finder.findRequiredViewAsType(source, R.id.ll_home_store_sign_layout, "field 'llHomeStoreSignLayout'", AutoRelativeLayout.class);
      target.imgHomeStoreScoreMissionBindPhone = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission_bind_phone, "field 'imgHomeStoreScoreMissionBindPhone'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_home_store_score_mission_go_bind_phone, "field 'tvHomeStoreScoreMissionGoBindPhone' and method 'onViewClicked'");
      target.tvHomeStoreScoreMissionGoBindPhone = finder.castView(view, R.id.tv_home_store_score_mission_go_bind_phone, "field 'tvHomeStoreScoreMissionGoBindPhone'", TextView.class);
      view2131231910 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.llHomeStoreBindPhoneLayout = finder.findRequiredViewAsType(source, R.id.ll_home_store_bind_phone_layout, "field 'llHomeStoreBindPhoneLayout'", AutoRelativeLayout.class);
      target.imgHomeStoreScoreMissionFirstPay = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission_first_pay, "field 'imgHomeStoreScoreMissionFirstPay'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_home_store_score_mission_start_first_pay, "field 'tvHomeStoreScoreMissionStartFirstPay' and method 'onViewClicked'");
      target.tvHomeStoreScoreMissionStartFirstPay = finder.castView(view, R.id.tv_home_store_score_mission_start_first_pay, "field 'tvHomeStoreScoreMissionStartFirstPay'", TextView.class);
      view2131231914 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.llHomeStoreFirstPayLayout = finder.findRequiredViewAsType(source, R.id.ll_home_store_first_pay_layout, "field 'llHomeStoreFirstPayLayout'", AutoRelativeLayout.class);
      target.imgHomeStoreScoreMissionGamePay = finder.findRequiredViewAsType(source, R.id.img_home_store_score_mission_game_pay, "field 'imgHomeStoreScoreMissionGamePay'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_home_store_score_mission_start_game_pay, "field 'tvHomeStoreScoreMissionStartGamePay' and method 'onViewClicked'");
      target.tvHomeStoreScoreMissionStartGamePay = finder.castView(view, R.id.tv_home_store_score_mission_start_game_pay, "field 'tvHomeStoreScoreMissionStartGamePay'", TextView.class);
      view2131231915 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.llHomeStoreGamePayLayout = finder.findRequiredViewAsType(source, R.id.ll_home_store_game_pay_layout, "field 'llHomeStoreGamePayLayout'", AutoRelativeLayout.class);
      // R.id.tou is also bound by the goods detail screen; each binding looks it up only within
      // its own source.
      target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
      target.tvSignTitle = finder.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
      target.tvSignMessage = finder.findRequiredViewAsType(source, R.id.tv_sign_message, "field 'tvSignMessage'", TextView.class);
      target.tvSignPoint = finder.findRequiredViewAsType(source, R.id.tv_sign_point, "field 'tvSignPoint'", TextView.class);
      target.tvBindTitle = finder.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'tvBindTitle'", TextView.class);
      target.tvBindMessage = finder.findRequiredViewAsType(source, R.id.tv_bind_message, "field 'tvBindMessage'", TextView.class);
      target.tvBindPoint = finder.findRequiredViewAsType(source, R.id.tv_bind_point, "field 'tvBindPoint'", TextView.class);
      target.tvRechargegameTitle = finder.findRequiredViewAsType(source, R.id.tv_rechargegame_title, "field 'tvRechargegameTitle'", TextView.class);
      target.tvRechargegameMessage = finder.findRequiredViewAsType(source, R.id.tv_rechargegame_message, "field 'tvRechargegameMessage'", TextView.class);
      target.tvRechargegamePoint = finder.findRequiredViewAsType(source, R.id.tv_rechargegame_point, "field 'tvRechargegamePoint'", TextView.class);
      target.tvRechargeTitle = finder.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tvRechargeTitle'", TextView.class);
      target.tvRechargeMessage = finder.findRequiredViewAsType(source, R.id.tv_recharge_message, "field 'tvRechargeMessage'", TextView.class);
      // tvShop is the last lookup and gets no listener.
      target.tvShop = finder.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
   }

   @Override
   public void unbind() {
      // A second call finds target null and throws IllegalStateException, so unbind must run at
      // most once per binding.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, activity code that reads these fields gets null.
      target.tvHomeStoreMissionBack = null;
      target.llHomeStoreScoreMissionBack = null;
      target.imgHomeStoreScoreMissionRecord = null;
      target.imgHomeStoreScoreMissionHelp = null;
      target.tvHomeStoreScoreMissionMineScoreTip = null;
      target.tvHomeStoreScoreMissionMineScore = null;
      target.imgHomeStoreScoreMission = null;
      target.tvHomeStoreScoreMissionGoSign = null;
      target.llHomeStoreSignLayout = null;
      target.imgHomeStoreScoreMissionBindPhone = null;
      target.tvHomeStoreScoreMissionGoBindPhone = null;
      target.llHomeStoreBindPhoneLayout = null;
      target.imgHomeStoreScoreMissionFirstPay = null;
      target.tvHomeStoreScoreMissionStartFirstPay = null;
      target.llHomeStoreFirstPayLayout = null;
      target.imgHomeStoreScoreMissionGamePay = null;
      target.tvHomeStoreScoreMissionStartGamePay = null;
      target.llHomeStoreGamePayLayout = null;
      target.tou = null;
      target.tvSignTitle = null;
      target.tvSignMessage = null;
      target.tvSignPoint = null;
      target.tvBindTitle = null;
      target.tvBindMessage = null;
      target.tvBindPoint = null;
      target.tvRechargegameTitle = null;
      target.tvRechargegameMessage = null;
      target.tvRechargegamePoint = null;
      target.tvRechargeTitle = null;
      target.tvRechargeMessage = null;
      target.tvShop = null;

      // Detaching comes before dropping each reference. The anonymous listeners capture target, so
      // leaving them attached would keep the activity reachable through its views.
      view2131231281.setOnClickListener(null);
      view2131231281 = null;
      view2131231118.setOnClickListener(null);
      view2131231118 = null;
      view2131231117.setOnClickListener(null);
      view2131231117 = null;
      view2131231911.setOnClickListener(null);
      view2131231911 = null;
      view2131231910.setOnClickListener(null);
      view2131231910 = null;
      view2131231914.setOnClickListener(null);
      view2131231914 = null;
      view2131231915.setOnClickListener(null);
      view2131231915 = null;

      // Nulled last, so the binding counts as released only after every field and listener has
      // been cleared.
      this.target = null;
   }
}
