/*
 * Fills one gift row from a GiftBean. refreshView loads the icon, writes the game name into both
 * name views, shows claimed and total counts, sets the progress bar to their percentage and
 * attaches a click listener to the get button. The listener builds a GiftDetils fragment and
 * passes the gift id in its arguments under the key giftid.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.bean.GiftBean;
import com.fenrelia.fragment.fragment_fuli.GiftDetils;
import com.fenrelia.view.MyImageView;

public class Gift_Holder extends BaseHolder<GiftBean> {
    /**
     * Static, so one value is shared by every Gift_Holder instance rather than set per row.
     */
    public static MainActivity activity;

    private TextView gift_Time1;
    private TextView gift_Game_Name;
    private TextView gift_Name;
    private TextView gift_Ratio;
    private TextView gift_ratio_all;
    private ProgressBar gift_Pross;
    private MyImageView gift_Icon;
    private Button gift_Get;

    @Override
    protected void refreshView(final GiftBean giftBean, int position, Activity act) {
        Utils.Fill(gift_Icon,giftBean.gift_Icon);
        gift_Name.setText(giftBean.game_name);
        gift_Game_Name.setText(giftBean.game_name);
        // The cast makes the division floating point: 3 claimed of 12 gives 0.25, times 100 is
        // 25.0, and the int cast keeps 25.
        gift_Pross.setProgress((int) ((double) giftBean.gift_Ratio / giftBean.gift_ALLPross * 100));
        // Appending "" turns the count into text, so setText displays the number itself.
        gift_ratio_all.setText(giftBean.gift_ALLPross + "");
        gift_Ratio.setText(giftBean.gift_Ratio + "");
        gift_Time1.setText(giftBean.gift_Time1);


        gift_Get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new fragment and Bundle are built per click, each carrying the id of the gift
                // bound to this row.
                GiftDetils giftDetils=new GiftDetils();
                Bundle bundle=new Bundle();
                bundle.putInt("giftid",giftBean.gift_Id);
                giftDetils.setArguments(bundle);

            }

        });

    }

    @Override
    protected View initView() {
        return null;
    }
}
