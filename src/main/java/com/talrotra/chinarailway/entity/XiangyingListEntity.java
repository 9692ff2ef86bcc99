/*
 * Holds a record tree as mutable plain objects: a top-level code and msg next to a list of
 * DataBean entries, where each entry carries one NeeddetailBean and a list of ToolsdataBean items.
 * Every method here only stores or returns a field; none validates, converts or computes anything,
 * so any meaning of the values lives in the code that fills and reads them. No constructors are
 * declared, so each object comes from the default no-argument constructor Java supplies and is
 * then filled through setters, in any order. The nested types are static, so each can be created
 * and passed around without an enclosing instance.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

/**
 * The data field stays null until setData is called, and getData then returns that null rather
 * than an empty list, so a caller that iterates the result must check it first.
 */
public class XiangyingListEntity {

    /**
     * Kept as an int, so an object whose code was never set reads as 0, the same as one whose code
     * was set to 0.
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

    /**
     * Returns the stored list object itself, not a copy; adding or removing entries through it
     * changes this holder's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * here. Passing null puts the holder back to having no data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data. No code here ties its need_id to needdetail's id or to the need_id of
     * each toolsdata item, so any agreement between them must be kept by whoever fills the
     * objects.
     */
    public static class DataBean {

        private int id;
        private int need_id;
        private int webuser_id;
        private String status;
        private int is_delete;
        private String applytime;
        /**
         * dismisstime and tools are typed Object, so they accept any value, including null. A
         * reader must test the runtime type with instanceof before casting, or a
         * ClassCastException follows.
         */
        private Object dismisstime;
        private Object tools;
        /**
         * price is text rather than a number, so arithmetic needs an explicit parse by the reader,
         * and that parse must cope with null or non-numeric text because nothing here checks the
         * value.
         */
        private String price;
        /**
         * A single nested object, not a list. It stays null when unset, so a chained call such as
         * getNeeddetail().getName() needs a null check first.
         */
        private NeeddetailBean needdetail;
        /**
         * An entry may hold several tool items. Like data above, this list is stored and returned
         * by reference.
         */
        private List<ToolsdataBean> toolsdata;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Accepts any integer with no range check; an entry whose flag was never set reads as 0.
         */
        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getApplytime() {
            return applytime;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }

        public Object getDismisstime() {
            return dismisstime;
        }

        public void setDismisstime(Object dismisstime) {
            this.dismisstime = dismisstime;
        }

        public Object getTools() {
            return tools;
        }

        public void setTools(Object tools) {
            this.tools = tools;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the stored nested object itself, so setters called on the result change this
         * entry's details directly.
         */
        public NeeddetailBean getNeeddetail() {
            return needdetail;
        }

        public void setNeeddetail(NeeddetailBean needdetail) {
            this.needdetail = needdetail;
        }

        /**
         * Same reference as was passed to setToolsdata, or null if it was never set.
         */
        public List<ToolsdataBean> getToolsdata() {
            return toolsdata;
        }

        public void setToolsdata(List<ToolsdataBean> toolsdata) {
            this.toolsdata = toolsdata;
        }

        /**
         * Flat record of strings and ints, nested once per DataBean. Its webuser_id, status and
         * is_delete share names with DataBean fields but are separate values that no code keeps in
         * step.
         */
        public static class NeeddetailBean {

            private int id;
            private String name;
            private String need_no;
            private String location_city;
            private int webuser_id;
            private String need_type;
            private String location_detail;
            /**
             * lng and lat are held as strings, so any map or distance calculation must parse them
             * first; an empty or null value reaches the reader unchanged.
             */
            private String lng;
            private String lat;
            private String desc;
            private int is_delete;
            private String ask_tools_city;
            private String ask_legal_type;
            private String ask_paper;
            private String ask_extra;
            private String contact_name;
            private String status;
            private String contact_mobile;
            private String createtime;
            private String updatetime;
            /**
             * clinchtime alone among the time fields here is an Object, so unlike createtime or
             * cuttime it can't be read as a String without a type check.
             */
            private Object clinchtime;
            private String cuttime;
            private String need_sheng;
            private String need_shi;
            private String need_qu;
            /**
             * A plain int with no comparator attached; any ordering by it is done by callers, and
             * every entry whose sort was never set shares the value 0.
             */
            private int sort;
            private String company;
            private String cutordertime;
            private String reduce_min;
            /**
             * The three weigh_ fields are ints while reduce_min and startprice beside them are
             * strings, so combining them in one expression needs a parse first.
             */
            private int weigh_tools_price;
            private int weigh_tools_pj;
            private int weigh_store_pj;
            /**
             * Shares its name with ToolsdataBean's startprice but is typed String here and Object
             * there, so code copying between the two can't assign one to the other directly.
             */
            private String startprice;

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

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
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

            public String getCutordertime() {
                return cutordertime;
            }

            public void setCutordertime(String cutordertime) {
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

            public String getStartprice() {
                return startprice;
            }

            public void setStartprice(String startprice) {
                this.startprice = startprice;
            }
        }

        /**
         * One item in DataBean's toolsdata list. It repeats need_id and webuser_id as its own
         * fields, and nothing here checks that they match the enclosing entry.
         */
        public static class ToolsdataBean {

            private int id;
            private int need_id;
            private int webuser_id;
            /**
             * toolsclass_id and its _second and _third siblings are strings while id and need_id
             * are ints, so comparing them with int ids needs a conversion.
             */
            private String toolsclass_id;
            private String tools_norms;
            private String user_year;
            /**
             * toolstar and number default to 0 when unset, so readers can't tell a zero from a
             * missing value.
             */
            private int toolstar;
            private int number;
            /**
             * lease_type, user_people, startprice and endprice are Object-typed: each can hold any
             * value, and each read needs an instanceof test before the value is used as a
             * particular type.
             */
            private Object lease_type;
            private String lease_days;
            private String indate;
            private String infeedesc;
            private Object user_people;
            private Object startprice;
            private Object endprice;
            /**
             * is_beyondprice is a String, while the is_delete flags in the other classes are ints,
             * so a check on it compares text rather than numbers.
             */
            private String is_beyondprice;
            private String ask_oli;
            private String ask_food;
            private String ask_extra;
            private String createtime;
            private String updatetime;
            private int sort;
            private String status;
            /**
             * The price fields from here down are strings, so a total across items needs each
             * value parsed, with null or blank text handled by the caller.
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

            public String getUser_year() {
                return user_year;
            }

            public void setUser_year(String user_year) {
                this.user_year = user_year;
            }

            public int getToolstar() {
                return toolstar;
            }

            public void setToolstar(int toolstar) {
                this.toolstar = toolstar;
            }

            /**
             * Returns the count as stored; nothing here multiplies it into any price, so per-item
             * totals are left to the reader.
             */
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

            public Object getStartprice() {
                return startprice;
            }

            public void setStartprice(Object startprice) {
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

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * A String like the status fields of DataBean and NeeddetailBean, but each of the
             * three is set separately and can differ.
             */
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
             * Last setter in the tree. Like every other setter here it overwrites without
             * validation and accepts null.
             */
            public void setToolsclass_id_third(String toolsclass_id_third) {
                this.toolsclass_id_third = toolsclass_id_third;
            }
        }
    }
}
