// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), not served by the
// registry: a small working replacement written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The chosen position in each column (0 for a column that is not shown), and the confirm view. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
