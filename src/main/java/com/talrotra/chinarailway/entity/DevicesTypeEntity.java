/*
 * Describes a four-level tree: each DataBean holds named FirstSonBean items, which hold SecondBean
 * items, which hold ToolsnormsBean leaves of one norms string. The three inner levels are declared
 * directly in this class, not inside one another, so each is named DevicesTypeEntity.X.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class DevicesTypeEntity {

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

        private String name;
        /**
         * Null until set; the list on each level can be null on its own, so walking down to norms
         * needs a check at every step.
         */
        private List<FirstSonBean> first_son;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<FirstSonBean> getFirst_son() {
            return first_son;
        }

        public void setFirst_son(List<FirstSonBean> first_son) {
            this.first_son = first_son;
        }

    }

    public static class FirstSonBean {

        private String name;
        /**
         * Only this level has a desc as well as a name.
         */
        private String desc;
        private List<SecondBean> second_son;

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

        public List<SecondBean> getSecond_son() {
            return second_son;
        }

        public void setSecond_son(List<SecondBean> second_son) {
            this.second_son = second_son;
        }

    }

    public static class SecondBean {

        private String name;
        /**
         * A leaf is reached as
         * getData().get(0).getFirst_son().get(0).getSecond_son().get(0).getToolsnorms().get(0).getNorms().
         */
        private List<ToolsnormsBean> toolsnorms;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ToolsnormsBean> getToolsnorms() {
            return toolsnorms;
        }

        public void setToolsnorms(List<ToolsnormsBean> toolsnorms) {
            this.toolsnorms = toolsnorms;
        }

    }

    public static class ToolsnormsBean {

        /**
         * The leaf: a single String with no list below it.
         */
        private String norms;

        public String getNorms() {
            return norms;
        }

        public void setNorms(String norms) {
            this.norms = norms;
        }

    }

}

