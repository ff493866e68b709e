/*
 * Binds the item_search_weixin_user layout: inflate turns it into views, and bind finds five
 * children by id. The constructor stores them with the LinearLayout root. The fields are final and
 * set once, so a caller may keep the instance and reuse its references for as long as the view
 * tree lives.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemSearchWeixinUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlUserFrame;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Private so that only bind, after checking each id, can create an instance.
   */
  private ItemSearchWeixinUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout rlUserFrame,
      @NonNull TextView tvNickname, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivUserHead = ivUserHead;
    this.rlUserFrame = rlUserFrame;
    this.tvNickname = tvNickname;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWeixinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWeixinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_weixin_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWeixinUserBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is updated
    // before each findViewById, so that path reports the right name.
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      // rlUserFrame is assigned as a RelativeLayout; a view with that id but of another type would
      // fail with ClassCastException, not the missing-view error.
      id = R.id.rlUserFrame;
      RelativeLayout rlUserFrame = rootView.findViewById(id);
      if (rlUserFrame == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUserTag;
      TextView tvUserTag = rootView.findViewById(id);
      if (tvUserTag == null) {
        break missingId;
      }

      return new ItemSearchWeixinUserBinding((LinearLayout) rootView, ivChoose, ivUserHead,
          rlUserFrame, tvNickname, tvUserTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
