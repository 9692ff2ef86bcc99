/*
 * Shows the user's profile page: the avatar, nickname and username fetched with the stored login
 * token, plus rows that open other screens. There is also a personal-info row, which opens the
 * profile editor with a title chosen from the loaded status. A log-out text posts an UnloginEvent
 * on EventBus once the user confirms. getPersonalData runs from initDatas, on pull-to-refresh and
 * on every onResume, and onResume also refreshes the store info. Tapping the avatar opens the
 * picker with request code 100. onActivityResult then sets the shared file field and calls
 * uploadFile, which posts the image and saves the returned URL as the avatar.
 */
package com.talrotra.chinarailway.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrotra.chinarailway.ApiService;
import com.talrotra.chinarailway.BuildConfig;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.demand.activity.PublishDemandActivity;
import com.talrotra.chinarailway.dialog.AlertDialogUtil;
import com.talrotra.chinarailway.event.UnloginEvent;
import com.talrotra.chinarailway.entity.UploadEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.ChuZuOrderActivity;
import com.talrotra.chinarailway.main.activity.DeviceListActivity;
import com.talrotra.chinarailway.main.activity.MineZulieOrderActivity;
import com.talrotra.chinarailway.main.activity.PerfectinformationActivity;
import com.talrotra.chinarailway.main.activity.SettingActivity;
import com.talrotra.chinarailway.main.activity.StoreSettingActivity;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.AlertDialog;
import com.talrotra.chinarailway.utils.CircleImageView;
import com.talrotra.chinarailway.utils.FastData;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Request code 100 links the avatar click in configViews to the check in onActivityResult.
 */
