/*
 * Wraps the fragment_time layout, whose root view is itself a CustomTimePicker. bind does no child
 * lookups: it casts the root and stores the same object as both rootView and timePicker. A null
 * root fails at once with a message naming rootView. A root of any other type fails with
 * ClassCastException.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.calendar.time.CustomTimePicker;

import java.util.Objects;

public final class FragmentTimeBinding implements ViewBinding {
  @NonNull
  private final CustomTimePicker rootView;

  /**
   * Refers to the same object as rootView; the layout has only the picker, so the binding exposes
   * it under both names.
   */
  @NonNull
  public final CustomTimePicker timePicker;

  private FragmentTimeBinding(@NonNull CustomTimePicker rootView,
      @NonNull CustomTimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public CustomTimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the picker itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView, before the casts run.
    Objects.requireNonNull(rootView, "rootView");

    CustomTimePicker timePicker = (CustomTimePicker) rootView;

    return new FragmentTimeBinding((CustomTimePicker) rootView, timePicker);
  }
}
