/*
 * Plain record of one points change: title, amount, time and description.
 */
package com.fenrelia.bean;

/**
 * 积分记录
 */
public class PointRecordBean {
    public int type;//1 获得 2 消耗
    public String title;
    public int point;
    public String create_time;
    public String description;
}
