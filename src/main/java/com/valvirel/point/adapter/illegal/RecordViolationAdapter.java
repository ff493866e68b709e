/*
 * Shows a list of ViolationRecord entries, one row each with the act, area, point deduction, fine
 * and date. The AdapterBase parent builds a row through getHolder and fills it through initView.
 * initView casts back to the HolderView made in getHolder, so the two must stay in step.
 */
package com.valvirel.point.adapter.illegal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvirel.point.AdapterBase;
import com.valvirel.point.R;
import com.valvirel.point.model.entity.violation.ViolationRecord;

public class RecordViolationAdapter extends AdapterBase<ViolationRecord> {

    public RecordViolationAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void initView(int position, final ViolationRecord data, final BaseHolder baseHolder) {// 数据与视图绑定
        HolderView holderView = (HolderView) baseHolder;
        // A null record leaves the row's text views untouched.
        if (data != null) {
            holderView.tvViolationAct.setText(data.getAct());
            holderView.tvViolationArea.setText(data.getArea());
            // Labels are plain string concatenation; e.g. fen 3 and money 200 show as "扣分3" and
            // "罚款￥200".
            holderView.tvViolationFen.setText("扣分" + data.getFen());
            holderView.tvViolationMoney.setText("罚款￥" + data.getMoney());
            holderView.tvViolationTime.setText("时间  " + data.getDate());
        }

    }

    class HolderView extends BaseHolder {

        TextView tvViolationTime;
        TextView tvViolationArea;
        TextView tvViolationAct;
        TextView tvViolationFen;
        TextView tvViolationMoney;
    }

    @Override
    protected BaseHolder getHolder(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row without a parent on every call and ignores convertView; the holder
        // keeps the inflated row as rootView.
        View inflate = View.inflate(mContext, R.layout.item_record_violation, null);
        HolderView holderView = new HolderView();
        holderView.tvViolationTime = (TextView) inflate.findViewById(R.id.tvViolationTime);
        holderView.tvViolationArea = (TextView) inflate.findViewById(R.id.tvViolationArea);
        holderView.tvViolationAct = (TextView) inflate.findViewById(R.id.tvViolationAct);
        holderView.tvViolationFen = (TextView) inflate.findViewById(R.id.tvViolationFen);
        holderView.tvViolationMoney = (TextView) inflate.findViewById(R.id.tvViolationMoney);
        holderView.rootView = inflate;
        return holderView;
    }
}
