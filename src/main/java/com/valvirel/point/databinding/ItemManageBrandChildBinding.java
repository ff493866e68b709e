/*
 * Holds direct references to the six child views of one item_manage_brand_child block: a text
 * input, three images, a tag list and a text view. The inflate overloads build the tree and pass
 * it to bind, and bind can also wrap an existing view. bind looks up each child by id in a fixed
 * order before calling the private constructor, so a returned holder has no null fields. A missing
 * child makes it throw instead.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemManageBrandChildBinding implements ViewBinding {
  /**
   * Top element of the block. bind casts the incoming view to LinearLayout, so a different root
   * class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An editable text field, so callers can both read from it and write to it through this
   * reference.
   */
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * bind only finds this list and does not configure it. A RecyclerView shows no items until a
   * layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rclTag;

  @NonNull
  public final TextView tvTagManage;

  private ItemManageBrandChildBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull ImageView ivDelete, @NonNull ImageView ivDeletePhoto,
      @NonNull ImageView ivPhoto, @NonNull RecyclerView rclTag, @NonNull TextView tvTagManage) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.ivDelete = ivDelete;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
    this.rclTag = rclTag;
    this.tvTagManage = tvTagManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageBrandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static ItemManageBrandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manage_brand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageBrandChildBinding bind(@NonNull View rootView) {
    int id;
    // Here the layout ids share the field names, such as R.id.etDescribe. id is set before each
    // lookup, so if ivDelete is found but ivDeletePhoto is not, the break leaves id equal to
    // R.id.ivDeletePhoto, and ivPhoto, rclTag and tvTagManage are not searched.
    missingId: {
      id = R.id.etDescribe;
      EditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDeletePhoto;
      ImageView ivDeletePhoto = rootView.findViewById(id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rclTag;
      RecyclerView rclTag = rootView.findViewById(id);
      if (rclTag == null) {
        break missingId;
      }

      id = R.id.tvTagManage;
      TextView tvTagManage = rootView.findViewById(id);
      if (tvTagManage == null) {
        break missingId;
      }

      return new ItemManageBrandChildBinding((LinearLayout) rootView, etDescribe, ivDelete,
          ivDeletePhoto, ivPhoto, rclTag, tvTagManage);
    }
    // The resource name of the failing id forms the message, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
