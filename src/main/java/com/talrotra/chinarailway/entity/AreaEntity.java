/*
 * Carries an int code, a String msg and a list of areas. Each area has a name, a list of SonBean
 * sub-areas that carry only a name, and a choose flag of its own.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class AreaEntity {

    private int code;
    private String msg;
    /**
     * Null until set, as is son in each DataBean, so both need a check before they are iterated.
     */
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
        private List<SonBean> son;
        // client-side selection state
        private boolean ischoose;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        /**
         * Returns false until setIschoose is called, because a boolean field starts as false.
         */
        public boolean isIschoose() {
            return ischoose;
        }

        public void setIschoose(boolean ischoose) {
            this.ischoose = ischoose;
        }
    }

    // Callers name it AreaEntity.SonBean, so it sits here rather than inside DataBean.
    public static class SonBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
