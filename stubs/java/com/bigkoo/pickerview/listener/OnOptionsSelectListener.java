/*
 * Stand-in for Android-PickerView's (com.bigkoo.pickerview, not served by any registry) options
 * listener: called on "确定" with the chosen index of each level and the tapped view.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
