/*
 * Single-method callback contract; implementers supply doDelete, taking no arguments.
 */
package com.fenrelia.activity.broadcatInterface;

public interface IMyCollectionDelete {
    public void doDelete();
}
