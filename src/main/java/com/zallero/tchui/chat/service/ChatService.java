package com.zallero.tchui.chat.service;

import com.google.gson.reflect.TypeToken;
import com.zallero.tchui.chat.entity.GiftsListsInfo;
import com.zallero.tchui.chat.entity.MessageInfo;
import com.zallero.tchui.common.api.ApiClient;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;

import java.util.List;

public class ChatService {

    /** The messages of the session with the user, oldest first. */
    public void getMessages(String userid, ReqCallback<List<MessageInfo>> callback) {
        // TypeToken keeps the List<MessageInfo> element type, which List.class would lose to
        // erasure.
        ApiClient.post(HttpApi.MESSAGE_LIST, ApiClient.params("userid", userid), new TypeToken<List<MessageInfo>>() {
        }.getType(), callback);
    }

    public void sendMessage(String userid, String text, ReqCallback<String> callback) {
        // The server's answer is taken as plain text.
        ApiClient.post(HttpApi.SEND_MESSAGE, ApiClient.params("userid", userid, "text", text), String.class, callback);
    }

    /** The gifts by category, the red packets and the signed-in user's coins. */
    public void getGifts(String userid, ReqCallback<GiftsListsInfo> callback) {
        ApiClient.post(HttpApi.GIFT_LIST, ApiClient.params("userid", userid), GiftsListsInfo.class, callback);
    }

    /** Sends count of the gift; the answer holds the coins left. */
    public void sendGift(String userid, String giftid, int count, ReqCallback<GiftsListsInfo> callback) {
        // count goes as its decimal text: 3 is sent as "3".
        ApiClient.post(HttpApi.SEND_GIFT, ApiClient.params("userid", userid, "giftid", giftid, "count", String.valueOf(count)),
                GiftsListsInfo.class, callback);
    }

    /** Calls the user ("audio" or "video"). */
    public void call(String userid, String type, ReqCallback<String> callback) {
        ApiClient.post(HttpApi.CALL, ApiClient.params("userid", userid, "type", type), String.class, callback);
    }
}
