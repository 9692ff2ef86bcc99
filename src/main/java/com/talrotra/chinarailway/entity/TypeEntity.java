/*
 * Holds a reply whose data carries two string lists, ask_legal_type and ask_paper. WanShanInfo's
 * InfoBean has fields with the same two names, but there each is a single string.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class TypeEntity {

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
         * Stays null until set; an absent list is not turned into an empty one.
         */
        private List<String> ask_legal_type;
        private List<String> ask_paper;

        public List<String> getAsk_legal_type() {
            return ask_legal_type;
        }

        public void setAsk_legal_type(List<String> ask_legal_type) {
            this.ask_legal_type = ask_legal_type;
        }

        public List<String> getAsk_paper() {
            return ask_paper;
        }

        public void setAsk_paper(List<String> ask_paper) {
            this.ask_paper = ask_paper;
        }
    }
}
