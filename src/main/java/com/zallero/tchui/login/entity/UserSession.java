/*
 * Stores the signed-in user's profile fields as strings in a private SharedPreferences file.
 * saveSession writes every field at once and copies the id, sex and head picture into static
 * AppConstants fields. The other save methods change one stored field each. saveSelfHeadpho only
 * persists the head picture, while setSelfHeadpho only changes the static copy. Reads return empty
 * strings for fields that were never saved.
 */
package com.zallero.tchui.login.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.zallero.tchui.app.MiChatApplication;
import com.zallero.tchui.common.constants.AppConstants;
import com.zallero.tchui.personal.model.PersonalInfo;

/**
 * The signed-in user, kept in SharedPreferences.
 */
public class UserSession {

    /**
     * Looked up on each call through the application context, so callers need no Activity.
     */
    private static SharedPreferences sp() {
        return MiChatApplication.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    /** Saves the signed-in user and makes it the current one. */
    public static void saveSession(PersonalInfo info) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so an immediate getPersonalInfo sees the new values.
        sp().edit().putString("userid", info.userid).putString("nickname", info.nickname).putString("headpho", info.headpho)
                .putString("memotext", info.memoText).putString("sex", info.sex).putString("canvideo", info.canvideo)
                .putString("canvoice", info.canvoice).apply();
        // getUserid and getPersonalInfo read only the preferences and never restore these static
        // fields.
        AppConstants.SELF_ID = info.userid;
        AppConstants.SELF_SEX = info.sex;
        AppConstants.SELF_HEADPHO = info.headpho;
    }

    public static String getUserid() {
        // An empty result means no session is stored; LoginActivity uses this to decide whether to
        // show sign-in.
        return sp().getString("userid", "");
    }

    public static PersonalInfo getPersonalInfo() {
        SharedPreferences sp = sp();
        PersonalInfo info = new PersonalInfo();
        info.userid = sp.getString("userid", "");
        info.nickname = sp.getString("nickname", "");
        info.headpho = sp.getString("headpho", "");
        info.memoText = sp.getString("memotext", "");
        info.sex = sp.getString("sex", "");
        info.canvideo = sp.getString("canvideo", "");
        info.canvoice = sp.getString("canvoice", "");
        return info;
    }

    public static void saveSelfHeadpho(String headpho) {
        sp().edit().putString("headpho", headpho).apply();
    }

    /** The head shown for the current user in this run. */
    public static void setSelfHeadpho(String headpho) {
        AppConstants.SELF_HEADPHO = headpho;
    }

    public static void saveCanVideo(String canvideo) {
        sp().edit().putString("canvideo", canvideo).apply();
    }

    public static void saveCanVoice(String canvoice) {
        sp().edit().putString("canvoice", canvoice).apply();
    }
}
