/*
 * Wraps the add-car screen's layout in an object that holds a typed, non-null reference to each of
 * its required views. Both inflate methods end in bind, and bind can also be called on a root that
 * was inflated elsewhere. bind looks up every id in a fixed order and throws on the first one it
 * cannot find. The included header is held as its own nested binding, not as a plain view.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.parkingwang.keyboard.view.InputView;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCarNumber;

  @NonNull
  public final TextView carType;

  /**
   * This is a nested binding built from the included header view, so the header's child views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTopViolationBinding commonBack;

  @NonNull
  public final EditText edEngineNum;

  @NonNull
  public final EditText edFrameNum;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final LinearLayout llClassa;

  @NonNull
  public final LinearLayout llEngine;

  @NonNull
  public final LinearLayout llTwoItem;

  @NonNull
  public final LinearLayout tvCatType;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before calling it.
   */
  private ActivityAddCarBinding(@NonNull LinearLayout rootView, @NonNull TextView addCarNumber,
      @NonNull TextView carType, @NonNull LayoutTopViolationBinding commonBack,
      @NonNull EditText edEngineNum, @NonNull EditText edFrameNum, @NonNull InputView inputView,
      @NonNull LinearLayout llClassa, @NonNull LinearLayout llEngine,
      @NonNull LinearLayout llTwoItem, @NonNull LinearLayout tvCatType) {
    this.rootView = rootView;
    this.addCarNumber = addCarNumber;
    this.carType = carType;
    this.commonBack = commonBack;
    this.edEngineNum = edEngineNum;
    this.edFrameNum = edFrameNum;
    this.inputView = inputView;
    this.llClassa = llClassa;
    this.llEngine = llEngine;
    this.llTwoItem = llTwoItem;
    this.tvCatType = tvCatType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and the caller must
    // place getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater build layout params from parent while attachment is left to
    // attachToParent. When attachToParent is true, parent must be non-null, or the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it searched
    // for. A complete run returns from inside the block.
    missingId: {
      id = R.id.add_car_number;
      TextView addCarNumber = rootView.findViewById(id);
      if (addCarNumber == null) {
        break missingId;
      }

      id = R.id.carType;
      TextView carType = rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.common_back;
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // The header's own bind runs only after the include root is found, and it can throw on its
      // own missing views.
      LayoutTopViolationBinding binding_commonBack = LayoutTopViolationBinding.bind(commonBack);

      id = R.id.edEngineNum;
      EditText edEngineNum = rootView.findViewById(id);
      if (edEngineNum == null) {
        break missingId;
      }

      id = R.id.edFrameNum;
      EditText edFrameNum = rootView.findViewById(id);
      if (edFrameNum == null) {
        break missingId;
      }

      id = R.id.input_view;
      InputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.llClassa;
      LinearLayout llClassa = rootView.findViewById(id);
      if (llClassa == null) {
        break missingId;
      }

      id = R.id.llEngine;
      LinearLayout llEngine = rootView.findViewById(id);
      if (llEngine == null) {
        break missingId;
      }

      id = R.id.llTwoItem;
      LinearLayout llTwoItem = rootView.findViewById(id);
      if (llTwoItem == null) {
        break missingId;
      }

      id = R.id.tvCatType;
      LinearLayout tvCatType = rootView.findViewById(id);
      if (tvCatType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAddCarBinding((LinearLayout) rootView, addCarNumber, carType,
          binding_commonBack, edEngineNum, edFrameNum, inputView, llClassa, llEngine, llTwoItem,
          tvCatType);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
