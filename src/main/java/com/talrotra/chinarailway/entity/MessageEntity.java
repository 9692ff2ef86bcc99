/*
 * Holds a status code, a message and a list of DataBean entries, each with a title, a createtime
 * and a desc string. All of these are kept as plain text with no parsing.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class MessageEntity {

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
     * Keeps the given list by reference; null is stored as is.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * Stored as text, so sorting entries by it compares characters rather than times; for
         * example, "9" sorts after "10".
         */
        private String createtime;
        private String desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
