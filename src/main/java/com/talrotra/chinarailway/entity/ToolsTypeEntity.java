/*
 * Holds a reply whose data object gathers several lists: storebar entries with an int id and a
 * name, toolsclass entries with only a name, and five plain string lists. Each list is returned as
 * stored, with no copy, default or sorting, so a caller that fills a view from one keeps the
 * server's order and must guard against null.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class ToolsTypeEntity {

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
         * These items carry an id and a name, while StoreDetailsEntity's StorebarBean of the same
         * simple name carries only a name; the two are separate classes and are not
         * interchangeable.
         */
        private List<StorebarBean> storebar;
        private List<ToolsclassBean> toolsclass;
        /**
         * This and the four lists below hold bare strings, so a chosen entry is known only by its
         * text or by its index in the list.
         */
        private List<String> toolstitles;
        private List<String> leasetype;
        private List<String> infeedesc;
        private List<String> askoli;
        private List<String> askfood;

        public List<StorebarBean> getStorebar() {
            return storebar;
        }

        public void setStorebar(List<StorebarBean> storebar) {
            this.storebar = storebar;
        }

        public List<ToolsclassBean> getToolsclass() {
            return toolsclass;
        }

        public void setToolsclass(List<ToolsclassBean> toolsclass) {
            this.toolsclass = toolsclass;
        }

        public List<String> getToolstitles() {
            return toolstitles;
        }

        public void setToolstitles(List<String> toolstitles) {
            this.toolstitles = toolstitles;
        }

        public List<String> getLeasetype() {
            return leasetype;
        }

        public void setLeasetype(List<String> leasetype) {
            this.leasetype = leasetype;
        }

        public List<String> getInfeedesc() {
            return infeedesc;
        }

        public void setInfeedesc(List<String> infeedesc) {
            this.infeedesc = infeedesc;
        }

        public List<String> getAskoli() {
            return askoli;
        }

        public void setAskoli(List<String> askoli) {
            this.askoli = askoli;
        }

        public List<String> getAskfood() {
            return askfood;
        }

        public void setAskfood(List<String> askfood) {
            this.askfood = askfood;
        }

        public static class StorebarBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ToolsclassBean {

            /**
             * A wrapper holding just a name, so toolsclass differs from the string lists only in
             * needing getName() to read each entry.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
