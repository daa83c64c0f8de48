/*
 * Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: a picker with up
 * to three independent wheels, one for each list given to setNPicker (a null list shows no wheel).
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        wheelRow.removeAllViews();
        List<List<? extends T>> lists = Arrays.asList(options1Items, options2Items, options3Items);
        int[] initial = {options.option1, options.option2, options.option3};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = null;
            if (lists.get(i) != null) {
                WheelView wheel = addWheel();
                wheel.setAdapter(new ArrayWheelAdapter<>(lists.get(i)));
                wheel.setCurrentItem(initial[i]);
                wheel.setOnItemSelectedListener(index -> onWheelChanged());
                wheels[i] = wheel;
            }
        }
    }

    private int selected(int i) {
        return wheels[i] == null ? 0 : wheels[i].getCurrentItem();
    }

    private void onWheelChanged() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(selected(0), selected(1), selected(2));
        }
    }

    @Override
    protected void onSubmit(View clickView) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected(0), selected(1), selected(2), clickView);
        }
    }
}
