/*
 * Holds a status code, a message and one DataBean with two lists, ping and huping. The beans in
 * both lists have the same shape: a title, a nested list of selection strings and a float xj.
 * Because PingBean and HupingBean are separate classes with identical fields, code written for one
 * does not accept the other.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class PjCZEntity {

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

        private List<PingBean> ping;
        /**
         * Kept apart from ping; the two lists are set separately and need not be the same length.
         */
        private List<HupingBean> huping;

        public List<PingBean> getPing() {
            return ping;
        }

        public void setPing(List<PingBean> ping) {
            this.ping = ping;
        }

        public List<HupingBean> getHuping() {
            return huping;
        }

        public void setHuping(List<HupingBean> huping) {
            this.huping = huping;
        }

        public static class PingBean {

            private String title;
            /**
             * A list of lists, so getSelection().get(1).get(0) is the first string of the second
             * inner list. Inner lists can differ in length, and nothing here checks either index.
             */
            private List<List<String>> selection;
            // the star value; the app sets it from 1 to 5 and sends it back as text
            private float xj;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<List<String>> getSelection() {
                return selection;
            }

            public void setSelection(List<List<String>> selection) {
                this.selection = selection;
            }

            public float getXj() {
                return xj;
            }

            public void setXj(float xj) {
                this.xj = xj;
            }
        }

        public static class HupingBean {

            private String title;
            /**
             * Same nested shape as PingBean's selection; calling get(0) on an empty inner list
             * throws.
             */
            private List<List<String>> selection;
            // the star value; the app sets it from 1 to 5 and sends it back as text
            private float xj;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<List<String>> getSelection() {
                return selection;
            }

            public void setSelection(List<List<String>> selection) {
                this.selection = selection;
            }

            public float getXj() {
                return xj;
            }

            public void setXj(float xj) {
                this.xj = xj;
            }
        }
    }
}
