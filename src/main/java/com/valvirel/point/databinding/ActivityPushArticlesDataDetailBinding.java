/*
 * Binds the activity_push_articles_data_detail layout's views to typed fields: a LineChart, a
 * RecyclerView, an image, three LinearLayout sections and sixteen text views. inflate creates the
 * layout and passes its root to bind; bind resolves all twenty-two ids in declaration order. It
 * constructs the binding only if every view is present, and otherwise throws naming the first
 * absent id. The binding keeps final references only, so it never re-queries the tree after bind
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityPushArticlesDataDetailBinding implements ViewBinding {
  /**
   * The layout's top view, held as a RelativeLayout because bind casts the root to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view from the charting library; bind finds it like any other view, by id, and nothing here
   * configures it.
   */
  @NonNull
  public final LineChart dataLineChart;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCustomTime;

  @NonNull
  public final LinearLayout llJumpArticlesDetail;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Only the view itself is bound; any adapter or layout manager must be set on it elsewhere.
   */
  @NonNull
  public final RecyclerView rclData;

  @NonNull
  public final TextView tvChooseCustom;

  @NonNull
  public final TextView tvChooseOneMonth;

  @NonNull
  public final TextView tvChooseOneWeek;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCollectionPeople;

  @NonNull
  public final TextView tvCustomEnd;

  @NonNull
  public final TextView tvCustomStart;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvQueryChooseTime;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvReadPeople;

  @NonNull
  public final TextView tvResetChooseTime;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvSharePeople;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which has already checked that all twenty-two views exist. The
   * order of arguments in bind's call must match this parameter list. Sixteen parameters are
   * TextView, so a swap would compile and silently bind the wrong text view.
   */
  private ActivityPushArticlesDataDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart dataLineChart, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCustomTime, @NonNull LinearLayout llJumpArticlesDetail,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rclData,
      @NonNull TextView tvChooseCustom, @NonNull TextView tvChooseOneMonth,
      @NonNull TextView tvChooseOneWeek, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvCollectionPeople, @NonNull TextView tvCustomEnd,
      @NonNull TextView tvCustomStart, @NonNull TextView tvDataType,
      @NonNull TextView tvQueryChooseTime, @NonNull TextView tvReadNum,
      @NonNull TextView tvReadPeople, @NonNull TextView tvResetChooseTime,
      @NonNull TextView tvShareNum, @NonNull TextView tvSharePeople, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dataLineChart = dataLineChart;
    this.ivImage = ivImage;
    this.llCustomTime = llCustomTime;
    this.llJumpArticlesDetail = llJumpArticlesDetail;
    this.llNoData = llNoData;
    this.rclData = rclData;
    this.tvChooseCustom = tvChooseCustom;
    this.tvChooseOneMonth = tvChooseOneMonth;
    this.tvChooseOneWeek = tvChooseOneWeek;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCollectionPeople = tvCollectionPeople;
    this.tvCustomEnd = tvCustomEnd;
    this.tvCustomStart = tvCustomStart;
    this.tvDataType = tvDataType;
    this.tvQueryChooseTime = tvQueryChooseTime;
    this.tvReadNum = tvReadNum;
    this.tvReadPeople = tvReadPeople;
    this.tvResetChooseTime = tvResetChooseTime;
    this.tvShareNum = tvShareNum;
    this.tvSharePeople = tvSharePeople;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityPushArticlesDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater, so inflate always returns the layout's root,
   * not the parent, and bind receives the right view. With a non-null parent, the root still gets
   * layout params suited to that parent. A true flag with a null parent reaches parent.addView and
   * throws.
   */
  @NonNull
  public static ActivityPushArticlesDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_articles_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any ids not found stop the lookups at the first one. For example, if tvShareNum is absent,
   * eighteen lookups succeed first and id is left as R.id.tvShareNum; tvSharePeople, tvTime and
   * tvTitle are never searched, and the error reports tvShareNum.
   */
  @NonNull
  public static ActivityPushArticlesDataDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dataLineChart;
      // findViewById is generic, so the returned view is cast to the declared type on assignment.
      // If the id belongs to a view of another class, this throws ClassCastException instead of
      // taking the missing-view path.
      LineChart dataLineChart = rootView.findViewById(id);
      if (dataLineChart == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCustomTime;
      LinearLayout llCustomTime = rootView.findViewById(id);
      if (llCustomTime == null) {
        break missingId;
      }

      id = R.id.llJumpArticlesDetail;
      LinearLayout llJumpArticlesDetail = rootView.findViewById(id);
      if (llJumpArticlesDetail == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rclData;
      RecyclerView rclData = rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.tvChooseCustom;
      TextView tvChooseCustom = rootView.findViewById(id);
      if (tvChooseCustom == null) {
        break missingId;
      }

      id = R.id.tvChooseOneMonth;
      TextView tvChooseOneMonth = rootView.findViewById(id);
      if (tvChooseOneMonth == null) {
        break missingId;
      }

      id = R.id.tvChooseOneWeek;
      TextView tvChooseOneWeek = rootView.findViewById(id);
      if (tvChooseOneWeek == null) {
        break missingId;
      }

      id = R.id.tvCollectionNum;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tvCollectionPeople;
      TextView tvCollectionPeople = rootView.findViewById(id);
      if (tvCollectionPeople == null) {
        break missingId;
      }

      id = R.id.tvCustomEnd;
      TextView tvCustomEnd = rootView.findViewById(id);
      if (tvCustomEnd == null) {
        break missingId;
      }

      id = R.id.tvCustomStart;
      TextView tvCustomStart = rootView.findViewById(id);
      if (tvCustomStart == null) {
        break missingId;
      }

      id = R.id.tvDataType;
      TextView tvDataType = rootView.findViewById(id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tvQueryChooseTime;
      TextView tvQueryChooseTime = rootView.findViewById(id);
      if (tvQueryChooseTime == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvReadPeople;
      TextView tvReadPeople = rootView.findViewById(id);
      if (tvReadPeople == null) {
        break missingId;
      }

      id = R.id.tvResetChooseTime;
      TextView tvResetChooseTime = rootView.findViewById(id);
      if (tvResetChooseTime == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tvSharePeople;
      TextView tvSharePeople = rootView.findViewById(id);
      if (tvSharePeople == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. A root that is not a
      // RelativeLayout fails the cast here.
      return new ActivityPushArticlesDataDetailBinding((RelativeLayout) rootView, dataLineChart,
          ivImage, llCustomTime, llJumpArticlesDetail, llNoData, rclData, tvChooseCustom,
          tvChooseOneMonth, tvChooseOneWeek, tvCollectionNum, tvCollectionPeople, tvCustomEnd,
          tvCustomStart, tvDataType, tvQueryChooseTime, tvReadNum, tvReadPeople, tvResetChooseTime,
          tvShareNum, tvSharePeople, tvTime, tvTitle);
    }
    // Resolves the id left by the last lookup into its resource name for the message. A missing
    // view therefore never yields a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
