package com.fenrelia.fragment.fragment_fuli;

import android.support.v4.app.Fragment;

/**
 * 福利页礼包详情（参数 giftid），暂无页面打开
 */
public class GiftDetils extends Fragment {
}
