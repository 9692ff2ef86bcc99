/*
 * Holds a response envelope: an int code, a String msg and one nested data record. That record
 * nests three kinds of child objects: a group of three lists under the JSON keys "1", "2" and "3";
 * a pair of lists named ping and huping; and one order-detail object. Gson's SerializedName
 * annotations link the numeric keys to Java-legal field names. Under Gson's default naming, every
 * other field binds only when its Java name matches the JSON key exactly, underscores included. No
 * method does more than read or write one field, so reaching a nested value means chaining getters
 * level by level, and any level is null when its key was absent.
 */
package com.talrotra.chinarailway.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top of the object tree; code and msg sit beside data rather than inside it. Gson sets fields
 * directly by reflection, so logic added to a setter would not run while parsing.
 */
public class PingJiaDetailsEntity {

    /**
     * Primitive int, so a missing key leaves 0 rather than null, and a caller cannot tell that
     * apart from a real 0.
     */
    private int code;
    /**
     * Null when the key is missing or holds JSON null.
     */
    private String msg;
    /**
     * Stays null when the payload has no data object, so check it before calling getData() chains
     * such as getData().getOrderdetail().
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

    /**
     * Returns the held reference itself, so changes made through the returned object show up in
     * this envelope too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Main record: ids, star values kept as text, timestamps, and three nested child objects.
     */
    public static class DataBean {

        /**
         * The four ints below are primitives and default to 0 when absent.
         */
        private int id;
        private int webuser_id;
        private int pwebuser_id;
        private int order_id;
        private String order_no;
        /**
         * Object holding the three numbered lists; null when the key is missing.
         */
        private EvaluatejsonBean evaluatejson;
        /**
         * Declared Object, so Gson fills it with a String, Double, List or map depending on the
         * JSON value, or null; use instanceof before casting.
         */
        private Object content;
        /**
         * Star values in this record are Strings, so parse them before any arithmetic; for example
         * "4.5" needs Double.parseDouble, not Integer.parseInt.
         */
        private String totalstar;
        private String star;
        /**
         * Also an Object field; the same instanceof check as for content applies.
         */
        private Object bz;
        /**
         * An int caps at 2147483647, and Gson rejects a larger JSON number with an exception
         * instead of truncating it.
         */
        private int createtime;
        private int updatetime;
        /**
         * The p-prefixed star fields mirror totalstar and star as separate text values; nothing
         * here keeps the two sets in step.
         */
        private String ptotalstar;
        private String pstar;
        private String final_pstar;
        /**
         * Holder of the ping and huping lists; distinct from evaluatejson despite the similar
         * name.
         */
        private EvaluatejsonArrBean evaluatejson_arr;
        /**
         * final_star1 and final_star2 are plain Strings alongside the final_star list below; each
         * is bound from its own JSON key.
         */
        private String final_star1;
        private String final_star2;
        /**
         * A single object, not a list, so the payload is expected to carry one order detail per
         * record.
         */
        private OrderdetailBean orderdetail;
        /**
         * Primitive int; an absent key gives 0.
         */
        private int gqpd;
        /**
         * List of Strings; JSON numbers inside the array arrive as their text form through Gson's
         * String adapter.
         */
        private List<String> final_star;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getWebuser_id() {
            return webuser_id;
        }

        public void setWebuser_id(int webuser_id) {
            this.webuser_id = webuser_id;
        }

        public int getPwebuser_id() {
            return pwebuser_id;
        }

