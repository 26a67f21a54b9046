// Stand-in for Android-PickerView's wheel (com.contrarywind): an option that names itself.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
