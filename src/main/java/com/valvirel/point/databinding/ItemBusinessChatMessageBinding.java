/*
 * Gathers references to twenty-one views of the item_business_chat_message layout under a
 * LinearLayout root. The views form two sides. The side prefixed Business has a container, head,
 * image, play-video and voice images, a voice group, an image/video RelativeLayout, and content
 * and voice length texts. The side prefixed User has the same set plus a map group and an address
 * text, and one time text belongs to neither side. bind requires all twenty-one ids, so a layout
 * that holds only one side cannot be bound. The inflate overloads feed bind, and bind is the only
 * caller of the private constructor.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class ItemBusinessChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessHead;

  @NonNull
  public final ImageView ivBusinessImage;

  @NonNull
  public final ImageView ivBusinessPlayVideo;

  @NonNull
  public final ImageView ivBusinessVoice;

  /**
   * Declared and looked up as a TextView despite its iv prefix, so text methods apply to it, not
   * image methods.
   */
  @NonNull
  public final TextView ivUserAddress;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ImageView ivUserPlayVideo;

  @NonNull
  public final ImageView ivUserVoice;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llBusinessVoice;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Has no business-side counterpart, but is just as required as every other view.
   */
  @NonNull
  public final LinearLayout llUserMap;

  @NonNull
  public final LinearLayout llUserVoice;

  @NonNull
  public final RelativeLayout rlBusinessImageVideo;

  @NonNull
  public final RelativeLayout rlUserImageVideo;

  @NonNull
  public final TextView tvBusinessContent;

  @NonNull
  public final TextView tvBusinessVoiceLength;

  /**
   * The only view with no side prefix, so one time text serves the whole row.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserVoiceLength;

  /**
   * Twenty-two parameters, many of them of the same type. The order must match the field list,
   * because type checks cannot catch two ImageViews or two TextViews passed in the wrong slots.
   */
  private ItemBusinessChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessHead, @NonNull ImageView ivBusinessImage,
      @NonNull ImageView ivBusinessPlayVideo, @NonNull ImageView ivBusinessVoice,
      @NonNull TextView ivUserAddress, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivUserImage, @NonNull ImageView ivUserPlayVideo,
      @NonNull ImageView ivUserVoice, @NonNull LinearLayout llBusiness,
      @NonNull LinearLayout llBusinessVoice, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llUserMap, @NonNull LinearLayout llUserVoice,
      @NonNull RelativeLayout rlBusinessImageVideo, @NonNull RelativeLayout rlUserImageVideo,
      @NonNull TextView tvBusinessContent, @NonNull TextView tvBusinessVoiceLength,
      @NonNull TextView tvTime, @NonNull TextView tvUserContent,
      @NonNull TextView tvUserVoiceLength) {
    this.rootView = rootView;
    this.ivBusinessHead = ivBusinessHead;
    this.ivBusinessImage = ivBusinessImage;
    this.ivBusinessPlayVideo = ivBusinessPlayVideo;
    this.ivBusinessVoice = ivBusinessVoice;
    this.ivUserAddress = ivUserAddress;
    this.ivUserHead = ivUserHead;
    this.ivUserImage = ivUserImage;
    this.ivUserPlayVideo = ivUserPlayVideo;
    this.ivUserVoice = ivUserVoice;
    this.llBusiness = llBusiness;
    this.llBusinessVoice = llBusinessVoice;
    this.llUser = llUser;
    this.llUserMap = llUserMap;
    this.llUserVoice = llUserVoice;
    this.rlBusinessImageVideo = rlBusinessImageVideo;
    this.rlUserImageVideo = rlUserImageVideo;
    this.tvBusinessContent = tvBusinessContent;
    this.tvBusinessVoiceLength = tvBusinessVoiceLength;
    this.tvTime = tvTime;
    this.tvUserContent = tvUserContent;
    this.tvUserVoiceLength = tvUserVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the message root for bind. parent must be non-null
    // when attachToParent is true, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.item_business_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessChatMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, not side by side. All iv views,
      // user side included, are checked before llBusiness.
      id = R.id.ivBusinessHead;
      ImageView ivBusinessHead = rootView.findViewById(id);
      if (ivBusinessHead == null) {
        break missingId;
      }

      id = R.id.ivBusinessImage;
      ImageView ivBusinessImage = rootView.findViewById(id);
      if (ivBusinessImage == null) {
        break missingId;
      }

      id = R.id.ivBusinessPlayVideo;
      ImageView ivBusinessPlayVideo = rootView.findViewById(id);
      if (ivBusinessPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivBusinessVoice;
      ImageView ivBusinessVoice = rootView.findViewById(id);
      if (ivBusinessVoice == null) {
        break missingId;
      }

      id = R.id.ivUserAddress;
      // Typed as TextView. If the layout gives this id to a view that is not a TextView, the
      // assignment throws ClassCastException before the null check runs.
      TextView ivUserAddress = rootView.findViewById(id);
      if (ivUserAddress == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ivUserPlayVideo;
      ImageView ivUserPlayVideo = rootView.findViewById(id);
      if (ivUserPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivUserVoice;
      ImageView ivUserVoice = rootView.findViewById(id);
      if (ivUserVoice == null) {
        break missingId;
      }

      id = R.id.llBusiness;
      LinearLayout llBusiness = rootView.findViewById(id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.llBusinessVoice;
      LinearLayout llBusinessVoice = rootView.findViewById(id);
      if (llBusinessVoice == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      // A layout without this map group fails here, even when every business-side view exists.
      id = R.id.llUserMap;
      LinearLayout llUserMap = rootView.findViewById(id);
      if (llUserMap == null) {
        break missingId;
      }

      id = R.id.llUserVoice;
      LinearLayout llUserVoice = rootView.findViewById(id);
      if (llUserVoice == null) {
        break missingId;
      }

      id = R.id.rlBusinessImageVideo;
      RelativeLayout rlBusinessImageVideo = rootView.findViewById(id);
      if (rlBusinessImageVideo == null) {
        break missingId;
      }

      id = R.id.rlUserImageVideo;
      RelativeLayout rlUserImageVideo = rootView.findViewById(id);
      if (rlUserImageVideo == null) {
        break missingId;
      }

      id = R.id.tvBusinessContent;
      TextView tvBusinessContent = rootView.findViewById(id);
      if (tvBusinessContent == null) {
        break missingId;
      }

      id = R.id.tvBusinessVoiceLength;
      TextView tvBusinessVoiceLength = rootView.findViewById(id);
      if (tvBusinessVoiceLength == null) {
        break missingId;
      }

      // The shared time view is checked between the business and user text views because of the
      // alphabetical order.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserContent;
      TextView tvUserContent = rootView.findViewById(id);
      if (tvUserContent == null) {
        break missingId;
      }

      id = R.id.tvUserVoiceLength;
      TextView tvUserVoiceLength = rootView.findViewById(id);
      if (tvUserVoiceLength == null) {
        break missingId;
      }

      // Every one of the twenty-one lookups has succeeded by this point, so only the root cast can
      // still fail.
      return new ItemBusinessChatMessageBinding((LinearLayout) rootView, ivBusinessHead,
          ivBusinessImage, ivBusinessPlayVideo, ivBusinessVoice, ivUserAddress, ivUserHead, ivUserImage,
          ivUserPlayVideo, ivUserVoice, llBusiness, llBusinessVoice, llUser, llUserMap, llUserVoice,
          rlBusinessImageVideo, rlUserImageVideo, tvBusinessContent, tvBusinessVoiceLength, tvTime,
          tvUserContent, tvUserVoiceLength);
    }
    // If the id is not in the resources at all, getResourceName throws Resources.NotFoundException
    // instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception carrying its resource name, not as a null field on a
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
