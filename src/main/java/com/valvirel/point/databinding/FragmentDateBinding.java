/*
 * Wraps the fragment_date layout, whose root view is itself the CustomDatePicker, so getRoot and
 * datePicker refer to the same object.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.calendar.time.CustomDatePicker;

public final class FragmentDateBinding implements ViewBinding {
  @NonNull
  private final CustomDatePicker rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  private FragmentDateBinding(@NonNull CustomDatePicker rootView,
      @NonNull CustomDatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public CustomDatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // Rejects null with an exception named rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root is cast directly, which throws ClassCastException if the view
    // passed in is not a CustomDatePicker.
    CustomDatePicker datePicker = (CustomDatePicker) rootView;

    return new FragmentDateBinding((CustomDatePicker) rootView, datePicker);
  }
}
