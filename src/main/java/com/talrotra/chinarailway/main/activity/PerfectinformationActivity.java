/*
 * Lets a user fill in or edit a company's identity details and document photos, then sends them to
 * the server. initDatas loads the option lists for two pickers. When the screen is opened with the
 * edit title, it also fills the form from the saved record and shows the change-request section.
 * configViews wires the pickers, the province/city/district chooser, four photo slots and the
 * submit button. Each photo tap records its slot in type and opens the image grid;
 * onActivityResult passes the chosen file to uploadFile, whose reply URL fills that slot's field,
 * and submit validates, posts everything, then calls Check, which closes the screen when the
 * server check passes.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talrotra.chinarailway.BuildConfig;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.UploadEntity;
import com.talrotra.chinarailway.entity.WanShanInfo;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.AddressPickTask;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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
 * Form state lives in fields between callbacks: the photo URL fields stay null until an upload
 * reply or the edit-mode prefill sets them, and submit stops while any required one is empty.
 */
public class PerfectinformationActivity extends BaseActivity {


    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.ed_real_name)
    AppCompatEditText edRealName;
    @BindView(R.id.ed_mobile)
    AppCompatEditText edMobile;
    @BindView(R.id.ed_eamil)
    AppCompatEditText edEamil;
    @BindView(R.id.ed_idnum)
    AppCompatEditText edIdnum;
    @BindView(R.id.ed_company_name)
    AppCompatEditText edCompanyName;
    @BindView(R.id.ed_legal)
    AppCompatEditText edLegal;
    @BindView(R.id.ed_company_code)
    AppCompatEditText edCompanyCode;
    @BindView(R.id.ed_company_address)
    AppCompatEditText edCompanyAddress;
    @BindView(R.id.tv_ask_paper)
    AppCompatTextView tvAskPaper;
    @BindView(R.id.tv_ask_fapiao)
    AppCompatTextView tvAskFapiao;
    @BindView(R.id.tv_choose_address)
    AppCompatTextView tvChooseAddress;
    @BindView(R.id.iv_zhizhao)
    AppCompatImageView ivZhizhao;
    @BindView(R.id.iv_idzheng)
    AppCompatImageView ivIdzheng;
    @BindView(R.id.iv_idback)
    AppCompatImageView ivIdback;
    @BindView(R.id.line_change)
    LinearLayout lineChange;
    /**
     * Shared by both option pickers; each tap builds a fresh instance, so this only holds the most
     * recently opened one.
     */
    private SinglePicker<String> picker;
    /**
     * Option lists from the looktype reply. Both stay null until that reply returns code 200, and
     * the matching picker taps do nothing until then.
     */
    private List<String> ask_legal_type;
    private List<String> ask_paper;
    /**
     * Server URLs of the uploaded photos, set by uploadFile or, in edit mode, from the prefilled
     * record; submit sends them exactly as held here.
     */
    private String strzhizhao;
    private String stridzheng;
    private String stridBack;
    /**
     * The image most recently picked; onActivityResult sets it right before calling uploadFile,
     * which reads it.
     */
    private File file;
    /**
     * Written by each photo tap before the grid opens, so it always names the slot the next pick
     * belongs to.
     */
    private int type = 1; //1营业执照 2法人正面照 3法人反面照 4变更资质
    @BindView(R.id.ed_contact_mobile)
    AppCompatEditText edContactMobile;
    @BindView(R.id.ed_contact_email)
    AppCompatEditText edContactEmail;
    @BindView(R.id.ed_change_season)
    AppCompatEditText edChangeSeason;
    @BindView(R.id.iv_change_images)
    AppCompatImageView ivChangeImages;
    @BindView(R.id.box_true)
    AppCompatCheckBox boxTrue;
    @BindView(R.id.box_false)
    AppCompatCheckBox boxFalse;
    /**
     * Passed as the first argument of addUserinfo; initDatas switches it to "edit" only when the
     * title extra is the edit title.
     */
    private String request_type = "add";  //add edit
    /**
     * Empty in add mode and "1" in edit mode; sent as the last addUserinfo argument.
     */
    private String tixing = "";
    /**
     * URL returned for the ivChangeImages photo (slot 4); submit requires it only in edit mode.
     */
    private String strZizhi;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        // The title comes from the launching intent, and initDatas and submit compare the same
        // extra to choose between add and edit mode.
        crosheTabBarLayout.setTitle(getIntent().getStringExtra("title"));

    }

    @Override
    @SuppressLint("CheckResult")
    public void initDatas() {

        // Fetches the picker option lists in both modes. On a non-200 code it shows the server
        // message and leaves both lists null.
        Api.getInstanceGson().looktype("index_type", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        ask_legal_type = entity.getData().getAsk_legal_type();
                        ask_paper = entity.getData().getAsk_paper();
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }

                }, throwable -> {
                    // Network or parse errors are only logged, so the two pickers stay inert.
                    Log.d("TAG", "", throwable);
                });

        // Edit mode is chosen by comparing the title extra with a fixed string. Any other title
        // keeps add mode and hides the change section.
        if (getIntent().getStringExtra("title").equals("修改资料")) {
            request_type = "edit";
            tixing = "1";
            lineChange.setVisibility(View.VISIBLE);
            // Loads the saved record so every field starts from the server's values.
            Api.getInstanceGson().look("index", FastData.getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(entity -> {
                        if (entity.getCode() == 200) {
                            WanShanInfo.DataBean.InfoBean bean = entity.getData().getInfo();
                            edRealName.setText(bean.getRealname());
                            edMobile.setText(bean.getMobile());
                            edEamil.setText(bean.getEmail());
                            edIdnum.setText(bean.getIdcard());
                            edCompanyName.setText(bean.getCompany_name());
                            edLegal.setText(bean.getLegal());
                            edCompanyCode.setText(bean.getCompany_code());
                            edCompanyAddress.setText(bean.getCompany_address());
                            // Rebuilt as province, city and district joined by single spaces, the
                            // same format the address picker writes and the submit handler splits.
                            tvChooseAddress.setText(bean.getSheng() + " " + bean.getShi() + " " + bean.getQu());
                            tvAskFapiao.setText(bean.getAsk_legal_type());
                            tvAskPaper.setText(bean.getAsk_paper());
                            // Seeding the URL fields from the record lets unchanged photos pass
                            // submit validation without being uploaded again.
                            strzhizhao = bean.getYyzz_image();
                            stridzheng = bean.getLegal_idcard_first_image();
                            stridBack = bean.getLegal_idcard_second_image();
                            Glide.with(PerfectinformationActivity.this).load(bean.getYyzz_image()).into(ivZhizhao);
                            Glide.with(PerfectinformationActivity.this).load(bean.getLegal_idcard_first_image()).into(ivIdzheng);
                            Glide.with(PerfectinformationActivity.this).load(bean.getLegal_idcard_second_image()).into(ivIdback);

                        } else {
                            ToastUtils.showLong(entity.getMsg());
                        }

                    }, throwable -> {
                        Log.d("TAG", "", throwable);
                    });
        } else {
            lineChange.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server to check the record. Only a 200 reply closes the screen; otherwise the
     * message is shown and the form stays open.
     */
    private void Check() {
        Api.getInstanceGson().looktype("check", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        finish();
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }

                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfectinformation;
    }

    @Override
    public void configViews() {
        // Opens a bottom picker over ask_paper, ignoring the tap while the list is still null. The
        // chosen item is written into the text view, which submit reads back as the value to send.
        tvAskPaper.setOnClickListener(v -> {
            if (ask_paper == null) return;
            picker = new SinglePicker<>(this, ask_paper);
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
            config.setAlpha(120);

            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);//设置背景色
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvAskPaper.setText(item);
                }
            });
            picker.show();
        });
        // Same picker setup as the one above, but over ask_legal_type and writing into
        // tvAskFapiao.
        tvAskFapiao.setOnClickListener(v -> {
            if (ask_legal_type == null) return;
            picker = new SinglePicker<>(this, ask_legal_type);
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
            config.setAlpha(120);

            picker.setLineConfig(config);
            picker.setItemWidth(200);
            picker.setBackgroundColor(0xFFE1E1E1);//设置背景色
            picker.setSelectedIndex(7);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvAskFapiao.setText(item);
                }
            });
            picker.show();
        });
        // Address chooser with province and county levels both shown; a successful pick writes the
        // three area names separated by single spaces.
        tvChooseAddress.setOnClickListener(v -> {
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
                    // A pick without a district leaves the text unchanged, which keeps the
                    // three-part format that submit splits.
                    if (county == null) {
                        return;
                    } else {
                        tvChooseAddress.setText(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
                    }
                }
            });
            task.execute("贵州", "毕节", "纳雍");
        });

        // Reads every field, then stops at the first empty value with a prompt, checking in the
        // order written; nothing is sent until every check passes.
        btnSubmit.setOnClickListener(v -> {
            String realname = edRealName.getText().toString();
            String phone = edMobile.getText().toString();
            String eamil = edEamil.getText().toString();
            String idNum = edIdnum.getText().toString();
            String companyName = edCompanyName.getText().toString();
            String legal = edLegal.getText().toString();
            String companyCode = edCompanyCode.getText().toString();
            String companyAddress = edCompanyAddress.getText().toString();
            String askfapiao = tvAskFapiao.getText().toString();
            String askpaper = tvAskPaper.getText().toString();
            String area = tvChooseAddress.getText().toString();
            if (TextUtils.isEmpty(realname)) {
                ToastUtils.showLong("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(eamil)) {
                ToastUtils.showLong("请输入邮箱");
                return;
            }
            if (TextUtils.isEmpty(idNum)) {
                ToastUtils.showLong("请输入身份证号");
                return;
            }
            if (TextUtils.isEmpty(companyName)) {
                ToastUtils.showLong("请输入公司名称");
                return;
            }
            if (TextUtils.isEmpty(legal)) {
                ToastUtils.showLong("请输入公司法人");
                return;
            }
            if (TextUtils.isEmpty(companyCode)) {
                ToastUtils.showLong("请输入社会统一信用代码");
                return;
            }
            if (TextUtils.isEmpty(companyAddress)) {
                ToastUtils.showLong("请输入公司地址");
                return;
            }
            // The photo checks look at the uploaded URLs rather than the image views, so a photo
            // counts only after its upload reply has arrived.
            if (TextUtils.isEmpty(strzhizhao)) {
                ToastUtils.showLong("请上传营业执照");
                return;
            }
            if (TextUtils.isEmpty(stridzheng)) {
                ToastUtils.showLong("请上传身份证正面照");
                return;
            }
            if (TextUtils.isEmpty(stridBack)) {
                ToastUtils.showLong("请上传身份证反面照");
                return;
            }
            if (TextUtils.isEmpty(askpaper)) {
                ToastUtils.showLong("请选择纳税人类型");
                return;
            }
            if (TextUtils.isEmpty(askfapiao)) {
                ToastUtils.showLong("请选择发票类型");
                return;
            }
            if (TextUtils.isEmpty(area)) {
                ToastUtils.showLong("请选择地址");
                return;
            }
            // In add mode these stay empty strings and are still sent.
            String changePhone="";
            String changeEmail="";
            String changeReason="";
            // Edit mode adds four more required values: the contact phone, the reason, the contact
            // email and the change photo URL.
            if (getIntent().getStringExtra("title").equals("修改资料")) {
                changePhone = edContactMobile.getText().toString();
                changeEmail = edContactEmail.getText().toString();
                changeReason = edChangeSeason.getText().toString();
                if (TextUtils.isEmpty(changePhone)) {
                    ToastUtils.showLong("请输入变更人号码");
                    return;
                }
                if (TextUtils.isEmpty(changeReason)) {
                    ToastUtils.showLong("请输入变更原因");
                    return;
                }
                if (TextUtils.isEmpty(changeEmail)) {
                    ToastUtils.showLong("请输入变更人邮箱");
                    return;
                }
                if (TextUtils.isEmpty(strZizhi)) {
                    ToastUtils.showLong("请上传变更资质");
                    return;
                }


            }

            // Splits the area text on single spaces into province, city and district; for example
            // "P C D" gives shenghen[0]="P", shenghen[1]="C", shenghen[2]="D".
            String[] shenghen = area.split(" ");
            // The arguments are positional, so reordering them changes which value each parameter
            // of the request receives.
            Api.getInstanceGson().addUserinfo(request_type, FastData.getToken(), realname, eamil, idNum, companyName, legal, companyCode, companyAddress, askfapiao, askpaper, shenghen[0], shenghen[1], shenghen[2], stridzheng, stridBack, strzhizhao,
                    changePhone, changeReason,strZizhi,changeEmail,tixing)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(entity -> {
                        // Both branches call Check, so the screen closes whenever the server check
                        // passes, whatever code this reply carried.
                        if (entity.getCode() == 200) {
                            Check();
                            ToastUtils.showLong("资料已提交");

                        } else {
                            Check();
                            ToastUtils.showLong(entity.getMsg());
                        }

                    }, throwable -> {
                        Log.d("TAG", "", throwable);
                    });
        });
        // Each photo tap sets type, limits the picker to one image, and starts the grid with
        // request code 100, which onActivityResult matches.
        ivZhizhao.setOnClickListener(v -> {
            type = 1;
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, 100);

        });
        ivIdzheng.setOnClickListener(v -> {
            type = 2;
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, 100);
        });
        ivIdback.setOnClickListener(v -> {
            type = 3;
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, 100);
        });
        ivChangeImages.setOnClickListener(v -> {
            type = 4;
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, 100);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data for request 100 is treated as a pick: the first returned image
        // becomes file and is uploaded at once. Every other case only shows a toast.
        if (null != data && requestCode == 100) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            file = new File(images.get(0).path);
            uploadFile();
        } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts file as a multipart form along with the login token. On the UI thread it then shows
     * the returned URL in the captured slot's image view and stores it in that slot's field for
     * submit.
     */
    private void uploadFile() {
        // The photo this upload is for: another pick may change the field before the reply.
        final int type = this.type;
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", "YOUR_UPLOAD_KEY")
                .addFormDataPart("app_login_token", FastData.getToken())
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "/index.php/api/tel/upload")
                .post(requestBody)
                .addHeader("multipart", "form-data")
                .build();

        // enqueue runs the request off the main thread and calls back on an OkHttp worker thread,
        // so all view work below goes through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload is only logged. The slot keeps its previous URL, so submit still
                // blocks if that URL was empty.
                Log.e("TAG", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply outside the 2xx range is dropped without touching any slot.
                if (!response.isSuccessful()) return;
                // string() reads the whole body, which can only be consumed once, so json is kept
                // for both parsing and the log line.
                String json = response.body().string();
                UploadEntity uploadBean = new Gson().fromJson(json, UploadEntity.class);
                PerfectinformationActivity.this.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // An error reply (no JSON, or no data) changes no photo, nor does
                                // one that arrives after the screen has closed.
                                if (uploadBean == null || uploadBean.getData() == null || isDestroyed()) return;
                                // Dispatches on the captured slot number; a value outside 1 to 4
                                // changes nothing.
                                if (type == 1) {
                                    Glide.with(PerfectinformationActivity.this).load(uploadBean.getData().getUrl()).into(ivZhizhao);
                                    strzhizhao = uploadBean.getData().getUrl();
                                } else if (type == 2) {
                                    Glide.with(PerfectinformationActivity.this).load(uploadBean.getData().getUrl()).into(ivIdzheng);
                                    stridzheng = uploadBean.getData().getUrl();
                                } else if (type == 3) {
                                    Glide.with(PerfectinformationActivity.this).load(uploadBean.getData().getUrl()).into(ivIdback);
                                    stridBack = uploadBean.getData().getUrl();
                                }else if (type==4){
                                    Glide.with(PerfectinformationActivity.this).load(uploadBean.getData().getUrl()).into(ivChangeImages);
                                    strZizhi = uploadBean.getData().getUrl();
                                }
                            }
                        }
                );

                // Logs the raw reply after the UI update has been queued, whether or not it
                // carried a URL.
                Log.e("TAG", "onResponse: " + json);
            }
        });
    }
}
