package com.talrotra.chinarailway.entity;

public class BaseEntity {

    private int code;
    private String msg;
    // a string: the login token, the agreement text, or a message
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
