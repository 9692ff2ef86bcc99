/*
 * Holds the contents of an order-details reply as a tree of plain mutable objects: an outer holder
 * with a code, a message and one DataBean; the DataBean with the order's own fields and a list of
 * DetailBean line items; and each DetailBean with one nested NoodtoolBean. No method computes,
 * checks or converts anything: every getter returns the stored field and every setter overwrites
 * it. Lists and nested objects are stored and returned as the same references, so whoever fills
 * the tree and whoever reads it share them. Fields never set keep Java defaults: zero for int,
 * null for String, Object and List.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

/**
 * Outer holder; callers usually read code and msg first and then walk into getData() for the order
 * itself.
 */
public class OrderDetailsEntity {

    /**
     * Zero both by default and when set to zero, so a reader cannot tell from this field alone
     * whether it was ever filled.
     */
    private int code;
    /**
     * Null until setMsg is called; it is returned as given, with no trimming or default text.
     */
    private String msg;
    /**
     * Null until setData is called, so code that chains getData().getDetail() needs a null check
     * first or it throws NullPointerException.
     */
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

    /**
     * Returns the stored DataBean itself, not a copy, so setters called on the result change this
     * holder's data as well.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new OrderDetailsEntity.DataBean() without an
     * outer instance; it carries order-level fields plus the detail list of line items.
     */
    public static class DataBean {

        /**
         * The id fields in this block are plain ints, so a missing id reads as 0, the same as a
         * real id of 0.
         */
        private int id;
        private String order_no;
        private int webuser_id;
        private int pwebuser_id;
        private int need_id;
        private int bidding_id;
        private int total_num;
        /**
         * Kept as text; any sum or comparison needs the caller to parse it, and nothing here ties
         * it to the line items' total_price values.
         */
        private String order_total_price;
        /**
         * Held separately from status_text below; setting one never updates the other.
         */
        private String status;
        /**
         * The is_ flags in this block are ints with no range check, so any int is stored; code
         * that tests them for 1 or 0 gets false for every other value.
         */
        private int is_delete;
        private int is_comment;
        private int is_pcomment;
        private String comment_time;
        private String pcomment_time;
        private String location_city;
        private String need_type;
        private String location_detail;
        /**
         * Longitude and latitude are both Strings, parsed nowhere here, so non-numeric text is
         * stored as readily as a number.
         */
        private String lng;
        private String lat;
        private String desc;
        private String ask_tools_city;
        private String ask_legal_type;
        private String ask_paper;
        private String ask_extra;
        private String contact_name;
        private String contact_mobile;
        /**
         * Order creation time is a String here, while DetailBean and NoodtoolBean declare their
         * createtime as int; code that handles all three cannot share one type.
         */
        private String createtime;
        /**
         * Declared as Object, so it may hold any runtime type or null; callers check with
         * instanceof before casting or risk ClassCastException.
         */
        private Object updatetime;
        /**
         * The int pwebuser_sure and the Object pwebuser_sure_time are stored independently;
         * setting one leaves the other as it was.
         */
        private int pwebuser_sure;
        private Object pwebuser_sure_time;
        /**
         * Object-typed like updatetime, so readers must check its runtime type before using it.
         */
        private Object season;
        private String complete_time;
        private String go_commet_text;
        /**
         * Another int flag with no range check; like the is_ fields, it stores any value given.
         */
        private int is_mywebuser;
        private int go_commet;
        private String company;
        private String pcompany;
        private String pcontact_mobile;
        private String status_text;
        /**
         * order_button, order_button_str and order_button_arr each hold their own value; none is
         * derived from the others, so a caller that changes one must set the others too if they
         * must agree.
         */
        private int order_button;
        private int is_click_back;
        private String order_button_str;
        /**
         * Null until setDetail is called; an empty list and a null list are different states here,
         * and loops over getDetail() need a null check.
         */
        private List<DetailBean> detail;
        private List<String> order_button_arr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getWebuser_id() {
            return webuser_id;
        }

        public void setWebuser_id(int webuser_id) {
            this.webuser_id = webuser_id;
        }

        public int getPwebuser_id() {
            return pwebuser_id;
        }

        public void setPwebuser_id(int pwebuser_id) {
            this.pwebuser_id = pwebuser_id;
        }

        public int getNeed_id() {
            return need_id;
        }

        public void setNeed_id(int need_id) {
            this.need_id = need_id;
        }

        public int getBidding_id() {
            return bidding_id;
        }

