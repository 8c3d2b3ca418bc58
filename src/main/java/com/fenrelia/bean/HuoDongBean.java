/*
 * Plain icon, name, text and URL for one activity.
 */
package com.fenrelia.bean;

/**
 * 活动
 */
public class HuoDongBean {
    public String hd_Icon;
    public String hd_Name;
    public String hd_Text;
    public String hd_Url;
}
