// Stand-in for Tencent IM SDK: V2TIMFileElem (local path, name and size of a file message).
package com.tencent.imsdk.v2;

public class V2TIMFileElem extends V2TIMElem {
    private String path;
    private String fileName;
    private int fileSize;

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    void set(String path, String fileName, int fileSize) {
        this.path = path;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }
}
