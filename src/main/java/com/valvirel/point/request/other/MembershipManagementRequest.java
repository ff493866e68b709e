/*
 * Wraps member and tire service calls. getMemberList, saveMember and getMember post to the user
 * endpoints, and getMemberTireServiceList posts to the tire service endpoint, each with a full URL
 * written inline rather than built from a base field. Each method copies non-blank arguments into
 * a form map, often under a different key, then calls OKHttpRequest.RequestPost with the endpoint
 * name as tag. The constructor is private, so code outside the class obtains the instance through
 * getInstance.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class MembershipManagementRequest {

    private static MembershipManagementRequest instance = null;

    private MembershipManagementRequest() {

    }

    public static MembershipManagementRequest getInstance() {
        if (instance == null) {
            synchronized (MembershipManagementRequest.class) {
                if (instance == null) {
                    instance = new MembershipManagementRequest();
                }
            }

        }
        return instance;
    }

    public void getMemberList(Context context,
                              String id,
                              String pageNo,
                              String pageSize,
                              RequestResultListener resultListener) {
        String url = "https://service.example/app/sys/user/getMemberList";
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(id)) {
            // The id argument is posted as "carType", the same key saveMember uses for its type
            // argument.
            params.put("carType", id);
        }
        // Blank paging values are dropped, so a call with pageNo "1" and pageSize "" sends only
        // pageNo.
        if (StringUtil.isNotBlank(pageNo)) {
            params.put("pageNo", pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)) {
            params.put("pageSize", pageSize);
        }
        OKHttpRequest.RequestPost(context, url, "getMemberList", params, resultListener);
    }

    public void saveMember(Context context,
                               String id,
                               String mobile,
                               String number,
                               String type,
                               String image,
                               String phone,
                                      RequestResultListener resultListener) {
        String url = "https://service.example/app/sys/user/saveMember";
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(id)) {
            params.put("id", id);
        }
        if (StringUtil.isNotBlank(mobile)) {
            params.put("mobile", mobile);
        }
        // number and type go out as "carNumber" and "carType".
        if (StringUtil.isNotBlank(number)) {
            params.put("carNumber", number);
        }
        if (StringUtil.isNotBlank(type)) {
            params.put("carType", type);
        }
        // images is put without a blank check, so a null or empty image still adds the key, unlike
        // every other field in this method.
        params.put("images", image);
        if (StringUtil.isNotBlank(phone)) {
            // The phone argument becomes "inviteMobile", kept separate from the mobile argument
            // above.
            params.put("inviteMobile", phone);
        }
        OKHttpRequest.RequestPost(context, url, "saveMember", params, resultListener);
    }

    public void getMember(Context context,
                           String id,
                                      RequestResultListener resultListener) {
        String url = "https://service.example/app/sys/user/getMember";
        HashMap<String, String> params = new HashMap<>();
        // A blank id leaves the map empty, and the request is still sent.
        if (StringUtil.isNotBlank(id)) {
            params.put("id", id);
        }
        OKHttpRequest.RequestPost(context, url, "getMember", params, resultListener);
    }

    public void getMemberTireServiceList(Context context,
                                         String memberId,
                                         String pageNo,
                                         String pageSize,
                                         RequestResultListener resultListener) {
        // This is the only call here that goes to the tireService path instead of sys/user.
        String url = "https://service.example/app/service/tireService/getMemberTireServiceList";
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(memberId)) {
            params.put("memberId", memberId);
        }
        if (StringUtil.isNotBlank(pageNo)) {
            params.put("pageNo", pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)) {
            params.put("pageSize", pageSize);
        }
        OKHttpRequest.RequestPost(context, url, "getMemberTireServiceList", params, resultListener);
    }
}
