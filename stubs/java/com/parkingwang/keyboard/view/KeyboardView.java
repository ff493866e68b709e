// Stand-in for the parkingwang plate keyboard (com.parkingwang:keyboard), not served by the
// registry: a small working replacement written from the app's callers. Keys for the selected
// field of the bound InputView: province abbreviations for the first field, digits and letters
// for the others; plus delete and confirm.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.engine.KeyboardEntry;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout {

    private static final List<String> PROVINCES = split("京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼");
    // Plates use no I or O.
    private static final List<String> CHARACTERS = split("1234567890QWERTYUPASDFGHJKLZXCVBNM");
    private static final int KEYS_PER_ROW = 10;

    private final List<OnKeyboardChangedListener> listeners = new ArrayList<>();
    private InputView inputView;
    private List<String> shownKeys;

    public KeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.LTGRAY);
    }

    private static List<String> split(String keys) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < keys.length(); i++) {
            list.add(String.valueOf(keys.charAt(i)));
        }
        return list;
    }

    public void addKeyboardChangedListener(OnKeyboardChangedListener listener) {
        listeners.add(listener);
    }

    /** Binds the input view that the keys type into; used by PopupKeyboard.attach. */
    public void bindInputView(InputView inputView) {
        this.inputView = inputView;
        inputView.setOnSelectedChanged(this::showKeys);
        showKeys();
    }

    private void showKeys() {
        int index = inputView.getSelectedIndex();
        List<String> keys = index == 0 ? PROVINCES : CHARACTERS;
        if (keys == shownKeys) {
            return;
        }
        shownKeys = keys;
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = newRow();
            }
            String text = keys.get(i);
            addKey(row, text, v -> {
                inputView.input(text);
                for (OnKeyboardChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onTextKey(text);
                }
            });
        }
        LinearLayout actions = newRow();
        addKey(actions, "删除", v -> {
            inputView.delete();
            for (OnKeyboardChangedListener listener : new ArrayList<>(listeners)) {
                listener.onDeleteKey();
            }
        });
        addKey(actions, "确定", v -> {
            for (OnKeyboardChangedListener listener : new ArrayList<>(listeners)) {
                listener.onConfirmKey();
            }
        });
        KeyboardEntry entry = new KeyboardEntry(index, keys);
        for (OnKeyboardChangedListener listener : new ArrayList<>(listeners)) {
            listener.onKeyboardChanged(entry);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addKey(LinearLayout row, String text, View.OnClickListener onClick) {
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setPadding(0, pad, 0, pad);
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(onClick);
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(2, 2, 2, 2);
        row.addView(key, params);
    }
}
