/*
 * Binds the activity_resource_library_list layout to typed fields. inflate creates the view tree
 * from that layout and passes its root to bind, which looks up nine ids in a fixed order. bind
 * constructs the binding only when all nine are present; otherwise it throws a
 * NullPointerException naming the first missing one. The common_back view is not stored directly
 * but wrapped by LayoutTopBinding.bind before the remaining lookups. Every field is final and set
 * once by the private constructor.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.PullToRefreshView;

public final class ActivityResourceLibraryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBinding commonBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final PullToRefreshView listPullRefreshView;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ListView lvResourceLibrary;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  private ActivityResourceLibraryListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBinding commonBack, @NonNull ImageView ivPhoto, @NonNull ImageView ivVideo,
      @NonNull PullToRefreshView listPullRefreshView, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llVideo, @NonNull ListView lvResourceLibrary,
      @NonNull TextView tvPhoto, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.listPullRefreshView = listPullRefreshView;
    this.llPhoto = llPhoto;
    this.llVideo = llVideo;
    this.lvResourceLibrary = lvResourceLibrary;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers can use the root as
    // one without casting.
    return rootView;
  }

  @NonNull
  public static ActivityResourceLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached, and the caller adds
    // it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root even when attachToParent is true.
    // The parent, if given, still supplies layout params, and addView attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.activity_resource_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceLibraryListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before calling findViewById, so breaking out of this block leaves
    // id pointing at the view that was not found.
    missingId: {
      id = R.id.common_back;
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.ivPhoto;
      // findViewById searches rootView and its descendants. A view with this id but a different
      // class fails the assignment with ClassCastException rather than being treated as missing.
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.list_pull_refresh_view;
      PullToRefreshView listPullRefreshView = rootView.findViewById(id);
      if (listPullRefreshView == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.lvResourceLibrary;
      ListView lvResourceLibrary = rootView.findViewById(id);
      if (lvResourceLibrary == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      return new ActivityResourceLibraryListBinding((LinearLayout) rootView, binding_commonBack,
          ivPhoto, ivVideo, listPullRefreshView, llPhoto, llVideo, lvResourceLibrary, tvPhoto,
          tvVideo);
    }
    // getResourceName returns package:type/entry. A missing tvVideo therefore reads "Missing
    // required view with ID: com.valvirel.point:id/tvVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
