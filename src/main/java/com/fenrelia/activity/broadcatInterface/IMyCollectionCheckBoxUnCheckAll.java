/*
 * Single-method callback contract; implementers supply unCheckAll, taking no arguments.
 */
package com.fenrelia.activity.broadcatInterface;

public interface IMyCollectionCheckBoxUnCheckAll {
    public void unCheckAll();
}
