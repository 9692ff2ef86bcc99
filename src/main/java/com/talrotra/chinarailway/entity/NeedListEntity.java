/*
 * Holds a status code, a message and a list of DataBean need records, each with id, name, cuttime,
 * need_no, need_type and status strings. No field is numeric or parsed, and the setters accept
 * null.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class NeedListEntity {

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

        private String id;
        private String name;
        /**
         * Kept as text; nothing here checks its format or compares it with the current time.
         */
        private String cuttime;
        /**
         * Separate from id; the two are stored independently and nothing links them.
         */
        private String need_no;
        private String need_type;
        /**
         * A raw string, so code reading it compares text, and "1" and " 1" count as different
         * values.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCuttime() {
            return cuttime;
        }

        public void setCuttime(String cuttime) {
            this.cuttime = cuttime;
        }

        public String getNeed_no() {
            return need_no;
        }

        public void setNeed_no(String need_no) {
            this.need_no = need_no;
        }

        public String getNeed_type() {
            return need_type;
        }

        public void setNeed_type(String need_type) {
            this.need_type = need_type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
