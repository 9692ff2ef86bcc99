/*
 * Shows one forum post, identified by the "forum_id" extra, and lets the user comment on it.
 * initDatas builds a bottom sheet, then fetches the details. A 200 reply fills the author name,
 * the read count and the avatar, and passes the post's HTML to setWebView, which cleans it through
 * getNewContent before loading. Sending from the comment field's keyboard posts a comment. Tapping
 * the comment area opens CommentActivity with the same id.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.ForumDetailsEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.CircleImageView;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class ForumDetailsActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_auther)
    AppCompatTextView tvAuther;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ed_comment)
    AppCompatEditText edComment;
    @BindView(R.id.iv_ping)
    AppCompatImageView ivPing;
    @BindView(R.id.look_flag)
    AppCompatImageView lookFlag;
    @BindView(R.id.tv_comment_num)
    AppCompatTextView tvCommentNum;
    @BindView(R.id.tv_look_num)
    AppCompatTextView tvLookNum;
    @BindView(R.id.rel_look_comment)
    RelativeLayout relLookComment;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;
    /**
     * The details request, disposed in onDestroy so a late reply does not reach a closed screen.
     */
    private Disposable details;
    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_details;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("论坛详情");

    }

    @Override
    public void initDatas() {
        showSheetDialog();
        // Sends the id extra and the fixed "1" with the token; the call runs on the IO thread and
        // the reply is handled on the main thread, where the views can be touched.
        details = Api.getInstanceGson().fourumDetails(getIntent().getStringExtra("forum_id"), "1", FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {
              ForumDetailsEntity.DataBean.ReadAuthorBean  read_author = entity.getData().getRead_author();
              tvAuther.setText("作者：" + read_author.getNickname());
              tvTime.setText("浏览：" + read_author.getRead_count());
                RequestOptions requestOptions = new RequestOptions();
                // The app icon shows while the avatar loads and stays if it fails.
                requestOptions.placeholder(R.mipmap.icon);
                requestOptions.error(R.mipmap.icon);
                //跳过内存缓存
                requestOptions.skipMemoryCache(true);
                // Each diskCacheStrategy call replaces the one before, so only the last, RESOURCE,
                // takes effect.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(this).load(read_author.getAvatar_image()).apply(requestOptions).into(ivHead);
                // The body is rendered only for a 200 reply, after the author views are filled.
                setWebView(entity.getData().getRead_data().getContent());

            } else {
                ToastUtils.showLong(entity.getMsg());
            }
        }, e -> Log.d("TAG", "", e));
    }
    @Override
    protected void onDestroy() {
        details.dispose();
        super.onDestroy();
    }

    private void setWebView(String value) {
        WebSettings settings = webView.getSettings();
        // Script is enabled, though getNewContent has already removed script tags from the post.
        settings.setJavaScriptEnabled(true);// 使用JAVA脚本语言

        settings.setSupportZoom(false);// 不支持缩放功能
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);// 设置加载进来的页面自适应手机屏幕
        /** 设置字体缩放比列（默认 100）*/
        settings.setTextZoom(65);

        // 设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        // With a client set, links tapped in the page load inside this WebView; MyWebViewClient
        // keeps the default handling.
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This mixed-content mode exists only from API 21, so older devices skip the call.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A null base URL loads the page as about:blank, so relative paths in the post have no
        // site to resolve against.
        webView.loadDataWithBaseURL(null, getNewContent(value), "text/html", "UTF-8", null);

    }
    // 图片宽高自适应
    private String getNewContent(String htmltext) {

        // Jsoup.clean keeps only the tags and attributes on the relaxed list and returns the body
        // HTML, so <p onclick="x">Hi</p> becomes <p>Hi</p>; parsing that again wraps it in a full
        // html document.
        Document doc = Jsoup.parse(Jsoup.clean(htmltext, Whitelist.relaxed()));

        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {

            // Each image gets width and height set to "auto", so width="800" is replaced and a
            // height is added where none was given.
            element.attr("width", "auto").attr("height", "auto");

        }
        // Returns the whole document, head and body included, for loadDataWithBaseURL to render.
        return doc.toString();
    }

    @Override
    public void configViews() {
        edComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled; returning true consumes it, and any
                // other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = edComment.getText().toString().trim();
                    // Blank or whitespace-only input shows a prompt and sends nothing.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请输入您要评论的内容");
                        return true;
                    }
                    sendComment(content);
                    return true;
                }
                return false;
            }
        });
        relLookComment.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passes on the same forum_id this screen was opened with.
            bundle.putString("forum_id",getIntent().getStringExtra("forum_id"));
            ActivityUtils.startActivityForBundleData(ForumDetailsActivity.this,CommentActivity.class,bundle);
        });
    }

    private void sendComment(String content) {
        // Posts the trimmed text for this screen's forum_id.
        Api.getInstanceGson().sendComment(getIntent().getStringExtra("forum_id"), content, FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {
                ToastUtils.showShort("发布成功");
                // Only a 200 reply clears the field and hides the keyboard; otherwise the text
                // stays and the server's message is shown.
                edComment.setText("");
                hideInput();

            } else {
                ToastUtils.showShort(entity.getMsg());
            }
        }, e -> Log.d("TAG", "", e));
    }

    protected void hideInput() {
        InputMethodManager imm =(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // keyboard window to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    @SuppressLint("WrongConstant")
    private void showSheetDialog() {
        View dialogViewByMyself = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = dialogViewByMyself.findViewById(R.id.recyclerView);
        TextView tv_cancel = dialogViewByMyself.findViewById(R.id.tv_cancel);
        // Cancel only closes the sheet.
        tv_cancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(dialogViewByMyself);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);

        //解决 无法弹出全屏的问题
        mDialogBehavior = BottomSheetBehavior.from((View) dialogViewByMyself.getParent());
        // Opens the sheet to 80 percent of the height, cut down to whole pixels: a heightPixels of
        // 1920 gives 1536.
        mDialogBehavior.setPeekHeight((int) (getWindowHeight() * 0.8));

    }


    //窗体的高度
    private int getWindowHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default returns false, so the WebView loads the link itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }
}
