// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), not served by the
// registry: a small working replacement written from the app's callers. Up to three linked
// columns: the second column lists options2.get(first choice), the third
// options3.get(first choice).get(second choice).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Shows up to three linked columns as android.widget.NumberPicker spinners in the dialog that
 * BasePickerView builds, rather than the library's own WheelView wheels. Changing an earlier
 * column refills the later ones and resets their choice to 0.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    @Override
    protected void addPickers(LinearLayout row) {
        picker1 = newPicker(row);
        fill(picker1, options1Items, option1);
        if (options2Items != null) {
            picker2 = newPicker(row);
            fill(picker2, at(options2Items, picker1.getValue()), option2);
            picker1.setOnValueChangedListener((p, oldVal, newVal) -> {
                fill(picker2, at(options2Items, newVal), 0);
                fillThird(0);
            });
        }
        if (options2Items != null && options3Items != null) {
            picker3 = newPicker(row);
            fillThird(option3);
            picker2.setOnValueChangedListener((p, oldVal, newVal) -> fillThird(0));
        }
    }

    private void fillThird(int selected) {
        if (picker3 == null) {
            return;
        }
        fill(picker3, at(at(options3Items, picker1.getValue()), picker2.getValue()), selected);
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private void fill(NumberPicker picker, List<T> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        setRange(picker, 0, texts.length - 1, selected);
        picker.setDisplayedValues(texts);
    }

    @Override
    protected void returnData(View confirm) {
        option1 = picker1.getValue();
        option2 = picker2 == null ? 0 : picker2.getValue();
        option3 = picker3 == null ? 0 : picker3.getValue();
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, option3, confirm);
        }
    }
}
