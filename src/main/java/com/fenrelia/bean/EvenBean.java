/*
 * Carries two integer flags for the home screen. Any flag left unset stays 0.
 */
package com.fenrelia.bean;

/**
 * 首页事件：reFresh 1 刷新列表；isExpandable 1 折叠 2 展开
 */
public class EvenBean {
    public int reFresh;
    public int isExpandable;
}