public class MineFragment2 extends BaseFragment {
    @BindView(R.id.iv_message)
    AppCompatImageView ivMessage;
    @BindView(R.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.line_setting)
    LinearLayout lineSetting;
    @BindView(R.id.line_chuzu_order)
    LinearLayout lineChuzuOrder;
    @BindView(R.id.line_chengzu_order)
    LinearLayout lineChengzuOrder;
    @BindView(R.id.line_fabu_need)
    LinearLayout lineFabuNeed;
    @BindView(R.id.line_devices_manger)
    LinearLayout lineDevicesManger;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.line_shop_manage)
    LinearLayout lineShopManage;
    @BindView(R.id.tv_unlogin)
    AppCompatTextView tvUnlogin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.line_personal_message)
    LinearLayout linePersonalMessage;
    AppCompatTextView tvForum;
    private AlertDialog myDialog;
    /**
     * Replaced each time the picker returns with data. Only its first item is used.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Read by the personal-info row to pick the editor title. It stays false until a profile load
     * succeeds, so a tap before that passes the 完善资料 title.
     */
    private boolean iswanshan = false;
    /**
     * Empty until a store-info reply with code 200 arrives in onResume.
     */
    private String room_status = "";

    /**
     * Neither argument is stored. The fragment always receives an empty Bundle.
     */
    public static MineFragment2 newInstance(String s1, String s2) {
        MineFragment2 fragment = new MineFragment2();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing data intent, or any request code other than 100, only shows the "nothing
        // selected" toast. resultCode is not checked, so a code-100 return with data is always
        // handled.
        if (data == null || requestCode != 100) {
            ToastUtils.showLong("未选择任何数据");
        } else {
            //返回的是图片保存的路径
            images =
                    (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Only the first of up to five picked images is toasted and turned into the upload
            // file.
            ToastUtils.showLong(images.get(0).path);
            file = new File(images.get(0).path);
            uploadFile();
        }
    }

    /**
     * Shared with both upload methods, which read it without checking. It must be set in
     * onActivityResult first.
     */
    File file;

    /**
     * Uploads through a Retrofit ApiService created on each call. The key goes as an octet-stream
     * part and the image as the multipart field file. The request runs on io and is observed on
     * the main thread.
     */
    private void uploadFileByRetrofit() {
        ApiService iApi = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL + "/")
                .addConverterFactory(GsonConverterFactory.create())
                //需要将Retrofit返回值转换成Observable，才能使用RxJava时使用
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        RequestBody uuid = RequestBody.create(MediaType.parse("application/octet-stream"), "YOUR_UPLOAD_KEY");
        RequestBody pic = RequestBody.create(MediaType.parse("image/JPEG"), file);


        iApi.getData(uuid, MultipartBody.Part.createFormData("file", file.getName(), pic))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(Disposable d) {

                    }

                    // The server's reply is discarded here. Only errors reach the log.
                    @Override public void onNext(String response) {
                    }

                    @Override public void onError(Throwable e) {
                        Log.e("TAG", "onError: " + e.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Sends key, the current token from FastData and the image as a multipart form to tel/upload.
     * enqueue returns at once, and the callbacks run on an OkHttp background thread.
     */
    private void uploadFile() {
        final String url = BuildConfig.BASE_URL + "/index.php/api/tel/upload";

        OkHttpClient client = new OkHttpClient.Builder().build();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//以表单的形式提交
                .addFormDataPart("key", "YOUR_UPLOAD_KEY")
                .addFormDataPart("app_login_token", FastData.getToken())
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("multipart", "form-data")
                .build();

        client.newCall(request).enqueue(new Callback() {
            // Failures are only logged. No toast is shown and the avatar keeps its old image.
            @Override public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("TAG", "onFailure: " + e.getMessage());
            }

            @Override public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The response body can be consumed once, so the string is kept for parsing and
                // for the log at the end.
                final String responseString = response.body().string();
                final UploadEntity uploadBean = UploadEntity.parse(responseString);
                // An HTTP error, or a reply that refuses the upload or carries no URL, keeps the
                // old avatar.
                if (!response.isSuccessful() || uploadBean == null || !uploadBean.isUploaded()) {
                    return;
                }
                // View and Glide work must run on the UI thread. activity is not declared here, so
                // it is inherited from BaseFragment.
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        // The image is swapped before the server confirms the avatar update. A
                        // rejected update still leaves it visible until the next profile load.
                        Glide.with(getActivity()).load(uploadBean.getData().getUrl()).into(head);

                        // Stores the uploaded URL as the avatar. A 200 code toasts success,
                        // another code toasts the server message, and errors are logged.
                        Api.getInstanceGson()
                                .update_avatar_image(uploadBean.getData().getUrl(), FastData.getToken())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(entity -> {
                                    if (entity.getCode() == 200) {
                                        ToastUtils.showLong("修改成功");
                                    } else {
                                        ToastUtils.showLong(entity.getMsg());
                                    }

                                }, error -> {
                                    Log.d("TAG", "", error);
                                });
                    }
                });

                // Only logged after an accepted upload, since rejected replies return early above.
                Log.e("TAG", "onResponse: " + responseString);
            }
        });
    }

    /**
     * Creates the dialog and a vertical layout manager with vertical scrolling disabled, then
     * loads the profile.
     */
    @SuppressLint("WrongConstant") @Override public void initDatas() {
        myDialog = new AlertDialog(getActivity()).builder();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override public boolean canScrollVertically() {
                //Disable vertical scroll
                return false;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        getPersonalData();
    }

    private void getPersonalData() {
        // subscribeOn moves the request to an io thread whatever its position in the chain.
        // observeOn brings the result back to the main thread for the view updates.
        Api.getInstanceGson()
                .getPersonData(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(                          //当服务器请求成功
                        entity -> {
                            // A non-200 reply is dropped with no message, leaving the header and
                            // iswanshan unchanged.
                            if (entity.getCode() == 200) {
                                // The app icon is both the placeholder while loading and the
                                // fallback when the avatar URL fails to load.
                                RequestOptions options =
                                        RequestOptions.placeholderOf(R.mipmap.icon)
                                                .error(R.mipmap.icon);
                                Glide.with(getActivity())
                                        .load(entity.getData().getUser().getAvatar_image())
                                        .apply(options)
                                        .into(head);
                                tvNickname.setText(entity.getData().getUser().getNickname());
                                tvPhone.setText(entity.getData().getUser().getUsername());
                                // Exact text comparison: a status of 未完善资料 marks the profile
                                // incomplete, and any other text marks it complete.
                                if (entity.getData().getUser().getStatus_text().equals("未完善资料")) {
                                    iswanshan = false;
                                } else {
                                    iswanshan = true;
                                }
                            }
                        }, e -> {                                  //当服务器请求失败
                            Log.d("TAG", "", e);
                        });
    }

    /**
     * Refreshes store info and then the profile each time the fragment resumes. The header and
     * iswanshan therefore reflect the server every time the fragment comes back into view.
     */
    @Override public void onResume() {
        super.onResume();
        Api.getInstanceGson()
                .getStoreInfo("index", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    // A non-200 store reply is ignored silently, and room_status keeps its
                    // previous value.
                    if (entity.getCode() == 200) {
                        room_status = entity.getData().getRoom_status();
                        if (!entity.getData().getRoom_status().equals("1")) {
                            if (entity.getData().getRoom_status().equals("2")) {
                                entity.getData();
                            } else if (entity.getData().getRoom_status().equals("3")) {
                                entity.getData();
                            }
                        }
                    }
                }, e -> {
                    Log.d("TAG", "", e);
                });
        // Together with the call in initDatas, this can fetch the profile more than once during
        // the fragment's first appearance.
        getPersonalData();
    }

    @Override public void configViews() {
        // The spinner is closed before the reload starts, so it never waits for the reply.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                getPersonalData();
            }
        });
        // The message icon opens the same settings screen as the settings row.
        ivMessage.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), SettingActivity.class);
        });
        // The title depends on iswanshan. An incomplete status passes 完善资料, and any other loaded
        // status passes 修改资料.
        linePersonalMessage.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            if (iswanshan){
                bundle.putString("title","修改资料");
            }else {
                bundle.putString("title","完善资料");
            }
            ActivityUtils.startActivityForBundleData(getActivity(), PerfectinformationActivity.class, bundle);
        });
        lineChengzuOrder.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), MineZulieOrderActivity.class);
        });
        lineChuzuOrder.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), ChuZuOrderActivity.class);
        });
        lineFabuNeed.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), PublishDemandActivity.class);
        });
        lineDevicesManger.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), DeviceListActivity.class);
        });


        lineSetting.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), SettingActivity.class);
        });
        lineShopManage.setOnClickListener(view -> {
            // The shop row opens the store settings screen with no extras.
            ActivityUtils.startActivity(getActivity(), StoreSettingActivity.class);
        });
        // Logs out as settings' 退出 does.
        tvUnlogin.setOnClickListener(view -> new AlertDialogUtil().show(getActivity(), "提示", "是否确认退出？",
                confirmed -> EventBus.getDefault().post(new UnloginEvent()),
                cancelled -> {
                }));
        // The picker allows five selections, but only the first is uploaded. Request code 100 must
        // match onActivityResult.
        head.setOnClickListener(view -> {

            ImagePicker.getInstance().setSelectLimit(5);    //选中数量限制
            startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), 100);
        });
    }

    @Override public void attachView() {

    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_mine2;
    }

    @Override protected void lazyLoad() {

    }
}
