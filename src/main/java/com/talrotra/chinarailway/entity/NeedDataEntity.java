/*
 * Holds one response whose data holds a single need record, which in turn holds a list of tool
 * entries. Reading a tool entry goes through getData(), getNeed() and getToolsdata() in that
 * order, and each step returns null until its setter has run, so every level needs a null check.
 * All methods are plain getters and setters with no validation or conversion, and lists and nested
 * objects are stored and returned by reference. Types differ between sibling fields, so times,
 * prices and flags must each be read with care.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class NeedDataEntity {

    /**
     * Reads 0 until set, the same as an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set; the first link in the chain down to the tool entries.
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
     * Returns the stored object itself, not a copy.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper whose single field is the need record; null need means no record even when this
     * wrapper exists.
     */
    public static class DataBean {

        private NeedBean need;

        /**
         * Returns null until setNeed is called, so getNeed().getId() would throw
         * NullPointerException on a fresh wrapper.
         */
        public NeedBean getNeed() {
            return need;
        }

        public void setNeed(NeedBean need) {
            this.need = need;
        }

        /**
         * One need record with its contact, location, status and timing fields plus the list of
         * requested tool entries.
         */
        public static class NeedBean {

            /**
             * An int id; each ToolsdataBean carries a need_id of the same type, but nothing here
             * checks that they match.
             */
            private int id;
            private String name;
            /**
             * Kept as text alongside the numeric id, and no method keeps the two consistent.
             */
            private String need_no;
            private String location_city;
            private int webuser_id;
            private String need_type;
            private String location_detail;
            /**
             * Coordinates stored as text; any distance or map calculation needs parsing by the
             * caller, and the parse throws on non-numeric content.
             */
            private String lng;
            private String lat;
            private String desc;
            /**
             * An int flag defaulting to 0, like is_no_edit further down.
             */
            private int is_delete;
            /**
             * Both status here and status_text below are Strings set independently, so nothing
             * keeps them in agreement.
             */
            private String status;
            private String ask_tools_city;
            private String ask_legal_type;
            private String ask_paper;
            private String ask_extra;
            private String contact_name;
            private String contact_mobile;
            /**
             * A String while updatetime right below is an int, so the two times cannot be compared
             * without converting one of them.
             */
            private String createtime;
            private int updatetime;
            /**
             * Typed Object like cutordertime, so either can hold any value type; readers must
             * check the type before casting.
             */
            private Object clinchtime;
            /**
             * Text, unlike the Object-typed clinchtime and cutordertime, so the three time fields
             * each need their own handling.
             */
            private String cuttime;
            private String need_sheng;
            private String need_shi;
            private String need_qu;
            /**
             * An int that reads 0 when never set; no ordering is applied anywhere in this class.
             */
            private int sort;
            private String company;
            private Object cutordertime;
            /**
             * An int defaulting to 0, where the other need flags such as status are Strings.
             */
            private int is_no_edit;
            private String status_text;
            /**
             * Null until set, which differs from an empty list, so loops over getToolsdata() need
             * a null check first.
             */
            private List<ToolsdataBean> toolsdata;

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

            public String getLocation_city() {
                return location_city;
            }

            public void setLocation_city(String location_city) {
                this.location_city = location_city;
            }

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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public int getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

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

            public Object getCutordertime() {
                return cutordertime;
            }

            public void setCutordertime(Object cutordertime) {
                this.cutordertime = cutordertime;
            }

            public int getIs_no_edit() {
                return is_no_edit;
            }

            public void setIs_no_edit(int is_no_edit) {
                this.is_no_edit = is_no_edit;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through it changes
             * this need record.
             */
            public List<ToolsdataBean> getToolsdata() {
                return toolsdata;
            }

            /**
             * Keeps the caller's list reference; later changes to that list appear here too.
             */
            public void setToolsdata(List<ToolsdataBean> toolsdata) {
                this.toolsdata = toolsdata;
            }

            /**
             * One requested tool entry of a need; static nested, so it can be built on its own and
             * placed in any need's list.
             */
            public static class ToolsdataBean {

                private int id;
                /**
                 * Numeric link back to a need; nothing here forces it to equal the id of the
                 * NeedBean whose list holds this entry.
                 */
                private int need_id;
                /**
                 * Copied per entry as well as held on the need; no method keeps the two values
                 * equal.
                 */
                private int webuser_id;
                private String toolsclass_id;
                private String tools_norms;
                private int user_year;
                /**
                 * An int here, while the field of the same name in the device records is a String,
                 * so moving values between them needs a conversion.
                 */
                private int toolstar;
                /**
                 * An int count that reads 0 when never set, so an unset count and a count of zero
                 * look alike.
                 */
                private int number;
                private String lease_type;
                /**
                 * Kept as text even though user_year and number are ints, so arithmetic on it
                 * needs parsing first.
                 */
                private String lease_days;
                private String indate;
                private String infeedesc;
                private int user_people;
                /**
                 * Text, while endprice below is Object, so the two ends of the price range are
                 * read in different ways.
                 */
                private String startprice;
                /**
                 * Any value type can be stored; a reader must check instanceof before treating it
                 * as a number or text.
                 */
                private Object endprice;
                /**
                 * A String flag, like ask_oli and ask_food, compared with equals rather than ==.
                 */
                private String is_beyondprice;
                private String ask_oli;
                private String ask_food;
                private String ask_extra;
                /**
                 * Both times in this entry are ints, while the need record keeps createtime as a
                 * String, so values from the two levels need conversion before comparing.
                 */
                private int createtime;
                private int updatetime;
                /**
                 * Reads 0 when unset; no sorting happens within this class.
                 */
                private int sort;
                private String status;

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

                public String getLease_type() {
                    return lease_type;
                }

                public void setLease_type(String lease_type) {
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

                public int getUser_people() {
                    return user_people;
                }

                public void setUser_people(int user_people) {
                    this.user_people = user_people;
                }

                public String getStartprice() {
                    return startprice;
                }

                public void setStartprice(String startprice) {
                    this.startprice = startprice;
                }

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
            }
        }
    }
}
