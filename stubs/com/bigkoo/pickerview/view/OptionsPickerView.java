// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Up to three linked columns: the second column lists options2Items[column 1], the third lists
 * options3Items[column 1][column 2]. Items are shown with toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                boolean restore = mPickerOptions.isRestoreItem;
                if (picker == mWheel1) {
                    fillFrom2(restore ? 0 : mWheel2.getValue(), restore ? 0 : mWheel3.getValue());
                } else if (picker == mWheel2) {
                    fillFrom3(restore ? 0 : mWheel3.getValue());
                }
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                            mWheel1.getValue(), mWheel2.getValue(), mWheel3.getValue());
                }
            }
        };
        mWheel1.setOnValueChangedListener(listener);
        mWheel2.setOnValueChangedListener(listener);
        mWheel3.setOnValueChangedListener(listener);
        setPicker(null, null, null);
    }

    /**
     * @param options2Items null for one column
     * @param options3Items null for two columns
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options2Items == null ? null : options3Items;
        mWheel2.setVisibility(mOptions2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(mOptions3Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        setValues(mWheel1, texts(mOptions1Items), option1, mPickerOptions.cyclic1);
        fillFrom2(option2, option3);
    }

    private void fillFrom2(int option2, int option3) {
        setValues(mWheel2, texts(item(mOptions2Items, mWheel1.getValue())), option2, mPickerOptions.cyclic2);
        fillFrom3(option3);
    }

    private void fillFrom3(int option3) {
        List<T> items = item(item(mOptions3Items, mWheel1.getValue()), mWheel2.getValue());
        setValues(mWheel3, texts(items), option3, mPickerOptions.cyclic3);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null && mOptions1Items != null && !mOptions1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    mWheel1.getValue(), mWheel2.getValue(), mWheel3.getValue(), null);
        }
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Items always show as String.valueOf(item); the library uses getPickerViewText() for
            // items that implement IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }
}
