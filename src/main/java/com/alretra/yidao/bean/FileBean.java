/*
 * Row type for the media-file table, which greenDAO maps through FileBeanDao. The full constructor
 * fills every column, and the no-argument one leaves every field at its default.
 */
package com.alretra.yidao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Compressed copy of a media file, keyed by the original file's uri; fileSize is the original's.
 * Stored through FileBeanDao.
 */
@Entity
public class FileBean {

    /**
     * Path on the device of the compressed copy.
     */
    private String filePath;
    private String uri;
    private long fileSize;
    /**
     * If left null on insert, the id is assigned by the database and written back to the object.
     */
    @Id(autoincrement = true)
    private Long _id;

    public FileBean(String filePath, String uri, long fileSize, Long _id) {
        this.filePath = filePath;
        this.uri = uri;
        this.fileSize = fileSize;
        this._id = _id;
    }

    public FileBean() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