        public void setBidding_id(int bidding_id) {
            this.bidding_id = bidding_id;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        public int getIs_pcomment() {
            return is_pcomment;
        }

        public void setIs_pcomment(int is_pcomment) {
            this.is_pcomment = is_pcomment;
        }

        public String getComment_time() {
            return comment_time;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        public String getPcomment_time() {
            return pcomment_time;
        }

        public void setPcomment_time(String pcomment_time) {
            this.pcomment_time = pcomment_time;
        }

        public String getLocation_city() {
            return location_city;
        }

        public void setLocation_city(String location_city) {
            this.location_city = location_city;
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

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAsk_tools_city() {
            return ask_tools_city;
        }

        public void setAsk_tools_city(String ask_tools_city) {
            this.ask_tools_city = ask_tools_city;
        }

        public String getAsk_legal_type() {
            return ask_legal_type;
        }

        public void setAsk_legal_type(String ask_legal_type) {
            this.ask_legal_type = ask_legal_type;
        }

        public String getAsk_paper() {
            return ask_paper;
        }

        public void setAsk_paper(String ask_paper) {
            this.ask_paper = ask_paper;
        }

        public String getAsk_extra() {
            return ask_extra;
        }

        public void setAsk_extra(String ask_extra) {
            this.ask_extra = ask_extra;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Returns the raw Object; for example, a String and a Number stored here both come back as
         * Object, and a cast to the wrong one throws.
         */
        public Object getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public int getPwebuser_sure() {
            return pwebuser_sure;
        }

        public void setPwebuser_sure(int pwebuser_sure) {
            this.pwebuser_sure = pwebuser_sure;
        }

        public Object getPwebuser_sure_time() {
            return pwebuser_sure_time;
        }

        public void setPwebuser_sure_time(Object pwebuser_sure_time) {
            this.pwebuser_sure_time = pwebuser_sure_time;
        }

        public Object getSeason() {
            return season;
        }

        public void setSeason(Object season) {
            this.season = season;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getGo_commet_text() {
            return go_commet_text;
        }

        public void setGo_commet_text(String go_commet_text) {
            this.go_commet_text = go_commet_text;
        }

        public int getIs_mywebuser() {
            return is_mywebuser;
        }

        public void setIs_mywebuser(int is_mywebuser) {
            this.is_mywebuser = is_mywebuser;
        }

        public int getGo_commet() {
            return go_commet;
        }

        public void setGo_commet(int go_commet) {
            this.go_commet = go_commet;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPcompany() {
            return pcompany;
        }

        public void setPcompany(String pcompany) {
            this.pcompany = pcompany;
        }

        public String getPcontact_mobile() {
            return pcontact_mobile;
        }

        public void setPcontact_mobile(String pcontact_mobile) {
            this.pcontact_mobile = pcontact_mobile;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getOrder_button() {
            return order_button;
        }

        public void setOrder_button(int order_button) {
            this.order_button = order_button;
        }

        public int getIs_click_back() {
            return is_click_back;
        }

        public void setIs_click_back(int is_click_back) {
            this.is_click_back = is_click_back;
        }

        public String getOrder_button_str() {
            return order_button_str;
        }

        public void setOrder_button_str(String order_button_str) {
            this.order_button_str = order_button_str;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * DataBean's line items directly.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * Stores the caller's list reference, not a copy; later changes the caller makes to that
         * list show up through getDetail().
         */
        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public List<String> getOrder_button_arr() {
            return order_button_arr;
        }

        /**
         * Same sharing as setDetail: the list passed in is kept as is, so later changes by the
         * caller stay visible here.
         */
        public void setOrder_button_arr(List<String> order_button_arr) {
            this.order_button_arr = order_button_arr;
        }

        /**
         * One line item of the order; reached as OrderDetailsEntity.DataBean.DetailBean and
         * creatable on its own because it is static.
         */
        public static class DetailBean {

            private int id;
            /**
             * Repeats the order number and, via order_id, the order id; nothing here checks that
             * they match the enclosing DataBean's order_no or id.
             */
            private String order_no;
            private int webuser_id;
            private int pwebuser_id;
            private int needtool_id;
            private int order_id;
            private int tools_id;
            private String tools_no;
            /**
             * num, price and total_price are stored independently; getTotal_price does not compute
             * num times price, so a caller that changes one must update the others if they have to
             * agree.
             */
            private int num;
            /**
             * The unit price is an Object while total_price is a String, so the two need different
             * handling before any arithmetic.
             */
            private Object price;
            private String total_price;
            private String tools_name;
            /**
             * An int here, unlike the String createtime on DataBean; int also means an absent
             * value reads as 0.
             */
            private int createtime;
            private Object updatetime;
            /**
             * leasedays is not derived from lease_starttime and lease_endtime; for example,
             * setting both dates leaves leasedays at 0 unless it is set too.
             */
            private int leasedays;
            private String lease_starttime;
            private String lease_endtime;
            /**
             * An int flag paired with the back_time String; setting is_back does not fill in
             * back_time.
             */
            private int is_back;
            private String back_time;
            /**
             * Exactly one nested object per line item, or null if never set, so calls through
             * getNoodtool() need a null check.
             */
            private NoodtoolBean noodtool;
            private String leibie;
            private String sgbz;
            /**
             * A list of Strings, null until set, stored and returned as the same reference.
             */
            private List<String> tools_images;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public int getWebuser_id() {
                return webuser_id;
            }

            public void setWebuser_id(int webuser_id) {
                this.webuser_id = webuser_id;
            }

            public int getPwebuser_id() {
                return pwebuser_id;
            }

            public void setPwebuser_id(int pwebuser_id) {
                this.pwebuser_id = pwebuser_id;
            }

            public int getNeedtool_id() {
                return needtool_id;
            }

            public void setNeedtool_id(int needtool_id) {
                this.needtool_id = needtool_id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getTools_id() {
                return tools_id;
            }

            public void setTools_id(int tools_id) {
                this.tools_id = tools_id;
            }

            public String getTools_no() {
                return tools_no;
            }

            public void setTools_no(String tools_no) {
                this.tools_no = tools_no;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            /**
             * Returns the raw Object price; a caller must test its runtime type, and null, before
             * converting it to a number.
             */
            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getTools_name() {
                return tools_name;
            }

            public void setTools_name(String tools_name) {
                this.tools_name = tools_name;
            }

            /**
             * Returns the int creation time; 0 means either unset or an actual zero.
             */
            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            /**
             * Returns only the stored count; it does no date arithmetic on the lease start and end
             * fields.
             */
            public int getLeasedays() {
                return leasedays;
            }

            public void setLeasedays(int leasedays) {
                this.leasedays = leasedays;
            }

            public String getLease_starttime() {
                return lease_starttime;
            }

            public void setLease_starttime(String lease_starttime) {
                this.lease_starttime = lease_starttime;
            }

            public String getLease_endtime() {
                return lease_endtime;
            }

            public void setLease_endtime(String lease_endtime) {
                this.lease_endtime = lease_endtime;
            }

            public int getIs_back() {
                return is_back;
            }

            public void setIs_back(int is_back) {
                this.is_back = is_back;
            }

            public String getBack_time() {
                return back_time;
            }

            public void setBack_time(String back_time) {
                this.back_time = back_time;
            }

            /**
             * Returns the stored nested object or null; changes made through it affect this
             * DetailBean.
             */
            public NoodtoolBean getNoodtool() {
                return noodtool;
            }

            public void setNoodtool(NoodtoolBean noodtool) {
                this.noodtool = noodtool;
            }

            public String getLeibie() {
                return leibie;
            }

            public void setLeibie(String leibie) {
                this.leibie = leibie;
            }

            public String getSgbz() {
                return sgbz;
            }

            public void setSgbz(String sgbz) {
                this.sgbz = sgbz;
            }

            /**
             * Returns the shared list, so edits through it alter this line item's list.
             */
            public List<String> getTools_images() {
                return tools_images;
            }

            public void setTools_images(List<String> tools_images) {
                this.tools_images = tools_images;
            }

            /**
             * The deepest level of the tree, reached as
             * OrderDetailsEntity.DataBean.DetailBean.NoodtoolBean; it is static, so it can be
             * built without its enclosing objects.
             */
            public static class NoodtoolBean {

                private int id;
                private int need_id;
                private int webuser_id;
                /**
                 * A String id, unlike the int ids around it, and kept apart from
                 * toolsclass_id_second and toolsclass_id_third; none of the three is derived from
                 * another.
                 */
                private String toolsclass_id;
                private String tools_norms;
                private int user_year;
                /**
                 * toolstar, like user_year, is a bare int with no range enforced.
                 */
                private int toolstar;
                /**
                 * Stored separately from DetailBean.num; nothing links the two counts, so they can
                 * differ.
                 */
                private int number;
                /**
                 * Object-typed, so any value or null may be stored; check its type before casting.
                 */
                private Object lease_type;
                /**
                 * Lease days are a String here but an int leasedays in DetailBean, so comparing
                 * them needs a parse on this side.
                 */
                private String lease_days;
                private String indate;
                private String infeedesc;
                private Object user_people;
                /**
                 * startprice and endprice are both Object and unchecked; nothing enforces that the
                 * start is below the end or that either is numeric.
                 */
                private Object startprice;
                private Object endprice;
                /**
                 * A String flag, unlike the int is_ flags on DataBean, so tests against it compare
                 * text, not numbers.
                 */
                private String is_beyondprice;
                private String ask_oli;
                private String ask_food;
                private String ask_extra;
                /**
                 * Both timestamps are ints at this level, while DataBean uses a String createtime
                 * and an Object updatetime.
                 */
                private int createtime;
                private int updatetime;
                /**
                 * An int with a default of 0; no ordering is applied to any list by this class.
                 */
                private int sort;
                private String status;
                /**
                 * wx_price, userpeople_price and userpeople_price_zd are separate Strings with no
                 * parsing or relationship enforced between them.
                 */
                private String wx_price;
                private String userpeople_price;
                private String userpeople_price_zd;
                private String toolsclass_id_second;
                private String toolsclass_id_third;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getNeed_id() {
                    return need_id;
                }

                public void setNeed_id(int need_id) {
                    this.need_id = need_id;
                }

                public int getWebuser_id() {
                    return webuser_id;
                }

                public void setWebuser_id(int webuser_id) {
                    this.webuser_id = webuser_id;
                }

                public String getToolsclass_id() {
                    return toolsclass_id;
                }

                public void setToolsclass_id(String toolsclass_id) {
                    this.toolsclass_id = toolsclass_id;
                }

                public String getTools_norms() {
                    return tools_norms;
                }

                public void setTools_norms(String tools_norms) {
                    this.tools_norms = tools_norms;
                }

                public int getUser_year() {
                    return user_year;
                }

                public void setUser_year(int user_year) {
                    this.user_year = user_year;
                }

                public int getToolstar() {
                    return toolstar;
                }

                public void setToolstar(int toolstar) {
                    this.toolstar = toolstar;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                /**
                 * Returns the raw Object as stored; a null result means it was either never set or
                 * set to null.
                 */
                public Object getLease_type() {
                    return lease_type;
                }

                public void setLease_type(Object lease_type) {
                    this.lease_type = lease_type;
                }

                public String getLease_days() {
                    return lease_days;
                }

                public void setLease_days(String lease_days) {
                    this.lease_days = lease_days;
                }

                public String getIndate() {
                    return indate;
                }

                public void setIndate(String indate) {
                    this.indate = indate;
                }

                public String getInfeedesc() {
                    return infeedesc;
                }

                public void setInfeedesc(String infeedesc) {
                    this.infeedesc = infeedesc;
                }

                public Object getUser_people() {
                    return user_people;
                }

                public void setUser_people(Object user_people) {
                    this.user_people = user_people;
                }

                /**
                 * Returns the raw Object; numeric use needs an instanceof check and a conversion
                 * by the caller.
                 */
                public Object getStartprice() {
                    return startprice;
                }

                public void setStartprice(Object startprice) {
                    this.startprice = startprice;
                }

                /**
                 * Same as getStartprice: raw Object, no ordering check against the start price.
                 */
                public Object getEndprice() {
                    return endprice;
                }

                public void setEndprice(Object endprice) {
                    this.endprice = endprice;
                }

                public String getIs_beyondprice() {
                    return is_beyondprice;
                }

                public void setIs_beyondprice(String is_beyondprice) {
                    this.is_beyondprice = is_beyondprice;
                }

                public String getAsk_oli() {
                    return ask_oli;
                }

                public void setAsk_oli(String ask_oli) {
                    this.ask_oli = ask_oli;
                }

                public String getAsk_food() {
                    return ask_food;
                }

                public void setAsk_food(String ask_food) {
                    this.ask_food = ask_food;
                }

                public String getAsk_extra() {
                    return ask_extra;
                }

                public void setAsk_extra(String ask_extra) {
                    this.ask_extra = ask_extra;
                }

                public int getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(int createtime) {
                    this.createtime = createtime;
                }

                /**
                 * Returns an int here, whereas DetailBean.getUpdatetime returns Object, so generic
                 * code must treat the two differently.
                 */
                public int getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(int updatetime) {
                    this.updatetime = updatetime;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getWx_price() {
                    return wx_price;
                }

                public void setWx_price(String wx_price) {
                    this.wx_price = wx_price;
                }

                public String getUserpeople_price() {
                    return userpeople_price;
                }

                public void setUserpeople_price(String userpeople_price) {
                    this.userpeople_price = userpeople_price;
                }

                public String getUserpeople_price_zd() {
                    return userpeople_price_zd;
                }

                public void setUserpeople_price_zd(String userpeople_price_zd) {
                    this.userpeople_price_zd = userpeople_price_zd;
                }

                public String getToolsclass_id_second() {
                    return toolsclass_id_second;
                }

                public void setToolsclass_id_second(String toolsclass_id_second) {
                    this.toolsclass_id_second = toolsclass_id_second;
                }

                public String getToolsclass_id_third() {
                    return toolsclass_id_third;
                }

                /**
                 * Overwrites the third class id alone; the first and second class ids are left as
                 * they were.
                 */
                public void setToolsclass_id_third(String toolsclass_id_third) {
                    this.toolsclass_id_third = toolsclass_id_third;
                }
            }
        }
    }
}
