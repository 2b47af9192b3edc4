package com.zallero.tchui.home.entity;

import com.zallero.tchui.personal.model.PersonalInfo;

/** Another user as their page shows them; isfollow "1" when the signed-in user follows them. */
public class OtherUserInfo extends PersonalInfo {
    public String isfollow;
    /**
     * The score is held as text; OtherUserInfoActivity4 parses it as a float for its rating bar.
     */
    public String score;
}
