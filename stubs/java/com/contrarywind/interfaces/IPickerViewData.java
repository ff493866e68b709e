// Stand-in for wheelview (com.contrarywind:wheelview), not served by the registry: a small working
// replacement written from the app's callers. An item that names its own text in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
