/*
 * Stand-in for Android-PickerView's (com.contrarywind, not served by any registry) item interface: a picker
 * shows getPickerViewText() for each item.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
