/*
 * Carries a user's id, nickname and head picture between screens as a Parcelable; the no-argument
 * constructor leaves all three null.
 */
package com.zallero.tchui.home.params;

import android.os.Parcel;
import android.os.Parcelable;

/** Which user a chat or a profile page is about. */
public class OtherUserInfoReqParam implements Parcelable {
    public String userid;
    public String nickname;
    public String headpho;

    public OtherUserInfoReqParam() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them (userid, nickname, headpho);
     * changing one order without the other swaps the fields.
     */
    protected OtherUserInfoReqParam(Parcel in) {
        userid = in.readString();
        nickname = in.readString();
        headpho = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(nickname);
        dest.writeString(headpho);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances from a parcel through this static CREATOR, which calls the parcel
     * constructor.
     */
    public static final Creator<OtherUserInfoReqParam> CREATOR = new Creator<OtherUserInfoReqParam>() {
        @Override
        public OtherUserInfoReqParam createFromParcel(Parcel in) {
            return new OtherUserInfoReqParam(in);
        }

        @Override
        public OtherUserInfoReqParam[] newArray(int size) {
            return new OtherUserInfoReqParam[size];
        }
    };
}
