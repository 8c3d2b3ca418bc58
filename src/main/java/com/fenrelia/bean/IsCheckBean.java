/*
 * Event object whose i field decides what the other two fields mean.
 */
package com.fenrelia.bean;

/**
 * i 2：足迹勾选（id, ischeck）；i 5：回到首页
 */
public class IsCheckBean {
    public int i;
    public String id;
    public boolean ischeck;
}
