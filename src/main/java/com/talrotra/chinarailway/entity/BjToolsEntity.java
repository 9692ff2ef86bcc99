/*
 * Holds one nested record as plain mutable beans: a top-level code and msg pair wraps a single
 * DataBean. The DataBean carries bid summary values, one BidBean, a list of BiddetailBean rows and
 * a list of BidResultBean entries. Each BidResultBean in turn nests a StoreBean, a WebuserBean,
 * one BidDetailBean and lists of ToolDataBean and UserBiddetailBean, while BidBean nests a
 * NeedBean and lists of NeedtoolBean and BiddingdetailBean. Data goes in only through setters and
 * comes out through getters that return the stored value or reference unchanged, with no
 * validation, conversion or derived state. No call order is required, and a getter called before
 * its setter returns the Java default (0, 0.0, false or null).
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

/**
 * BjTools 实体类
 */

public class BjToolsEntity {

    /**
     * Unset, this reads 0, so a record that never had its code assigned cannot be told apart from
     * one assigned 0. The setter accepts any int, including negatives.
     */
    private int code;
    /**
     * Null until setMsg is called; nothing here substitutes a default text.
     */
    private String msg;
    /**
     * The only link to the nested data and null until setData runs, so a chained call such as
     * getData().getBid() throws NullPointerException on an entity whose data was never set.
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
     * Returns the held DataBean itself rather than a copy, so changes made through the returned
     * object are seen by every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given. If the same DataBean is passed to two entities, a change made
     * through either one shows up in both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built with new BjToolsEntity.DataBean() without any
     * BjToolsEntity instance. It only stores values; nothing here ties is_bid to bid, is_mybid to
     * my_price, or the two lists to each other.
     */
    public static class DataBean {

        /**
         * Free-form String with no allowed set of values; BidBean, BiddetailBean and the other
         * nested beans each keep their own separate status field.
         */
        private String status;
        /**
         * Single nested BidBean, null until set. It is distinct from the BiddetailBean list and
         * from each BidResultBean's bid_detail; setting one leaves the others untouched.
         */
        private BidBean bid;
        /**
         * Kept as a String here, while BidBean.first_price is typed Object, so copying a value
         * between the two needs a conversion or cast. Before arithmetic the text has to be parsed;
         * Double.parseDouble(null) throws NullPointerException.
         */
        private String first_price;
        /**
         * String identifier, whereas many web user ids elsewhere in this file are int; comparing
         * it with one of those needs String.valueOf or Integer.parseInt first.
         */
        private String uid;
        private String snd_gid;
        /**
         * An int despite the is_ prefix, and the setter takes any value, so a check written as
         * is_bid == 1 treats 2 or -1 the same as 0.
         */
        private int is_bid;
        /**
         * Prices here are text. Comparing now_price with my_price through String.compareTo is
         * character by character: "9.00".compareTo("10.00") is positive because '9' sorts after
         * '1', so numeric comparison needs parsing first.
         */
        private String now_price;
        private String my_price;
        /**
         * Int flag-like value with no range check, handled independently of is_bid; setting one
         * does not change the other.
         */
        private int is_mybid;
        /**
         * Text identifier, so leading zeros or non-digit characters survive as given.
         */
        private String order_id;
        private String snd;
        /**
         * An int like BidBean.need_id, so the two can be compared directly, but nothing copies one
         * into the other.
         */
        private int need_id;
        /**
         * Plain int with no bound, stored independently of every list in this bean.
         */
        private int is_ok_toolnum;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSnd() {
            return snd;
        }

        public void setSnd(String snd) {
            this.snd = snd;
        }

        public BidBean getBid() {
            return bid;
        }

        public void setBid(BidBean bid) {
            this.bid = bid;
        }

        public String getFirst_price() {
            return first_price;
        }

