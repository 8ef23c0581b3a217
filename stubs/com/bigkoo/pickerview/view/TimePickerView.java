// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Year / month / day columns (1900 to 2100), starting at today. Submit reports that day at 00:00.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final NumberPicker mWheelYear;
    private final NumberPicker mWheelMonth;
    private final NumberPicker mWheelDay;

    public TimePickerView(PickerOptions options) {
        super(options);
        mWheelYear = addWheel();
        mWheelMonth = addWheel();
        mWheelDay = addWheel();

        Calendar today = Calendar.getInstance();
        String[] years = new String[END_YEAR - START_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (START_YEAR + i) + "年";
        }
        setValues(mWheelYear, years, today.get(Calendar.YEAR) - START_YEAR, false);
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = (i + 1) + "月";
        }
        setValues(mWheelMonth, months, today.get(Calendar.MONTH), false);
        updateDays(today.get(Calendar.DAY_OF_MONTH) - 1);

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays(mWheelDay.getValue());
            }
        };
        mWheelYear.setOnValueChangedListener(listener);
        mWheelMonth.setOnValueChangedListener(listener);
    }

    private void updateDays(int dayIndex) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + mWheelYear.getValue(), mWheelMonth.getValue(), 1);
        String[] days = new String[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = (i + 1) + "日";
        }
        setValues(mWheelDay, days, dayIndex, false);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(START_YEAR + mWheelYear.getValue(), mWheelMonth.getValue(), mWheelDay.getValue() + 1);
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }
}
