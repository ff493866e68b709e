/*
 * Sends the violation-record query. recordList maps the caller's plate and vehicle fields onto the
 * server's short parameter names and posts them to carPreUrl + "recordList" through
 * OKHttpRequest.RequestPost. One instance is shared through getInstance, and no state is kept
 * between calls.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class RecordListRequest implements RecordListInface {
    /**
     * This has the same value as SearchRecordRequest.carPreUrl, but the two fields are separate,
     * so changing one leaves the other as it was.
     */
    public static String carPreUrl = "https://api.example/app/violation/violation/";
    public static RecordListRequest instance;

    /**
     * 单例模式
     * @return
     */
    public static RecordListRequest getInstance(){
        if (instance == null){
            synchronized (RecordListRequest.class){
                if (instance == null){
                    instance = new RecordListRequest();
                }
            }
        }
        return instance;
    }


    /**
     *
     * @param context
     * @param plateNumebr 车牌号码
     * @param plateType 车牌类型
     * @param engineNo  发动机号
     * @param classNo  车架号
     * @param pageNo
     * @param pageSize
     * @param requestResultListener
     */
    @Override
    public void recordList(Context context,String plateNumebr,String plateType,
                           String engineNo,String classNo,String pageNo,
                           String pageSize,RequestResultListener requestResultListener) {
        // The wire names differ from the parameter names: plateNumebr is sent as hphm, plateType
        // as hpzl, engineNo as engineno and classNo as classno. Each of the six values is skipped
        // when blank, so a query with only the plate sends just hphm.
        final String Url = carPreUrl +"recordList";
        HashMap<String,String> params = new HashMap<>();
        if (StringUtil.isNotBlank(plateNumebr)){
            params.put("hphm",plateNumebr);
        }
        if (StringUtil.isNotBlank(plateType)){
            params.put("hpzl",plateType);
        }
        if (StringUtil.isNotBlank(engineNo)){
            params.put("engineno",engineNo);
        }
        if (StringUtil.isNotBlank(classNo)){
            params.put("classno",classNo);
        }
        if (StringUtil.isNotBlank(pageNo)){
            params.put("pageNo",pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)){
            params.put("pageSize",pageSize);
        }
        OKHttpRequest.RequestPost(context,Url,"recordList",params,requestResultListener);
    }
}
