/*
 * Holds direct references to the fifteen views of one item_logistics_information row. These are
 * three container groups and the text and divider views inside them. inflate produces the tree and
 * passes it to bind, and bind may also be given an existing view. bind looks up all fourteen
 * children by id in a fixed order and calls the private constructor only once all are found, so
 * every field of a returned holder is non-null. The first child not found ends the lookups with an
 * exception naming it.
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

public final class ItemLogisticsInformationBinding implements ViewBinding {
  /**
   * Top element of the row, returned by getRoot. bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three containers are separate children found by id, not the root. The first group has only
   * an address text, while the second and third groups each also have a title, day, time and lower
   * line view.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TextView tvFirstAddress;

  @NonNull
  public final TextView tvSecondAddress;

  @NonNull
  public final TextView tvSecondDay;

  @NonNull
  public final TextView tvSecondTime;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvThirdAddress;

  @NonNull
  public final TextView tvThirdDay;

  @NonNull
  public final TextView tvThirdTime;

  @NonNull
  public final TextView tvThirdTitle;

  /**
   * Declared as a plain View, so any view class registered under v_secondLowerLine satisfies the
   * assignment. Only its absence triggers the exception.
   */
  @NonNull
  public final View vSecondLowerLine;

  @NonNull
  public final View vThirdLowerLine;

  private ItemLogisticsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull TextView tvFirstAddress, @NonNull TextView tvSecondAddress,
      @NonNull TextView tvSecondDay, @NonNull TextView tvSecondTime,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvThirdAddress,
      @NonNull TextView tvThirdDay, @NonNull TextView tvThirdTime, @NonNull TextView tvThirdTitle,
      @NonNull View vSecondLowerLine, @NonNull View vThirdLowerLine) {
    this.rootView = rootView;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvFirstAddress = tvFirstAddress;
    this.tvSecondAddress = tvSecondAddress;
    this.tvSecondDay = tvSecondDay;
    this.tvSecondTime = tvSecondTime;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThirdAddress = tvThirdAddress;
    this.tvThirdDay = tvThirdDay;
    this.tvThirdTime = tvThirdTime;
    this.tvThirdTitle = tvThirdTitle;
    this.vSecondLowerLine = vSecondLowerLine;
    this.vThirdLowerLine = vThirdLowerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false and does any attaching by hand, so attachToParent true needs a
   * non-null parent to add the root to.
   */
  @NonNull
  public static ItemLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsInformationBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in declaration order, each writing id first, so a break leaves id
    // naming the earliest missing view. For example, if every view through tv_secondTime exists
    // but tv_secondTitle does not, id holds R.id.tv_secondTitle and the six later lookups are
    // skipped.
    missingId: {
      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.tv_firstAddress;
      TextView tvFirstAddress = rootView.findViewById(id);
      if (tvFirstAddress == null) {
        break missingId;
      }

      id = R.id.tv_secondAddress;
      TextView tvSecondAddress = rootView.findViewById(id);
      if (tvSecondAddress == null) {
        break missingId;
      }

      id = R.id.tv_secondDay;
      TextView tvSecondDay = rootView.findViewById(id);
      if (tvSecondDay == null) {
        break missingId;
      }

      id = R.id.tv_secondTime;
      TextView tvSecondTime = rootView.findViewById(id);
      if (tvSecondTime == null) {
        break missingId;
      }

      id = R.id.tv_secondTitle;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_thirdAddress;
      TextView tvThirdAddress = rootView.findViewById(id);
      if (tvThirdAddress == null) {
        break missingId;
      }

      id = R.id.tv_thirdDay;
      TextView tvThirdDay = rootView.findViewById(id);
      if (tvThirdDay == null) {
        break missingId;
      }

      id = R.id.tv_thirdTime;
      TextView tvThirdTime = rootView.findViewById(id);
      if (tvThirdTime == null) {
        break missingId;
      }

      id = R.id.tv_thirdTitle;
      TextView tvThirdTitle = rootView.findViewById(id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      id = R.id.v_secondLowerLine;
      View vSecondLowerLine = rootView.findViewById(id);
      if (vSecondLowerLine == null) {
        break missingId;
      }

      id = R.id.v_thirdLowerLine;
      View vThirdLowerLine = rootView.findViewById(id);
      if (vThirdLowerLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Nine of them are TextViews and
      // two are plain Views, so swapping two of the same type still compiles but would wire fields
      // to the wrong views.
      return new ItemLogisticsInformationBinding((LinearLayout) rootView, llFirst, llSecond,
          llThird, tvFirstAddress, tvSecondAddress, tvSecondDay, tvSecondTime, tvSecondTitle,
          tvThirdAddress, tvThirdDay, tvThirdTime, tvThirdTitle, vSecondLowerLine, vThirdLowerLine);
    }
    // The message uses the resource name of the id reached at the break, so it reports exactly one
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
