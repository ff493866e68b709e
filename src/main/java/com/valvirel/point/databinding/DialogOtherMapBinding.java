/*
 * Binds the dialog_other_map layout, a LinearLayout root containing four LinearLayouts under
 * ll_baidu, ll_dialog_canal, ll_gaode and ll_tenxun. Construction goes through inflate, which
 * calls bind, or through bind directly on an existing tree. bind checks the four ids in that order
 * and returns a holder whose fields are final and set once, or throws on the first absent id.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogOtherMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four children are typed LinearLayout, so a view with one of these ids but another type
   * fails its assignment in bind with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout llBaidu;

  @NonNull
  public final LinearLayout llDialogCanal;

  @NonNull
  public final LinearLayout llGaode;

  @NonNull
  public final LinearLayout llTenxun;

  private DialogOtherMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBaidu,
      @NonNull LinearLayout llDialogCanal, @NonNull LinearLayout llGaode,
      @NonNull LinearLayout llTenxun) {
    this.rootView = rootView;
    this.llBaidu = llBaidu;
    this.llDialogCanal = llDialogCanal;
    this.llGaode = llGaode;
    this.llTenxun = llTenxun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_other_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.ll_baidu;
      LinearLayout llBaidu = rootView.findViewById(id);
      if (llBaidu == null) {
        break missingId;
      }

      id = R.id.ll_dialog_canal;
      LinearLayout llDialogCanal = rootView.findViewById(id);
      if (llDialogCanal == null) {
        break missingId;
      }

      id = R.id.ll_gaode;
      LinearLayout llGaode = rootView.findViewById(id);
      if (llGaode == null) {
        break missingId;
      }

      id = R.id.ll_tenxun;
      LinearLayout llTenxun = rootView.findViewById(id);
      if (llTenxun == null) {
        break missingId;
      }

      return new DialogOtherMapBinding((LinearLayout) rootView, llBaidu, llDialogCanal, llGaode,
          llTenxun);
    }
    // Example: with ll_gaode and ll_tenxun both absent, the block exits at ll_gaode, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
