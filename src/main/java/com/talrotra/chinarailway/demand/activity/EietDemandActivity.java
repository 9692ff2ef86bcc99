/*
 * Edits an existing equipment demand: it loads the demand by the "needId" intent extra, fills the
 * form and device list, and posts the changed form back as JSON. Three independent Rx requests run
 * at start-up: the picker option lists, the demand details and the area list. They may finish in
 * any order, so each picker and the area dialog wait for their own data. Device rows are edited or
 * added on NeedDevicesActivity, and a map screen picks the address. Both results come back as
 * EventBus events. Those events update deviceslist, or the location fields together with the
 * address text. chooseAreaList drives the area chip layout and must be non-empty before submit
 * sends anything.
 */
package com.talrotra.chinarailway.demand.activity;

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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.dialog.ChooseAreaDialog;
import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.entity.NeedDetails;
import com.talrotra.chinarailway.entity.PulishEntity;
import com.talrotra.chinarailway.event.AdressEvent;
import com.talrotra.chinarailway.event.NeedDevicesEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.NeedDevicesActivity;
import com.talrotra.chinarailway.main.adapter.NeedDevicesAdater;
import com.talrotra.chinarailway.map.DragMapGetAddressActivity;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.Flowlayout;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * configViews uses needDevicesAdater and areaDialog, and both are only created in initDatas, so
 * initDatas must run first or configViews fails on null.
 */
