/*
 * Lets the user compose and publish an equipment demand. initDatas binds the device list to its
 * adapter, creates the area dialog and starts three asynchronous requests whose results (picker
 * lists, area tree, agreement text) are stored in fields. configViews attaches click handlers that
 * read those fields, and on submit it builds one JSON body from the whole form. Devices and the
 * picked map location arrive through the two @Subscribe methods and stay in fields until
 * submission. configViews registers a listener on the dialog that initDatas creates, so initDatas
 * has to run first.
 */
package com.talrotra.chinarailway.demand.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hh.timeselector.timeutil.datedialog.DateListener;
import com.hh.timeselector.timeutil.datedialog.TimeSelectorDialog;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.dialog.ChooseAreaDialog;
import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.entity.PulishEntity;
import com.talrotra.chinarailway.event.AdressEvent;
import com.talrotra.chinarailway.event.NeedDevicesEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.ArticleDetailsActivity;
import com.talrotra.chinarailway.main.activity.NeedDevicesActivity;
import com.talrotra.chinarailway.main.adapter.NeedDevicesAdater;
import com.talrotra.chinarailway.map.DragMapGetAddressActivity;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.Flowlayout;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublishDemandActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.ed_project_name)
    AppCompatEditText edProjectName;
    @BindView(R.id.tv_choose_company)
    AppCompatTextView tvChooseCompany;
    @BindView(R.id.tv_choose_project_type)
    AppCompatTextView tvChooseProjectType;
    @BindView(R.id.tv_choose_current_address)
    AppCompatTextView tvChooseCurrentAddress;
    @BindView(R.id.ed_shigong_address)
    AppCompatEditText edShigongAddress;
    @BindView(R.id.ed_contact_man)
    AppCompatEditText edContactMan;
    @BindView(R.id.ed_contact_phone)
    AppCompatEditText edContactPhone;
    @BindView(R.id.ed_xiangxineed)
    AppCompatEditText edXiangxineed;
    @BindView(R.id.content)
    LinearLayoutCompat content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add_devices)
    AppCompatButton btnAddDevices;
    @BindView(R.id.tv_choose_device_area2)
    AppCompatTextView tvChooseArea;
    @BindView(R.id.tv_end_time)
    AppCompatTextView tvEndTime;
    @BindView(R.id.box)
    AppCompatCheckBox box;
    @BindView(R.id.btn_sure)
    AppCompatButton btnSure;
    /**
     * Same list instance is given to the adapter and later sent as tools_data. getDevicesData
     * adds each confirmed device to it.
     */
    private List<NeedDevicesEntity> deviceslist = new ArrayList<>();
    /**
     * Adapter over deviceslist; created in initDatas and refreshed by getDevicesData.
     */
    private NeedDevicesAdater needDevicesAdater;
    /**
     * Options for both the project type picker and the tvZhixing picker; null until the dictionary
     * request succeeds, and both pickers return early while it is null.
     */
    private List<String> need_types;
    /**
     * Company options from the dictionary request; the company picker adds a placeholder entry to
     * this same list when it is empty.
     */
    private List<String> company;
    /**
     * Created in initDatas; configViews attaches its selection listener, so it must exist before
     * configViews runs.
     */
    private ChooseAreaDialog areaDialog;

    /**
     * Shows one chip per chosen area; visible only while chooseAreaList is non-empty, with
     * tvChooseArea shown in its place otherwise.
     */
    @BindView(R.id.tv_choose_device_area)
    Flowlayout flowlayout;
    /**
     * Current area selection. The dialog listener replaces its contents, the chip delete icons
     * shrink it, and the submit handler joins it into ask_tools_city.
     */
    private List<String> chooseAreaList = new ArrayList<>();
    /**
     * Area tree handed to the area dialog; the area button ignores clicks while this is null or
     * empty.
     */
    private List<AreaEntity.DataBean> areadata;
    /**
     * Location values copied from the last AdressEvent; they stay null until getAddress has run
     * and are put into the request as they are.
     */
    private String cutlat;
    private String cutlong;
    private String sheng;
    private String shi;
    private String qu;
    /**
     * Options for the taxpayer and invoice pickers, taken from the same dictionary response as
     * need_types.
     */
    private List<String> asklegal;
    private List<String> askpaper;
    @BindView(R.id.ed_jian_money)
    AppCompatEditText edJianMoney;
    @BindView(R.id.ed_gfpj_weight)
    AppCompatEditText edGfpjWeight;
    @BindView(R.id.ed_device_price_weight)
    AppCompatEditText edDevicePriceWeight;
    @BindView(R.id.ed_device_pj_weight)
    AppCompatEditText edDevicePjWeight;
    @BindView(R.id.tv_oil)
    AppCompatTextView tvOil;
    @BindView(R.id.tv_nashuiren)
    AppCompatTextView tvNashuiren;
    @BindView(R.id.tv_fapiao)
    AppCompatTextView tvFapiao;
    @BindView(R.id.ed_other_asker)
    AppCompatEditText edOtherAsker;
    @BindView(R.id.tv_zhixing)
    AppCompatTextView tvZhixing;
    @BindView(R.id.tv_weixiu)
    AppCompatTextView tvWeixiu;
    @BindView(R.id.tv_danjia)
    AppCompatTextView tvDanjia;
    @BindView(R.id.tv_zhidao)
    AppCompatTextView tvZhidao;
    @BindView(R.id.tv_yunzaqfei)
    AppCompatTextView tvYunzaqfei;
    @BindView(R.id.tv_xieyi)
    AppCompatTextView tvXieyi;
    /**
     * Agreement text from the xieyi request, forwarded to ArticleDetailsActivity; null until that
     * request succeeds.
     */
    private String data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_demand;
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("发布需求");
    }

    @SuppressLint("CheckResult")
    @Override
    public void initDatas() {
        // The adapter gets deviceslist itself, so entries later added to this list are what it
        // shows after a refresh.
        needDevicesAdater = new NeedDevicesAdater(R.layout.item_need_devices_view, deviceslist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(needDevicesAdater);
        // Must be created here, before configViews registers its item listener on it.
        areaDialog = new ChooseAreaDialog(this);
        //获取字典数据
        Api.getInstanceGson().getNeedTypeData("needtype", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(publishEntity -> {
                    // The request runs on the IO scheduler and this callback on the main thread,
                    // so the fields set here are read by click handlers on that same thread. A
                    // code other than 200 only shows the server message and leaves the lists null,
                    // so the pickers stay inert.
                    if (publishEntity.getCode() == 200) {
                        need_types = publishEntity.getData().getNeed_type();
                        // need_types is read through getData() directly and the others through
                        // this local, which shadows the agreement field named data only inside
                        // this lambda.
                        PulishEntity.DataBean data = publishEntity.getData();
                        company = data.getCompany();
                        askpaper = data.getAskpaper();
                        asklegal = data.getAsklegal();
                    } else {
                        ToastUtils.showLong(publishEntity.getMsg());
                    }
                }, throwable -> {
                    // Errors are only logged; the lists stay null and the dependent pickers keep
                    // returning early.
                    Log.d("TAG", "", throwable);
                });
        //获取区域数据
        Api.getInstanceGson().get_area(FastData.getToken()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(respone -> {
            // Same pattern for the area tree: on success the area button starts opening the
            // dialog, otherwise taps on it do nothing.
            if (respone.getCode() == 200) {
                areadata = respone.getData();
            } else {
                ToastUtils.showLong(respone.getMsg());
            }
        }, throwable -> {
            Log.d("TAG", "", throwable);
        });

        //获取协议
        Api.getInstanceGson().xieyi("detail_law").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(xieYiEntity -> {
                    // Only the agreement body is kept; if this request fails, the agreement screen
                    // is later opened with null content.
                    if (xieYiEntity.getCode()==200){
                        data =xieYiEntity.getData();
                    }else {
                        ToastUtils.showLong(xieYiEntity.getMsg());
                    }
                },throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public void configViews() {
        // No result is read from the started screen here; deviceslist grows only in
        // getDevicesData.
        btnAddDevices.setOnClickListener(v -> ActivityUtils.startActivity(this, NeedDevicesActivity.class));
        // Reads every form value as text at click time, so empty inputs become empty strings
        // rather than nulls. Only the area selection is checked before sending.
        btnSure.setOnClickListener(v -> {
            String project_name = edProjectName.getText().toString();
            String company = tvChooseCompany.getText().toString();
            String project_type = tvChooseProjectType.getText().toString();
            String project_location = tvChooseCurrentAddress.getText().toString();
            String project_location_detail = edShigongAddress.getText().toString();
            String username = edContactMan.getText().toString();
            String phone = edContactPhone.getText().toString();
            String ask_ps = edXiangxineed.getText().toString();
            // Holds whatever string the date dialog last produced, or the view's initial text if
            // no date was chosen.
            String using_time = tvEndTime.getText().toString();
            String reduce_min = edJianMoney.getText().toString();

            String store_price = edGfpjWeight.getText().toString();
            String jixie_price = edDevicePriceWeight.getText().toString();
            String jixie_pj = edDevicePjWeight.getText().toString();

            String ask_legal_type = tvNashuiren.getText().toString();
            String ask_paper = tvFapiao.getText().toString();
            String ask_extra = edOtherAsker.getText().toString();
            // An empty area selection blocks submission with a toast. This also guarantees
            // needarea is non-empty, so the substring below cannot go negative.
            if (chooseAreaList.size()>0) {
                // Each area is followed by a comma, and the last comma is cut off below. For
                // example, ["A","B"] builds "A,B," and sends "A,B".
                String needarea = "";
                for (int i = 0; i < chooseAreaList.size(); i++) {
                    needarea += chooseAreaList.get(i) + ",";
                }
                // The request body is this map turned into JSON, so its keys are exactly the field
                // names the server receives.
                Map<String, Object> allMap = new HashMap<>();
                allMap.put("type", "add");
                allMap.put("need_id", "");
                allMap.put("name", project_name);
                allMap.put("need_type", project_type);
                allMap.put("company", company);
                allMap.put("cuttime", using_time);
                // location_detail carries the text of tvChooseCurrentAddress, which getAddress
                // sets from the map event, and lng and lat come from that same event.
                allMap.put("location_detail", project_location);
                allMap.put("lng", cutlong);
                allMap.put("lat", cutlat);
                allMap.put("desc", ask_ps);
                allMap.put("ask_tools_city", needarea.substring(0, needarea.length() - 1));
                allMap.put("ask_legal_type", ask_legal_type);
                allMap.put("ask_paper", ask_paper);
                allMap.put("ask_extra", ask_extra);
                allMap.put("contact_name", username);
                allMap.put("contact_mobile", phone);
                // Province, city and district from the last AdressEvent; null when no map address
                // was picked.
                allMap.put("need_sheng", sheng);
                allMap.put("need_shi", shi);
                allMap.put("need_qu", qu);

                allMap.put("reduce_min", reduce_min);
                allMap.put("weigh_tools_price", jixie_price);
                allMap.put("weigh_tools_pj", jixie_pj);
                allMap.put("weigh_store_pj", store_price);
                // The token goes into the body here, whereas the dictionary and area requests pass
                // it as an argument.
                allMap.put("app_login_token", FastData.getToken());

                // The list the adapter shows is serialised as a nested JSON array of the entities
                // added by getDevicesData.
                allMap.put("tools_data", deviceslist);
                // Gson turns the whole map, device list included, into the JSON string that is
                // sent with a UTF-8 JSON content type.
                RequestBody requestbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(allMap));
                // enqueue runs the call in the background, and Retrofit on Android delivers
                // onResponse and onFailure on the main thread, where toasts and starting
                // activities are allowed.
                Api.getInstanceGson().publishNeedType(requestbody).enqueue(new Callback<PulishEntity>() {
                    @Override
                    public void onResponse(Call<PulishEntity> call, Response<PulishEntity> response) {
                        // Retrofit leaves body null for non-success HTTP statuses, so those
                        // responses return here without any message.
                        if (response.body() == null) return;
                        PulishEntity publishEntity = response.body();
                        // Only code 200 counts as success: the user is sent to DemandListActivity
                        // and this screen is finished, so Back does not return to the filled form.
                        if (publishEntity.getCode() == 200) {
                            ToastUtils.showLong("发布成功");
                            ActivityUtils.startActivity(PublishDemandActivity.this, DemandListActivity.class);
                            PublishDemandActivity.this.finish();
                        } else {
                            ToastUtils.showShort(publishEntity.getMsg());
                        }
                    }

                    // Network failures end here without a message, and the form keeps its values.
                    @Override
                    public void onFailure(Call<PulishEntity> call, Throwable t) {

                    }
                });
            } else {
                ToastUtils.showLong("请选择设备经营区域");
            }
        });
        // This call returns nothing to the form; tvChooseCurrentAddress and the location fields
        // change only when getAddress receives an AdressEvent.
        tvChooseCurrentAddress.setOnClickListener(v -> ActivityUtils.startActivity(this, DragMapGetAddressActivity.class));
        tvChooseProjectType.setOnClickListener(v -> {
            // Taps before the dictionary request has filled need_types do nothing.
            if (need_types == null) {
                return;
            }

            // The picked item is written into tvChooseProjectType, and the submit handler reads it
            // back from there as need_type.
            SinglePicker<String> picker = new SinglePicker(this, need_types);

            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);

            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度

            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFe1e1e1);

            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseProjectType.setText(item);
                }
            });
            picker.show();
        });

        // Offers the need_types list, as the project type picker does, and writes the pick into
        // tvZhixing.
        tvZhixing.setOnClickListener(v -> {
            if (need_types == null) return;
            SinglePicker<String> picker = new SinglePicker(this, need_types);

            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);

            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度

            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFe1e1e1);

            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvZhixing.setText(item);
                }
            });
            picker.show();
        });

        tvChooseCompany.setOnClickListener(v -> {
            if (company == null) return;
            // The placeholder is added to the shared list itself, so it stays for later taps and
            // can be picked and submitted like a real company.
            if (company.size() == 0) {
                company.add("暂无");
            }
            SinglePicker<String> picker = new SinglePicker(this, company);

            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);

            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度

            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFe1e1e1);

            picker.setSelectedIndex(7);


            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvChooseCompany.setText(item);
                }
            });
            picker.show();
        });


        // The pick becomes ask_legal_type on submit; taps do nothing until asklegal is loaded.
        tvNashuiren.setOnClickListener(v -> {
            if (asklegal == null) {
                return;
            }
            SinglePicker<String> picker = new SinglePicker(this, asklegal);

            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(0xFF33b5e5);
            picker.setCancelTextSize(13);
            picker.setSubmitTextColor(0xFF33b5e5);
            picker.setSubmitTextSize(13);
            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(0xFF999999);

            LineConfig config = new LineConfig();
            config.setColor(Color.BLUE);//线颜色
            config.setAlpha(120);//线透明度

            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFe1e1e1);

            picker.setSelectedIndex(7);


            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvNashuiren.setText(item);
                }
            });
            picker.show();
        });

        // Same flow for the invoice option sent as ask_paper, except that colours come from
        // resources and the submit text is larger.
        tvFapiao.setOnClickListener(v -> {
            if (askpaper == null) {
                return;
            }
            SinglePicker<String> picker = new SinglePicker(this, askpaper);

            picker.setCanLoop(false);//禁用循环
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33b5e5);
            picker.setTopLineHeight(1);
            picker.setTitleText("请选择");
            picker.setTitleTextColor(0xFF999999);
            picker.setTitleTextSize(12);
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setCancelTextSize(13);

            picker.setSubmitTextColor(getResources().getColor(R.color.bule_corlor));
            picker.setSubmitTextSize(16);


            picker.setSelectedTextColor(getResources().getColor(R.color.statusbarColor));
            picker.setUnSelectedTextColor(getResources().getColor(R.color.black));

            LineConfig config = new LineConfig();
            config.setColor(getResources().getColor(R.color.view_bg));//线颜色
            config.setAlpha(120);//线透明度

            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFe1e1e1);

            picker.setSelectedIndex(7);


            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvFapiao.setText(item);
                }
            });
            picker.show();
        });


        // Prefills the dialog with the current time and stores the chosen date string, unparsed,
        // in tvEndTime, which the submit handler sends as cuttime.
        tvEndTime.setOnClickListener(v -> {
            // Time is built for the GMT+8 zone, so the prefilled values are that zone's clock time
            // whatever the device's own zone is.
            Time t = new Time("GMT+8");
            t.setToNow(); // 取得系统时间。
            int year = t.year;
            // Time.month counts from 0, so the date string adds 1. January is passed as 1.
            int month = t.month;
            int date = t.monthDay;

            int hour = t.hour; // 0-23
            int minute = t.minute;
            TimeSelectorDialog timeSelectorDialog = new TimeSelectorDialog(this);
            //设置标题
            timeSelectorDialog.setTimeTitle("选择时间:");
            timeSelectorDialog.setIsShowtype(0);
            // The fields are joined with dashes and no zero padding, so a single-digit month, day,
            // hour or minute appears as one digit.
            timeSelectorDialog.setCurrentDate(year + "-" + (month + 1) + "-" + date + "-" + hour + "-" + minute);
            timeSelectorDialog.setEmptyIsShow(false);
            timeSelectorDialog.setCancleIsShow(false);
            timeSelectorDialog.setStartYear(2020);
            timeSelectorDialog.setDateListener(new DateListener() {
                @Override
                public void onReturnDate(String dateTime, int year, int monthOfYear, int dayOfMonth, int hour, int minute, int second) {
                    // Only the formatted dateTime is kept; the separate numeric parts are not
                    // used.
                    tvEndTime.setText(dateTime);
                }

                @Override
                public void onReturnDate(String string) {
                    // The single-string callback only shows its text as a toast and leaves
                    // tvEndTime unchanged.
                    ToastUtils.showShort(string);
                }
            });
            timeSelectorDialog.show();
        });
        tvChooseArea.setOnClickListener(v -> {
            // The dialog is rebuilt from areadata on every open, and nothing happens until the
            // area request has returned a non-empty tree.
            if (areadata != null && areadata.size() > 0) {
                areaDialog.initView(areadata);
                areaDialog.showAreaDialog();
            }
        });

        areaDialog.setOnItemClickListener(new ChooseAreaDialog.OnClickListener() {
            @Override
            public void onItemClick(List<String> list) {
                // Clear and addAll keep the same list object that the chip delete handlers and the
                // submit handler read.
                chooseAreaList.clear();
                chooseAreaList.addAll(list);
                initLayout(chooseAreaList);
                // With no areas the placeholder view comes back and the chip layout hides;
                // otherwise the chips replace the placeholder.
                if (chooseAreaList.size() > 0) {
                    tvChooseArea.setVisibility(View.GONE);
                    flowlayout.setVisibility(View.VISIBLE);
                } else {
                    tvChooseArea.setVisibility(View.VISIBLE);
                    flowlayout.setVisibility(View.GONE);
                }
                areaDialog.dismissAreaDialog();
            }
        });

        tvXieyi.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes data unchanged; before the agreement request succeeds this is null.
            bundle.putString("content",data);
            bundle.putString("title","租赁协议");
            ActivityUtils.startActivityForBundleData(this,ArticleDetailsActivity.class,bundle);
        });
    }


    /**
     * Rebuilds every chip from scratch, each one inflated from text_view with an area label and a
     * delete icon. Labels are read from chooseAreaList rather than the parameter; every call
     * passes chooseAreaList, so the two are the same list.
     */
    private void initLayout(List<String> strings) {

        flowlayout.removeAllViewsInLayout();
        TextView[] contentViews = new TextView[strings.size()];
        // Each icon's index in this array equals its chip's child index in flowlayout after the
        // rebuild, which lets a delete click find its position.
        ImageView[] views = new ImageView[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            //根据布局文件text_view.xml生成View对象
            View view = LayoutInflater.from(PublishDemandActivity.this).inflate(R.layout.text_view, flowlayout, false);
            TextView tv = view.findViewById(R.id.text);
            ImageView icon_delete = view.findViewById(R.id.delete_icon);
            tv.setText(chooseAreaList.get(i));
            contentViews[i] = tv;
            views[i] = icon_delete;

            icon_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //这里找到删除的是第几个
                    for (int j = 0; j < views.length; j++) {
                        // View does not override equals, so this compares icon objects by identity
                        // and matches exactly one index.
                        if (icon_delete.equals(views[j])) {
                            // The chip and the list entry at the same index are removed together,
                            // then initLayout rebuilds every chip so the new icons carry indices
                            // that match the shortened list. For example, with A, B and C, tapping
                            // B's icon finds j = 1 and removes B, and the rebuild gives A and C at
                            // 0 and 1.
                            flowlayout.removeViewAt(j);
                            chooseAreaList.remove(j);
                            //改变下标
                            initLayout(chooseAreaList);
                        }
                    }
                    // Deleting the last chip switches back to the placeholder, as the dialog
                    // listener does for an empty selection.
                    if (chooseAreaList.size() == 0) {
                        flowlayout.setVisibility(View.GONE);
                        tvChooseArea.setVisibility(View.VISIBLE);
                    }
                }
            });
            flowlayout.addView(view);
        }
    }


    /**
     * Each event adds the confirmed device to the list, so every device is sent.
     */
    @Subscribe
    public void getDevicesData(NeedDevicesEntity entity) {
        // setNewData receives the same list the adapter already holds, and notifyDataSetChanged
        // redraws every row.
        deviceslist.add(entity);
        needDevicesAdater.setNewData(deviceslist);
        needDevicesAdater.notifyDataSetChanged();
        // Logs the whole list as JSON, the same form it takes later as tools_data.
        Log.i("TAG", new Gson().toJson(deviceslist));
    }

    /**
     * Stores the map result: the address text is shown and later sent as location_detail, and the
     * coordinates and region names are kept for the lng, lat, need_sheng, need_shi and need_qu
     * keys. Each event overwrites all six values.
     */
    @Subscribe
    public void getAddress(AdressEvent entity) {
        tvChooseCurrentAddress.setText(entity.getAddress());
        cutlat = entity.getLat();
        cutlong = entity.getLongs();
        sheng = entity.getSheng();
        shi = entity.getShi();
        qu = entity.getQu();
    }

}
