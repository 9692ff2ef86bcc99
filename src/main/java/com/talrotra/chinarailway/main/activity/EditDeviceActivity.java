/*
 * Loads a saved device into the add-device form, lets the user change it, and sends the whole form
 * back as an edit. initDatas starts three independent requests for the category tree, the shop-bar
 * and class lists, and the service areas; only the shop-bar reply chains into getDeviceMessage,
 * which reads storebar to fill the form. The submit button copies every field into the str*
 * fields, checks them in form order, and then either uploads newly picked photos through
 * uploadFile or signals the handler at once. The handler turns the shop name and status label back
 * into ids and calls addDevice with "edit". The field type decides whether an image result fills
 * the qualification image or the photo grid; imags collects photo URLs, imagespath holds the grid
 * and selImageList holds the local photos still to upload.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.chinarailway.BuildConfig;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.dialog.BaseDialog;
import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.entity.DevicesMessageEntity;
import com.talrotra.chinarailway.entity.DevicesTypeEntity;
import com.talrotra.chinarailway.entity.ImageItemEntity;
import com.talrotra.chinarailway.entity.ToolsTypeEntity;
import com.talrotra.chinarailway.entity.UploadEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.Choose_More_Adatpter;
import com.talrotra.chinarailway.main.pageadapter.ImagePickerAdapter;
import com.talrotra.chinarailway.main.pageadapter.ImagePickerAdapter2;
import com.talrotra.chinarailway.utils.AddressPickTask;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.Flowlayout;
import com.talrotra.chinarailway.utils.SelectorDevicesView;
import com.talrotra.chinarailway.utils.UriUtils;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One onItemClick method below serves both picker adapter listener interfaces; only
 * ImagePickerAdapter2 is created in this class, so grid clicks arrive from adapter2.
 */
