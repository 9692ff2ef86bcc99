package com.talrotra.chinarailway.entity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class UploadEntity {

    /** The upload reply that json holds, or null when it holds none (such as a gateway's error page). */
    public static UploadEntity parse(String json) {
        try {
            return new Gson().fromJson(json, UploadEntity.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    // a string here, unlike the other entities: "200" is compared as text (see isUploaded)
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /** Whether the server took the file: code "200" with the file's data. */
    public boolean isUploaded() {
        return "200".equals(code) && data != null;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