public class EietDemandActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NeedDevicesAdater needDevicesAdater;
    /**
     * Backing list shared by reference with needDevicesAdater. It is filled from the server's
     * toolsdata, then changed in place by getDevicesData, and sent whole as tools_data on submit.
     */
    private List<NeedDevicesEntity> deviceslist = new ArrayList<>();
    @BindView(R.id.btn_add_devices)
    AppCompatButton btnAddDevices;
    @BindView(R.id.btn_sure)
    AppCompatButton btnSure;
    @BindView(R.id.tv_choose_project_type)
    AppCompatTextView tvChooseProjectType;
    @BindView(R.id.ed_project_name)
    AppCompatEditText edProjectName;
    @BindView(R.id.tv_end_time)
    AppCompatTextView tvEndTime;
    @BindView(R.id.content)
    LinearLayoutCompat content;
    @BindView(R.id.tv_choose_current_address)
    AppCompatTextView tvChooseCurrentAddress;
    @BindView(R.id.box)
    AppCompatCheckBox box;
    @BindView(R.id.ed_shigong_address)
    AppCompatEditText edShigongAddress;
    @BindView(R.id.ed_contact_man)
    AppCompatEditText edContactMan;
    @BindView(R.id.ed_contact_phone)
    AppCompatEditText edContactPhone;
    @BindView(R.id.ed_xiangxineed)
    AppCompatEditText edXiangxineed;
    @BindView(R.id.ed_jian_money)
    AppCompatEditText edJianMoney;
    @BindView(R.id.ed_device_price_weight)
    AppCompatEditText edDevicePriceWeight;
    @BindView(R.id.ed_device_pj_weight)
    AppCompatEditText edDevicePjeWeight;
    @BindView(R.id.ed_gfpj_weight)
    AppCompatEditText edGfpjWeight;
    @BindView(R.id.tv_choose_device_area2)
    AppCompatTextView tvChooseArea;
    @BindView(R.id.tv_choose_company)
    AppCompatTextView tvChooseCompany;
    @BindView(R.id.tv_nashuiren)
    AppCompatTextView tvNashuiren;
    @BindView(R.id.tv_fapiao)
    AppCompatTextView tvFapiao;
    @BindView(R.id.ed_other_asker)
    AppCompatEditText edOtherAsker;
    @BindView(R.id.tv_zhixing)
    AppCompatTextView tvZhixing;
    @BindView(R.id.tv_yunzaqfei)
    AppCompatTextView tvYunzaqfei;
    @BindView(R.id.tv_weixiu)
    AppCompatTextView tvWeixiu;
    @BindView(R.id.tv_oil)
    AppCompatTextView tvOil;
    @BindView(R.id.tv_danjia)
    AppCompatTextView tvDanjia;
    @BindView(R.id.tv_zhidao)
    AppCompatTextView tvZhidao;
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;

    /**
     * Chip layout for the chosen areas. tvChooseArea is the placeholder shown in its place while
     * chooseAreaList is empty, and each path that changes the list swaps the two views'
     * visibility.
     */
    @BindView(R.id.tv_choose_device_area)
    Flowlayout flowlayout;
    private ChooseAreaDialog areaDialog;
    /**
     * Stays null until get_area answers with code 200, and the area click handler ignores taps
     * until then.
     */
    private List<AreaEntity.DataBean> areadata;
    /**
     * Single source of the chosen areas. It is seeded from ask_tools_city, replaced by the dialog,
     * shrunk by chip delete icons, and joined back with commas on submit.
     */
    private List<String> chooseAreaList = new ArrayList<>();

    /**
     * Location state. It is seeded from the demand details and overwritten by getAddress, then
     * sent as lng, lat, need_sheng, need_shi and need_qu. It stays null if neither source has set
     * it.
     */
    private String cutlong;
    private String cutlat;
    private String sheng;
    private String shi;
    private String qu;
    /**
     * Option lists for the pickers, all taken from one "needtype" response. Each picker click
     * handler returns early while its list is still null.
     */
    private List<String> need_types;
    private List<String> company;
    private List<String> askpaper;
    private List<String> asklegal;

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("修改需求");
    }

    @SuppressLint("CheckResult")
    @Override
    public void initDatas() {
        // The adapter is given the same deviceslist instance, so in-place changes only show after
        // a notify.
        needDevicesAdater = new NeedDevicesAdater(R.layout.item_need_devices_view, deviceslist);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(needDevicesAdater);
        //初始化弹框
        areaDialog = new ChooseAreaDialog(this);
        // observeOn moves the result to the main thread so views and fields can be touched, and
        // subscribeOn runs the request on the io scheduler. On any code other than 200 the server
        // message is shown as a toast, while a thrown error is only logged.
        Api.getInstanceGson().getNeedTypeData("needtype", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(publishEntity -> {
                    if (publishEntity.getCode() == 200) {
                        need_types = publishEntity.getData().getNeed_type();
                        // company, askpaper and asklegal come from the same data object as
                        // need_type, so all four lists arrive together or not at all.
                        PulishEntity.DataBean data = publishEntity.getData();
                        company = data.getCompany();
                        askpaper = data.getAskpaper();
                        asklegal = data.getAsklegal();
                    } else {
                        ToastUtils.showLong(publishEntity.getMsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });

        // The same needId extra is sent back as need_id on submit, which ties the edit to this
        // demand.
        Api.getInstanceGson().needDetail(getIntent().getStringExtra("needId"),FastData.getToken())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(needDetails -> {
                if (needDetails.getCode() == 200) {
                    NeedDetails.DataBean.NeedBean need = needDetails.getData().getNeed();
                    edProjectName.setText(need.getName());
                    tvChooseCompany.setText(need.getCompany());
                    tvChooseProjectType.setText(need.getNeed_type());
                    tvChooseCurrentAddress.setText(need.getLocation_detail());
                    // location_detail fills both the current address text and the construction
                    // address field. Only the current address text is read back into the submitted
                    // location_detail.
                    edShigongAddress.setText(need.getLocation_detail());
                    edContactMan.setText(need.getContact_name());
                    edContactPhone.setText(need.getContact_mobile());
                    edXiangxineed.setText(need.getDesc());
                    tvEndTime.setText(need.getCuttime());
                    edJianMoney.setText(need.getReduce_min());
                    // Concatenating with "" turns each weight into its string form for setText. A
                    // reference-typed value that is null would show as the text null.
                    edDevicePriceWeight.setText(need.getWeigh_tools_price()+"");
                    edDevicePjeWeight.setText(need.getWeigh_tools_pj()+"");
                    edGfpjWeight.setText(need.getWeigh_store_pj()+"");
                    // Seeding the location from the loaded demand means a submit without opening
                    // the map still sends the original coordinates and region.
                    cutlong = need.getLng();
                    cutlat = need.getLat();
                    sheng = need.getNeed_sheng();
                    shi = need.getNeed_shi();
                    qu = need.getNeed_qu();
                    // ask_tools_city is a comma-joined list, so "A,B" becomes chips A and B.
                    // TextUtils.isEmpty treats null and "" alike and adds nothing. The cities are
                    // appended, not replacing earlier entries.
                    String allcity = need.getAsk_tools_city();
                    if (!TextUtils.isEmpty(allcity)) {
                        String cities[] = allcity.split(",");
                        for (int i = 0; i < cities.length; i++) {
                            chooseAreaList.add(cities[i]);
                        }
                    }

                    tvNashuiren.setText(need.getAsk_legal_type()); //纳税人
                    tvFapiao.setText(need.getAsk_paper());
                    edOtherAsker.setText(need.getAsk_extra());
                    // Builds the chips before choosing which view is visible, so the flow layout
                    // is ready when it is shown.
                    initLayout(chooseAreaList);
                    if (chooseAreaList.size() > 0) {
                        tvChooseArea.setVisibility(View.GONE);
                        flowlayout.setVisibility(View.VISIBLE);
                    } else {
                        tvChooseArea.setVisibility(View.VISIBLE);
                        flowlayout.setVisibility(View.GONE);
                    }
                    // Each server tool row is copied into a NeedDevicesEntity with every value
                    // turned into a string. The same entity type is later edited on
                    // NeedDevicesActivity and serialized in tools_data.
                    List<NeedDetails.DataBean.NeedBean.ToolsdataBean> toolsdata = need.getToolsdata();
                    for (int i = 0; i < toolsdata.size(); i++) {
                        NeedDevicesEntity deviceEntity = new NeedDevicesEntity();
                        deviceEntity.setToolsclass_id(toolsdata.get(i).getToolsclass_id());
                        deviceEntity.setToolsclass_id_second(toolsdata.get(i).getToolsclass_id_second());
                        deviceEntity.setToolsclass_id_third(toolsdata.get(i).getToolsclass_id_third());
                        deviceEntity.setNumber(toolsdata.get(i).getNumber()+"");
                        deviceEntity.setUser_year(toolsdata.get(i).getUser_year()+"");
                        deviceEntity.setTools_norms(toolsdata.get(i).getTools_norms()+"");
                        deviceEntity.setLease_days(toolsdata.get(i).getLease_days()+"");
                        //租赁类型
                        deviceEntity.setLease_type(toolsdata.get(i).getLease_type()+"");
                        deviceEntity.setIndate(toolsdata.get(i).getIndate()+"");
                        deviceEntity.setAsk_extra(toolsdata.get(i).getAsk_extra()+"");
                        deviceEntity.setAsk_oli(toolsdata.get(i).getAsk_oli()+"");
                        deviceEntity.setWx_price(toolsdata.get(i).getWx_price()+"");
                        deviceEntity.setInfeedesc(toolsdata.get(i).getInfeedesc()+"");
                        deviceEntity.setIs_beyondprice(toolsdata.get(i).getIs_beyondprice()+"");
                        deviceEntity.setUserpeople_price_zd(toolsdata.get(i).getUserpeople_price_zd()+"");
                        deviceEntity.setUserpeople_price(toolsdata.get(i).getUserpeople_price()+"");
                        deviceEntity.setStartprice(toolsdata.get(i).getStartprice()+"");
                        deviceEntity.setAskfood(toolsdata.get(i).getAsk_food()+"");
                        deviceEntity.setUser_people(toolsdata.get(i).getUser_people()+"");
                        deviceslist.add(deviceEntity);
                    }
                    // deviceslist is already the adapter's list, so setNewData hands back the same
                    // instance and the notify redraws the added rows.
                    needDevicesAdater.setNewData(deviceslist);
                    needDevicesAdater.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(needDetails.getMsg());
                }
            }, throwable -> {
                Log.d("TAG", "", throwable);
            });
        // Only stores the area tree. Nothing is shown until the user taps tvChooseArea.
        Api.getInstanceGson().get_area( FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(areaEntitys -> {
                    if (areaEntitys.getCode() == 200) {
                        areadata = areaEntitys.getData();

                    } else {
                        ToastUtils.showLong(areaEntitys.getMsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public void configViews() {
        // Records the tapped index in update_position before opening the editor. getDevicesData
        // later uses that index to replace this row with the edited entity.
        needDevicesAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NeedDevicesEntity entity = deviceslist.get(position);
                Bundle bundle = new Bundle();
                update_position = position;
                // The entity travels as a Serializable under "devicesentity". The editor works on
                // its own copy, and the result returns through getDevicesData rather than by
                // changing this object.
                bundle.putSerializable("devicesentity", entity);
                ActivityUtils.startActivityForBundleData(EietDemandActivity.this, NeedDevicesActivity.class, bundle);
            }
        });
        btnAddDevices.setOnClickListener(view -> {
            // One past the last row, so getDevicesData appends the new device.
            update_position = deviceslist.size();
            ActivityUtils.startActivity(this, NeedDevicesActivity.class);
        });

        // The only check before sending is that at least one area is chosen. Every other field is
        // sent as its current text, empty or not.
        btnSure.setOnClickListener(view -> {
            String project_name_string = edProjectName.getText().toString();
            String company_string = tvChooseCompany.getText().toString();
            String project_type_string = tvChooseProjectType.getText().toString();
            String current_address = tvChooseCurrentAddress.getText().toString();
            String shiogongDress = edShigongAddress.getText().toString();
            String contactMan = edContactMan.getText().toString();
            String contactPhone = edContactPhone.getText().toString();
            String moreInputh = edXiangxineed.getText().toString();
            String end_time = tvEndTime.getText().toString();
            String jianmoney = edJianMoney.getText().toString();
            String weight_device_price = edDevicePriceWeight.getText().toString();
            String weight_device_pj = edDevicePjeWeight.getText().toString();
            String weight_gefen_pj = edGfpjWeight.getText().toString();
            String weight_device_area = tvChooseArea.getText().toString();
            String nashuiren = tvNashuiren.getText().toString();
            String fapiao = tvFapiao.getText().toString();
            String other_asker = edOtherAsker.getText().toString();
            if (chooseAreaList.size() > 0) {
                // Example of the join: ["A","B"] builds "A,B,", and the substring below drops the
                // trailing comma to send "A,B". The list is known to be non-empty here, so length
                // - 1 is never negative.
                String allcity = "";
                for (int i = 0; i < chooseAreaList.size(); i++) {
                    allcity = allcity + chooseAreaList.get(i) + ",";
                }
                Map<String, Object> map = new HashMap<>();
                // "type" set to "edit" together with need_id asks publishNeedType to update the
                // existing demand.
                map.put("type","edit");
                map.put("need_id",getIntent().getStringExtra("needId"));
                map.put("name", project_name_string);
                map.put("need_type", project_type_string);
                map.put("company", company_string);
                map.put("cuttime", end_time);
                map.put("location_detail", current_address);
                map.put("lng", cutlong);
                map.put("lat", cutlat);
                map.put("desc", moreInputh);
                map.put("ask_tools_city", allcity.substring(0, allcity.length() - 1));
                map.put("ask_legal_type", nashuiren);
                map.put("ask_paper", fapiao);
                map.put("ask_extra", other_asker);
                map.put("contact_name", contactMan);
                map.put("contact_mobile", contactPhone);
                map.put("need_sheng", sheng);
                map.put("need_shi", shi);
                map.put("need_qu", qu);
                map.put("reduce_min", jianmoney);
                map.put("weigh_tools_price", weight_device_price);
                map.put("weigh_tools_pj", weight_device_pj);
                map.put("weigh_store_pj", weight_gefen_pj);
                map.put("app_login_token", FastData.getToken());
                // Gson writes deviceslist as a JSON array of the entities' fields inside the same
                // body.
                map.put("tools_data", deviceslist);
                // The map is sent as a JSON body with a UTF-8 content type, not as form fields.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                // enqueue runs the call asynchronously, and on Android Retrofit delivers these
                // callbacks on the main thread, so toasts and navigation are done here directly.
                Api.getInstanceGson().publishNeedType(requestBody).enqueue(new Callback<PulishEntity>() {
                    @Override
                    public void onResponse(Call<PulishEntity> call, Response<PulishEntity> response) {
                        // With no parsed body there is no code to test, so the handler returns
                        // without a message.
                        if (response.body() == null) return;
                        PulishEntity publishEntity = response.body();
                        if (publishEntity.getCode() == 200) {
                            ToastUtils.showLong("修改成功");
                            // On success it opens the demand list and finishes, so Back does not
                            // return to this form.
                            ActivityUtils.startActivity(EietDemandActivity.this,DemandListActivity.class);
                            finish();
                        } else {
                            ToastUtils.showShort(publishEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<PulishEntity> call, Throwable t) {
                    }
                });
            } else {
                ToastUtils.showLong("请选择设备经营区域");
            }

        });

        // The map screen's choice comes back as an AdressEvent to getAddress, not as an activity
        // result.
        tvChooseCurrentAddress.setOnClickListener(view -> {
            ActivityUtils.startActivity(this, DragMapGetAddressActivity.class);
        });
        // The picker only writes the chosen text into the view, and submit later reads it back
        // from there.
        tvChooseProjectType.setOnClickListener(view -> {
            if (need_types == null) {
                return;
            }
            SinglePicker<String> picker = new SinglePicker<>(this, need_types);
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
            picker.setBackgroundColor(0xFFe1e1e1);
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    // index is not kept; submit relies on the displayed string alone.
                    tvChooseProjectType.setText(item);
                }
            });
            picker.show();
        });

        // This picker is built from need_types, the same list as the project type picker, and
        // writes its pick into tvZhixing.
        tvZhixing.setOnClickListener(view -> {
            if (need_types == null) return;
            SinglePicker<String> picker = new SinglePicker<>(this, need_types);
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

        // The company picker offers the company list from the "needtype" response, and its pick is
        // sent as company.
        tvChooseCompany.setOnClickListener(view -> {
            if (company == null) {
                return;
            }
            SinglePicker<String> picker = new SinglePicker<>(this, company);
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
        // Offers the asklegal list, and the pick is sent as ask_legal_type.
        tvNashuiren.setOnClickListener(view -> {
            if (asklegal == null) {
                return;
            }
            SinglePicker<String> picker = new SinglePicker<>(this, asklegal);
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

        // Offers the askpaper list, and the pick is sent as ask_paper. Its colours come from
        // resources rather than literal values.
        tvFapiao.setOnClickListener(view -> {
            if (askpaper == null) {
                return;
            }
            SinglePicker<String> picker = new SinglePicker<String>(this, askpaper);
            picker.setCanLoop(false);
            picker.setTopBackgroundColor(0xFFEEEEEE);
            picker.setTopHeight(50);
            picker.setGravity(Gravity.BOTTOM);
            picker.setTopLineColor(0xFF33B5E5);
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
            config.setColor(getResources().getColor(R.color.view_bg));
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

        tvEndTime.setOnClickListener(view -> {
            // The current time is read in the GMT+8 zone to preselect the wheels. Time.month
            // counts from 0, hence the + 1 to match the picker's 1-based months.
            Time time = new Time("GMT+8");
            time.setToNow();//取得系统时间。
            int year = time.year;
            int month = time.month + 1;
            int day = time.monthDay;
            int hour = time.hour; // 0-23
            int minute = time.minute;
            DatePicker picker = new DatePicker(this);
            picker.setTopPadding(15);
            // The wheels are limited to the start and end dates given here, and the preselected
            // date must fall inside them.
            picker.setRangeStart(2016, 8, 29);//开始范围
            picker.setRangeEnd(2111, 1, 11);//结束范围
            picker.setSelectedItem(year, month, day, hour, minute);
            picker.setWeightEnable(true);
            picker.setGravity(Gravity.BOTTOM);
            picker.setLineColor(0xff000000);

            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // The end time is stored as the picked year, month and day strings joined by
                    // hyphens, exactly as the picker passes them, and that text is what submit
                    // sends as cuttime.
                    tvEndTime.setText(year + "-" + month + "-" + day);
                }
            });

            // As each wheel turns, the title is rebuilt from the wheel that changed plus the
            // picker's current values for the others, so it shows the live selection. Hour and
            // minute turns do not change the title.
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                    picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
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


        // Opening the dialog requires a loaded, non-empty area list; otherwise the tap does
        // nothing.
        tvChooseArea.setOnClickListener(view -> {
            if (areadata != null && areadata.size() > 0) {
                areaDialog.initView(areadata);
                areaDialog.showAreaDialog();
            }

        });
        // 弹窗点击回调事件
        areaDialog.setOnItemClickListener(new ChooseAreaDialog.OnClickListener() {
            @Override
            public void onItemClick(List<String> chooseList) {
                chooseAreaList.clear();
                chooseAreaList.addAll(chooseList);
                initLayout(chooseAreaList);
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

    }

    // 用已选区域重建流式布局，每项带删除按钮
    private void initLayout(List<String> data) {
        // Clears the old chips so a rebuild never shows an area twice.
        flowlayout.removeAllViewsInLayout();
        // Both arrays are index-aligned with data, so a delete icon's position in imageview is
        // also its area's index in chooseAreaList.
        TextView textview[] = new TextView[data.size()];
        ImageView imageview[] = new ImageView[data.size()];
        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.text_view, flowlayout, false);
            TextView text = view.findViewById(R.id.text);
            ImageView icon = view.findViewById(R.id.delete_icon);
            // Each caller passes chooseAreaList itself as data, so this reads the same list the
            // loop bounds come from.
            text.setText(chooseAreaList.get(i));
            textview[i] = text;
            imageview[i] = icon;
            // Example: with chips A, B and C, tapping B's icon matches index 1. That removes view
            // 1 and "B", then rebuilds to show A and C. The icon matches one slot only, and when
            // the last chip goes the placeholder comes back.
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < imageview.length; i++) {
                        if (icon.equals(imageview[i])) {
                            flowlayout.removeViewAt(i);
                            chooseAreaList.remove(i);
                            initLayout(chooseAreaList);
                        }
                    }
                    if (chooseAreaList.size() == 0) {
                        flowlayout.setVisibility(View.GONE);
                        tvChooseArea.setVisibility(View.VISIBLE);
                    }
                }
            });
            flowlayout.addView(view);
        }

    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        // The edit screen reuses the publish-demand layout, so all bound views come from that
        // file.
        return R.layout.activity_publish_demand;
    }

    /**
     * Index of the device row last opened for editing, or the list size when a device is being
     * added. It is set in the item click and add handlers and read by getDevicesData.
     */
    private int update_position=0;
    @Subscribe
    public void getDevicesData(NeedDevicesEntity entity) {

        // The new entity is inserted at update_position. An edited row is pushed to
        // update_position + 1 and removed, so it is replaced; an added device is appended.
        deviceslist.add(update_position,entity);
        // Worked example: with 3 rows, editing row 1 inserts at 1, giving 4 rows, and the old row
        // moves to 2. Since 2 < 4 it is removed, leaving 3. Adding sets update_position to 3 and
        // inserts at 3; 4 < 4 fails, so the new row stays appended.
        if (update_position + 1 < deviceslist.size()) deviceslist.remove(update_position+1);
        needDevicesAdater.setNewData(deviceslist);
        needDevicesAdater.notifyDataSetChanged();

    }

    /**
     * Takes the map screen's pick: the address text goes to the current address view, and the
     * coordinates and region names replace the values seeded from the demand.
     */
    @Subscribe
    public void getAddress(AdressEvent addressEntity) {
        tvChooseCurrentAddress.setText(addressEntity.getAddress());
        cutlat = addressEntity.getLat();
        cutlong = addressEntity.getLongs();
        sheng = addressEntity.getSheng();
        shi = addressEntity.getShi();
        qu = addressEntity.getQu();


    }

    /**
     * Logs the chosen time in milliseconds, then formats it as year-month-day with 24-hour hours
     * and minutes.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
}
