/*
 * Sends form POSTs to the server on a cached thread pool and reports each answer through
 * ReqCallback on the main thread. post queues the work. request builds the form with selfid first,
 * sends it to HttpApi.HOST plus the path and reads the whole body. post then reads errno, content
 * and, on success, data with Gson. Any exception, whether from the network or from parsing,
 * becomes error -1 with the exception's message, so HttpApi.setHost has to run before the first
 * post.
 */
package com.zallero.tchui.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.common.constants.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a form request to the server off the main thread and answers on the main thread. The
 * server answers {"errno":0,"data":...} or {"errno":n,"content":"why"}.
 */
public class ApiClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    /** Form fields from name, value pairs. */
    public static Map<String, String> params(String... namesAndValues) {
        Map<String, String> params = new LinkedHashMap<>();
        // The test i + 1 < length drops a trailing name that has no value: params("a","1","b")
        // gives only a=1. A repeated name keeps its latest value but stays where it first
        // appeared, because LinkedHashMap keeps insertion order.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            params.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return params;
    }

    public static <T> void post(final String path, final Map<String, String> params, final Type type, final ReqCallback<T> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                String message = "";
                T data = null;
                try {
                    // A body that is not a JSON object, or one without errno, throws here and is
                    // reported as error -1.
                    JsonObject json = JsonParser.parseString(request(path, params)).getAsJsonObject();
                    code = json.get("errno").getAsInt();
                    if (json.has("content")) {
                        message = json.get("content").getAsString();
                    }
                    // A null type means the caller wants no data, so success is reported with
                    // null.
                    if (code == 0 && type != null) {
                        data = GSON.fromJson(json.get("data"), type);
                    }
                } catch (Exception e) {
                    // getMessage() can be null, and String.valueOf turns that into the text "null"
                    // rather than passing null on.
                    code = -1;
                    message = String.valueOf(e.getMessage());
                }
                final int error = code;
                final String why = message;
                final T result = data;
                // A new Handler on the main looper moves delivery to the main thread, so callbacks
                // may touch views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback the request is still sent; only the answer is
                        // dropped.
                        if (callback == null) {
                            return;
                        }
                        if (error == 0) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFail(error, why);
                        }
                    }
                });
            }
        });
    }

    private static String request(String path, Map<String, String> params) throws Exception {
        // selfid is always the first field, taken from AppConstants.SELF_ID at call time. Values
        // are URL-encoded, null values become empty, and keys are appended as they are.
        StringBuilder form = new StringBuilder("selfid=").append(URLEncoder.encode(AppConstants.SELF_ID, "UTF-8"));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.append('&').append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        // No separator is added between HOST and path, so HOST must end with a slash for paths
        // such as user/login to join correctly. A null HOST makes the URL invalid, which post
        // reports as -1.
        HttpURLConnection connection = (HttpURLConnection) new URL(HttpApi.HOST + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // HttpURLConnection throws here on HTTP error statuses, so 4xx and 5xx answers reach the
        // caller as error -1, not as the server's errno.
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            // The connection is disconnected even when reading fails, because this runs in the
            // finally block.
            connection.disconnect();
        }
        return body.toString("UTF-8");
    }
}
