/*
 * Holds a status code, a message and a list of DataBean rows, each giving an int order_id, a tools
 * name, a creation time, an order number and a list of tool image strings.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class PingJiaEntity {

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

        /**
         * An int here, while order_no is a string; the two are set independently, and an unset
         * order_id reads 0.
         */
        private int order_id;
        private String tools_name;
        /**
         * Kept as unparsed text.
         */
        private String createtime;
        private String order_no;
        /**
         * Several image strings per row, kept by reference, so getTools_images().get(0) throws on
         * an empty list and throws a NullPointerException if the list was never set.
         */
        private List<String> tools_images;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getTools_name() {
            return tools_name;
        }

        public void setTools_name(String tools_name) {
            this.tools_name = tools_name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public List<String> getTools_images() {
            return tools_images;
        }

        public void setTools_images(List<String> tools_images) {
            this.tools_images = tools_images;
        }
    }
}
