/*
 * Collects a device listing from a form and submits it through the addDevice call, uploading its
 * media first. initDatas loads the store list, the device class tree and the area list in
 * parallel. configViews wires each field to a picker, a dialog or a chooser that writes the pick
 * back into the field's text view. The qualification image and the video upload as soon as they
 * are picked, while gallery pictures upload only when submit is pressed. The shared type field
 * tells each upload reply where its URL belongs, and the handler sends the form once uploadnum
 * reaches the picture count, or at once when there are no pictures.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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

import com.android.tu.loadingdialog.LoadingDailog;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.chinarailway.BuildConfig;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.dialog.BaseDialog;
import com.talrotra.chinarailway.dialog.ChooseAreaDialog;
import com.talrotra.chinarailway.dialog.DialogTimerFragment;
import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.entity.DevicesTypeEntity;
import com.talrotra.chinarailway.entity.ToolsTypeEntity;
import com.talrotra.chinarailway.entity.UploadEntity;
import com.talrotra.chinarailway.event.DeviesListEvent;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.Choose_More_Adatpter;
import com.talrotra.chinarailway.main.adapter.NeedDevicesAdater;
import com.talrotra.chinarailway.main.pageadapter.ImagePickerAdapter;
import com.talrotra.chinarailway.utils.AddressPickTask;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.Flowlayout;
import com.talrotra.chinarailway.utils.SelectorDevicesView;
import com.talrotra.chinarailway.utils.UriUtils;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the picture grid's click listener, so onItemClick below receives taps on
 * both the thumbnails and the add tile. Fields marked BindView are view references that Butter
 * Knife looks up by id in the activity_add_device layout.
 */
