/*
 * Shows claimable coupons in a RecyclerView, one row per coupon with amount, shop scope, a
 * countdown, validity, claim progress and a claim button. onBindViewHolder fills each row, stores
 * the coupon's remaining seconds on its bean and records the holder in mHolder. updateItemTime
 * then counts those seconds down and rewrites only the time text of recorded holders, without
 * rebinding. setDataList replaces the list and clears the recorded holders, while addDataList
 * appends. Taps are passed to the ReceiveCouponListen given at construction.
 */
package com.valvirel.point.ui.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.databinding.ItemTimeReceiveCouponBinding;
import com.valvirel.point.tools.TimeTool;
import com.valvirel.point.ui.account.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券中心
 */
public class ReceiveCouponAdapter extends RecyclerView.Adapter<ReceiveCouponAdapter.ReceiveCouponViewHolder> {

    private Context mContext;
    /**
     * Receives claim and detail taps; the click handlers set in onBindViewHolder read it when the
     * tap happens.
     */
    private ReceiveCouponListen receiveCouponListen;
    /**
     * After setDataList this is the caller's own list object, so addDataList appends into that
     * list.
     */
    private List<CouponBean> couponList;
    /**
     * Holders that have been bound, each kept once. updateItemTime pairs each holder with the
     * coupon at its current adapter position.
     */
    private List<ReceiveCouponViewHolder> mHolder;

    public ReceiveCouponAdapter(Context context, ReceiveCouponListen listen) {
        this.mContext = context;
        this.receiveCouponListen = listen;
        couponList = new ArrayList<>();
        mHolder = new ArrayList<>();
    }

