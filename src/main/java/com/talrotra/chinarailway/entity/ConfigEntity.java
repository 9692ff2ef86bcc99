/*
 * Carries a code, a msg and a DataBean whose my_data list holds MyDataBean entries of a title and
 * an icon.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class ConfigEntity {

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
         * Two levels down, so one entry is reached with getData().getMy_data().get(i), and either
         * step can be null before it is set.
         */
        private List<MyDataBean> my_data;

        public List<MyDataBean> getMy_data() {
            return my_data;
        }

        public void setMy_data(List<MyDataBean> my_data) {
            this.my_data = my_data;
        }

        public static class MyDataBean {

            private String title;
            /**
             * Kept as a String; this class does not load or check it.
             */
            private String icon;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
