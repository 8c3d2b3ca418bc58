/*
 * Returns the app-private icon directory, creating it first with mkdirs when it is missing.
 */
package com.fenrelia.Tools;

import org.xutils.x;

import java.io.File;

/**
 * 文件目录
 */
public class FileUtils {
    /** 闪屏图片与其信息的保存目录 */
    public static File getIconDir() {
        File dir = new File(x.app().getFilesDir(), "icon");
        dir.mkdirs();
        return dir;
    }
}