        public void setFirst_price(String first_price) {
            this.first_price = first_price;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSnd_gid() {
            return snd_gid;
        }

        public void setSnd_gid(String snd_gid) {
            this.snd_gid = snd_gid;
        }

        public int getIs_bid() {
            return is_bid;
        }

        public void setIs_bid(int is_bid) {
            this.is_bid = is_bid;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public String getMy_price() {
            return my_price;
        }

        public void setMy_price(String my_price) {
            this.my_price = my_price;
        }

        public int getIs_mybid() {
            return is_mybid;
        }

        public void setIs_mybid(int is_mybid) {
            this.is_mybid = is_mybid;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getNeed_id() {
            return need_id;
        }

        public void setNeed_id(int need_id) {
            this.need_id = need_id;
        }

        public int getIs_ok_toolnum() {
            return is_ok_toolnum;
        }

        public void setIs_ok_toolnum(int is_ok_toolnum) {
            this.is_ok_toolnum = is_ok_toolnum;
        }

        /**
         * Returns the stored list, not a copy: after setBiddetail with a list of 2 rows,
         * getBiddetail().add(row) makes a later getBiddetail().size() return 3. Returns null if
         * the setter never ran.
         */
        public List<BiddetailBean> getBiddetail() {
            return biddetail;
        }

        /**
         * Keeps the caller's list reference, so code that still holds that list and later edits it
         * changes this bean's contents too.
         */
        public void setBiddetail(List<BiddetailBean> biddetail) {
            this.biddetail = biddetail;
        }

        /**
         * Same sharing rule as getBiddetail: the returned list is the live one held by this bean.
         */
        public List<BidResultBean> getBid_result() {
            return bid_result;
        }

        /**
         * Stores the reference without copying or checking for null entries or duplicates.
         */
        public void setBid_result(List<BidResultBean> bid_result) {
            this.bid_result = bid_result;
        }

        /**
         * Declared after its accessors; Java lets methods use a field declared later in the class,
         * so its position has no effect on behavior.
         */
        private List<BiddetailBean> biddetail;

        /**
         * Each element carries its own select flag; this list holds no separate record of which
         * entries are selected.
         */
        private List<BidResultBean> bid_result;

        /**
         * One entry in the bid_result list. Its own id, bidding_id and webuser_id are Strings,
         * while the nested StoreBean, WebuserBean and detail beans use int ids, so matching across
         * them needs a conversion, for example String.valueOf(15).equals("15") is true.
         */
        public static class BidResultBean {

            /**
             * String id, unlike the int id fields of the beans nested inside this class.
             */
            private String id;
            /**
             * Text here but int in UserBiddetailBean and BidDetailBean. Matching "15" against 15
             * needs Integer.parseInt("15") == 15 or the reverse; parseInt throws
             * NumberFormatException on text that is not a number.
             */
            private String bidding_id;
            /**
             * String, while WebuserBean.id is int; nothing here checks that the two refer to the
             * same number.
             */
            private String webuser_id;
            /**
             * Price stored as text, parsed by the caller before any arithmetic or numeric
             * ordering.
             */
            private String end_price;
            /**
             * Free-form String; no date format is enforced, so ordering entries by it compares
             * characters rather than times.
             */
            private String baojia_time;
            /**
             * Nested store data, null until set; not checked against the ToolDataBean store_id
             * values in tool_data.
             */
            private StoreBean store;
            private WebuserBean webuser;
            /**
             * A single detail object, separate from the user_biddetail list; the two are set and
             * read independently.
             */
            private BidDetailBean bid_detail;
            /**
             * Not derived from user_biddetail or tool_data: setting a list leaves this count
             * unchanged, so a count of 3 can sit beside a list of 1.
             */
            private int bid_detail_count;
            /**
             * List of tools attached to this entry; returned by its getter without copying.
             */
            private List<ToolDataBean> tool_data;
            /**
             * Rows of the same shape as BidDetailBean, except that createtime is an int here.
             */
            private List<UserBiddetailBean> user_biddetail;
            /**
             * The only boolean in the file, false until set. Nothing links the flags of different
             * entries: calling setSelect(true) on two entries of bid_result leaves both true, so
             * any single-choice rule has to be kept by the calling code.
             */
            private boolean select;


            /**
             * Uses the JavaBeans is prefix that applies to boolean properties, so bean tools see a
             * property named select.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBidding_id() {
                return bidding_id;
            }

            public void setBidding_id(String bidding_id) {
                this.bidding_id = bidding_id;
            }

            public String getWebuser_id() {
                return webuser_id;
            }

            public void setWebuser_id(String webuser_id) {
                this.webuser_id = webuser_id;
            }



            /**
             * Returns the stored object, null when unset; changes made through it affect this
             * entry.
             */
            public BidDetailBean getBid_detail() {
                return bid_detail;
            }

            public void setBid_detail(BidDetailBean bid_detail) {
                this.bid_detail = bid_detail;
            }

            /**
             * Reads the stored count only; it is not computed from any list.
             */
            public int getBid_detail_count() {
                return bid_detail_count;
            }

            public void setBid_detail_count(int bid_detail_count) {
                this.bid_detail_count = bid_detail_count;
            }

            public String getEnd_price() {
                return end_price;
            }

            public void setEnd_price(String end_price) {
                this.end_price = end_price;
            }

            public String getBaojia_time() {
                return baojia_time;
            }

            public void setBaojia_time(String baojia_time) {
                this.baojia_time = baojia_time;
            }

            public WebuserBean getWebuser() {
                return webuser;
            }

            public void setWebuser(WebuserBean webuser) {
                this.webuser = webuser;
            }

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            /**
             * Returns the live list, so adding or removing rows through it changes this entry.
             */
            public List<UserBiddetailBean> getUser_biddetail() {
                return user_biddetail;
            }

            public void setUser_biddetail(List<UserBiddetailBean> user_biddetail) {
                this.user_biddetail = user_biddetail;
            }

            /**
             * Returns the live tool list, or null if setTool_data was never called.
             */
            public List<ToolDataBean> getTool_data() {
                return tool_data;
            }

            public void setTool_data(List<ToolDataBean> tool_data) {
                this.tool_data = tool_data;
            }

            /**
             * The widest bean in the file, mixing String, int, double, Object and List<String>
             * fields. Fields with similar names do not share a type: is_oli and is_food are
             * Strings while is_delete and is_ok are ints, and createtime is a String while
             * updatetime is an int.
             */
            public static class ToolDataBean {

                /**
                 * Int id, while store_id and storeroom_id in this same bean are Strings and
                 * storebar_id is an int.
                 */
                private int id;
                private String title;
                private String tools_no;
                /**
                 * The first of three separate class id Strings; toolsclass_id_second and
                 * toolsclass_id_third are set on their own, and nothing requires all three to be
                 * filled in.
                 */
                private String toolsclass_id;
                private String toolstar;
                /**
                 * Plain int with no range check.
                 */
                private int weigh;
                private String desc;
                private String norms;
                private String location_city;
                private String outfactory_date;
                /**
                 * Typed Object, so the getter returns whatever was assigned; callers need an
                 * instanceof check before casting, since a cast to the wrong type throws
                 * ClassCastException.
                 */
                private Object toolsask;
                private String makecj;
                private String frame_no;
                private String engine_no;
                /**
                 * Price kept as text, like the other price fields in the file; parse before
                 * summing or comparing.
                 */
                private String lease_price;
                private String special_image;
                private String store_id;
                private String storeroom_id;
                private String video_file;
                private String content;
                private String lease_type;
                /**
                 * The only double in the file, so it can hold fractional values such as 1.5.
                 * Binary floating point means sums may not be exact: 0.1 + 0.2 == 0.3 is false in
                 * Java.
                 */
                private double work_month;
                private String enterprice_type;
                /**
                 * Plain int; nothing ties it to any other people-related field in the file.
                 */
                private int need_people;
                /**
                 * A String despite the is_ prefix, so a test must compare text with equals rather
                 * than an int with ==.
                 */
                private String is_oli;
                private String oli_type;
                private String is_food;
                private String food_type;
                /**
                 * Int here, while the String-typed is_oli and is_food in the same bean need text
                 * comparison.
                 */
                private int is_delete;
                /**
                 * Text, while updatetime just below is an int, so ordering one against the other
                 * needs a conversion first.
                 */
                private String createtime;
                /**
                 * Int, so it is limited to the 32-bit signed range, at most 2147483647.
                 */
                private int updatetime;
                private String videotime;
                private int storebar_id;
                /**
                 * This field and the following shi and qu are Strings kept on this bean alone;
                 * WebuserBean has fields with the same names, and nothing copies values between
                 * them.
                 */
                private String sheng;
                private String shi;
                private String qu;
                /**
                 * Object-typed like order_sl just below; read with an instanceof check before any
                 * cast.
                 */
                private Object bz;
                private Object order_sl;
                private String toolsclass_id_second;
                private String toolsclass_id_third;
                /**
                 * A single String, separate from the images list; setting one does not update the
                 * other.
                 */
                private String images_1;
                /**
                 * Stored independently of status: calling setStatus leaves status_text as it was.
                 */
                private String status_text;
                private int is_ok;
                /**
                 * The list reference passed to setImages, returned as is.
                 */
                private List<String> images;
                private String status;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public int getWebuser_id() {
                    return webuser_id;
                }

                public void setWebuser_id(int webuser_id) {
                    this.webuser_id = webuser_id;
                }

                /**
                 * Declared after its accessors, which Java allows. An int here, while
                 * BidResultBean.webuser_id is a String.
                 */
                private int webuser_id;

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

                public String getTools_no() {
                    return tools_no;
                }

                public void setTools_no(String tools_no) {
                    this.tools_no = tools_no;
                }

                public String getToolsclass_id() {
                    return toolsclass_id;
                }

                public void setToolsclass_id(String toolsclass_id) {
                    this.toolsclass_id = toolsclass_id;
                }

                public String getToolstar() {
                    return toolstar;
                }

                public void setToolstar(String toolstar) {
                    this.toolstar = toolstar;
                }

                public int getWeigh() {
                    return weigh;
                }

                public void setWeigh(int weigh) {
                    this.weigh = weigh;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getNorms() {
                    return norms;
                }

                public void setNorms(String norms) {
                    this.norms = norms;
                }

                public String getLocation_city() {
                    return location_city;
                }

                public void setLocation_city(String location_city) {
                    this.location_city = location_city;
                }

                public String getOutfactory_date() {
                    return outfactory_date;
                }

                public void setOutfactory_date(String outfactory_date) {
                    this.outfactory_date = outfactory_date;
                }

                public Object getToolsask() {
                    return toolsask;
                }

                public void setToolsask(Object toolsask) {
                    this.toolsask = toolsask;
                }

                public String getMakecj() {
                    return makecj;
                }

                public void setMakecj(String makecj) {
                    this.makecj = makecj;
                }

                public String getFrame_no() {
                    return frame_no;
                }

                public void setFrame_no(String frame_no) {
                    this.frame_no = frame_no;
                }

                public String getEngine_no() {
                    return engine_no;
                }

                public void setEngine_no(String engine_no) {
                    this.engine_no = engine_no;
                }

                public String getLease_price() {
                    return lease_price;
                }

                public void setLease_price(String lease_price) {
                    this.lease_price = lease_price;
                }

                public String getSpecial_image() {
                    return special_image;
                }

                public void setSpecial_image(String special_image) {
                    this.special_image = special_image;
                }

                public String getStore_id() {
                    return store_id;
                }

                public void setStore_id(String store_id) {
                    this.store_id = store_id;
                }

                public String getStoreroom_id() {
                    return storeroom_id;
                }

                public void setStoreroom_id(String storeroom_id) {
                    this.storeroom_id = storeroom_id;
                }

                public String getVideo_file() {
                    return video_file;
                }

                public void setVideo_file(String video_file) {
                    this.video_file = video_file;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getLease_type() {
                    return lease_type;
                }

                public void setLease_type(String lease_type) {
                    this.lease_type = lease_type;
                }

                /**
                 * Returns the stored double; 0.0 when never set.
                 */
                public double getWork_month() {
                    return work_month;
                }

                public void setWork_month(double work_month) {
                    this.work_month = work_month;
                }

                public String getEnterprice_type() {
                    return enterprice_type;
                }

                public void setEnterprice_type(String enterprice_type) {
                    this.enterprice_type = enterprice_type;
                }

                public int getNeed_people() {
                    return need_people;
                }

                public void setNeed_people(int need_people) {
                    this.need_people = need_people;
                }

                public String getIs_oli() {
                    return is_oli;
                }

                public void setIs_oli(String is_oli) {
                    this.is_oli = is_oli;
                }

                public String getOli_type() {
                    return oli_type;
                }

                public void setOli_type(String oli_type) {
                    this.oli_type = oli_type;
                }

                public String getIs_food() {
                    return is_food;
                }

                public void setIs_food(String is_food) {
                    this.is_food = is_food;
                }

                public String getFood_type() {
                    return food_type;
                }

                public void setFood_type(String food_type) {
                    this.food_type = food_type;
                }

                public int getIs_delete() {
                    return is_delete;
                }

                public void setIs_delete(int is_delete) {
                    this.is_delete = is_delete;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public int getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(int updatetime) {
                    this.updatetime = updatetime;
                }

                public String getVideotime() {
                    return videotime;
                }

                public void setVideotime(String videotime) {
                    this.videotime = videotime;
                }

                public int getStorebar_id() {
                    return storebar_id;
                }

                public void setStorebar_id(int storebar_id) {
                    this.storebar_id = storebar_id;
                }

                public String getSheng() {
                    return sheng;
                }

                public void setSheng(String sheng) {
                    this.sheng = sheng;
                }

                public String getShi() {
                    return shi;
                }

                public void setShi(String shi) {
                    this.shi = shi;
                }

                public String getQu() {
                    return qu;
                }

                public void setQu(String qu) {
                    this.qu = qu;
                }

                public Object getBz() {
                    return bz;
                }

                public void setBz(Object bz) {
                    this.bz = bz;
                }

                public Object getOrder_sl() {
                    return order_sl;
                }

                public void setOrder_sl(Object order_sl) {
                    this.order_sl = order_sl;
                }

                public String getToolsclass_id_second() {
                    return toolsclass_id_second;
                }

                public void setToolsclass_id_second(String toolsclass_id_second) {
                    this.toolsclass_id_second = toolsclass_id_second;
                }

                public String getToolsclass_id_third() {
                    return toolsclass_id_third;
                }

                public void setToolsclass_id_third(String toolsclass_id_third) {
                    this.toolsclass_id_third = toolsclass_id_third;
                }

                public String getImages_1() {
                    return images_1;
                }

                public void setImages_1(String images_1) {
                    this.images_1 = images_1;
                }

                public String getStatus_text() {
                    return status_text;
                }

                public void setStatus_text(String status_text) {
                    this.status_text = status_text;
                }

                public int getIs_ok() {
                    return is_ok;
                }

                public void setIs_ok(int is_ok) {
                    this.is_ok = is_ok;
                }

                /**
                 * Returns the held list itself; edits through it change this bean.
                 */
                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }
            }

            /**
             * Row type for BidResultBean's user_biddetail list. It has the same field names as
             * BidDetailBean, but createtime is an int here and a String there, so a row cannot be
             * copied field by field without converting.
             */
            public static class UserBiddetailBean {

                private int id;
                private int webuser_id;
                private int bidding_id;
                private String price;
                /**
                 * Object-typed here, but a String in BiddetailBean and BiddingdetailBean; casting
                 * it to String throws ClassCastException if a non-String was assigned.
                 */
                private Object reduce_price;
                /**
                 * Int, 0 when unset; no list in this file is sorted by it within these classes.
                 */
                private int sort;
                private String status;
                /**
                 * Int here, unlike the String createtime of the sibling detail beans.
                 */
                private int createtime;
                /**
                 * Object-typed; needs an instanceof check before use.
                 */
                private Object updatetime;
                /**
                 * A separate text value from price; neither is derived from the other.
                 */
                private String original_price;
                /**
                 * Object-typed, unlike the String user_original in BiddetailBean.
                 */
                private Object user_original;
                /**
                 * Int with no range check; several detail rows may each hold the same value.
                 */
                private int is_first;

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

                public int getBidding_id() {
                    return bidding_id;
                }

                public void setBidding_id(int bidding_id) {
                    this.bidding_id = bidding_id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public Object getReduce_price() {
                    return reduce_price;
                }

                public void setReduce_price(Object reduce_price) {
                    this.reduce_price = reduce_price;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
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

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }

                public Object getUser_original() {
                    return user_original;
                }

                public void setUser_original(Object user_original) {
                    this.user_original = user_original;
                }

                public int getIs_first() {
                    return is_first;
                }

                public void setIs_first(int is_first) {
                    this.is_first = is_first;
                }
            }

            /**
             * Store data nested in each BidResultBean. Unlike ToolDataBean, its images field is
             * one String rather than a list, and createtime and updatetime are both ints.
             */
            public static class StoreBean {

                private int id;
                private int webuser_id;
                private String name;
                /**
                 * Object-typed like introduce below; read with an instanceof check before casting.
                 */
                private Object logo_image;
                /**
                 * Text, while NeedtoolBean.toolstar is an int, so comparing the two needs parsing.
                 */
                private String storestar;
                private String images;
                private String desc;
                private Object introduce;
                private String service;
                private String status;
                /**
                 * Int, the same type as updatetime below, so the two can be compared directly.
                 */
                private int createtime;
                private int updatetime;
                private int sort;
                /**
                 * Free-form String with no fixed set of values in this class.
                 */
                private String storetype;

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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Object getLogo_image() {
                    return logo_image;
                }

                public void setLogo_image(Object logo_image) {
                    this.logo_image = logo_image;
                }

                public String getStorestar() {
                    return storestar;
                }

                public void setStorestar(String storestar) {
                    this.storestar = storestar;
                }

                public String getImages() {
                    return images;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public Object getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(Object introduce) {
                    this.introduce = introduce;
                }

                public String getService() {
                    return service;
                }

                public void setService(String service) {
                    this.service = service;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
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

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getStoretype() {
                    return storetype;
                }

                public void setStoretype(String storetype) {
                    this.storetype = storetype;
                }
            }

            /**
             * Web user data nested in each BidResultBean. Several properties appear three times,
             * as a raw value, a _desc String and a _text String, and each is stored on its own:
             * setStatus("x") leaves status_desc and status_text as they were.
             */
            public static class WebuserBean {

                /**
                 * Int id, while BidResultBean.webuser_id is a String; matching them needs a
                 * conversion.
                 */
                private int id;
                private String avatar_image;
                private String nickname;
                private String company;
                private String status;
                /**
                 * Plain int, 0 when unset.
                 */
                private int leasescore;
                /**
                 * The raw value behind account_check_desc and account_check_text, none of which is
                 * derived from the others here.
                 */
                private String account_check;
                private String is_system;
                private String home_city;
                /**
                 * A String despite the is_ prefix, so it is compared with equals.
                 */
                private String is_blacklist;
                /**
                 * Same names as ToolDataBean's fields but a separate copy; changing one bean's
                 * value leaves the other's alone.
                 */
                private String sheng;
                private String shi;
                private String qu;
                private String ask_legal_type;
                private String ask_paper;
                /**
                 * This and the other _desc and _text fields are plain Strings with no link to
                 * their raw counterparts inside this class.
                 */
                private String status_desc;
                private String account_check_desc;
                private String is_system_desc;
                private String is_blacklist_desc;
                private String status_text;
                private String account_check_text;
                private String is_system_text;
                private String is_blacklist_text;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getAvatar_image() {
                    return avatar_image;
                }

                public void setAvatar_image(String avatar_image) {
                    this.avatar_image = avatar_image;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getCompany() {
                    return company;
                }

                public void setCompany(String company) {
                    this.company = company;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public int getLeasescore() {
                    return leasescore;
                }

                public void setLeasescore(int leasescore) {
                    this.leasescore = leasescore;
                }

                public String getAccount_check() {
                    return account_check;
                }

                public void setAccount_check(String account_check) {
                    this.account_check = account_check;
                }

                public String getIs_system() {
                    return is_system;
                }

                public void setIs_system(String is_system) {
                    this.is_system = is_system;
                }

                public String getHome_city() {
                    return home_city;
                }

                public void setHome_city(String home_city) {
                    this.home_city = home_city;
                }

                public String getIs_blacklist() {
                    return is_blacklist;
                }

                public void setIs_blacklist(String is_blacklist) {
                    this.is_blacklist = is_blacklist;
                }

                public String getSheng() {
                    return sheng;
                }

                public void setSheng(String sheng) {
                    this.sheng = sheng;
                }

                public String getShi() {
                    return shi;
                }

                public void setShi(String shi) {
                    this.shi = shi;
                }

                public String getQu() {
                    return qu;
                }

                public void setQu(String qu) {
                    this.qu = qu;
                }

                public String getAsk_legal_type() {
                    return ask_legal_type;
                }

                public void setAsk_legal_type(String ask_legal_type) {
                    this.ask_legal_type = ask_legal_type;
                }

                public String getAsk_paper() {
                    return ask_paper;
                }

                public void setAsk_paper(String ask_paper) {
                    this.ask_paper = ask_paper;
                }

                public String getStatus_desc() {
                    return status_desc;
                }

                public void setStatus_desc(String status_desc) {
                    this.status_desc = status_desc;
                }

                public String getAccount_check_desc() {
                    return account_check_desc;
                }

                public void setAccount_check_desc(String account_check_desc) {
                    this.account_check_desc = account_check_desc;
                }

                public String getIs_system_desc() {
                    return is_system_desc;
                }

                public void setIs_system_desc(String is_system_desc) {
                    this.is_system_desc = is_system_desc;
                }

                public String getIs_blacklist_desc() {
                    return is_blacklist_desc;
                }

                public void setIs_blacklist_desc(String is_blacklist_desc) {
                    this.is_blacklist_desc = is_blacklist_desc;
                }

                public String getStatus_text() {
                    return status_text;
                }

                public void setStatus_text(String status_text) {
                    this.status_text = status_text;
                }

                public String getAccount_check_text() {
                    return account_check_text;
                }

                public void setAccount_check_text(String account_check_text) {
                    this.account_check_text = account_check_text;
                }

                public String getIs_system_text() {
                    return is_system_text;
                }

                public void setIs_system_text(String is_system_text) {
                    this.is_system_text = is_system_text;
                }

                public String getIs_blacklist_text() {
                    return is_blacklist_text;
                }

                public void setIs_blacklist_text(String is_blacklist_text) {
                    this.is_blacklist_text = is_blacklist_text;
                }
            }

            /**
             * The single detail object held by BidResultBean.bid_detail. Its createtime is a
             * String, while UserBiddetailBean's is an int.
             */
            public static class BidDetailBean {

                private int id;
                private int webuser_id;
                private int bidding_id;
                private String price;
                /**
                 * Object-typed here, but a String in BiddetailBean; converting between the two
                 * beans needs a cast or toString.
                 */
                private Object reduce_price;
                private int sort;
                private String status;
                /**
                 * Text, unlike the int createtime of UserBiddetailBean.
                 */
                private String createtime;
                /**
                 * Object-typed; check its type before casting.
                 */
                private Object updatetime;
                private String original_price;
                /**
                 * Object-typed; whatever was set is returned unchanged.
                 */
                private Object user_original;
                private int is_first;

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

                public int getBidding_id() {
                    return bidding_id;
                }

                public void setBidding_id(int bidding_id) {
                    this.bidding_id = bidding_id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public Object getReduce_price() {
                    return reduce_price;
                }

                public void setReduce_price(Object reduce_price) {
                    this.reduce_price = reduce_price;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public Object getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(Object updatetime) {
                    this.updatetime = updatetime;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }

                public Object getUser_original() {
                    return user_original;
                }

                public void setUser_original(Object user_original) {
                    this.user_original = user_original;
                }

                public int getIs_first() {
                    return is_first;
                }

                public void setIs_first(int is_first) {
                    this.is_first = is_first;
                }
            }
        }

        /**
         * Row type for the DataBean biddetail list. It has the common detail fields plus name, and
         * unlike BidDetailBean it types reduce_price and user_original as String.
         */
        public static class BiddetailBean {

            private int id;
            private int webuser_id;
            private int bidding_id;
            private String price;
            /**
             * A String here, so it can be parsed directly, unlike the Object-typed reduce_price in
             * BidDetailBean.
             */
            private String reduce_price;
            private int sort;
            private String status;
            private String createtime;
            /**
             * Still Object-typed in this bean, although reduce_price and user_original are
             * Strings.
             */
            private Object updatetime;
            private String original_price;
            /**
             * A String here, while the other detail beans store user_original as Object.
             */
            private String user_original;
            private int is_first;
            /**
             * Present only in this detail bean; the other detail row types do not carry it.
             */
            private String name;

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

            public int getBidding_id() {
                return bidding_id;
            }

            public void setBidding_id(int bidding_id) {
                this.bidding_id = bidding_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getReduce_price() {
                return reduce_price;
            }

            public void setReduce_price(String reduce_price) {
                this.reduce_price = reduce_price;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getUser_original() {
                return user_original;
            }

            public void setUser_original(String user_original) {
                this.user_original = user_original;
            }

            public int getIs_first() {
                return is_first;
            }

            public void setIs_first(int is_first) {
                this.is_first = is_first;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Bid data held by DataBean.bid. It nests one NeedBean and lists of NeedtoolBean and
         * BiddingdetailBean. Counts, ranges and times are stored as given, with no checks between
         * related fields.
         */
        public static class BidBean {

            private int id;
            private String name;
            private int need_id;
            private String toolsclass_id;
            /**
             * Object-typed single value, separate from the needtool list below; nothing keeps them
             * consistent.
             */
            private Object needtool_id;
            private String company;
            private String bid_sdn;
            private int webuser_id;
            /**
             * Start and end times are free-form Strings; nothing requires start_time to come
             * before end_time.
             */
            private String start_time;
            private String end_time;
            /**
             * Nothing checks the order of the range: setReduce_min("5") followed by
             * setReduce_max("3") is accepted, so callers that need min ≤ max have to check after
             * parsing.
             */
            private String reduce_min;
            private String reduce_max;
            /**
             * Object-typed like bidding_sure below; read with an instanceof check.
             */
            private Object bidding_close;
            private Object bidding_sure;
            private String is_advise_price;
            /**
             * Text here, while updatetime below is an int.
             */
            private String createtime;
            private int updatetime;
            private int is_delete;
            /**
             * Object-typed here but a String on DataBean, so the two values are not
             * interchangeable without a cast or conversion.
             */
            private Object first_price;
            /**
             * Int with no range check, independent of complete_tools_ids and complete_webuser_id.
             */
            private int is_complete;
            /**
             * Object-typed like complete_webuser_id below; whatever was assigned is returned
             * unchanged.
             */
            private Object complete_tools_ids;
            private Object complete_webuser_id;
            private String order_beyondtime;
            /**
             * Text; NeedBean and NeedtoolBean each hold their own startprice, and nothing keeps
             * the three equal.
             */
            private String startprice;
            private String status_text;
            private String status;
            /**
             * Single nested need, null until set; its own reduce_min and startprice are separate
             * from this bean's.
             */
            private NeedBean need;
            /**
             * Stored, not counted: with a needtool list of 2 this field can still read 0 unless it
             * is set.
             */
            private int needtools_num;
            /**
             * Separate from toolsclass_id; setting one does not update the other.
             */
            private String toolsclass_id_str;
            private List<NeedtoolBean> needtool;
            /**
             * List of bidding detail rows, returned by its getter without copying.
             */
            private List<BiddingdetailBean> biddingdetail;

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

            public int getNeed_id() {
                return need_id;
            }

            public void setNeed_id(int need_id) {
                this.need_id = need_id;
            }

            public String getToolsclass_id() {
                return toolsclass_id;
            }

            public void setToolsclass_id(String toolsclass_id) {
                this.toolsclass_id = toolsclass_id;
            }

            public Object getNeedtool_id() {
                return needtool_id;
            }

            public void setNeedtool_id(Object needtool_id) {
                this.needtool_id = needtool_id;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getBid_sdn() {
                return bid_sdn;
            }

            public void setBid_sdn(String bid_sdn) {
                this.bid_sdn = bid_sdn;
            }

            public int getWebuser_id() {
                return webuser_id;
            }

            public void setWebuser_id(int webuser_id) {
                this.webuser_id = webuser_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getReduce_min() {
                return reduce_min;
            }

            public void setReduce_min(String reduce_min) {
                this.reduce_min = reduce_min;
            }

            public String getReduce_max() {
                return reduce_max;
            }

            public void setReduce_max(String reduce_max) {
                this.reduce_max = reduce_max;
            }

            public Object getBidding_sure() {
                return bidding_sure;
            }

            public void setBidding_sure(Object bidding_sure) {
                this.bidding_sure = bidding_sure;
            }

            public Object getBidding_close() {
                return bidding_close;
            }

            public void setBidding_close(Object bidding_close) {
                this.bidding_close = bidding_close;
            }

            public String getIs_advise_price() {
                return is_advise_price;
            }

            public void setIs_advise_price(String is_advise_price) {
                this.is_advise_price = is_advise_price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public Object getFirst_price() {
                return first_price;
            }

            public void setFirst_price(Object first_price) {
                this.first_price = first_price;
            }

            public int getIs_complete() {
                return is_complete;
            }

            public void setIs_complete(int is_complete) {
                this.is_complete = is_complete;
            }

            public Object getComplete_webuser_id() {
                return complete_webuser_id;
            }

            public void setComplete_webuser_id(Object complete_webuser_id) {
                this.complete_webuser_id = complete_webuser_id;
            }

            public Object getComplete_tools_ids() {
                return complete_tools_ids;
            }

            public void setComplete_tools_ids(Object complete_tools_ids) {
                this.complete_tools_ids = complete_tools_ids;
            }

            public String getOrder_beyondtime() {
                return order_beyondtime;
            }

            public void setOrder_beyondtime(String order_beyondtime) {
                this.order_beyondtime = order_beyondtime;
            }

            public String getStartprice() {
                return startprice;
            }

            public void setStartprice(String startprice) {
                this.startprice = startprice;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public NeedBean getNeed() {
                return need;
            }

            public void setNeed(NeedBean need) {
                this.need = need;
            }

            public String getToolsclass_id_str() {
                return toolsclass_id_str;
            }

            public void setToolsclass_id_str(String toolsclass_id_str) {
                this.toolsclass_id_str = toolsclass_id_str;
            }

            public int getNeedtools_num() {
                return needtools_num;
            }

            public void setNeedtools_num(int needtools_num) {
                this.needtools_num = needtools_num;
            }

            /**
             * Returns the live list, or null when unset.
             */
            public List<NeedtoolBean> getNeedtool() {
                return needtool;
            }

            public void setNeedtool(List<NeedtoolBean> needtool) {
                this.needtool = needtool;
            }

            /**
             * Returns the live list; edits through it change this BidBean.
             */
            public List<BiddingdetailBean> getBiddingdetail() {
                return biddingdetail;
            }

            public void setBiddingdetail(List<BiddingdetailBean> biddingdetail) {
                this.biddingdetail = biddingdetail;
            }

            /**
             * Need data nested in BidBean. Most values are text, including lng and lat, so
             * distance or map math needs Double.parseDouble first, which throws
             * NullPointerException on null.
             */
            public static class NeedBean {

                private int id;
                private String name;
                private String need_no;
                private String location_city;
                private int webuser_id;
                private String need_type;
                private String location_detail;
                /**
                 * Coordinates are text; parse before any numeric use.
                 */
                private String lng;
                private String lat;
                private String desc;
                private int is_delete;
                private String ask_tools_city;
                private String ask_legal_type;
                private String ask_paper;
                private String ask_extra;
                private String contact_name;
                /**
                 * Kept as a String, so leading zeros and a leading plus sign survive, which an int
                 * field could not hold.
                 */
                private String contact_mobile;
                private String status;
                private String createtime;
                /**
                 * Text here, though BidBean and NeedtoolBean type updatetime as int.
                 */
                private String updatetime;
                /**
                 * Object-typed like cutordertime; cuttime below is a String.
                 */
                private Object clinchtime;
                private String cuttime;
                private String need_sheng;
                private String need_shi;
                private String need_qu;
                private int sort;
                private String company;
                private Object cutordertime;
                /**
                 * Separate from BidBean.reduce_min; nothing copies one into the other.
                 */
                private String reduce_min;
                /**
                 * The three weigh_ ints are stored independently; nothing requires them to sum to
                 * any total.
                 */
                private int weigh_tools_price;
                private int weigh_tools_pj;
                private int weigh_store_pj;
                private String startprice;
                /**
                 * Text value, unrelated to WebuserBean.avatar_image within this file.
                 */
                private String avatar_image;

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

                public String getNeed_no() {
                    return need_no;
                }

                public void setNeed_no(String need_no) {
                    this.need_no = need_no;
                }

                public String getLocation_city() {
                    return location_city;
                }

                public void setLocation_city(String location_city) {
                    this.location_city = location_city;
                }

                public int getWebuser_id() {
                    return webuser_id;
                }

                public void setWebuser_id(int webuser_id) {
                    this.webuser_id = webuser_id;
                }

                public String getNeed_type() {
                    return need_type;
                }

                public void setNeed_type(String need_type) {
                    this.need_type = need_type;
                }

                public String getLocation_detail() {
                    return location_detail;
                }

                public void setLocation_detail(String location_detail) {
                    this.location_detail = location_detail;
                }

                public String getLng() {
                    return lng;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public int getIs_delete() {
                    return is_delete;
                }

                public void setIs_delete(int is_delete) {
                    this.is_delete = is_delete;
                }

                public String getAsk_tools_city() {
                    return ask_tools_city;
                }

                public void setAsk_tools_city(String ask_tools_city) {
                    this.ask_tools_city = ask_tools_city;
                }

                public String getAsk_legal_type() {
                    return ask_legal_type;
                }

                public void setAsk_legal_type(String ask_legal_type) {
                    this.ask_legal_type = ask_legal_type;
                }

                public String getAsk_paper() {
                    return ask_paper;
                }

                public void setAsk_paper(String ask_paper) {
                    this.ask_paper = ask_paper;
                }

                public String getAsk_extra() {
                    return ask_extra;
                }

                public void setAsk_extra(String ask_extra) {
                    this.ask_extra = ask_extra;
                }

                public String getContact_name() {
                    return contact_name;
                }

                public void setContact_name(String contact_name) {
                    this.contact_name = contact_name;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getContact_mobile() {
                    return contact_mobile;
                }

                public void setContact_mobile(String contact_mobile) {
                    this.contact_mobile = contact_mobile;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public String getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(String updatetime) {
                    this.updatetime = updatetime;
                }

                public Object getClinchtime() {
                    return clinchtime;
                }

                public void setClinchtime(Object clinchtime) {
                    this.clinchtime = clinchtime;
                }

                public String getCuttime() {
                    return cuttime;
                }

                public void setCuttime(String cuttime) {
                    this.cuttime = cuttime;
                }

                public String getNeed_sheng() {
                    return need_sheng;
                }

                public void setNeed_sheng(String need_sheng) {
                    this.need_sheng = need_sheng;
                }

                public String getNeed_shi() {
                    return need_shi;
                }

                public void setNeed_shi(String need_shi) {
                    this.need_shi = need_shi;
                }

                public String getNeed_qu() {
                    return need_qu;
                }

                public void setNeed_qu(String need_qu) {
                    this.need_qu = need_qu;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getCompany() {
                    return company;
                }

                public void setCompany(String company) {
                    this.company = company;
                }

                public Object getCutordertime() {
                    return cutordertime;
                }

                public void setCutordertime(Object cutordertime) {
                    this.cutordertime = cutordertime;
                }

                public String getReduce_min() {
                    return reduce_min;
                }

                public void setReduce_min(String reduce_min) {
                    this.reduce_min = reduce_min;
                }

                public int getWeigh_tools_price() {
                    return weigh_tools_price;
                }

                public void setWeigh_tools_price(int weigh_tools_price) {
                    this.weigh_tools_price = weigh_tools_price;
                }

                public int getWeigh_tools_pj() {
                    return weigh_tools_pj;
                }

                public void setWeigh_tools_pj(int weigh_tools_pj) {
                    this.weigh_tools_pj = weigh_tools_pj;
                }

                public int getWeigh_store_pj() {
                    return weigh_store_pj;
                }

                public void setWeigh_store_pj(int weigh_store_pj) {
                    this.weigh_store_pj = weigh_store_pj;
                }

                public String getStartprice() {
                    return startprice;
                }

                public void setStartprice(String startprice) {
                    this.startprice = startprice;
                }

                public String getAvatar_image() {
                    return avatar_image;
                }

                public void setAvatar_image(String avatar_image) {
                    this.avatar_image = avatar_image;
                }
            }

            /**
             * Row type for BidBean's needtool list. Its types differ from similar fields
             * elsewhere: toolstar is an int, lease_type is Object, and startprice is a String
             * while endprice is Object.
             */
            public static class NeedtoolBean {

                private int id;
                private String ask_extra;
                private String ask_food;
                private String ask_oli;
                /**
                 * Plain int, while lease_days below is text.
                 */
                private int indate;
                private String lease_days;
                private String infeedesc;
                /**
                 * Object-typed here, though ToolDataBean.lease_type is a String.
                 */
                private Object lease_type;
                private Object user_people;
                private String startprice;
                /**
                 * Object-typed while startprice is a String, so comparing the two needs a cast and
                 * a parse.
                 */
                private Object endprice;
                /**
                 * A String despite the is_ prefix.
                 */
                private String is_beyondprice;
                private int createtime;
                /**
                 * Int here; StoreBean.storestar and ToolDataBean.toolstar are Strings.
                 */
                private int toolstar;
                private int need_id;
                private int webuser_id;
                /**
                 * This and the _zd value below are separate Strings; neither is derived from the
                 * other.
                 */
                private String userpeople_price;
                private String userpeople_price_zd;
                /**
                 * Plain int, 0 when unset.
                 */
                private int user_year;
                /**
                 * Int with no lower bound, so 0 or a negative count is accepted.
                 */
                private int number;
                private String toolsclass_id;
                private String toolsclass_id_second;
                private String toolsclass_id_third;
                /**
                 * Text; ToolDataBean keeps a similar value in its own norms field.
                 */
                private String tools_norms;
                private int updatetime;
                private int sort;
                private String status;
                /**
                 * Price as text, parsed by callers before arithmetic.
                 */
                private String wx_price;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getNeed_id() {
                    return need_id;
                }

                public void setNeed_id(int need_id) {
                    this.need_id = need_id;
                }

                public int getWebuser_id() {
                    return webuser_id;
                }

                public void setWebuser_id(int webuser_id) {
                    this.webuser_id = webuser_id;
                }

                public String getToolsclass_id() {
                    return toolsclass_id;
                }

                public void setToolsclass_id(String toolsclass_id) {
                    this.toolsclass_id = toolsclass_id;
                }

                public String getTools_norms() {
                    return tools_norms;
                }

                public void setTools_norms(String tools_norms) {
                    this.tools_norms = tools_norms;
                }

                public int getUser_year() {
                    return user_year;
                }

                public void setUser_year(int user_year) {
                    this.user_year = user_year;
                }

                public int getToolstar() {
                    return toolstar;
                }

                public void setToolstar(int toolstar) {
                    this.toolstar = toolstar;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public Object getLease_type() {
                    return lease_type;
                }

                public void setLease_type(Object lease_type) {
                    this.lease_type = lease_type;
                }

                public String getLease_days() {
                    return lease_days;
                }

                public void setLease_days(String lease_days) {
                    this.lease_days = lease_days;
                }

                public int getIndate() {
                    return indate;
                }

                public void setIndate(int indate) {
                    this.indate = indate;
                }

                public String getInfeedesc() {
                    return infeedesc;
                }

                public void setInfeedesc(String infeedesc) {
                    this.infeedesc = infeedesc;
                }

                public Object getUser_people() {
                    return user_people;
                }

                public void setUser_people(Object user_people) {
                    this.user_people = user_people;
                }

                public String getStartprice() {
                    return startprice;
                }

                public void setStartprice(String startprice) {
                    this.startprice = startprice;
                }

                public Object getEndprice() {
                    return endprice;
                }

                public void setEndprice(Object endprice) {
                    this.endprice = endprice;
                }

                public String getIs_beyondprice() {
                    return is_beyondprice;
                }

                public void setIs_beyondprice(String is_beyondprice) {
                    this.is_beyondprice = is_beyondprice;
                }

                public String getAsk_oli() {
                    return ask_oli;
                }

                public void setAsk_oli(String ask_oli) {
                    this.ask_oli = ask_oli;
                }

                public String getAsk_food() {
                    return ask_food;
                }

                public void setAsk_food(String ask_food) {
                    this.ask_food = ask_food;
                }

                public String getAsk_extra() {
                    return ask_extra;
                }

                public void setAsk_extra(String ask_extra) {
                    this.ask_extra = ask_extra;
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

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getWx_price() {
                    return wx_price;
                }

                public void setWx_price(String wx_price) {
                    this.wx_price = wx_price;
                }

                public String getUserpeople_price() {
                    return userpeople_price;
                }

                public void setUserpeople_price(String userpeople_price) {
                    this.userpeople_price = userpeople_price;
                }

                public String getUserpeople_price_zd() {
                    return userpeople_price_zd;
                }

                public void setUserpeople_price_zd(String userpeople_price_zd) {
                    this.userpeople_price_zd = userpeople_price_zd;
                }

                public String getToolsclass_id_second() {
                    return toolsclass_id_second;
                }

                public void setToolsclass_id_second(String toolsclass_id_second) {
                    this.toolsclass_id_second = toolsclass_id_second;
                }

                public String getToolsclass_id_third() {
                    return toolsclass_id_third;
                }

                public void setToolsclass_id_third(String toolsclass_id_third) {
                    this.toolsclass_id_third = toolsclass_id_third;
                }
            }

            /**
             * Row type for BidBean's biddingdetail list. It has the common detail fields plus
             * company, types reduce_price as String, and keeps user_original as Object.
             */
            public static class BiddingdetailBean {

                private int id;
                private int webuser_id;
                private int bidding_id;
                private String price;
                /**
                 * A String here, so it can be parsed directly.
                 */
                private String reduce_price;
                private int sort;
                private String status;
                private String createtime;
                private Object updatetime;
                private String original_price;
                /**
                 * Object-typed, unlike the String user_original in BiddetailBean.
                 */
                private Object user_original;
                private int is_first;
                /**
                 * Present only on this detail bean; BidBean and NeedBean each have their own
                 * company field.
                 */
                private String company;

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

                public int getBidding_id() {
                    return bidding_id;
                }

                public void setBidding_id(int bidding_id) {
                    this.bidding_id = bidding_id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getReduce_price() {
                    return reduce_price;
                }

                public void setReduce_price(String reduce_price) {
                    this.reduce_price = reduce_price;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public Object getUpdatetime() {
                    return updatetime;
                }

                public void setUpdatetime(Object updatetime) {
                    this.updatetime = updatetime;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }

                public Object getUser_original() {
                    return user_original;
                }

                public void setUser_original(Object user_original) {
                    this.user_original = user_original;
                }

                public int getIs_first() {
                    return is_first;
                }

                public void setIs_first(int is_first) {
                    this.is_first = is_first;
                }

                /**
                 * Returns the stored text, or null if setCompany was never called.
                 */
                public String getCompany() {
                    return company;
                }

                public void setCompany(String company) {
                    this.company = company;
                }
            }
        }
    }
}
