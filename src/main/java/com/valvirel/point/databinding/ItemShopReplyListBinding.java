/*
 * Binds the item_shop_reply_list layout, whose LinearLayout root doubles as llReplyItem and holds
 * a single tvReplyContent text view. Both inflate overloads inflate the layout and pass it to
 * bind. bind throws a NullPointerException naming the ID when that text view is absent.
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

public final class ItemShopReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReplyItem;

  @NonNull
  public final TextView tvReplyContent;

  private ItemShopReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReplyItem, @NonNull TextView tvReplyContent) {
    this.rootView = rootView;
    this.llReplyItem = llReplyItem;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params. Attaching is done
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReplyListBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before the ID check is reached.
    LinearLayout llReplyItem = (LinearLayout) rootView;

    int id = R.id.tvReplyContent;
    TextView tvReplyContent = rootView.findViewById(id);
    if (tvReplyContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemShopReplyListBinding((LinearLayout) rootView, llReplyItem, tvReplyContent);
  }
}
