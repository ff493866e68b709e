/*
 * Binds the activity_photo layout to ten typed fields. The layout has a RelativeLayout root with a
 * top bar (back image, three text views), three buttons, an inner RelativeLayout and a ViewPager.
 * inflate creates the tree from the layout resource and hands it to bind. bind resolves the ten
 * IDs one by one and either returns a fully populated holder or throws on the first absent view.
 * All fields are final and set once in the private constructor, so callers can read them without
 * null checks.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvirel.point.R;

public final class ActivityPhotoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind's cast requires the layout root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityPhotoBack;

  @NonNull
  public final TextView activityPhotoCenter;

  @NonNull
  public final TextView activityPhotoLeft;

  @NonNull
  public final TextView activityPhotoRight;

  @NonNull
  public final RelativeLayout activityPhotoTop;

  @NonNull
  public final Button photoBtDel;

  @NonNull
  public final Button photoBtEnter;

  @NonNull
  public final Button photoBtExit;

  @NonNull
  public final RelativeLayout photoRelativeLayout;

  /**
   * findViewById returns a generic type, so the cast to ViewPager happens at the assignment in
   * bind. A view of another class under the viewpager ID raises ClassCastException there, not the
   * missing-view exception.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityPhotoBack, @NonNull TextView activityPhotoCenter,
      @NonNull TextView activityPhotoLeft, @NonNull TextView activityPhotoRight,
      @NonNull RelativeLayout activityPhotoTop, @NonNull Button photoBtDel,
      @NonNull Button photoBtEnter, @NonNull Button photoBtExit,
      @NonNull RelativeLayout photoRelativeLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.activityPhotoBack = activityPhotoBack;
    this.activityPhotoCenter = activityPhotoCenter;
    this.activityPhotoLeft = activityPhotoLeft;
    this.activityPhotoRight = activityPhotoRight;
    this.activityPhotoTop = activityPhotoTop;
    this.photoBtDel = photoBtDel;
    this.photoBtEnter = photoBtEnter;
    this.photoBtExit = photoBtExit;
    this.photoRelativeLayout = photoRelativeLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut: the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, from activity_photo_back to viewpager. Each break skips the
    // remaining lookups, so only the first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.activity_photo_back;
      ImageView activityPhotoBack = rootView.findViewById(id);
      if (activityPhotoBack == null) {
        break missingId;
      }

      id = R.id.activity_photo_center;
      TextView activityPhotoCenter = rootView.findViewById(id);
      if (activityPhotoCenter == null) {
        break missingId;
      }

      id = R.id.activity_photo_left;
      TextView activityPhotoLeft = rootView.findViewById(id);
      if (activityPhotoLeft == null) {
        break missingId;
      }

      id = R.id.activity_photo_right;
      TextView activityPhotoRight = rootView.findViewById(id);
      if (activityPhotoRight == null) {
        break missingId;
      }

      id = R.id.activity_photo_top;
      RelativeLayout activityPhotoTop = rootView.findViewById(id);
      if (activityPhotoTop == null) {
        break missingId;
      }

      // Example: if all top-bar views are present but photo_bt_del is missing, id is
      // R.id.photo_bt_del at the break. photo_bt_enter, photo_bt_exit, photo_relativeLayout and
      // viewpager are never searched.
      id = R.id.photo_bt_del;
      Button photoBtDel = rootView.findViewById(id);
      if (photoBtDel == null) {
        break missingId;
      }

      id = R.id.photo_bt_enter;
      Button photoBtEnter = rootView.findViewById(id);
      if (photoBtEnter == null) {
        break missingId;
      }

      id = R.id.photo_bt_exit;
      Button photoBtExit = rootView.findViewById(id);
      if (photoBtExit == null) {
        break missingId;
      }

      id = R.id.photo_relativeLayout;
      RelativeLayout photoRelativeLayout = rootView.findViewById(id);
      if (photoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // All ten views are non-null here. Several arguments share a type (three TextViews, three
      // Buttons, two RelativeLayouts), so swapping two of them would still compile. Their order
      // must match the constructor's parameter list.
      return new ActivityPhotoBinding((RelativeLayout) rootView, activityPhotoBack,
          activityPhotoCenter, activityPhotoLeft, activityPhotoRight, activityPhotoTop, photoBtDel,
          photoBtEnter, photoBtExit, photoRelativeLayout, viewpager);
    }
    // getResourceName gives the readable name of the ID held in id, and the exception message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
