/*
 * Wraps a path in a File, or returns null when the path is null, empty or only whitespace.
 */
package com.zallero.tchui.utils;

import java.io.File;

public class FileUtil {
    public static File getFileByPath(String path) {
        return StringUtil.isEmpty(path) ? null : new File(path);
    }
}
