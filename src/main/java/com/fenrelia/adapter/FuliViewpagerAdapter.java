package com.fenrelia.adapter;

//福利页 ViewPager 适配器
public class FuliViewpagerAdapter {
}
