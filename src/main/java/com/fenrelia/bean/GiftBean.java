/*
 * Plain record of one gift row. The ratio, progress and count fields are kept as ints.
 */
package com.fenrelia.bean;

/**
 * 礼包（我的礼包等列表的一行）
 */
public class GiftBean {
    public int gift_Id;
    public String gift_gameid;
    public String game_name;
    public String gift_Icon;
    public String gift_Time1;
    public String gift_LiBaoMa;
    public int gift_Ratio, gift_ALLPross;
    public int gift_count, gift_today_count;
}
