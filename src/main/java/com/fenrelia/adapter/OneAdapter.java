package com.fenrelia.adapter;

//首页精品游戏列表适配器
public class OneAdapter {
}
