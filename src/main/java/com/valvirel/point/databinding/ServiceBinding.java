/*
 * Gives typed references to the views of the service layout so callers avoid repeated lookups by
 * ID. Either inflate overload builds the tree from R.layout.service and hands its root to bind.
 * bind finds every required child, wraps the common_back subtree in a LayoutTopBinding and passes
 * everything to the private constructor. bind throws a NullPointerException naming the first
 * missing ID, so a returned instance never holds a null view field. Fields are final and set once,
 * so views swapped into the tree later are not reflected.
 */
package com.valvirel.point.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvirel.point.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot(). The class is final
 * and its constructor private, so bind is the only way to get an instance.
 */
public final class ServiceBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot(). bind casts whatever it
   * receives to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * RescueLine and TireServiceLine are typed as plain View, so only View methods such as
   * setVisibility are usable on them without a cast.
   */
  @NonNull
  public final View RescueLine;

  @NonNull
  public final View TireServiceLine;

  /**
   * The map SDK's MapView is only located here. Nothing in this class drives the map or its
   * lifecycle, so that is left to whoever owns the binding.
   */
  @NonNull
  public final MapView bmapView;

  /**
   * Not a view but a nested binding built from the common_back subtree. The header's own children
   * are reached as fields of commonBack rather than through this class.
   */
  @NonNull
  public final LayoutTopBinding commonBack;

  /**
   * contentList and contentList1 are two separate ListViews with distinct IDs, and bind fails
   * unless both exist.
   */
  @NonNull
  public final ListView contentList;

  @NonNull
  public final ListView contentList1;

  @NonNull
  public final LinearLayout fragmentOrderListLinear;

  @NonNull
  public final View fragmentOrderMapCenter;

  @NonNull
  public final LinearLayout fragmentServiceBottom;

  @NonNull
  public final ImageView fragmentServiceBottomArrow;

  @NonNull
  public final ImageView fragmentServiceBottomBack;

  @NonNull
  public final View fragmentServiceBottomBackView;

  @NonNull
  public final TextView fragmentServiceBottomCount;

  @NonNull
  public final TextView fragmentServiceBottomCountNo;

  @NonNull
  public final TextView fragmentServiceBottomDetail;

  @NonNull
  public final TextView fragmentServiceBottomDistance;

  @NonNull
  public final ImageView fragmentServiceBottomImg;

  @NonNull
  public final ImageView fragmentServiceBottomLevelImg;

  @NonNull
  public final TextView fragmentServiceBottomLevelText;

  @NonNull
  public final TextView fragmentServiceBottomName;

  /**
   * The Noplan and Plan containers are both required. bind does not choose between them, so any
   * showing of one and hiding of the other is left to the caller.
   */
  @NonNull
  public final RelativeLayout fragmentServiceBottomNoplan;

  @NonNull
  public final RelativeLayout fragmentServiceBottomPlan;

  @NonNull
  public final TextView fragmentServiceBottomScore;

  @NonNull
  public final TextView fragmentServiceBottomScoreNo;

  @NonNull
  public final RecyclerView fragmentServiceBottomTypeRecy;

  @NonNull
  public final RelativeLayout fragmentServiceMap;

  /**
   * Two SmartRefreshLayout instances from the imported refresh library, each under its own ID.
   * Both must be present for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout listPullRefreshView;

  @NonNull
  public final SmartRefreshLayout listPullRefreshView1;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMap;

  /**
   * The area and type filters differ in type between their list and map forms: the list ones are
   * LinearLayouts and the map ones TextViews. For example, setText is available only on
   * spinnerAreaMap and spinnerTypeMap.
   */
  @NonNull
  public final LinearLayout spinnerAreaList;

  @NonNull
  public final TextView spinnerAreaMap;

  @NonNull
  public final LinearLayout spinnerTypeList;

  @NonNull
  public final TextView spinnerTypeMap;

  @NonNull
  public final TextView tvRescue;

  @NonNull
  public final TextView tvTireService;

  /**
   * Private, so the only caller is bind, after it has checked every argument for null. Many
   * parameters share a type, so a swapped argument would still compile; the order here must match
   * the call in bind exactly.
   */
  private ServiceBinding(@NonNull LinearLayout rootView, @NonNull View RescueLine,
      @NonNull View TireServiceLine, @NonNull MapView bmapView, @NonNull LayoutTopBinding commonBack,
      @NonNull ListView contentList, @NonNull ListView contentList1,
      @NonNull LinearLayout fragmentOrderListLinear, @NonNull View fragmentOrderMapCenter,
      @NonNull LinearLayout fragmentServiceBottom, @NonNull ImageView fragmentServiceBottomArrow,
      @NonNull ImageView fragmentServiceBottomBack, @NonNull View fragmentServiceBottomBackView,
      @NonNull TextView fragmentServiceBottomCount, @NonNull TextView fragmentServiceBottomCountNo,
      @NonNull TextView fragmentServiceBottomDetail,
      @NonNull TextView fragmentServiceBottomDistance, @NonNull ImageView fragmentServiceBottomImg,
      @NonNull ImageView fragmentServiceBottomLevelImg,
      @NonNull TextView fragmentServiceBottomLevelText,
      @NonNull TextView fragmentServiceBottomName,
      @NonNull RelativeLayout fragmentServiceBottomNoplan,
      @NonNull RelativeLayout fragmentServiceBottomPlan,
      @NonNull TextView fragmentServiceBottomScore,
      @NonNull TextView fragmentServiceBottomScoreNo,
      @NonNull RecyclerView fragmentServiceBottomTypeRecy,
      @NonNull RelativeLayout fragmentServiceMap,
      @NonNull SmartRefreshLayout listPullRefreshView,
      @NonNull SmartRefreshLayout listPullRefreshView1, @NonNull LinearLayout llList,
      @NonNull LinearLayout llMap, @NonNull LinearLayout spinnerAreaList,
      @NonNull TextView spinnerAreaMap, @NonNull LinearLayout spinnerTypeList,
      @NonNull TextView spinnerTypeMap, @NonNull TextView tvRescue,
      @NonNull TextView tvTireService) {
    // Each assignment stores a reference to the live view, not a copy, so changes made through a
    // field show up in the displayed tree.
    this.rootView = rootView;
    this.RescueLine = RescueLine;
    this.TireServiceLine = TireServiceLine;
    this.bmapView = bmapView;
    this.commonBack = commonBack;
    this.contentList = contentList;
    this.contentList1 = contentList1;
    this.fragmentOrderListLinear = fragmentOrderListLinear;
    this.fragmentOrderMapCenter = fragmentOrderMapCenter;
    this.fragmentServiceBottom = fragmentServiceBottom;
    this.fragmentServiceBottomArrow = fragmentServiceBottomArrow;
    this.fragmentServiceBottomBack = fragmentServiceBottomBack;
    this.fragmentServiceBottomBackView = fragmentServiceBottomBackView;
    this.fragmentServiceBottomCount = fragmentServiceBottomCount;
    this.fragmentServiceBottomCountNo = fragmentServiceBottomCountNo;
    this.fragmentServiceBottomDetail = fragmentServiceBottomDetail;
    this.fragmentServiceBottomDistance = fragmentServiceBottomDistance;
    this.fragmentServiceBottomImg = fragmentServiceBottomImg;
    this.fragmentServiceBottomLevelImg = fragmentServiceBottomLevelImg;
    this.fragmentServiceBottomLevelText = fragmentServiceBottomLevelText;
    this.fragmentServiceBottomName = fragmentServiceBottomName;
    this.fragmentServiceBottomNoplan = fragmentServiceBottomNoplan;
    this.fragmentServiceBottomPlan = fragmentServiceBottomPlan;
    this.fragmentServiceBottomScore = fragmentServiceBottomScore;
    this.fragmentServiceBottomScoreNo = fragmentServiceBottomScoreNo;
    this.fragmentServiceBottomTypeRecy = fragmentServiceBottomTypeRecy;
    this.fragmentServiceMap = fragmentServiceMap;
    this.listPullRefreshView = listPullRefreshView;
    this.listPullRefreshView1 = listPullRefreshView1;
    this.llList = llList;
    this.llMap = llMap;
    this.spinnerAreaList = spinnerAreaList;
    this.spinnerAreaMap = spinnerAreaMap;
    this.spinnerTypeList = spinnerTypeList;
    this.spinnerTypeMap = spinnerTypeMap;
    this.tvRescue = tvRescue;
    this.tvTireService = tvTireService;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from ViewBinding's View return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. Without a parent the inflater has no container
   * to build layout parameters for the root, so whatever later adds the view must supply them.
   */
  @NonNull
  public static ServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent is passed only so
    // the inflater can build fitting layout parameters for the root. Attaching by hand below keeps
    // the returned view the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.service, parent, false);
    // Passing attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that contains the required IDs, not
   * only one built by inflate.
   */
  @NonNull
  public static ServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break skips the return and lands on the throw, with id still holding the ID just tried.
    // For example, if RescueLine is found but TireServiceLine is not, id equals
    // R.id.TireServiceLine at the break. The message then names TireServiceLine, and later views
    // such as bmapView are never searched.
    missingId: {
      // findViewById checks rootView itself and all its descendants, so each ID may sit at any
      // depth. If an ID occurs more than once, the first match found is the one bound.
      id = R.id.RescueLine;
      View RescueLine = rootView.findViewById(id);
      if (RescueLine == null) {
        break missingId;
      }

      id = R.id.TireServiceLine;
      View TireServiceLine = rootView.findViewById(id);
      if (TireServiceLine == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is not stored itself; the whole subtree is handed to
      // LayoutTopBinding.bind.
      id = R.id.common_back;
      View common_back = rootView.findViewById(id);
      if (common_back == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Anything LayoutTopBinding.bind throws therefore
      // surfaces here, ahead of the checks for content_list and the views after it.
      LayoutTopBinding commonBack = LayoutTopBinding.bind(common_back);

      id = R.id.content_list;
      ListView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.content_list1;
      ListView contentList1 = rootView.findViewById(id);
      if (contentList1 == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_linear;
      LinearLayout fragmentOrderListLinear = rootView.findViewById(id);
      if (fragmentOrderListLinear == null) {
        break missingId;
      }

      id = R.id.fragment_order_map_center;
      View fragmentOrderMapCenter = rootView.findViewById(id);
      if (fragmentOrderMapCenter == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom;
      LinearLayout fragmentServiceBottom = rootView.findViewById(id);
      if (fragmentServiceBottom == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_arrow;
      ImageView fragmentServiceBottomArrow = rootView.findViewById(id);
      if (fragmentServiceBottomArrow == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_back;
      ImageView fragmentServiceBottomBack = rootView.findViewById(id);
      if (fragmentServiceBottomBack == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_back_view;
      View fragmentServiceBottomBackView = rootView.findViewById(id);
      if (fragmentServiceBottomBackView == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_count;
      TextView fragmentServiceBottomCount = rootView.findViewById(id);
      if (fragmentServiceBottomCount == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_count_no;
      TextView fragmentServiceBottomCountNo = rootView.findViewById(id);
      if (fragmentServiceBottomCountNo == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_detail;
      TextView fragmentServiceBottomDetail = rootView.findViewById(id);
      if (fragmentServiceBottomDetail == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_distance;
      TextView fragmentServiceBottomDistance = rootView.findViewById(id);
      if (fragmentServiceBottomDistance == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_img;
      ImageView fragmentServiceBottomImg = rootView.findViewById(id);
      if (fragmentServiceBottomImg == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_level_img;
      ImageView fragmentServiceBottomLevelImg = rootView.findViewById(id);
      if (fragmentServiceBottomLevelImg == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_level_text;
      TextView fragmentServiceBottomLevelText = rootView.findViewById(id);
      if (fragmentServiceBottomLevelText == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_name;
      TextView fragmentServiceBottomName = rootView.findViewById(id);
      if (fragmentServiceBottomName == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_noplan;
      RelativeLayout fragmentServiceBottomNoplan = rootView.findViewById(id);
      if (fragmentServiceBottomNoplan == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_plan;
      RelativeLayout fragmentServiceBottomPlan = rootView.findViewById(id);
      if (fragmentServiceBottomPlan == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_score;
      TextView fragmentServiceBottomScore = rootView.findViewById(id);
      if (fragmentServiceBottomScore == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_score_no;
      TextView fragmentServiceBottomScoreNo = rootView.findViewById(id);
      if (fragmentServiceBottomScoreNo == null) {
        break missingId;
      }

      id = R.id.fragment_service_bottom_type_recy;
      RecyclerView fragmentServiceBottomTypeRecy = rootView.findViewById(id);
      if (fragmentServiceBottomTypeRecy == null) {
        break missingId;
      }

      id = R.id.fragment_service_map;
      RelativeLayout fragmentServiceMap = rootView.findViewById(id);
      if (fragmentServiceMap == null) {
        break missingId;
      }

      id = R.id.list_pull_refresh_view;
      SmartRefreshLayout listPullRefreshView = rootView.findViewById(id);
      if (listPullRefreshView == null) {
        break missingId;
      }

      id = R.id.list_pull_refresh_view1;
      SmartRefreshLayout listPullRefreshView1 = rootView.findViewById(id);
      if (listPullRefreshView1 == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.spinner_area_list;
      LinearLayout spinnerAreaList = rootView.findViewById(id);
      if (spinnerAreaList == null) {
        break missingId;
      }

      id = R.id.spinner_area_map;
      TextView spinnerAreaMap = rootView.findViewById(id);
      if (spinnerAreaMap == null) {
        break missingId;
      }

      id = R.id.spinner_type_list;
      LinearLayout spinnerTypeList = rootView.findViewById(id);
      if (spinnerTypeList == null) {
        break missingId;
      }

      id = R.id.spinner_type_map;
      TextView spinnerTypeMap = rootView.findViewById(id);
      if (spinnerTypeMap == null) {
        break missingId;
      }

      id = R.id.tvRescue;
      TextView tvRescue = rootView.findViewById(id);
      if (tvRescue == null) {
        break missingId;
      }

      id = R.id.tvTireService;
      TextView tvTireService = rootView.findViewById(id);
      if (tvTireService == null) {
        break missingId;
      }

      // The cast is checked only after every child has been found. A root that is not a
      // LinearLayout throws ClassCastException even when all IDs are present.
      return new ServiceBinding((LinearLayout) rootView, RescueLine, TireServiceLine, bmapView,
          commonBack, contentList, contentList1, fragmentOrderListLinear, fragmentOrderMapCenter,
          fragmentServiceBottom, fragmentServiceBottomArrow, fragmentServiceBottomBack,
          fragmentServiceBottomBackView, fragmentServiceBottomCount, fragmentServiceBottomCountNo,
          fragmentServiceBottomDetail, fragmentServiceBottomDistance, fragmentServiceBottomImg,
          fragmentServiceBottomLevelImg, fragmentServiceBottomLevelText, fragmentServiceBottomName,
          fragmentServiceBottomNoplan, fragmentServiceBottomPlan, fragmentServiceBottomScore,
          fragmentServiceBottomScoreNo, fragmentServiceBottomTypeRecy, fragmentServiceMap,
          listPullRefreshView, listPullRefreshView1, llList, llMap, spinnerAreaList, spinnerAreaMap,
          spinnerTypeList, spinnerTypeMap, tvRescue, tvTireService);
    }
    // getResourceName gives the full "package:type/entry" form. For example,
    // "com.valvirel.point:id/tvRescue" when tvRescue is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps every field of a returned binding non-null. A
    // caller that wants to tolerate a layout without one of these IDs has to catch the exception
    // itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
