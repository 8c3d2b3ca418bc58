/*
 * Looks up the views that HomeStoreGoodsDetailActivity keeps in fields and stores each one in its
 * field after checking its class. Taps on six of them go to the activity's single
 * onViewClicked(View): back, the decrease and add containers, tvKefu, the start-game text and the
 * get-function click text. Because all six share that handler, it has to tell them apart by the
 * View it receives. The constructor does all the binding in one pass and keeps the six clickable
 * views privately. unbind later nulls every activity field, detaches those listeners and drops the
 * target, and it can succeed only once.
 */
package com.fenrelia.activity.five;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenrelia.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T lets any subclass of the activity be bound the same way. target holds the activity from
 * construction until unbind, and its being null is what marks this binding as already released.
 */
public class HomeStoreGoodsDetailActivity_ViewBinding<T extends HomeStoreGoodsDetailActivity> implements Unbinder {
   protected T target;

   /**
    * Holds the back view, kept only so unbind can detach its listener. Like the five fields below,
    * it is set once in the constructor and nulled in unbind.
    */
   private View view2131230787;

   /**
    * Holds the decrease container rlHomeStoreGoodsDecrease for listener removal.
    */
   private View view2131231596;

   /**
    * Holds the add container rlHomeStoreGoodsAdd for listener removal.
    */
   private View view2131231595;

   /**
    * Holds tvKefu for listener removal.
    */
   private View view2131231929;

   /**
    * Holds the start-game text tvHomeGiftDetailStartGame for listener removal.
    */
   private View view2131231865;

   /**
    * Holds the get-function click text for listener removal.
    */
   private View view2131231861;

