/*
 * Collects one equipment requirement (category, model, quantity, lease terms, charges and
 * guidance-price flags) and returns it to whoever listens by posting a NeedDevicesEntity on the
 * default EventBus, then closing. initDatas fills the fixed option lists, starts two background
 * requests that store server-supplied option lists in fields, and, when the launching intent
 * carries a "devicesentity" extra, fills every view from it. configViews ties each selector view
 * to a bottom SinglePicker or DatePicker that writes the chosen item back into that view. The
 * submit button reads the views, checks them and builds the entity. The category dialog in
 * myDialog sets toolsNorms, which the model picker needs, so a category must be chosen before a
 * model.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.dialog.BaseDialog;
import com.talrotra.chinarailway.entity.DevicesTypeEntity;
import com.talrotra.chinarailway.entity.ToolsTypeEntity;
import com.talrotra.chinarailway.event.NeedDevicesEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.SelectorDevicesView;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Between steps the form's state lives in the views' text. Submit rebuilds the entity from that
 * text, so prefilled values and picked values reach the entity the same way.
 */
public class NeedDevicesActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.tv_choose_device_type)
    AppCompatTextView tvChooseDeviceType;
    @BindView(R.id.tv_device_guide)
    AppCompatTextView tvDeviceGuide;
    @BindView(R.id.tv_need_num)
    AppCompatEditText tvNeedNum;
    @BindView(R.id.ed_year)
    AppCompatEditText edYear;
    @BindView(R.id.tv_zu_way)
    AppCompatTextView tvZuWay;
    @BindView(R.id.tv_choose_jinchang_time)
    AppCompatTextView tvChooseJinchangTime;
    @BindView(R.id.tv_zu_end_time)
    AppCompatEditText tvZuEndTime;
    @BindView(R.id.ed_luomoney)
    AppCompatEditText edLuomoney;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.ev_danjia)
    AppCompatEditText evDanjia;
    @BindView(R.id.tv_choose_person)
    AppCompatTextView tvChoosePerson;
    @BindView(R.id.tv_choose_oil_fang)
    AppCompatTextView tvChooseOilFang;
    @BindView(R.id.tv_choose_chi)
    AppCompatTextView tvChooseChi;
    @BindView(R.id.ed_project_gaikuang)
    AppCompatEditText edProjectGaikuang;
    @BindView(R.id.btn_sure)
    AppCompatButton btnSure;
    @BindView(R.id.tv_weixiu)
    AppCompatTextView tvWeixiu;
    @BindView(R.id.tv_yunzaqfei)
    AppCompatTextView tvYunzaqfei;
    @BindView(R.id.tv_is_chaoguo)
    AppCompatTextView tvIsChaoguo;
    @BindView(R.id.tv_is_chaoguo2)
    AppCompatTextView tvIsChaoguo2;

    /**
     * Holds the strings "1" to "10", built in initDatas, as the choices for the operator-count
     * picker.
     */
    private List<String> personlist = new ArrayList<>();
    /**
     * Holds two fixed options shared by both guidance-price pickers. Submit maps the text "执行" to
     * "1" and the other option to "2".
     */
    private List<String> isChaoGuo = new ArrayList<>();

    /**
     * Holds the category tree from gettoolclass. It is null until that request succeeds, and
     * myDialog fills the selector only when it is non-null and non-empty.
     */
    private List<DevicesTypeEntity.DataBean> toolsData;
    /**
     * Holds the model list for the chosen category, set by the category dialog's confirm. It stays
     * null until then, which is how the model picker knows to ask for a category first.
     */
    private List<DevicesTypeEntity.ToolsnormsBean> toolsNorms;
    /**
     * Scratch list of model names that the model picker rebuilds from toolsNorms each time it
     * opens.
     */
    List<String> toolsnorms = new ArrayList<>();
    /**
     * Freight-charge options (three). The picked text is sent unchanged as infeedesc.
     */
    private List<String> yunzafeiList = new ArrayList<>();
    /**
     * Maintenance-charge options (two). The picked text is sent unchanged as wx_price.
     */
    private List<String> wxList = new ArrayList<>();
    /**
     * Refreshed from tvIsChaoguo2 on every submit and read only inside the submit handler.
     */
    private String isBeyondPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_need_devices;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    @SuppressLint("CheckResult")
    public void initDatas() {
        // Builds "1".."10": i + 1 is added before the string concatenation because evaluation runs
        // left to right, so i = 0 gives "1" and i = 9 gives "10".
        for (int i = 0; i < 10; i++) {
            personlist.add(i + 1 + "");
        }
        crosheTabBarLayout.setTitle("设备要求");
        // The order matters only for display. Both guidance-price listeners and submit compare
        // against the literal "执行", not against an index.
        isChaoGuo.add("执行");
        isChaoGuo.add("不执行");

        wxList.add("承租方承担");
        wxList.add("出租房承担");

        yunzafeiList.add("承租方承担");
        yunzafeiList.add("出租房承担");
        yunzafeiList.add("各承担一半");

        // Fetches the category tree on the io scheduler and handles the result on the main thread,
        // so toolsData is set and toasts are shown on the UI thread.
        Api.getInstanceGson().gettoolclass(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    // Only code 200 stores the tree. Any other code shows the server message and
                    // leaves toolsData null, and the category dialog then opens without data.
                    if (entity.getCode() == 200) {
                        toolsData = entity.getData();
                    } else ToastUtils.showLong(entity.getMsg());
                }, throwable -> {
                    // A network or parse failure is only logged, so the user sees nothing and
                    // toolsData stays null.
                    Log.d("TAG", "", throwable);
                });
        // Supplies the lists for the lease-type, freight, refuelling and meal pickers. Those
        // pickers are built from these fields, so they do not open before this succeeds.
        Api.getInstanceGson().getToolsinfo("toolstype", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((entity -> {
                    if (entity.getCode() == 200) {
                        // The lists below are read later by the click handlers, which check each
                        // one for null before building a picker.
                        data = entity.getData();
                        toolstitles = data.getToolstitles();
                        leasetype = data.getLeasetype();
                        infeedesc = data.getInfeedesc();
                        askoli = data.getAskoli();
                        askfood = data.getAskfood();
                    } else {
                        // On a non-200 reply these fields stay null, so the lease-type, freight,
                        // oil and meal selectors do nothing when tapped.
                        ToastUtils.showLong(entity.getMsg());
                    }
                }), throwable -> {
                    Log.d("TAG", "", throwable);
                });

        // Edit mode. When the caller passes back an earlier entity, each view is filled from it.
        // The two requests above only write fields, never these views, so their late arrival does
        // not overwrite the prefilled text.
        if (getIntent().getSerializableExtra("devicesentity") != null) {

            NeedDevicesEntity devicesentity = (NeedDevicesEntity) getIntent().getSerializableExtra("devicesentity");
            // Joins the three category levels with two spaces, the same separator submit splits
            // on. For example, "A", "B" and "C" become "A  B  C", which splits back into three
            // parts.
            tvChooseDeviceType.setText(devicesentity.getToolsclass_id() + "  " + devicesentity.getToolsclass_id_second() + "  " + devicesentity.getToolsclass_id_third());
            tvDeviceGuide.setText(devicesentity.getTools_norms());
            tvNeedNum.setText(devicesentity.getNumber());
            edYear.setText(devicesentity.getUser_year());
            tvZuWay.setText(devicesentity.getLease_type());
            tvZuEndTime.setText(devicesentity.getLease_days());
            tvChooseJinchangTime.setText(devicesentity.getIndate());
            tvChoosePerson.setText(devicesentity.getUser_people());
            edLuomoney.setText(devicesentity.getStartprice());
            edProjectGaikuang.setText(devicesentity.getAsk_extra());
            tvChooseChi.setText(devicesentity.getAskfood());
            tvChooseOilFang.setText(devicesentity.getAsk_oli());
            tvWeixiu.setText(devicesentity.getWx_price());
            tvYunzaqfei.setText(devicesentity.getInfeedesc());
            evDanjia.setText(devicesentity.getUserpeople_price());
            // The flag "1" shows "执行" and any other value shows "不执行", which is the reverse of
            // submit's "1"/"2" mapping.
            if (devicesentity.getUserpeople_price_zd().equals("1")) {
                //执行
                tvIsChaoguo.setText("执行");
            } else {
                tvIsChaoguo.setText("不执行");
            }
            // Same mapping for the second guidance-price flag, shown in tvIsChaoguo2.
            if (devicesentity.getIs_beyondprice().equals("1")) {
                //执行
                tvIsChaoguo2.setText("执行");
            } else {
                tvIsChaoguo2.setText("不执行");
            }
        }
    }

    /**
     * Each listener builds a new picker on every tap, so a picker always reflects the list's
     * contents at the moment of the tap.
     */
    @Override
    public void configViews() {
        // Opens the category dialog, which sets both the category text and toolsNorms.
        tvChooseDeviceType.setOnClickListener(v -> myDialog());

        tvZuWay.setOnClickListener(v -> {
            // leasetype is null until getToolsinfo succeeds, so taps before then are ignored.
            if (leasetype == null) return;
            SinglePicker<String> picker = new SinglePicker<>(this, leasetype);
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
                    // The picked text is what submit later sends as the lease type.
                    tvZuWay.setText(item);
                }
            });
            picker.show();
        });
        tvChooseJinchangTime.setOnClickListener(v -> {

            Time t = new Time("GMT+8");
            t.setToNow(); // 取得系统时间。
            int year = t.year;
            // Time.month is zero-based while the picker takes a 1-based month. For example, March
            // is stored as 2 and passed as 3.
            int month = t.month + 1;
            int date = t.monthDay;


            DatePicker picker = new DatePicker(this);
            picker.setTopPadding(15);
            picker.setRangeStart(2016, 8, 29);
            picker.setRangeEnd(2111, 1, 11);
            // Preselects today's date as read in the "GMT+8" zone.
            picker.setSelectedItem(year, month, date);
            picker.setWeightEnable(true);
            picker.setGravity(Gravity.BOTTOM);
            picker.setLineColor(0xFF000000);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // Stores the date as year-month-day joined by "-", using the strings the
                    // picker supplies. Submit sends it as indate.
                    tvChooseJinchangTime.setText(year + "-" + month + "-" + day);
                }
            });
            // Keeps the picker title showing the date in progress while the month or day wheel
            // turns. The year, hour and minute callbacks do nothing.
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    // Combines the new month string with the currently selected year and day.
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
        tvMoney.setOnClickListener(v -> {
            // infeedesc comes from getToolsinfo, and the picked item is written into tvMoney.
            if (infeedesc == null) return;
            SinglePicker<String> picker = new SinglePicker<>(this, infeedesc);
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
                    tvMoney.setText(item);
                }
            });
            picker.show();
        });
        tvDeviceGuide.setOnClickListener(v -> {
            // The model choices depend on the category picked in myDialog. Without one, a toast
            // asks for the category first.
            if (toolsNorms != null) {
                // The list is cleared before refilling so that opening the picker again does not
                // stack duplicate names.
                toolsnorms.clear();
                for (int i = 0; i < toolsNorms.size(); i++) {
                    toolsnorms.add(toolsNorms.get(i).getNorms());
                }
                SinglePicker<String> picker = new SinglePicker<>(this, toolsnorms);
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
                        tvDeviceGuide.setText(item);
                    }
                });
                picker.show();
            } else {
                ToastUtils.showShort("请优先选择设备类别");
            }

        });
        tvChoosePerson.setOnClickListener(v -> {
            // personlist is built locally, so this picker works even when both requests fail.
            SinglePicker<String> picker = new SinglePicker<>(this, personlist);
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
                    tvChoosePerson.setText(item);
                }
            });
            picker.show();
        });
        tvIsChaoguo.setOnClickListener(v -> {
            SinglePicker<String> picker = new SinglePicker<>(this, isChaoGuo);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(getResources().getColor(R.color.statusbarColor));
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(14);
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setCancelTextSize(14);
            picker.setSubmitTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setSubmitTextSize(16);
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
                    // Choosing "执行" fixes the operator price at "5000" and disables editing. The
                    // other option empties the field and enables it, so the user must type a
                    // price.
                    tvIsChaoguo.setText(item);
                    if (item.equals("执行")) {
                        evDanjia.setText("5000");
                        evDanjia.setEnabled(false);
                    } else {
                        evDanjia.setText("");
                        evDanjia.setEnabled(true);
                    }
                }
            });
            picker.show();
        });
        //加油方
        tvChooseOilFang.setOnClickListener(v -> {
            if (askoli == null) return;
            SinglePicker<String> picker = new SinglePicker<>(this, askoli);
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
                    tvChooseOilFang.setText(item);
                }
            });
            picker.show();
        });
        //司机就餐
        tvChooseChi.setOnClickListener(v -> {
            if (askfood == null) return;
            SinglePicker<String> picker = new SinglePicker<>(this, askfood);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(getResources().getColor(R.color.statusbarColor));
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(14);
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setCancelTextSize(14);
            picker.setSubmitTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setSubmitTextSize(16);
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
                    tvChooseChi.setText(item);
                }
            });
            picker.show();
        });
        //是否执行指导价
        tvIsChaoguo2.setOnClickListener(v -> {
            // Drives evDanjia exactly like the tvIsChaoguo picker, so whichever of the two was
            // changed last decides the price field's text and whether it can be edited.
            SinglePicker<String> picker = new SinglePicker<>(this, isChaoGuo);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(getResources().getColor(R.color.statusbarColor));
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(14);
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setCancelTextSize(14);
            picker.setSubmitTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setSubmitTextSize(16);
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
                    tvIsChaoguo2.setText(item);
                    if (item.equals("执行")) {
                        evDanjia.setText("5000");
                        evDanjia.setEnabled(false);
                    } else {
                        evDanjia.setText("");
                        evDanjia.setEnabled(true);
                    }
                }
            });
            picker.show();
        });
        tvYunzaqfei.setOnClickListener(v -> {
            // Uses the local three-item freight list, so it does not depend on any request.
            SinglePicker<String> picker = new SinglePicker<>(this, yunzafeiList);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(getResources().getColor(R.color.statusbarColor));
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(14);
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setCancelTextSize(14);
            picker.setSubmitTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setSubmitTextSize(16);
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
                    tvYunzaqfei.setText(item);
                }
            });
            picker.show();
        });
        tvWeixiu.setOnClickListener(v -> {
            // Uses the local two-item maintenance list.
            SinglePicker<String> picker = new SinglePicker<>(this, wxList);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(getResources().getColor(R.color.statusbarColor));
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(14);
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setCancelTextSize(14);
            picker.setSubmitTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setSubmitTextSize(16);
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
                    tvWeixiu.setText(item);
                }
            });
            picker.show();
        });
        // Reads every view, checks the required ones in a fixed order and stops at the first empty
        // one with a toast. Only when all checks pass does it build and post the entity.
        btnSure.setOnClickListener(v -> {
            //获取控件的数据
            String choose_device_type = tvChooseDeviceType.getText().toString();
            String device_guide = tvDeviceGuide.getText().toString();
            String need_num = tvNeedNum.getText().toString();
            String year = edYear.getText().toString();
            // The local names are crossed: zu_end_time holds the lease-type text from tvZuWay and
            // zu_way holds the lease-days text from tvZuEndTime. Below they go to lease_type and
            // lease_days respectively.
            String zu_end_time = tvZuWay.getText().toString();
            String zu_way = tvZuEndTime.getText().toString();
            String jinchang_time = tvChooseJinchangTime.getText().toString();
            String choose_person = tvChoosePerson.getText().toString();
            String choose_oil_fang = tvChooseOilFang.getText().toString();
            String choose_chi = tvChooseChi.getText().toString();
            String is_chaoguo = tvIsChaoguo.getText().toString();
            String project_gaikuang = edProjectGaikuang.getText().toString();
            String weixiuf = tvWeixiu.getText().toString();
            String yunzaqfei = tvYunzaqfei.getText().toString();
            String evdanjia = evDanjia.getText().toString();
            isBeyondPrice = tvIsChaoguo2.getText().toString();
            // Because of the early returns, only the first empty field in this order is reported.
            if (TextUtils.isEmpty(choose_device_type)) {
                ToastUtils.showShort("请选择设备类型");
                return;
            }
            if (TextUtils.isEmpty(yunzaqfei)) {
                ToastUtils.showShort("请选择运杂费");
                return;
            }
            // When either guidance picker chose "执行", evDanjia already holds "5000", so this check
            // passes.
            if (TextUtils.isEmpty(evdanjia)) {
                ToastUtils.showShort("操作员单价不能为空");
                return;
            }
            if (TextUtils.isEmpty(weixiuf)) {
                ToastUtils.showShort("请选择维修保养费承担方");
                return;
            }
            if (TextUtils.isEmpty(device_guide)) {
                ToastUtils.showShort(" 请输入设备型号");
                return;
            }
            if (TextUtils.isEmpty(need_num)) {
                ToastUtils.showShort(" 请输入设备数量");
                return;
            }
            if (TextUtils.isEmpty(year)) {
                ToastUtils.showShort(" 请输入设备年限");
                return;
            }
            if (TextUtils.isEmpty(jinchang_time)) {
                ToastUtils.showShort(" 请选择进场时间");
                return;
            }
            if (TextUtils.isEmpty(zu_end_time)) {
                ToastUtils.showShort("请选择设备租赁方式");
                return;
            }
            if (TextUtils.isEmpty(zu_way)) {
                ToastUtils.showShort("请输入设置租赁天数");
                return;
            }
            // Both guidance-price selectors must have text. A fresh form leaves them empty until
            // picked, while a prefilled form already has them.
            if (TextUtils.isEmpty(isBeyondPrice)) {
                ToastUtils.showShort("请选择设置是否执行指导价");
                return;
            }

            if (TextUtils.isEmpty(is_chaoguo)) {
                ToastUtils.showShort("请选择是否执行指导价");
                return;
            }
            // Oil party, meal, operator count and the bare-machine price are not checked and may
            // be sent as empty strings.
            if (TextUtils.isEmpty(project_gaikuang)) {
                ToastUtils.showShort("请输入项目概况");
                return;
            }
            NeedDevicesEntity devicesEntity = new NeedDevicesEntity();
            // Splits on exactly two spaces, the separator used by the prefill join. The text from
            // the selector dialog is stored as its getSelectorStr returns it.
            String[] split = choose_device_type.split("  ");
            devicesEntity.setToolsclass_id(split[0]);
            devicesEntity.setToolsclass_id_second(split[1]);
            devicesEntity.setToolsclass_id_third(split[2]);
            //设备信息
            devicesEntity.setTools_norms(device_guide);//设备规范 型号
            devicesEntity.setAsk_extra(project_gaikuang);//项目概况
            devicesEntity.setAsk_oli(choose_oil_fang);//加油方
            devicesEntity.setIndate(jinchang_time);//进场时间
            devicesEntity.setInfeedesc(yunzaqfei);//运杂费
            devicesEntity.setWx_price(weixiuf);//维修费

            devicesEntity.setNumber(need_num);//设备数量
            devicesEntity.setLease_days(zu_way);//租赁时间
            devicesEntity.setLease_type(zu_end_time);//租赁方式
            devicesEntity.setUser_year(year);//设备年限
            devicesEntity.setUserpeople_price(evdanjia);
            devicesEntity.setUser_people(choose_person);//操作人数
            devicesEntity.setAskfood(choose_chi);//司机就餐
            devicesEntity.setStartprice(edLuomoney.getText().toString());//裸机价格
            // Turns display text back into the flag values that initDatas reads, "1" for "执行" and
            // "2" otherwise.
            if (is_chaoguo.equals("执行")) {
                devicesEntity.setUserpeople_price_zd("1");
            } else {
                devicesEntity.setUserpeople_price_zd("2");
            }
            if (isBeyondPrice.equals("执行")) {
                devicesEntity.setIs_beyondprice("1");
            } else {
                devicesEntity.setIs_beyondprice("2");
            }

            // Posts before finishing so the entity reaches the registered subscriber while this
            // screen is closing.
            EventBus.getDefault().post(devicesEntity);
            finish();
        });
    }

    /**
     * These fields are filled by the getToolsinfo callback and stay null until it succeeds.
     */
    List<String> toolstitles;
    private ToolsTypeEntity.DataBean data;
    private List<String> leasetype;
    private List<String> infeedesc;
    private List<String> askoli;
    private List<String> askfood;

    /**
     * Shows a bottom sheet holding a SelectorDevicesView. Cancel just dismisses it. Confirm copies
     * the selection text into tvChooseDeviceType and picks up the model list for that selection.
     */
    private void myDialog() {
        BaseDialog dialog = new BaseDialog(this);
        View view = dialog.createView(this, R.layout.item_dialog_timer);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.pop_animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        view.findViewById(R.id.tv_quxiao).setOnClickListener(v -> dialog.dismiss());
        SelectorDevicesView selectorView = view.findViewById(R.id.timer);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // This text is the category string that submit later splits on two spaces.
            String pickTimerStr = selectorView.getSelectorStr();
            tvChooseDeviceType.setText(pickTimerStr);
            // A null result leaves the previous toolsNorms in place, so the model picker keeps the
            // earlier category's list.
            if (selectorView.getToolsNorms() != null) {
                toolsNorms = selectorView.getToolsNorms();
            }
            dialog.dismiss();
        });
        // Without a loaded tree the dialog still opens, but the selector is never initialised.
        if (toolsData != null && toolsData.size() > 0) {
            List<String> toosTitles = new ArrayList<>();
            List<String> firstTitles = new ArrayList<>();
            List<String> secondTitles = new ArrayList<>();
            for (int k = 0; k < toolsData.size(); k++) {
                toosTitles.add(toolsData.get(k).getName());
            }
            // Starting columns follow the first top-level entry and its first child. For example,
            // the tree X → Y → [Z1, Z2] gives the columns [X], [Y] and [Z1, Z2].
            List<DevicesTypeEntity.FirstSonBean> firstSon = toolsData.get(0).getFirst_son();
            List<DevicesTypeEntity.SecondBean> secondSon = firstSon.get(0).getSecond_son();
            for (int m = 0; m < firstSon.size(); m++) {
                firstTitles.add(firstSon.get(m).getName());
            }
            for (int n = 0; n < secondSon.size(); n++) {
                secondTitles.add(secondSon.get(n).getName());
            }
            // Passes the full tree for later column changes, plus the three starting title lists.
            selectorView.initView(toolsData, toosTitles, firstTitles, secondTitles);
        }

    }
}