    @Override
    public ReceiveCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTimeReceiveCouponBinding binding = ItemTimeReceiveCouponBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ReceiveCouponViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReceiveCouponViewHolder holder, int position) {
        CouponBean bean = couponList.get(position);

        // The alliance-store badge shows only when allianceStore is exactly "1"; a null, empty or
        // other value hides it.
        holder.iv_allianceStore.setVisibility("1".equals(bean.getAllianceStore()) ? View.VISIBLE : View.GONE);

        holder.tv_moneyNum.setText(bean.getAmount().toPlainString());

        // getName turns null into "", so a missing name takes this branch: alliance-store coupons
        // get the alliance-store text and others the network-wide text, while a named shop is
        // inserted into the restriction text.
        if ("".equals(bean.getName())) {
            if ("1".equals(bean.getAllianceStore())) {
                holder.tv_couponName.setText(String.format("仅限在%s下单使用", "联盟店"));
            } else {
                holder.tv_couponName.setText("全网通用");
            }
        } else {
            holder.tv_couponName.setText(String.format("仅限在%s下单使用", bean.getName()));
        }

        // The seconds left until the end date-time are recomputed on every bind and stored on the
        // bean, and updateItemTime counts down from that value.
        couponList.get(position).setDistanceSecond(TimeTool.getInstance().distanceSecond(bean.getEndDateTime()));
        String[] timeArray = TimeTool.getInstance().distanceHMS(couponList.get(position).getDistanceSecond());
        // With fewer than three parts, the three time views keep the text they already held.
        if (timeArray.length >= 3) {
            holder.tv_hour.setText(timeArray[0]);
            holder.tv_minute.setText(timeArray[1]);
            holder.tv_second.setText(timeArray[2]);
        }

        holder.tv_validDays.setText(String.format("使用有效期：%d天", bean.getValidDays()));

        // The tip shows when validDays is below 2, for example 1 or 0; 2 or more hides it.
        holder.tv_validOneDayTip.setVisibility(bean.getValidDays() < 2 ? View.VISIBLE : View.GONE);

        holder.tv_receiveNum.setText(bean.getRate());

        // Progress is rate with every '%' removed: "45%" sets 45 and "" sets 0, while any other
        // non-integer text makes parseInt throw.
        if ("".equals(bean.getRate().replace("%", ""))) {
            holder.pb_progress.setProgress(0);
        } else {
            holder.pb_progress.setProgress(Integer.parseInt(bean.getRate().replace("%", "")));
        }

        // Only an exact match of received and total counts picks the exhausted button image.
        if (bean.getCount() == bean.getReceivedCount()) {
            holder.tv_receiveBt.setBackgroundResource(R.drawable.bt_receive_no);
        } else {
            holder.tv_receiveBt.setBackgroundResource(R.drawable.bt_receive);
        }

        // The handlers capture this bind's bean: while receivedCount is below count a tap claims
        // the coupon, otherwise it opens the detail by id.
        holder.tv_receiveBt.setOnClickListener(view -> {
            if (receiveCouponListen != null && bean.getReceivedCount() < bean.getCount()) {
                receiveCouponListen.clickReceiveButton(bean);
            } else {
                receiveCouponListen.jumpCouponDetail(bean.getId());
            }
        });

        // A tap on the top area opens the coupon detail by its id.
        holder.rl_topInfo.setOnClickListener(view -> {
            if (receiveCouponListen != null && bean.getReceivedCount() < bean.getCount()) {
                receiveCouponListen.jumpCouponDetail(bean.getId());
            } else {
                receiveCouponListen.jumpCouponDetail(bean.getId());
            }
        });

        // Each bound holder is kept once so the countdown can reach it without rebinding.
        if (!mHolder.contains(holder)) {
            mHolder.add(holder);
        }
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    public interface ReceiveCouponListen {
        //点击领取按钮
        void clickReceiveButton(CouponBean bean);

        //进入详情界面
        void jumpCouponDetail(String id);
    }

    /**
     * Recorded holders are dropped because their positions refer to the old list; each row records
     * itself again when notifyDataSetChanged rebinds it.
     */
    public void setDataList(List<CouponBean> list) {
        mHolder = new ArrayList<>();
        this.couponList = list;
        notifyDataSetChanged();
    }

    /**
     * Only the new range is announced: with 10 existing coupons and 5 new ones, positions 10 to 14
     * are notified as inserted.
     */
    public void addDataList(List<CouponBean> list) {
        int index = couponList.size();
        couponList.addAll(list);
        notifyItemRangeInserted(index, list.size());
    }

    /**
     * Each call takes one second off the stored countdown of every bean shown by a holder,
     * stopping at zero. It then rewrites the time text on that holder directly. Holders without
     * a position or beyond the data size are skipped.
     */
    public void updateItemTime() {
        if (mHolder != null) {
            for (int i = 0; i < mHolder.size(); i++) {
                ReceiveCouponViewHolder holder = mHolder.get(i);
                // getAdapterPosition follows the holder's current row, so a recycled holder ticks
                // the coupon it shows now.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && couponList.size() > position) {
                    CouponBean bean = couponList.get(position);

                    // Example: a stored 2 becomes 1, then 0, and later calls leave it at 0.
                    if (bean.getDistanceSecond() > 0) {
                        bean.setDistanceSecond(bean.getDistanceSecond() - 1);
                    }

                    String[] timeArray = TimeTool.getInstance().distanceHMS(bean.getDistanceSecond());
                    if (timeArray.length >= 3) {
                        holder.tv_hour.setText(timeArray[0]);
                        holder.tv_minute.setText(timeArray[1]);
                        holder.tv_second.setText(timeArray[2]);
                    }
                }
            }
        }
    }

    /**
     * Looks the row's views up once from the generated binding, so binding and the countdown use
     * these cached references.
     */
    static class ReceiveCouponViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_topInfo;
        ImageView iv_allianceStore;
        TextView tv_moneyNum;
        TextView tv_couponName;

        TextView tv_hour;
        TextView tv_minute;
        TextView tv_second;

        TextView tv_validDays;
        TextView tv_validOneDayTip;

        TextView tv_receiveNum;
        ProgressBar pb_progress;
        TextView tv_receiveBt;

        ReceiveCouponViewHolder(ItemTimeReceiveCouponBinding binding) {
            super(binding.getRoot());
            this.rl_topInfo = binding.rlTopInfo;
            this.iv_allianceStore = binding.ivAllianceStore;
            this.tv_moneyNum = binding.tvMoneyNum;
            this.tv_couponName = binding.tvCouponName;

            this.tv_hour = binding.tvHour;
            this.tv_minute = binding.tvMinute;
            this.tv_second = binding.tvSecond;

            this.tv_validDays = binding.tvValidDays;
            this.tv_validOneDayTip = binding.tvValidOneDayTip;

            this.tv_receiveNum = binding.tvReceiveNum;
            this.pb_progress = binding.pbProgress;
            this.tv_receiveBt = binding.tvReceiveBt;
        }
    }
}
