/*
 * Lists the signed-in user's comments in pages of pageSize, sharing one adapter across the first
 * load, refresh and load-more. getUserCommentList does all three: loadType 1 replaces the
 * adapter's data and any other value appends to it. pageNo is shared state: onLoadMore advances it
 * before the request, and the response handler steps it back when a later page brings nothing or
 * fails. Deleting a comment goes through DeleteForbiddenWordsDialog and, on success, posts a
 * NoticeEvent so other listeners can update their counts. Tapping a comment's parent post fetches
 * that post and opens the matching detail activity.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentPersonalCenterCommentBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.ui.community.adapter.UserCommentListAdapter;
import com.valvirel.point.ui.community.bean.DynamicDetailBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.UserCenterCommentBean;
import com.valvirel.point.ui.community.bean.UserCenterCommentList;
import com.valvirel.point.ui.community.dialog.DeleteForbiddenWordsDialog;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 个人中心 评论Fragment
 */
public class PersonalCenterCommentFragment extends BaseBindFragment<FragmentPersonalCenterCommentBinding> implements UserCommentListAdapter.UserCommentListen {
	
	private UserCommentListAdapter userCommentListAdapter;
	
	/**
	 * 1-based page number sent with each list request.
	 */
	private int pageNo = 1;
	
	private String pageSize = "10";
	
	private DeleteForbiddenWordsDialog deleteForbiddenWordsDialog;
	
	@Override
	protected FragmentPersonalCenterCommentBinding getBindView() {
		return FragmentPersonalCenterCommentBinding.inflate(getLayoutInflater());
	}
	
	@Override
	protected void initView() {
		deleteForbiddenWordsDialog = new DeleteForbiddenWordsDialog(mContext);
	}
	
	@Override
	protected void afterView() {
		// The extra 300 px of layout space makes RecyclerView lay out items beyond the visible
		// area in advance.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
			@Override
			protected int getExtraLayoutSpace(RecyclerView.State state) {
				//在RecycleView初始化的时候额外开辟300个px的空间
				return 300;
			}
		};
		viewBinding.rclData.setLayoutManager(linearLayoutManager);
		
