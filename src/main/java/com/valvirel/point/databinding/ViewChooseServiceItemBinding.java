/*
 * Wraps an inflated view_choose_service_item layout, keeping its RelativeLayout root and six
 * children: an EditText, a LinearLayout, a RecyclerView and three TextViews. The inflate overloads
 * create the views and pass the root to bind, which resolves the six children once in a fixed
 * order. A binding exists only when all six were found, so none of its public fields is null; the
 * first missing id makes bind throw instead.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

/**
 * 选择服务类型的基本父布局
 */
public final class ViewChooseServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputService;

  @NonNull
  public final LinearLayout llNewService;

  @NonNull
  public final RecyclerView rclChooseService;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvCancelChoose;

  @NonNull
  public final TextView tvSureChoose;

  private ViewChooseServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputService, @NonNull LinearLayout llNewService,
      @NonNull RecyclerView rclChooseService, @NonNull TextView tvAddService,
      @NonNull TextView tvCancelChoose, @NonNull TextView tvSureChoose) {
    this.rootView = rootView;
    this.etInputService = etInputService;
    this.llNewService = llNewService;
    this.rclChooseService = rclChooseService;
    this.tvAddService = tvAddService;
    this.tvCancelChoose = tvCancelChoose;
    this.tvSureChoose = tvSureChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, with parent only lending
    // layout params; true would return parent and bind would search that.
    View root = inflater.inflate(R.layout.view_choose_service_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true parent must be non-null, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Every lookup first stores its id, so a break leaves id on the view that failed; for
      // instance a layout lacking both tvAddService and tvSureChoose reports tvAddService, the
      // earlier of the two.
      id = R.id.etInputService;
      EditText etInputService = rootView.findViewById(id);
      if (etInputService == null) {
        break missingId;
      }

      id = R.id.llNewService;
      LinearLayout llNewService = rootView.findViewById(id);
      if (llNewService == null) {
        break missingId;
      }

      id = R.id.rclChooseService;
      RecyclerView rclChooseService = rootView.findViewById(id);
      if (rclChooseService == null) {
        break missingId;
      }

      id = R.id.tvAddService;
      TextView tvAddService = rootView.findViewById(id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tvCancelChoose;
      TextView tvCancelChoose = rootView.findViewById(id);
      if (tvCancelChoose == null) {
        break missingId;
      }

      id = R.id.tvSureChoose;
      TextView tvSureChoose = rootView.findViewById(id);
      if (tvSureChoose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewChooseServiceItemBinding((RelativeLayout) rootView, etInputService,
          llNewService, rclChooseService, tvAddService, tvCancelChoose, tvSureChoose);
    }
    // getResourceName converts the stored id to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
