/*
 * Holds the latest version as an int, which compares numerically, plus change notes as one string
 * per line.
 */
package com.alretra.yidao.http.response;

import java.util.List;

/**
 * 最新版本和更新说明
 */
public class VersionResponse {
    private int versionValue;
    private List<String> versionContent;

    public int getVersionValue() {
        return versionValue;
    }

    public List<String> getVersionContent() {
        return versionContent;
    }
}
