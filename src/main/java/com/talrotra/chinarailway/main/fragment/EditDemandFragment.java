/*
 * Loads one saved need, with its device lease details, and lets the user edit it in a long form.
 * initDatas starts four background requests. One fills the form from the saved need, using its
 * first device entry and its comma-separated area names. The other three fetch the option lists
 * for the pickers and the areas for a bottom-sheet selector. configViews gives each field a
 * picker, date picker, address picker or the area sheet, and each of these writes the chosen text
 * back into its field. The submit button reads the fields back, checks a few of them, builds a
 * nested map with type "edit", the need id and a one-entry device list, and logs it as JSON.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.entity.NeedDataEntity;
import com.talrotra.chinarailway.entity.StoreTypeListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.Choose_More_Adatpter;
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

/**
 * The views are bound by ButterKnife from the layout returned by getLayoutResId. initDatas and
 * configViews both touch bound views, so binding must be done before either hook runs. Most state
 * is the text of the bound views. Beyond that, the only state is the option lists, the address
 * names and coordinates, the area selection and the bottom sheet.
 */
public class EditDemandFragment extends BaseFragment {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.ed_project_name)
    AppCompatEditText edProjectName;
    @BindView(R.id.tv_choose_suoshu)
    AppCompatTextView tvChooseSuoshu;

    @BindView(R.id.tv_choose_project_type)
    AppCompatTextView tvChooseProjectType;
    @BindView(R.id.ed_project_state)
    AppCompatEditText edProjectState;
    @BindView(R.id.tv_choose_end_time)
    AppCompatTextView tvChooseEndTime;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.tv_choose_address)
    AppCompatTextView tvChooseAddress;
    @BindView(R.id.ed_details_address)
    AppCompatEditText edDetailsAddress;
    @BindView(R.id.ed_project_gaikuang)
    AppCompatEditText edProjectGaikuang;

    @BindView(R.id.tv_choose_device_type)
    AppCompatTextView tvChooseDeviceType;
    @BindView(R.id.ed_device_guide)
    AppCompatEditText edDeviceGuide;
    @BindView(R.id.tv_need_num)
    AppCompatEditText tvNeedNum;
    @BindView(R.id.ed_year)
    AppCompatEditText edYear;
    @BindView(R.id.tv_zu_way)
    AppCompatTextView tvZuWay;
    @BindView(R.id.tv_zu_end_time)
    AppCompatEditText tvZuEndTime;
    @BindView(R.id.tv_choose_jinchang_time)
    AppCompatTextView tvChooseJinchangTime;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.ed_luomoney)
    AppCompatEditText edLuomoney;
    @BindView(R.id.tv_choose_person)
    AppCompatTextView tvChoosePerson;
    @BindView(R.id.tv_choose_oil_fang)
    AppCompatTextView tvChooseOilFang;
    @BindView(R.id.tv_choose_chi)
    AppCompatTextView tvChooseChi;
    @BindView(R.id.tv_is_chaoguo)
    AppCompatTextView tvIsChaoguo;
    @BindView(R.id.tv_choose_nashuiren)
    AppCompatTextView tvChooseNashuiren;
    @BindView(R.id.tv_fapiao)
    AppCompatTextView tvFapiao;
    @BindView(R.id.tv_other_ask)
    AppCompatEditText tvOtherAsk;
    /**
     * Chip container for the chosen areas. It is shown only while chooseAreaList has entries, and
     * tvChooseDeviceArea takes its place when the list is empty.
     */
    @BindView(R.id.tv_choose_device_area)
    Flowlayout mTagLayout;
    @BindView(R.id.ed_contact_mobile)
    AppCompatEditText edContactMobile;
    @BindView(R.id.tv_contact_name)
    AppCompatEditText tvContactName;
    /**
     * Placeholder row for the operating areas. Its visibility is always set opposite to
     * mTagLayout, and tapping it opens the area sheet.
     */
    @BindView(R.id.tv_choose_device_area2)
    AppCompatTextView tvChooseDeviceArea;
    /**
     * Adapter of the area sheet. It is created inside showSheetDialog, so it is null until the
     * area request has succeeded.
     */
    private Choose_More_Adatpter adater;
    /**
     * Area rows from the get_area response. The sheet adapter shows them, and each row carries its
     * own chosen flag.
     */
    private List<AreaEntity.DataBean> areadata;

    /**
     * Fixed option lists for the local pickers. initData fills them once, so these pickers never
     * need a null or empty check.
     */
    private List<String> zuwaylsit = new ArrayList<>();

    /**
     * Holds the strings "1" to "100" after initData.
     */
    private List<String> devicesnumlist = new ArrayList<>();
    /**
     * Holds "1" to "10" after initData. It feeds the people-count picker.
     */
    private List<String> personlist = new ArrayList<>();
    private List<String> chuChangFeiList = new ArrayList<>();
    private List<String> isChaoGuo = new ArrayList<>();
    private List<String> oillist = new ArrayList<>();
    private List<String> shisulist = new ArrayList<>();


    /**
     * These option lists come from the server and stay null until their request returns code 200.
     * Each picker that uses one checks it for null and emptiness before opening.
     */
    private List<String> asklegal;
    private List<String> askpaper;
    private List<String> store_type;
    private List<String> need_type;
    private List<String> company;

    /**
     * Comma-joined area names built by the submit handler. It is reset at the start of every tap
     * so earlier names are not appended twice.
     */
    private String jingyingquyu = "";
    /**
     * The need's province, city, county and coordinates, from the saved need or the address
     * picker (which gives no coordinates), sent on submit.
     */
    private String sheng = "", shi = "", qu = "", lng = "", lat = "";


    /**
     * Creates the fragment and gives it an empty argument bundle. The need id and the publish flag
     * read later come from the host activity's intent.
     */
    public static EditDemandFragment newInstance(String needId, String publish) {
        EditDemandFragment fragment = new EditDemandFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("CheckResult")
    @Override
    public void initDatas() {
        // The title is set first, even if the bar is then hidden.
        crosheTabBarLayout.setTitle("发布需求");

        // A non-empty "publish" extra on the activity's intent hides this fragment's own title
        // bar. An absent or empty extra keeps it visible.
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("publish"))) {
            crosheTabBarLayout.setVisibility(View.GONE);
        }
        // getInitData fills the form, and initData fills the local lists synchronously. The four
        // requests run on io threads, so their responses can arrive in any order. Their callbacks
        // run on the main thread because of observeOn, which lets them write fields that click
        // handlers read.
        getInitData();
        initData();
        // Only the first argument ("needtype") and the token carry values, and every other
        // argument is an empty string. The reply supplies the four server-side option lists.
        Api.getInstanceGson().publishNeedType("needtype", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            // On code 200 the four lists are replaced. On any other code the server's message is
            // toasted and the lists stay as they were, null on first load, so their pickers do not
            // open.
            if (entity.getCode() == 200) {
                need_type = entity.getData().getNeed_type();
                askpaper = entity.getData().getAskpaper();
                asklegal = entity.getData().getAsklegal();
                company = entity.getData().getCompany();
            } else {
                ToastUtils.showLong(entity.getMsg());
            }

        }, error -> {
            // Network or parse failures are only logged, and the user sees no message.
            Log.d("TAG", "", error);
        });

        // The area list is fetched once. A successful reply builds the bottom sheet but does not
        // show it.
        Api.getInstanceGson().get_area(FastData.getToken()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {
                areadata = entity.getData();
                showSheetDialog();
            } else {
                ToastUtils.showLong(entity.getMsg());
            }

        }, error -> {
            Log.d("TAG", "", error);
        });

        // Store types come back as entries, and only their titles are kept, in response order, for
        // the device-type picker.
        Api.getInstanceGson().storeType(FastData.getToken()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {
                // A fresh list is built on each successful reply, so repeated replies never mix
                // entries.
                store_type = new ArrayList<>();
                List<StoreTypeListEntity.DataBean> data = entity.getData();
                for (int i = 0; i < data.size(); i++) {
                    store_type.add(data.get(i).getTitle());
                }
            } else {
                ToastUtils.showLong(entity.getMsg());
            }

        }, error -> {
            Log.d("TAG", "", error);
        });



    }
    @SuppressLint("CheckResult")
    private void getInitData() {
        // Loads the saved need with the "editindex" action, using the "needId" extra from the host
        // activity's intent.
        Api.getInstanceGson().getNeedData("editindex", getActivity().getIntent().getStringExtra("needId")
                , FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            // On code 200 every form field is overwritten from the need and from its first device
            // entry. Other codes only toast the server message and leave the form empty.
            if (entity.getCode() == 200) {
                NeedDataEntity.DataBean data = entity.getData();
                NeedDataEntity.DataBean.NeedBean need = data.getNeed();
                List<NeedDataEntity.DataBean.NeedBean.ToolsdataBean> toolsdata = need.getToolsdata();
                edProjectName.setText(data.getNeed().getName());
                tvChooseSuoshu.setText(need.getCompany());
                tvChooseProjectType.setText(need.getNeed_type());
                // Province, city and county are joined by single spaces, for example "P C Q". The
                // same format is used when the address picker writes this field.
                tvChooseAddress.setText(need.getNeed_sheng() + " " + need.getNeed_shi() + " " + need.getNeed_qu());
                // The loaded names and coordinates are kept so that an unchanged address is sent
                // back exactly as it was loaded.
                sheng = need.getNeed_sheng();
                shi = need.getNeed_shi();
                qu = need.getNeed_qu();
                lng = need.getLng();
                lat = need.getLat();
                tvChooseEndTime.setText(need.getCuttime());
                edDetailsAddress.setText(need.getLocation_detail());
                edProjectGaikuang.setText(need.getDesc());

                // Only toolsdata.get(0) is read. The list must hold at least one entry, or get(0)
                // throws IndexOutOfBoundsException inside the subscriber and the error handler
                // only logs it.
                tvChooseDeviceType.setText(toolsdata.get(0).getToolsclass_id());
                edDeviceGuide.setText(toolsdata.get(0).getTools_norms());
                // Appending "" turns the value into a String, so it is shown as text. If the value
                // is an int, passing it bare to setText would make it a string resource id.
                tvNeedNum.setText(toolsdata.get(0).getNumber() + "");
                edYear.setText(toolsdata.get(0).getUser_year() + "");
                tvZuWay.setText(toolsdata.get(0).getLease_type());
                tvZuEndTime.setText(toolsdata.get(0).getLease_days() + "");
                tvChooseJinchangTime.setText(toolsdata.get(0).getIndate());

                tvMoney.setText(toolsdata.get(0).getInfeedesc());
                edLuomoney.setText(toolsdata.get(0).getStartprice() + "");
                tvChoosePerson.setText(toolsdata.get(0).getUser_people() + "");
                tvChooseOilFang.setText(toolsdata.get(0).getAsk_oli());
                tvChooseChi.setText(toolsdata.get(0).getAsk_food());
                // The value "1" selects the first picker label, and any other value selects the
                // second. The value must not be null, because equals is called on it.
                if (toolsdata.get(0).getIs_beyondprice().equals("1")) {
                    tvIsChaoguo.setText("允许超过限价");
                } else {
                    tvIsChaoguo.setText("不允许超过限价");
                }
                // The saved areas form one comma-separated string, for example "A,B", which gives
                // the two entries A and B. A string without a comma, including an empty one,
                // becomes a single entry.
                String ask_tools_city = need.getAsk_tools_city();
                if (ask_tools_city.contains(",")) {
                    String[] areas = ask_tools_city.split(",");
                    for (int i = 0; i < areas.length; i++) {
                        // Entries are appended to chooseAreaList, which is not cleared first, so
                        // it starts empty only on this first load.
                        chooseAreaList.add(areas[i]);
                    }
                } else {
                    chooseAreaList.add(ask_tools_city);
                }
                // Builds one chip per area and then swaps the chips and the placeholder. With a
                // single empty entry the size is 1, so the chips are shown.
                initLayout(chooseAreaList);
                if (chooseAreaList.size() > 0) {
                    tvChooseDeviceArea.setVisibility(View.GONE);
                    mTagLayout.setVisibility(View.VISIBLE);
                } else {
                    tvChooseDeviceArea.setVisibility(View.VISIBLE);
                    mTagLayout.setVisibility(View.GONE);
                }
                // The legal type and the paper type are shown exactly as loaded. Their pickers may
                // replace them only after the needtype request has filled the option lists.
                tvChooseNashuiren.setText(need.getAsk_legal_type());
                tvFapiao.setText(need.getAsk_paper());
                tvContactName.setText(need.getContact_name());

                edContactMobile.setText(need.getContact_mobile());
                tvOtherAsk.setText(need.getAsk_extra());


            } else {
                ToastUtils.showLong(entity.getMsg());
            }

        }, error -> {
            Log.d("TAG", "", error);
        });
    }

    /**
     * Called once from initDatas. The lists are only appended to, so a second call would duplicate
     * every option.
     */
    private void initData() {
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

        // i runs from 1 to 100 inclusive, so the strings are "1" through "100".
        for (int i = 1; i < 101; i++) {
            devicesnumlist.add(i + "");
        }
        // Adding 1 to the zero-based counter gives "1" through "10".
        for (int i = 0; i < 10; i++) {
            personlist.add((i + 1) + "");
        }
    }

    /**
     * Each listener only opens a chooser and writes the picked text into its own view. The text in
     * the views is the single source the submit handler reads back.
     */
    @Override
    public void configViews() {
        tvChooseDeviceType.setOnClickListener(view -> {
            // The picker opens only when the store-type list holds entries. store_type is assigned
            // only when the store-type request returns 200, and is null until then.
            if (store_type != null && store_type.size() != 0) {
                // The picker shows the store_type list itself. The chosen title is the text later
                // sent as toolsclass_id.
                SinglePicker<String> picker = new SinglePicker<>(getActivity(), store_type);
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
                // Every picker in this method asks for index 7 as its first selection, whatever
                // the length of its list.
                picker.setSelectedIndex(7);
                picker.setOnItemPickListener(new OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        // Only the item text is kept. The index is discarded, so submit sends the
                        // visible label.
                        tvChooseDeviceType.setText(item);
                    }
                });
                picker.show();
            }

        });


        tvChooseEndTime.setOnClickListener(view -> {
            // The time is read in the GMT+8 zone. Time.month counts from 0, so adding 1 gives the
            // calendar month the picker expects, for example March is 2 and becomes 3.
            Time t = new Time("GMT+8");
            t.setToNow(); // 取得系统时间。
            int year = t.year;
            int month = t.month + 1;
            int date = t.monthDay;
            DatePicker picker = new DatePicker(getActivity());
            picker.setTopPadding(15);
            picker.setRangeStart(2016, 8, 29);//开始范围
            picker.setRangeEnd(2111, 1, 11);//结束范围
            // Today's date preselects the wheels. It falls inside the fixed start and end range
            // set just above.
            picker.setSelectedItem(year, month, date);//设置默认值
            picker.setWeightEnable(true);
            picker.setGravity(Gravity.BOTTOM);
            picker.setLineColor(0xff000000);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // The date is stored as the picker's year, month and day strings joined by
                    // hyphens, for example "2020-05-07" when the picker pads them.
                    tvChooseEndTime.setText(year + "-" + month + "-" + day);
                }
            });
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    // While scrolling, the title shows the date being formed by combining the
                    // wheel just moved with the other wheels' current values. The year, hour and
                    // minute wheels leave the title unchanged.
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
        tvZuWay.setOnClickListener(view -> {
            // The lease-way options are the three fixed entries from initData.
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), zuwaylsit);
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
                    tvZuWay.setText(item);
                }
            });
            picker.show();

        });
        tvChooseNashuiren.setOnClickListener(view -> {
            // The legal-type picker opens only after the needtype request has filled asklegal with
            // at least one entry.
            if (asklegal != null && asklegal.size() != 0) {
                SinglePicker<String> picker = new SinglePicker<>(getActivity(), asklegal);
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
                        tvChooseNashuiren.setText(item);
                    }
                });
                picker.show();
            }
        });
        tvFapiao.setOnClickListener(view -> {
            // The invoice picker opens only after the needtype request has filled askpaper with at
            // least one entry.
            if (askpaper != null && askpaper.size() != 0) {
                SinglePicker<String> picker = new SinglePicker<>(getActivity(), askpaper);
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
                        tvFapiao.setText(item);
                    }
                });
                picker.show();
            }
        });
        tvChooseDeviceArea.setOnClickListener(v -> {
        });

        tvChooseProjectType.setOnClickListener(view -> {


            // The project-type picker opens only after the needtype request has filled need_type
            // with at least one entry.
            if (need_type != null && need_type.size() != 0) {
                SinglePicker<String> picker = new SinglePicker<>(getActivity(), need_type);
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
                        tvChooseProjectType.setText(item);
                    }
                });
                picker.show();
            }

        });
        tvMoney.setOnClickListener(view -> {
            // The options come from the fixed three-entry chuChangFeiList. The chosen label is
            // sent as infeedesc.
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), chuChangFeiList);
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

        tvChooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new address task is built on every tap, with the province and county levels
                // both kept visible.
                AddressPickTask task = new AddressPickTask(getActivity());
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        // Failure to load the address data only shows a toast, and the field keeps
                        // its text.
                        ToastUtils.showShort("数据初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // The field and the names are written only when a county was picked;
                        // otherwise the previous text stays. The saved coordinates no longer fit.
                        if (county != null) {
                            tvChooseAddress.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
                            sheng = province.getAreaName();
                            shi = city.getAreaName();
                            qu = county.getAreaName();
                            lng = lat = "";
                        }
                    }
                });
                task.execute("安徽", "合肥", "蜀山");
            }
        });
        tvChoosePerson.setOnClickListener(view -> {
            // The people-count options are "1" to "10" from initData.
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), personlist);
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

        tvChooseJinchangTime.setOnClickListener(view -> {
            Time t = new Time("GMT+8");
            t.setToNow(); // 取得系统时间。
            int year = t.year;
            int month = t.month + 1;
            int date = t.monthDay;
            // This date picker is set up the same way as the end-date picker. The picked date is
            // also toasted before it is written into the field.
            DatePicker picker = new DatePicker(getActivity());
            picker.setTopPadding(15);
            picker.setRangeStart(2016, 8, 29);//开始范围
            picker.setRangeEnd(2111, 1, 11);//结束范围
            picker.setSelectedItem(year, month, date);//设置默认值
            picker.setWeightEnable(true);
            picker.setGravity(Gravity.BOTTOM);
            picker.setLineColor(0xff000000);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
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

        tvIsChaoguo.setOnClickListener(view -> {
            // The options are the same two labels that getInitData picks from for is_beyondprice.
            // Submit sends whichever label is showing.
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), isChaoGuo);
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
                    tvIsChaoguo.setText(item);
                }
            });
            picker.show();
        });
        tvChooseChi.setOnClickListener(view -> {
            // The meals options are the four fixed entries from initData.
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), shisulist);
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
                    tvChooseChi.setText(item);
                }
            });
            picker.show();
        });
        // This replaces the empty listener set earlier on the same view, because a view keeps only
        // its last click listener. bottomSheetDialog is built only when the area request returns
        // 200; until then the tap does nothing.
        tvChooseDeviceArea.setOnClickListener(view -> {
            // The sheet is reused between taps, so rows ticked earlier stay ticked when it opens
            // again.
            if (bottomSheetDialog == null) return;
            bottomSheetDialog.show();
        });
        tvChooseOilFang.setOnClickListener(view -> {
            // The fuel options are the three fixed entries from initData.
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), oillist);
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
        tvChooseSuoshu.setOnClickListener(view -> {
            // The company picker opens only after the needtype request has filled company with at
            // least one entry.
            if (company != null && company.size() > 0) {
                SinglePicker<String> picker = new SinglePicker<>(getActivity(), company);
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
                        tvChooseSuoshu.setText(item);
                    }
                });
                picker.show();
            }

        });

        btnSubmit.setOnClickListener(view -> {
            // jingyingquyu is rebuilt from scratch on every tap.
            jingyingquyu = "";
            // Every value is read from the views at tap time. A field never set by the loader or a
            // picker gives an empty string, which is then sent as is.
            String projectName = edProjectName.getText().toString();
            String suoshuzu = tvChooseSuoshu.getText().toString();
            String needNum = tvNeedNum.getText().toString();
            String projectType = tvChooseProjectType.getText().toString();
            String projectAddress = tvChooseAddress.getText().toString();
            String deviceType = tvChooseDeviceType.getText().toString();
            String deviceGuide = edDeviceGuide.getText().toString();
            String detailAddress = edDetailsAddress.getText().toString();//项目具体地址
            String projectEndTime = tvChooseEndTime.getText().toString();
            String zuyear = edYear.getText().toString();
            String findGaikuang = edProjectGaikuang.getText().toString();
            String contactMobile = edContactMobile.getText().toString();
            String contactName = tvContactName.getText().toString();
            String zuWay = tvZuWay.getText().toString();//租赁方式
            String jinchangTime = tvChooseJinchangTime.getText().toString();
            String call_chuchang = tvMoney.getText().toString();//出场进场费
            String luomoney = edLuomoney.getText().toString();
            String callperson = tvChoosePerson.getText().toString();
            String oilfang = tvChooseOilFang.getText().toString();
            String food = tvChooseChi.getText().toString();
            String chaoguo = tvIsChaoguo.getText().toString();
            String nashuiren = tvChooseNashuiren.getText().toString();
            String fapiao = tvFapiao.getText().toString();
            String otherAsk = tvOtherAsk.getText().toString();
            String zuEndTime = tvZuEndTime.getText().toString();

            // Only the project name, the company and the project type are required, and they are
            // checked in that order. The first empty one shows its toast and ends the tap.
            if (TextUtils.isEmpty(projectName)) {
                ToastUtils.showLong("项目名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(suoshuzu)) {
                ToastUtils.showLong("请选择隶属单位");
                return;
            }
            if (TextUtils.isEmpty(projectType)) {
                ToastUtils.showLong("请选择项目类型");
                return;
            }
            // A list with exactly one device map, whose keys match the toolsdata fields that
            // getInitData reads back.
            List<Map<String, String>> dev = new ArrayList<>();
            Map<String, String> deviceMap = new HashMap<>();
            deviceMap.put("toolsclass_id", deviceType);
            deviceMap.put("tools_norms", deviceGuide);
            deviceMap.put("user_year", zuyear);
            // toolstar is always sent as an empty string.
            deviceMap.put("toolstar", "");
            deviceMap.put("number", needNum);
            deviceMap.put("lease_type", zuWay);
            deviceMap.put("lease_days", zuEndTime);
            deviceMap.put("indate", jinchangTime);
            deviceMap.put("infeedesc", call_chuchang);
            deviceMap.put("user_people", callperson);
            deviceMap.put("startprice", luomoney);
            deviceMap.put("is_beyondprice", chaoguo);
            deviceMap.put("ask_oli", oilfang);
            deviceMap.put("ask_food", food);
            deviceMap.put("ask_extra", otherAsk);
            // The login token is also carried inside the device entry, as well as being read by
            // the service calls.
            deviceMap.put("app_login_token", FastData.getToken());
            dev.add(deviceMap);
            Log.i("TAG", JSON.toJSONString(dev));

            // The area check runs after the device map is built, but before anything uses that
            // map. With no areas the tap ends with a toast.
            if (chooseAreaList.size() > 0) {
                for (int i = 0; i < chooseAreaList.size(); i++) {
                    jingyingquyu += chooseAreaList.get(i) + ",";
                }
            } else {
                ToastUtils.showLong("请选择设备经营区域");
                return;
            }


            // Top-level payload, with type "edit" and the loaded need's id, so the need is updated.
            // The device list is nested under tools_data.
            Map<String, Object> params = new HashMap<>();
            params.put("type", "edit");
            // The same intent extra that getInitData used to load the need, so the edit targets
            // the record shown.
            params.put("need_id", getActivity().getIntent().getStringExtra("needId"));
            params.put("name", projectName);
            params.put("need_type", projectType);
            params.put("company", suoshuzu);
            params.put("cuttime", projectEndTime);
            params.put("location_detail", detailAddress);
            // These hold the loaded coordinates, or empty strings once an address has been picked.
            params.put("lng", lng);
            params.put("lat", lat);
            params.put("desc", findGaikuang);
            params.put("ask_tools_city", jingyingquyu.substring(0, jingyingquyu.length() - 1));
            params.put("ask_legal_type", nashuiren);
            params.put("ask_paper", fapiao);
            params.put("ask_extra", otherAsk);
            params.put("contact_name", contactName);
            params.put("contact_mobile", contactMobile);
            params.put("need_sheng", sheng);
            params.put("need_shi", shi);
            params.put("need_qu", qu);
            params.put("tools_data", dev);

            // fastjson writes the nested tools_data list as a JSON array inside the object.
            Log.i("TAG", JSONObject.toJSONString(params));

        });
    }

    /**
     * Created by showSheetDialog after the area request succeeds, and replaced if that method runs
     * again.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * The behaviour of the sheet's container, taken so its collapsed height can be set.
     */
    private BottomSheetBehavior mDialogBehavior;

    /**
     * Builds a multi-select sheet over areadata. Row taps flip each row's chosen flag, and the
     * confirm button copies the flagged names into chooseAreaList.
     */
    @SuppressLint("WrongConstant")
    private void showSheetDialog() {
        View view = View.inflate(getActivity(), R.layout.base_pop_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // The dialog is made non-cancelable below, so back and outside taps do not close it. This
        // relabelled button is the only way the shown code closes it.
        tv_cancel.setText("确定");
        tv_cancel.setOnClickListener(v -> {
            // The selection is rebuilt from the row flags in list order. It replaces any areas
            // loaded from the saved need or removed as chips.
            chooseAreaList.clear();
            List<AreaEntity.DataBean> list = adater.getList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isIschoose()) {
                    chooseAreaList.add(list.get(i).getName());
                }
            }
            // The dialog is dismissed before the chips are rebuilt. An empty selection brings the
            // placeholder back.
            bottomSheetDialog.dismiss();
            initLayout(chooseAreaList);
            if (chooseAreaList.size() > 0) {
                tvChooseDeviceArea.setVisibility(View.GONE);
                mTagLayout.setVisibility(View.VISIBLE);
            } else {
                tvChooseDeviceArea.setVisibility(View.VISIBLE);
                mTagLayout.setVisibility(View.GONE);
            }
        });
        // The second setLayoutManager call a few lines down replaces this one, so the vertical
        // manager is the one in use.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adater = new Choose_More_Adatpter(getActivity());
        recyclerView.setAdapter(adater);
        // The adapter receives the full area list from the area request. Row flags live on these
        // row objects, so the confirm button reads them back through getList.
        adater.SetDate(areadata);
        adater.notifyDataSetChanged();
        adater.setOnItemClickListener(new Choose_More_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Each tap flips the tapped row's flag and rebinds the whole list, so a row can be
                // ticked and unticked any number of times.
                List<AreaEntity.DataBean> list = adater.getList();
                if (list.get(pos).isIschoose()) {
                    list.get(pos).setIschoose(false);
                } else {
                    list.get(pos).setIschoose(true);
                }
                adater.SetDate(list);
                adater.notifyDataSetChanged();
            }
        });
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.dialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        // The behaviour is taken from the content view's parent, which exists only after
        // setContentView. The call must stay below it.
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The sheet peeks at half the screen height, for example 1920 px gives 960 px.
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    /**
     * The chosen area names, in display order. Filled by the need loader or by the sheet's confirm
     * button, trimmed by chip deletes, and read by submit.
     */
    private List<String> chooseAreaList = new ArrayList<>();

    /**
     * Rebuilds the chips from scratch. The chip text is taken from chooseAreaList by index, and
     * every call passes that same list.
     */
    private void initLayout(List<String> list) {
        // Old chips are removed first so a rebuild never shows an area twice.
        mTagLayout.removeAllViewsInLayout();
        // These arrays keep each chip's views by position, so a delete tap can find which entry it
        // belongs to.
        final TextView[] textViews = new TextView[list.size()];
        final ImageView[] imageViews = new ImageView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.text_view, mTagLayout, false);
            final TextView text = v.findViewById(R.id.text);
            final ImageView icon = v.findViewById(R.id.delete_icon);
            text.setText(chooseAreaList.get(i));
            textViews[i] = text;
            imageViews[i] = icon;
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finds the tapped icon's position, removes that chip and that entry, and
                    // rebuilds. For example, tapping B's icon in [A,B,C] matches i=1 and leaves
                    // [A,C]. Each icon appears once in the array, so only one position matches.
                    for (int i = 0; i < imageViews.length; i++) {
                        if (icon.equals(imageViews[i])) {
                            mTagLayout.removeViewAt(i);
                            chooseAreaList.remove(i);
                            initLayout(chooseAreaList);
                        }
                    }
                    // Removing the last chip hides the chip layout and shows the placeholder
                    // again.
                    if (chooseAreaList.size() == 0) {
                        mTagLayout.setVisibility(View.GONE);
                        tvChooseDeviceArea.setVisibility(View.VISIBLE);
                    }

                }
            });
            mTagLayout.addView(v);
        }
    }

    /**
     * Height of the display in pixels, used for the sheet's peek height.
     */
    private int getWindowHeight() {
        return getActivity().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Nothing is attached here. All loading starts from initDatas.
     */
    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        // The layout that holds every view bound by the fields above.
        return R.layout.fragment_publish;
    }


    /**
     * No lazy loading is done. The form loads in initDatas.
     */
    @Override
    protected void lazyLoad() {

    }
}
