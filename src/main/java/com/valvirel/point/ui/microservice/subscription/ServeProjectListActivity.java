/*
 * Edits a list of service-project names that the server stores as one string joined by "、".
 * getServiceName splits that string into ProjectManagerBean rows for the adapter. The right title
 * button appends a blank row, and the save button joins the rows back together and sends them with
 * updateServiceName, closing the screen once the server accepts.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityServeProjectListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinAppRequest;
import com.valvirel.point.ui.microservice.subscription.adapter.ServeProjectAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.ProjectManagerBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务项目
 */
public class ServeProjectListActivity extends BaseTitleBindActivity<ActivityServeProjectListBinding> {
    private ServeProjectAdapter serveProjectAdapter;

    @Override
    protected ActivityServeProjectListBinding getChildBindView() {
        return ActivityServeProjectListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("服务项目");

        // This button is matched in onClick as layoutTitleTopBinding.tvRightBt.
        setRightButtonText("新增服务");

        viewBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        serveProjectAdapter = new ServeProjectAdapter(mContext);
        viewBinding.rclList.setAdapter(serveProjectAdapter);

        getServiceName();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // This only adds a blank row locally; nothing is sent until save.
        if (v.equals(layoutTitleTopBinding.tvRightBt)) {
            serveProjectAdapter.addItemServe(new ProjectManagerBean());
        } else if (v.equals(viewBinding.tvSave)){
            List<ProjectManagerBean> serveList = serveProjectAdapter.getServeList();

            StringBuilder stringBuilder = new StringBuilder();

            for (ProjectManagerBean projectManagerBean : serveList) {
                // Any row whose name equals "" stops the whole save with a toast, so nothing is
                // sent while a row is blank.
                if ("".equals(projectManagerBean.getName())) {
                    showToast("请将已有项目填写完整");
                    return;
                } else {
                    // The first name goes in bare and each later one gets a "、" prefix, so rows A,
                    // B, C give "A、B、C".
                    if ("".equals(stringBuilder.toString())) {
                        stringBuilder.append(projectManagerBean.getName());
                    } else {
                        stringBuilder.append("、").append(projectManagerBean.getName());
                    }
                }
            }
            // With no rows, the loop adds nothing and an empty string is sent.
            updateServiceName(stringBuilder.toString());
        }
    }

    private void getServiceName() {
        showProgress();
        WeixinAppRequest.getInstance().getServiceName(mContext, new BaseRequestResult<String>() {
            @Override
            protected void requestSuccess(String result) {
                dismiss();
                // Gson reads the body as a JSON string value before it is split.
                String serviceNames = new Gson().fromJson(result, new TypeToken<String>(){}.getType());

                List<ProjectManagerBean> projectManagerBeans = new ArrayList<>();
                // Empty pieces are skipped, so "A、、B" gives rows A and B, and an empty string
                // gives no rows.
                String[] strings = serviceNames.split("、");
                for (String name : strings) {
                    if (!"".equals(name)) {
                        ProjectManagerBean projectManagerBean = new ProjectManagerBean();
                        projectManagerBean.setName(name);
                        projectManagerBeans.add(projectManagerBean);
                    }
                }

                // When no names are found, two blank rows are shown instead of an empty list.
                if (projectManagerBeans.size() == 0) {
                    projectManagerBeans.add(new ProjectManagerBean());
                    projectManagerBeans.add(new ProjectManagerBean());
                }

                serveProjectAdapter.setDataList(projectManagerBeans);
            }

            @Override
            protected void requestFail(String msgCode, String msg) {
                dismiss();
                showToast(msg);
            }
        });
    }

    /**
     * No progress dialog is shown here. On the success code the screen closes; otherwise it stays
     * open with the server message and the edited rows remain.
     */
    private void updateServiceName(String serviceName) {
        WeixinAppRequest.getInstance().updateServiceName(mContext, serviceName, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>(){}.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("保存成功");
                    finish();
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("error:http-updateServiceName");
            }
        });
    }
}
