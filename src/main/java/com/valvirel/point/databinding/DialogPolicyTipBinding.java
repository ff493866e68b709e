/*
 * Gives typed access to the four views of the dialog_policy_tip layout under a LinearLayout root.
 * inflate builds the tree and delegates to bind, which finds each child by id in a fixed order and
 * fails on the first one absent. The resulting fields are final and set once by the private
 * constructor, so a binding never picks up views added later.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogPolicyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNo;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvClickJump;

  @NonNull
  public final TextView tvContent;

  private DialogPolicyTipBinding(@NonNull LinearLayout rootView, @NonNull Button btNo,
      @NonNull Button btOk, @NonNull TextView tvClickJump, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btOk = btOk;
    this.tvClickJump = tvClickJump;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so parent only supplies layout
    // params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_policy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order bt_no, bt_ok, tv_clickJump, tv_content. If bt_no is found but
      // bt_ok is not, the break leaves id equal to R.id.bt_ok, and only that name is reported.
      id = R.id.bt_no;
      Button btNo = rootView.findViewById(id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_clickJump;
      TextView tvClickJump = rootView.findViewById(id);
      if (tvClickJump == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogPolicyTipBinding((LinearLayout) rootView, btNo, btOk, tvClickJump,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
