/*
 * Shows a chat-style thread of feedback messages for one questioner and lets the user reply with
 * text or with uploaded images. Page 1 fills the list, and each pull-down fetches the next page
 * number and adds those rows at the top. Replies are added at the bottom before the server
 * answers. Images picked or shot through the picture selector come back in onActivityResult, are
 * filtered to usable local paths, and are uploaded; each returned URL is then sent as an image
 * reply. Keyboard callbacks and touch dispatch keep the input bar above the keyboard and close the
 * extra-functions panel when the user taps elsewhere.
 */
package com.valvirel.point.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.aliyun.oss.service.AliOssUploadFile;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityOnLineQuestionsBinding;
import com.valvirel.point.dialog.ChoosePhotoVideoDialog;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.user.CustomerServiceRequest;
import com.valvirel.point.tools.GlideEngine;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.SoftKeyboardUtil;
import com.valvirel.point.ui.mine.adapter.OnLineChatAdapter;
import com.valvirel.point.ui.mine.bean.LeaveMessageBean;
import com.valvirel.point.ui.mine.bean.LeaveMessageListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 在线留言
 */
public class OnLineQuestionsActivity extends BaseTitleBindActivity<ActivityOnLineQuestionsBinding>
        implements OnRefreshListener
        , OnLineChatAdapter.OnLineChatListen {

    //分页页码
    private int pageNo = 1;
    //分页大小
    private String pageSize = "10";
    //提问人ID
    private String quizzerId;
    //聊天记录适配器
    private OnLineChatAdapter onLineChatAdapter;
    //聊天记录布局器
    private LinearLayoutManager chatManager;
    //编辑框布局参数（用于调整距离底部）
    private RelativeLayout.LayoutParams layoutParams;
    //照片视频选择弹出
    private ChoosePhotoVideoDialog choosePhotoVideoDialog;

    @Override
    protected ActivityOnLineQuestionsBinding getChildBindView() {
        return ActivityOnLineQuestionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        // Pull-down is the only paging gesture here: it fetches the next page rather than
        // reloading, and load-more from the bottom is switched off.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setEnableLoadMore(false);
        viewBinding.ivMoreChoose.setOnClickListener(this::onClick);
        viewBinding.rlChooseImg.setOnClickListener(this::onClick);
        viewBinding.tvSend.setOnClickListener(this::onClick);
        // One dialog instance is kept for the whole screen; its callbacks are set again by
        // settingDialog each time permission is granted.
        choosePhotoVideoDialog = new ChoosePhotoVideoDialog(mContext);
        setTitleText("问题反馈");
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // quizzerId decides whose thread is loaded and replied to; without the extra it falls back
        // to the signed-in user's own id.
        if (intent.hasExtra("quizzerId")) {
            this.quizzerId = intent.getStringExtra("quizzerId");
        } else {
            this.quizzerId = Global.getUserId();
        }
        chatManager = new LinearLayoutManager(mContext);
        // Stacking from the end keeps the last message at the bottom of the view even when the
        // list is shorter than the screen.
        chatManager.setStackFromEnd(true);
        viewBinding.rclChat.setLayoutManager(chatManager);
        onLineChatAdapter = new OnLineChatAdapter(mContext, this);
        viewBinding.rclChat.setAdapter(onLineChatAdapter);
        // This one LayoutParams object is kept and changed in place, so the keyboard callbacks
        // below can lift or lower the input bar through its bottom margin.
        layoutParams = (RelativeLayout.LayoutParams) viewBinding.llEdit.getLayoutParams();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // When the keyboard opens, the extra panel closes and the input bar is lifted by
                // the reported keyboard height; a 700 px keyboard gives a 700 px bottom margin.
                viewBinding.llMoreFunction.setVisibility(View.GONE);
                layoutParams.bottomMargin = height;
                viewBinding.llEdit.setLayoutParams(layoutParams);
                // Integer.MIN_VALUE is LinearLayoutManager's invalid-offset marker, so this just
                // brings the last message into view with default alignment.
                chatManager.scrollToPositionWithOffset(onLineChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }

            @Override
            public void keyBoardHide(int height) {
                // Resetting the margin to zero drops the input bar back to the bottom edge.
                layoutParams.bottomMargin = 0;
                viewBinding.llEdit.setLayoutParams(layoutParams);
                chatManager.scrollToPositionWithOffset(onLineChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }
        });

        viewBinding.etInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // A Send or Done action, or an Enter key-down, submits. Returning true consumes the
            // event even when the field is empty.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                // The send-button path in onClick has no such check because that button is visible
                // only while the field holds text.
                if (viewBinding.etInput.length() == 0) {
                    showToast("内容不能为空");
                } else {
                    replyLeaveMessage(0, viewBinding.etInput.getText().toString());
                }
                return true;
            }
            return false;
        });

        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The more-options icon and the send button swap places on every edit, so at most
                // one of them shows at a time.
                if (s.toString().length() > 0) {
                    viewBinding.ivMoreChoose.setVisibility(View.GONE);
                    viewBinding.tvSend.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivMoreChoose.setVisibility(View.VISIBLE);
                    viewBinding.tvSend.setVisibility(View.GONE);
                }
            }
        });
        // The first load runs with pageNo 1, so the adapter's list is replaced rather than added
        // to.
        getLeaveMessageList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (viewBinding.ivMoreChoose.equals(v)) {
            // Focus is cleared before toggling. Opening the panel also dismisses the keyboard, so
            // the panel and the keyboard are not up together.
            viewBinding.etInput.clearFocus();
            if (viewBinding.llMoreFunction.getVisibility() == View.VISIBLE) {
                viewBinding.llMoreFunction.setVisibility(View.GONE);
            } else {
                hideInputFromWindow();
                viewBinding.llMoreFunction.setVisibility(View.VISIBLE);
            }
        } else if (viewBinding.rlChooseImg.equals(v)) {
            chooseFileDialog();
        } else if (viewBinding.tvSend.equals(v)) {
            replyLeaveMessage(0, viewBinding.etInput.getText().toString());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates are used because the hit tests below compare them with on-screen
        // view bounds.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // When the helper judges that the down-press should hide the keyboard and it is not on
            // the send button, the field loses focus and the keyboard closes; tapping send keeps
            // the keyboard up.
            if (SoftKeyboardUtil.isShouldHideKeyboard(getCurrentFocus(), ev) && !SoftKeyboardUtil.isTouchPointInView(viewBinding.tvSend, x, y)) {
                viewBinding.etInput.clearFocus();
                hideInputFromWindow();
            }
            // A down-press outside both the toggle icon and the panel closes the panel. Touches on
            // the icon are left to onClick, which toggles it.
            if (!SoftKeyboardUtil.isTouchPointInView(viewBinding.ivMoreChoose, x, y)
                    && !SoftKeyboardUtil.isTouchPointInView(viewBinding.llMoreFunction, x, y)) {
                viewBinding.llMoreFunction.setVisibility(View.GONE);
            }
        }
        // The event is always passed on, so these checks never stop normal touch handling.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择、拍照结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            // Camera shots and gallery picks share one handler, which reads the selected media
            // from the result intent.
            chooseFileSuccess(data);
        }
    }

    @Override
    protected int getTitleType(){
        return 2;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down asks for the next page number; if that request fails, getLeaveMessageList
        // steps it back.
        pageNo++;
        getLeaveMessageList();
    }

    @Override
    public void listScroll(int state) {
        // When the adapter reports a settling scroll, the view jumps back to the last message.
        if (state == RecyclerView.SCROLL_STATE_SETTLING) {
            chatManager.scrollToPositionWithOffset(onLineChatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        }
    }

    /**
     * 获取反馈记录列表
     */
    private void getLeaveMessageList() {
        showProgress();
        CustomerServiceRequest.getInstance().getLeaveMessageList(mContext, String.valueOf(pageNo), pageSize, quizzerId, new BaseRequestResult<LeaveMessageListBean>() {
            @Override
            protected void requestSuccess(String result) {
                dismiss();
                // The pull-down indicator is stopped on success and on failure alike.
                viewBinding.srlList.finishRefresh();
                // 将字符串data转成实体类
                LeaveMessageListBean bean = new Gson().fromJson(result, new TypeToken<LeaveMessageListBean>() {
                }.getType());
                // A null list leaves the shown messages as they are. Page 1 replaces them, and any
                // later page is put on top.
                if (bean.getList() != null) {
                    if (pageNo == 1) {
                        onLineChatAdapter.setMessageList(bean.getList());
                    } else {
                        onLineChatAdapter.addTopMessageList(bean.getList());
                    }
                }
            }

            @Override
            protected void requestFail(String errorCode, String errorMsg) {
                dismiss();
                viewBinding.srlList.finishRefresh();
                // Undoes the increment from onRefresh so the next pull asks for the same page
                // again; page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                showToast(errorMsg);
            }
        });
    }

    /**
     * 回复消息
     *
     * @param type    回复类型：0 文本、1图片
     * @param content 内容
     */
    private void replyLeaveMessage(int type, String content) {
        LeaveMessageBean bean = new LeaveMessageBean();
        // The local bubble carries the current user as sender, an empty photo and a device-clock
        // timestamp in yyyy-MM-dd HH:mm:ss form.
        bean.setSendId(Global.getUserId());
        bean.setSendPhoto("");
        bean.setType(String.valueOf(type));
        bean.setContent(content);
        bean.setCreateDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        onLineChatAdapter.addBottomOneMessage(bean);
        // Shown at once without waiting for the reply: the bubble is added below right away, and
        // on failure this message's bubble is removed again.
        CustomerServiceRequest.getInstance().replyLeaveMessage(mContext, String.valueOf(type), quizzerId, content, new BaseRequestResult<Object>() {
            // Nothing is needed on success because the bubble was already added.
            @Override
            protected void requestSuccess(String result) {
            }

            @Override
            protected void requestFail(String errorCode, String errorMsg) {
                showToast("消息传递失败，请稍候再试");
                // The same bean instance that was added is passed back, which lets the adapter
                // find that bubble among any added since.
                onLineChatAdapter.deleteOneMessage(bean);
            }
        });
        // Only text replies clear the field. Image replies come here once per uploaded URL and
        // leave any typed draft in place.
        if (type == 0) {
            viewBinding.etInput.setText("");
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideInputFromWindow() {
        // The keyboard is hidden through the input field's window token, whether or not the field
        // still has focus.
        InputMethodManager imm = (InputMethodManager) viewBinding.etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(viewBinding.etInput.getWindowToken(), 0);
        }
    }

    /**
     * 选择所需文件操作
     */
    private void chooseFileDialog() {
        // Asks for camera and both storage permissions under request code 999; the picker dialog
        // opens only from the granted callback.
        MPermissionUtils.requestPermissionsResult(OnLineQuestionsActivity.this, 999,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        choosePhotoVideoDialog.show();
                        choosePhotoVideoDialog.settingDialog(1, new ChoosePhotoVideoDialog.ChoosePhotoListen() {
                            @Override
                            public void clickTake() {
                                // The camera route takes one image and returns through
                                // PictureConfig.REQUEST_CAMERA.
                                PictureSelector.create(OnLineQuestionsActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .forResult(PictureConfig.REQUEST_CAMERA);
                            }

                            @Override
                            public void clickChoose() {
                                // The gallery route allows up to 9 images, hides the in-gallery
                                // camera tile and returns through PictureConfig.CHOOSE_REQUEST.
                                PictureSelector.create(OnLineQuestionsActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                                        .isCamera(false)
                                        .maxSelectNum(9)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast("请开启相机、文件存储权限，否则相关功能将无法使用。");
                    }
                });
    }

    /**
     * 文件选择成功操作
     *
     * @param data 文件回调数据
     */
    private void chooseFileSuccess(Intent data) {
        // 图片选择结果回调
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        List<String> files = new ArrayList<>();
        for (LocalMedia media : selectList) {
            if (media.getRealPath() != null && !"".equals(media.getRealPath())
                    && !media.getRealPath().contains("content://")
                    && media.getRealPath().contains(".")) {
                files.add(media.getRealPath());
            } else if (media.getPath() != null && !"".equals(media.getPath())
                    && !media.getPath().contains("content://")
                    && media.getPath().contains(".")) {
                files.add(media.getPath());
            } else if (media.getAndroidQToPath() != null && !"".equals(media.getAndroidQToPath())
                    && !media.getAndroidQToPath().contains("content://")
                    && media.getAndroidQToPath().contains(".")) {
                files.add(media.getAndroidQToPath());
            }
        }
        // When no path survives the filter, no upload starts and the selection is simply ignored.
        if (files.size() != 0)
            uploadFile(files);
    }

    /**
     * 上传文件
     *
     * @param filePaths 本地文件路径列表
     */
    private void uploadFile(List<String> filePaths) {
        // A progress ring and a cover view over the title bar show for the whole upload; both are
        // hidden again in uploadSuccess.
        viewBinding.progressCircleView.setVisibility(View.VISIBLE);
        layoutTitleTopBinding.vCoverUp.setVisibility(View.VISIBLE);
        AliOssUploadFile.getInstance(mContext).uploadFileList(filePaths, 1, new AliOssUploadFile.AliOssUploadListen() {
            @Override
            public void uploadSuccess(List<String> data) {
                viewBinding.progressCircleView.setVisibility(View.GONE);
                layoutTitleTopBinding.vCoverUp.setVisibility(View.GONE);
                // Each returned URL becomes its own image reply of type 1, so three uploaded
                // images give three messages.
                for (String url : data) {
                    replyLeaveMessage(1, url);
                }
            }

            @Override
            public void uploadProgress(int allProgress, int oneProgress) {
                // With a single file the ring shows overall progress. With several files it
                // follows the current file and skips zero readings, so the ring is not reset to 0
                // between files.
                if (filePaths.size() == 1) {
                    viewBinding.progressCircleView.setProgress(allProgress);
                } else {
                    if (oneProgress != 0) {
                        viewBinding.progressCircleView.setProgress(oneProgress);
                    }
                }
            }
        });
    }

}
