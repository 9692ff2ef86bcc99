/*
 * Holds a status code, a message and a list of DataBean rows, each with an id, uname, posttime,
 * title, fs, looknum and u_img. The accessors only read or assign fields, with no checks or
 * conversion.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class ForumEntity {

    /**
     * Reads 0 until setCode runs, so an unset instance cannot be told apart from one set to 0.
     */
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
     * Stores the caller's list reference without copying it, so later edits to that list show
     * through getData; null is accepted and returned as is.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String uname;
        /**
         * Kept as the text it was set with; nothing here parses it or orders by it.
         */
        private String posttime;
        private String title;
        private int fs;
        private int looknum;
        private String u_img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getPosttime() {
            return posttime;
        }

        public void setPosttime(String posttime) {
            this.posttime = posttime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getFs() {
            return fs;
        }

        public void setFs(int fs) {
            this.fs = fs;
        }

        public int getLooknum() {
            return looknum;
        }

        public void setLooknum(int looknum) {
            this.looknum = looknum;
        }

        public String getU_img() {
            return u_img;
        }

        public void setU_img(String u_img) {
            this.u_img = u_img;
        }
    }
}
