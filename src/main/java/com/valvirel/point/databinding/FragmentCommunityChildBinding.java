/*
 * Binds the layout fragment_community_child, rooted in a LinearLayout, to twelve typed child
 * views. These are five images, two container rows, three RecyclerViews, and a no-data block made
 * of a RelativeLayout and a text. The inflate methods produce the tree and pass its root to bind,
 * which resolves each child in a fixed order and stops at the first missing id. Fields are final
 * and set only by the private constructor that bind calls, so no binding can exist with any of
 * them unset.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class FragmentCommunityChildBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type that the cast in bind enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvent1;

  @NonNull
  public final ImageView ivEvent2;

  @NonNull
  public final ImageView ivIntegralLuckDraw;

  @NonNull
  public final ImageView ivTyreCheck;

  @NonNull
  public final ImageView ivTyreCircle;

  @NonNull
  public final LinearLayout llHotEvent;

  @NonNull
  public final LinearLayout llServiceJumpModular;

  @NonNull
  public final RecyclerView rclClassification;

  @NonNull
  public final RecyclerView rclDynamic;

  @NonNull
  public final RecyclerView rclFollow;

  /**
   * rlNoData and tvNoDataText are looked up separately from the root, so the text is found
   * wherever it sits in the tree, not only inside rlNoData.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Parameters follow the same order as the arguments passed in bind. Several share a type, so a
   * swapped pair would compile and bind the wrong views.
   */
  private FragmentCommunityChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEvent1, @NonNull ImageView ivEvent2,
      @NonNull ImageView ivIntegralLuckDraw, @NonNull ImageView ivTyreCheck,
      @NonNull ImageView ivTyreCircle, @NonNull LinearLayout llHotEvent,
      @NonNull LinearLayout llServiceJumpModular, @NonNull RecyclerView rclClassification,
      @NonNull RecyclerView rclDynamic, @NonNull RecyclerView rclFollow,
      @NonNull RelativeLayout rlNoData, @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.ivEvent1 = ivEvent1;
    this.ivEvent2 = ivEvent2;
    this.ivIntegralLuckDraw = ivIntegralLuckDraw;
    this.ivTyreCheck = ivTyreCheck;
    this.ivTyreCircle = ivTyreCircle;
    this.llHotEvent = llHotEvent;
    this.llServiceJumpModular = llServiceJumpModular;
    this.rclClassification = rclClassification;
    this.rclDynamic = rclDynamic;
    this.rclFollow = rclFollow;
    this.rlNoData = rlNoData;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached and its layout attributes are not
    // applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and uses parent only for layout params. When attachToParent
    // is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_community_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and yields null when no view carries
      // the id. That null triggers the labeled break.
      id = R.id.iv_event_1;
      ImageView ivEvent1 = rootView.findViewById(id);
      if (ivEvent1 == null) {
        break missingId;
      }

      id = R.id.iv_event_2;
      ImageView ivEvent2 = rootView.findViewById(id);
      if (ivEvent2 == null) {
        break missingId;
      }

      id = R.id.iv_integralLuckDraw;
      ImageView ivIntegralLuckDraw = rootView.findViewById(id);
      if (ivIntegralLuckDraw == null) {
        break missingId;
      }

      id = R.id.iv_tyreCheck;
      ImageView ivTyreCheck = rootView.findViewById(id);
      if (ivTyreCheck == null) {
        break missingId;
      }

      id = R.id.iv_tyreCircle;
      ImageView ivTyreCircle = rootView.findViewById(id);
      if (ivTyreCircle == null) {
        break missingId;
      }

      id = R.id.ll_hotEvent;
      LinearLayout llHotEvent = rootView.findViewById(id);
      if (llHotEvent == null) {
        break missingId;
      }

      id = R.id.ll_serviceJumpModular;
      LinearLayout llServiceJumpModular = rootView.findViewById(id);
      if (llServiceJumpModular == null) {
        break missingId;
      }

      id = R.id.rcl_classification;
      RecyclerView rclClassification = rootView.findViewById(id);
      if (rclClassification == null) {
        break missingId;
      }

      id = R.id.rcl_dynamic;
      RecyclerView rclDynamic = rootView.findViewById(id);
      if (rclDynamic == null) {
        break missingId;
      }

      id = R.id.rcl_follow;
      RecyclerView rclFollow = rootView.findViewById(id);
      if (rclFollow == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tv_noDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new FragmentCommunityChildBinding((LinearLayout) rootView, ivEvent1, ivEvent2,
          ivIntegralLuckDraw, ivTyreCheck, ivTyreCircle, llHotEvent, llServiceJumpModular,
          rclClassification, rclDynamic, rclFollow, rlNoData, tvNoDataText);
    }
    // Example message: "Missing required view with ID: com.valvirel.point:id/iv_event_1".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends binding here with an exception, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
