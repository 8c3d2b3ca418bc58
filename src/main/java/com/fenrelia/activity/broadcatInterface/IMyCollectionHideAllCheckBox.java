/*
 * Single-method callback contract; implementers supply hideAllCheckBox, taking no arguments.
 */
package com.fenrelia.activity.broadcatInterface;

public interface IMyCollectionHideAllCheckBox {
    public void hideAllCheckBox();
}
