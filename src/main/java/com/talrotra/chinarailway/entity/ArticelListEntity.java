package com.talrotra.chinarailway.entity;

import java.util.List;

/**
 * Carries a code, a msg and a list of article summaries, each with an id, title, description, read
 * count, publish time and list image.
 */
public class ArticelListEntity {

    private int code;
    private String msg;
    /**
     * Null until set, which is a separate case from an empty list for anyone iterating it.
     */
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

        /**
         * All six fields are Strings, the id, read count and publish time included, so any number
         * or date has to be parsed from the text by whoever uses it.
         */
        private String id;
        private String title;
        private String desc;
        private String read_num;
        private String publishtime;
        private String list_image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Returns the text as it was set, or null if it never was.
         */
        public String getRead_num() {
            return read_num;
        }

        public void setRead_num(String read_num) {
            this.read_num = read_num;
        }

        public String getPublishtime() {
            return publishtime;
        }

        public void setPublishtime(String publishtime) {
            this.publishtime = publishtime;
        }

        /**
         * A String that this class neither loads nor checks.
         */
        public String getList_image() {
            return list_image;
        }

        public void setList_image(String list_image) {
            this.list_image = list_image;
        }
    }
}
