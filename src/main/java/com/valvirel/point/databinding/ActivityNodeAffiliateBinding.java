/*
 * Resolves the eleven required parts of the activity_node_affiliate layout under a LinearLayout
 * root: a Button, several TextViews, two plain EditTexts, two ClearEditTexts, an ImageView, and an
 * included common_back layout wrapped in a LayoutTopBinding. Both inflate overloads build the tree
 * and pass its root to bind. bind searches every id in a fixed order, binds the included layout as
 * soon as its view is found, and either returns the filled instance or throws with the name of the
 * first id it could not find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.ClearEditText;

public final class ActivityNodeAffiliateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView codeSmsSendTv;

  /**
   * The nested binding of the included common_back layout, stored in place of its raw root view.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  /**
   * edCode and edPhone are ClearEditText, while edName and edShopName are plain EditText, matching
   * the view types that bind looks them up as.
   */
  @NonNull
  public final ClearEditText edCode;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ClearEditText edPhone;

  @NonNull
  public final EditText edShopName;

  @NonNull
  public final ImageView imLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvVoiceCode;

  /**
   * Private; only bind calls it, after each of the eleven views has been found.
   */
  private ActivityNodeAffiliateBinding(@NonNull LinearLayout rootView, @NonNull Button btQuery,
      @NonNull TextView city, @NonNull TextView codeSmsSendTv, @NonNull LayoutTopBinding commonBack,
      @NonNull ClearEditText edCode, @NonNull EditText edName, @NonNull ClearEditText edPhone,
      @NonNull EditText edShopName, @NonNull ImageView imLocation, @NonNull TextView tvAddress,
      @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.btQuery = btQuery;
    this.city = city;
    this.codeSmsSendTv = codeSmsSendTv;
    this.commonBack = commonBack;
    this.edCode = edCode;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edShopName = edShopName;
    this.imLocation = imLocation;
    this.tvAddress = tvAddress;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate hands back the new root for bind rather than the parent;
    // attaching is done on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_node_affiliate, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeAffiliateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the search, so after a break id names the missing view. With eleven
    // lookups in this order, only the first missing one is ever reported.
    missingId: {
      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.code_sms_send_tv;
      TextView codeSmsSendTv = rootView.findViewById(id);
      if (codeSmsSendTv == null) {
        break missingId;
      }

      id = R.id.common_back;
      // Found as a plain View; only LayoutTopBinding needs its concrete type.
      View commonBack = rootView.findViewById(id);
      if (commonBack == null) {
        break missingId;
      }
      // The included layout is bound right away, before the remaining lookups, and its binding
      // replaces the raw view in the result.
      LayoutTopBinding binding_commonBack = LayoutTopBinding.bind(commonBack);

      id = R.id.ed_code;
      ClearEditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      ClearEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_shop_name;
      EditText edShopName = rootView.findViewById(id);
      if (edShopName == null) {
        break missingId;
      }

      // Example: if every view up to ed_shop_name is found but im_location is missing, the break
      // happens here, tv_address and tvVoiceCode are never searched, and the message names
      // "<package>:id/im_location".
      id = R.id.im_location;
      ImageView imLocation = rootView.findViewById(id);
      if (imLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvVoiceCode;
      TextView tvVoiceCode = rootView.findViewById(id);
      if (tvVoiceCode == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ActivityNodeAffiliateBinding((LinearLayout) rootView, btQuery, city, codeSmsSendTv,
          binding_commonBack, edCode, edName, edPhone, edShopName, imLocation, tvAddress,
          tvVoiceCode);
    }
    // The int id becomes its package:type/entry name, so the message says which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
