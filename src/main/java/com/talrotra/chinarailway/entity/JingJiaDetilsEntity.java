/*
 * Holds a status code, a message and one DataBean with a biddesc, an is_mybid int, my_price and
 * now_price strings, a BidBean status block with an end time, and a list of BiddetailBean rows.
 * Each BiddetailBean row has a name, a reduce_price, an original_price and a createtime. Every
 * price, status and time is kept as a string. is_mybid is the only int, and it reads 0 when never
 * set.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class JingJiaDetilsEntity {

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

        private String biddesc;
        /**
         * Reads 0 whenever setIs_mybid has not run, so a caller cannot tell an unset value from an
         * explicit 0.
         */
        private int is_mybid;
        private String my_price;
        /**
         * Held as text beside my_price; any difference between the two has to be computed after
         * parsing both strings.
         */
        private String now_price;
        private BidBean bid;
        private List<BiddetailBean> biddetail;

        public String getBiddesc() {
            return biddesc;
        }

        public void setBiddesc(String biddesc) {
            this.biddesc = biddesc;
        }

        public int getIs_mybid() {
            return is_mybid;
        }

        public void setIs_mybid(int is_mybid) {
            this.is_mybid = is_mybid;
        }

        public String getMy_price() {
            return my_price;
        }

        public void setMy_price(String my_price) {
            this.my_price = my_price;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public BidBean getBid() {
            return bid;
        }

        public void setBid(BidBean bid) {
            this.bid = bid;
        }

        public List<BiddetailBean> getBiddetail() {
            return biddetail;
        }

        public void setBiddetail(List<BiddetailBean> biddetail) {
            this.biddetail = biddetail;
        }

        public static class BidBean {

            /**
             * status is a raw string and status_text is a separate one; setting one never updates
             * the other, so both have to be set for them to agree.
             */
            private String status;
            private String status_text;
            /**
             * Kept as given; nothing here parses it or compares it with the current time.
             */
            private String end_time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }

        /**
         * One row of the biddetail list; reduce_price and original_price are independent strings,
         * and nothing here checks that one is below the other.
         */
        public static class BiddetailBean {

            private String name;
            private String reduce_price;
            private String original_price;
            private String createtime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReduce_price() {
                return reduce_price;
            }

            public void setReduce_price(String reduce_price) {
                this.reduce_price = reduce_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
