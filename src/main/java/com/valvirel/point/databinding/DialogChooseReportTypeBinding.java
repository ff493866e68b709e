/*
 * Binds the dialog_choose_report_type layout, a LinearLayout root with seven text views. inflate
 * creates the tree and passes it to bind, or a caller can bind an existing tree. bind looks up
 * each id in field order and builds the instance only when all seven are found; the first absent
 * id stops the search and is reported in a NullPointerException. The root stays private and is
 * returned by getRoot.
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

public final class DialogChooseReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbuse;

  /**
   * Uses the same R.id.tv_cancel as the photo/video dialog; each bind searches only the tree it is
   * given, so the two layouts do not clash.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHarass;

  @NonNull
  public final TextView tvIllegal;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVulgar;

  private DialogChooseReportTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbuse,
      @NonNull TextView tvCancel, @NonNull TextView tvHarass, @NonNull TextView tvIllegal,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSure, @NonNull TextView tvVulgar) {
    this.rootView = rootView;
    this.tvAbuse = tvAbuse;
    this.tvCancel = tvCancel;
    this.tvHarass = tvHarass;
    this.tvIllegal = tvIllegal;
    this.tvPrivacy = tvPrivacy;
    this.tvSure = tvSure;
    this.tvVulgar = tvVulgar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method returns the layout root; a non-null parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.dialog_choose_report_type, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseReportTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Ids are checked alphabetically by field, so with several absent only the first in that
    // order, for example tv_abuse before tv_vulgar, is reported.
    missingId: {
      id = R.id.tv_abuse;
      TextView tvAbuse = rootView.findViewById(id);
      if (tvAbuse == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_harass;
      TextView tvHarass = rootView.findViewById(id);
      if (tvHarass == null) {
        break missingId;
      }

      id = R.id.tv_illegal;
      TextView tvIllegal = rootView.findViewById(id);
      if (tvIllegal == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_vulgar;
      TextView tvVulgar = rootView.findViewById(id);
      if (tvVulgar == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new DialogChooseReportTypeBinding((LinearLayout) rootView, tvAbuse, tvCancel, tvHarass,
          tvIllegal, tvPrivacy, tvSure, tvVulgar);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
