/*
 * Provides typed references to the seven views of the item_add_vote layout under a RelativeLayout
 * root: two EditTexts, two ImageViews, two LinearLayouts and the RelativeLayout rlDelete. Either
 * inflate overload builds the tree and calls bind, which looks up each view in turn. It either
 * returns a fully populated binding or throws on the first view that is absent. Because bind
 * searches only by ID, it also works on a row view inflated elsewhere, as long as its root is a
 * RelativeLayout.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemAddVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etOptionImage;

  @NonNull
  public final EditText etOptionText;

  @NonNull
  public final ImageView ivCloseImage;

  @NonNull
  public final ImageView ivOptionImage;

  @NonNull
  public final LinearLayout llOptionImage;

  @NonNull
  public final LinearLayout llOptionModular;

  @NonNull
  public final RelativeLayout rlDelete;

  private ItemAddVoteBinding(@NonNull RelativeLayout rootView, @NonNull EditText etOptionImage,
      @NonNull EditText etOptionText, @NonNull ImageView ivCloseImage,
      @NonNull ImageView ivOptionImage, @NonNull LinearLayout llOptionImage,
      @NonNull LinearLayout llOptionModular, @NonNull RelativeLayout rlDelete) {
    this.rootView = rootView;
    this.etOptionImage = etOptionImage;
    this.etOptionText = etOptionText;
    this.ivCloseImage = ivCloseImage;
    this.ivOptionImage = ivOptionImage;
    this.llOptionImage = llOptionImage;
    this.llOptionModular = llOptionModular;
    this.rlDelete = rlDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; whether the row joins parent depends on
    // attachToParent alone.
    View root = inflater.inflate(R.layout.item_add_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    // The seven lookups run in the order the fields are declared. The first one that returns null
    // decides the ID named in the exception, so if both et_optionImage and rl_delete are missing,
    // only et_optionImage is reported.
    missingId: {
      id = R.id.et_optionImage;
      EditText etOptionImage = rootView.findViewById(id);
      if (etOptionImage == null) {
        break missingId;
      }

      id = R.id.et_optionText;
      EditText etOptionText = rootView.findViewById(id);
      if (etOptionText == null) {
        break missingId;
      }

      id = R.id.iv_closeImage;
      ImageView ivCloseImage = rootView.findViewById(id);
      if (ivCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_optionImage;
      ImageView ivOptionImage = rootView.findViewById(id);
      if (ivOptionImage == null) {
        break missingId;
      }

      id = R.id.ll_optionImage;
      LinearLayout llOptionImage = rootView.findViewById(id);
      if (llOptionImage == null) {
        break missingId;
      }

      id = R.id.ll_optionModular;
      LinearLayout llOptionModular = rootView.findViewById(id);
      if (llOptionModular == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all seven references are non-null, which the
      // @NonNull annotations on the fields rely on.
      id = R.id.rl_delete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ItemAddVoteBinding((RelativeLayout) rootView, etOptionImage, etOptionText,
          ivCloseImage, ivOptionImage, llOptionImage, llOptionModular, rlDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
