/*
 * Holds a status code, a message and a single DataBean whose bid_result list nests several levels
 * deep. Each BidResultBean gives a webuser_id, an end price, a StoreBean with a name, a list of
 * ToolDataBean tools and a select flag. Each ToolDataBean carries an id, a title, a tools_no and a
 * list of image strings. Reaching one tool's first image takes
 * getData().getBid_result().get(i).getTool_data().get(j).getImages().get(0), and a null at any
 * step along that chain throws a NullPointerException.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class JingJiaChooseDevicesEntity {

    private int code;
    private String msg;
    /**
     * A single object rather than a list; it stays null until setData runs.
     */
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

        private List<BidResultBean> bid_result;

        public List<BidResultBean> getBid_result() {
            return bid_result;
        }

        public void setBid_result(List<BidResultBean> bid_result) {
            this.bid_result = bid_result;
        }

        /**
         * One entry of bid_result; its fields are independent and none is derived from another.
         */
        public static class BidResultBean {

            private String webuser_id;
            /**
             * A string, so comparing bids as text misorders them: "100" sorts before "90" because
             * '1' comes before '9'.
             */
            private String end_price;
            private StoreBean store;
            private List<ToolDataBean> tool_data;
            /**
             * Starts false, and each BidResultBean keeps its own flag; calling setSelect on one
             * entry does not clear the others.
             */
            private boolean select;

            public String getWebuser_id() {
                return webuser_id;
            }

            public void setWebuser_id(String webuser_id) {
                this.webuser_id = webuser_id;
            }

            public String getEnd_price() {
                return end_price;
            }

            public void setEnd_price(String end_price) {
                this.end_price = end_price;
            }

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            public List<ToolDataBean> getTool_data() {
                return tool_data;
            }

            public void setTool_data(List<ToolDataBean> tool_data) {
                this.tool_data = tool_data;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class StoreBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class ToolDataBean {

                private String id;
                private String title;
                private String tools_no;
                /**
                 * One tool's image strings, kept by reference as given; an empty list and null are
                 * both stored unchanged.
                 */
                private List<String> images;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTools_no() {
                    return tools_no;
                }

                public void setTools_no(String tools_no) {
                    this.tools_no = tools_no;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }
            }
        }
    }
}
