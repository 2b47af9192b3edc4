/*
 * Stand-in for PictureSelector's LocalMedia (the served 2.7.x is AndroidX-only): a picked picture
 * and, when compressed, where its compressed copy is.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    public String getCutPath() {
        return cutPath == null ? path : cutPath;
    }
}
