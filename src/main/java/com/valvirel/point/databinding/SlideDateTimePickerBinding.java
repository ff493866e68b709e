/*
 * Wraps an inflated slide_date_time_picker layout, keeping its RelativeLayout root and six
 * children: two divider Views, two Buttons, a SlidingTabLayout and a CustomViewPager. The inflate
 * overloads build the views and hand the root to bind, which resolves every child once in a fixed
 * order. A binding is returned only when all six are found, so its public fields are never null;
 * otherwise bind throws on the first missing id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.calendar.time.CustomViewPager;
import com.valvirel.point.calendar.time.SlidingTabLayout;

/**
 * 选择年月日的布局
 */
public final class SlideDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View buttonHorizontalDivider;

  @NonNull
  public final View buttonVerticalDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private SlideDateTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull View buttonHorizontalDivider, @NonNull View buttonVerticalDivider,
      @NonNull Button cancelButton, @NonNull Button okButton,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.buttonHorizontalDivider = buttonHorizontalDivider;
    this.buttonVerticalDivider = buttonVerticalDivider;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own root; with true it would return
    // parent and bind would cast and search that instead.
    View root = inflater.inflate(R.layout.slide_date_time_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideDateTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in declaration order and each first records its id; the first null breaks out
      // with id still set to it, so if both divider Views are absent only buttonHorizontalDivider
      // is reported.
      id = R.id.buttonHorizontalDivider;
      View buttonHorizontalDivider = rootView.findViewById(id);
      if (buttonHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.buttonVerticalDivider;
      View buttonVerticalDivider = rootView.findViewById(id);
      if (buttonVerticalDivider == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new SlideDateTimePickerBinding((RelativeLayout) rootView, buttonHorizontalDivider,
          buttonVerticalDivider, cancelButton, okButton, slidingTabLayout, viewPager);
    }
    // getResourceName turns the recorded id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
