// Stand-in for Android-PickerView (com.bigkoo.pickerview): hears each change of the picked options.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
