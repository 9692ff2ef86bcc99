/*
 * Holds a store reply: a numeric code, a message and a data object that groups three parts, the
 * store's own StoreBean, a list of ToolBean items and a list of StorebarBean names. A reader goes
 * from getData() to one of the three getters, and each level can be null when unset. Every value
 * except the tool id is a string or a string list, so prices, star values and status text arrive
 * as text, and any arithmetic or comparison on them needs the caller to parse them.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class StoreDetailsEntity {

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
         * A single object, unlike tool and storebar, which are lists; each of the three stays null
         * until its setter runs.
         */
        private StoreBean store;
        private List<ToolBean> tool;
        private List<StorebarBean> storebar;

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public List<ToolBean> getTool() {
            return tool;
        }

        public void setTool(List<ToolBean> tool) {
            this.tool = tool;
        }

        public List<StorebarBean> getStorebar() {
            return storebar;
        }

        public void setStorebar(List<StorebarBean> storebar) {
            this.storebar = storebar;
        }

        public static class StoreBean {

            private String logo_image;
            private String name;
            private String desc;
            /**
             * Kept as text: a caller that needs a number must parse it and handle a value that
             * does not parse.
             */
            private String storestar;

            public String getLogo_image() {
                return logo_image;
            }

            public void setLogo_image(String logo_image) {
                this.logo_image = logo_image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getStorestar() {
                return storestar;
            }

            public void setStorestar(String storestar) {
                this.storestar = storestar;
            }
        }

        public static class ToolBean {

            /**
             * The one int field among the nested beans; when unset it reads as 0, which a caller
             * cannot tell apart from a real id of 0.
             */
            private int id;
            private String title;
            private String location_city;
            private String status_text;
            private String norms;
            /**
             * A String, not a number, and no range is kept here, so showing or parsing the price
             * is left to the caller.
             */
            private String lease_price;
            /**
             * May be null or empty, so a caller that shows the first image must check the size
             * before calling get(0).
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

            public String getLocation_city() {
                return location_city;
            }

            public void setLocation_city(String location_city) {
                this.location_city = location_city;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getNorms() {
                return norms;
            }

            public void setNorms(String norms) {
                this.norms = norms;
            }

            public String getLease_price() {
                return lease_price;
            }

            public void setLease_price(String lease_price) {
                this.lease_price = lease_price;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }

        public static class StorebarBean {

            /**
             * Only a name, unlike ToolsTypeEntity's StorebarBean of the same simple name, which
             * also carries an int id; the two classes are distinct.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
