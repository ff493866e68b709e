/*
 * Handles a withdrawal screen: the payment type, available balance and account nickname come from
 * intent extras and set the title and labels. Tapping transfer validates the typed amount against
 * the balance and opens a confirm dialog. The withdrawal request itself is sent only when a
 * NoticeEvent with the confirm tag reaches onEventMainThread. On success the screen opens the
 * transaction record screen and closes itself.
 */
package com.valvirel.point.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.result.sys.EmptyData;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.other.TradeRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.view.ClearEditText;

public class TradeTransferActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvPayment;
    private EditText etAmount;
    private TextView tvBalance;
    private String paymentType;//1-支付宝，2-微信
    private String balance;//可用金额
    private String nickname;//账号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_transfer);
        // Any extra may be missing; a paymentType other than "2", including null, takes the
        // non-"2" branch in both initTitle and init.
        paymentType = getIntent().getStringExtra("paymentType");
        balance = getIntent().getStringExtra("balance");
        nickname = getIntent().getStringExtra("nickname");

        initTitle();
        init();
    }

    private void initTitle() {

        View view = findViewById(R.id.common_back);
        setImmerseLayout(view);

        HeadView headView = new HeadView((ViewGroup) view);
        headView.setLeftImage(R.mipmap.header_view_close);
        if ("2".equals(paymentType)) {
            headView.setTitleText("微信提现");
        } else {
            headView.setTitleText("支付宝提现");
        }
        headView.setRightText("交易明细");
    }


    private void init() {
        tvPayment = findViewById(R.id.tvPayment);
        if ("2".equals(paymentType)) {
            tvPayment.setText("提现到微信账号" + StringUtil.valueOf(nickname));
        } else {
            tvPayment.setText("提现到支付宝账号" + StringUtil.valueOf(nickname));
        }

        etAmount = (ClearEditText) findViewById(R.id.etAmount);
        tvBalance = findViewById(R.id.tvBalance);
        // The balance string is inserted into the money_sign resource format without parsing.
        tvBalance.setText(getResources().getString(R.string.money_sign, balance));

        findViewById(R.id.tvAllBalance).setOnClickListener(this);
        findViewById(R.id.tvTransfer).setOnClickListener(this);
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        if (response instanceof NoticeEvent) {
            String tag = ((NoticeEvent) response).getTag();
            // Only three tags are acted on; any other NoticeEvent, or any other BaseResponse, is
            // ignored.
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            } else if (NotiTag.equalsTags(this, "TAG_DO_RIGHT", tag)) {
                //交易明细
                Intent intent = new Intent(mContext, AccountTransactionRecordActivity.class);
                startActivity(intent);
            } else if (NotiTag.equalsTags(this, "TAG_DIALOG_CONFIRM", tag)) {//确认提现
                showProgress();
                // Sends the raw text in etAmount at confirm time, not a parsed number, so edits
                // made while the dialog was open are what get submitted.
                TradeRequest.getInstance().cash(mContext, etAmount.getText().toString(), paymentType, new RequestResult<EmptyData>(this) {

                    @Override
                    public void onCallback(String json) {
                        showSuccessWithStatus("提交成功，请耐心等待审核！");
                        Intent intent = new Intent(mContext, AccountTransactionRecordActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAllBalance://全部提现
                // Fills in the exact balance text, which then passes the check below because only
                // a strictly larger amount is rejected.
                etAmount.setText(balance);
                break;
            case R.id.tvTransfer://转出
                // Validation runs only when ClickUtil.isFastClick() returns true; otherwise the
                // tap does nothing.
                if (ClickUtil.isFastClick()) {
                    String amount = etAmount.getText().toString();
                    if (!StringUtil.isBlank(amount)) {
                        Float fAmount;
                        try {
                            // Example: "12.5" parses to 12.5; "abc" shows the error, and the break
                            // leaves the switch.
                            fAmount = Float.parseFloat(amount);
                        } catch (NumberFormatException e) {
                            showInfoWithStatus("请输入正确的提现金额!");
                            break;
                        }
                        // Zero or negative amounts such as "0" or "-3" are rejected with the same
                        // message as unparsable text.
                        if (fAmount > 0) {

                            // The balance is parsed only here, so a balance extra that is not a
                            // number makes parseFloat throw. Example: with balance "100.00", "150"
                            // is refused and "100" goes on to the dialog.
                            Float fBalance = Float.parseFloat(balance);
                            if (fAmount > fBalance) {
                                showErrorWithStatus("余额不足!");
                            } else {
                                // Only shows the dialog; the request is sent from the
                                // TAG_DIALOG_CONFIRM branch of onEventMainThread.
                                DialogUtil.showConfirmDialog(mContext, "您确定要提现嘛？");
                            }
                        } else {
                            showInfoWithStatus("请输入正确的提现金额!");
                        }
                    } else {
                        showInfoWithStatus("请输入提现金额!");
                    }
                }
                break;
        }
    }
}
