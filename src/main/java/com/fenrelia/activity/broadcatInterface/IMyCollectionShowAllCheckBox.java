/*
 * Single-method callback contract; implementers supply showAllCheckBox, taking no arguments.
 */
package com.fenrelia.activity.broadcatInterface;

public interface IMyCollectionShowAllCheckBox {
    public void showAllCheckBox();
}
