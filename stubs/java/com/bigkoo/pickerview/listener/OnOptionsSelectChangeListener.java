/*
 * Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: told the
 * positions of an OptionsPickerView each time the user turns one of its wheels.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
