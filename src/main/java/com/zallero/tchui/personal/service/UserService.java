/*
 * Gathers the user-related server requests in one shared instance. Each method posts to an HttpApi
 * endpoint with key-value pairs from ApiClient.params and names the type the answer is decoded
 * into. The result or failure goes to the caller's ReqCallback. The class keeps no state besides
 * its instance, so every call is a new request.
 */
package com.zallero.tchui.personal.service;

import com.google.gson.reflect.TypeToken;
import com.zallero.tchui.common.api.ApiClient;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.personal.entity.AddTrendCallbackBean;
import com.zallero.tchui.personal.entity.UserConfigInfo;
import com.zallero.tchui.personal.model.PersonalInfo;
import com.zallero.tchui.personal.model.QiniuUploadParams;
import com.zallero.tchui.personal.model.TrendsModel;

import java.util.List;

public class UserService {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final UserService INSTANCE = new UserService();

    public static UserService getInstance() {
        return INSTANCE;
    }

    /** Signs in as the user with this id. */
    public void login(String userid, ReqCallback<PersonalInfo> callback) {
        // Only the id is sent; LoginActivity stores the returned PersonalInfo as the session.
        ApiClient.post(HttpApi.LOGIN, ApiClient.params("userid", userid), PersonalInfo.class, callback);
    }

    public void getUserinfoByself(PersonalInfo param, ReqCallback<PersonalInfo> callback) {
        ApiClient.post(HttpApi.USER_INFO, ApiClient.params(), PersonalInfo.class, callback);
    }

    public void setUserinfo(PersonalInfo info, ReqCallback<String> callback) {
        // Sends the nickname, memo text and head picture; the sex and the canvideo and canvoice
        // fields of PersonalInfo are not sent.
        ApiClient.post(HttpApi.SET_USER_INFO, ApiClient.params("nickname", info.nickname, "memotext", info.memoText,
                "headpho", info.headpho), String.class, callback);
    }

    /** One page of the user's own trends; an empty page is the end. */
    public void getTrendsList(String userid, int page, ReqCallback<List<TrendsModel>> callback) {
        // The page number goes out as a string under "pagenum". The TypeToken keeps the
        // TrendsModel element type, which a plain List class would lose during decoding.
        ApiClient.post(HttpApi.USER_TRENDS, ApiClient.params("userid", userid, "pagenum", String.valueOf(page)),
                new TypeToken<List<TrendsModel>>() {
                }.getType(), callback);
    }

    /** Creates a trend of the text and the uploaded pictures. */
    public void addTrendPicture(String content, String viewmode, String price, List<QiniuUploadParams> uploads, ReqCallback<AddTrendCallbackBean> callback) {
        // Joins the upload keys with commas between them and none at the end. For example, keys a1
        // and b2 give "a1,b2", and an empty uploads list sends an empty string.
        StringBuilder keys = new StringBuilder();
        for (QiniuUploadParams upload : uploads) {
            keys.append(keys.length() == 0 ? "" : ",").append(upload.key);
        }
        ApiClient.post(HttpApi.ADD_TREND, ApiClient.params("content", content, "viewmode", viewmode, "price", price,
                "pictures", keys.toString()), AddTrendCallbackBean.class, callback);
    }

    public void getUserConfig(ReqCallback<UserConfigInfo> callback) {
        ApiClient.post(HttpApi.GET_USER_CONFIG, ApiClient.params(), UserConfigInfo.class, callback);
    }

    public void setUserConfig(String key, String value, ReqCallback<String> callback) {
        // The value is sent as given; SystemSettingActivity passes "1" for on and "0" for off.
        ApiClient.post(HttpApi.SET_USER_CONFIG, ApiClient.params("key", key, "value", value), String.class, callback);
    }

    public void deleteAccount(ReqCallback<String> callback) {
        ApiClient.post(HttpApi.DELETE_ACCOUNT, ApiClient.params(), String.class, callback);
    }

    public void feedback(String text, ReqCallback<String> callback) {
        ApiClient.post(HttpApi.FEEDBACK, ApiClient.params("content", text), String.class, callback);
    }
}
