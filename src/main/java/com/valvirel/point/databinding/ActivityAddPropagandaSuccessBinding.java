/*
 * Wraps the propaganda-success layout in an object holding its root LinearLayout and one required
 * text view. The two inflate methods inflate the layout and pass the root to bind, which throws
 * when that view is absent.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivityAddPropagandaSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPushToUser;

  private ActivityAddPropagandaSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPushToUser) {
    this.rootView = rootView;
    this.tvPushToUser = tvPushToUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPropagandaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPropagandaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_propaganda_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPropagandaSuccessBinding bind(@NonNull View rootView) {
    // The id is assigned before the lookup, so after the break below the error message can name
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.tvPushToUser;
      TextView tvPushToUser = rootView.findViewById(id);
      if (tvPushToUser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityAddPropagandaSuccessBinding((LinearLayout) rootView, tvPushToUser);
    }
    // getResourceName turns the numeric id into its full name, so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
