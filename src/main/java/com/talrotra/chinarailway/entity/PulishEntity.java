/*
 * Holds a reply made of a numeric code, a message and a data object with four string lists,
 * need_type, company, askpaper and asklegal, reached only through plain getters and setters.
 * Nothing here checks values: a code that is never set stays 0 and a list that is never set stays
 * null.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class PulishEntity {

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
         * Each getter hands back the stored list itself, so a caller who changes the returned list
         * changes this object's list too.
         */
        private List<String> need_type;
        private List<String> company;
        private List<String> askpaper;
        private List<String> asklegal;

        public List<String> getNeed_type() {
            return need_type;
        }

        public void setNeed_type(List<String> need_type) {
            this.need_type = need_type;
        }

        public List<String> getCompany() {
            return company;
        }

        public void setCompany(List<String> company) {
            this.company = company;
        }

        public List<String> getAskpaper() {
            return askpaper;
        }

        public void setAskpaper(List<String> askpaper) {
            this.askpaper = askpaper;
        }

        public List<String> getAsklegal() {
            return asklegal;
        }

        public void setAsklegal(List<String> asklegal) {
            this.asklegal = asklegal;
        }
    }
}
