/*
 * Reads and writes strings in one private preferences file chosen by name, and offers a static
 * writer of booleans to the fixed file "isfrist".
 */
package com.zallero.tchui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zallero.tchui.app.MiChatApplication;

/**
 * SharedPreferences of one name.
 */
public class SPUtil {
    private final SharedPreferences sp;

    public SPUtil(String name) {
        sp = MiChatApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    /**
     * Needs no instance and always writes to "isfrist", whatever name any SPUtil was built with.
     */
    public static void writeIsFristSP(String key, boolean value) {
        MiChatApplication.getContext().getSharedPreferences("isfrist", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
