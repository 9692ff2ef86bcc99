/*
 * Declares the server endpoints the app calls, as a Retrofit interface: Retrofit builds the
 * implementation and resolves each relative path against the base URL of its instance. Most
 * methods post form-encoded fields and return an RxJava Observable, which sends the request only
 * when subscribed. These fields usually include app_login_token as a plain field. A smaller group
 * takes a RequestBody the caller assembles and returns a Retrofit Call. Several paths, such as
 * add_needinfo, add_toolsinfo, get_needlist, get_storeinfo and add_webuserinfo, are reached
 * through more than one method; these differ in the fields sent, often a type value, and in the
 * entity class the reply is decoded into.
 */
package com.talrotra.chinarailway;

import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.entity.ArticelDetailsEntity;
import com.talrotra.chinarailway.entity.ArticelListEntity;
import com.talrotra.chinarailway.entity.BaseEntity;
import com.talrotra.chinarailway.entity.BjToolsEntity;
import com.talrotra.chinarailway.entity.ChagerStateEntiy;
import com.talrotra.chinarailway.entity.ComentEntity;
import com.talrotra.chinarailway.entity.ConfigEntity;
import com.talrotra.chinarailway.entity.DeviceListEntity;
import com.talrotra.chinarailway.entity.DevicesMessageEntity;
import com.talrotra.chinarailway.entity.DevicesTypeEntity;
import com.talrotra.chinarailway.entity.ForumDetailsEntity;
import com.talrotra.chinarailway.entity.ForumEntity;
import com.talrotra.chinarailway.entity.ForumTagListEntity;
import com.talrotra.chinarailway.entity.ForumTypeEntity;
import com.talrotra.chinarailway.entity.HomeBannerEntity;
import com.talrotra.chinarailway.entity.HomeStoreListEntity;
import com.talrotra.chinarailway.entity.JingJiaChooseDevicesEntity;
import com.talrotra.chinarailway.entity.JingJiaDetilsEntity;
import com.talrotra.chinarailway.entity.MessageEntity;
import com.talrotra.chinarailway.entity.MineZuliEntity;
import com.talrotra.chinarailway.entity.NeedDataEntity;
import com.talrotra.chinarailway.entity.NeedDetails;
import com.talrotra.chinarailway.entity.NeedListEntity;
import com.talrotra.chinarailway.entity.NewDealEntity;
import com.talrotra.chinarailway.entity.OrderDetailsEntity;
import com.talrotra.chinarailway.entity.OrderListEntity;
import com.talrotra.chinarailway.entity.PersonEntity;
import com.talrotra.chinarailway.entity.PingJiaDetailsEntity;
import com.talrotra.chinarailway.entity.PingJiaEntity;
import com.talrotra.chinarailway.entity.PjCZEntity;
import com.talrotra.chinarailway.entity.PulishEntity;
import com.talrotra.chinarailway.entity.ReadSortEntity;
import com.talrotra.chinarailway.entity.StoreBarListEntity;
import com.talrotra.chinarailway.entity.StoreDetailsEntity;
import com.talrotra.chinarailway.entity.StoreMessageEntity;
import com.talrotra.chinarailway.entity.StoreToolsDetailsEntity;
import com.talrotra.chinarailway.entity.StoreTypeListEntity;
import com.talrotra.chinarailway.entity.ToolsTypeEntity;
import com.talrotra.chinarailway.entity.TypeEntity;
import com.talrotra.chinarailway.entity.WanShanInfo;
import com.talrotra.chinarailway.entity.XiangyingListEntity;
import com.talrotra.chinarailway.entity.XieYiEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    /*获取轮播图*/
    @GET("index.php/api/tel/get_img")
    Observable<HomeBannerEntity> getHomeBanner();

    /*协议*/
    @GET("index.php/api/tel/get_zhzlgzxy")
    Observable<XieYiEntity> xieyi(@Query("show_type") String show_type);


    /**
     * 注册
     **/
    @FormUrlEncoded
    @POST("index.php/api/register/register")
    Observable<BaseEntity> register(@Field("nickname") String nickname
            , @Field("password") String password
            , @Field("password_sure") String password_sure
            , @Field("read") String read
            , @Field("captcha") String captcha
            , @Field("username") String username
    );

    /**
     * 注册
     **/
    @POST("index.php/api/register/register")
    Call<BaseEntity> register(@Body RequestBody param

    );

    /**
     * 发送验证码
     **/
    @FormUrlEncoded
    @POST("index.php/api/register/send_sms")
    Observable<BaseEntity> sendSms(@Field("mobile") String mobile
    );

    /*服务协议*/
    @GET("index.php/api/register/register_agreement")
    Observable<BaseEntity> register_agreement();

    /*登录*/
    @FormUrlEncoded
    @POST("index.php/api/Applogin/login")
    Observable<BaseEntity> login(@Field("username") String username
            , @Field("password") String password
    );

    /*忘记密码发送短信验证码*/
    @FormUrlEncoded
    @POST("index.php/api/register/password_sms")
    Observable<BaseEntity> forgetsendsms(@Field("mobile") String mobile
    );

    /**
     * 忘记密码
     **/
    @FormUrlEncoded
    @POST("index.php/api/register/password_change_app")
    Observable<BaseEntity> forgetPwd(@Field("mobile") String mobile
            , @Field("sms") String sms
            , @Field("password") String password
            , @Field("password_sure") String password_sure
    );

    /*修改密码*/
    @FormUrlEncoded
    @POST("index.php/api/tel/update_password")
    Observable<BaseEntity> updatePwd(@Field("old_password") String old_password
            , @Field("password") String password
            , @Field("password_sure") String password_sure
            , @Field("app_login_token") String app_login_token
    );

    /*获取个人信息*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_persondata")
    Observable<PersonEntity> getPersonData(@Field("app_login_token") String app_login_token
    );

    /*获取系统配置*/
    @GET("index.php/api/tel/get_system_config")
    Observable<ConfigEntity> systemconfig(

    );

    /*获取消息列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_messagelist")
    Observable<MessageEntity> getMessagelist(@Field("page") String page
            , @Field("limit") String limit
            , @Field("app_login_token") String app_login_token
    );


    /*消息详情*/
    @FormUrlEncoded
    @POST("index.php/tel/message_detail")
    Observable<MessageEntity> message_detail(@Field("id") String id
            , @Field("app_login_token") String app_login_token
    );

    /*获取需求数据*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_needinfo")
    Observable<NeedDataEntity> getNeedData(@Field("type") String type
            , @Field("need_id") String need_id
            , @Field("app_login_token") String app_login_token
    );

    /*查看竞价需求页面值*/
    @FormUrlEncoded
    @POST("index.php/api/tel/in_bidding")
    Observable<NeedDataEntity> lookJjDetails(@Field("sdn") String sdn
            , @Field("app_login_token") String app_login_token
    );


    /*查看竞价*/
    @POST("index.php/api/tel/in_bidding")
    Call<JingJiaDetilsEntity> lookJjDetails(@Body RequestBody param
    );

    /*查看竞价(设备里面)*/
    @POST("index.php/api/tel/in_bidding")
    Call<JingJiaChooseDevicesEntity> getBjToosl(@Body RequestBody param
    );

    /*查看竞价Again*/
    @POST("index.php/api/tel/ask_bidprice")
    Call<BaseEntity> bjAgain(@Body RequestBody param
    );

    /*改变需求状态*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_needinfo")
    Observable<ChagerStateEntiy> changeNeedState(@Field("type") String type
            , @Field("need_id") String need_id
            , @Field("app_login_token") String app_login_token
    );

    /*获取需求页面值*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_needinfo")
    Observable<PulishEntity> getNeedTypeData(@Field("type") String type
            , @Field("app_login_token") String app_login_token
    );

    /*数据统计*/
    @FormUrlEncoded
    @POST("index.php/api/tel/data_tj")
    Observable<NeedListEntity> data_tj(@Field("page") String page
            , @Field("limit") String limit
            , @Field("type") String type
            , @Field("status") String status
    );

    /*发布需求*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_needinfo")
    Observable<BaseEntity> publishNeed(@Field("type") String type
            , @Field("need_id") String need_id
            , @Field("name") String name
            , @Field("need_type") String need_type
            , @Field("company") String company
            , @Field("cuttime") String cuttime

            , @Field("location_detail") String location_detail
            , @Field("lng") String lng
            , @Field("lat") String lat


            , @Field("desc") String desc
            , @Field("ask_tools_city") String ask_tools_city
            , @Field("ask_legal_type") String ask_legal_type
            , @Field("ask_paper") String ask_paper
            , @Field("ask_extra") String ask_extra
            , @Field("contact_name") String contact_name
            , @Field("contact_mobile") String contact_mobile
            , @Field("need_sheng") String need_sheng
            , @Field("need_shi") String need_shi
            , @Field("need_qu") String need_qu
            , @Field("tools_data") String tools_data
            , @Field("reduce_min") String reduce_min
            , @Field("weigh_tools_price") String weigh_tools_price
            , @Field("weigh_tools_pj") String weigh_tools_pj
            , @Field("weigh_store_pj") String weigh_store_pj

            , @Field("app_login_token") String app_login_token
    );

    /*发布需求*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_needinfo")
    Observable<PulishEntity> publishNeedType(@Field("type") String type
            , @Field("need_id") String need_id
            , @Field("name") String name
            , @Field("need_type") String need_type
            , @Field("company") String company
            , @Field("cuttime") String cuttime

            , @Field("location_detail") String location_detail
            , @Field("lng") String lng
            , @Field("lat") String lat

            , @Field("desc") String desc
            , @Field("ask_tools_city") String ask_tools_city
            , @Field("ask_legal_type") String ask_legal_type
            , @Field("ask_paper") String ask_paper
            , @Field("ask_extra") String ask_extra
            , @Field("contact_name") String contact_name
            , @Field("contact_mobile") String contact_mobile
            , @Field("need_sheng") String need_sheng
            , @Field("need_shi") String need_shi
            , @Field("need_qu") String need_qu
            , @Field("tools_data") String tools_data
            , @Field("toolsclass_id") String toolsclass_id
            , @Field("tools_norms") String tools_norms
            , @Field("user_year") String user_year
            , @Field("toolstar") String toolstar
            , @Field("number") String number
            , @Field("lease_type") String lease_type
            , @Field("lease_days") String lease_days
            , @Field("indate") String indate
            , @Field("infeedesc") String infeedesc

            , @Field("user_people") String user_people
            , @Field("startprice") String startprice
            , @Field("is_beyondprice") String is_beyondprice
            , @Field("ask_oli") String ask_oli
            , @Field("ask_food") String ask_food
            , @Field("ask_extra") String ask_extra2


            , @Field("app_login_token") String app_login_token
    );


    /*发布需求(租赁机械)*/
    @POST("index.php/api/tel/add_needinfo")
    Call<PulishEntity> publishNeedType(@Body RequestBody param
    );

    /*报价*/
    @FormUrlEncoded
    @POST("index.php/api/tel/apply_needbid ")
    Observable<BaseEntity> applyNeed(@Field("price") String price
            , @Field("need_id") String need_id
            , @Field("app_login_token") String app_login_token
    );


    /*需求详情*/
    @FormUrlEncoded
    @POST("index.php/api/tel/need_detail")
    Observable<NeedDetails> needDetail(@Field("need_id") String need_id
            , @Field("app_login_token") String app_login_token
    );

    /*上传文件*/
    @Multipart
    @POST("index.php/api/tel/upload")
    Observable<String> getData(@Part("key") RequestBody key
            , @Part MultipartBody.Part file
    );


    /*需求列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_needlist")
    Observable<NeedListEntity> getNeedList(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type,
            @Field("status") String status,
            @Field("needarea_sheng") String needarea_sheng,
            @Field("status") String status2,
            @Field("needtype") String needtype,
            @Field("needstatus") String needstatus,
            @Field("app_login_token") String app_login_token
    );

    /*修改头像*/
    @FormUrlEncoded
    @POST("index.php/api/tel/save_avatar_image")
    Observable<NeedListEntity> update_avatar_image(@Field("avatar_image") String avatar_image
            , @Field("app_login_token") String app_login_token
    );

    /*我发布的需求列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_needlist")
    Observable<NeedListEntity> mineReleaseNeedList(@Field("page") String page
            , @Field("limit") String limit
            , @Field("type") String type
            , @Field("status") String status
            , @Field("app_login_token") String app_login_token
    );

    /**
     * Same path and name as the form-field getNeedList, but the caller builds the whole body, so
     * page, limit, filters and app_login_token must already be inside param. Retrofit sends it
     * unchanged, with the content type the RequestBody declares. Nothing is sent until execute or
     * enqueue, and one Call instance runs only once; clone it to retry. The reply is decoded into
     * NeedListEntity, as for mineReleaseNeedList.
     */
    @POST("index.php/api/tel/get_needlist")
    Call<NeedListEntity> getNeedList(@Body RequestBody param
    );


    @POST("index.php/api/tel/get_orderlist")
    Call<MineZuliEntity> getOrderList(@Body RequestBody param
    );

    /**
     * Posts a caller-built body to get_needlist like the Call overload above, yet returns an
     * Observable. The request goes out on each subscription rather than on execute, so subscribing
     * twice sends it twice.
     */
    @POST("index.php/api/tel/get_needlist")
    Observable<NeedListEntity> getMinePublishNeedList(@Body RequestBody param
    );

    /**
     * A fourth method on get_needlist, decoding the reply as XiangyingListEntity. Path and HTTP
     * method match getNeedList, so the fields placed in param are the only part of the request
     * that tells the two calls apart.
     */
    @POST("index.php/api/tel/get_needlist")
    Call<XiangyingListEntity> getMineXyList(@Body RequestBody param
    );

    /**
     * Posts to edit_orderevaluateinfo, the path lookorderevaluateinfo reaches with the form fields
     * type, order_id and app_login_token. Here the body comes prebuilt and the reply is parsed as
     * PjCZEntity instead of PingJiaDetailsEntity.
     */
    @POST("index.php/api/tel/edit_orderevaluateinfo")
    Call<PjCZEntity> getStarText(@Body RequestBody param
    );

    /*获取店铺列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_storelist")
    Observable<HomeStoreListEntity> getStoreList(@Field("page") String page,
                                                 @Field("limit") String limit,
                                                 @Field("app_login_token") String app_login_token
    );

    /*获取店铺列表(筛选)*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_storelist")
    Observable<HomeStoreListEntity> getFilteredStoreList(
            @Field("app_login_token") String app_login_token,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("storetype") String storetype,
            @Field("storestar") String storestar,
            @Field("storearea_sheng") String storearea_sheng,
            @Field("storearea_shi") String storearea_shi
    );


    /*订单列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_orderlist")
    Observable<OrderListEntity> getOrderList(@Field("page") String page,
                                             @Field("limit") String limit,
                                             @Field("app_login_token") String app_login_token,
                                             @Field("status") String status
    );

    /*创建订单*/
    @POST("index.php/api/tel/bid_addorder")
    Call<BjToolsEntity> creteOrder(@Body RequestBody param);

    /*我的出租订单列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_myorderlist")
    Observable<MineZuliEntity> get_myorderlist(@Field("page") String page,
                                               @Field("limit") String limit,
                                               @Field("app_login_token") String app_login_token,
                                               @Field("status") String status
    );

    /*评价列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_porderevaluatelist")
    Observable<PingJiaEntity> getporderevaluatelist(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("app_login_token") String app_login_token
    );

    /*删除设备*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_toolsinfo")
    Observable<BaseEntity> delTools(@Field("type") String type
            , @Field("id") String id
            , @Field("app_login_token") String app_login_token
    );

    /*新交易列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/new_jiaoyi_list")
    Observable<NewDealEntity> newDealList(@Field("page") String page
            , @Field("limit") String limit
            , @Field("app_login_token") String app_login_token
    );

    /*开启仓库*/
    @FormUrlEncoded
    @POST("index.php/api/tel/edit_storeroom")
    Observable<BaseEntity> openCangKu(@Field("app_login_token") String app_login_token

    );

    /*获取店铺信息*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_storeinfo")
    Observable<StoreMessageEntity> getStoreInfo(@Field("type") String type
            , @Field("app_login_token") String app_login_token
    );

    /*获取店铺类型*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_storetype")
    Observable<StoreTypeListEntity> storeType(@Field("app_login_token") String app_login_token
    );

    /*开店*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_storeinfo")
    Observable<BaseEntity> openStore(@Field("type") String type
            , @Field("name") String name
            , @Field("desc") String desc
            , @Field("introduce") String introduce
            , @Field("service") String service
            , @Field("storetype") String storetype
            , @Field("app_login_token") String app_login_token
    );

    /*开店*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_storeinfo")
    Observable<BaseEntity> openShop(@Field("type") String type
            , @Field("app_login_token") String app_login_token
    );

    /*人员认证获取*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_webuserinfo")
    Observable<WanShanInfo> look(@Field("type") String type
            , @Field("app_login_token") String app_login_token
    );

    /*人员认证*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_webuserinfo")
    Observable<BaseEntity> addUserinfo(@Field("type") String type
            , @Field("app_login_token") String app_login_token
            , @Field("realname") String realname
            , @Field("email") String email
            , @Field("idcard") String idcard

            , @Field("company_name") String company_name
            , @Field("legal") String legal
            , @Field("company_code") String company_code
            , @Field("company_address") String company_address


            , @Field("ask_legal_type") String ask_legal_type
            , @Field("ask_paper") String ask_paper
            , @Field("sheng") String sheng
            , @Field("shi") String shi
            , @Field("qu") String qu

            , @Field("legal_idcard_first_image") String legal_idcard_first_image
            , @Field("legal_idcard_second_image") String legal_idcard_second_image
            , @Field("yyzz_image") String yyzz_image
            , @Field("contact_mobile") String contact_mobile
            , @Field("change_season") String change_season
            , @Field("change_images") String change_images
            , @Field("contact_email") String contact_email
            , @Field("recept_limit") String recept_limit

    );

    /*人员认证类型获取*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_webuserinfo")
    Observable<TypeEntity> looktype(@Field("type") String type
            , @Field("app_login_token") String app_login_token
    );


    /*设备列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_webusertoolslist")
    Observable<DeviceListEntity> getDeviceList(@Field("page") String page
            , @Field("limit") String limit
            , @Field("status") String status
            , @Field("app_login_token") String app_login_token
    );


    /*获取店铺分类*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_storebarlist")
    Observable<StoreBarListEntity> getStorebarlist(@Field("app_login_token") String app_login_token
    );

    /*获取二级分类*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_toolsinfo")
    Observable<ToolsTypeEntity> getToolsinfo(@Field("type") String type
            , @Field("app_login_token") String app_login_token
    );

    /*添加设备*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_toolsinfo")
    Observable<BaseEntity> addDevice(@Field("type") String type
            , @Field("id") String id
            , @Field("title") String title
            , @Field("storebar_id") String storebar_id
            , @Field("toolsclass_id") String toolsclass_id
            , @Field("toolsclass_id_second") String toolsclass_id_second
            , @Field("toolsclass_id_third") String toolsclass_id_third

            , @Field("norms") String norms
            , @Field("desc") String desc
            , @Field("makecj") String makecj
            , @Field("outfactory_date") String outfactory_date
            , @Field("frame_no") String frame_no
            , @Field("engine_no") String engine_no
            , @Field("lease_price") String lease_price
            , @Field("lease_type") String lease_type
            , @Field("content") String content
            , @Field("work_month") String work_month
            , @Field("enterprice_type") String enterprice_type
            , @Field("need_people") String need_people
            , @Field("is_oli") String is_oli
            , @Field("oli_type") String oli_type
            , @Field("is_food") String is_food

            , @Field("food_type") String food_type
            , @Field("sheng") String sheng
            , @Field("shi") String shi
            , @Field("qu") String qu

            , @Field("status") String status
            , @Field("images") String images
            , @Field("video_file") String video_file
            , @Field("special_image") String special_image
            , @Field("tools_city") String tools_city

            , @Field("app_login_token") String app_login_token
    );

    /*文章列表*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_articlelist")
    Observable<ArticelListEntity> getArticleList(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    /*文章详情*/
    @FormUrlEncoded
    @POST("index.php/api/tel/article_detail")
    Observable<ArticelDetailsEntity> articleDetail(
            @Field("article_id") String article_id,
            @Field("app_login_token") String app_login_token
    );

    /*租赁确认完成*/
    @FormUrlEncoded
    @POST("index.php/tel/lease_order_complete")
    Observable<BaseEntity> leaseOrderComplete(@Field("id") String id,
                                              @Field("app_login_token") String app_login_token
    );

    /*订单详情*/
    @FormUrlEncoded
    @POST("index.php/api/tel/order_detail")
    Observable<OrderDetailsEntity> orderDetail(@Field("id") String id
            , @Field("app_login_token") String app_login_token
    );

    /*取消租赁*/
    @FormUrlEncoded
    @POST("index.php/api/tel/order_tools_back")
    Observable<BaseEntity> orderToolsBack(@Field("order_id") String order_id
            , @Field("orderdetail_id") String orderdetail_id
            , @Field("back_time") String back_time
            , @Field("app_login_token") String app_login_token
    );

    /*租赁订单详情*/
    @FormUrlEncoded
    @POST("index.php/api/tel/order_detail")
    Observable<OrderDetailsEntity> zulieorderdetails(@Field("id") String id
            , @Field("app_login_token") String app_login_token
    );

    /*我的租赁订单编辑评价详情*/
    @FormUrlEncoded
    @POST("index.php/api/tel/edit_orderevaluateinfo")
    Observable<PingJiaDetailsEntity> lookorderevaluateinfo(@Field("type") String type
            , @Field("order_id") String order_id
            , @Field("app_login_token") String app_login_token
    );

    /*论坛分类*/
    @FormUrlEncoded
    @POST("index.php/api/tel/forum_readsort")
    Observable<ForumTypeEntity> forum_readsort(@Field("app_login_token") String app_login_token
    );

    /*获取论坛筛选分类*/
    @FormUrlEncoded
    @POST("index.php/api/tel/readsort")
    Observable<ReadSortEntity> getFormsReadsort(@Field("app_login_token") String app_login_token
    );

    /*获取论坛标签*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_forms_tags")
    Observable<ForumTagListEntity> getFormsTags(@Field("app_login_token") String app_login_token
    );

    /*论坛最新*/
    @FormUrlEncoded
    @POST("index.php/api/tel/forum_post_new")
    Observable<ForumEntity> forumPostNew(@Field("sort") String sort
            , @Field("limit") String limit
            , @Field("page") String page
            , @Field("is_asc") String is_asc
            , @Field("app_login_token") String app_login_token
    );

    /*论坛详情*/
    @FormUrlEncoded
    @POST("index.php/api/tel/forum_article_detail")
    Observable<ForumDetailsEntity> fourumDetails(@Field("read_id") String read_id
            , @Field("page") String page
            , @Field("app_login_token") String app_login_token
    );

    /*论坛评论*/
    @FormUrlEncoded
    @POST("index.php/api/tel/forum_article_reply")
    Observable<ComentEntity> sendComment(@Field("read_id") String read_id
            , @Field("add_content") String add_content
            , @Field("app_login_token") String app_login_token
    );

    /*店铺详情*/
    @FormUrlEncoded
    @POST("index.php/api/tel/store_detail")
    Observable<StoreDetailsEntity> storeDetail(@Field("app_login_token") String app_login_token
            , @Field("store_id") String store_id
    );

    /*设备详情*/
    @FormUrlEncoded
    @POST("index.php/api/tel/tools_detail")
    Observable<StoreToolsDetailsEntity> devicesDetails(@Field("app_login_token") String app_login_token
            , @Field("id") String id
    );

    /*二级回复*/
    @FormUrlEncoded
    @POST("index.php/api/tel/forum_article_reply")
    Observable<ComentEntity> sendAgainComment(@Field("articleid") String articleid
            , @Field("add_content") String add_content
            , @Field("commentid") String commentid
            , @Field("replyid") String replyid
            , @Field("reply_id") String reply_id
            , @Field("userid") String userid
            , @Field("app_login_token") String app_login_token
    );

    /*编辑设备*/
    @FormUrlEncoded
    @POST("index.php/api/tel/add_toolsinfo")
    Observable<DevicesMessageEntity> getDeviceMessage(@Field("type") String type
            , @Field("id") String id
            , @Field("app_login_token") String app_login_token
    );

    /*新建论坛*/
    @FormUrlEncoded
    @POST("index.php/api/tel/sort_add_article")
    Observable<BaseEntity> sendNewFourum(@Field("label") String label
            , @Field("title") String title
            , @Field("content") String content
            , @Field("auth") String auth
            , @Field("sort") String sort
            , @Field("app_login_token") String app_login_token
    );

    /*设备分类*/
    @FormUrlEncoded
    @POST("index.php/api/door/get_toolclass")
    Observable<DevicesTypeEntity> gettoolclass(@Field("app_login_token") String app_login_token
    );

    /*获取区域*/
    @FormUrlEncoded
    @POST("index.php/api/tel/get_area")
    Observable<AreaEntity> get_area(@Field("app_login_token") String app_login_token
    );

}