		userCommentListAdapter = new UserCommentListAdapter(mContext);
		userCommentListAdapter.setClickListen(this);
		viewBinding.rclData.setAdapter(userCommentListAdapter);
		// Keeps up to 20 off-screen item views ready to reuse without rebinding.
		viewBinding.rclData.setItemViewCacheSize(20);
		viewBinding.rclData.setDrawingCacheEnabled(true);
		viewBinding.rclData.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		
		getUserCommentList(1);
	}
	
	@Override
	public void onClick(View v) {
	}
	
	public void onLoadMore() {
		// Advanced before the request and rolled back if the page turns out empty or fails. For
		// example, 2 becomes 3, an empty page returns it to 2, and the next load-more asks for
		// page 3 again.
		pageNo++;
		getUserCommentList(2);
	}
	
	public void onRefresh() {
		// A refresh resets paging and replaces the whole list instead of appending.
		pageNo = 1;
		getUserCommentList(1);
	}
	
	@Override
	public void clickMoreSet(int position, String id) {
		// 更多设置
		deleteForbiddenWordsDialog.show();
		deleteForbiddenWordsDialog.setViewType(0);
		deleteForbiddenWordsDialog.setDeleteItemText("删除评论");
		deleteForbiddenWordsDialog.setListen(new DeleteForbiddenWordsDialog.ClickButtonListen() {
			@Override
			public void clickDelete() {
				CommunityRequest.getInstance().deleteComment(mContext, id, new RequestResultListener() {
					@Override
					public void onSuccess(String result) {
						Gson gson = new Gson();
						BaseResult bo = gson.fromJson(result, new TypeToken<BaseResult<Object>>(){}.getType());
						if ("000000".equals(bo.getMsgCode())) {
							// Removes by the position captured when the dialog was opened, not by
							// the comment id.
							userCommentListAdapter.removeItem(position);
							if (userCommentListAdapter.getItemCount() == 0) {
								// The empty view is shown here once the last comment is deleted,
								// because no list reload follows the deletion.
								viewBinding.llNoData.setVisibility(View.VISIBLE);
							}
							EventBus.getDefault().post(new NoticeEvent("updatePersonalDynamicNum", "3", ""));
						} else {
							showToast(bo.getMsg());
						}
					}
					
					@Override
					public void onFailed() {
						showToast("error:http-deleteComment");
					}
				});
			}
			
			@Override
			public void clickForbiddenWords() {
			}
		});
	}
	
	/**
	 * 跳转到主贴详情
	 *
	 * @param infoId 类似论坛里面的主贴ID
	 */
	@Override
	public void jumpDynamicTextPage(String infoId) {
		showProgress();
		CommunityRequest.getInstance().getInfoDetail(mContext, infoId, new RequestResultListener() {
			@Override
			public void onSuccess(String result) {
				dismiss();
				Gson gson = new Gson();
				BaseResult<DynamicDetailBean> bo = gson.fromJson(result, new TypeToken<BaseResult<DynamicDetailBean>>(){}.getType());
				if ("000000".equals(bo.getMsgCode())) {
					// When the response holds no data or no info, only the progress indicator
					// closes and nothing opens.
					if (bo.getData() != null && bo.getData().getInfo() != null) {
						DynamicInfo info = bo.getData().getInfo();
						Intent intent = new Intent();
						// An info whose vote id equals "" opens the info or dynamic detail screen
						// depending on whether its type is "3"; any other vote id, null included,
						// opens VoteDetailActivity.
						if ("".equals(info.getVoteId())) {
							if ("3".equals(info.getType())) {// 信息
								intent.setClass(mContext, DynamicInformationDetailActivity.class);
							} else {
								intent.setClass(mContext, DynamicDetailActivity.class);
							}
						} else {
							intent.setClass(mContext, VoteDetailActivity.class);
						}
						intent.putExtra("dynamicId", info.getId());
						// 动态类型、信息类型
						int showType = DynamicTypeTool.getInstance().backFirstType(info);
						intent.putExtra("showType", showType);
						startActivity(intent);
					}
				} else {
					showToast(bo.getMsg());
				}
			}
			
			@Override
			public void onFailed() {
				dismiss();
				showToast("error:http-getInfoDetail");
			}
		});
	}
	
	private void getUserCommentList(int loadType) {
		CommunityRequest.getInstance().getUserCommentList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
			@Override
			public void onSuccess(String result) {
				Gson gson = new Gson();
				BaseResult<UserCenterCommentList> bo = gson.fromJson(result, new TypeToken<BaseResult<UserCenterCommentList>>(){}.getType());
				if ("000000".equals(bo.getMsgCode())) {
					// An empty or missing list clears the adapter on a first load or refresh, and
					// rolls pageNo back on a load-more.
					if (bo.getData().getCommentList() != null && bo.getData().getCommentList().size() > 0) {
						if (loadType == 1) {
							userCommentListAdapter.setDataList(bo.getData().getCommentList());
						} else {
							userCommentListAdapter.addDataList(bo.getData().getCommentList());
						}
					} else {
						if (loadType == 1) {
							ArrayList<UserCenterCommentBean> list = new ArrayList<>();
							userCommentListAdapter.setDataList(list);
						} else {
							pageNo--;
						}
					}
				} else {
					showToast(bo.getMsg());
					// A server error code also undoes the advance made by onLoadMore, but leaves a
					// first load or refresh at page 1.
					if (loadType != 1) {
						pageNo--;
					}
				}
				// Runs after every parsed reply, error codes included, so the empty-state view
				// always matches the adapter's current item count.
				if (userCommentListAdapter.getItemCount() == 0) {
					viewBinding.llNoData.setVisibility(View.VISIBLE);
				} else {
					viewBinding.llNoData.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onFailed() {
				showToast("error:http-getCommentList");
				// A failed request leaves the list and empty-state view unchanged and only undoes
				// the page advance made by onLoadMore.
				if (loadType != 1) {
					pageNo--;
				}
			}
		});
	}
}
