// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * Called on submit with the selected index of each column (0 for a missing column).
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
