/*
 * A user's profile fields as the login and user-info requests decode them, all held as strings.
 */
package com.zallero.tchui.personal.model;

public class PersonalInfo {
    public String userid;
    public String nickname;
    public String headpho;
    public String memoText;
    public String sex;
    public String canvideo;
    public String canvoice;
}
