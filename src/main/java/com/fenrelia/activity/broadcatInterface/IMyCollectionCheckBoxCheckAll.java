/*
 * Single-method callback contract; implementers supply checkAll, taking no arguments.
 */
package com.fenrelia.activity.broadcatInterface;

public interface IMyCollectionCheckBoxCheckAll {
    public void checkAll();
}
