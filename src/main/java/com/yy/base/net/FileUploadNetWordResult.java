package com.yy.base.net;

/** The answer of a file upload: data is the uploaded file's URL. */
public class FileUploadNetWordResult {
    private int code;
    /**
     * The uploaded file's URL as a plain string, unlike NetWordResult's untyped data.
     */
    private String data;

    public int getCode() {
        return code;
    }


    public String getData() {
        return data;
    }
}
