/*
 * Binds the item_add_service layout, a LinearLayout row with two EditTexts, etClassPrice and
 * etServiceClass, and an ImageView, ivDeleteClass. The inflate overloads produce the view tree and
 * hand it to bind, which resolves the three views once and stores them in final fields. If views
 * in the tree are later replaced, those fields still point to the originals.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemAddServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClassPrice;

  @NonNull
  public final EditText etServiceClass;

  @NonNull
  public final ImageView ivDeleteClass;

  private ItemAddServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etClassPrice,
      @NonNull EditText etServiceClass, @NonNull ImageView ivDeleteClass) {
    this.rootView = rootView;
    this.etClassPrice = etClassPrice;
    this.etServiceClass = etServiceClass;
    this.ivDeleteClass = ivDeleteClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches, so the root has no
    // container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // The order here fixes which ID is reported when several are absent: et_classPrice first,
      // then et_serviceClass, then iv_deleteClass.
      id = R.id.et_classPrice;
      EditText etClassPrice = rootView.findViewById(id);
      if (etClassPrice == null) {
        break missingId;
      }

      id = R.id.et_serviceClass;
      EditText etServiceClass = rootView.findViewById(id);
      if (etServiceClass == null) {
        break missingId;
      }

      id = R.id.iv_deleteClass;
      ImageView ivDeleteClass = rootView.findViewById(id);
      if (ivDeleteClass == null) {
        break missingId;
      }

      return new ItemAddServiceBinding((LinearLayout) rootView, etClassPrice, etServiceClass,
          ivDeleteClass);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
