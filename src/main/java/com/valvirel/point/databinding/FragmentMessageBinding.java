/*
 * Exposes the fragment_message layout as nine typed views under a RelativeLayout root, found once
 * by bind and then held in final fields. inflate creates the tree from R.layout.fragment_message
 * and hands it to bind. bind can also wrap a tree inflated elsewhere, as long as it holds every
 * listed id. Lookups use the layout's snake_case ids, e.g. R.id.fl_page for flPage.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPage;

  @NonNull
  public final RelativeLayout rlLetter;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvTitleHD;

  @NonNull
  public final TextView tvTitleTZ;

  @NonNull
  public final View vRedDotHD;

  @NonNull
  public final View vRedDotTZ;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPage,
      @NonNull RelativeLayout rlLetter, @NonNull RelativeLayout rlNews,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlTab, @NonNull TextView tvTitleHD,
      @NonNull TextView tvTitleTZ, @NonNull View vRedDotHD, @NonNull View vRedDotTZ) {
    this.rootView = rootView;
    this.flPage = flPage;
    this.rlLetter = rlLetter;
    this.rlNews = rlNews;
    this.rlNotice = rlNotice;
    this.rlTab = rlTab;
    this.tvTitleHD = tvTitleHD;
    this.tvTitleTZ = tvTitleTZ;
    this.vRedDotHD = vRedDotHD;
    this.vRedDotTZ = vRedDotTZ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so this call returns the layout's
    // own root and attaching is handled separately.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById also matches the root itself and searches its whole subtree, so an id may sit
    // at any depth; when an id repeats, the first match found is used.
    missingId: {
      id = R.id.fl_page;
      FrameLayout flPage = rootView.findViewById(id);
      if (flPage == null) {
        break missingId;
      }

      id = R.id.rl_letter;
      RelativeLayout rlLetter = rootView.findViewById(id);
      if (rlLetter == null) {
        break missingId;
      }

      id = R.id.rl_news;
      RelativeLayout rlNews = rootView.findViewById(id);
      if (rlNews == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tv_titleHD;
      TextView tvTitleHD = rootView.findViewById(id);
      if (tvTitleHD == null) {
        break missingId;
      }

      id = R.id.tv_titleTZ;
      TextView tvTitleTZ = rootView.findViewById(id);
      if (tvTitleTZ == null) {
        break missingId;
      }

      id = R.id.v_redDotHD;
      // Typed as plain View, so any element class satisfies this lookup; only its presence is
      // checked.
      View vRedDotHD = rootView.findViewById(id);
      if (vRedDotHD == null) {
        break missingId;
      }

      id = R.id.v_redDotTZ;
      View vRedDotTZ = rootView.findViewById(id);
      if (vRedDotTZ == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; the children were checked for
      // presence, but the root's class is not.
      return new FragmentMessageBinding((RelativeLayout) rootView, flPage, rlLetter, rlNews,
          rlNotice, rlTab, tvTitleHD, tvTitleTZ, vRedDotHD, vRedDotTZ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. a missing rl_tab is reported with its
    // package:id/rl_tab name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
