/*
 * Binds a list row layout with ten child views. inflate builds R.layout.net_service_item, and bind
 * finds each child by id. The children are a Fresco SimpleDraweeView, an ImageView, a LinearLayout
 * and seven TextViews. They are stored with the RelativeLayout root through the private
 * constructor. The row reuses the address, distance, name and pointLevel ids of the area plan row,
 * each resolved only under its own root.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class NetServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView itemUserPointCount;

  /**
   * An ImageView, unlike the TextViews beside it; the layout must declare an ImageView or a
   * subclass under item_user_point_level.
   */
  @NonNull
  public final ImageView itemUserPointLevel;

  /**
   * A container under item_user_point_linear; only its presence and type are checked.
   */
  @NonNull
  public final LinearLayout itemUserPointLinear;

  @NonNull
  public final TextView itemUserPointScore;

  @NonNull
  public final TextView itemUserPointScoreText;

  @NonNull
  public final TextView name;

  /**
   * Fresco's SimpleDraweeView, so the layout must declare that class or a subclass under net_iv,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView netIv;

  @NonNull
  public final TextView pointLevel;

  private NetServiceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull TextView itemUserPointCount,
      @NonNull ImageView itemUserPointLevel, @NonNull LinearLayout itemUserPointLinear,
      @NonNull TextView itemUserPointScore, @NonNull TextView itemUserPointScoreText,
      @NonNull TextView name, @NonNull SimpleDraweeView netIv, @NonNull TextView pointLevel) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.itemUserPointCount = itemUserPointCount;
    this.itemUserPointLevel = itemUserPointLevel;
    this.itemUserPointLinear = itemUserPointLinear;
    this.itemUserPointScore = itemUserPointScore;
    this.itemUserPointScoreText = itemUserPointScoreText;
    this.name = name;
    this.netIv = netIv;
    this.pointLevel = pointLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no parent-derived LayoutParams are applied to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row's RelativeLayout root rather than the
    // parent. A supplied parent still shapes the row's LayoutParams.
    View root = inflater.inflate(R.layout.net_service_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent that accepts addView; an AdapterView parent
      // throws UnsupportedOperationException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order. The first that returns null leaves the block with id naming
    // that view, so a row missing both net_iv and pointLevel reports net_iv.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.item_user_point_count;
      TextView itemUserPointCount = rootView.findViewById(id);
      if (itemUserPointCount == null) {
        break missingId;
      }

      id = R.id.item_user_point_level;
      ImageView itemUserPointLevel = rootView.findViewById(id);
      if (itemUserPointLevel == null) {
        break missingId;
      }

      id = R.id.item_user_point_linear;
      LinearLayout itemUserPointLinear = rootView.findViewById(id);
      if (itemUserPointLinear == null) {
        break missingId;
      }

      id = R.id.item_user_point_score;
      TextView itemUserPointScore = rootView.findViewById(id);
      if (itemUserPointScore == null) {
        break missingId;
      }

      id = R.id.item_user_point_score_text;
      TextView itemUserPointScoreText = rootView.findViewById(id);
      if (itemUserPointScoreText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A wrong widget type under net_iv throws ClassCastException at this assignment, before the
      // null check.
      id = R.id.net_iv;
      SimpleDraweeView netIv = rootView.findViewById(id);
      if (netIv == null) {
        break missingId;
      }

      id = R.id.pointLevel;
      TextView pointLevel = rootView.findViewById(id);
      if (pointLevel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // ten lookups succeed.
      return new NetServiceItemBinding((RelativeLayout) rootView, address, distance,
          itemUserPointCount, itemUserPointLevel, itemUserPointLinear, itemUserPointScore,
          itemUserPointScoreText, name, netIv, pointLevel);
    }
    // Reached only through a break. The id's resource name, for example
    // com.valvirel.point:id/net_iv, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
