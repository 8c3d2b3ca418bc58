package com.fenrelia.adapter;

//首页热门游戏列表适配器
public class TweAdapter {
}
