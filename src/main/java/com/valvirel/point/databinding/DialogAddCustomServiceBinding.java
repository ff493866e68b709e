/*
 * Binds the dialog_add_custom_service layout, which holds two Buttons, an EditText for the service
 * name, two RecyclerViews rcl_day and rcl_night, and four TextViews tv_addDay, tv_addNight,
 * tv_dayTime and tv_nightTime. inflate builds the tree from the layout resource and passes it to
 * bind. bind resolves all nine children in declaration order and either returns a binding whose
 * every field is non-null or throws an exception naming the first id it could not find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogAddCustomServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final RecyclerView rclDay;

  @NonNull
  public final RecyclerView rclNight;

  @NonNull
  public final TextView tvAddDay;

  @NonNull
  public final TextView tvAddNight;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvNightTime;

  /**
   * Takes nine child references plus the root; only bind calls this, after every lookup has
   * succeeded.
   */
  private DialogAddCustomServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull EditText etServiceName, @NonNull RecyclerView rclDay,
      @NonNull RecyclerView rclNight, @NonNull TextView tvAddDay, @NonNull TextView tvAddNight,
      @NonNull TextView tvDayTime, @NonNull TextView tvNightTime) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etServiceName = etServiceName;
    this.rclDay = rclDay;
    this.rclNight = rclNight;
    this.tvAddDay = tvAddDay;
    this.tvAddNight = tvAddNight;
    this.tvDayTime = tvDayTime;
    this.tvNightTime = tvNightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout params stay unset until it is added somewhere.
   */
  @NonNull
  public static DialogAddCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater; with attachToParent true, a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static DialogAddCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bt_cancel, bt_sure, et_serviceName, rcl_day, rcl_night, tv_addDay, tv_addNight,
    // tv_dayTime, tv_nightTime. If both rcl_night and tv_dayTime are absent, the break at
    // rcl_night leaves id on that view and tv_dayTime is never checked.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_serviceName;
      EditText etServiceName = rootView.findViewById(id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.rcl_day;
      RecyclerView rclDay = rootView.findViewById(id);
      if (rclDay == null) {
        break missingId;
      }

      id = R.id.rcl_night;
      RecyclerView rclNight = rootView.findViewById(id);
      if (rclNight == null) {
        break missingId;
      }

      id = R.id.tv_addDay;
      TextView tvAddDay = rootView.findViewById(id);
      if (tvAddDay == null) {
        break missingId;
      }

      id = R.id.tv_addNight;
      TextView tvAddNight = rootView.findViewById(id);
      if (tvAddNight == null) {
        break missingId;
      }

      id = R.id.tv_dayTime;
      TextView tvDayTime = rootView.findViewById(id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_nightTime;
      TextView tvNightTime = rootView.findViewById(id);
      if (tvNightTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogAddCustomServiceBinding((LinearLayout) rootView, btCancel, btSure,
          etServiceName, rclDay, rclNight, tvAddDay, tvAddNight, tvDayTime, tvNightTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
