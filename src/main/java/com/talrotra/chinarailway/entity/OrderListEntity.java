/*
 * Holds a status code, a message and a list of DataBean order rows, each with id, status, order
 * number, total price, item count, location, creation time and tools name. total_num is the only
 * int field; the rest are strings kept unparsed.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class OrderListEntity {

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
        /**
         * A raw string; nothing in this class maps it to readable text.
         */
        private String status;
        private String order_no;
        /**
         * A string, so any per-item figure needs a parse first and a guard against total_num being
         * 0.
         */
        private String order_total_price;
        /**
         * Reads 0 when unset; it is stored apart from order_total_price, so nothing here derives a
         * unit price from the two.
         */
        private int total_num;
        private String location_detail;
        private String createtime;
        /**
         * A single name string, even when total_num is above 1.
         */
        private String tools_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public String getLocation_detail() {
            return location_detail;
        }

        public void setLocation_detail(String location_detail) {
            this.location_detail = location_detail;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getTools_name() {
            return tools_name;
        }

        public void setTools_name(String tools_name) {
            this.tools_name = tools_name;
        }
    }
}
