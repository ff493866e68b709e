/*
 * Lists saved vehicle records (AbbrRecord) as rows showing the hphm value, each with a search
 * action and a delete button. Search starts RecordViolationActivity with the record's four query
 * fields packed in a Bundle. Delete first asks for confirmation, then calls
 * DeleteAbbrRecordRequest with the record id and reports the outcome through the UpDataInterface
 * given to the constructor. The adapter never removes the row itself; refreshing the list after
 * yes() is left to that listener.
 */
package com.valvirel.point.adapter.illegal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valvirel.point.AdapterBase;
import com.valvirel.point.R;
import com.valvirel.point.model.entity.violation.AbbrRecord;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.DeleteAbbrRecordRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.view.illegal.RecordViolationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ViolationInquiryAdapter extends AdapterBase<AbbrRecord> {
    /**
     * Notified after a delete attempt: yes() on a success code, failed() when the request itself
     * fails; it is called without a null check.
     */
    private UpDataInterface upDataInterface;

    public ViolationInquiryAdapter(Context mContext, UpDataInterface upDataInterface) {
        super(mContext);
        this.upDataInterface = upDataInterface;
    }

    @Override
    protected void initView(int position, final AbbrRecord data, final BaseHolder baseHolder) {
        HolderView holderView = (HolderView) baseHolder;
        if (data != null) {
            holderView.tvCarId.setText(data.getHphm());

            // Each bind sets new listeners that capture this row's data, replacing any earlier
            // listener on the same view.
            holderView.tvButtonSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {                                       //查询
                    Intent intent = new Intent(mContext, RecordViolationActivity.class);
                    Bundle bundle = new Bundle();

                    // These keys must match the names the activity reads back; hphm is the same
                    // value shown in the row.
                    bundle.putString("hphm", data.getHphm());
                    bundle.putString("hpzl", data.getHpzl());
                    bundle.putString("engineno", data.getEngineno());
                    bundle.putString("classno", data.getClassno());


                    // The whole bundle travels as one nested extra keyed
                    // "RecordViolationActivity", not as separate extras.
                    intent.putExtra("RecordViolationActivity", bundle);
                    mContext.startActivity(intent);

                }
            });

            holderView.btDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);    //删除
                    builder.setTitle("提示");
                    builder.setMessage("确定删除吗");
                    builder
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.cancel();

                                }
                            });
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The request is only started here; the dialog is cancelled on
                                    // the next line, so the response always arrives after the
                                    // dialog has closed.
                                    DeleteAbbrRecordRequest.getInstance().deleteAbbrRecord(mContext, data.getId(), new RequestResultListener() {
                                        @Override
                                        public void onSuccess(String result) {
                                            try {
                                                JSONObject json = new JSONObject(result);
                                                // Only msgCode "000000" counts as deleted and
                                                // triggers yes(); any other code shows the server's
                                                // msg in a toast and calls neither yes() nor
                                                // failed().
                                                if (json.getString("msgCode").equals("000000")) {
                                                    upDataInterface.yes();
                                                } else {
                                                    ToastUtil.makeText(mContext, json.getString("msg"));
                                                }
                                            } catch (JSONException e) {
                                                // A body that is not valid JSON is only printed, so
                                                // neither callback runs.
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailed() {
                                            // failed() covers request-level failure only, not a
                                            // non-success msgCode.
                                            upDataInterface.failed();
                                        }
                                    });
                                    dialog.cancel();
                                }
                            });

                    builder.create().show();


                }
            });


        }

    }

    class HolderView extends BaseHolder {

        TextView tvCarId;
        TextView tvButtonSearch;
        Button btDel;
    }

    /**
     * Contract for the delete flow: yes() means the server confirmed the removal.
     */
    public interface UpDataInterface {
        void yes();
        void failed();

    }

    @Override
    protected BaseHolder getHolder(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and keeps it as rootView, the same pattern as the
        // other AdapterBase lists.
        View inflate = View.inflate(mContext, R.layout.item_add_car, null);
        HolderView holderView = new HolderView();
        holderView.tvCarId = (TextView) inflate.findViewById(R.id.tvCarId);
        holderView.tvButtonSearch = (TextView) inflate.findViewById(R.id.tvButtonSearch);
        holderView.btDel = (Button) inflate.findViewById(R.id.btDel);
        holderView.rootView = inflate;
        return holderView;
    }
}
