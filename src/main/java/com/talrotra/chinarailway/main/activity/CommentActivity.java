/*
 * Shows the comments of one forum post and lets the user reply to one of them. initDatas fetches
 * the post by the forum_id intent extra and puts its comment list in an adapter. That adapter's
 * reply button fills userId, replyid and comment_id and opens the keyboard. When the keyboard's
 * send action fires, configViews sends the edit box text through sendComment, passing those fields
 * with the same forum_id. Both network calls run on the io scheduler and deliver results on the
 * main thread, where views are touched.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.ForumDetailsEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.CommentListAdater;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommentActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ed_comment)
    AppCompatEditText edComment;
    @BindView(R.id.iv_ping)
    AppCompatImageView ivPing;
    @BindView(R.id.tv_comment_num)
    AppCompatTextView tvCommentNum;
    @BindView(R.id.rel_look_comment)
    RelativeLayout relLookComment;
    @BindView(R.id.look_flag)
    AppCompatImageView lookFlag;
    @BindView(R.id.tv_look_num)
    AppCompatTextView tvLookNum;
    /**
     * These three fields are set only by tapping reply on a comment. Until then they are null and
     * are passed that way by sendComment.
     */
    String userId;
    String replyid;
    String comment_id;

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("评论列表");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The second argument is the literal "1". subscribeOn(io) runs the request off the main
        // thread, and observeOn(mainThread) lets the callbacks below touch views.
        Api.getInstanceGson().fourumDetails(getIntent().getStringExtra("forum_id"), "1", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        List<ForumDetailsEntity.DataBean.CommentBean> comment = entity.getData().getComment();
                        // A new adapter is built on each successful load, holding the comment list
                        // from that response.
                        CommentListAdater adater = new CommentListAdater(R.layout.item_comment_view, comment);
                        recyclerView.setAdapter(adater);
                        adater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {
                                    case R.id.tv_hunfu://回复
                                        // The keyboard appears 500 ms later, after the edit box
                                        // below has been enabled and has taken focus.
                                        openKeyboard();
                                        edComment.setEnabled(true);
                                        edComment.setFocusable(true);
                                        edComment.setFocusableInTouchMode(true);
                                        edComment.requestFocus();
                                        List<ForumDetailsEntity.DataBean.CommentBean> comments = adapter.getData();
                                        ForumDetailsEntity.DataBean.CommentBean commentBean = (ForumDetailsEntity.DataBean.CommentBean) adapter.getData().get(position);
                                        // comment_id and replyid both take the tapped comment's
                                        // commentid, and userId takes its uid. For example,
                                        // commentid 42 and uid 7 give "42", "42" and "7".
                                        comment_id = commentBean.getCommentid() + "";
                                        userId = commentBean.getUid() + "";
                                        replyid = commentBean.getCommentid() + "";
                                        SpannableString spannableString = new SpannableString("请输入回复" + "@" + comments.get(position).getNickname() + "内容");
                                        // The hint names the tapped comment's nickname. It is
                                        // forced to 14 across the whole string, with true meaning
                                        // device-independent pixels, whatever the edit box's own
                                        // text size.
                                        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
                                        spannableString.setSpan(ass, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        edComment.setHint(new SpannedString(spannableString));
                                        break;
                                }
                            }
                        });
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, throwable -> {
                    // Errors are only logged. The list stays without an adapter and no message is
                    // shown.
                    Log.d("TAG", "", throwable);
                });
    }

    private void sendComment(String content) {
        // The fifth argument is always "0".
        Api.getInstanceGson().sendAgainComment(getIntent().getStringExtra("forum_id"), content, comment_id, replyid, "0", userId, FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        ToastUtils.showShort("发布成功");
                        // On success the box is cleared and the keyboard hidden. The reply fields
                        // keep their values, so the next send targets the same comment.
                        edComment.setText("");
                        hideInput();
                    } else {
                        ToastUtils.showShort(entity.getMsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

    @Override
    public void configViews() {
        edComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Returning false for other actions leaves their
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Whitespace-only text is refused, but non-empty text is sent untrimmed.
                    if (TextUtils.isEmpty(edComment.getText().toString().trim())) {
                        ToastUtils.showShort("请输入您要评论的内容");
                        // Returning true consumes the send action even though nothing is sent.
                        return true;
                    }
                    sendComment(edComment.getText().toString());
                    return true;

                }
                return false;
            }
        });
    }

    //隐藏虚拟键盘
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet. In that case there is no
        // window token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //获取焦点弹出键盘
    final void openKeyboard() {
        // Each call starts a new Timer whose thread runs the task once after 500 ms.
        // toggleSoftInput flips the keyboard, so it hides it if it is already showing.
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
    }
}
