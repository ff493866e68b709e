package com.valvirel.point;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records a toast's text when it is shown: ToastUtil reuses one Toast and changes its text, so the
 * text read later from Robolectric's list of shown toasts may be another one's.
 */
@Implements(Toast.class)
public class ShadowShownToast extends ShadowToast {

    /** The texts in the order they were shown. */
    public static final List<String> SHOWN = new CopyOnWriteArrayList<>();

    @RealObject
    private Toast realToast;

    @Implementation
    @Override
    protected void show() {
        SHOWN.add(realToast.getView() instanceof TextView
                ? ((TextView) realToast.getView()).getText().toString()
                : String.valueOf((Object) ReflectionHelpers.getField(this, "text")));
        super.show();
    }
}
