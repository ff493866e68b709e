/*
 * Binds the views of the activity_subscription_info layout to typed fields: an editable text
 * field, an image, a clickable-looking row container and two text views, held under a
 * RelativeLayout root. inflate builds the tree from that layout and hands the root to bind. bind
 * looks each id up in turn and either constructs the binding or throws with the name of the first
 * absent id. The fields are final, so one binding serves one view tree.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ActivitySubscriptionInfoBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the layout's top element must be a
   * RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under etWelcomeWord must be an EditText or a subclass. The generic findViewById
   * result is cast on assignment in bind, so another view type throws ClassCastException there
   * instead of the missing-view exception.
   */
  @NonNull
  public final EditText etWelcomeWord;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final LinearLayout llCheckQrCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSaveInfo;

  private ActivitySubscriptionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etWelcomeWord, @NonNull ImageView ivHeadImage,
      @NonNull LinearLayout llCheckQrCode, @NonNull TextView tvNickname,
      @NonNull TextView tvSaveInfo) {
    this.rootView = rootView;
    this.etWelcomeWord = etWelcomeWord;
    this.ivHeadImage = ivHeadImage;
    this.llCheckQrCode = llCheckQrCode;
    this.tvNickname = tvNickname;
    this.tvSaveInfo = tvSaveInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
    // which keeps bind's cast valid. Attaching is done by hand below, and that needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findViewById searches the root and its whole subtree. If two views share this id, the
      // first one found in that search is bound.
      id = R.id.etWelcomeWord;
      EditText etWelcomeWord = rootView.findViewById(id);
      if (etWelcomeWord == null) {
        break missingId;
      }

      id = R.id.ivHeadImage;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.llCheckQrCode;
      LinearLayout llCheckQrCode = rootView.findViewById(id);
      if (llCheckQrCode == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSaveInfo;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, so callers never get a binding with
      // an empty field.
      return new ActivitySubscriptionInfoBinding((RelativeLayout) rootView, etWelcomeWord,
          ivHeadImage, llCheckQrCode, tvNickname, tvSaveInfo);
    }
    // The exception names the first missing id in lookup order, for example
    // "com.valvirel.point:id/tvSaveInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