        public void setPwebuser_id(int pwebuser_id) {
            this.pwebuser_id = pwebuser_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public EvaluatejsonBean getEvaluatejson() {
            return evaluatejson;
        }

        public void setEvaluatejson(EvaluatejsonBean evaluatejson) {
            this.evaluatejson = evaluatejson;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getTotalstar() {
            return totalstar;
        }

        public void setTotalstar(String totalstar) {
            this.totalstar = totalstar;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public Object getBz() {
            return bz;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public String getPtotalstar() {
            return ptotalstar;
        }

        public void setPtotalstar(String ptotalstar) {
            this.ptotalstar = ptotalstar;
        }

        public String getPstar() {
            return pstar;
        }

        public void setPstar(String pstar) {
            this.pstar = pstar;
        }

        public String getFinal_pstar() {
            return final_pstar;
        }

        public void setFinal_pstar(String final_pstar) {
            this.final_pstar = final_pstar;
        }

        public EvaluatejsonArrBean getEvaluatejson_arr() {
            return evaluatejson_arr;
        }

        public void setEvaluatejson_arr(EvaluatejsonArrBean evaluatejson_arr) {
            this.evaluatejson_arr = evaluatejson_arr;
        }

        public String getFinal_star1() {
            return final_star1;
        }

        public void setFinal_star1(String final_star1) {
            this.final_star1 = final_star1;
        }

        public String getFinal_star2() {
            return final_star2;
        }

        public void setFinal_star2(String final_star2) {
            this.final_star2 = final_star2;
        }

        public OrderdetailBean getOrderdetail() {
            return orderdetail;
        }

        public void setOrderdetail(OrderdetailBean orderdetail) {
            this.orderdetail = orderdetail;
        }

        public int getGqpd() {
            return gqpd;
        }

        public void setGqpd(int gqpd) {
            this.gqpd = gqpd;
        }

        /**
         * Hands back the live list, so adding to or clearing it alters this record.
         */
        public List<String> getFinal_star() {
            return final_star;
        }

        public void setFinal_star(List<String> final_star) {
            this.final_star = final_star;
        }

        /**
         * A JSON object whose keys are the digits "1", "2" and "3". Java identifiers cannot start
         * with a digit, so the fields use _$ names and the annotations carry the real keys. For
         * example, {"1":[{...}],"2":[]} yields _$1 with one element, _$2 empty and _$3 null.
         */
        public static class EvaluatejsonBean {
            /**
             * Renaming the field is harmless while this annotation stays; dropping the annotation
             * makes Gson look for the key "_$1" and leave the list null.
             */
            @SerializedName("1")
            private List<_$1Bean> _$1;
            /**
             * Same pattern for key "2", typed with its own element class.
             */
            @SerializedName("2")
            private List<_$2Bean> _$2;
            /**
             * Same pattern for key "3".
             */
            @SerializedName("3")
            private List<_$3Bean> _$3;

            /**
             * Accessor names follow the _$ field names, so any caller refers to get_$1 and set_$1
             * as written.
             */
            public List<_$1Bean> get_$1() {
                return _$1;
            }

            public void set_$1(List<_$1Bean> _$1) {
                this._$1 = _$1;
            }

            public List<_$2Bean> get_$2() {
                return _$2;
            }

            public void set_$2(List<_$2Bean> _$2) {
                this._$2 = _$2;
            }

            public List<_$3Bean> get_$3() {
                return _$3;
            }

            public void set_$3(List<_$3Bean> _$3) {
                this._$3 = _$3;
            }

            /**
             * Element of the "1" list: seven scalar fields plus a nested selection array.
             */
            public static class _$1Bean {

                private String title;
                private String status;
                private String type;
                /**
                 * The only int in the element; the other scalars are Strings even where they look
                 * numeric, such as rate.
                 */
                private int sort;
                /**
                 * Kept as a String, so compare it with equals against a string value, not with ==.
                 */
                private String is_hand;
                private String rate;
                /**
                 * Text, matching the write_star field of PingBean and HupingBean.
                 */
                private String write_star;
                /**
                 * Array of arrays: [["a","b"],["c"]] yields an outer list of size 2 whose inner
                 * lists have sizes 2 and 1.
                 */
                private List<List<String>> selection;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getIs_hand() {
                    return is_hand;
                }

                public void setIs_hand(String is_hand) {
                    this.is_hand = is_hand;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getWrite_star() {
                    return write_star;
                }

                public void setWrite_star(String write_star) {
                    this.write_star = write_star;
                }

                /**
                 * Returns the live nested list; changes to inner lists also reach this element.
                 */
                public List<List<String>> getSelection() {
                    return selection;
                }

                public void setSelection(List<List<String>> selection) {
                    this.selection = selection;
                }
            }

            /**
             * Same field set as _$1Bean but a separate class, so edits to one element type do not
             * carry over to the others.
             */
            public static class _$2Bean {

                private String title;
                private String status;
                private String type;
                private int sort;
                private String is_hand;
                private String rate;
                private String write_star;
                /**
                 * Same nested-array shape as in _$1Bean.
                 */
                private List<List<String>> selection;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getIs_hand() {
                    return is_hand;
                }

                public void setIs_hand(String is_hand) {
                    this.is_hand = is_hand;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getWrite_star() {
                    return write_star;
                }

                public void setWrite_star(String write_star) {
                    this.write_star = write_star;
                }

                public List<List<String>> getSelection() {
                    return selection;
                }

                public void setSelection(List<List<String>> selection) {
                    this.selection = selection;
                }
            }

            /**
             * Element type for the "3" list; its fields match those of the other two numbered
             * elements.
             */
            public static class _$3Bean {

                private String title;
                private String status;
                private String type;
                private int sort;
                private String is_hand;
                private String rate;
                private String write_star;
                /**
                 * Same nested-array shape as in the other two element classes.
                 */
                private List<List<String>> selection;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getIs_hand() {
                    return is_hand;
                }

                public void setIs_hand(String is_hand) {
                    this.is_hand = is_hand;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getWrite_star() {
                    return write_star;
                }

                public void setWrite_star(String write_star) {
                    this.write_star = write_star;
                }

                public List<List<String>> getSelection() {
                    return selection;
                }

                public void setSelection(List<List<String>> selection) {
                    this.selection = selection;
                }
            }
        }

        /**
         * Two parallel lists, ping and huping, whose elements share the same three String fields.
         */
        public static class EvaluatejsonArrBean {
            /**
             * Null when the key is missing; an empty JSON array gives an empty list instead.
             */
            private List<PingBean> ping;
            /**
             * Bound independently of ping; the two lists may differ in length.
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

            /**
             * Title, star and a single write_selection String; unlike the numbered elements, it
             * has no nested selection arrays.
             */
            public static class PingBean {

                private String title;
                private String write_star;
                /**
                 * A single String, not a list.
                 */
                private String write_selection;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getWrite_star() {
                    return write_star;
                }

                public void setWrite_star(String write_star) {
                    this.write_star = write_star;
                }

                public String getWrite_selection() {
                    return write_selection;
                }

                public void setWrite_selection(String write_selection) {
                    this.write_selection = write_selection;
                }
            }

            /**
             * Same three fields as PingBean, kept as its own class.
             */
            public static class HupingBean {

                private String title;
                private String write_star;
                /**
                 * A single String, as in PingBean.
                 */
                private String write_selection;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getWrite_star() {
                    return write_star;
                }

                public void setWrite_star(String write_star) {
                    this.write_star = write_star;
                }

                public String getWrite_selection() {
                    return write_selection;
                }

                public void setWrite_selection(String write_selection) {
                    this.write_selection = write_selection;
                }
            }
        }

        /**
         * Order line attached to the main record: ids, tool identity, quantity, price, lease
         * window and return state.
         */
        public static class OrderdetailBean {

            /**
             * The ints here default to 0 when their keys are missing.
             */
            private int id;
            private String order_no;
            private int webuser_id;
            private int pwebuser_id;
            private int needtool_id;
            private int order_id;
            private int tools_id;
            private String tools_no;
            private int num;
            /**
             * Declared Object while total_price is a String, so a numeric price arrives as a
             * Double and a quoted one as a String.
             */
            private Object price;
            /**
             * Text; parse it before summing or comparing amounts.
             */
            private String total_price;
            private String tools_name;
            private int createtime;
            /**
             * Object here, while DataBean.updatetime is an int; this one can hold JSON null
             * without failing.
             */
            private Object updatetime;
            /**
             * The lease fields are ints; the start and end times share the 2147483647 ceiling
             * noted for createtime.
             */
            private int leasedays;
            private int lease_starttime;
            private int lease_endtime;
            /**
             * Primitive int; an absent key reads as 0.
             */
            private int is_back;
            private int back_time;
            /**
             * List of Strings; null when absent, empty when the JSON array is empty.
             */
            private List<String> tools_images;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public int getWebuser_id() {
                return webuser_id;
            }

            public void setWebuser_id(int webuser_id) {
                this.webuser_id = webuser_id;
            }

            public int getPwebuser_id() {
                return pwebuser_id;
            }

            public void setPwebuser_id(int pwebuser_id) {
                this.pwebuser_id = pwebuser_id;
            }

            public int getNeedtool_id() {
                return needtool_id;
            }

            public void setNeedtool_id(int needtool_id) {
                this.needtool_id = needtool_id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getTools_id() {
                return tools_id;
            }

            public void setTools_id(int tools_id) {
                this.tools_id = tools_id;
            }

            public String getTools_no() {
                return tools_no;
            }

            public void setTools_no(String tools_no) {
                this.tools_no = tools_no;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getTools_name() {
                return tools_name;
            }

            public void setTools_name(String tools_name) {
                this.tools_name = tools_name;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public int getLeasedays() {
                return leasedays;
            }

            public void setLeasedays(int leasedays) {
                this.leasedays = leasedays;
            }

            public int getLease_starttime() {
                return lease_starttime;
            }

            public void setLease_starttime(int lease_starttime) {
                this.lease_starttime = lease_starttime;
            }

            public int getLease_endtime() {
                return lease_endtime;
            }

            public void setLease_endtime(int lease_endtime) {
                this.lease_endtime = lease_endtime;
            }

            public int getIs_back() {
                return is_back;
            }

            public void setIs_back(int is_back) {
                this.is_back = is_back;
            }

            public int getBack_time() {
                return back_time;
            }

            public void setBack_time(int back_time) {
                this.back_time = back_time;
            }

            /**
             * Returns the live list held by this detail object.
             */
            public List<String> getTools_images() {
                return tools_images;
            }

            public void setTools_images(List<String> tools_images) {
                this.tools_images = tools_images;
            }
        }
    }
}