   /**
    * source must contain every id listed here. Each findRequired call throws, with a message built
    * from the quoted description, when the id is absent. The AsType and castView steps also throw
    * when the found view is not an instance of the given class, so the layout and the field types
    * must agree.
    */
   public HomeStoreGoodsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // One scratch variable is reused for each clickable view, so that the same instance can be
      // cast into the field, remembered for unbind and given a listener.
      View view;
      target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
      target.ee = finder.findRequiredViewAsType(source, R.id.ee, "field 'ee'", ImageView.class);
      // A clickable view is found as a plain View first and cast afterwards. The listener below
      // captures target, which is why the constructor parameter is final.
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'", AutoRelativeLayout.class);
      view2131230787 = view;
      // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
      // previous click has run. A rapid double tap on back therefore reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            // Every handler in this class passes the tapped view p0 to the same method, so the
            // activity must branch on p0 to know which control fired.
            target.onViewClicked(p0);
         }
      });
      target.tvHomeGiftDetailTitle = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_title, "field 'tvHomeGiftDetailTitle'", TextView.class);
      target.imgHomeGiftDetailGamePic = finder.findRequiredViewAsType(source, R.id.img_home_gift_detail_game_pic, "field 'imgHomeGiftDetailGamePic'", ImageView.class);
      target.tvHomeStoreDetailGameName = finder.findRequiredViewAsType(source, R.id.tv_home_store_detail_game_name, "field 'tvHomeStoreDetailGameName'", TextView.class);
      target.tvHomeStoreDetailNeedCost = finder.findRequiredViewAsType(source, R.id.tv_home_store_detail_need_cost, "field 'tvHomeStoreDetailNeedCost'", TextView.class);
      target.tvHomeStoreDetailInventory = finder.findRequiredViewAsType(source, R.id.tv_home_store_detail_inventory, "field 'tvHomeStoreDetailInventory'", TextView.class);
      target.tvHomeStoreDetailValidScore = finder.findRequiredViewAsType(source, R.id.tv_home_store_detail_valid_score, "field 'tvHomeStoreDetailValidScore'", TextView.class);
      target.tvHomeStoreDetailScoreNotEnough = finder.findRequiredViewAsType(source, R.id.tv_home_store_detail_score_not_enough, "field 'tvHomeStoreDetailScoreNotEnough'", TextView.class);
      // Taps for decreasing are taken by the container rlHomeStoreGoodsDecrease.
      // getImgHomeStoreGoodsDecrease, bound further down, gets no listener.
      view = finder.findRequiredView(source, R.id.rl_home_store_goods_decrease, "field 'rlHomeStoreGoodsDecrease' and method 'onViewClicked'");
      target.rlHomeStoreGoodsDecrease = finder.castView(view, R.id.rl_home_store_goods_decrease, "field 'rlHomeStoreGoodsDecrease'", AutoRelativeLayout.class);
      view2131231596 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      // Checked only as TextView. An EditText at this id passes, since EditText is a TextView
      // subclass.
      target.edtHomeStoreGetGoodsNumber = finder.findRequiredViewAsType(source, R.id.edt_home_store_get_goods_number, "field 'edtHomeStoreGetGoodsNumber'", TextView.class);
      // This image gets no listener; the add container bound next takes the taps.
      target.imgHomeStoreGoodsIncrease = finder.findRequiredViewAsType(source, R.id.img_home_store_goods_increase, "field 'imgHomeStoreGoodsIncrease'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_home_store_goods_add, "field 'rlHomeStoreGoodsAdd' and method 'onViewClicked'");
      target.rlHomeStoreGoodsAdd = finder.castView(view, R.id.rl_home_store_goods_add, "field 'rlHomeStoreGoodsAdd'", AutoRelativeLayout.class);
      view2131231595 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.tvHomeGiftContent = finder.findRequiredViewAsType(source, R.id.tv_home_gift_content, "field 'tvHomeGiftContent'", TextView.class);
      target.tvHomeGiftDetailStep1 = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_step1, "field 'tvHomeGiftDetailStep1'", TextView.class);
      target.tvHomeGiftDetailStep2 = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_step2, "field 'tvHomeGiftDetailStep2'", TextView.class);
      target.tvHomeGiftDetailStep3 = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_step3, "field 'tvHomeGiftDetailStep3'", TextView.class);
      target.tvHomeGiftDetailStep4 = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_step4, "field 'tvHomeGiftDetailStep4'", TextView.class);
      target.tvDuihuanTitle = finder.findRequiredViewAsType(source, R.id.tv_duihuan_title, "field 'tvDuihuanTitle'", TextView.class);
      target.tvShiyong = finder.findRequiredViewAsType(source, R.id.tv_shiyong, "field 'tvShiyong'", TextView.class);
      target.tvHomeGiftDetailGetFunction = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_get_function, "field 'tvHomeGiftDetailGetFunction'", TextView.class);
      // Checked as RelativeLayout, so a view at this id that is not a RelativeLayout makes the
      // whole bind throw.
      target.llDuihuanDetail = finder.findRequiredViewAsType(source, R.id.ll_duihuan_detail, "field 'llDuihuanDetail'", RelativeLayout.class);
      target.tvHomeGiftDetailDuty = finder.findRequiredViewAsType(source, R.id.tv_home_gift_detail_duty, "field 'tvHomeGiftDetailDuty'", TextView.class);
      target.tvXigu = finder.findRequiredViewAsType(source, R.id.tv_xigu, "field 'tvXigu'", TextView.class);
      // tvKefu is both kept in its field and routed to onViewClicked.
      view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
      target.tvKefu = finder.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
      view2131231929 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = finder.findRequiredView(source, R.id.tv_home_gift_detail_start_game, "field 'tvHomeGiftDetailStartGame' and method 'onViewClicked'");
      target.tvHomeGiftDetailStartGame = finder.castView(view, R.id.tv_home_gift_detail_start_game, "field 'tvHomeGiftDetailStartGame'", TextView.class);
      view2131231865 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.getImgHomeStoreGoodsDecrease = finder.findRequiredViewAsType(source, R.id.img_home_store_goods_decrease, "field 'getImgHomeStoreGoodsDecrease'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_home_gift_detail_get_function_click, "field 'tvHomeGiftDetailGetFunctionClick' and method 'onViewClicked'");
      target.tvHomeGiftDetailGetFunctionClick = finder.castView(view, R.id.tv_home_gift_detail_get_function_click, "field 'tvHomeGiftDetailGetFunctionClick'", TextView.class);
      view2131231861 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      // llCostStep must be a LinearLayout; it is the last lookup in the constructor.
      target.llCostStep = finder.findRequiredViewAsType(source, R.id.ll_cost_step, "field 'llCostStep'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      // Reading target into a local lets the guard and the clearing below work on one reference. A
      // second call finds null and throws IllegalStateException, so callers must not unbind twice.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, the activity's view fields read null, so activity code that runs after unbind
      // must not touch them.
      target.tou = null;
      target.ee = null;
      target.back = null;
      target.tvHomeGiftDetailTitle = null;
      target.imgHomeGiftDetailGamePic = null;
      target.tvHomeStoreDetailGameName = null;
      target.tvHomeStoreDetailNeedCost = null;
      target.tvHomeStoreDetailInventory = null;
      target.tvHomeStoreDetailValidScore = null;
      target.tvHomeStoreDetailScoreNotEnough = null;
      target.rlHomeStoreGoodsDecrease = null;
      target.edtHomeStoreGetGoodsNumber = null;
      target.imgHomeStoreGoodsIncrease = null;
      target.rlHomeStoreGoodsAdd = null;
      target.tvHomeGiftContent = null;
      target.tvHomeGiftDetailStep1 = null;
      target.tvHomeGiftDetailStep2 = null;
      target.tvHomeGiftDetailStep3 = null;
      target.tvHomeGiftDetailStep4 = null;
      target.tvDuihuanTitle = null;
      target.tvShiyong = null;
      target.tvHomeGiftDetailGetFunction = null;
      target.llDuihuanDetail = null;
      target.tvHomeGiftDetailDuty = null;
      target.tvXigu = null;
      target.tvKefu = null;
      target.tvHomeGiftDetailStartGame = null;
      target.getImgHomeStoreGoodsDecrease = null;
      target.tvHomeGiftDetailGetFunctionClick = null;
      target.llCostStep = null;

      // Each listener is detached before the reference is dropped. The anonymous listeners capture
      // target, so a listener left attached would keep the activity reachable from the view tree.
      view2131230787.setOnClickListener(null);
      view2131230787 = null;
      view2131231596.setOnClickListener(null);
      view2131231596 = null;
      view2131231595.setOnClickListener(null);
      view2131231595 = null;
      view2131231929.setOnClickListener(null);
      view2131231929 = null;
      view2131231865.setOnClickListener(null);
      view2131231865 = null;
      view2131231861.setOnClickListener(null);
      view2131231861 = null;

      // Cleared last, so the guard above treats the binding as spent only once every field and
      // listener has been released.
      this.target = null;
   }
}
