/*
 * Holds one response as a status code, a message and a single detailed record instead of a list.
 * The record repeats most fields of the list record in DeviceListEntity with some type changes,
 * for example sheng, shi and qu as String and toolsask as Object, and it adds the fields
 * tools_city, toolsclass_id_second and toolsclass_id_third. Every method is a plain getter or
 * setter that stores or returns the field unchanged, so defaults are 0 for ints and null for
 * references until set.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class DevicesMessageEntity {

    /**
     * Reads 0 until set, so an unset code and an explicit 0 look the same.
     */
    private int code;
    private String msg;
    /**
     * A single record, not a list; null until setData is called, so chained calls like
     * getData().getTitle() throw NullPointerException before then.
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
     * Returns the stored object itself, so changes made through the result's setters alter this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The detailed record; static nested, so it can be constructed without an enclosing
     * DevicesMessageEntity.
     */
    public static class DataBean {

        /**
         * An int id, while the classification, store and storeroom ids below are Strings, so
         * cross-matching needs a conversion.
         */
        private int id;
        private String title;
        private String tools_no;
        private String toolsclass_id;
        private String toolstar;
        private int weigh;
        private String desc;
        private String norms;
        private String location_city;
        private String outfactory_date;
        /**
         * Typed Object here but String in the list record of DeviceListEntity, so code copying
         * between the two cannot assign it directly without a cast or conversion.
         */
        private Object toolsask;
        private String makecj;
        private String frame_no;
        private String engine_no;
        /**
         * The price is text; any numeric use requires parsing by the caller, which throws on
         * non-numeric content.
         */
        private String lease_price;
        private String special_image;
        private String status;
        private int webuser_id;
        private String store_id;
        private String storeroom_id;
        private String video_file;
        /** The business areas, joined with commas as the forms send them. */
        private String tools_city;
        private String content;
        private String lease_type;
        private int work_month;
        private String enterprice_type;
        private int need_people;
        private String is_oli;
        private String oli_type;
        private String is_food;
        private String food_type;
        /**
         * An int flag defaulting to 0, unlike is_oli and is_food, which are Strings defaulting to
         * null.
         */
        private int is_delete;
        private String createtime;
        private String updatetime;
        private String videotime;
        private int storebar_id;
        /**
         * String here, where the same-named field in the list record is Object, so values read
         * from this class need no instanceof check but copies into the other class still
         * type-check as Object.
         */
        private String sheng;
        private String shi;
        private String qu;
        /**
         * Still Object here, as in the list record; readers must check the runtime type before
         * casting.
         */
        private Object bz;
        private Object order_sl;
        /**
         * Two further classification ids beside toolsclass_id, all three kept as Strings with no
         * check that they agree with each other.
         */
        private String toolsclass_id_second;
        private String toolsclass_id_third;
        /**
         * Defaults to 0 when unset, while video_status below defaults to null.
         */
        private int video_days;
        private String video_status;
        /**
         * Null until set; getter and setter share the same list reference with the caller.
         */
        private List<String> images;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTools_no() {
            return tools_no;
        }

        public void setTools_no(String tools_no) {
            this.tools_no = tools_no;
        }

        public String getToolsclass_id() {
            return toolsclass_id;
        }

        public void setToolsclass_id(String toolsclass_id) {
            this.toolsclass_id = toolsclass_id;
        }

        public String getToolstar() {
            return toolstar;
        }

        public void setToolstar(String toolstar) {
            this.toolstar = toolstar;
        }

        public int getWeigh() {
            return weigh;
        }

        public void setWeigh(int weigh) {
            this.weigh = weigh;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getNorms() {
            return norms;
        }

        public void setNorms(String norms) {
            this.norms = norms;
        }

        public String getLocation_city() {
            return location_city;
        }

        public void setLocation_city(String location_city) {
            this.location_city = location_city;
        }

        public String getOutfactory_date() {
            return outfactory_date;
        }

        public void setOutfactory_date(String outfactory_date) {
            this.outfactory_date = outfactory_date;
        }

        /**
         * Returns Object, so a caller expecting text must check the type before casting.
         */
        public Object getToolsask() {
            return toolsask;
        }

        public void setToolsask(Object toolsask) {
            this.toolsask = toolsask;
        }

        public String getMakecj() {
            return makecj;
        }

        public void setMakecj(String makecj) {
            this.makecj = makecj;
        }

        public String getFrame_no() {
            return frame_no;
        }

        public void setFrame_no(String frame_no) {
            this.frame_no = frame_no;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public String getLease_price() {
            return lease_price;
        }

        public void setLease_price(String lease_price) {
            this.lease_price = lease_price;
        }

        public String getSpecial_image() {
            return special_image;
        }

        public void setSpecial_image(String special_image) {
            this.special_image = special_image;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getWebuser_id() {
            return webuser_id;
        }

        public void setWebuser_id(int webuser_id) {
            this.webuser_id = webuser_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStoreroom_id() {
            return storeroom_id;
        }

        public void setStoreroom_id(String storeroom_id) {
            this.storeroom_id = storeroom_id;
        }

        public String getVideo_file() {
            return video_file;
        }

        /**
         * No setter is declared for tools_city, so no method of this class assigns it, and on an
         * instance filled only through these setters it stays null.
         */
        public String getTools_city() {
            return tools_city;
        }

        public void setVideo_file(String video_file) {
            this.video_file = video_file;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLease_type() {
            return lease_type;
        }

        public void setLease_type(String lease_type) {
            this.lease_type = lease_type;
        }

        public int getWork_month() {
            return work_month;
        }

        public void setWork_month(int work_month) {
            this.work_month = work_month;
        }

        public String getEnterprice_type() {
            return enterprice_type;
        }

        public void setEnterprice_type(String enterprice_type) {
            this.enterprice_type = enterprice_type;
        }

        public int getNeed_people() {
            return need_people;
        }

        public void setNeed_people(int need_people) {
            this.need_people = need_people;
        }

        public String getIs_oli() {
            return is_oli;
        }

        public void setIs_oli(String is_oli) {
            this.is_oli = is_oli;
        }

        public String getOli_type() {
            return oli_type;
        }

        public void setOli_type(String oli_type) {
            this.oli_type = oli_type;
        }

        public String getIs_food() {
            return is_food;
        }

        public void setIs_food(String is_food) {
            this.is_food = is_food;
        }

        public String getFood_type() {
            return food_type;
        }

        public void setFood_type(String food_type) {
            this.food_type = food_type;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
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

        public String getVideotime() {
            return videotime;
        }

        public void setVideotime(String videotime) {
            this.videotime = videotime;
        }

        public int getStorebar_id() {
            return storebar_id;
        }

        public void setStorebar_id(int storebar_id) {
            this.storebar_id = storebar_id;
        }

        /**
         * Returns a String, unlike getSheng in the list record, which returns Object.
         */
        public String getSheng() {
            return sheng;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getQu() {
            return qu;
        }

        public void setQu(String qu) {
            this.qu = qu;
        }

        public Object getBz() {
            return bz;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public Object getOrder_sl() {
            return order_sl;
        }

        public void setOrder_sl(Object order_sl) {
            this.order_sl = order_sl;
        }

        /**
         * Returns the value as stored; nothing links it to toolsclass_id or
         * getToolsclass_id_third.
         */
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

        public int getVideo_days() {
            return video_days;
        }

        public void setVideo_days(int video_days) {
            this.video_days = video_days;
        }

        public String getVideo_status() {
            return video_status;
        }

        public void setVideo_status(String video_status) {
            this.video_status = video_status;
        }

        /**
         * Returns the stored list itself, so edits through it change this record.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
