package com.allenliu.versionchecklib.v2.builder;

/** Stand-in for versionchecklib's UIData: what the update dialog shows and where the package is. */
public class UIData {
    String title, content, downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