public class EditDeviceActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, ImagePickerAdapter2.OnRecyclerViewItemClickListener {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.tv_device_status)
    AppCompatTextView tvDeviceStatus;
    @BindView(R.id.tv_store_nav)
    AppCompatTextView tvStoreNav;
    @BindView(R.id.tv_device_type)
    AppCompatTextView tvDeviceType;
    @BindView(R.id.tv_choose_device_guide)
    AppCompatTextView tvChoseDeviceGuide;
    @BindView(R.id.tv_choose_chu_chang_time)
    AppCompatTextView tvChooseChuChangTime;
    @BindView(R.id.tv_choose_chu_zu_way)
    AppCompatTextView tvChooseChuZuWay;
    @BindView(R.id.tv_chu_chang_money_desc)
    AppCompatTextView tvChuChangMoneyDesc;
    @BindView(R.id.tv_person_num)
    AppCompatTextView tvPersonNum;
    @BindView(R.id.tv_choose_is_iol)
    AppCompatTextView tvChooseIsIol;
    @BindView(R.id.tv_choose_oil)
    AppCompatTextView tvChooseOil;
    @BindView(R.id.tv_choose_shisu)
    AppCompatTextView tvChooseShisu;
    @BindView(R.id.tv_choose_area)
    AppCompatTextView tvChooseArea;
    @BindView(R.id.tv_choose_device_area2)
    AppCompatTextView tvChooseDeviceArea2;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.ed_device_name)
    AppCompatEditText edDeviceName;
    @BindView(R.id.ed_device_desc)
    AppCompatEditText edDeviceDesc;
    @BindView(R.id.ed_shengchan_chang_jia)
    AppCompatEditText edShengchanChangJia;
    @BindView(R.id.ed_che_jia_hao)
    AppCompatEditText edCheJiaHao;
    @BindView(R.id.ed_fadong_code)
    AppCompatEditText edFadongCode;
    @BindView(R.id.ed_chu_zu_money)
    AppCompatEditText edChuZuMoney;
    @BindView(R.id.ed_desc_details)
    AppCompatEditText edDescDetails;
    @BindView(R.id.ed_year)
    AppCompatEditText edYear;
    @BindView(R.id.iv_open_video)
    AppCompatImageView ivOpenVideo;
    @BindView(R.id.iv_open_zizhi)
    AppCompatImageView ivOpenZizhi;
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    /**
     * Holds the chosen service areas as removable tags; initLayout fills it, and the placeholder
     * tvChooseDeviceArea2 is shown in its place whenever chooseAreaList is empty.
     */
    @BindView(R.id.tv_choose_device_area)
    Flowlayout mTagLayout;
    /**
     * Set by the get_area reply; showSheetDialog hands it to the adapter, and each entry's
     * ischoose flag is toggled in place by taps in the sheet.
     */
    private List<AreaEntity.DataBean> areadata;
    /**
     * Stays null until get_area succeeds, so the area text view's click handler has to check it
     * before showing the sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;
    /**
     * Created in showSheetDialog; the sheet's confirm button reads its list back to find which
     * areas are ticked.
     */
    private Choose_More_Adatpter adater;
    /**
     * Upper bound on photos in the grid; the add tile asks the picker for maxImgCount minus the
     * photos already shown, e.g. 3 - 1 = 2 more.
     */
    private int maxImgCount = 3;  //允许选择图片最大数
    /**
     * Shop-bar names in server order, filled from the getToolsinfo reply; the handler later
     * matches the chosen name against storebar to get its id.
     */
    private List<String> list_nav=new ArrayList<>();
    private List<String> zuwaylsit=new ArrayList<>();//出租方式
    private List<String> chuChangFeiList=new ArrayList<>();//出场费
    private List<String> personlist=new ArrayList<>();//操作人数
    private List<String> xiaohao=new ArrayList<>();//是否消耗
    private List<String> oillist=new ArrayList<>();
    private List<String> shisulist=new ArrayList<>();
    /**
     * The five status labels in the same order as the codes 1, 2, 3, 4 and 99 that the handler and
     * getDeviceMessage map them to and from.
     */
    private List<String> device_statuslist=new ArrayList<>();
    List<String> devicetypelist;
    /**
     * Comma-terminated list of photo URLs rebuilt on each submit; saved http URLs come first, then
     * upload results, e.g. "u1,u2,".
     */
    String imags="";
    /**
     * Count of successful photo uploads in the current submit; reset to 0 by the submit button and
     * compared with selImageList.size().
     */
    int uploadnum=0;
    /**
     * Both onActivityResult and every image upload reply read this, so one kind of pick or upload
     * must finish before the other kind starts.
     */
    private int type=1;//1 资质图  2 现状图
    /**
     * Qualification image URL; preset from the saved device, replaced when a new qualification
     * image uploads, and sent as is.
     */
    private String strZizhi="";
    private volatile String strvideo="";
    /**
     * These str* fields are a snapshot taken by the submit button; the handler reads them later,
     * after any uploads, and converts some in place.
     */
    String strDeviceNmae="";
    String strStoreNav="";
    String strDeviceType="";
    String strDeviceDesc="";
    String strDeviceguide="";
    String jingyingquyu="";
    String strshengchanchangjia="";
    String strChuChangTime="";
    String strChejiacode="";
    String strFadongcode="";
    String strchuzuMoney="";
    String strDescDetails="";
    String strWay="";
    String strYear="";
    String strChuChangMoneyDesc="";
    String strChuPersonNum="";
    String strisOil="";
    String strOil="";
    String strshiSu="";
    /**
     * Holds "province city county" joined by single spaces, which the handler splits into three
     * separate request parameters.
     */
    String strArae="";
    /**
     * Holds the status label at submit time and is rewritten by the handler to its numeric code
     * before the request.
     */
    String strDeviceStatus="";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ImagePickerAdapter adapter;
    private ImagePickerAdapter2 adapter2;
    public static final int IMAGE_ITEM_ADD = -1; //添加图片item在列表中标识
    public static final int REQUEST_CODE_SELECT = 100; //请求码，图片选择
    public static final int REQUEST_CODE_PREVIEW = 101;  //请求码，图片预览
    /**
     * Local photos picked in this session that still have to be uploaded; the submit waits until
     * exactly this many uploads succeed.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Area names shown as tags; preset from the saved device's comma list and replaced as a whole
     * when the area sheet is confirmed.
     */
    private List<String> chooseAreaList=new ArrayList<>();
    /**
     * Category tree from gettoolclass; myDialog fills its three columns only when this has arrived
     * and is non-empty.
     */
    List<DevicesTypeEntity.DataBean> toolsData;
    /**
     * Created on the thread that builds the activity, so handleMessage runs on the main looper and
     * may touch views; the message itself carries nothing, any message starts the edit request.
     */
    @SuppressLint("HandlerLeak")
    Handler handler=new Handler(){
        // Runs once per submit, either directly when no new photos need upload or from the last
        // successful upload reply.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Replaces the chosen shop name with its id, e.g. a name whose storebar entry has id 5
            // becomes "5"; a name with no match is sent unchanged.
            for (int i = 0; i < storebar.size(); i++) {
                if(storebar.get(i).getName().equals(strStoreNav)){
                    strStoreNav=storebar.get(i).getId()+"";
                }
            }
            // Reverse of the mapping in getDeviceMessage; a label not in the list passes through
            // unchanged.
            if(strDeviceStatus.equals("上架")){
                strDeviceStatus="1";
            }else if(strDeviceStatus.equals("仓库中")){
                strDeviceStatus="2";
            }else if(strDeviceStatus.equals("租用中")){
                strDeviceStatus="3";
            }else if(strDeviceStatus.equals("维修中")){
                strDeviceStatus="4";
            }else if(strDeviceStatus.equals("拉黑")){
                strDeviceStatus="99";
            }
            Log.i("TAG","imas----"+imags);
            // Empty here means there were neither saved http photos nor upload results, so no
            // request is made and the form stays open.
            if(TextUtils.isEmpty(imags)){
                ToastUtils.showShort("请选择现状图");
                return;
            }
            // Requires three space-separated parts, the format written by the address picker and
            // by getDeviceMessage; split[0..2] become province, city and county.
            String[] split = strArae.split(" ");
            // Splits on two spaces, the separator getDeviceMessage puts between the three category
            // values; the three parts fill three separate parameters.
            String[] tooltype = tvDeviceType.getText().toString().split("  ");
            // Sends the snapshot with action "edit" and the deviceid intent extra; on code 200 the
            // activity closes, otherwise the server message is shown and the user can retry.
            Api.getInstanceGson().addDevice("edit",getIntent().getStringExtra("deviceid"),strDeviceNmae,strStoreNav,tooltype[0],tooltype[1],tooltype[2],strDeviceguide,strDeviceDesc,strshengchanchangjia,strChuChangTime,
                    strChejiacode, strFadongcode, strchuzuMoney,strWay,strDescDetails,strYear,strChuChangMoneyDesc,
                    strChuPersonNum,strisOil,strOil,"需要",strshiSu,split[0],split[1],split[2],strDeviceStatus,
                    imags,strvideo,strZizhi,jingyingquyu,FastData.getToken())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                    subscribe(entity -> {
                                if (entity.getCode() == 200) {
                                    ToastUtils.showShort("更改成功");
                                    finish();
                                } else {
                                    ToastUtils.showLong(entity.getMsg());
                                }

                            }, e -> {
                                Log.d("TAG", "", e);
                            }
                    );
        }
    };

    /**
     * Reuses the add-device layout, so every bound view above must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("编辑设备");
    }

    @Override
    protected void setupActivityComponent() {

    }

    List<ToolsTypeEntity.DataBean.StorebarBean> storebar;
    private List<DevicesTypeEntity.ToolsnormsBean> toolsNorms;
    /**
     * Fills the fixed option lists first, then starts three network calls whose replies may come
     * in any order; only getDeviceMessage is ordered, because it is called from the shop-bar
     * reply.
     */
    @Override
    public void initDatas() {
        zuwaylsit.add("月");
        zuwaylsit.add("台班");
        zuwaylsit.add("工作量");
        chuChangFeiList.add("出租方承担");
        chuChangFeiList.add("承租方承担");
        chuChangFeiList.add("双方各承担一半");
        xiaohao.add("消耗");
        xiaohao.add("不消耗");

        oillist.add("不需要");
        oillist.add("出租方承担燃油");
        oillist.add("承租方承担燃油");

        shisulist.add("不需要");
        shisulist.add("出租方食宿自理");
        shisulist.add("承租方无偿提供食宿");
        shisulist.add("承租方有偿提供食宿");

        device_statuslist.add("上架");
        device_statuslist.add("仓库中");
        device_statuslist.add("租用中");
        device_statuslist.add("维修中");
        device_statuslist.add("拉黑");


        // Operator counts "1" to "10", built as i+1 so index 0 shows "1".
        for (int i = 0; i <10 ; i++) {
            personlist.add(i+1+"");

        }

        // The tree is kept for myDialog; if the type dialog opens before this reply, its columns
        // stay empty.
        Api.getInstanceGson().gettoolclass(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(entity -> {
                            if (entity.getCode() == 200) {
                                toolsData=entity.getData();
                            } else {
                                ToastUtils.showLong(entity.getMsg());
                            }

                        }, e -> {
                            Log.d("TAG", "", e);
                        }
                );

        // getDeviceMessage is called only inside this reply, so storebar is set before the saved
        // shop id is matched to a name.
        Api.getInstanceGson().getToolsinfo("toolstype",FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(entity -> {
                            if (entity.getCode() == 200) {
                                // A fresh list on each successful reply, filled with the class
                                // names from the same reply.
                                devicetypelist=new ArrayList<>();
                                 storebar = entity.getData().getStorebar();
                                for (int i = 0; i < storebar.size(); i++) {
                                    list_nav.add(storebar.get(i).getName());
                                }
                                List<ToolsTypeEntity.DataBean.ToolsclassBean> toolsclass = entity.getData().getToolsclass();
                                for (int i = 0; i < toolsclass.size(); i++) {
                                    devicetypelist.add(toolsclass.get(i).getName());
                                }
                                getDeviceMessage();
                            } else {
                                ToastUtils.showLong(entity.getMsg());
                            }

                        }, e -> {
                            Log.d("TAG", "", e);
                        }
                );

        // The grid adapter shares imagespath itself, so adds, removes and clears of imagespath
        // change what it shows after setImages or notifyDataSetChanged.
        selImageList = new ArrayList<>();
        adapter2 = new ImagePickerAdapter2(this, imagespath,maxImgCount);
        adapter2.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter2);

        // The area sheet is built only from this reply; until then the area text view does nothing
        // on tap.
        Api.getInstanceGson().get_area(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(entity -> {
                            if (entity.getCode() == 200) {
                                areadata=entity.getData();
                               showSheetDialog();

                            } else {
                                ToastUtils.showLong(entity.getMsg());
                            }

                        }, e -> {
                            Log.d("TAG", "", e);
                        }
                );

    }

    /**
     * Loads the saved device by the deviceid intent extra and writes its values into the form
     * views; submit later reads them back from those views, so any value shown here is what gets
     * sent unless the user changes it.
     */
    private void getDeviceMessage(){
        Api.getInstanceGson().getDeviceMessage("editindex",getIntent().getStringExtra("deviceid"),FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(entity -> {
                            if (entity.getCode() == 200) {
                                DevicesMessageEntity.DataBean data = entity.getData();
                                edDeviceName.setText(data.getTitle());
                                // Shows the name of the shop bar whose id matches; with no match
                                // the view keeps its text, which stays empty unless the user picks
                                // a shop before submitting.
                                for (int i = 0; i < storebar.size(); i++) {
                                    if(data.getStorebar_id()==storebar.get(i).getId()){
                                        tvStoreNav.setText(storebar.get(i).getName());
                                    }
                                }
                                // Three category ids joined by two spaces, the exact separator the
                                // handler splits on.
                                tvDeviceType.setText(data.getToolsclass_id()+"  "+data.getToolsclass_id_second()+"  "+data.getToolsclass_id_third());
                                edDeviceDesc.setText(data.getDesc());
                                tvChoseDeviceGuide.setText(data.getNorms());
                                edShengchanChangJia.setText(data.getMakecj());
                                tvChooseChuChangTime.setText(data.getOutfactory_date());
                                edCheJiaHao.setText(data.getFrame_no());
                                edFadongCode.setText(data.getEngine_no());
                                edChuZuMoney.setText(data.getLease_price());
                                edDescDetails.setText(data.getContent());
                                tvChooseChuZuWay.setText(data.getLease_type());
                                edYear.setText(data.getWork_month()+"");
                                tvChuChangMoneyDesc.setText(data.getEnterprice_type());
                                tvPersonNum.setText(data.getNeed_people()+"");
                                tvChooseIsIol.setText(data.getIs_oli());
                                tvChooseOil.setText(data.getOli_type());
                                tvChooseShisu.setText(data.getFood_type());
                                tvChooseArea.setText(data.getSheng()+" "+data.getShi()+" "+data.getQu());

                                // Status codes to labels; an unknown code leaves the status view
                                // unchanged.
                                if(data.getStatus().equals("1")){
                                    tvDeviceStatus.setText("上架");
                                }else  if(data.getStatus().equals("2")){
                                    tvDeviceStatus.setText("仓库中");
                                } else  if(data.getStatus().equals("3")){
                                    tvDeviceStatus.setText("租用中");
                                } else  if(data.getStatus().equals("4")){
                                    tvDeviceStatus.setText("维修中");
                                }else  if(data.getStatus().equals("99")){
                                    tvDeviceStatus.setText("拉黑");
                                }
                                // Saved photo paths are server URLs; empty entries are skipped so
                                // the grid shows no blank tiles, and at submit only paths
                                // containing "http" are copied into imags.
                                for (int i = 0; i <data.getImages().size() ; i++) {
                                    if(TextUtils.isEmpty(data.getImages().get(i))){
                                        continue;
                                    }
                                    ImageItemEntity imageItemEntity = new ImageItemEntity(data.getImages().get(i));
                                    imagespath.add(imageItemEntity);
                                }
                                adapter2.setImages(imagespath);
                                // Preset so that an edit without a new qualification image resends
                                // the saved one.
                                strZizhi=data.getSpecial_image();
                                // Shows the add-picture icon if loading fails and skips the disk
                                // cache, so a replaced image at the same URL is fetched again.
                                RequestOptions options = new RequestOptions();
                                options.error(R.mipmap.add_pic);
                                options.diskCacheStrategy(DiskCacheStrategy.NONE);
                                // An existing video is shown in the player and the video pick icon
                                // is hidden. strvideo is preset like strZizhi, so an edit without a
                                // new video resends the existing one.
                                strvideo=data.getVideo_file();
                                videoplayer.setVisibility(View.VISIBLE);
                                ivOpenVideo.setVisibility(View.GONE);
                                Glide.with(this)
                                        .load(data.getSpecial_image())
                                        .apply(options)
                                        .into(ivOpenZizhi);
                                // Sets the player to the saved video URL and the device title in
                                // normal window mode.
                                videoplayer.setUp(data.getVideo_file(), data.getTitle(), JzvdStd.SCREEN_WINDOW_NORMAL);
                                // The saved areas show as tags and are resent unless new ones are chosen.
                                if(!TextUtils.isEmpty(data.getTools_city())){
                                    chooseAreaList.addAll(Arrays.asList(data.getTools_city().split(",")));
                                    initLayout(chooseAreaList);
                                    tvChooseDeviceArea2.setVisibility(View.GONE);
                                    mTagLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.showLong(entity.getMsg());
                            }

                        }, e -> {
                            Log.d("TAG", "", e);
                        }
                );
    }

    @Override
    public void configViews() {

        // The picker only sets the text; the shop id is looked up from storebar in the handler at
        // submit time.
        tvStoreNav.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<String>(this, list_nav);
            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33B5E5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33B5E5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33B5E5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvStoreNav.setText(item);
                }
            });
            picker.show();
        });

        // Category choice goes through myDialog, which can also set the spec text and the norms
        // list used by the spec picker.
        tvDeviceType.setOnClickListener(v -> {
            myDialog();

        });

        // Preselects today in GMT+8; Time.month is zero-based, hence the +1, e.g. month 4 becomes
        // 5 for May.
        tvChooseChuChangTime.setOnClickListener(v -> {
            Time t = new Time("GMT+8");
            t.setToNow();
            int year = t.year;
            int month = t.month + 1;
            int day = t.monthDay;

            DatePicker picker = new DatePicker(this);
            picker.setTopPadding(15);
            // The picker allows dates from 2016-8-29 to 2111-1-11; the picked year, month and day
            // strings are joined with hyphens.
            picker.setRangeStart(2016, 8, 29);//区间开始时间
            picker.setRangeEnd(2111, 1, 11);
            //区间结束时间
            picker.setSelectedItem(year, month, day);
            picker.setWeightEnable(true);
            picker.setGravity(Gravity.BOTTOM);
            picker.setLineColor(Color.BLACK);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    tvChooseChuChangTime.setText(year + "-" + month + "-" + day);
                }
            });
            // Keeps the picker title showing the date under the wheels while the month or day
            // wheel turns.
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {

                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                }

                @Override
                public void onDayWheeled(int index, String day) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }

                @Override
                public void onHourWheeled(int index, String hour) {
                }

                @Override
                public void onMinuteWheeled(int index, String minute) {
                }
            });
            picker.show();
        });

        tvChooseChuZuWay.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<String>(this, zuwaylsit);
            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33B5E5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33B5E5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33B5E5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseChuZuWay.setText(item);
                }
            });
            picker.show();
        });

        tvChuChangMoneyDesc.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<String>(this, chuChangFeiList);
            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33B5E5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33B5E5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33B5E5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChuChangMoneyDesc.setText(item);
                }
            });
            picker.show();
        });

        tvPersonNum.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<String>(this, personlist);
            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33B5E5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33B5E5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33B5E5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvPersonNum.setText(item);
                }
            });
            picker.show();
        });

        tvChooseIsIol.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<String>(this, xiaohao);
            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33B5E5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33B5E5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33B5E5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseIsIol.setText(item);
                }
            });
            picker.show();
        });

        tvChooseOil.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<String>(this, oillist);
            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33B5E5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33B5E5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33B5E5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseOil.setText(item);
                }
            });
            picker.show();
        });

        tvChooseShisu.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<String>(this, shisulist);
            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33B5E5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33B5E5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33B5E5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseShisu.setText(item);
                }
            });
            picker.show();
        });

        // Does nothing until the area list has loaded and the sheet exists.
        tvChooseDeviceArea2.setOnClickListener(v -> {
            if (bottomSheetDialog == null) return;
            bottomSheetDialog.show();
        });

        tvDeviceStatus.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<String>(this, device_statuslist);
            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33B5E5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33B5E5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33B5E5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvDeviceStatus.setText(item);
                }
            });
            picker.show();
        });


        // The picked address is written as "province city county" with single spaces, the format
        // the handler splits into three parts.
        tvChooseArea.setOnClickListener(v -> {
            AddressPickTask task = new AddressPickTask(this);

            task.setHideProvince(false);
            task.setHideCounty(false);
            task.setCallback(new AddressPickTask.Callback() {
                @Override
                public void onAddressInitFailed() {
                    ToastUtils.showShort("数据初始化失败");
                }

                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // With no county picked the text is left as it was.
                    if (county == null) {

                    } else {
                        tvChooseArea.setText(province.getAreaName()+" "+city.getAreaName()+" "+county.getAreaName());
                    }
                }
            });
            task.execute("安徽","合肥","蜀山");
        });

        // Request code 1 marks a video pick; onActivityResult uploads the file and shows its first
        // frame.
        ivOpenVideo.setOnClickListener(v -> {
            Intent openAlbumIntent = new Intent();
            openAlbumIntent.setType("video/*");
            openAlbumIntent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(openAlbumIntent, 1);
        });
        // Sets type to 1 and limits the picker to one image, so onActivityResult uploads that
        // single file and the reply sets strZizhi.
        ivOpenZizhi.setOnClickListener(v -> {
            type=1;
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        });

        // Works only after a category was confirmed in myDialog with norms; toolsnorms is rebuilt
        // each time from toolsNorms so it never holds stale labels.
        tvChoseDeviceGuide.setOnClickListener(v -> {
                if(toolsNorms!=null){
                    toolsnorms.clear();
                    for (int i = 0; i <toolsNorms.size() ; i++) {
                        toolsnorms.add(toolsNorms.get(i).getNorms());
                    }
                    SinglePicker picker = new SinglePicker<String>(this, toolsnorms);
                    picker.setCanLoop(false);//禁用循环
                    picker.setTopBackgroundColor(0xFFEEEEEE);
                    picker.setTopHeight(50);
                    picker.setGravity(Gravity.BOTTOM);
                    picker.setTopLineColor(0xFF33B5E5);
                    picker.setTopLineHeight(1);
                    picker.setTitleText("请选择");
                    picker.setTitleTextColor(0xFF999999);
                    picker.setTitleTextSize(12);
                    picker.setCancelTextColor(0xFF33B5E5);
                    picker.setCancelTextSize(13);
                    picker.setSubmitTextColor(0xFF33B5E5);
                    picker.setSubmitTextSize(13);
                    picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
                    picker.setUnSelectedTextColor(0xFF999999);
                    LineConfig config = new LineConfig();
                    config.setColor(Color.BLUE);//线颜色
                    config.setAlpha(120);//线透明度
                    picker.setLineConfig(config);
                    picker.setItemWidth(200);
                    picker.setBackgroundColor(0xFFE1E1E1);
                    picker.setSelectedIndex(7);
                    picker.setOnItemPickListener(new OnItemPickListener<String>() {
                        @Override
                        public void onItemPicked(int index, String item) {
                            tvChoseDeviceGuide.setText(item);
                        }
                    });
                    picker.show();
                }

        });
        // Resets the URL list and upload count so a repeated submit starts fresh instead of
        // appending to a previous attempt.
        btnSubmit.setOnClickListener(v -> {
            imags="";
            uploadnum=0;
            for (int i = 0; i < imagespath.size(); i++) {
                Log.i("TAG","i=="+imagespath.get(i).getPath());
            }
            // Reads every field once; the handler later uses these snapshots, not the live views.
            strDeviceNmae=edDeviceName.getText().toString();
            strStoreNav=tvStoreNav.getText().toString();
            strDeviceType=tvDeviceType.getText().toString();
            strDeviceDesc=edDeviceDesc.getText().toString();
            strDeviceguide=tvChoseDeviceGuide.getText().toString();
             strshengchanchangjia=edShengchanChangJia.getText().toString();
             strChuChangTime=tvChooseChuChangTime.getText().toString();
             strChejiacode=edCheJiaHao.getText().toString();
             strFadongcode=edFadongCode.getText().toString();
             strchuzuMoney=edChuZuMoney.getText().toString();
             strDescDetails=edDescDetails.getText().toString();
             strWay=tvChooseChuZuWay.getText().toString();
             strYear=edYear.getText().toString();
             strChuChangMoneyDesc=tvChuChangMoneyDesc.getText().toString();
             strChuPersonNum=tvPersonNum.getText().toString();
             strisOil=tvChooseIsIol.getText().toString();
             strOil=tvChooseOil.getText().toString();
             strshiSu=tvChooseShisu.getText().toString();
             strArae=tvChooseArea.getText().toString();
             strDeviceStatus=tvDeviceStatus.getText().toString();
             // The saved areas, or the ones chosen here in their place.
             jingyingquyu=TextUtils.join(",",chooseAreaList);


            // Checks run in form order and the first empty field stops the submit with its own
            // toast; only zero-length text counts as empty.
            if(TextUtils.isEmpty(strDeviceNmae)){
                ToastUtils.showShort("请输入设备名称");
                return;
            }
            if(TextUtils.isEmpty(strStoreNav)){
                ToastUtils.showShort("请选择店铺导航");
                return;
            }
            if(TextUtils.isEmpty(strDeviceType)){
                ToastUtils.showShort("请选择设备类别");
                return;
            }
            if(TextUtils.isEmpty(strDeviceDesc)){
                ToastUtils.showShort("请输入设备描述");
                return;
            }
            if(TextUtils.isEmpty(strDeviceguide)){
                ToastUtils.showShort("请输入设备规格");
                return;
            }
            if(TextUtils.isEmpty(strshengchanchangjia)){
                ToastUtils.showShort("请输入生产厂家");
                return;
            }
            if(TextUtils.isEmpty(strChuChangTime)){
                ToastUtils.showShort("请选择出场日期");
                return;
            }
            if(TextUtils.isEmpty(strChejiacode)){
                ToastUtils.showShort("请输入车架号");
                return;
            }
            if(TextUtils.isEmpty(strFadongcode)){
                ToastUtils.showShort("请输入发动机编号");
                return;
            }
            if(TextUtils.isEmpty(strchuzuMoney)){
                ToastUtils.showShort("请输入出租价格");
                return;
            }
            if(TextUtils.isEmpty(strDescDetails)){
                ToastUtils.showShort("请输入描述详情");
                return;
            }

            if(TextUtils.isEmpty(strWay)){
                ToastUtils.showShort("请选择出租方式");
                return;
            }

            if(TextUtils.isEmpty(strYear)){
                ToastUtils.showShort("请输入工作年限");
                return;
            }

            if(TextUtils.isEmpty(strChuChangMoneyDesc)){
                ToastUtils.showShort("请选择出场费承担者");
                return;
            }

            if(TextUtils.isEmpty(strChuPersonNum)){
                ToastUtils.showShort("请选择操作人数");
                return;
            }

            if(TextUtils.isEmpty(strisOil)){
                ToastUtils.showShort("请选择设备是否耗油");
                return;
            }

            if(TextUtils.isEmpty(strOil)){
                ToastUtils.showShort("请选择油料承担方");
                return;
            }

            if(TextUtils.isEmpty(strshiSu)){
                ToastUtils.showShort("请选择食宿承担方");
                return;
            }

            if(TextUtils.isEmpty(strArae)){
                ToastUtils.showShort("请选择地址");
                return;
            }
            if(TextUtils.isEmpty(strDeviceStatus)){
                ToastUtils.showShort("请选择设备状态");
                return;
            }


            // Keeps the saved server photos still in the grid; local paths lack "http" and get
            // their URLs from the uploads below. With one saved URL u1 and two new photos, imags
            // becomes "u1," and then grows by two more URLs.
            for (int i = 0; i < imagespath.size(); i++) {
                if(imagespath.get(i).getPath().contains("http")){
                    imags=imags+imagespath.get(i).getPath()+",";
                }
            }
            // type is set to 2 so that every upload result is appended to imags. Uploads run
            // concurrently, so URLs are appended in completion order, not pick order. The edit
            // request is sent only when uploadnum equals selImageList.size(). If any upload fails
            // or returns a non-200 code, that count is never reached: nothing is sent and the user
            // is told.
            if (selImageList.size()>0){
                type=2;
                for (int i = 0; i < selImageList.size(); i++) {
                    uploadFile(new File(selImageList.get(i).path));
                }
            }else {
                // No new photos, so the edit is sent at once with only the kept server URLs.
                handler.sendEmptyMessage(0);
            }

        });
    }

    /**
     * Labels for the spec picker, copied from toolsNorms each time that picker opens.
     */
    List<String> toolsnorms=new ArrayList<>();
    /**
     * Handles a tap on a grid tile: the delete icon removes that photo, the add tile opens the
     * picker, and any other tile opens a preview of all photos.
     */
    @Override
    public void onItemClick(View view, int position) {
        //打开选择,本次允许选择的数量
        if (view.getId()==R.id.iv_del){//删除图片
            // A new photo removed here is no longer uploaded either.
            String removed = imagespath.remove(position).getPath();
            // Walks backwards so removing an entry does not skip the next one; every pending
            // upload with the same path is dropped.
            for (int i = selImageList.size() - 1; i >= 0; i--) {
                if (removed.equals(selImageList.get(i).path)) selImageList.remove(i);
            }
            adapter2.setImages(imagespath);
            adapter2.notifyDataSetChanged();
        }else {
            // The add tile reports position -1; type 2 makes the result go into the photo grid,
            // and the limit is the free slots, e.g. 3 - 2 = 1.
            if (position == IMAGE_ITEM_ADD) {
                type=2;
                ImagePicker.getInstance().setSelectLimit(maxImgCount-imagespath.size());
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else {
                //打开预览
                List<ImageItem> imageItems=new ArrayList<>();
                // Preview is built from the adapter's current list, so its positions match the
                // tapped tile.
                List<ImageItemEntity> images = adapter2.getImages();
                for (int i = 0; i <images.size() ; i++) {
                    ImageItem item=new ImageItem();
                    item.path=images.get(i).getPath();
                    imageItems.add(item);
                }
                Intent intentPreview = new Intent(this, ImagePreviewActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) imageItems);
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
            }
        }
    }

    /**
     * Last list returned by the image picker or preview.
     */
    ArrayList<ImageItem> images=null;
    /**
     * Every photo in the grid, saved URLs and local paths alike, in display order.
     */
    ArrayList<ImageItemEntity> imagespath=new ArrayList<>();
    /**
     * Dispatches on request code and on type; the video branch runs first, then the qualification
     * image, then the photo grid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the video picker, kept distinct from 100 and 101. The first frame is
        // taken as a thumbnail and encoded as PNG bytes for Glide, while the file upload runs in
        // parallel. A video whose frame cannot be read gets no thumbnail.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            //data.getData 获取返回的URI
            Uri mUri = data.getData();
            // A chooser document with no file path (see UriUtils) can be neither uploaded nor played.
            if (UriUtils.getPath(this, mUri) == null) {
                ToastUtils.showShort("无法读取该视频");
                return;
            }
            // Thumbnail of the first frame; null if the retriever cannot read the file.
            Bitmap bitmap = getLocalVideoBitmap(UriUtils.getPath(this,mUri));
            // The upload starts before the thumbnail is drawn; strvideo changes only when its
            // reply succeeds.
            uploadFileVideo(new File(UriUtils.getPath(this,mUri)));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            byte[] bytes=stream.toByteArray();
            Glide.with(this)
                    .load(bytes)
                    .into(ivOpenVideo);

        }

        // Called after the video branch and before the image branches, so the base activity sees
        // every result.
        super.onActivityResult(requestCode, resultCode, data);


        // Qualification image: only the first returned item is uploaded, matching the select limit
        // of 1 set before opening the picker.
        if (data != null && requestCode == REQUEST_CODE_SELECT&&type==1) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            uploadFile(new File(images.get(0).path));
        }

        // Photo grid results; type stays 2 from the add tile.
        if(type==2){
            // A normal pick appends the new paths to the grid and to the pending uploads.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    //添加图片返回
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    for (int i = 0; i < images.size(); i++) {
                        ImageItemEntity imageItemEntity = new ImageItemEntity(images.get(i).path);
                        imagespath.add(imageItemEntity);
                    }

                    if (images != null) {
                        selImageList.addAll(images);
                        adapter2.setImages(imagespath);
                    }

                }

            } else if (resultCode == ImagePicker.RESULT_CODE_BACK&&data != null && requestCode == REQUEST_CODE_PREVIEW) {
                //预览图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // Returning from preview replaces the grid with the preview's list; selImageList
                // is left as it was.
                imagespath.clear();
                for (int i = 0; i < images.size(); i++) {
                    ImageItemEntity imageItemEntity = new ImageItemEntity(images.get(i).path);
                    imagespath.add(imageItemEntity);
                    adapter2.setImages(imagespath);
                }
            }

        }

    }
    //获取视频缩略图
    public static Bitmap getLocalVideoBitmap(String videoPath) {
        // The retriever is released in finally on both paths; an unreadable path ends as a null
        // bitmap, while an IOException from release is rethrown unchecked.
        Bitmap bitmap = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            bitmap = mmr.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return bitmap;
    }

    /**
     * Uploads one image as a multipart form with the key, the login token and the file; the reply
     * is handled on the UI thread because it changes fields and views.
     */
    private void uploadFile(File file) {
        // A new client per upload, so several submit uploads run as separate calls at the same
        // time.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .build();
        MediaType fileType =MediaType.parse("image/jpg");
        RequestBody fileBody=RequestBody.create(fileType,file);
        //构造上传请求，类似web表单
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key","YOUR_UPLOAD_KEY")
                .addFormDataPart("app_login_token", FastData.getToken())
                .addFormDataPart("file" ,file.getName(),fileBody)
                .build();

        Request request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "/index.php/api/tel/upload")
                .post( requestBody)
                .addHeader("multipart","form-data")
                .build();

        // enqueue returns at once; onFailure and onResponse run on an OkHttp thread, not the main
        // thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG","onFailure: "+e.getMessage());
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read here, before switching threads, and the string is passed
                // on to the UI-thread runnable.
                String strResponse=response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UploadEntity entity = UploadEntity.parse(strResponse);
                        // UploadEntity carries its code as a string, unlike the other API
                        // entities, which compare an int. A non-200 reply shows its message, and
                        // a reply without data, such as a gateway's error page, 上传失败.
                        if(entity != null && entity.isUploaded()){
                            // Photo upload during a submit: counts the success and appends its URL
                            // with a trailing comma.
                            if(type==2){
                                uploadnum++;
                                imags=imags+entity.getData().getUrl()+",";
                                // With two pending photos, the first success makes uploadnum 1 and
                                // the second makes it 2, which equals the size and starts the edit
                                // request.
                                if(uploadnum==selImageList.size()){
                                    handler.sendEmptyMessage(0);
                                }
                            }else {
                                // Qualification upload: stores the URL for the edit and shows the
                                // uploaded image.
                                strZizhi=entity.getData().getUrl()+"";
                                Glide.with(EditDeviceActivity.this)
                                        .load(entity.getData().getUrl())
                                        .into(ivOpenZizhi);
                            }
                        }else {
                            ToastUtils.showShort(entity == null || "200".equals(entity.getCode()) ? "上传失败" : entity.getMsg());
                        }
                    }
                });
                Log.e("TAG","onResponse: "+strResponse);
            }
        });
    }

    /**
     * Same form as uploadFile, but typed video/mp4 and posted to the upload_video endpoint.
     */
    private void uploadFileVideo(File file) {
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .build();
        MediaType fileType =MediaType.parse("video/mp4");
        RequestBody fileBody=RequestBody.create(fileType,file);
        //构造上传请求，类似web表单
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key","YOUR_UPLOAD_KEY")
                .addFormDataPart("app_login_token", FastData.getToken())
                .addFormDataPart("file" ,file.getName(),fileBody)
                .build();

        Request request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "/index.php/api/tel/upload_video")
                .post( requestBody)
                .addHeader("multipart","form-data")
                .build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG","onFailure: "+e.getMessage());
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Unlike image uploads, the reply is parsed and strvideo (volatile) is assigned on
                // the OkHttp thread, from a code-200 reply with data only; any other reply, such as
                // a gateway's error page, tells the user. Until then strvideo keeps its previous
                // value, so a submit made earlier sends that value.
                String strResponse=response.body().string();
                UploadEntity entity = UploadEntity.parse(strResponse);
                if(entity != null && entity.isUploaded()){
                    strvideo=entity.getData().getUrl();
                }else {
                    ToastUtils.showShort("上传失败");
                }
                Log.e("TAG","onResponse: "+strResponse);
            }
        });
    }


    /**
     * Builds the area sheet once, from areadata; the sheet can be closed only by its confirm
     * button.
     */
    @SuppressLint("WrongConstant")
    private void showSheetDialog() {
        //BottomSheetDialog
        final View view = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // The layout's cancel view is relabelled and acts as the confirm button.
        TextView tvSubmit=view.findViewById(R.id.tv_cancel);
        tvSubmit.setText("确定");
        tvSubmit.setOnClickListener(v -> {
            // Rebuilt from the ticked entries, so confirming replaces the saved areas rather than
            // adding to them.
            chooseAreaList.clear();
            List<AreaEntity.DataBean> list = adater.getList();
            for (int i = 0; i <list.size() ; i++) {
                if(list.get(i).isIschoose()){
                    chooseAreaList.add(list.get(i).getName());
                }
            }
            bottomSheetDialog.dismiss();
            initLayout(chooseAreaList);
            // An empty choice brings the placeholder text back and hides the tag layout.
            if(chooseAreaList.size()>0){
                tvChooseDeviceArea2.setVisibility(View.GONE);
                mTagLayout.setVisibility(View.VISIBLE);
            }else {
                tvChooseDeviceArea2.setVisibility(View.VISIBLE);
                mTagLayout.setVisibility(View.GONE);
            }

        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adater = new Choose_More_Adatpter(this);
        recyclerView.setAdapter(adater);
        adater.SetDate(areadata);
        adater.notifyDataSetChanged();
        // Taps flip the entry's ischoose flag in the shared list and redraw; nothing is committed
        // until confirm.
        adater.setOnItemClickListener(new Choose_More_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<AreaEntity.DataBean> list = adater.getList();

                if (list.get(position).isIschoose()) {
                    list.get(position).setIschoose(false);
                } else {
                    list.get(position).setIschoose(true);
                }
                adater.SetDate(list);
                adater.notifyDataSetChanged();
            }
        });

        //对话框
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        // The view gets its parent only after setContentView, which the behavior lookup below
        // needs.
        bottomSheetDialog.setContentView(view);
        // Outside taps and back do not close the sheet, so the confirm button is the only way out.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        //得到behavior
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Peeks at half the screen height, e.g. 960 px on a 1920 px tall display.
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    /**
     * Redraws every tag from scratch; the texts are read from chooseAreaList by index, which all
     * callers pass as the list itself.
     */
    private void initLayout(List<String> list) {
        // Clears old tags first so a redraw after a delete or confirm does not duplicate them.
        mTagLayout.removeAllViewsInLayout();
        final TextView[] textView = new TextView[list.size()];
        final ImageView[] imageView = new ImageView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            View tagView = LayoutInflater.from(this).inflate(R.layout.text_view, mTagLayout, false);
            TextView tv = tagView.findViewById(R.id.text);
            ImageView img = tagView.findViewById(R.id.delete_icon);
            tv.setText(chooseAreaList.get(i));
            textView[i] = tv;
            imageView[i] = img;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the index of the tapped delete icon, removes that area from the list
                    // and redraws the tags.
                    for (int j = 0; j < imageView.length; j++) {
                        if (img.equals(imageView[j])) {
                            mTagLayout.removeViewAt(j);
                            chooseAreaList.remove(j);
                            initLayout(chooseAreaList);
                        }
                    }
                    // When the last tag is gone, the placeholder text returns in place of the tag
                    // layout.
                    if(chooseAreaList.size()==0){
                        mTagLayout.setVisibility(View.GONE);
                        tvChooseDeviceArea2.setVisibility(View.VISIBLE);
                    }
                }
            });
            mTagLayout.addView(tagView);

        }


    }
    /**
     * Screen height in pixels from the display metrics, used for the sheet's peek height.
     */
    private int getWindowHeight() {
        DisplayMetrics resDisplayMetrics = getResources().getDisplayMetrics();
        return resDisplayMetrics.heightPixels;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the activity leaves the foreground.
        JzvdStd.releaseAllVideos();
    }


    @Override
    public void onBackPressed() {
        // The player handles back first, e.g. leaving full screen; only when it does not consume
        // it does the activity close.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    /**
     * Opens a bottom dialog with a three-column category selector; confirm writes the selection
     * into the type view and, when it offers norms, keeps them for the spec picker.
     */
    private void myDialog() {
        BaseDialog dialog = new BaseDialog(this);
        View view = dialog.createView(this, R.layout.item_dialog_timer);
        Window window = dialog.getWindow();
        // Anchors the dialog at the bottom at full width and content height, with the pop
        // animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.pop_animation);
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        SelectorDevicesView timer = view.findViewById(R.id.timer);
        // Confirm copies the selector's string as shown; the handler later splits the type view's
        // text into three parts on two spaces.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            tvDeviceType.setText(timer.getSelectorStr());
            // Norms replace the previous list and the first one is preselected as the spec, so the
            // spec field is never left with a norm from another category.
            if(timer.getToolsNorms()!=null){
                toolsNorms=timer.getToolsNorms();
                tvChoseDeviceGuide.setText(toolsNorms.get(0).getNorms());
            }
            dialog.dismiss();
        });


        // Initial columns: all top classes, the descs of the first class's subclasses, and the
        // names of the first subclass's own children; this needs the first class to have at least
        // one subclass.
        if(toolsData!=null&&toolsData.size()>0){
            List<String> bigclass=new ArrayList<>();
            List<String> typeshou=new ArrayList<>();
            List<String> typemiddle=new ArrayList<>();
            for (int i = 0; i <toolsData.size() ; i++) {
                bigclass.add(toolsData.get(i).getName());
            }
            List<DevicesTypeEntity.FirstSonBean> first_son = toolsData.get(0).getFirst_son();
            List<DevicesTypeEntity.SecondBean> second_son = first_son.get(0).getSecond_son();
            for (int i = 0; i <first_son.size() ; i++) {
                typemiddle.add(first_son.get(i).getDesc());
            }
            for (int i = 0; i <second_son.size() ; i++) {
                typeshou.add(second_son.get(i).getName());
            }
            // The selector gets the full tree plus the three starting columns.
            timer.initView(toolsData,
                bigclass,typemiddle,typeshou
                    );
        }

    }

}
