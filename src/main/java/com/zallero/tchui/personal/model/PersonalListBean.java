/*
 * The head picture and nickname decoded from SettingService.getMyPam.
 */
package com.zallero.tchui.personal.model;

public class PersonalListBean {
    public String headpho;
    public String nickname;
}
