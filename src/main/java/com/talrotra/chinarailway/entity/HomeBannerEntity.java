/*
 * Holds a status code, a message and a list of DataBean items, each pairing a url string with a
 * jump string.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class HomeBannerEntity {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The list is stored by reference, not copied, and null is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;
        /**
         * Stored as given; nothing here checks that it is non-empty or that it relates to url.
         */
        private String jump;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }
    }
}
