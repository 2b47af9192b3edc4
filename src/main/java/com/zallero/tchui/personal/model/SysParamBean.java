/*
 * Holds the server's system parameters. They are parsed from cached JSON with Gson and passed
 * between components as a Parcelable, as SessionListFragment.newInstance does with this object and
 * one MenuBean. Only the message-tab menu is modelled, and Gson skips any other JSON keys.
 * Parceling writes the menu list through MenuBean's CREATOR, so each entry's type and title
 * survive in order.
 */
package com.zallero.tchui.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * The server's system parameters; messagemenu lists the pages of the message tab.
 */
public class SysParamBean implements Parcelable {
    public List<MenuBean> messagemenu;

    public SysParamBean() {
    }

    protected SysParamBean(Parcel in) {
        messagemenu = in.createTypedArrayList(MenuBean.CREATOR);
    }

    /** Parses the cached JSON of the system parameters. */
    public static SysParamBean paseSysPamData(String json) {
        // Gson fills fields by name through reflection; malformed JSON throws JsonSyntaxException
        // and a null input returns null.
        return new Gson().fromJson(json, SysParamBean.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the parcel constructor, which reads the list back with MenuBean.CREATOR; the two
        // must change together.
        dest.writeTypedList(messagemenu);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SysParamBean> CREATOR = new Creator<SysParamBean>() {
        @Override
        public SysParamBean createFromParcel(Parcel in) {
            return new SysParamBean(in);
        }

        @Override
        public SysParamBean[] newArray(int size) {
            return new SysParamBean[size];
        }
    };

    /** One page of the message tab: type "message" (sessions) or "fried" (users), and its title. */
    public static class MenuBean implements Parcelable {
        public String type;
        public String titlename;

        public MenuBean() {
        }

        /**
         * Reads type and then titlename, the order writeToParcel writes them.
         */
        protected MenuBean(Parcel in) {
            type = in.readString();
            titlename = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(titlename);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
            @Override
            public MenuBean createFromParcel(Parcel in) {
                return new MenuBean(in);
            }

            @Override
            public MenuBean[] newArray(int size) {
                return new MenuBean[size];
            }
        };
    }
}
