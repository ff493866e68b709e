/*
 * Binds the about_us layout to typed fields: inflate builds the view tree, and bind looks up the
 * number text, the included top bar and the share text by id. bind checks them in that order and
 * throws a NullPointerException naming the first id it cannot find, so every field of a returned
 * binding is non-null.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class AboutUsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView aboutUsNumberTv;

  /**
   * The included top bar, wrapped in its own LayoutTopBinding rather than kept as a plain view.
   */
  public final LayoutTopBinding commonBack;

  public final TextView tvShareFriends;

  private AboutUsBinding(LinearLayout rootView, TextView aboutUsNumberTv,
      LayoutTopBinding commonBack, TextView tvShareFriends) {
    this.rootView = rootView;
    this.aboutUsNumberTv = aboutUsNumberTv;
    this.commonBack = commonBack;
    this.tvShareFriends = tvShareFriends;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; the root is added to parent afterwards only when
   * attachToParent is true, then bound.
   */
  public static AboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AboutUsBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.about_us_number_tv;
      TextView aboutUsNumberTv = rootView.findViewById(id);
      if (aboutUsNumberTv == null) {
        break missingId;
      }

      id = R.id.common_back;
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // The include is bound only after its root is found, so a missing top bar is reported under
      // common_back's id.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.tv_shareFriends;
      TextView tvShareFriends = rootView.findViewById(id);
      if (tvShareFriends == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new AboutUsBinding((LinearLayout) rootView, aboutUsNumberTv, binding_commonBack,
          tvShareFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
