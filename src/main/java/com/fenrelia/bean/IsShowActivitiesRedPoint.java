/*
 * Holds the single red-point flag, read through getHdmark. It reads as 0 when never set.
 */
package com.fenrelia.bean;

/**
 * 活动红点：hdmark 0 显示
 */
public class IsShowActivitiesRedPoint {
    private int hdmark;

    public int getHdmark() {
        return hdmark;
    }
}
