/*
 * Binds the violation inquiry layout, whose root is a ScrollView, to typed fields for an add
 * button, a nested top-bar binding and a ListViewForScrollView. Both inflate overloads end in
 * bind. bind resolves each required id in a fixed order and stops at the first one missing,
 * reporting its resource name in a NullPointerException. The included header goes through
 * LayoutTopViolationBinding.bind, so the views it requires are checked as part of the same call.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.ListViewForScrollView;
import com.valvirel.point.R;

public final class ActivityViolationInquiryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btAddCarInquiry;

  /**
   * Holds the included layout's own binding rather than a plain View; reach its children through
   * this object's fields.
   */
  @NonNull
  public final LayoutTopViolationBinding commonBack;

  @NonNull
  public final ListViewForScrollView lvInquiry;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ScrollView scv;

  private ActivityViolationInquiryBinding(@NonNull ScrollView rootView,
      @NonNull Button btAddCarInquiry, @NonNull LayoutTopViolationBinding commonBack,
      @NonNull ListViewForScrollView lvInquiry, @NonNull ScrollView scv) {
    this.rootView = rootView;
    this.btAddCarInquiry = btAddCarInquiry;
    this.commonBack = commonBack;
    this.lvInquiry = lvInquiry;
    this.scv = scv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViolationInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViolationInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule as elsewhere: a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_violation_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViolationInquiryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order, so if both the button and the list are absent, the error names
    // btAddCarInquiry.
    missingId: {
      id = R.id.btAddCarInquiry;
      Button btAddCarInquiry = (Button) rootView.findViewById(id);
      if (btAddCarInquiry == null) {
        break missingId;
      }

      id = R.id.common_back;
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // This nested bind may itself throw for a view missing inside the included layout, before
      // lvInquiry is looked up.
      LayoutTopViolationBinding binding_commonBack = LayoutTopViolationBinding.bind(commonBack);

      id = R.id.lvInquiry;
      ListViewForScrollView lvInquiry = (ListViewForScrollView) rootView.findViewById(id);
      if (lvInquiry == null) {
        break missingId;
      }

      // Taken from the root instead of from findViewById, so no null check is needed and it equals
      // getRoot().
      ScrollView scv = (ScrollView) rootView;

      return new ActivityViolationInquiryBinding((ScrollView) rootView, btAddCarInquiry,
          binding_commonBack, lvInquiry, scv);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
