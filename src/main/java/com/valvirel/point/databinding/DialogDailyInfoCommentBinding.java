/*
 * Binds the dialog_daily_info_comment layout, a RelativeLayout root holding twelve views: an up
 * group and a down group, each a RelativeLayout with an image, a count text and a centre view,
 * plus a background image, a divider and two text views. inflate builds the tree and passes it to
 * bind, which checks every id in field order. Only when all twelve are found does it call the
 * private constructor, which stores each view once in a final field. The first id that cannot be
 * found stops the lookups and is reported by name in a NullPointerException, so a caller never
 * gets a partial binding.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class DialogDailyInfoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCommentBg;

  @NonNull
  public final RelativeLayout dialogCommentDown;

  @NonNull
  public final View dialogCommentDownCenter;

  @NonNull
  public final ImageView dialogCommentDownImage;

  @NonNull
  public final TextView dialogCommentDownNum;

  @NonNull
  public final TextView dialogCommentDownText1;

  @NonNull
  public final View dialogCommentLine;

  @NonNull
  public final TextView dialogCommentText1;

  @NonNull
  public final RelativeLayout dialogCommentUp;

  @NonNull
  public final View dialogCommentUpCenter;

  @NonNull
  public final ImageView dialogCommentUpImage;

  @NonNull
  public final TextView dialogCommentUpNum;

  private DialogDailyInfoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCommentBg, @NonNull RelativeLayout dialogCommentDown,
      @NonNull View dialogCommentDownCenter, @NonNull ImageView dialogCommentDownImage,
      @NonNull TextView dialogCommentDownNum, @NonNull TextView dialogCommentDownText1,
      @NonNull View dialogCommentLine, @NonNull TextView dialogCommentText1,
      @NonNull RelativeLayout dialogCommentUp, @NonNull View dialogCommentUpCenter,
      @NonNull ImageView dialogCommentUpImage, @NonNull TextView dialogCommentUpNum) {
    this.rootView = rootView;
    this.dialogCommentBg = dialogCommentBg;
    this.dialogCommentDown = dialogCommentDown;
    this.dialogCommentDownCenter = dialogCommentDownCenter;
    this.dialogCommentDownImage = dialogCommentDownImage;
    this.dialogCommentDownNum = dialogCommentDownNum;
    this.dialogCommentDownText1 = dialogCommentDownText1;
    this.dialogCommentLine = dialogCommentLine;
    this.dialogCommentText1 = dialogCommentText1;
    this.dialogCommentUp = dialogCommentUp;
    this.dialogCommentUpCenter = dialogCommentUpCenter;
    this.dialogCommentUpImage = dialogCommentUpImage;
    this.dialogCommentUpNum = dialogCommentUpNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyInfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyInfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_daily_info_comment, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyInfoCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Ids are checked in field order, from dialog_comment_bg to dialog_comment_up_num; when
    // several are absent only the first in that order is reported.
    missingId: {
      id = R.id.dialog_comment_bg;
      ImageView dialogCommentBg = rootView.findViewById(id);
      if (dialogCommentBg == null) {
        break missingId;
      }

      id = R.id.dialog_comment_down;
      // findViewById casts to the declared type at this assignment, so a view with this id that is
      // not a RelativeLayout throws ClassCastException rather than breaking out.
      RelativeLayout dialogCommentDown = rootView.findViewById(id);
      if (dialogCommentDown == null) {
        break missingId;
      }

      id = R.id.dialog_comment_down_center;
      View dialogCommentDownCenter = rootView.findViewById(id);
      if (dialogCommentDownCenter == null) {
        break missingId;
      }

      id = R.id.dialog_comment_down_image;
      ImageView dialogCommentDownImage = rootView.findViewById(id);
      if (dialogCommentDownImage == null) {
        break missingId;
      }

      id = R.id.dialog_comment_down_num;
      TextView dialogCommentDownNum = rootView.findViewById(id);
      if (dialogCommentDownNum == null) {
        break missingId;
      }

      id = R.id.dialog_comment_down_text1;
      TextView dialogCommentDownText1 = rootView.findViewById(id);
      if (dialogCommentDownText1 == null) {
        break missingId;
      }

      id = R.id.dialog_comment_line;
      View dialogCommentLine = rootView.findViewById(id);
      if (dialogCommentLine == null) {
        break missingId;
      }

      id = R.id.dialog_comment_text1;
      TextView dialogCommentText1 = rootView.findViewById(id);
      if (dialogCommentText1 == null) {
        break missingId;
      }

      id = R.id.dialog_comment_up;
      RelativeLayout dialogCommentUp = rootView.findViewById(id);
      if (dialogCommentUp == null) {
        break missingId;
      }

      id = R.id.dialog_comment_up_center;
      View dialogCommentUpCenter = rootView.findViewById(id);
      if (dialogCommentUpCenter == null) {
        break missingId;
      }

      id = R.id.dialog_comment_up_image;
      ImageView dialogCommentUpImage = rootView.findViewById(id);
      if (dialogCommentUpImage == null) {
        break missingId;
      }

      id = R.id.dialog_comment_up_num;
      TextView dialogCommentUpNum = rootView.findViewById(id);
      if (dialogCommentUpNum == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout, matching what getRoot
      // returns.
      return new DialogDailyInfoCommentBinding((RelativeLayout) rootView, dialogCommentBg,
          dialogCommentDown, dialogCommentDownCenter, dialogCommentDownImage, dialogCommentDownNum,
          dialogCommentDownText1, dialogCommentLine, dialogCommentText1, dialogCommentUp,
          dialogCommentUpCenter, dialogCommentUpImage, dialogCommentUpNum);
    }
    // Resolves the id to a name such as "com.valvirel.point:id/dialog_comment_up_num" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller either gets all twelve views bound or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
