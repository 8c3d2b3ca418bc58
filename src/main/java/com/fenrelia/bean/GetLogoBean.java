package com.fenrelia.bean;

/**
 * 首页顶部图标：data {WAP_SET_LOGO}
 */
public class GetLogoBean {
}
