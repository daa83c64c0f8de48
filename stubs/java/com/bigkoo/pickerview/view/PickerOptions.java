/*
 * Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: the settings a
 * picker builder collects for the picker it builds.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public ViewGroup decorView;
    public String titleText = "";
    public int titleColor = 0xFF000000;
    public int titleSize = 18;
    public String cancelText;
    public String submitText;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public boolean cyclic;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public boolean outSideCancelable = true;
    public boolean dialog;

    public OnTimeSelectListener timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int option1;
    public int option2;
    public int option3;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
