/*
 * Models the settings tree that getUserConfig returns. Each node may carry its own child list, so
 * the tree can be any depth. Nodes are Parcelable so they can travel in Intents and Bundles. The
 * children are read back through the same CREATOR, which rebuilds nested levels recursively.
 */
package com.zallero.tchui.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The server's settings tree: rows of type "button" (a switch, value "1" on) or "page" (a level
 * below, in lists).
 */
public class UserConfigInfo {
    public List<NewListparamBean> lists;

    public static class NewListparamBean implements Parcelable {
        public String key;
        public String name;
        public String type;
        public String value;
        public String desc;
        public String viplevle;
        public List<NewListparamBean> lists;

        public NewListparamBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; adding a field means
         * changing both methods the same way.
         */
        protected NewListparamBean(Parcel in) {
            key = in.readString();
            name = in.readString();
            type = in.readString();
            value = in.readString();
            desc = in.readString();
            viplevle = in.readString();
            // A null child list written by writeTypedList reads back as null rather than as an
            // empty list.
            lists = in.createTypedArrayList(CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(value);
            dest.writeString(desc);
            dest.writeString(viplevle);
            dest.writeTypedList(lists);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NewListparamBean> CREATOR = new Creator<NewListparamBean>() {
            @Override
            public NewListparamBean createFromParcel(Parcel in) {
                return new NewListparamBean(in);
            }

            @Override
            public NewListparamBean[] newArray(int size) {
                return new NewListparamBean[size];
            }
        };
    }
}
