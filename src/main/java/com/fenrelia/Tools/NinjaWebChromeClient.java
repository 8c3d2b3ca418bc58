package com.fenrelia.Tools;

import com.tencent.smtt.sdk.WebChromeClient;

/**
 * 游戏页的 WebChromeClient，用默认处理（JS 弹框、进度等）
 */
public class NinjaWebChromeClient extends WebChromeClient {
}
