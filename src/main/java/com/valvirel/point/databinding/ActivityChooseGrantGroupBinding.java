/*
 * Binds the activity_choose_grant_group layout to ten typed view fields: a search box, a
 * select-all image, two lists, a refresh layout, counters and a confirm text. Inflating goes
 * through bind, which resolves each id in a fixed order. bind gives all ten views to the private
 * constructor only once every lookup has succeeded. Otherwise it throws a NullPointerException
 * naming the first id it could not find. getRoot returns the LinearLayout that was bound.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChooseGrantGroupBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type. Binding a view of another class
   * throws ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final LinearLayout llAllPeopleTitle;

  @NonNull
  public final RecyclerView rclTag;

  @NonNull
  public final RecyclerView rclUserList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAllPeopleNum;

  @NonNull
  public final TextView tvAlreadyChooseNum;

  @NonNull
  public final TextView tvChooseTag;

  @NonNull
  public final TextView tvSure;

  private ActivityChooseGrantGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivAllChoose,
      @NonNull LinearLayout llAllPeopleTitle, @NonNull RecyclerView rclTag,
      @NonNull RecyclerView rclUserList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAllPeopleNum, @NonNull TextView tvAlreadyChooseNum,
      @NonNull TextView tvChooseTag, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAllChoose = ivAllChoose;
    this.llAllPeopleTitle = llAllPeopleTitle;
    this.rclTag = rclTag;
    this.rclUserList = rclUserList;
    this.srlRefresh = srlRefresh;
    this.tvAllPeopleNum = tvAllPeopleNum;
    this.tvAlreadyChooseNum = tvAlreadyChooseNum;
    this.tvChooseTag = tvChooseTag;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGrantGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGrantGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies the root's layout params, but attaching is done separately
    // by addView. Calling with attachToParent true and a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_grant_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGrantGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in the order written, and each one overwrites id first. Example: if
    // etSearch, ivAllChoose and llAllPeopleTitle resolve but rclTag does not, the break leaves id
    // equal to R.id.rclTag, and only that view is reported even if later ones are missing too.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivAllChoose;
      ImageView ivAllChoose = rootView.findViewById(id);
      if (ivAllChoose == null) {
        break missingId;
      }

      id = R.id.llAllPeopleTitle;
      LinearLayout llAllPeopleTitle = rootView.findViewById(id);
      if (llAllPeopleTitle == null) {
        break missingId;
      }

      id = R.id.rclTag;
      RecyclerView rclTag = rootView.findViewById(id);
      if (rclTag == null) {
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

      id = R.id.tvAllPeopleNum;
      TextView tvAllPeopleNum = rootView.findViewById(id);
      if (tvAllPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvAlreadyChooseNum;
      TextView tvAlreadyChooseNum = rootView.findViewById(id);
      if (tvAlreadyChooseNum == null) {
        break missingId;
      }

      id = R.id.tvChooseTag;
      TextView tvChooseTag = rootView.findViewById(id);
      if (tvChooseTag == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityChooseGrantGroupBinding((LinearLayout) rootView, etSearch, ivAllChoose,
          llAllPeopleTitle, rclTag, rclUserList, srlRefresh, tvAllPeopleNum, tvAlreadyChooseNum,
          tvChooseTag, tvSure);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message reads
    // like "Missing required view with ID: …:id/rclTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
