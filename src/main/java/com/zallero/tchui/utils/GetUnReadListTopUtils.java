package com.zallero.tchui.utils;

import com.zallero.tchui.common.api.ApiClient;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;

public class GetUnReadListTopUtils {
    /**
     * One shared instance, made when the class loads.
     */
    private static final GetUnReadListTopUtils INSTANCE = new GetUnReadListTopUtils();

    public static GetUnReadListTopUtils getInstance() {
        return INSTANCE;
    }

    /** Asks the server to put the session with this user on top of the session list; callback may be null. */
    public void getUnReadTop(String userid, ReqCallback<String> callback) {
        // The user is sent as the "userid" form field. The answer reaches the callback as a
        // String, and the callback may be null.
        ApiClient.post(HttpApi.SESSION_TOP, ApiClient.params("userid", userid), String.class, callback);
    }
}
