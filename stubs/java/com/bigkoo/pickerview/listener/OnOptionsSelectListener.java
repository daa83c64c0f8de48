/*
 * Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: told the
 * positions an OptionsPickerView's user confirms (0 for a column that is not shown), with the view
 * that was clicked.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
