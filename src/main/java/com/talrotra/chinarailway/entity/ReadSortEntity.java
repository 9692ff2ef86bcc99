/*
 * Holds a reply with a numeric code, a message and a data object that wraps readList, a list of
 * entries that each pair an int id with a title. The data nests two levels, so a reader goes
 * through getData() and then getReadList(), and must allow either one to be null.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class ReadSortEntity {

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

        private List<ReadListBean> readList;

        public List<ReadListBean> getReadList() {
            return readList;
        }

        public void setReadList(List<ReadListBean> readList) {
            this.readList = readList;
        }

        public static class ReadListBean {

            /**
             * An int, so an id that is never set reads as 0 rather than null.
             */
            private int id;
            private String title;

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
        }
    }
}
