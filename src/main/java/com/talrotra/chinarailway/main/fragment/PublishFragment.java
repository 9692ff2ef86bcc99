/*
 * Builds a form for posting an equipment rental request. It loads option lists from the server,
 * lets the user fill fields through pickers and text boxes, and on submit checks a few required
 * fields and gathers the values into maps. initDatas starts three background requests whose
 * main-thread callbacks fill the picker lists. The area request's callback also builds the bottom
 * sheet used to choose operating areas. configViews gives each field a tap handler that opens a
 * picker and writes the chosen text back into the view, so the views themselves hold the form
 * state that the submit handler reads. The chosen areas live in chooseAreaList, shared by the
 * sheet's confirm button, the tag delete icons built by initLayout, and submit.
 */
package com.talrotra.chinarailway.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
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

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.entity.StoreTypeListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.NeedDevicesActivity;
import com.talrotra.chinarailway.main.adapter.Choose_More_Adatpter;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.AddressPickTask;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.Flowlayout;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishFragment extends BaseFragment {


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * even though it does nothing.
     */
    public PublishFragment() {
    }

    /**
     * Returns a new fragment that carries a fresh, empty argument Bundle.
     */
    public static PublishFragment newInstance(String param1, String param2) {
        PublishFragment fragment = new PublishFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_choose_project_type)
    AppCompatTextView tvChooseProjectType;//项目类型
    @BindView(R.id.ed_project_state)
    AppCompatEditText edProjectState;
    @BindView(R.id.tv_choose_address)
    AppCompatTextView tvChooseAddress;//设备地址
    @BindView(R.id.tv_choose_device_type)
    AppCompatTextView tvChooseDeviceType;//设备型号
    @BindView(R.id.ed_device_guide)
    AppCompatEditText edDeviceGuide;//设备规格
    @BindView(R.id.ed_details_address)
    AppCompatEditText edDetailsAddress;//详情
    @BindView(R.id.tv_choose_end_time)
    AppCompatTextView tvChooseEndTime;//到期时间
    @BindView(R.id.ed_year)
    AppCompatEditText edYear;//年限
    @BindView(R.id.ed_luomoney)
    AppCompatEditText edLuomoney;//起投价格

    @BindView(R.id.ed_project_gaikuang)
    AppCompatEditText edProjectGaikuang;//项目概要
    @BindView(R.id.ed_contact_mobile)
    AppCompatEditText edContactMobile;//手机
    @BindView(R.id.tv_contact_name)
    AppCompatEditText tvContactName;//联系人
    @BindView(R.id.tv_zu_way)
    AppCompatTextView tvZuWay;//租赁方式
    @BindView(R.id.tv_choose_jinchang_time)
    AppCompatTextView tvChooseJinchangTime;//进场时间
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;//出场费
    @BindView(R.id.tv_zu_end_time)
    AppCompatEditText tvZuEndTime;//租赁时间
    @BindView(R.id.tv_choose_person)
    AppCompatTextView tvChoosePerson;//司机操作人员
    @BindView(R.id.tv_choose_oil_fang)
    AppCompatTextView tvChooseOilFang;//燃油方
    @BindView(R.id.tv_choose_chi)
    AppCompatTextView tvChooseChi;//吃住
    @BindView(R.id.tv_is_chaoguo)
    AppCompatTextView tvIsChaoguo;//是否允许超过限价
    @BindView(R.id.tv_choose_nashuiren)
    AppCompatTextView tvChooseNashuiren;//纳税人资质
    @BindView(R.id.tv_fapiao)
    AppCompatTextView tvFapiao;//发票
    @BindView(R.id.tv_other_ask)
    AppCompatEditText tvOtherAsk;//其他要求
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.btn_add_devices)
    AppCompatButton btnAddDevices;
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.ed_project_name)
    AppCompatEditText edProjectName;
    @BindView(R.id.tv_need_num)
    AppCompatEditText tvNeedNum;
    @BindView(R.id.tv_choose_suoshu)
    AppCompatTextView tvChooseSuoshu;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Holds one removable tag per chosen area. The confirm button and the delete icons keep it
     * visible only while at least one area is chosen, and they show tvChooseDeviceArea in its
     * place otherwise.
     */
    @BindView(R.id.tv_choose_device_area)
    Flowlayout mTagLayout;
    /**
     * The prompt for choosing operating areas. Tapping it opens the area sheet, and it is hidden
     * while tags are shown in mTagLayout.
     */
    @BindView(R.id.tv_choose_device_area2)
    AppCompatTextView tvChooseDeviceArea;

    /**
     * Option lists from the server, null until a request answers with code 200. Each later 200
     * reply replaces them. The pickers that use them return early while they are null or empty.
     */
    private List<String> need_type, askpaper, asklegal, company, store_type;//需求类型
    /**
     * The area list from get_area. It is handed to the adapter in showSheetDialog, and each bean's
     * ischoose flag records whether the user ticked it.
     */
    private List<AreaEntity.DataBean> areadata;


    /**
     * Fixed option lists filled in initDatas. Their pickers have no empty-list guard because the
     * lists are filled before any tap can happen.
     */
    private List<String> zuwaylsit = new ArrayList<>();//租赁方式
    private List<String> devicesnumlist = new ArrayList<>();//需求设备数量
    private List<String> personlist = new ArrayList<>();//需要司机操作人员
    private List<String> chuChangFeiList = new ArrayList<>();//出场费承担方
    private List<String> isChaoGuo = new ArrayList<>();//是否允许超过限价
    private List<String> oillist = new ArrayList<>();//燃油方承担
    private List<String> shisulist = new ArrayList<>();//吃住

    /**
     * Built once in showSheetDialog after a successful area request. It stays null if that request
     * fails, so the area prompt's tap does nothing.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Owns the area list shown in the sheet. Its getList is read back on confirm and on each item
     * tap to find the ticked areas.
     */
    private Choose_More_Adatpter adater;
    /**
     * The sheet's behaviour, taken from the sheet's parent view so the peek height can be set.
     */
    private BottomSheetBehavior mDialogBehavior;
    /**
     * Names of the ticked areas in adapter order. Confirm rebuilds it, and tag delete icons remove
     * single entries from it. Submit joins it into one string.
     */
    private List<String> chooseAreaList = new ArrayList<>();//选择的地区
    /**
     * Rebuilt on each submit from chooseAreaList. It is cleared first so names from an earlier tap
     * don't pile up.
     */
    private String jingyingquyu = "";//经营区域，逗号分隔
    /**
     * The province, city and county last picked for the project address, sent on submit. Empty
     * until one is picked.
     */
    private String sheng = "", shi = "", qu = "";


    /**
     * Fills the fixed option lists, then starts three independent requests. Each request runs on
     * the io scheduler and delivers to the main thread, so its callback may touch views and
     * fields. The requests can finish in any order, and a list stays null until its own request
     * succeeds.
     */
    @Override
    @SuppressLint("CheckResult")
    public void initDatas() {
        crosheTabBarLayout.setTitle("发布需求");
        crosheTabBarLayout.setFullscreen(true);//设置全屏
        // When the hosting activity was started with a non-empty "publish" extra, the fragment's
        // own title bar is hidden.
        String publish = getActivity().getIntent().getStringExtra("publish");
        if (!TextUtils.isEmpty(publish)) {
            crosheTabBarLayout.setVisibility(View.GONE);
        }
        zuwaylsit.add("月");
        zuwaylsit.add("台班");
        zuwaylsit.add("工作量");

        chuChangFeiList.add("出租方承担");
        chuChangFeiList.add("承租方承担");
        chuChangFeiList.add("双方各承担一半");

        isChaoGuo.add("允许超过限价");
        isChaoGuo.add("不允许超过限价");

        oillist.add("不需要");
        oillist.add("出租方承担燃油");
        oillist.add("承租方承担燃油");

        shisulist.add("不需要");
        shisulist.add("出租方食宿自理");
        shisulist.add("承租方无偿提供食宿");
        shisulist.add("承租方有偿提供食宿");
        // a runs from 1 to 100, and each value becomes its decimal string, giving "1" through
        // "100".
        for (int a = 1; a < 101; a++) {
            devicesnumlist.add(a + "");
        }
        // a runs from 0 to 9, and a + 1 gives the strings "1" through "10" for the operator
        // picker.
        for (int a = 0; a < 10; a++) {
            personlist.add((a + 1) + "");
        }
        // Asks for the project-type options. Only the first argument and the token carry values. A
        // 200 reply fills four lists used by the project type, invoice, tax qualification and
        // company pickers.
        Api.getInstanceGson().publishNeedType("needtype", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            // Any other code shows the server's message and leaves the lists as they were, null on
            // the first load.
            if (entity.getCode() == 200) {
                need_type = entity.getData().getNeed_type();//项目类型
                askpaper = entity.getData().getAskpaper();//发票
                asklegal = entity.getData().getAsklegal();//纳税资质
                company = entity.getData().getCompany();//所属单位
            } else {
                ToastUtils.showLong(entity.getMsg());
            }
        }, throwable -> {
            // A network or parsing failure is only logged, so the guarded pickers simply stay
            // inert.
            Log.d("TAG", "", throwable);
        });

        // Loads the selectable areas. The area sheet is built only here, so it exists only after
        // this request answers with code 200.
        Api.getInstanceGson().get_area(FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {
                areadata = entity.getData();
                showSheetDialog();//底部弹框选择地区
            } else {
                ToastUtils.showLong(entity.getMsg());
            }

        }, throwable -> {
            Log.d("TAG", "", throwable);
        });
        // Loads device types and keeps just their titles, in server order, for the device-type
        // picker.
        Api.getInstanceGson().storeType(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        // A fresh list is built on each success, so a repeat reply replaces the
                        // old titles instead of adding to them.
                        store_type = new ArrayList<>();
                        List<StoreTypeListEntity.DataBean> data = entity.getData();
                        for (int i = 0; i < data.size(); i++) {
                            store_type.add(data.get(i).getTitle());
                        }

                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }

                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Attaches a tap handler to every form field. Most open a bottom SinglePicker configured the
     * same way, differing only in the option list and the view that receives the choice. The two
     * date fields open a DatePicker. The submit handler later reads all values back from the
     * views' text.
     */
    @Override
    public void configViews() {
        tvChooseDeviceType.setOnClickListener(view -> {
            // Before a 200 reply, or after an empty one, there is nothing to pick, so the tap does
            // nothing.
            if (store_type == null || store_type.size() == 0) {
                return;
            }
            // The picker shows store_type as given, and the chosen string becomes the field's
            // text. Submit reads that text back as the device model.
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), store_type);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseDeviceType.setText(item);
                }
            });
            picker.show();
        });
        // Opens a date picker preset to today, and writes the picked date into the expiry field.
        tvChooseEndTime.setOnClickListener(view -> {
            Time t = new Time("GMT+8");
            t.setToNow(); // 取得系统时间。
            int year = t.year;
            // Time.month counts from 0, so one is added to match the picker's months. For example,
            // in March t.month is 2 and month becomes 3.
            int month = t.month + 1;
            int day = t.monthDay;

            final DatePicker picker = new DatePicker(getActivity());
            picker.setTopPadding(15);
            picker.setRangeStart(2016, 8, 29);//开始时间
            picker.setRangeEnd(2111, 1, 11);//结束时间
            // Starts the wheels on today's date as read in the GMT+8 zone above.
            picker.setSelectedItem(year, month, day);
            picker.setWeightEnable(true);
            picker.setGravity(Gravity.BOTTOM);
            picker.setLineColor(0xff000000);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // The text is year, month and day joined with hyphens, exactly as the picker
                    // passes them, and submit sends this text unchanged.
                    tvChooseEndTime.setText(year + "-" + month + "-" + day);
                }
            });
            // Keeps the picker's title in step with the wheels while they turn. Only the month and
            // day wheels change it. The year, hour and minute wheels leave it as is.
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {

                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    // The turned month is combined with the currently selected year and day. For
                    // example, turning to month "07" with year "2020" and day "15" selected gives
                    // the title "2020-07-15".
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
        // Lease type comes from the fixed zuwaylsit list, so no empty check is needed.
        tvZuWay.setOnClickListener(view -> {
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), zuwaylsit);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvZuWay.setText(item);
                }
            });
            picker.show();
        });
        // Offers the tax qualification options from the needtype reply. The tap does nothing until
        // that reply fills asklegal.
        tvChooseNashuiren.setOnClickListener(view -> {
            if (asklegal == null || asklegal.size() == 0) {
                return;
            }
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), asklegal);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseNashuiren.setText(item);
                }
            });
            picker.show();
        });
        // Offers the invoice options from the needtype reply, guarded the same way as the other
        // server lists.
        tvFapiao.setOnClickListener(view -> {
            if (askpaper == null || askpaper.size() == 0) {
                return;
            }
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), askpaper);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvFapiao.setText(item);
                }
            });
            picker.show();
        });
        // Offers the project types. Submit refuses to go on while this field's text is still
        // empty.
        tvChooseProjectType.setOnClickListener(view -> {
            if (need_type == null || need_type.size() == 0) {
                return;
            }
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), need_type);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseProjectType.setText(item);
                }
            });
            picker.show();
        });
        // Picks which side pays the move-out fee from the fixed chuChangFeiList.
        tvMoney.setOnClickListener(view -> {
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), chuChangFeiList);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvMoney.setText(item);
                }
            });
            picker.show();
        });
        // Opens the province, city and county picker. Province and county columns are both kept
        // visible.
        tvChooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new task is made on every tap.
                AddressPickTask task = new AddressPickTask(getActivity());
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(new AddressPickTask.Callback() {

                    @Override
                    public void onAddressInitFailed() {
                        // Shown when the task reports that its address data could not be loaded.
                        // The field and the province, city and county names stay unchanged.
                        ToastUtils.showShort("数据初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // The text and the names are set only when a county comes back. Otherwise
                        // the field keeps its earlier value.
                        if (county != null) {
                            tvChooseAddress.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
                            sheng = province.getAreaName();
                            shi = city.getAreaName();
                            qu = county.getAreaName();
                        }
                    }
                });
                // The three strings are handed to the task as its execute arguments.
                task.execute("安徽", "合肥", "蜀山");
            }
        });
        // Chooses the number of drivers or operators from "1" to "10".
        tvChoosePerson.setOnClickListener(view -> {
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), personlist);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChoosePerson.setText(item);
                }
            });
            picker.show();
        });
        // Same date picker as the expiry field, but for the entry date.
        tvChooseJinchangTime.setOnClickListener(view -> {
            Time t = new Time("GMT+8");
            t.setToNow(); // 取得系统时间。
            int year = t.year;
            int month = t.month + 1;
            int day = t.monthDay;

            final DatePicker picker = new DatePicker(getActivity());
            picker.setTopPadding(15);
            picker.setRangeStart(2016, 8, 29);//开始时间
            picker.setRangeEnd(2111, 1, 11);//结束时间
            picker.setSelectedItem(year, month, day);
            picker.setWeightEnable(true);
            picker.setGravity(Gravity.BOTTOM);
            picker.setLineColor(0xff000000);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // Besides filling the field, briefly shows the picked date as a toast.
                    ToastUtils.showShort(year + "-" + month + "-" + day);
                    tvChooseJinchangTime.setText(year + "-" + month + "-" + day);
                }
            });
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
        // Chooses whether the limit price may be exceeded, from the two fixed options.
        tvIsChaoguo.setOnClickListener(view -> {
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), isChaoGuo);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvIsChaoguo.setText(item);
                }
            });
            picker.show();
        });
        // Chooses the meals and lodging arrangement from the four fixed options.
        tvChooseChi.setOnClickListener(view -> {
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), shisulist);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseChi.setText(item);
                }
            });
            picker.show();
        });
        // Only shows the sheet that showSheetDialog built when the area request succeeded. No new
        // dialog is made on a tap, and before that the tap does nothing.
        tvChooseDeviceArea.setOnClickListener(view -> {
            if (bottomSheetDialog == null) return;
            bottomSheetDialog.show();
        });
        // Chooses who bears the fuel cost from the three fixed options.
        tvChooseOilFang.setOnClickListener(view -> {
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), oillist);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xff33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xff999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xff33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xff33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度
            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xffE1E1E1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseOilFang.setText(item);
                }
            });
            picker.show();
        });
        // Opens NeedDevicesActivity. Nothing is read back from it in this fragment.
        btnAddDevices.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), NeedDevicesActivity.class);
        });
        tvChooseSuoshu.setOnClickListener(view -> {
            // No company list yet, or an empty one, makes the tap do nothing, like the early returns
            // in the other pickers.
            if (company != null && company.size() > 0) {
                SinglePicker<String> picker = new SinglePicker<>(getActivity(), company);
                picker.setCanLoop(false);
                picker.setTopBackgroundColor(0xFFEEEEEE);
                picker.setTopHeight(50);
                picker.setGravity(Gravity.BOTTOM);
                picker.setTopLineColor(0xff33b5e5);
                picker.setTopLineHeight(1);
                picker.setTitleText("请选择");
                picker.setTitleTextColor(0xff999999);
                picker.setTitleTextSize(12);
                picker.setCancelTextColor(0xff33b5e5);
                picker.setCancelTextSize(13);
                picker.setSubmitTextColor(0xff33b5e5);
                picker.setSubmitTextSize(13);
                picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
                picker.setUnSelectedTextColor(0xff999999); // 非中心行颜色
                LineConfig config = new LineConfig();
                config.setColor(Color.BLUE);//线颜色
                config.setAlpha(120);//线透明度
                picker.setLineConfig(config);
                picker.setItemWidth(200);
                picker.setBackgroundColor(0xffE1E1E1);
                picker.setSelectedIndex(7);
                picker.setOnItemPickListener(new OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        tvChooseSuoshu.setText(item);
                    }
                });
                picker.show();
            }
        });
        // Reads every field as text, stops at the first empty required field, then builds a device
        // map and a project map. Picker fields hold the displayed text of the choice, not an index
        // or id, so that text is what goes into the maps.
        btnSubmit.setOnClickListener(view -> {
            // Must be cleared before the join below. Otherwise a second tap would append the areas
            // again after the first run's names.
            jingyingquyu = "";
            String prjname = edProjectName.getText().toString();//项目名称
            String costtype = tvChooseSuoshu.getText().toString();//所属单位
            String need_type = tvChooseProjectType.getText().toString();//项目类型
            String location = tvChooseAddress.getText().toString();
            String tools_model = tvChooseDeviceType.getText().toString();//设备型号
            String tools_specification = edDeviceGuide.getText().toString();//设备规格
            String location_detail = edDetailsAddress.getText().toString();//地址详情
            String cuttime = tvChooseEndTime.getText().toString();//到期时间
            String ask_tools_year = edYear.getText().toString();
            String ask_startingprice = edLuomoney.getText().toString();
            String desc = edProjectGaikuang.getText().toString();
            String contact_mobile = edContactMobile.getText().toString();
            String contact_name = tvContactName.getText().toString();
            String lease_type = tvZuWay.getText().toString();
            String beginTime = tvChooseJinchangTime.getText().toString();
            String outtoredesc = tvMoney.getText().toString();
            String startingprice = edLuomoney.getText().toString();//起投价
            String user_people = tvChoosePerson.getText().toString();
            String ask_oli = tvChooseOilFang.getText().toString();//燃油费
            String ask_food = tvChooseChi.getText().toString();//吃住
            String is_beyondprice = tvIsChaoguo.getText().toString();
            String ask_legal_type = tvChooseNashuiren.getText().toString();
            String ask_paper = tvFapiao.getText().toString();
            String ask_extra = tvOtherAsk.getText().toString();
            String lease_days = tvZuEndTime.getText().toString();

            // The checks run in the order name, company, project type. Only the first missing one
            // is reported, and nothing is built until all three hold text.
            if (TextUtils.isEmpty(prjname)) {
                ToastUtils.showLong("项目名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(costtype)) {
                ToastUtils.showLong("请选择隶属单位");
                return;
            }
            if (TextUtils.isEmpty(need_type)) {
                ToastUtils.showLong("请选择项目类型");
                return;
            }
            //设备信息
            List<Map<String, String>> devicelist = new ArrayList<>();
            // A single device entry made from this form's device fields. It goes into devicelist,
            // which becomes the value of tools_data below.
            Map<String, String> userMap = new HashMap<>();
            userMap.put("toolsclass_id", tools_model);//设备型号
            userMap.put("tools_norms", tools_specification);//设备规格
            userMap.put("user_year", ask_tools_year);//年限
            // Sent as an empty string, since no field supplies it.
            userMap.put("toolstar", "");
            // The device count is read straight from its text box with no check, so empty text
            // stays empty.
            userMap.put("number", tvNeedNum.getText().toString());
            userMap.put("lease_type", lease_type);////租赁类型
            userMap.put("lease_days", lease_days);//租赁时间
            userMap.put("indate", beginTime);//进场时间
            userMap.put("infeedesc", outtoredesc);//出场费
            userMap.put("user_people", user_people);//司机操作人员
            userMap.put("startprice", startingprice);//起投价
            userMap.put("is_beyondprice", is_beyondprice);//是否允许超过限价
            userMap.put("ask_oli", ask_oli);//燃油方
            userMap.put("ask_food", ask_food);//吃住
            userMap.put("ask_extra", ask_extra);//要求
            // The login token from FastData is copied into the device entry itself as well.
            userMap.put("app_login_token", FastData.getToken());//token
            devicelist.add(userMap);
            // At least one operating area is required. Without one the user sees a toast and no
            // project map is built.
            if (chooseAreaList.size() > 0) {
                for (int i = 0; i < chooseAreaList.size(); i++) {
                    // Each name gets a trailing comma. With areas A and B the string becomes
                    // "A,B,".
                    jingyingquyu += (chooseAreaList.get(i) + ",");
                }
                Map<String, Object> parm = new HashMap<>();
                parm.put("type", "add");
                parm.put("need_id", "");
                parm.put("name", prjname);//项目名称
                parm.put("need_type", need_type);//项目类型
                parm.put("company", costtype);//所属单位
                parm.put("cuttime", cuttime);//到期时间
                parm.put("location_detail", location_detail);//地址详情
                // The address picker gives no coordinates.
                parm.put("lng", "");
                parm.put("lat", "");
                parm.put("desc", desc);//要求
                // Drops the last trailing comma, so "A,B," becomes "A,B". The size check above
                // guarantees at least one comma, so the length minus one is never negative.
                parm.put("ask_tools_city", jingyingquyu.substring(0, jingyingquyu.length() - 1));
                parm.put("ask_legal_type", ask_legal_type);//纳税资质
                parm.put("ask_paper", ask_paper);//发票
                parm.put("ask_extra", ask_extra);//其他要求
                parm.put("contact_name", contact_name);//联系姓名
                parm.put("contact_mobile", contact_mobile);//联系电话
                parm.put("need_sheng", sheng);//省
                parm.put("need_shi", shi);//市
                parm.put("need_qu", qu);//区
                // The device list is nested as an object value, which is why this map is typed
                // String to Object.
                parm.put("tools_data", devicelist);//列表
            } else {
                // Reached when no area tag is left, either because none was confirmed or because
                // every tag was deleted.
                ToastUtils.showLong("请选择设备经营区域");
            }


        });
    }

    /**
     * Builds, but does not show, the area chooser. It is a bottom sheet holding a list of areas
     * with tick flags and one confirm button. It is called from the area request's success
     * callback, and afterwards the area prompt's tap shows the sheet. Ticks live on the area
     * beans, so reopening the sheet shows the earlier ticks.
     */
    @SuppressLint("WrongConstant")
    private void showSheetDialog() {
        View sheetView = View.inflate(getActivity(), R.layout.base_pop_view, null);
        RecyclerView recyclerView = sheetView.findViewById(R.id.recyclerView);
        TextView tvCancel = sheetView.findViewById(R.id.tv_cancel);
        // The layout's cancel view is relabelled as the confirm button and given the confirm
        // action below.
        tvCancel.setText("确定");
        // Confirm collects every ticked area, closes the sheet and redraws the tags. Since the
        // sheet can't be dismissed any other way, this is how it always closes.
        tvCancel.setOnClickListener(view -> {
            // Cleared first so the result holds exactly the currently ticked areas, in adapter
            // order, with no leftovers from earlier confirms.
            chooseAreaList.clear();
            List<AreaEntity.DataBean> areaList = adater.getList();
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).isIschoose()) {
                    chooseAreaList.add(areaList.get(i).getName());
                }
            }
            bottomSheetDialog.dismiss();
            initLayout(chooseAreaList);
            // With areas chosen, the tags replace the prompt. With none, the prompt comes back so
            // the user can reopen the sheet.
            if (chooseAreaList.size() > 0) {
                tvChooseDeviceArea.setVisibility(View.GONE);
                mTagLayout.setVisibility(View.VISIBLE);
            } else {
                tvChooseDeviceArea.setVisibility(View.VISIBLE);
                mTagLayout.setVisibility(View.GONE);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created after its view handlers are defined but before any tap can reach
        // them, since the sheet isn't shown yet.
        adater = new Choose_More_Adatpter(getActivity());
        recyclerView.setAdapter(adater);
        adater.SetDate(areadata);
        adater.notifyDataSetChanged();
        // Each tap flips the tapped area's ischoose flag in the adapter's own list and redraws.
        // Tapping the same row twice leaves it as it was.
        adater.setOnItemClickListener(new Choose_More_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<AreaEntity.DataBean> areaList = adater.getList();
                if (areaList.get(position).isIschoose()) {
                    areaList.get(position).setIschoose(false);
                } else {
                    areaList.get(position).setIschoose(true);
                }
                // Passes the same list back and refreshes, so the row shows its new tick state.
                adater.SetDate(areaList);
                adater.notifyDataSetChanged();
            }
        });
        // Created once here. Later taps on the area prompt only call show on this instance.
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.dialog);
        bottomSheetDialog.setContentView(sheetView);
        // Neither an outside touch nor the back key closes the sheet, so the confirm button is the
        // only way out.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        // Must come after setContentView, because the sheet view has a parent only once it sits
        // inside the dialog's container.
        mDialogBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        // The sheet first opens to half the screen height. For example, a display 1920 pixels tall
        // gives a peek of 960.
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);

    }

    /**
     * Redraws every area tag from scratch. Each tag is inflated from R.layout.text_view and
     * carries a delete icon. Both callers pass the chooseAreaList field itself, and the names are
     * read from that field.
     */
    private void initLayout(List<String> chooseAreaList) {
        // Removes the old tags first, so a redraw never shows a tag twice.
        mTagLayout.removeAllViewsInLayout();
        // The arrays hold the views of this draw. A delete icon finds its own position by
        // comparing itself against imageViews.
        final TextView[] textViews = new TextView[chooseAreaList.size()];
        final ImageView[] imageViews = new ImageView[chooseAreaList.size()];

        for (int i = 0; i < chooseAreaList.size(); i++) {
            final View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.text_view, mTagLayout, false);
            TextView textView = itemView.findViewById(R.id.text);
            final ImageView icon = itemView.findViewById(R.id.delete_icon);
            // Reads the name from the field, which in every call shown is the same list as the
            // argument.
            textView.setText(this.chooseAreaList.get(i));
            textViews[i] = textView;
            imageViews[i] = icon;
            // Deleting a tag removes its view and its name at the same position, then redraws. For
            // example, with tags A, B and C, tapping B's icon matches k = 1, leaving A and C.
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon matches only one slot, so a single tag and a single name are
                    // removed per tap.
                    for (int k = 0; k < imageViews.length; k++) {
                        //判断点击的删除按钮是哪一个，定位它的位置
                        if (icon.equals(imageViews[k])) {
                            //将对应删除按钮的TextView以及自身从父布局中移除
                            mTagLayout.removeViewAt(k);
                            //将存放在集合中的数据移除
                            PublishFragment.this.chooseAreaList.remove(k);
                            //重新刷新列表
                            initLayout(PublishFragment.this.chooseAreaList);
                        }
                    }
                    // Once the last tag is gone, the tag area is hidden and the prompt is shown
                    // again so areas can be picked anew.
                    if (PublishFragment.this.chooseAreaList.size() == 0) {
                        mTagLayout.setVisibility(View.GONE);
                        tvChooseDeviceArea.setVisibility(View.VISIBLE);
                    }
                }
            });

            mTagLayout.addView(itemView);
        }
    }


    /**
     * Gives the display height in pixels, used for the sheet's peek height.
     */
    private int getWindowHeight() {
        return getActivity().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_publish;
    }


}
