/*
 * Holds a nested record as plain mutable fields: a top-level numeric code and message, a data
 * wrapper, one need record, and that record's list of tool entries. Values move in and out only
 * through paired getters and setters, which store and return exactly what they are given, with no
 * checks, conversion or copying. Each nested class is static, so every level can be built on its
 * own and then linked with setData, setNeed and setToolsdata. Reading the full path means calling
 * getData().getNeed().getToolsdata() in order, and each step returns null if its setter was never
 * called.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one. Every int field starts at 0
 * and every reference field starts at null until a setter runs.
 */
public class NeedDetails  {

    /**
     * A plain int, so a value that was never set and one explicitly set to 0 both read back as 0,
     * and callers cannot tell them apart.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so code reading getData().getNeed() must check for null first
     * or risk a NullPointerException.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created with new NeedDetails.DataBean() without an
     * enclosing NeedDetails instance. It only exists to carry the single need reference.
     */
    public static class DataBean {

        /**
         * Holds one NeedBean, not a list. A second setNeed call replaces the first reference.
         */
        private NeedBean need;

        public NeedBean getNeed() {
            return need;
        }

        public void setNeed(NeedBean need) {
            this.need = need;
        }

        /**
         * Carries the main record's scalar values plus the toolsdata list. Like the outer classes,
         * it does not override equals, hashCode or toString, so two instances with identical field
         * values still compare unequal with equals and hash differently.
         */
        public static class NeedBean {

            /**
             * An int id, while the tool entries link back through their own int need_id. Nothing
             * here keeps the two in step when either one changes.
             */
            private int id;
            private String name;
            private String need_no;
            /**
             * Tool entries also have a webuser_id field. The two are separate fields, so setting
             * one never changes the other.
             */
            private int webuser_id;
            private String need_type;
            private String location_detail;
            private String lng;
            private String lat;
            private String desc;
            /**
             * The flags are typed differently: is_delete and bid_limit are ints, while is_myneed
             * is a String. A String flag must be compared with equals, because == on a String
             * tests reference identity.
             */
            private int is_delete;
            private String ask_tools_city;
            private String ask_legal_type;
            private String ask_paper;
            private String ask_extra;
            private String contact_name;
            private String status;
            private String contact_mobile;
            /**
             * Typed String here, while updatetime just below is an int and ToolsdataBean stores
             * createtime as an int. Code that moves values between them has to convert explicitly.
             */
            private String createtime;
            private int updatetime;
            /**
             * Typed Object, so it accepts any value, including null. Readers must check instanceof
             * before casting. For example, after setClinchtime("5") a cast of getClinchtime() to
             * Integer throws ClassCastException.
             */
            private Object clinchtime;
            private String cuttime;
            private String need_sheng;
            private String need_shi;
            private String need_qu;
            private int sort;
            private String company;
            private int cutordertime;
            private String reduce_min;
            private int weigh_tools_price;
            private int weigh_tools_pj;
            private int weigh_store_pj;
            /**
             * A String, unlike the int price weights above. Arithmetic needs parsing first, and
             * parsing throws NumberFormatException on null-safe empty or non-numeric text such as
             * "".
             */
            private String startprice;
            private String status_text;
            private String applystatus;
            private String applytime;
            private String dismisstime;
            private int visit_num;
            private int apply_num;
            /**
             * Stored by reference. setToolsdata keeps the caller's list rather than a copy, and
             * getToolsdata hands that same list back, so additions made through either side are
             * visible to both.
             */
            private List<ToolsdataBean> toolsdata;
            private String bid_sdn;
            private String is_myneed;
            private int bid_limit;



            /**
             * Returns 0 when setBid_limit has never run, the same as an explicit limit of 0.
             */
            public int getBid_limit() {
                return bid_limit;
            }

            public void setBid_limit(int bid_limit) {
                this.bid_limit = bid_limit;
            }

            /**
             * May return null, because String fields have no default text.
             */
            public String getIs_myneed() {
                return is_myneed;
            }

            public void setIs_myneed(String is_myneed) {
                this.is_myneed = is_myneed;
            }

            public String getBid_sdn() {
                return bid_sdn;
            }

