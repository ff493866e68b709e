/*
 * Gives typed access to the views of the item_many_articles_list layout, which holds a "first" and
 * an "other" article block, each with an image, a cover view, a title and three count fields.
 * Callers get an instance from inflate, which inflates the layout and hands the root to bind, or
 * by calling bind on a view tree that is already inflated. bind finds every view once and passes
 * them to the private constructor, so the public fields can then be read without further lookups.
 * Each call returns a new binding over its own view tree; there is no static state.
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

public final class ItemManyArticlesListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to LinearLayout, so the
   * layout's top element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstImage;

  @NonNull
  public final ImageView ivOtherImage;

  /**
   * Not found by id: bind stores the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llArticlesItem;

  @NonNull
  public final LinearLayout llFirstArticles;

  @NonNull
  public final LinearLayout llOtherArticles;

  @NonNull
  public final TextView tvFirstCollectionNum;

  @NonNull
  public final TextView tvFirstForwardNum;

  @NonNull
  public final TextView tvFirstSeeNum;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvOtherCollectionNum;

  @NonNull
  public final TextView tvOtherForwardNum;

  @NonNull
  public final TextView tvOtherSeeNum;

  @NonNull
  public final TextView tvOtherTitle;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast; the same
   * holds for vOtherCover.
   */
  @NonNull
  public final View vFirstCover;

  @NonNull
  public final View vOtherCover;

  /**
   * Private, so bind is the only caller, and it calls this only after every looked-up view has
   * been found non-null.
   */
  private ItemManyArticlesListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFirstImage, @NonNull ImageView ivOtherImage,
      @NonNull LinearLayout llArticlesItem, @NonNull LinearLayout llFirstArticles,
      @NonNull LinearLayout llOtherArticles, @NonNull TextView tvFirstCollectionNum,
      @NonNull TextView tvFirstForwardNum, @NonNull TextView tvFirstSeeNum,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvOtherCollectionNum,
      @NonNull TextView tvOtherForwardNum, @NonNull TextView tvOtherSeeNum,
      @NonNull TextView tvOtherTitle, @NonNull View vFirstCover, @NonNull View vOtherCover) {
    this.rootView = rootView;
    this.ivFirstImage = ivFirstImage;
    this.ivOtherImage = ivOtherImage;
    this.llArticlesItem = llArticlesItem;
    this.llFirstArticles = llFirstArticles;
    this.llOtherArticles = llOtherArticles;
    this.tvFirstCollectionNum = tvFirstCollectionNum;
    this.tvFirstForwardNum = tvFirstForwardNum;
    this.tvFirstSeeNum = tvFirstSeeNum;
    this.tvFirstTitle = tvFirstTitle;
    this.tvOtherCollectionNum = tvOtherCollectionNum;
    this.tvOtherForwardNum = tvOtherForwardNum;
    this.tvOtherSeeNum = tvOtherSeeNum;
    this.tvOtherTitle = tvOtherTitle;
    this.vFirstCover = vFirstCover;
    this.vOtherCover = vOtherCover;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): without a parent, the root gets no layout params from
   * a container.
   */
  @NonNull
  public static ItemManyArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManyArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_many_articles_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if a view is missing the root stays attached even
    // though bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManyArticlesListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed. If
    // several views are absent, the lookup order decides which one is reported, starting with
    // ivFirstImage.
    missingId: {
      id = R.id.ivFirstImage;
      // findViewById checks rootView itself and its descendants. If the id belongs to a view of
      // another class, the cast throws ClassCastException before the null check is reached.
      ImageView ivFirstImage = (ImageView) rootView.findViewById(id);
      if (ivFirstImage == null) {
        break missingId;
      }

      id = R.id.ivOtherImage;
      ImageView ivOtherImage = (ImageView) rootView.findViewById(id);
      if (ivOtherImage == null) {
        break missingId;
      }

      // The root stands in for llArticlesItem, so it needs no id lookup or null check and can
      // never be the reported missing view.
      LinearLayout llArticlesItem = (LinearLayout) rootView;

      id = R.id.llFirstArticles;
      LinearLayout llFirstArticles = (LinearLayout) rootView.findViewById(id);
      if (llFirstArticles == null) {
        break missingId;
      }

      id = R.id.llOtherArticles;
      LinearLayout llOtherArticles = (LinearLayout) rootView.findViewById(id);
      if (llOtherArticles == null) {
        break missingId;
      }

      id = R.id.tvFirstCollectionNum;
      TextView tvFirstCollectionNum = (TextView) rootView.findViewById(id);
      if (tvFirstCollectionNum == null) {
        break missingId;
      }

      id = R.id.tvFirstForwardNum;
      TextView tvFirstForwardNum = (TextView) rootView.findViewById(id);
      if (tvFirstForwardNum == null) {
        break missingId;
      }

      id = R.id.tvFirstSeeNum;
      TextView tvFirstSeeNum = (TextView) rootView.findViewById(id);
      if (tvFirstSeeNum == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      TextView tvFirstTitle = (TextView) rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherCollectionNum;
      TextView tvOtherCollectionNum = (TextView) rootView.findViewById(id);
      if (tvOtherCollectionNum == null) {
        break missingId;
      }

      id = R.id.tvOtherForwardNum;
      TextView tvOtherForwardNum = (TextView) rootView.findViewById(id);
      if (tvOtherForwardNum == null) {
        break missingId;
      }

      id = R.id.tvOtherSeeNum;
      TextView tvOtherSeeNum = (TextView) rootView.findViewById(id);
      if (tvOtherSeeNum == null) {
        break missingId;
      }

      id = R.id.tvOtherTitle;
      TextView tvOtherTitle = (TextView) rootView.findViewById(id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.vFirstCover;
      View vFirstCover = rootView.findViewById(id);
      if (vFirstCover == null) {
        break missingId;
      }

      id = R.id.vOtherCover;
      View vOtherCover = rootView.findViewById(id);
      if (vOtherCover == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root is cast to LinearLayout a
      // second time for the rootView field.
      return new ItemManyArticlesListBinding((LinearLayout) rootView, ivFirstImage, ivOtherImage,
          llArticlesItem, llFirstArticles, llOtherArticles, tvFirstCollectionNum, tvFirstForwardNum,
          tvFirstSeeNum, tvFirstTitle, tvOtherCollectionNum, tvOtherForwardNum, tvOtherSeeNum,
          tvOtherTitle, vFirstCover, vOtherCover);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing tvFirstTitle gives a message ending in
    // "id/tvFirstTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
