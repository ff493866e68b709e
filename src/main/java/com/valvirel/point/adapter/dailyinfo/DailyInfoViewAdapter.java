/*
 * Shows a list of DailyInfo quotes, one row each with brand, standard, deep and price, plus a
 * rating control whose form depends on the user type from Global. Tapping a row with a nonzero
 * price opens DailyPriceActivity for its id. Tapping the comment text opens a popup that
 * calculatePopWindowPos places above or below that text. In the popup an up or down vote changes
 * the counts and type on the DailyInfo, sends judgeInfo, and posts message 1 with the row's holder
 * to the handler given by setHandler. calculatePopWindowPos leaves its choice in the static
 * isNeedShowUp, which showCommentDialog reads right after to pick the popup background, so
 * setHandler has to be called before any vote and the two popup calls must stay in that order.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.home.DailyInfo;
import com.valvirel.point.constant.Global;
import com.valvirel.point.dailyInfo.DailyPriceActivity;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.service.DailyInfoRequest;
import com.valvirel.point.view.ScreenUtils;

public class DailyInfoViewAdapter extends BaseRecyclerViewAdapter {
    private static final String TAG = "DailyInfoViewAdapter";
    /**
     * Used for toasts and cast to BaseActivity to build the RequestResult for judgeInfo, so it has
     * to be a BaseActivity.
     */
    private Activity activity;
    /**
     * Static, so it is shared by every instance; it holds the direction chosen by the latest
     * calculatePopWindowPos call.
     */
    private static boolean isNeedShowUp;
    /**
     * Receives a message with what 1 and the row holder after each accepted vote.
     */
    private Handler handler;

    public DailyInfoViewAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_dialy_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final DailyInfo dailyInfo = (DailyInfo) getData().get(position);
        ((TextView)holder.itemView.findViewById(R.id.item_daily_info_brand)).setText(dailyInfo.getBrand());
        ((TextView)holder.itemView.findViewById(R.id.item_daily_info_standard)).setText(dailyInfo.getStandard());
        ((TextView)holder.itemView.findViewById(R.id.item_daily_info_deep)).setText(dailyInfo.getDeep());

        TextView price = holder.itemView.findViewById(R.id.item_daily_info_price);
        // A price of exactly the string "0" shows "*" instead of an amount; any other value gets
        // the "￥ " prefix.
        if (!"0".equals(dailyInfo.getPrice())) {
            price.setText("￥ " + dailyInfo.getPrice());
        } else {
            price.setText("*");
        }

        String type = dailyInfo.getType();
        final TextView commentText = (TextView) holder.itemView.findViewById(R.id.item_daily_info_comment_text);
        LinearLayout commentImgLinear = (LinearLayout) holder.itemView.findViewById(R.id.item_daily_info_comment_img_linear);
        TextView commentImgUp = (TextView) holder.itemView.findViewById(R.id.item_daily_info_comment_img_up);
        TextView commentImgDown = (TextView) holder.itemView.findViewById(R.id.item_daily_info_comment_img_down);
        // User type "3" shows the comment text only, and "4" shows the up and down counts only;
        // for any other value both views keep their current visibility.
        if (Global.getUserType().equals("3")) {
            commentText.setVisibility(View.VISIBLE);
            commentImgLinear.setVisibility(View.GONE);
        } else if (Global.getUserType().equals("4")) {
            commentText.setVisibility(View.GONE);
            commentImgLinear.setVisibility(View.VISIBLE);
            commentImgUp.setText("" + dailyInfo.getUpCount());
            commentImgDown.setText("" + dailyInfo.getDownCount());
        }

        // A null type means this row has no vote yet and shows "点评" in blue; any vote type shows
        // "已评" in orange.
        if (type == null) {
            commentText.setText("点评");
            int blue2019 = getContext().getResources().getColor(R.color.text_blue_2019);
            commentText.setTextColor(blue2019);
        } else {
            commentText.setText("已评");
            int orange2019 = getContext().getResources().getColor(R.color.text_orange_2019);
            commentText.setTextColor(orange2019);
        }
        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only when the row's city equals Global.getUserPointCity() or the
                // user type is "4"; otherwise a toast is shown and nothing else happens.
                if (!Global.getUserPointCity().equals(dailyInfo.getCity()) && !Global.getUserType().equals("4")) {
                    Toast.makeText(activity, "您仅能点评账号注册地的行情信息", Toast.LENGTH_SHORT).show();
                } else {
                    showCommentDialog(dailyInfo, commentText, holder);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows priced "0" do not open the detail screen.
                if (!"0".equals(dailyInfo.getPrice())) {
                    Intent intent = new Intent(getContext(), DailyPriceActivity.class);
                    intent.putExtra("dailyInfoId", dailyInfo.getId());
                    getContext().startActivity(intent);
                }
            }
        });
    }


    /**
     * 显示点评对话框
     */
    private void showCommentDialog(DailyInfo dailyInfo, TextView commentText, final RecyclerView.ViewHolder holder) {
        // Inflated with a null parent because the popup window hosts the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_daily_info_comment, null);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // This has to run before the background is chosen below, since it sets isNeedShowUp.
        int[] posTemp = calculatePopWindowPos(commentText, view);

        ImageView dialog_comment_bg = (ImageView) view.findViewById(R.id.dialog_comment_bg);
        // A popup shown above the anchor uses the comment_bg_down image; one shown below uses
        // comment_bg.
        if (isNeedShowUp) {
            dialog_comment_bg.setImageResource(R.mipmap.comment_bg_down);
        } else {
            dialog_comment_bg.setImageResource(R.mipmap.comment_bg);
        }
        final int addX = 0;
        posTemp[0] -= addX;

        // The coordinates are screen positions from calculatePopWindowPos, hence START and TOP
        // gravity.
        popupWindow.showAtLocation(commentText, Gravity.START | Gravity.TOP, posTemp[0], posTemp[1]);

        // The type is read once when the popup opens, and both vote handlers compare against this
        // captured value; each accepted vote dismisses the popup, so the next opening reads the
        // updated type.
        final String type = dailyInfo.getType();
        final RelativeLayout dialog_comment_up = (RelativeLayout) view.findViewById(R.id.dialog_comment_up);
        final ImageView dialog_comment_up_image = (ImageView) view.findViewById(R.id.dialog_comment_up_image);
        final TextView dialog_comment_up_num = (TextView) view.findViewById(R.id.dialog_comment_up_num);
        dialog_comment_up_num.setText("(" + dailyInfo.getUpCount() + ")");
        final RelativeLayout dialog_comment_down = (RelativeLayout) view.findViewById(R.id.dialog_comment_down);
        final ImageView dialog_comment_down_image = (ImageView) view.findViewById(R.id.dialog_comment_down_image);
        final TextView dialog_comment_down_num = (TextView) view.findViewById(R.id.dialog_comment_down_num);
        int downCount = dailyInfo.getDownCount();
        dialog_comment_down_num.setText("(" + downCount + ")");
        dialog_comment_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An up vote counts only if the row is not already voted up ("0") and the user
                // type is not "4"; otherwise the tap does nothing and the popup stays open.
                // Example: up 3 with type null becomes up 4, type "0", down unchanged.
                if (!"0".equals(type) && !Global.getUserType().equals("4")) {
                    int upCount = dailyInfo.getUpCount();
                    dailyInfo.setUpCount(++upCount);
                    dailyInfo.setType("0");
                    dialog_comment_up_num.setText("(" + upCount + ")");
                    popupWindow.dismiss();
                    int downCount = dailyInfo.getDownCount();
                    // Voting up on a row voted down takes one from the down count, but never below
                    // 0. Example: up 3, down 1 becomes up 4, down 0, and a down count of 0 stays 0.
                    if ("1".equals(type) && downCount - 1 > 0) {
                        dailyInfo.setDownCount(downCount - 1);
                    } else if ("1".equals(type)) {
                        dailyInfo.setDownCount(0);
                    }
                    int downCountNew = dailyInfo.getDownCount();
                    dialog_comment_down_num.setText("(" + downCountNew + ")");
                    // The vote code "0" is sent with the row id; the same "0" is stored as the
                    // row's type.
                    DailyInfoRequest.getInstance().judgeInfo(getContext(),"",dailyInfo.getId(),"0", new RequestResult<>((BaseActivity) activity));
                    Message msg = new Message();
                    msg.obj = holder;
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        });
        dialog_comment_down_num.setText("(" + downCount + ")");
        dialog_comment_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the up vote, skipped when the row is already "1" or the user type is
                // "4". Example: up 2, down 5, type "0" becomes down 6, up 1, type "1".
                if (!"1".equals(type) && !Global.getUserType().equals("4")) {
                    int downCount = dailyInfo.getDownCount();
                    dailyInfo.setDownCount(++downCount);
                    dailyInfo.setType("1");
                    dialog_comment_down_num.setText("(" + downCount + ")");
                    popupWindow.dismiss();
                    int upCount = dailyInfo.getUpCount();
                    // The up count drops only on a row voted up, and is floored at 0 in the same
                    // way the down count is on an up vote.
                    if ("0".equals(type) && upCount - 1 > 0) {
                        dailyInfo.setUpCount(upCount - 1);
                    } else if ("0".equals(type)) {
                        dailyInfo.setUpCount(0);
                    }
                    int upCountNew = dailyInfo.getUpCount();
                    dialog_comment_up_num.setText("(" + upCountNew + ")");
                    DailyInfoRequest.getInstance().judgeInfo(getContext(),"",dailyInfo.getId(),"1", new RequestResult<>((BaseActivity) activity));
                    Message msg = new Message();
                    msg.obj = holder;
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        });
        Log.e(TAG, "showCommentDialog: type ==== " + type);
        // The icons show the vote captured at opening: "0" fills the up icon, "1" fills the down
        // icon and null leaves both empty; any other value keeps the layout's images.
        if ("0".equals(type)) {
            dialog_comment_up_image.setImageResource(R.mipmap.comment_up);
            dialog_comment_down_image.setImageResource(R.mipmap.comment_down_empty);
        }
        if ("1".equals(type)) {
            dialog_comment_up_image.setImageResource(R.mipmap.comment_up_empty);
            dialog_comment_down_image.setImageResource(R.mipmap.comment_down);
        }
        if (type == null) {
            dialog_comment_up_image.setImageResource(R.mipmap.comment_up_empty);
            dialog_comment_down_image.setImageResource(R.mipmap.comment_down_empty);
        }

    }

    /**
     * The field is read when a vote is clicked, so a later call also applies to popups already
     * open.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Chooses where the popup goes: right-aligned to the screen edge, below the anchor when the
     * space under it fits the popup's measured height, otherwise above. Example on a 1080x1920
     * screen: the anchor is at y 1700 with height 60 and the popup is 400x300; the 160 px below is
     * less than 300, so it goes up, to x 680 and y 1400.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取当前View的位置坐标
        anchorView.getLocationOnScreen(anchorLoc); // 获取点击View坐标
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which the
        // fit test and the x offset both need.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int contentHeight = contentView.getMeasuredHeight(); // 获取布局高度
        final int contentWidth = contentView.getMeasuredWidth();

        // True when the room between the anchor's bottom and the screen bottom is smaller than the
        // popup height.
        isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < contentHeight);
        if (isNeedShowUp) {
            Log.e(TAG, "calculatePopWindowPos: 向上 ===== ");
            windowPos[0] = screenWidth - contentWidth;
            windowPos[1] = anchorLoc[1] - contentHeight;
        } else {
            Log.e(TAG, "calculatePopWindowPos: 向下 ===== ");
            windowPos[0] = screenWidth - contentWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
