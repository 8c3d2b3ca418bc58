/*
 * Single-method callback contract; implementers supply hideAllCheckBox, taking no arguments.
 */
package com.fenrelia.activity.broadcatInterface;

public interface IMyFootprintHideAllCheckBox {
    public void hideAllCheckBox();
}
