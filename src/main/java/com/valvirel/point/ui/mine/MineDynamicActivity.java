/*
 * Shows a paged list of community posts fetched through CommunityRequest.getUserInfoList and
 * handles the actions raised on each row. afterChildViews creates the dialogs and the
 * RecyclerView, then loads page 1. Scrolling to the bottom increments pageNo and appends the next
 * page, because pull-to-refresh is turned off. CommunityDynamicAdapter reports row clicks back
 * here; they open detail, forward and topic screens, or send delete, comment-setting, like and
 * vote requests whose replies are parsed with Gson into BaseResult. NoticeEvent posts reach
 * onEventMainThread and patch the matching rows in the adapter's own list rather than reloading,
 * and VideoPlayerManager receives resume, pause and configuration events.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityMineDynamicBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.ui.community.DynamicDetailActivity;
import com.valvirel.point.ui.community.DynamicInformationDetailActivity;
import com.valvirel.point.ui.community.ForwardDynamicActivity;
import com.valvirel.point.ui.community.ForwardVoteActivity;
import com.valvirel.point.ui.community.SubjectDetailActivity;
import com.valvirel.point.ui.community.VoteDetailActivity;
import com.valvirel.point.ui.community.adapter.CommunityDynamicAdapter;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.DynamicInfoListBean;
import com.valvirel.point.ui.community.bean.SubjectDetailBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.dialog.DeleteForbiddenWordsDialog;
import com.valvirel.point.ui.community.dialog.FollowTypeChooseDialog;
import com.valvirel.point.ui.community.model.DynamicShareTool;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.tyreCircle.TyreBrandDynamicListActivity;
import com.valvirel.point.wxapi.WxWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Implements the adapter's item listener and the refresh layout's load-more listener, so every row
 * action and every paging request returns to this activity.
 */
