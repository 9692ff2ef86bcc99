/*
 * Holds a status code, a message and a list of DataBean entries that each carry only a title
 * string. Unlike ForumTagListEntity, the titles are wrapped in objects rather than held as bare
 * strings. The setters assign without checks, so a null title or a null list passes through.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class ForumTypeEntity {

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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
