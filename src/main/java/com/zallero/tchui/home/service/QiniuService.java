/*
 * Gets an upload token from the app server, then uploads files to Qiniu one at a time.
 * getQiNiuToken turns the server's answer into an IQiniuToken call. batchUpload takes that token
 * and chains the uploads, starting each one from the completion of the one before and gathering
 * every parsed answer in one list. The single instance holds no fields, so calls share nothing.
 */
package com.zallero.tchui.home.service;

import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zallero.tchui.common.api.ApiClient;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.home.entity.QiniuToken;
import com.zallero.tchui.personal.model.QiniuFileBean;
import com.zallero.tchui.personal.model.QiniuUploadParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload tokens from the server, uploads through the Qiniu SDK.
 */
public class QiniuService {
    private static final QiniuService INSTANCE = new QiniuService();

    public static QiniuService getInstance() {
        return INSTANCE;
    }

    public interface IQiniuToken {
        void onFailure();

        void onResponse(QiniuToken qiniuToken);
    }

    public interface IQiniuBatchUpload {
        void onFailure(ResponseInfo responseInfo);

        void onSuccess(List<QiniuUploadParams> qiniuUploadParamsList);
    }

    /**
     * The server's error code and message are dropped; the callback only learns that the request
     * failed.
     */
    public void getQiNiuToken(String action, String filetype, String dir, final IQiniuToken callback) {
        ApiClient.post(HttpApi.QINIU_TOKEN, ApiClient.params("action", action, "filetype", filetype, "dir", dir),
                QiniuToken.class, new ReqCallback<QiniuToken>() {
                    @Override
                    public void onSuccess(QiniuToken data) {
                        callback.onResponse(data);
                    }

                    @Override
                    public void onFail(int error, String message) {
                        callback.onFailure();
                    }
                });
    }

    /** Uploads the files from index on, one after another, and answers what each upload returned. */
    public void batchUpload(List<QiniuFileBean> files, int index, QiniuToken token, String filetype, IQiniuBatchUpload callback) {
        // A new UploadManager is built for each batch, with HTTPS off and the zone fixed to the
        // one host HttpApi.UPLOAD_HOST.
        UploadManager uploadManager = new UploadManager(new Configuration.Builder().useHttps(false)
                .zone(new FixedZone(new String[]{HttpApi.UPLOAD_HOST})).build());
        upload(uploadManager, files, index, token, new ArrayList<QiniuUploadParams>(), callback);
    }

    private void upload(final UploadManager uploadManager, final List<QiniuFileBean> files, final int index, final QiniuToken token,
                        final List<QiniuUploadParams> done, final IQiniuBatchUpload callback) {
        // Reached after the last file, or at once when index is already past the end. For three
        // files from index 0, uploads 0, 1 and 2 run, then index 3 answers three results; starting
        // from index 3 answers an empty list without uploading.
        if (index >= files.size()) {
            callback.onSuccess(done);
            return;
        }
        QiniuFileBean file = files.get(index);
        uploadManager.put(file.getFile(), file.getFileName(), token.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // The first failed or empty answer ends the chain: later files are not uploaded,
                // and the results gathered so far are not handed back.
                if (!info.isOK() || response == null) {
                    callback.onFailure(info);
                    return;
                }
                done.add(new Gson().fromJson(response.toString(), QiniuUploadParams.class));
                upload(uploadManager, files, index + 1, token, done, callback);
            }
        }, null);
    }
}
