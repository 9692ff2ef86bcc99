/*
 * Holds a status code, a message and one DataBean that pairs an int total with a list of ListBean
 * rows. Each row has name, company, address, need_type and price strings.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class NewDealEntity {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Set independently of list, so total need not equal list.size(); with a total of 25 and a
         * list of 10, the two disagree and nothing here reconciles them.
         */
        private int total;
        /**
         * Stored by reference and null when never set, so callers reading its size have to check
         * for null first.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            private String company;
            /**
             * Stored as a single string with no parts split out.
             */
            private String address;
            private String need_type;
            /**
             * Kept as text, so arithmetic needs a parse, which can fail on empty or non-numeric
             * strings.
             */
            private String price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getNeed_type() {
                return need_type;
            }

            public void setNeed_type(String need_type) {
                this.need_type = need_type;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
