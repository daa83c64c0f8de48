/*
 * Stand-in for PickerView's wheel (com.contrarywind), which no registry here serves: told the
 * index a WheelView settles on after the user moves it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
