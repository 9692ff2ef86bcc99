/*
 * Shows an article as HTML in a WebView. If the intent carries a "title", that title and the
 * intent's "content" are used directly. Otherwise a default title is shown and the article is
 * fetched by "articel_id" with the stored token. In both cases the HTML is first cleaned with
 * Jsoup, which removes script-bearing elements and attributes, and then loaded with no base URL.
 */
package com.talrotra.chinarailway.main.activity;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailsActivity extends BaseActivity {


    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;


    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    public void initToolBar() {
        // The "title" extra decides the mode here and again in initDatas, so the heading and the
        // content source always agree.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            crosheTabBarLayout.setTitle(getIntent().getStringExtra("title"));
        } else {
            crosheTabBarLayout.setTitle("资讯详情");
        }
    }

    @Override
    public void initDatas() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {

            setWebView(getIntent().getStringExtra("content"));
        } else {
            // Only a body code of 200 renders the content. Any other code shows the server's msg,
            // and network or parse errors are only logged.
            Api.getInstanceGson().articleDetail(getIntent().getStringExtra("articel_id"), FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(entity -> {
                        if (entity.getCode() == 200) {
                            setWebView(entity.getData().getContent());
                        } else {
                            ToastUtils.showLong(entity.getMsg());
                        }
                    }, throwable -> {
                        Log.d("TAG", "", throwable);
                    });
        }

    }


    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    @Override
    public void configViews() {

    }


    private void setWebView(String content) {
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        // 缩放
        webSettings.setSupportZoom(false);
        // 将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        // Text is drawn at 75 percent of its normal size.
        webSettings.setTextZoom(75);

        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above this lets the page load http resources alongside https ones.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // With a null base URL, relative links and image paths in the content have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, getNewContent(content), "text/html", "UTF-8", null);
    }


    private String getNewContent(String htmlText) {

        Document doc = Jsoup.parse(htmlText);

        // Elements are removed before the attribute pass, so their attributes are never visited.
        doc.select("script, object, embed, applet, base, meta[http-equiv]").remove();
        for (Element element : doc.getAllElements()) {
            removeScriptAttributes(element);
        }

        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {

            // Setting width and height to auto overrides any fixed size given in the markup for
            // each image.
            element.attr("width", "auto").attr("height", "auto");

        }

        return doc.toString();

    }

    /**
     * Matching names are collected first and removed afterwards, so the attribute list is not
     * changed while it is being iterated. Keys are lowercased, so ONCLICK is caught. Any key that
     * starts with "on" is dropped, even one that is not an event handler. Values have whitespace
     * and control characters removed before they are lowercased: "Java Script:x" becomes
     * "javascript:x" and is dropped.
     */
    private void removeScriptAttributes(Element element) {
        List<String> names = new ArrayList<>();
        for (Attribute attribute : element.attributes()) {
            String key = attribute.getKey().toLowerCase(Locale.ROOT);
            String value = attribute.getValue().replaceAll("[\\s\\p{Cntrl}]", "").toLowerCase(Locale.ROOT);
            if (key.startsWith("on") || key.equals("srcdoc")
                    || value.startsWith("javascript:") || value.startsWith("vbscript:")
                    || value.startsWith("data:text/html")) {
                names.add(attribute.getKey());
            }
        }
        for (String name : names) {
            element.removeAttr(name);
        }
    }

    /**
     * Both overrides only call super. Having any WebViewClient set keeps link navigation inside
     * this WebView.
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
}
