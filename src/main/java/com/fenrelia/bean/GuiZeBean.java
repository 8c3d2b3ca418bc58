/*
 * Plain title and content pair for one points rule.
 */
package com.fenrelia.bean;

/**
 * 积分规则
 */
public class GuiZeBean {
    public String title;
    public String content;
}
