/*
 * Binds one chat list row from item_business_chat_list: a head image, four text views for content,
 * nickname, time and unread count, and the row container. bind resolves five ids by lookup and
 * uses the LinearLayout root itself as llChatItem, so the binding's root and that field are one
 * view. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemBusinessChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  /**
   * The same object as rootView, so a listener or visibility change set on either one applies to
   * the whole row.
   */
  @NonNull
  public final LinearLayout llChatItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnReadNum;

  /**
   * Parameter order matches the fields. Four parameters share the TextView type, so a swapped
   * argument would still compile.
   */
  private ItemBusinessChatListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull LinearLayout llChatItem, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull TextView tvUnReadNum) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.llChatItem = llChatItem;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvUnReadNum = tvUnReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The row root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the row itself. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_business_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessChatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // A generic findViewById casts at this assignment. An id that belongs to a view of another
      // type throws ClassCastException here, not the missing-view exception.
      id = R.id.ivHeadImage;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      // The root cast comes after the head image check. A missing ivHeadImage is therefore
      // reported before a root of the wrong type.
      LinearLayout llChatItem = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last required view. If only this one is missing, the exception names tvUnReadNum.
      id = R.id.tvUnReadNum;
      TextView tvUnReadNum = rootView.findViewById(id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. rootView and llChatItem are passed as the
      // same object.
      return new ItemBusinessChatListBinding((LinearLayout) rootView, ivHeadImage, llChatItem,
          tvContent, tvNickname, tvTime, tvUnReadNum);
    }
    // id still holds the failed lookup's id. getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
