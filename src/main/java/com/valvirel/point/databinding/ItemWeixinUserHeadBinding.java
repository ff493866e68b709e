/*
 * Wraps the item_weixin_user_head layout: inflate builds the view tree and hands it to bind, which
 * finds the single image view ivUserHead and stores it with the root in an immutable binding
 * object. Callers read ivUserHead directly and use getRoot as the view to place on screen.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemWeixinUserHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  private ItemWeixinUserHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserHead) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeixinUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeixinUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the call returns the inflated root
    // rather than the parent, and bind receives the right view; passing parent still lets the
    // inflater build layout params from it.
    View root = inflater.inflate(R.layout.item_weixin_user_head, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeixinUserHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      return new ItemWeixinUserHeadBinding((RelativeLayout) rootView, ivUserHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
