/*
 * Stand-in for PickerView's wheel (com.contrarywind), which no registry here serves: what a
 * WheelView lists.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
