/*
 * Plain record of one points-store item. Price and stock are ints, and the item type is a string
 * code.
 */
package com.fenrelia.bean;

/**
 * 积分商城商品（列表与详情）
 */
public class HomeStoreGoodsBean {
    public String id;
    public String good_name;
    public String cover;
    public String good_type;//1 虚拟 2 实物
    public int price;//所需积分
    public int number;//库存
    public String good_info;
    public String game_name;
    public String play_url;
}
