/*
 * Holds a reply with a numeric code, a message and a data object of seven strings about one store:
 * status, room_status, name, desc, introduce, service and storetype. Every field is text, the two
 * status values included, so a caller compares them as strings and must allow null for any field
 * that is unset.
 */
package com.talrotra.chinarailway.entity;

public class StoreMessageEntity {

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
         * Either status may be null, so a caller comparing them should put the constant first in
         * equals(), as UploadEntity.isUploaded does with its code; calling equals on a null field
         * throws.
         */
        private String status;
        private String room_status;
        private String name;
        private String desc;
        private String introduce;
        private String service;
        private String storetype;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRoom_status() {
            return room_status;
        }

        public void setRoom_status(String room_status) {
            this.room_status = room_status;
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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getStoretype() {
            return storetype;
        }

        public void setStoretype(String storetype) {
            this.storetype = storetype;
        }
    }
}
