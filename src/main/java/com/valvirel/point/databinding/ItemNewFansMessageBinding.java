/*
 * Binds item_new_fans_message, a RelativeLayout root holding a CircleImageView, a LinearLayout and
 * two TextViews. inflate creates the tree and bind resolves the four views by id. If one is
 * missing, bind throws a NullPointerException naming the first one it could not find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.CircleImageView;

public final class ItemNewFansMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemNewFansMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull LinearLayout llContent,
      @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.llContent = llContent;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFansMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFansMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater without attaching lets the root's layout attributes apply. The
    // next step attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_fans_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFansMessageBinding bind(@NonNull View rootView) {
    // Remembers the id last tried, so the throw after the block names the view that was not found,
    // e.g. tv_time when only that view is absent.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the four
      // lookups succeed.
      return new ItemNewFansMessageBinding((RelativeLayout) rootView, civHead, llContent,
          tvNickName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
