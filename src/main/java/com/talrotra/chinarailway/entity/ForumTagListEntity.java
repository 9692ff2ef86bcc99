/*
 * Holds a status code, a message and a flat list of tag title strings, plus a DataBean that pairs
 * one title with a choose flag. The list holds plain strings, so each DataBean has to be built and
 * filled separately.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class ForumTagListEntity {

    private int code;
    private String msg;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    // Not part of the response: the app builds one per tag to hold its selection.
    public static class DataBean {

        private String title;
        /**
         * A new DataBean reads false here until setChoose runs.
         */
        private boolean choose;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
