/*
 * Plain title, content and time for one message.
 */
package com.fenrelia.bean;

/**
 * 消息中心的一条消息
 */
public class UserMessageBean {
    public String title;
    public String content;
    public String create_time;
}
