/*
 * Checkbox callbacks; checkChild takes the child position first, then the group position.
 */
package com.fenrelia.activity.broadcatInterface;

public interface IMyFootprintCheckBoxInteface {
    public void checkGroup(int pos, boolean isChecked);
    public void checkChild(int child_pos, int group_pos, boolean isChecked);
}
