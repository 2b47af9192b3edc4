/*
 * Upload token and save path read from the token request's answer; read-only.
 */
package com.zallero.tchui.home.entity;

public class QiniuToken {
    private String token;
    private String savepath;

    public String getToken() {
        return token;
    }

    public String getSavepath() {
        return savepath;
    }
}
