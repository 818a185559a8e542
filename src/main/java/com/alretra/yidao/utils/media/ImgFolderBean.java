/*
 * Plain holder for one media folder: its directory, display name, first file path and how many
 * files it has.
 */
package com.alretra.yidao.utils.media;

/**
 * Media folder: its path, name, first file and file count.
 */
public class ImgFolderBean {

    /**
     * Only dir has a getter; the other fields are set but never read in this class.
     */
    private String dir;
    private String name;
    private String fistImgPath;
    private int count;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFistImgPath(String fistImgPath) {
        this.fistImgPath = fistImgPath;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
