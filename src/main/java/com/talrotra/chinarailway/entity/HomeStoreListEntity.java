/*
 * Holds a status code, a message and a list of DataBean store records. Each record has an id, a
 * name, a home city, a list of storetype strings, a logo image string and a storestar string.
 * Every value, including id and storestar, stays a string, so any numeric use needs parsing by the
 * caller.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class HomeStoreListEntity {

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
        private String name;
        private String home_city;
        /**
         * One store can carry several type strings; the list is stored by reference and reads null
         * if it was never set.
         */
        private List<String> storetype;
        private String logo_image;
        /**
         * Held as text rather than as a number, so a value such as "4.5" has to be parsed before
         * any arithmetic, and the parse can fail on empty or non-numeric text.
         */
        private String storestar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHome_city() {
            return home_city;
        }

        public void setHome_city(String home_city) {
            this.home_city = home_city;
        }

        public List<String> getStoretype() {
            return storetype;
        }

        public void setStoretype(List<String> storetype) {
            this.storetype = storetype;
        }

        public String getLogo_image() {
            return logo_image;
        }

        public void setLogo_image(String logo_image) {
            this.logo_image = logo_image;
        }

        public String getStorestar() {
            return storestar;
        }

        public void setStorestar(String storestar) {
            this.storestar = storestar;
        }
    }
}
