/*
 * A distinct type from IMyCollectionCheckBoxCheckAll, declaring the same no-argument checkAll.
 */
package com.fenrelia.activity.broadcatInterface;

public interface IMyFootprintCheckBoxCheckAll {
    public void checkAll();
}
