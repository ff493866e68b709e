/*
 * Binds the activity_choose_push_people layout to five typed fields: a search box, a user list, a
 * refresh layout, a selected-count text and a confirm text. The inflate overloads inflate the
 * layout and call bind. bind resolves every id before calling the private constructor, so a
 * missing view stops construction with a NullPointerException naming its resource. getRoot hands
 * back the root LinearLayout.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChoosePushPeopleBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this field. A root of another class throws
   * ClassCastException there, after all five lookups have already passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rclUserList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAlreadyChooseNum;

  @NonNull
  public final TextView tvSure;

  private ActivityChoosePushPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rclUserList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAlreadyChooseNum,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rclUserList = rclUserList;
    this.srlRefresh = srlRefresh;
    this.tvAlreadyChooseNum = tvAlreadyChooseNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePushPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePushPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, since attaching is left to addView below. When
    // attachToParent is true, a null parent causes NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_push_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePushPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break carries the failing id out of the
    // block. Example: etSearch and rclUserList found, srlRefresh missing, so id ends as
    // R.id.srlRefresh and tvAlreadyChooseNum and tvSure are never looked up.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rclUserList;
      RecyclerView rclUserList = rootView.findViewById(id);
      if (rclUserList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvAlreadyChooseNum;
      TextView tvAlreadyChooseNum = rootView.findViewById(id);
      if (tvAlreadyChooseNum == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityChoosePushPeopleBinding((LinearLayout) rootView, etSearch, rclUserList,
          srlRefresh, tvAlreadyChooseNum, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