public class MineDynamicActivity extends BaseTitleBindActivity<ActivityMineDynamicBinding>
  implements CommunityDynamicAdapter.DynamicItemClickListen, OnLoadMoreListener {

  /**
   * Created once in afterChildViews and reused for every row; clickItemMore replaces its listener
   * each time it is shown.
   */
  private DeleteForbiddenWordsDialog deleteForbiddenWordsDialog;
  private CommunityDynamicAdapter communityDynamicAdapter;
  /**
   * Page of the latest list request. It starts at 1, is incremented before each load-more request
   * and is decremented again if that request fails, so a retry asks for the same page.
   */
  private int pageNo = 1;
  /**
   * Sent to the server as a string together with pageNo to select which slice of posts a request
   * returns.
   */
  private String pageSize = "10";
  /**
   * Taken from the application in afterChildViews and updated only after a vote or revoke request
   * succeeds.
   */
  private VoteDataHelper voteDataHelper;
  /**
   * Share-target dialog shown by clickItemForward when type is 1; its listener is replaced on
   * every show.
   */
  private FollowTypeChooseDialog followTypeChooseDialog;
  /**
   * Passed unchanged to getUserInfoList; nothing in this class assigns it, so every request sends
   * the empty string.
   */
  private String screenType = "";

  @Override
  protected ActivityMineDynamicBinding getChildBindView() {
    return ActivityMineDynamicBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initChildViews(Bundle savedInstanceState) {
    setTitleText("我的动态");

    // Only load-more is enabled, so the list goes back to page 1 only on the dynamicFollowSuccess
    // event and never through a pull gesture.
    viewBinding.srlList.setEnableRefresh(false);
    viewBinding.srlList.setOnLoadMoreListener(this);
  }

  @Override
  protected void afterChildViews() {
    deleteForbiddenWordsDialog = new DeleteForbiddenWordsDialog(mContext);
    followTypeChooseDialog = new FollowTypeChooseDialog(mContext);

    voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();

    // Returning 300 from getExtraLayoutSpace makes the layout manager lay out rows beyond the
    // visible area, so rows are bound before they scroll into view.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
      @Override
      protected int getExtraLayoutSpace(RecyclerView.State state) {
        return 300;
      }
    };
    viewBinding.rclData.setLayoutManager(linearLayoutManager);

    communityDynamicAdapter = new CommunityDynamicAdapter(mContext, 2);
    communityDynamicAdapter.setClickListen(this);
    viewBinding.rclData.setAdapter(communityDynamicAdapter);
    // Keeps up to 20 off-screen row views so they can scroll back without being rebound.
    viewBinding.rclData.setItemViewCacheSize(20);
    viewBinding.rclData.setDrawingCacheEnabled(true);
    viewBinding.rclData.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    // refreshType 1 replaces the adapter's data and 2 appends to it; this first load uses the
    // initial pageNo of 1.
    getUserInfoList(1);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The shared player follows the activity lifecycle, so a video playing in a row pauses and
    // resumes with this screen.
    VideoPlayerManager.getInstance().onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    VideoPlayerManager.getInstance().onPause(true);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // 将配置改变事件传递到播放器管理类中
    VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
  }

  @Override
  public void onEventMainThread(BaseResponse event) {
    if (event instanceof NoticeEvent) {
      NoticeEvent noticeEvent = (NoticeEvent) event;
      String tag = noticeEvent.getTag();
      String partPosition = "";
      switch (tag) {
        // getText carries the post id. Only the first row with that id is removed, and the empty
        // view is shown once no rows remain.
        case "DYNAMIC_DETAILS_DELETE":
          // 删除帖子
          ArrayList<DynamicInfo> dataInfoList = communityDynamicAdapter.getDataList();
          for (int i = 0; i < dataInfoList.size(); i++) {
            if (noticeEvent.getText().equals(dataInfoList.get(i).getId())) {
              communityDynamicAdapter.removeItem(i);
              if (communityDynamicAdapter.getItemCount() == 0) {
                viewBinding.llNoData.setVisibility(View.VISIBLE);
              }
              break;
            }
          }
          break;
        case "DYNAMIC_DETAILS_ZAN":
          // getTextTwo is the new like status. "1" adds one to the count and any other value
          // subtracts one, so a count of 4 becomes 5 for "1" and 3 otherwise. Only the first row
          // with that id changes.
          String support = noticeEvent.getTextTwo();
          dataInfoList = communityDynamicAdapter.getDataList();
          for (int i = 0; i < dataInfoList.size(); i++) {
            if (noticeEvent.getText().equals(dataInfoList.get(i).getId())) {
              partPosition = String.valueOf(i);
              dataInfoList.get(i).setSupportStatus(support);
              if ("1".equals(support)) {
                dataInfoList.get(i).setSupportCount(dataInfoList.get(i).getSupportCount() + 1);
              } else {
                dataInfoList.get(i).setSupportCount(dataInfoList.get(i).getSupportCount() - 1);
              }
              break;
            }
          }
          communityDynamicAdapter.updatePartItem(dataInfoList, partPosition);
          break;
        case "updateVoteDataAbout":
          // This loop does not break. Every row whose voteId matches is collected, giving "1,4"
          // when rows 1 and 4 hold the vote. voteOrRevoke posts this tag itself, so this screen's
          // own votes refresh its rows this way.
          String voteId = noticeEvent.getText();
          dataInfoList = communityDynamicAdapter.getDataList();
          for (int i = 0; i < dataInfoList.size(); i++) {
            if (voteId.equals(dataInfoList.get(i).getVoteId())) {
              if ("".equals(partPosition)) {
                partPosition = String.valueOf(i);
              } else {
                partPosition = partPosition + "," + i;
              }
            }
          }
          communityDynamicAdapter.updatePartItem(dataInfoList, partPosition);
          break;
        case "dynamicFollowSuccess":
          // Resets paging so the reload replaces the whole list with page 1.
          pageNo = 1;
          getUserInfoList(1);
          break;
        case "dynamicCommentAddOrDelete":
          // getTextTwo "1" adds one to the first matching post's comment count; any other value
          // subtracts one.
          dataInfoList = communityDynamicAdapter.getDataList();
          for (int i = 0; i < dataInfoList.size(); i++) {
            if (noticeEvent.getText().equals(dataInfoList.get(i).getId())) {
              partPosition = String.valueOf(i);
              if ("1".equals(noticeEvent.getTextTwo())) {
                dataInfoList.get(i).setCommentCount(dataInfoList.get(i).getCommentCount() + 1);
              } else {
                dataInfoList.get(i).setCommentCount(dataInfoList.get(i).getCommentCount() - 1);
              }
              break;
            }
          }
          communityDynamicAdapter.updatePartItem(dataInfoList, partPosition);
          break;
      }
    }
  }

  /**
   * Left empty, so follow clicks from rows do nothing on this screen.
   */
  @Override
  public void clickItemFollow(int position) {

  }

  /**
   * whichType is used as the row position in the adapter list. Logged-out users are sent to login
   * first. With type 1 the share-target dialog opens; any other type goes straight to getTopic,
   * which passes type on as shareOption.
   */
  @Override
  public void clickItemForward(int whichType, int type) {
    DynamicInfo shareInfo = communityDynamicAdapter.getDataList().get(whichType);
    if (Global.getIsLogin()) {
      if (type == 1) {
        followTypeChooseDialog.show();
        followTypeChooseDialog.setListen(new FollowTypeChooseDialog.ClickButtonListen() {
          @Override
          public void toApp() {
            // A post without a vote id is forwarded by serialising its DynamicInfo into a bundle
            // under "data". A vote post first loads its topic through getTopic.
            if ("".equals(shareInfo.getVoteId())) {
              Intent intent = new Intent();
              intent.setClass(mContext, ForwardDynamicActivity.class);
              Bundle mBundle = new Bundle();
              mBundle.putSerializable("info", shareInfo);
              intent.putExtra("data", mBundle);
              startActivity(intent);
            } else {
              getTopic(shareInfo.getId(), shareInfo.getTopicId(), shareInfo.getVoteId(), type);
            }
          }

          @Override
          public void toWeChat() {
            // The share picture is the cover if it is non-empty, otherwise the first entry of the
            // '|'-separated images string. For example, images "a.jpg|b.jpg" with no cover gives
            // "a.jpg". With neither, the mini-program share without an image URL is used.
            String coverImage = "";
            if (!"".equals(shareInfo.getCover())) {
              coverImage = shareInfo.getCover();
            } else if (!"".equals(shareInfo.getImages())) {
              coverImage = shareInfo.getImages().split("\\|")[0];
            }
            if ("".equals(coverImage)) {
              WxWayUtils.getInstance().shareCommunityToWXMini(MineDynamicActivity.this, shareInfo.getId());
            } else {
              WxWayUtils.getInstance().shareCommunityToWXMini_url(mContext, shareInfo.getId(), coverImage);
            }
          }

          @Override
          public void toMoments() {
            // The progress indicator stays up until DynamicShareTool invokes the callback, which
            // dismisses it.
            showProgress();
            DynamicShareTool.getInstance().shareToWeChatMoments(mContext, shareInfo.getId(), () -> MineDynamicActivity.this.dismiss());
          }
        });
      } else {
        getTopic(shareInfo.getId(), shareInfo.getTopicId(), shareInfo.getVoteId(), type);
      }
    } else {
      LoginUtil.getInstance().jumpToLogin(mContext);
    }
  }

  @Override
  public void clickJumpDetail(int whichType, int whichItem, boolean videoPlay, long playTime) {
    // The target screen is chosen from the outer post: vote posts go to VoteDetailActivity,
    // non-vote posts of type "3" go to DynamicInformationDetailActivity, and all others go to
    // DynamicDetailActivity. This choice stands even when whichItem selects the forwarded post.
    DynamicInfo shareInfo = communityDynamicAdapter.getDataList().get(whichType);
    Intent intent = new Intent();
    if ("".equals(shareInfo.getVoteId())) {
      if ("3".equals(shareInfo.getType())) {
        intent.setClass(mContext, DynamicInformationDetailActivity.class);
      } else {
        intent.setClass(mContext, DynamicDetailActivity.class);
      }
    } else {
      intent.setClass(mContext, VoteDetailActivity.class);
    }
    // whichItem 0 opens the post itself. Any other value opens the forwarded post from
    // getForwardInfo, and its show type comes from backSecondType instead of backFirstType.
    if (whichItem == 0) {
      intent.putExtra("dynamicId", shareInfo.getId());
      intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(shareInfo));
    } else {
      intent.putExtra("dynamicId", shareInfo.getForwardInfo().getId());
      intent.putExtra("showType", DynamicTypeTool.getInstance().backSecondType(shareInfo));
    }
    // The row's video flag and playback position travel with the intent.
    intent.putExtra("videoPlay", videoPlay);
    intent.putExtra("playTime", playTime);
    startActivity(intent);
  }

  @Override
  public void clickItemZan(int whichType) {
    // Always sends type "0" and does not touch the row's count or status; only the
    // DYNAMIC_DETAILS_ZAN handler changes those.
    DynamicInfo shareInfo = communityDynamicAdapter.getDataList().get(whichType);
    saveSupport(shareInfo.getId(), "0");
  }

  @Override
  public void clickItemMore(int whichType, String whichId) {
    showProgress();
    CommunityRequest.getInstance().getCommentStatus(mContext, whichId, new RequestResultListener() {
      @Override
      public void onSuccess(String result) {
        // Dismisses before parsing, so the progress indicator closes whatever the reply contains.
        dismiss();
        Gson gson = new Gson();
        BaseResult<Object> info = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
        }.getType());
        deleteForbiddenWordsDialog.show();
        deleteForbiddenWordsDialog.setViewType(1);
        // canComment is 1 when the status reply's code is "000000" and 0 otherwise. It picks the
        // dialog's label and also the value clickForbiddenWords sends: "1" when canComment is 0,
        // and "0" when it is 1.
        int canComment = "000000".equals(info.getMsgCode()) ? 1 : 0;
        deleteForbiddenWordsDialog.setForbiddenWordsText(canComment == 0 ? "允许评论" : "禁止评论");
        deleteForbiddenWordsDialog.setListen(new DeleteForbiddenWordsDialog.ClickButtonListen() {
          @Override
          public void clickDelete() {
            // Removes the row at the position captured when the dialog opened, after the server
            // accepts the delete. It then posts updatePersonalDynamicNum with the post id so other
            // listeners can adjust.
            CommunityRequest.getInstance().deleteInfo(mContext, whichId, new RequestResultListener() {
              @Override
              public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<Object> info = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(info.getMsgCode())) {
                  communityDynamicAdapter.removeItem(whichType);
                  // Same empty-view rule as the delete event: the empty view appears when the last
                  // row is removed.
                  if (communityDynamicAdapter.getItemCount() == 0) {
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                  }
                  EventBus.getDefault().post(new NoticeEvent("updatePersonalDynamicNum", "1", whichId));
                } else {
                  showToast(info.getMsg());
                }
              }

              @Override
              public void onFailed() {
                showToast("服务器请求失败-deleteInfo");
              }
            });
          }

          @Override
          public void clickForbiddenWords() {
            // Only a toast reports the result; the row itself is not changed here.
            CommunityRequest.getInstance().updateInfo(mContext, whichId, canComment == 0 ? "1" : "0", new RequestResultListener() {
              @Override
              public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseResult<Object> info = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(info.getMsgCode())) {
                  showToast("设置成功");
                } else {
                  showToast(info.getMsg());
                }
              }

              @Override
              public void onFailed() {
                showToast("服务器请求失败-updateInfo");
              }
            });
          }
        });
      }

      @Override
      public void onFailed() {
        dismiss();
      }
    });
  }

  @Override
  public void clickHeadImage(DynamicInfo shareInfo) {

  }

  @Override
  public void clickLabelJump(DynamicInfo shareInfo) {

  }

  @Override
  public void clickContentJumpTopicDetail(DynamicInfo shareInfo) {
    // Type "5" posts open the brand list keyed by getDetailType; every other type opens the topic
    // screen by getTopicId.
    if ("5".equals(shareInfo.getType())) {
      mContext.startActivity(new Intent(mContext, TyreBrandDynamicListActivity.class)
        .putExtra("brand", shareInfo.getDetailType()));
    } else {
      startActivity(new Intent(mContext, SubjectDetailActivity.class)
        .putExtra("topicId", shareInfo.getTopicId()));
    }
  }

  @Override
  public void voteOrRevoke(int type, int whichType, VoteBean vote, String voteId) {
    if (!Global.getIsLogin()) {
      LoginUtil.getInstance().jumpToLogin(mContext);
    } else if (type == 0 && "".equals(voteId)) {
      showToast("选项不能为空");
    } else {
      showProgress();
      // After either request succeeds, VoteDataHelper is updated first and then
      // updateVoteDataAbout is posted with the vote's id. This activity also receives that event
      // and rebinds every row holding the vote.
      if (type == 0) {
        CommunityRequest.getInstance().saveVote(mContext, vote.getId(), voteId, new RequestResultListener() {
          @Override
          public void onSuccess(String result) {
            dismiss();
            Gson gson = new Gson();
            BaseResult<Object> voteInfo = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
            }.getType());
            if ("000000".equals(voteInfo.getMsgCode())) {
              showToast("投票成功");
              voteDataHelper.implementVote(vote, voteId);
              EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", vote.getId()));
            } else {
              showToast(voteInfo.getMsg());
            }
          }

          @Override
          public void onFailed() {
            dismiss();
          }
        });
      } else {
        CommunityRequest.getInstance().cancelVote(mContext, vote.getId(), new RequestResultListener() {
          @Override
          public void onSuccess(String result) {
            dismiss();
            Gson gson = new Gson();
            BaseResult<Object> voteInfo = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
            }.getType());
            if ("000000".equals(voteInfo.getMsgCode())) {
              showToast("撤销成功");
              voteDataHelper.revokeVote(vote, voteId);
              EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", vote.getId()));
            } else {
              showToast(voteInfo.getMsg());
            }
          }

          @Override
          public void onFailed() {
            dismiss();
          }
        });
      }
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // pageNo advances before the request, and getUserInfoList's failure path rolls it back.
    pageNo++;
    getUserInfoList(2);
  }

  // 获取用户帖子列表
  private void getUserInfoList(int refreshType) {
    // Sends an empty first filter, screenType, the current pageNo and pageSize. Only refreshType 2
    // has a load-more spinner to finish, on success and on failure alike.
    CommunityRequest.getInstance().getUserInfoList(mContext, "", screenType, String.valueOf(pageNo), pageSize, new RequestResultListener() {
      @Override
      public void onSuccess(String result) {
        if (refreshType == 2) {
          viewBinding.srlList.finishLoadMore();
        }
        Gson gson = new Gson();
        BaseResult<DynamicInfoListBean> info = gson.fromJson(result, new TypeToken<BaseResult<DynamicInfoListBean>>() {
        }.getType());
        if ("000000".equals(info.getMsgCode())) {
          // A null or empty page replaces the list with an empty one on a first load. When
          // appending, it leaves the list unchanged, so reaching the end keeps the rows already
          // shown.
          if (info.getData().getInfoList() != null && info.getData().getInfoList().size() > 0) {
            if (refreshType == 1) {
              communityDynamicAdapter.setDataList(info.getData().getInfoList());
            } else {
              communityDynamicAdapter.addDataList(info.getData().getInfoList());
            }
          } else {
            if (refreshType == 1) {
              ArrayList<DynamicInfo> infoList = new ArrayList<>();
              communityDynamicAdapter.setDataList(infoList);
            }
          }
        } else {
          showToast(info.getMsg());
        }
        // The empty view is recomputed from the adapter's item count after every successful reply,
        // including replies with an error code.
        if (communityDynamicAdapter.getItemCount() == 0) {
          viewBinding.llNoData.setVisibility(View.VISIBLE);
        } else {
          viewBinding.llNoData.setVisibility(View.GONE);
        }
      }

      @Override
      public void onFailed() {
        // A failed load-more stops the spinner and restores pageNo, for example from 3 back to 2,
        // so the next scroll asks for page 3 again. A failed first load changes neither.
        if (refreshType == 2) {
          viewBinding.srlList.finishLoadMore();
          pageNo--;
        }
        showToast("服务器请求失败-getInfoList");
      }
    });
  }

  /**
   * Loads the topic by topicId and opens ForwardVoteActivity with its cover, title, content and
   * author name, plus the post id, vote id and share option. Nothing opens when the reply code is
   * not "000000" or the request fails.
   */
  private void getTopic(String id, String topicId, String voteId, int type) {
    showProgress();
    CommunityRequest.getInstance().getTopic(mContext, topicId, new RequestResultListener() {
      @Override
      public void onSuccess(String result) {
        dismiss();
        Gson gson = new Gson();
        BaseResult<SubjectDetailBean> detail = gson.fromJson(result, new TypeToken<BaseResult<SubjectDetailBean>>() {
        }.getType());
        if ("000000".equals(detail.getMsgCode())) {
          DiscussBean info = detail.getData().getInfoTopic();
          // topicType is 0 without a cover, 1 with a cover but no video, and 2 with both. A video
          // without a cover still gives 0.
          int topicType = 0;
          if (!"".equals(info.getCover())) {
            if ("".equals(info.getVideo())) {
              topicType = 1;
            } else {
              topicType = 2;
            }
          }
          startActivity(new Intent(mContext, ForwardVoteActivity.class)
            .putExtra("forwardId", id).putExtra("cover", info.getCover())
            .putExtra("type", topicType).putExtra("userName", info.getUserName())
            .putExtra("topicTitle", info.getTitle()).putExtra("forwardContent", info.getContent())
            .putExtra("voteId", voteId).putExtra("shareOption", type));
        }
      }

      @Override
      public void onFailed() {
        dismiss();
      }
    });
  }

  /**
   * Reports only problems: a reply code other than "000000" shows the server message, and a failed
   * request shows a fixed toast. Success changes nothing on screen.
   */
  private void saveSupport(String id, String type) {
    CommunityRequest.getInstance().saveSupport(mContext, id, type, new RequestResultListener() {
      @Override
      public void onSuccess(String result) {
        Gson gson = new Gson();
        BaseResult<Object> supportInfo = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
        }.getType());
        if (!"000000".equals(supportInfo.getMsgCode())) {
          showToast(supportInfo.getMsg());
        }
      }

      @Override
      public void onFailed() {
        showToast("服务器请求失败-saveSupport");
      }
    });
  }

  @Override
  protected int getTitleType() {
    return 2;
  }
}
