/*
 * Plain record for one server-opening entry, with the time kept as text.
 */
package com.fenrelia.bean;

/**
 * 开服：游戏 id、图标、名称、区服、开服时间
 */
public class KaiFuBean {
    public int id;
    public String logo;
    public String name;
    public String quFu;
    public String time;
}
