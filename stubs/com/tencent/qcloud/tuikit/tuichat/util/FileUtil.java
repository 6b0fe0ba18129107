// Stand-in for Tencent TUIKit: TUIChat's FileUtil.
package com.tencent.qcloud.tuikit.tuichat.util;

public final class FileUtil {
    private FileUtil() {
    }

    /** The last path segment of a path or URL, without its query or fragment. */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        String name = path;
        int cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        cut = name.indexOf('#');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        int slash = name.lastIndexOf('/');
        return slash >= 0 ? name.substring(slash + 1) : name;
    }
}