            public void setBid_sdn(String bid_sdn) {
                this.bid_sdn = bid_sdn;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNeed_no() {
                return need_no;
            }

            public void setNeed_no(String need_no) {
                this.need_no = need_no;
            }

            /**
             * These accessors sit before the field they use. Java resolves field names across the
             * whole class body, so they read and write the location_city field declared below.
             */
            public String getLocation_city() {
                return location_city;
            }

            public void setLocation_city(String location_city) {
                this.location_city = location_city;
            }

            /**
             * Declared out of order with the other fields, but initialized the same way, to null,
             * when the object is created.
             */
            private String location_city;


            public int getWebuser_id() {
                return webuser_id;
            }

            public void setWebuser_id(int webuser_id) {
                this.webuser_id = webuser_id;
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

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
             * An int, so any value above 2147483647 must be narrowed by the caller before it can
             * be stored. There is no long variant.
             */
            public int getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            /**
             * Returns the stored Object unchanged. Its runtime type is whatever the last
             * setClinchtime call supplied.
             */
            public Object getClinchtime() {
                return clinchtime;
            }

            public void setClinchtime(Object clinchtime) {
                this.clinchtime = clinchtime;
            }

            public String getCuttime() {
                return cuttime;
            }

            public void setCuttime(String cuttime) {
                this.cuttime = cuttime;
            }

            /**
             * These three String fields are independent. Nothing here requires them to be set
             * together or checks that they are consistent.
             */
            public String getNeed_sheng() {
                return need_sheng;
            }

            public void setNeed_sheng(String need_sheng) {
                this.need_sheng = need_sheng;
            }

            public String getNeed_shi() {
                return need_shi;
            }

            public void setNeed_shi(String need_shi) {
                this.need_shi = need_shi;
            }

            public String getNeed_qu() {
                return need_qu;
            }

            public void setNeed_qu(String need_qu) {
                this.need_qu = need_qu;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public int getCutordertime() {
                return cutordertime;
            }

            public void setCutordertime(int cutordertime) {
                this.cutordertime = cutordertime;
            }

            public String getReduce_min() {
                return reduce_min;
            }

            public void setReduce_min(String reduce_min) {
                this.reduce_min = reduce_min;
            }

            public int getWeigh_tools_price() {
                return weigh_tools_price;
            }

            public void setWeigh_tools_price(int weigh_tools_price) {
                this.weigh_tools_price = weigh_tools_price;
            }

            public int getWeigh_tools_pj() {
                return weigh_tools_pj;
            }

            public void setWeigh_tools_pj(int weigh_tools_pj) {
                this.weigh_tools_pj = weigh_tools_pj;
            }

            public int getWeigh_store_pj() {
                return weigh_store_pj;
            }

            public void setWeigh_store_pj(int weigh_store_pj) {
                this.weigh_store_pj = weigh_store_pj;
            }

            /**
             * Returns the need's own startprice. ToolsdataBean has a separate startprice field,
             * and this getter does not read it.
             */
            public String getStartprice() {
                return startprice;
            }

            public void setStartprice(String startprice) {
                this.startprice = startprice;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getApplystatus() {
                return applystatus;
            }

            public void setApplystatus(String applystatus) {
                this.applystatus = applystatus;
            }

            public String getApplytime() {
                return applytime;
            }

            public void setApplytime(String applytime) {
                this.applytime = applytime;
            }

            public String getDismisstime() {
                return dismisstime;
            }

            public void setDismisstime(String dismisstime) {
                this.dismisstime = dismisstime;
            }

            public int getVisit_num() {
                return visit_num;
            }

            public void setVisit_num(int visit_num) {
                this.visit_num = visit_num;
            }

            public int getApply_num() {
                return apply_num;
            }

            public void setApply_num(int apply_num) {
                this.apply_num = apply_num;
            }

            /**
             * Returns null, not an empty list, if setToolsdata was never called, so iterating the
             * result needs a null check.
             */
            public List<ToolsdataBean> getToolsdata() {
                return toolsdata;
            }

            /**
             * Passing null clears the list reference. Passing a shared list lets other holders of
             * that list change what this record reports.
             */
            public void setToolsdata(List<ToolsdataBean> toolsdata) {
                this.toolsdata = toolsdata;
            }

            /**
             * Static, so a tool entry can be made with new
             * NeedDetails.DataBean.NeedBean.ToolsdataBean() and added to a list before it is
             * attached through setToolsdata. An entry does not hold a reference back to its
             * NeedBean.
             */
            public static class ToolsdataBean {

                private int id;
                /**
                 * The only link from an entry to a need is this plain int. It starts at 0 and is
                 * never set automatically from the enclosing list's owner.
                 */
                private int need_id;
                private int webuser_id;
                private String toolsclass_id;
                private String tools_norms;
                private int user_year;
                private int toolstar;
                private int number;
                /**
                 * One of five Object-typed fields in this class, along with user_people, endprice
                 * and bid. Each must be type-checked before use.
                 */
                private Object lease_type;
                private String lease_days;
                private String indate;
                private String infeedesc;
                private Object user_people;
                /**
                 * A String, while endprice is an Object. A comparison between the two needs both
                 * values parsed into one numeric type first.
                 */
                private String startprice;
                private Object endprice;
                private String is_beyondprice;
                private String ask_oli;
                private String ask_food;
                private String ask_extra;
                /**
                 * An int here but a String in NeedBean, so copying between them requires
                 * conversion, for example Integer.parseInt on the NeedBean value.
                 */
                private int createtime;
                private int updatetime;
                private int sort;
                private String status;
                /**
                 * These price fields are Strings, so an unset value is null rather than 0.
                 */
                private String wx_price;
                private String userpeople_price;
                private String userpeople_price_zd;
                private String toolsclass_id_second;
                private String toolsclass_id_third;
                /**
                 * Typed Object, next to the int is_bid below. Nothing ties the two together:
                 * is_bid can be 1 while bid is still null.
                 */
                private Object bid;
                /**
                 * Defaults to 0 if setIs_bid is never called.
                 */
                private int is_bid;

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

                public String getStartprice() {
                    return startprice;
                }

                public void setStartprice(String startprice) {
                    this.startprice = startprice;
                }

                /**
                 * Returns the stored value as an Object. For example, a caller that stored Double
                 * 3.5 must cast to Double, not Integer.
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

                public void setToolsclass_id_third(String toolsclass_id_third) {
                    this.toolsclass_id_third = toolsclass_id_third;
                }

                /**
                 * Returns whatever setBid stored, or null if it was never called.
                 */
                public Object getBid() {
                    return bid;
                }

                public void setBid(Object bid) {
                    this.bid = bid;
                }

                /**
                 * Plain int accessor. Any int is accepted, because there is no range check on the
                 * setter.
                 */
                public int getIs_bid() {
                    return is_bid;
                }

                public void setIs_bid(int is_bid) {
                    this.is_bid = is_bid;
                }
            }
        }
    }
}
