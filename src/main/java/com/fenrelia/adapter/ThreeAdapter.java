package com.fenrelia.adapter;

//首页最新游戏列表适配器
public class ThreeAdapter {
}
