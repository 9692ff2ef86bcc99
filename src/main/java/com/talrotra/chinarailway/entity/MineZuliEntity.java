/*
 * Holds a status code, a message and a list of DataBean order records. Each record has an id, an
 * order name and number, a need type, a location detail, a total price, a status and its text,
 * go_commet and a creation time. Every record field is a string, including id and
 * order_total_price, so numeric use needs parsing. The accessors only assign and return, so null
 * and empty values pass through unchanged.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class MineZuliEntity {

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
         * A string id, so comparing ids as text puts "10" before "9".
         */
        private String id;
        private String order_name;
        private String order_no;
        private String need_type;
        private String location_detail;
        /**
         * A string, so "12.50" has to be parsed before it can be summed; the parse fails on empty
         * text or null.
         */
        private String order_total_price;
        private String status_text;
        /**
         * Kept as the string it is given; nothing here turns it into a flag or checks its content.
         */
        private String go_commet;
        private String createtime;
        /**
         * Separate from status_text; setting one never changes the other, so the two can disagree
         * if only one is updated.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_name() {
            return order_name;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getNeed_type() {
            return need_type;
        }

        public void setNeed_type(String need_type) {
            this.need_type = need_type;
        }

        public String getLocation_detail() {
            return location_detail;
        }

        public void setLocation_detail(String location_detail) {
            this.location_detail = location_detail;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getGo_commet() {
            return go_commet;
        }

        public void setGo_commet(String go_commet) {
            this.go_commet = go_commet;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
