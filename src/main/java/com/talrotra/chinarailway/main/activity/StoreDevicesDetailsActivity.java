/*
 * Shows one device's details. It fetches the record for the "id" intent extra, loads the first
 * image into icon, and fills the city, title, norms, factory date, people count and lease price.
 * It then renders the HTML description in a WebView after Jsoup rewrites every img tag to auto
 * sizing. The request runs on the IO scheduler and the result is handled on the main thread, so
 * setWebView and getNewContent also run there.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.StoreToolsDetailsEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.Nullable;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class StoreDevicesDetailsActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initDatas() {

        // The id is the string that StoreDetailsActivity puts under "id" when a tool row is
        // tapped.
        Api.getInstanceGson().devicesDetails(FastData.getToken(), getIntent().getStringExtra("id")).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    // Any code other than 200 only shows the server's message as a toast.
                    if (entity.getCode() == 200) {
                        StoreToolsDetailsEntity.DataBean data = entity.getData();

                        // Only the first entry of the image list is shown; a device with no
                        // images shows none.
                        if (!data.getImages().isEmpty()) Glide.with(mContext)
                                .asBitmap()
                                .load(entity.getData().getImages().get(0))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        Glide.with(StoreDevicesDetailsActivity.this).load(resource).into(icon);
                                    }
                                });

                        tvAddress.setText(data.getLocation_city());
                        tvTitle.setText(data.getTitle());
                        tvGuide.setText(data.getNorms());
                        tvChuTime.setText(data.getOutfactory_date());
                        // A count of 3 reads "3人". The price gets a yen sign prefix, so 1200 reads
                        // "¥1200".
                        tvCaozuo.setText(data.getNeed_people() + "人");
                        tvPrice.setText("¥" + data.getLease_price());

                        // The raw HTML goes through getNewContent before it is loaded.
                        setWebView(entity.getData().getContent());


                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, (e) -> Log.d("TAG", "", e));


    }

    /**
     * Applies the WebView settings each time it runs, then loads the rewritten HTML. It is called
     * once per successful response.
     */
    private void setWebView(String content) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setSupportZoom(false);

        // With the wide viewport off and overview mode on, the page is laid out to the screen
        // width.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // Text renders at 65 percent of the default size.
        webSettings.setTextZoom(65);
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setBlockNetworkImage(false);
        // The guard ensures setMixedContentMode is called only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //只有在Android版本大于等于Android5.0的时候需要执行以下代码
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The base URL is null, so the HTML loads as a standalone document and relative links in
        // it have no site to resolve against.
        webView.loadDataWithBaseURL(null, getNewContent(content), "text/html", "UTF-8", null);


    }

    /**
     * Both overrides only defer to WebViewClient. Because a client is set, the WebView loads
     * tapped links itself instead of handing them to another app.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Jsoup parses the text as a full document, adding html, head and body if they are missing.
     * Every img then gets width and height set to "auto", replacing any fixed size; for example,
     * width="800" becomes width="auto" height="auto". The whole document is returned as a string.
     */
    private String getNewContent(String s) {
        Document doc = Jsoup.parse(s);
        Elements element = doc.getElementsByTag("img");
        for (Element e : element) {
            e.attr("width", "auto").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_devices_details;
    }

    @Override
    public void configViews() {

    }

    @BindView(R.id.icon)
    AppCompatImageView icon;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_guide)
    AppCompatTextView tvGuide;
    @BindView(R.id.tv_chu_time)
    AppCompatTextView tvChuTime;
    @BindView(R.id.tv_caozuo)
    AppCompatTextView tvCaozuo;
}
