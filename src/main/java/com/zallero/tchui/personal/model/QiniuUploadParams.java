package com.zallero.tchui.personal.model;

/** What the upload endpoint answered for one file. */
public class QiniuUploadParams {
    /**
     * addTrendPicture joins these keys into its pictures parameter.
     */
    public String key;
    public String hash;
}
