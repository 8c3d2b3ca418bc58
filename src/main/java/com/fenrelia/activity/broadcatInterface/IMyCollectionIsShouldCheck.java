/*
 * Two-method callback contract; implementers supply both shouldCheck and unShouldCheck,
 * argument-free.
 */
package com.fenrelia.activity.broadcatInterface;

public interface IMyCollectionIsShouldCheck {
    public void shouldCheck();
    public void unShouldCheck();
}
