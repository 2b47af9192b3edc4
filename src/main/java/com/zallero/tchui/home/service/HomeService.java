package com.zallero.tchui.home.service;

import com.google.gson.reflect.TypeToken;
import com.zallero.tchui.common.api.ApiClient;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.home.entity.OtherUserInfo;
import com.zallero.tchui.home.params.UserTrendsReqParam;
import com.zallero.tchui.personal.model.TrendsModel;

import java.util.List;

/**
 * Each call posts to the server through ApiClient, and the answer or failure comes back through
 * the given callback.
 */
public class HomeService {

    /** Fills param.dataList with page pagenum of the trends of param.type ("recomm": everyone's newest). */
    public void getTrendsList(final UserTrendsReqParam param, final ReqCallback<UserTrendsReqParam> callback) {
        // pagenum is sent as a decimal string; for example, 2 becomes "2".
        ApiClient.post(HttpApi.TRENDS_LIST, ApiClient.params("type", param.type, "pagenum", String.valueOf(param.pagenum)),
                new TypeToken<List<TrendsModel>>() {
                }.getType(), new ReqCallback<List<TrendsModel>>() {
                    @Override
                    public void onSuccess(List<TrendsModel> data) {
                        // The page replaces dataList, so a caller that pages through results must
                        // keep earlier pages itself.
                        param.dataList = data;
                        // The same param object is handed back, so the caller gets type and
                        // pagenum together with the data.
                        callback.onSuccess(param);
                    }

                    @Override
                    public void onFail(int error, String message) {
                        callback.onFail(error, message);
                    }
                });
    }

    /** Another user's page: who they are, whether the signed-in user follows them, their score. */
    public void getOtherUserInfo(String userid, ReqCallback<OtherUserInfo> callback) {
        ApiClient.post(HttpApi.OTHER_USER_INFO, ApiClient.params("userid", userid), OtherUserInfo.class, callback);
    }

    /** Follows the user, or stops following; the answer holds isfollow. */
    public void follow(String userid, ReqCallback<OtherUserInfo> callback) {
        ApiClient.post(HttpApi.FOLLOW, ApiClient.params("userid", userid), OtherUserInfo.class, callback);
    }

    /** Adds the user to the signed-in user's denial list. */
    public void deny(String userid, ReqCallback<String> callback) {
        ApiClient.post(HttpApi.DENY, ApiClient.params("userid", userid), String.class, callback);
    }

    /**
     * Posts userid to CONCUBINAGE and takes the answer as a plain string.
     */
    public void concubinage(String userid, ReqCallback<String> callback) {
        ApiClient.post(HttpApi.CONCUBINAGE, ApiClient.params("userid", userid), String.class, callback);
    }
}
