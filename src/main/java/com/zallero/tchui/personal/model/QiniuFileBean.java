package com.zallero.tchui.personal.model;

import java.io.File;

/** A file to upload and the key it is stored under. */
public class QiniuFileBean {
    /**
     * Nothing checks that the file exists or that the name is set.
     */
    private File file;
    private String fileName;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