public class AddDeviceActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    /**
     * Opens the video chooser; it is hidden and replaced by the player once a video has been
     * picked.
     */
    @BindView(R.id.iv_open_video)
    AppCompatImageView ivOpenVideo;
    /**
     * Grid of gallery pictures, driven by adapter over selImageList.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the class chosen in myDialog; the handler splits this text on two spaces into three
     * class levels, so it must hold three parts in that form.
     */
    @BindView(R.id.tv_device_type)
    AppCompatTextView tvDeviceType;
    /**
     * Rental way, picked from zuwaylsit and sent as the picked text.
     */
    @BindView(R.id.tv_choose_chu_zu_way)
    AppCompatTextView tvChooseChuZuWay;
    /**
     * Spec picked from the specs of the class confirmed in myDialog; tapping it before any class
     * is confirmed only shows a prompt.
     */
    @BindView(R.id.tv_choose_device_guide)
    AppCompatTextView tvChoseDeviceGuide;
    /**
     * Who bears the delivery fee, picked from chuChangFeiList and sent as the picked text.
     */
    @BindView(R.id.tv_chu_chang_money_desc)
    AppCompatTextView tvChuChangMoneyDesc;
    /**
     * Store picked from list_nav; the handler swaps the shown name for the matching store id
     * before sending.
     */
    @BindView(R.id.tv_store_nav)
    AppCompatTextView tvStoreNav;
    //设备名称
    @BindView(R.id.ed_device_name)
    AppCompatEditText edDeviceName;
    //设备描述
    @BindView(R.id.ed_device_desc)
    AppCompatEditText edDeviceDesc;
    //生产厂家
    @BindView(R.id.ed_shengchan_chang_jia)
    AppCompatEditText edShengchanChangJia;
    //出厂时期
    @BindView(R.id.tv_choose_chu_chang_time)
    AppCompatTextView tvChooseChuChangTime;

    //车架号
    @BindView(R.id.ed_che_jia_hao)
    AppCompatEditText edCheJiaHao;
    //发动机号
    @BindView(R.id.ed_fadong_code)
    AppCompatEditText edFadongCode;
    //出租价格
    @BindView(R.id.ed_chu_zu_money)
    AppCompatEditText edChuZuMoney;
    //出租详情描述
    @BindView(R.id.ed_desc_details)
    AppCompatEditText edDescDetails;
    //工作年限
    @BindView(R.id.ed_year)
    AppCompatEditText edYear;

    //租赁详情
    @BindView(R.id.ed_zulie_details)
    AppCompatEditText edZulieDetails;

    /**
     * Operator count, picked from the strings 1 to 10 in personlist.
     */
    @BindView(R.id.tv_person_num)
    AppCompatTextView tvPersonNum;

    /**
     * Who bears the fuel, picked from oillist.
     */
    @BindView(R.id.tv_choose_oil)
    AppCompatTextView tvChooseOil;
    /**
     * Who provides board and lodging, picked from shisulist.
     */
    @BindView(R.id.tv_choose_shisu)
    AppCompatTextView tvChooseShisu;

    /**
     * Province, city and county as written by the address picker callback, joined by single
     * spaces; the handler splits this text to send the three parts separately.
     */
    @BindView(R.id.tv_choose_area)
    AppCompatTextView tvChooseArea;
    /**
     * Status label picked from device_statuslist; the handler maps it to a numeric code before
     * sending.
     */
    @BindView(R.id.tv_device_status)
    AppCompatTextView tvDeviceStatus;

    /**
     * Tap to pick the single qualification image, which uploads straight away and then appears in
     * this view.
     */
    @BindView(R.id.iv_open_zizhi)
    AppCompatImageView ivOpenZizhi;

    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Whether the device consumes fuel, picked from xiaohao.
     */
    @BindView(R.id.tv_choose_is_iol)
    AppCompatTextView tvChooseIsIol;

    /**
     * Player shown in place of ivOpenVideo once a video has been picked; it plays the local file.
     */
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;

    /**
     * Grid adapter over selImageList, capped at maxImgCount pictures; taps come back through
     * onItemClick.
     */
    private ImagePickerAdapter adapter;
    /**
     * Gallery pictures chosen so far; its size is the number of successful uploads the submit
     * waits for before calling the handler.
     */
    private ArrayList<ImageItem> selImageList;
    /**
     * Cap on gallery pictures; the add tile asks the picker for only the slots still free.
     */
    private int maxImgCount = 3;
    /**
     * Position value the adapter reports for the add tile instead of a real picture index.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code shared by the gallery picker and the qualification picker; type tells the two
     * results apart when they arrive.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code of the preview screen, whose result replaces the whole picture list so that
     * deletions made there take effect.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Store names for the store picker, appended by the getToolsinfo reply; it holds just 暂无 when
     * the server lists no store.
     */
    private List<String> list_nav = new ArrayList<>();
    /**
     * Fixed option lists for the single pickers, filled in initDatas; each picked string is shown
     * as is and, except for the status, sent to the server as is.
     */
    private List<String> zuwaylsit = new ArrayList<>();
    private List<String> chuChangFeiList = new ArrayList<>();
    private List<String> personlist = new ArrayList<>();
    private List<String> xiaohao = new ArrayList<>();
    private List<String> oillist = new ArrayList<>();
    private List<String> shisulist = new ArrayList<>();
    private List<String> device_statuslist = new ArrayList<>();

    /**
     * Business area multi-select fed with areadata; its listener copies the picks into
     * chooseAreaList.
     */
    private ChooseAreaDialog areaDialog;
    private NeedDevicesAdater needDevicesAdater;

    /**
     * Picture URLs from the gallery uploads, each followed by a comma; two uploads give
     * first-url,second-url, with a trailing comma.
     */
    String imags = "";

    /**
     * Number of gallery uploads that came back with data during the current submit; each press of
     * submit resets it to 0.
     */
    int uploadnum = 0;
    /**
     * Which image flow is in progress: 1 for the qualification image, 2 for gallery pictures. It
     * is read both when a picker result arrives and when an upload reply arrives, so the flow
     * started last decides both.
     */
    private int type = 1;
    /**
     * URL of the uploaded qualification image; empty until its upload succeeds, and sent empty if
     * none was picked.
     */
    private String strZizhi = "";
    /**
     * Video URL, written on OkHttp's callback thread and read on the main thread when the handler
     * sends the form.
     */
    private volatile String strvideo = "";
    /**
     * Snapshots of the form taken when submit is pressed; the handler later rewrites strStoreNav
     * and strDeviceStatus into the values the server expects.
     */
    String strDeviceNmae = "";
    String strStoreNav = "";
    String strDeviceType = "";
    String strDeviceDesc = "";
    String strDeviceguide = "";
    /**
     * Business areas joined with commas at submit time; areas A and B give A,B.
     */
    String jingyingquyu = "";
    String strshengchanchangjia = "";
    String strChuChangTime = "";
    String strChejiacode = "";
    String strFadongcode = "";
    String strchuzuMoney = "";
    String strDescDetails = "";
    String strWay = "";
    String strYear = "";
    String strChuChangMoneyDesc = "";
    String strChuPersonNum = "";
    String strisOil = "";
    String strOil = "";
    String strshiSu = "";
    String strArae = "";
    String strDeviceStatus = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("添加设备");

    }

    /**
     * Store entries from getToolsinfo; the handler looks up the picked store name here to send its
     * id. Null until that reply succeeds.
     */
    List<ToolsTypeEntity.DataBean.StorebarBean> storebar;
    /**
     * Loading dialog shared by submit and uploadFile; it is built and shown only while this is
     * null, then dismissed on each upload reply and on a successful add.
     */
    LoadingDailog dialogs;

    @SuppressLint("CheckResult")
    @Override
    public void initDatas() {
        // These option texts are what the pickers show and, for most fields, the exact strings the
        // add call sends, so changing a text changes the submitted value.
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

        // Operator counts as strings: i runs from 0 to 9, giving the entries 1 to 10.
        for (int i = 0; i < 10; i++) {
            personlist.add((i + 1) + "");
        }
        areaDialog = new ChooseAreaDialog(AddDeviceActivity.this);
        // The three requests below run on the io scheduler and deliver on the main thread. They
        // are independent and may finish in any order, so toolsData, storebar and areadata may
        // each still be null when the user first taps. Errors are only logged.
        Api.getInstanceGson().gettoolclass(FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {
                // Class tree that myDialog uses to fill the device type selector; while it is null
                // the selector opens unfilled.
                toolsData = entity.getData();
            } else {
                ToastUtils.showLong(entity.getMsg());
            }
        }, e -> {
            Log.d("TAG", "", e);

        });
        Api.getInstanceGson().getToolsinfo("toolstype", FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {
                // devicetypelist is replaced on each successful reply, while list_nav is only
                // appended to.
                devicetypelist = new ArrayList<>();
                storebar = entity.getData().getStorebar();
                for (int i = 0; i < storebar.size(); i++) {
                    list_nav.add(storebar.get(i).getName());
                }
                // With an empty store list the picker still has one entry, 暂无, to show.
                if (storebar.size() == 0) {
                    list_nav.add("暂无");
                }
                List<ToolsTypeEntity.DataBean.ToolsclassBean> toolsclass = entity.getData().getToolsclass();
                for (int i = 0; i < toolsclass.size(); i++) {
                    devicetypelist.add(toolsclass.get(i).getName());
                }
            } else {
                ToastUtils.showLong(entity.getMsg());
            }
        }, e -> {
            Log.d("TAG", "", e);

        });
        // The adapter is handed this same list; later changes to it are pushed to the grid through
        // setImages.
        selImageList = new ArrayList<>();

        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        // Three thumbnails per row, matching the cap of three pictures.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Area list for the business area dialog; tapping tvChooseDeviceArea2 does nothing until
        // this arrives with at least one entry.
        Api.getInstanceGson().get_area(FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {

                areadata = entity.getData();

            } else {
                ToastUtils.showLong(entity.getMsg());
            }
        }, e -> {

            Log.d("TAG", "", e);
        });

    }

    List<String> devicetypelist;

    @Override
    public void configViews() {
        // Every single picker below uses the same styling and writes the picked string into its
        // own text view; submit reads those texts back, so the visible text is the field's value.
        tvStoreNav.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<>(this, list_nav);
            picker.setCanLoop(false);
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
        // Opens the three-level class selector, which also supplies the specs that
        // tvChoseDeviceGuide offers.
        tvDeviceType.setOnClickListener(v -> {
            myDialog();
        });
        tvChooseChuChangTime.setOnClickListener(v -> {
            // Time.month counts from 0, hence the +1 below; in March t.month is 2 and month
            // becomes 3, which the date picker preselects together with today's year and day.
            Time t = new Time("GMT+8");
            t.setToNow(); // 取得系统时间。

            int year = t.year;
            int month = t.month + 1;
            int date = t.monthDay;

            DatePicker picker=new DatePicker(this);
            picker.setTopPadding(15);
            // Dates outside this range cannot be picked at all.
            picker.setRangeStart(2016, 8, 29);
            picker.setRangeEnd(2111, 1, 11);
            picker.setSelectedItem(year,month, date);
            picker.setWeightEnable(true);
            picker.setGravity(Gravity.BOTTOM);
            picker.setLineColor(Color.BLACK);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // Field text is the picker's year, month and day strings joined by hyphens,
                    // and it is sent unchanged as the factory date.
                    tvChooseChuChangTime.setText(year+"-"+month+"-"+day);
                }
            });
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                }
                @Override
                public void onMonthWheeled(int index, String month) {
                    // Title previews the date as the wheels turn; the field itself changes only
                    // when the pick is confirmed.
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
            SinglePicker picker = new SinglePicker<>(this, zuwaylsit);
            picker.setCanLoop(false);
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
            SinglePicker picker = new SinglePicker<>(this, chuChangFeiList);
            picker.setCanLoop(false);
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
            SinglePicker picker = new SinglePicker<>(this, personlist);
            picker.setCanLoop(false);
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
            SinglePicker picker = new SinglePicker<>(this, xiaohao);
            picker.setCanLoop(false);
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
            SinglePicker picker = new SinglePicker<>(this, oillist);
            picker.setCanLoop(false);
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
            SinglePicker picker = new SinglePicker<>(this, shisulist);
            picker.setCanLoop(false);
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


        // Opens the business area dialog only once the area list has loaded with at least one
        // entry; before that the tap is ignored.
        tvChooseDeviceArea2.setOnClickListener(v -> {

            if (areadata != null && areadata.size() > 0) {
                areaDialog.initView(areadata);
                areaDialog.showAreaDialog();

            }
        });

        tvDeviceStatus.setOnClickListener(v -> {
            SinglePicker picker = new SinglePicker<>(this, device_statuslist);
            picker.setCanLoop(false);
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
        // Address picker for the device location; the text it writes is the only source of the
        // province, city and county sent on submit.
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
                    // Without a county the field keeps its previous text, so the handler is only
                    // given text written with all three parts.
                    if (county != null) {
                        tvChooseArea.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());

                    }
                }
            });
            // These arguments give the province, city and county the picker starts on.
            task.execute("安徽", "合肥", "蜀山");
        });
        // Request code 1 marks the video chooser's result in onActivityResult.
        ivOpenVideo.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 1);
        });
        // Setting type to 1 routes the coming picker result, and its upload reply, to the
        // qualification image.
        ivOpenZizhi.setOnClickListener(v -> {
            type = 1;
            // ImagePicker is a shared instance, so this limit of 1 stays in force until the add
            // tile sets a new one.
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        });

        // Specs come from the class confirmed in myDialog; the string list is rebuilt on every tap
        // so that a newly chosen class replaces the old specs.
        tvChoseDeviceGuide.setOnClickListener(v -> {
            if (toolsNorms != null) {
                toolsnorms.clear();
                for (int i = 0; i < toolsNorms.size(); i++) {
                    toolsnorms.add(toolsNorms.get(i).getNorms());
                }
                SinglePicker picker = new SinglePicker<>(this, toolsnorms);
                picker.setCanLoop(false);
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

            } else {
                ToastUtils.showShort("请优先选择设备类别");
            }

        });

        // Submit copies every field into the str fields, checks them in the order below and toasts
        // the first one found empty; in that case nothing is uploaded or sent.
        btnSubmit.setOnClickListener(v -> {

            // Cleared so that a repeated press does not append to URLs or counts left by an
            // earlier attempt; the pictures are uploaded again on every press.
            imags = "";
            uploadnum = 0;
            strDeviceNmae = edDeviceName.getText().toString();
            strStoreNav = tvStoreNav.getText().toString();
            strDeviceType = tvDeviceType.getText().toString();
            strDeviceDesc = edDeviceDesc.getText().toString();
            strDeviceguide = tvChoseDeviceGuide.getText().toString();
            strshengchanchangjia = edShengchanChangJia.getText().toString();
            strChuChangTime = tvChooseChuChangTime.getText().toString();
            strChejiacode = edCheJiaHao.getText().toString();
            strFadongcode = edFadongCode.getText().toString();
            strchuzuMoney = edChuZuMoney.getText().toString();
            strDescDetails = edDescDetails.getText().toString();
            strWay = tvChooseChuZuWay.getText().toString();
            strYear = edYear.getText().toString();
            strChuChangMoneyDesc = tvChuChangMoneyDesc.getText().toString();
            strChuPersonNum = tvPersonNum.getText().toString();
            strisOil = tvChooseIsIol.getText().toString();
            strOil = tvChooseOil.getText().toString();
            strshiSu = tvChooseShisu.getText().toString();
            strArae = tvChooseArea.getText().toString();
            strDeviceStatus = tvDeviceStatus.getText().toString();
            // With no area chosen this join yields an empty string. Business areas, pictures, the
            // video and the qualification image are not checked by the chain below.
            jingyingquyu = TextUtils.join(",", chooseAreaList);
            if (TextUtils.isEmpty(strDeviceNmae)) { //设备名称
                ToastUtils.showShort("请输入设备名称");
            } else if (TextUtils.isEmpty(strStoreNav)) { //店铺导航
                ToastUtils.showShort("请选择店铺导航");
            } else if (TextUtils.isEmpty(strDeviceType)) { //设备类别
                ToastUtils.showShort("请选择设备类别");
            } else if (TextUtils.isEmpty(strDeviceDesc)) { //设备描述
                ToastUtils.showShort("请输入设备描述");

            } else if (TextUtils.isEmpty(strDeviceguide)) { //设备规格
                ToastUtils.showShort("请输入设备规格");
            } else if (TextUtils.isEmpty(strshengchanchangjia)) { //生产厂家
                ToastUtils.showShort("请输入生产厂家");
            } else if (TextUtils.isEmpty(strChuChangTime)) { //出厂日期
                ToastUtils.showShort("请选择出场日期");
            } else if (TextUtils.isEmpty(strChejiacode)) { //车架号
                ToastUtils.showShort("请输入车架号");
            } else if (TextUtils.isEmpty(strFadongcode)) { //发动机号
                ToastUtils.showShort("请输入发动机编号");
            } else if (TextUtils.isEmpty(strchuzuMoney)) { //出租价格
                ToastUtils.showShort("请输入出租价格");
            } else if (TextUtils.isEmpty(strDescDetails)) { //出租描述详情
                ToastUtils.showShort("请输入描述详情");
            } else if (TextUtils.isEmpty(strWay)) { //出租方式
                ToastUtils.showShort("请选择出租方式");
            } else if (TextUtils.isEmpty(strYear)) { //工作年限
                ToastUtils.showShort("请输入工作年限");
            } else if (TextUtils.isEmpty(strChuChangMoneyDesc)) { //出场费
                ToastUtils.showShort("请选择出场费承担者");
            } else if (TextUtils.isEmpty(strChuPersonNum)) { //操作人数
                ToastUtils.showShort("请选择操作人数");
            } else if (TextUtils.isEmpty(strisOil)) { //是否耗油
                ToastUtils.showShort("请选择设备是否耗油");
            } else if (TextUtils.isEmpty(strOil)) { //油料承担方
                ToastUtils.showShort("请选择油料承担方");
            } else if (TextUtils.isEmpty(strshiSu)) { //食宿承担方
                ToastUtils.showShort("请选择食宿承担方");
            } else if (TextUtils.isEmpty(strArae)) { //地址
                ToastUtils.showShort("请选择地址");
            } else if (TextUtils.isEmpty(strDeviceStatus)) { //设备状态
                ToastUtils.showShort("请选择设备状态");
            } else {
                // Built and shown only when no dialog exists yet; uploadFile makes the same check,
                // so at most one instance is ever created.
                if (dialogs == null) {
                    loadBuilder = new LoadingDailog.Builder(this)

                            .setMessage("正在上传...")
                            .setCancelable(true)
                            .setCancelOutside(false);

                    dialogs = loadBuilder.create();
                    dialogs.show();
                }

                // type 2 is set before the uploads so that each response counts toward the submit.
                // With no pictures nothing is uploaded and the handler is reached at once.
                if (selImageList.size() > 0) {
                    type = 2;
                    for (int i = 0; i < selImageList.size(); i++) {
                        uploadFile(new File(selImageList.get(i).path));
                    }

                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        });

        // Replaces the chosen areas with the dialog's picks, rebuilds the tags, and shows the tag
        // layout when any area is chosen or the placeholder prompt when none is.
        areaDialog.setOnItemClickListener(new ChooseAreaDialog.OnClickListener() {
            @Override
            public void onItemClick(List<String> list) {
                chooseAreaList.clear();
                chooseAreaList.addAll(list);
                initLayout(chooseAreaList);
                if (chooseAreaList.size() > 0) {
                    tvChooseDeviceArea2.setVisibility(View.GONE);
                    mTagLayout.setVisibility(View.VISIBLE);
                } else {
                    tvChooseDeviceArea2.setVisibility(View.VISIBLE);
                    mTagLayout.setVisibility(View.GONE);
                }
                areaDialog.dismissAreaDialog();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // A picture tile opens the preview with delete; the add tile opens the gallery limited to
        // the free slots, e.g. 3 - 1 = 2 when one picture is already chosen.
        if (position != IMAGE_ITEM_ADD) {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // Preview gets the adapter's current list; its result returns under
            // REQUEST_CODE_PREVIEW and replaces selImageList.
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);

        } else {
            // type 2 makes the coming result append to selImageList instead of being uploaded as
            // the qualification image.
            type = 2;
            //打开选择,本次允许选择的数量
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }
    }

    /**
     * 选中的结果
     **/
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //  视频
        if (requestCode == 1) {

            // The video uploads the moment it is picked, independently of submit; its URL reaches
            // strvideo only when that upload answers.
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // A chooser document with no file path (see UriUtils) can be neither uploaded nor played.
                if (UriUtils.getPath(this, uri) == null) {
                    ToastUtils.showShort("无法读取该视频");
                    return;
                }
                // getLocalVideoBitmap returns null when the retriever rejects the path; then no
                // frame is compressed and the thumbnail stays empty.
                Bitmap localVideoBitmap = getLocalVideoBitmap(UriUtils.getPath(this, uri));
                // The upload starts before the thumbnail and player are prepared and runs in the
                // background.
                uploadFileVideo(new File(UriUtils.getPath(this, uri)));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (localVideoBitmap != null) {
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    localVideoBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                }
                byte[] bitmapbytes = baos.toByteArray();
                ivOpenVideo.setVisibility(View.GONE);
                videoplayer.setVisibility(View.VISIBLE);
                // Player is set up with the local file path, not with the uploaded URL.
                videoplayer.setUp(UriUtils.getPath(this, uri), "", 0);
                Glide.with(this).load(bitmapbytes).into(ivOpenVideo);
            }

        }
        // The superclass sees every result, the video one included.
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as a cancelled picker, stop here, before either image branch.
        if (data == null) {
            return;
        }
        // Qualification flow: the picker limit was set to 1, so only the first item is read, and
        // it is uploaded at once.
        if (requestCode == REQUEST_CODE_SELECT && type == 1) {

            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            uploadFile(new File(images.get(0).path));

        }

        // Gallery flow: a result from the grid appends to the current list, while a result from
        // the preview replaces it.
        if (type == 2) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                //添加图片返回
                if (data != null && requestCode == REQUEST_CODE_SELECT) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        // Appending stays within the cap because the grid was limited to the free
                        // slots when it was opened.
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                    }
                }
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                //预览图片返回
                if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    if (images != null) {
                        selImageList.clear();
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                    }
                }
            }
        }


    }

    /**
     * Returns the frame the retriever chooses when no time is given, or null when setDataSource
     * rejects the path with an IllegalArgumentException; the retriever is released either way.
     */
    public static Bitmap getLocalVideoBitmap(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return bitmap;
    }

    /**
     * 上传文件
     */
    private void uploadFile(File file) {
        // Uploads one image and, on a reply with data, counts it toward the submit (type 2) or
        // keeps and shows it as the qualification image (type 1). The dialog check is repeated
        // here because the qualification image uploads outside submit.
        if (dialogs == null) {
            loadBuilder = new LoadingDailog.Builder(this)

                    .setMessage("正在上传...")
                    .setCancelable(true)
                    .setCancelOutside(false);

            dialogs = loadBuilder.create();
            dialogs.show();
        }
        // Each call builds its own client; the request is a multipart form with the key, the login
        // token and the file part.
        OkHttpClient client = new OkHttpClient.Builder().build();
        // Every image is sent with the image/jpg media type, whatever its actual format.
        RequestBody image = RequestBody.create(MediaType.parse("image/jpg"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", "YOUR_UPLOAD_KEY")
                .addFormDataPart("app_login_token", FastData.getToken())
                .addFormDataPart("file", file.getName(), image)
                .build();

        // Endpoint is relative to BuildConfig.BASE_URL, so the build configuration decides which
        // server receives the upload.
        Request request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "/index.php/api/tel/upload")
                .post(requestBody)
                .addHeader("multipart", "form-data")
                .build();
        // enqueue returns at once; both callbacks run on an OkHttp background thread, which is why
        // UI work is posted with runOnUiThread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "onFailure: " + e.getMessage());
                // The device is not submitted: the loading dialog closes and the user is told.
                runOnUiThread(() -> {
                    dialogs.dismiss();
                    ToastUtils.showShort("上传失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Body is read on the background thread before posting, since the read may block
                // and an OkHttp body can be consumed only once.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UploadEntity entity = UploadEntity.parse(string);
                        // The code is compared as the string "200". Any other code, or a reply
                        // without data such as a gateway's error page, leaves the counter
                        // untouched, so the submit step is not reached; the loading dialog closes
                        // and the server's message, or 上传失败, is shown instead.
                        if (entity != null && entity.isUploaded()) {
                            dialogs.dismiss();
                            // type is read when the reply arrives, not when the upload started, so
                            // the flow started last decides where this URL goes.
                            if (type == 2) {
                                uploadnum++;
                                imags += entity.getData().getUrl() + ",";
                                // Submit fires on the last success: with three pictures, the third
                                // successful reply makes uploadnum 3 and sends message 0. Replies
                                // can finish in any order, so the URL order in imags follows reply
                                // order, not grid order.
                                if (uploadnum == selImageList.size()) {
                                    handler.sendEmptyMessage(0);
                                }
                            } else {
                                // Qualification image: the URL is kept for the submit and the
                                // uploaded image is loaded into its tile.
                                strZizhi = entity.getData().getUrl() + "";
                                Glide.with(AddDeviceActivity.this).load(entity.getData().getUrl()).into(ivOpenZizhi);
                            }
                        } else {
                            dialogs.dismiss();
                            // A null parse or a 200 reply that lacks data shows the generic 上传失败;
                            // any other code shows the server's own message.
                            ToastUtils.showShort(entity == null || "200".equals(entity.getCode()) ? "上传失败" : entity.getMsg());
                        }

                    }
                });

                Log.e("TAG", "onResponse: " + string);
            }
        });
    }


    /**
     * 上传文件
     */
    private void uploadFileVideo(File file) {

        // Same multipart form as uploadFile but sent to the video endpoint as video/mp4, with no
        // loading dialog and no counter, so the submit does not wait for it.
        OkHttpClient client = new OkHttpClient.Builder().build();
        RequestBody image = RequestBody.create(MediaType.parse("video/mp4"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", "YOUR_UPLOAD_KEY")
                .addFormDataPart("app_login_token", FastData.getToken())
                .addFormDataPart("file", file.getName(), image)
                .build();

        Request request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "/index.php/api/tel/upload_video")
                .post(requestBody)
                .addHeader("multipart", "form-data")
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "onFailure: " + e.getMessage());
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Unlike the image upload, this callback sets strvideo directly on OkHttp's
                // background thread (strvideo is volatile, so the submit sees it), and only
                // from a code-200 reply with data; any other reply, such as a gateway's error
                // page, tells the user that the video was not uploaded.
                String string = response.body().string();
                UploadEntity entity = UploadEntity.parse(string);
                if (entity != null && entity.isUploaded()) {
                    strvideo = entity.getData().getUrl();
                } else {
                    ToastUtils.showShort("上传失败");
                }
                Log.e("TAG", "onResponse: " + string);
            }
        });
    }

    /**
     * Runs on the main thread once every gallery picture has uploaded, or straight from the submit
     * button when no picture is selected. It turns the form's display labels into the values the
     * add call expects, then submits.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Store names become ids by name; if two stores share a name the last match wins, and
            // a name with no match, such as 暂无, is sent unchanged.
            for (int i = 0; i < storebar.size(); i++) {
                if (storebar.get(i).getName().equals(strStoreNav)) {
                    strStoreNav = storebar.get(i).getId() + "";
                }
            }
            // Status labels map to codes: 上架 1, 仓库中 2, 租用中 3, 维修中 4, 拉黑 99. Submit refreshes
            // strDeviceStatus from the view on every press, so each attempt maps the label afresh.
            if (strDeviceStatus.equals("上架")) {
                strDeviceStatus = "1";
            } else if (strDeviceStatus.equals("仓库中")) {
                strDeviceStatus = "2";
            } else if (strDeviceStatus.equals("租用中")) {
                strDeviceStatus = "3";
            } else if (strDeviceStatus.equals("维修中")) {
                strDeviceStatus = "4";
            } else if (strDeviceStatus.equals("拉黑")) {
                strDeviceStatus = "99";

            }
            // The address picker callback writes the area as province, city and county joined by
            // single spaces. So "安徽 合肥 蜀山" gives three parts, read as areaParts[0], areaParts[1] and areaParts[2].
            String[] areaParts = strArae.split(" ");

            // Class text is split on two spaces; A␣␣B␣␣C gives A, B and C, sent as typeLevels[0]
            // to typeLevels[2].
            String[] typeLevels = tvDeviceType.getText().toString().split("  ");
            for (int i = 0; i < typeLevels.length; i++) {
                Log.i("TAG", "s1" + i + "---" + typeLevels[i]);
            }

            // imags carries the comma-joined picture URLs and strZizhi the qualification image
            // URL. strvideo holds the video URL, or stays empty if its upload has not answered
            // yet. jingyingquyu carries the chosen business areas, comma-joined.
            Api.getInstanceGson().addDevice(
                    "add", "", strDeviceNmae, strStoreNav, typeLevels[0], typeLevels[1], typeLevels[2], strDeviceguide, strDeviceDesc, strshengchanchangjia,
                    strChuChangTime, strChejiacode, strFadongcode, strchuzuMoney, strWay, strDescDetails, strYear, strChuChangMoneyDesc,
                    strChuPersonNum, strisOil, strOil, "需要", strshiSu, areaParts[0], areaParts[1], areaParts[2], strDeviceStatus, imags, strvideo, strZizhi, jingyingquyu, FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
                // Only code 200 closes the dialog, posts DeviesListEvent on the default EventBus
                // and finishes the screen; any other code shows the server's message and leaves
                // the form open for another try.
                if (entity.getCode() == 200) {
                    ToastUtils.showShort("添加成功");
                    dialogs.dismiss();
                    EventBus.getDefault().post(new DeviesListEvent());
                    finish();
                } else {
                    ToastUtils.showLong(entity.getMsg());
                }
            }, e -> {
                // Request errors are only logged; the loading dialog is not dismissed on this
                // path.
                Log.d("TAG", "", e);
            });
        }
    };


    private DialogTimerFragment dialogTimerFragment;

    /**
     * 设备类别选择器
     */

    private void myDialog() {
        //底部弹出
        final BaseDialog dailog = new BaseDialog(this);
        // Inflates the selector layout into a bottom dialog with enter and exit animation; the
        // left button cancels and the right button copies the selector's text into tvDeviceType.
        View view = dailog.createView(this, R.layout.item_dialog_timer);

        Window window = dailog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //进入退出的动画
        window.setWindowAnimations(R.style.pop_animation);

        // 设置宽度为屏宽
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width spans the screen and height wraps the content.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        dailog.show();
        view.findViewById(R.id.left_btn).setOnClickListener(v -> {
            dailog.dismiss();
        });
        SelectorDevicesView selectorDevicesView = view.findViewById(R.id.timer);
        view.findViewById(R.id.right_btn).setOnClickListener(v -> {
            tvDeviceType.setText(selectorDevicesView.getSelectorStr());
            // A null spec list from the selector keeps the previous specs rather than clearing
            // them.
            if (selectorDevicesView.getToolsNorms() != null) {
                toolsNorms = selectorDevicesView.getToolsNorms();
            }
            dailog.dismiss();
        });
        // Columns start from every top class, the subclasses of the first top class and the items
        // of that subclass's first child; this needs the first top class to have at least one
        // subclass.
        if (toolsData != null && toolsData.size() > 0) {
            List<String> bigclass = new ArrayList<>();
            List<String> fristclass = new ArrayList<>();
            List<String> secondclass = new ArrayList<>();

            for (int i = 0; i < toolsData.size(); i++) {
                bigclass.add(toolsData.get(i).getName());
            }

            List<DevicesTypeEntity.FirstSonBean> first_son = toolsData.get(0).getFirst_son();
            List<DevicesTypeEntity.SecondBean> second_son = first_son.get(0).getSecond_son();

            for (int j = 0; j < first_son.size(); j++) {
                fristclass.add(first_son.get(j).getDesc());
            }

            for (int k = 0; k < second_son.size(); k++) {
                secondclass.add(second_son.get(k).getName());
            }

            selectorDevicesView.initView(toolsData, bigclass, fristclass, secondclass);
        }

    }


    /**
     * Builder kept so the loading dialog can be created lazily in submit or uploadFile.
     */
    private LoadingDailog.Builder loadBuilder;
    /**
     * Spec names shown by the spec picker, rebuilt from toolsNorms on every tap.
     */
    List<String> toolsnorms = new ArrayList<>();
    /**
     * Spec entries of the class confirmed in myDialog; null until a class with specs is confirmed,
     * which the spec picker checks before opening.
     */
    private List<DevicesTypeEntity.ToolsnormsBean> toolsNorms;
    /**
     * Top-level device classes from gettoolclass, each carrying nested subclasses and their items.
     */
    List<DevicesTypeEntity.DataBean> toolsData;

    /**
     * Business areas currently chosen; initLayout renders one removable tag per entry and submit
     * joins them with commas.
     */
    private List<String> chooseAreaList = new ArrayList<>();
    /**
     * Area list from get_area; null until that reply succeeds.
     */
    private List<AreaEntity.DataBean> areadata;
    private Choose_More_Adatpter adater;

    private BottomSheetBehavior mDialogBehavior;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Placeholder prompt that opens the area dialog; hidden whenever at least one area tag is
     * shown.
     */
    @BindView(R.id.tv_choose_device_area2)
    AppCompatTextView tvChooseDeviceArea2;

    @SuppressLint("WrongConstant")
    private void showSheetDialog() {
        // Builds a bottom sheet listing areadata with rows that toggle on tap; its confirm button
        // collects the rows marked chosen into chooseAreaList and updates the tags as the area
        // dialog listener does.
        View view = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView textView = view.findViewById(R.id.tv_cancel);
        textView.setText("确定");

        textView.setOnClickListener(v -> {
            chooseAreaList.clear();
            List<AreaEntity.DataBean> list = adater.getList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isIschoose()) {
                    chooseAreaList.add(list.get(i).getName());
                }
            }
            bottomSheetDialog.dismiss();
            initLayout(chooseAreaList);
            if (chooseAreaList.size() > 0) {
                tvChooseDeviceArea2.setVisibility(View.GONE);
                mTagLayout.setVisibility(View.VISIBLE);
            } else {
                tvChooseDeviceArea2.setVisibility(View.VISIBLE);
                mTagLayout.setVisibility(View.GONE);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adater = new Choose_More_Adatpter(this);
        recyclerView.setAdapter(adater);
        adater.SetDate(areadata);
        adater.notifyDataSetChanged();
        adater.setOnItemClickListener(new Choose_More_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                List<AreaEntity.DataBean> list = adater.getList();
                // A tap flips that row's chosen flag and redraws the list.
                if (list.get(position).isIschoose()) {
                    list.get(position).setIschoose(false);
                } else {
                    list.get(position).setIschoose(true);
                }
                adater.SetDate(list);
                adater.notifyDataSetChanged();
            }
        });

        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(view);
        // Neither outside taps nor back close the sheet, so it closes only through its confirm
        // button.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Collapsed height is half the screen, e.g. 960 px on a display 1920 px tall.
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }


    /**
     * Flow layout holding one removable tag per chosen area.
     */
    @BindView(R.id.tv_choose_device_area)
    Flowlayout mTagLayout;

    /**
     * 添加标签
     */
    private void initLayout(List<String> data) {
        // Clears all tags and rebuilds them from the list, so the tags always follow the list's
        // order.
        mTagLayout.removeAllViewsInLayout();
        final TextView[] tvs = new TextView[data.size()];
        final ImageView[] img = new ImageView[data.size()];
        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.text_view, mTagLayout, false);
            final TextView textView = view.findViewById(R.id.text);
            final ImageView imageView = view.findViewById(R.id.delete_icon);
            // Text is read from chooseAreaList rather than data; every call in this class passes
            // chooseAreaList, so the two agree.
            textView.setText(chooseAreaList.get(i));
            tvs[i] = textView;
            img[i] = imageView;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped icon is found by identity in the arrays of this build, whose
                    // positions match chooseAreaList; tapping the second tag removes index 1 from
                    // the layout and the list, then rebuilds every tag.
                    for (int i = 0; i < img.length; i++) {
                        if (imageView.equals(img[i])) {
                            mTagLayout.removeViewAt(i);
                            chooseAreaList.remove(i);
                            initLayout(chooseAreaList);
                        }
                    }
                    // Removing the last tag hides the tag layout and brings back the placeholder
                    // prompt.
                    if (chooseAreaList.size() == 0) {
                        mTagLayout.setVisibility(View.GONE);
                        tvChooseDeviceArea2.setVisibility(View.VISIBLE);
                    }
                }
            });
            mTagLayout.addView(view);
        }
    }

    private int getWindowHeight() {
        // Full display height in pixels, used for the bottom sheet's collapsed height.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        return outMetrics.heightPixels;
    }
}
