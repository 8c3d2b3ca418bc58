package com.fenrelia.bean;

/**
 * 首页最近在玩（旧，现用 RecentlyPlayBean）
 */
public class HomeSlideRecentBean {
}
