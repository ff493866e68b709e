/*
 * Binds one message list row. inflate builds R.layout.message_item, and bind finds two nested
 * LinearLayouts and four TextViews by id. It stores them with the LinearLayout root through the
 * private constructor. bind can also re-bind a row view that was inflated earlier, provided it has
 * a LinearLayout root and all six ids.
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

/**
 * Each instance holds references into exactly one inflated row, so one binding per row view is
 * needed when rows are reused.
 */
public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container looked up under message_item_all_ll; the binding checks only its presence and type,
   * not its children.
   */
  @NonNull
  public final LinearLayout messageItemAllLl;

  /**
   * Second container, looked up under message_item_all_more_ll.
   */
  @NonNull
  public final LinearLayout messageItemAllMoreLl;

  @NonNull
  public final TextView messageItemInfoTv;

  @NonNull
  public final TextView messageItemNameTv;

  @NonNull
  public final TextView messageItemNumberTv;

  @NonNull
  public final TextView messageItemTimeTv;

  private MessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageItemAllLl, @NonNull LinearLayout messageItemAllMoreLl,
      @NonNull TextView messageItemInfoTv, @NonNull TextView messageItemNameTv,
      @NonNull TextView messageItemNumberTv, @NonNull TextView messageItemTimeTv) {
    this.rootView = rootView;
    this.messageItemAllLl = messageItemAllLl;
    this.messageItemAllMoreLl = messageItemAllMoreLl;
    this.messageItemInfoTv = messageItemInfoTv;
    this.messageItemNameTv = messageItemNameTv;
    this.messageItemNumberTv = messageItemNumberTv;
    this.messageItemTimeTv = messageItemTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets a given parent supply the row's LayoutParams. With a ListView
    // parent, attachToParent must stay false, because AdapterView throws
    // UnsupportedOperationException from addView.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order. The first null result breaks out with id naming that
    // view, and later lookups are skipped.
    missingId: {
      id = R.id.message_item_all_ll;
      LinearLayout messageItemAllLl = rootView.findViewById(id);
      if (messageItemAllLl == null) {
        break missingId;
      }

      id = R.id.message_item_all_more_ll;
      LinearLayout messageItemAllMoreLl = rootView.findViewById(id);
      if (messageItemAllMoreLl == null) {
        break missingId;
      }

      id = R.id.message_item_info_tv;
      TextView messageItemInfoTv = rootView.findViewById(id);
      if (messageItemInfoTv == null) {
        break missingId;
      }

      id = R.id.message_item_name_tv;
      TextView messageItemNameTv = rootView.findViewById(id);
      if (messageItemNameTv == null) {
        break missingId;
      }

      id = R.id.message_item_number_tv;
      TextView messageItemNumberTv = rootView.findViewById(id);
      if (messageItemNumberTv == null) {
        break missingId;
      }

      id = R.id.message_item_time_tv;
      TextView messageItemTimeTv = rootView.findViewById(id);
      if (messageItemTimeTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a row layout with another root type throws
      // ClassCastException here.
      return new MessageItemBinding((LinearLayout) rootView, messageItemAllLl,
          messageItemAllMoreLl, messageItemInfoTv, messageItemNameTv, messageItemNumberTv,
          messageItemTimeTv);
    }
    // The exception names the missing view by resource name, for example
    // com.valvirel.point:id/message_item_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
