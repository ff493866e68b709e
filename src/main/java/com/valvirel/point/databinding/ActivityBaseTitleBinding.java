/*
 * Binds the three views of R.layout.activity_base_title into final fields: a DraggingButton and
 * two FrameLayouts under a RelativeLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up dragButton, fl_content and fl_title in that order, then either returns a
 * binding holding all three or throws naming the first id it could not find.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.valvirel.point.view.DraggingButton;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's DraggingButton, so the dragButton entry must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DraggingButton dragButton;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flTitle;

  private ActivityBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull DraggingButton dragButton, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flTitle) {
    this.rootView = rootView;
    this.dragButton = dragButton;
    this.flContent = flContent;
    this.flTitle = flTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when asked, so bind always gets the
    // layout's root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.dragButton;
      DraggingButton dragButton = rootView.findViewById(id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The RelativeLayout cast requires the
      // layout's root to be one.
      return new ActivityBaseTitleBinding((RelativeLayout) rootView, dragButton, flContent,
          flTitle);
    }
    // When fl_content and fl_title are both missing, id holds R.id.fl_content here, because the
    // break happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
