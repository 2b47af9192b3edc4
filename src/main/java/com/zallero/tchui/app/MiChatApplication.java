/*
 * Handles process-wide startup and shutdown. onCreate publishes the instance through getContext
 * and fills the HTTP hosts from resources when they are unset. It then starts tracking live
 * activities, copies the signed-in user's id and sex into AppConstants, and requests the system
 * parameters. exit finishes every tracked activity and then kills the process.
 */
package com.zallero.tchui.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.google.gson.JsonElement;
import com.zallero.tchui.R;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.common.constants.AppConstants;
import com.zallero.tchui.login.entity.UserSession;
import com.zallero.tchui.personal.service.SettingService;
import com.zallero.tchui.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class MiChatApplication extends Application {
    public static boolean isLoginHomeActivity = false;
    private static MiChatApplication context;
    /**
     * Holds activities between their created and destroyed callbacks, in creation order; exit
     * walks this list.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static MiChatApplication getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Only fills a host that is still null, so a value assigned before startup is kept.
        if (HttpApi.HOST == null) {
            HttpApi.setHost(getString(R.string.server_address));
        }
        if (HttpApi.UPLOAD_HOST == null) {
            HttpApi.UPLOAD_HOST = getString(R.string.upload_host);
        }
        // Registered during onCreate, so every activity created afterwards is recorded.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // Copies the stored session into AppConstants; MiChatActivity compares message senders
        // with SELF_ID to right-align the user's own messages.
        AppConstants.SELF_ID = UserSession.getUserid();
        AppConstants.SELF_SEX = UserSession.getPersonalInfo().sex;
        loadSysParam();
    }

    /** Caches the server's system parameters; the message tab is built from them. */
    public void loadSysParam() {
        new SettingService().getSysParam(new ReqCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                // Stores the raw JSON text under the request's key in the michat_systemsetting
                // preferences. A failed request does nothing, so any earlier cached copy stays in
                // place.
                new SPUtil("michat_systemsetting").put(HttpApi.Setting.GET_SYS_PARAM, data.toString());
            }

            @Override
            public void onFail(int error, String message) {
            }
        });
    }

    /** Finishes the open activities and ends the process. */
    public void exit() {
        // Iterates over a copy, because finishing an activity leads to onActivityDestroyed
        // removing it from the list, and changing the list being iterated could throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }
}
