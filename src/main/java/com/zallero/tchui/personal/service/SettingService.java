/*
 * Wraps two server calls behind callbacks, each posting an empty ApiClient.params(). getSysParam
 * hands back the raw system-parameter JSON as a JsonElement and leaves parsing to the caller, for
 * example through SysParamBean.paseSysPamData. getMyPam decodes the answer straight into
 * PersonalListBean.
 */
package com.zallero.tchui.personal.service;

import com.google.gson.JsonElement;
import com.zallero.tchui.common.api.ApiClient;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.personal.model.PersonalListBean;

public class SettingService {

    /** The system parameters, as JSON. */
    public void getSysParam(ReqCallback<JsonElement> callback) {
        ApiClient.post(HttpApi.Setting.GET_SYS_PARAM, ApiClient.params(), JsonElement.class, callback);
    }

    /** The signed-in user's head and nickname. */
    public void getMyPam(ReqCallback<PersonalListBean> callback) {
        ApiClient.post(HttpApi.Setting.GET_MY_PARAM, ApiClient.params(), PersonalListBean.class, callback);
    }
}
