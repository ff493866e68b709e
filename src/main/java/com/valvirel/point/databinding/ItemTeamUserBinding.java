/*
 * Binds the item_team_user layout, a LinearLayout root holding a SimpleDraweeView, a nested
 * LinearLayout and four TextViews. inflate builds the tree and hands it to bind, which performs
 * six lookups in field order. bind calls the private constructor only when all six succeed, so
 * every field of an instance is non-null. The first child that cannot be found ends bind with a
 * NullPointerException naming its id.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemTeamUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPhotoItemTeamUser;

  /**
   * Found by id through findViewById, which also matches the root itself if the root carries
   * llList_item_team_user.
   */
  @NonNull
  public final LinearLayout llListItemTeamUser;

  @NonNull
  public final TextView tvActivityFlagInfo;

  @NonNull
  public final TextView tvMobileItemTeamUser;

  @NonNull
  public final TextView tvNameItemTeamUser;

  @NonNull
  public final TextView tvRemark;

  private ItemTeamUserBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivPhotoItemTeamUser, @NonNull LinearLayout llListItemTeamUser,
      @NonNull TextView tvActivityFlagInfo, @NonNull TextView tvMobileItemTeamUser,
      @NonNull TextView tvNameItemTeamUser, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivPhotoItemTeamUser = ivPhotoItemTeamUser;
    this.llListItemTeamUser = llListItemTeamUser;
    this.tvActivityFlagInfo = tvActivityFlagInfo;
    this.tvMobileItemTeamUser = tvMobileItemTeamUser;
    this.tvNameItemTeamUser = tvNameItemTeamUser;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's own root is returned. A true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_team_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPhoto_item_team_user;
      // findViewById is generic, so its result takes the declared type. If the view with this id
      // has another class, a ClassCastException is thrown here instead of the missing-view error.
      SimpleDraweeView ivPhotoItemTeamUser = rootView.findViewById(id);
      if (ivPhotoItemTeamUser == null) {
        break missingId;
      }

      id = R.id.llList_item_team_user;
      LinearLayout llListItemTeamUser = rootView.findViewById(id);
      if (llListItemTeamUser == null) {
        break missingId;
      }

      id = R.id.tvActivityFlag_info;
      TextView tvActivityFlagInfo = rootView.findViewById(id);
      if (tvActivityFlagInfo == null) {
        break missingId;
      }

      id = R.id.tvMobile_item_team_user;
      TextView tvMobileItemTeamUser = rootView.findViewById(id);
      if (tvMobileItemTeamUser == null) {
        break missingId;
      }

      id = R.id.tvName_item_team_user;
      TextView tvNameItemTeamUser = rootView.findViewById(id);
      if (tvNameItemTeamUser == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups have succeeded.
      return new ItemTeamUserBinding((LinearLayout) rootView, ivPhotoItemTeamUser,
          llListItemTeamUser, tvActivityFlagInfo, tvMobileItemTeamUser, tvNameItemTeamUser,
          tvRemark);
    }
    // id still holds the first id that returned null. For example, with tvMobile_item_team_user
    // and tvRemark both missing, only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
