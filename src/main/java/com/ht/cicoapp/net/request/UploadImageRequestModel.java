/*
 * Image upload body: base holds the Base64 form that StringUtils produces from an image path.
 */
package com.ht.cicoapp.net.request;

import util.StringUtils;

public class UploadImageRequestModel {

    private String base;
    /**
     * Stays "photo" unless setFileType changes it.
     */
    private String fileType = "photo";

    public UploadImageRequestModel(String imagePath) {
        // The encoding of imagePath runs once, when the object is built; setBase can replace the
        // result afterwards.
        this.base = StringUtils.encodeToBase64(imagePath);
    }

    public String getBase() {
        return base;
    }

    public String getFileType() {
        return fileType;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
