/*
 * Drives the article and forum screens through the app's own views: each test starts with
 * registerAndLogin() and reaches a screen by tapping a row of the home menu grid, then follows the
 * screens it opens with next(). Results are read from the adapters through titles(), which maps
 * every BaseQuickAdapter item with a getter the caller passes in. Posts are made by writePost,
 * which fills in the send screen the way a user does, so later steps depend on the server already
 * holding those posts. The tag and board bottom sheets are opened through sheet(), which keeps
 * tapping until a dialog shows.
 */
package com.talrotra.chinarailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrotra.chinarailway.entity.ArticelListEntity;
import com.talrotra.chinarailway.entity.ForumDetailsEntity;
import com.talrotra.chinarailway.entity.ForumEntity;
import com.talrotra.chinarailway.main.activity.ArticleDetailsActivity;
import com.talrotra.chinarailway.main.activity.ArticleListActivity;
import com.talrotra.chinarailway.main.activity.CommentActivity;
import com.talrotra.chinarailway.main.activity.ForumActivity;
import com.talrotra.chinarailway.main.activity.ForumDetailsActivity;
import com.talrotra.chinarailway.main.activity.SendForumActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Articles and forum jobs: industry articles, the forum list, a post and its comments, writing a post. */
public class ForumTest extends AppTest {

    @Test
    public void articlesInTwoTabsPageAndOpen() {
        Activity home = registerAndLogin();
        // Row 3 of the home grid opens the article list, as the next assertion checks.
        tap(row(home.findViewById(R.id.type_recyclerView), 3));
        Activity list = next(home);
        assertEquals(ArticleListActivity.class, list.getClass());
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The first page holds 10 articles, and the expected title heads the first tab.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("桥梁施工技术交流会召开", titles(rv, ArticelListEntity.DataBean::getTitle).get(0));
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        rv.scrollBy(0, 3000); // while the refresh is on its way (it crashed)
        // A refresh replaces the list rather than appending to it, so the count is back to one
        // page of 10.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Load-more appends the second page, 10 + 3 = 13 rows, so index 12 is the last article of
        // this tab.
        waitUntil(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals("铁路建设投资持续增长", titles(rv, ArticelListEntity.DataBean::getTitle).get(12));
        // One more load-more gets an empty page and shows the end-of-list text.
        noMoreData(list);

        ViewGroup strip = list.findViewById(R.id.magic_indicator);
        // Tabs are found by their label inside the indicator strip.
        TextView results = (TextView) withText(strip, "企业业绩");
        tap(results);
        // The selected tab takes bule_corlor and the other tab goes back to black.
        assertEquals(list.getColor(R.color.bule_corlor), results.getCurrentTextColor());
        assertEquals(list.getColor(R.color.black), ((TextView) withText(strip, "行业动态")).getCurrentTextColor());
        // Switching tabs reloads from the first page: the wait ends when the new tab's article
        // shows, and the count is again 10.
        waitUntil(() -> titles(rv, ArticelListEntity.DataBean::getTitle).contains("重点项目获奖"));
        assertEquals(10, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore(); // the new tab pages on
        // The second tab's next page adds 2 rows, 10 + 2 = 12.
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        // Away and straight back: the other tab's late page is not added to this one.
        withText(strip, "行业动态").performClick();
        tap(results);
        // Coming back starts this tab again at one page of 10, and one load-more must give 12 with
        // no article from the first tab mixed in.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        assertFalse(titles(rv, ArticelListEntity.DataBean::getTitle).contains("桥梁施工技术交流会召开"));

        // Row 0 of this tab is the prize article; its body reaches the WebView through
        // loadDataWithBaseURL, which the shadow records.
        tap(row(rv, 0));
        Activity details = next(list);
        assertEquals(ArticleDetailsActivity.class, details.getClass());
        WebView web = details.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("重点项目获奖，详情见正文"));
    }

    @Test
    public void newPostShowsInForum() {
        Activity home = registerAndLogin();
        // Row 6 of the home grid opens the forum.
        tap(row(home.findViewById(R.id.type_recyclerView), 6));
        Activity forum = next(home);
        assertEquals(ForumActivity.class, forum.getClass());
        tap(forum, R.id.iv_fabu);
        Activity send = next(forum, R.id.tv_choose_tag, R.id.tv_choose_bankuai); // tapped before their lists arrive
        assertEquals(SendForumActivity.class, send.getClass());

        // Each tap on submit stops at the first missing field, and the toasts below follow that
        // order: title, tags, board, content.
        tap(send, R.id.btn_sure_forum);
        assertEquals("请输入标题", toast());
        // The test user's phone makes the title specific to this run.
        String title = "新帖" + phone;
        type(send, R.id.ed_title, title);
        tap(send, R.id.btn_sure_forum);
        assertEquals("请选择标签", toast());
        Dialog tags = sheet(send, R.id.tv_choose_tag);
        // Four ticks go over the limit of three; the fourth is refused with a toast and only the
        // first three stay ticked.
        for (int i = 0; i < 4; i++) tap(row(tags.findViewById(R.id.recyclerView), i));
        assertEquals("最多选择三个标签", toast());
        tap(tags.findViewById(R.id.tv_cancel));
        // Closing the sheet writes the ticked tags into the label, joined by commas.
        assertEquals("挖掘机,起重机,租赁经验", text(send, R.id.tv_choose_tag));
        // unticking every tag clears the label, so the post is refused until one is chosen again
        sheet(send, R.id.tv_choose_tag);
        for (int i = 0; i < 3; i++) tap(row(tags.findViewById(R.id.recyclerView), i));
        tap(tags.findViewById(R.id.tv_cancel));
        tap(send, R.id.btn_sure_forum);
        assertEquals("请选择标签", toast());
        // Ticking rows 0 to 2 again restores the three tags before the test moves on.
        sheet(send, R.id.tv_choose_tag);
        for (int i = 0; i < 3; i++) tap(row(tags.findViewById(R.id.recyclerView), i));
        tap(tags.findViewById(R.id.tv_cancel));
        tap(send, R.id.btn_sure_forum);
        assertEquals("请选择要发布的板块", toast());
        // Choosing board row 1 puts that board's name into the board label.
        tap(row(sheet(send, R.id.tv_choose_bankuai).findViewById(R.id.recyclerView), 1));
        assertEquals("租赁经验", text(send, R.id.tv_choose_bankuai));
        tap(send, R.id.btn_sure_forum);
        assertEquals("请输入内容", toast());
        type(send, R.id.ed_content, "正文");
        tap(send, R.id.btn_sure_forum);
        // A post that is accepted finishes the send screen; waiting for that covers the server
        // round trip before the toast is read.
        waitUntil(send::isFinishing);
        assertEquals("发布成功", toast());

        ((SmartRefreshLayout) forum.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView rv = forum.findViewById(R.id.recyclerView);
        // The adapter may still be unset, so it is checked before its data is read.
        waitUntil(() -> rv.getAdapter() != null && titles(rv, ForumEntity.DataBean::getTitle).contains(title));
        // The list is newest first, so the new post is row 0.
        assertEquals(title, titles(rv, ForumEntity.DataBean::getTitle).get(0));
        // The author shown is the default nickname, 用户 followed by the phone from its sixth
        // character on.
        assertEquals("用户" + phone.substring(5), titles(rv, ForumEntity.DataBean::getUname).get(0));
    }

    @Test
    public void forumFiltersByBoardSortsAndPages() {
        Activity home = registerAndLogin();
        tap(row(home.findViewById(R.id.type_recyclerView), 6));
        Activity forum = next(home, R.id.filter_tab0); // tapped before the boards arrive
        String p = "帖" + phone;
        // One post goes on board row 0 and eleven (0 to 10) on board row 2, so the board-2 filter
        // gives a page of 10 and one row more.
        writePost(forum, p + "-技术", 0);
        for (int i = 0; i <= 10; i++) writePost(forum, p + "-" + i, 2);
        RecyclerView rv = forum.findViewById(R.id.recyclerView);
        ((SmartRefreshLayout) forum.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> titles(rv, ForumEntity.DataBean::getTitle).contains(p + "-10"));
        ((SmartRefreshLayout) forum.findViewById(R.id.refreshLayout)).autoRefresh();
        rv.scrollBy(0, 3000); // while the refresh is on its way (it crashed)
        waitUntil(() -> titles(rv, ForumEntity.DataBean::getTitle).contains(p + "-10"));

        // Board filter row 2 keeps only the eleven posts; newest first puts -10 on top.
        tap(row(sheet(forum, R.id.filter_tab0).findViewById(R.id.recyclerView), 2));
        waitUntil(() -> titles(rv, ForumEntity.DataBean::getTitle).contains(p + "-10"));
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(p + "-10", titles(rv, ForumEntity.DataBean::getTitle).get(0));
        // Reaching row 9 moves the list away from the top before loading more, which the position
        // check after the load relies on.
        row(rv, 9);
        ((SmartRefreshLayout) forum.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The second page holds the oldest post, -0, as the eleventh row.
        waitUntil(() -> titles(rv, ForumEntity.DataBean::getTitle).contains(p + "-0"));
        // The list stays where it was scrolled to (it jumped back to the top).
        assertTrue(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // The board-0 post stays filtered out.
        assertFalse(titles(rv, ForumEntity.DataBean::getTitle).contains(p + "-技术"));
        noMoreData(forum);

        // filter_tab1 changes the order; in ascending order -0 comes before -9.
        tap(forum, R.id.filter_tab1);
        waitUntil(() -> titles(rv, ForumEntity.DataBean::getTitle).contains(p + "-0"));
        List<String> ascending = titles(rv, ForumEntity.DataBean::getTitle);
        assertTrue(ascending.indexOf(p + "-0") < ascending.indexOf(p + "-9"));
        ((SmartRefreshLayout) forum.findViewById(R.id.refreshLayout)).autoLoadMore(); // the new order pages on
        // The new order still pages: 10 + 1 = 11.
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);

        // A second tap on filter_tab1 brings back the newest-first first page of 10.
        tap(forum, R.id.filter_tab1);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals(p + "-10", titles(rv, ForumEntity.DataBean::getTitle).get(0));
        // Cancelling the latest sheet drops the board filter, so the next page can bring in the
        // board-0 post.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) forum.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> titles(rv, ForumEntity.DataBean::getTitle).contains(p + "-技术"));
    }

    @Test
    public void postCommentAndReplyShowInComments() {
        Activity home = registerAndLogin();
        String nickname = "用户" + phone.substring(5);
        tap(row(home.findViewById(R.id.type_recyclerView), 6));
        Activity forum = next(home);
        // Board row 0 is used; the post is newest, so it becomes row 0 after the refresh.
        writePost(forum, "讨论" + phone, 0);
        ((SmartRefreshLayout) forum.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView posts = forum.findViewById(R.id.recyclerView);
        waitUntil(() -> titles(posts, ForumEntity.DataBean::getTitle).contains("讨论" + phone));
        tap(row(posts, 0));
        Activity details = next(forum);
        assertEquals(ForumDetailsActivity.class, details.getClass());
        // The author line reads 作者： plus the nickname, and the first visit counts one view.
        waitUntil(() -> text(details, R.id.tv_auther).equals("作者：" + nickname));
        assertEquals("浏览：1", text(details, R.id.tv_time));
        assertTrue(shadowOf((WebView) details.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("讨论" + phone + "的正文"));

        // A comment of only a space counts as empty and is refused.
        send(details, " ");
        assertEquals("请输入您要评论的内容", toast());
        send(details, "好帖");
        waitUntil(() -> "发布成功".equals(toast()));
        // A sent comment clears the input box.
        assertEquals("", text(details, R.id.ed_comment));
        tap(details, R.id.rel_look_comment);
        Activity comments = next(details);
        assertEquals(CommentActivity.class, comments.getClass());
        RecyclerView rv = comments.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null);
        // comments() joins nickname and content with a colon, so the one row reads nickname:好帖.
        assertEquals(List.of(nickname + ":好帖"), comments(rv));

        // The reply button on a comment row puts the box into reply mode, which shows in its hint.
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_hunfu));
        assertEquals("请输入回复@" + nickname + "内容", ((TextView) comments.findViewById(R.id.ed_comment)).getHint().toString());
        send(comments, "同意");
        // The box being cleared marks the reply as sent.
        waitUntil(() -> "".equals(text(comments, R.id.ed_comment)));
        // The comments screen is opened again to read the stored list; the reply is stored as its
        // content with 回复@nickname： in front.
        tap(details, R.id.rel_look_comment);
        RecyclerView again = next(details).findViewById(R.id.recyclerView);
        waitUntil(() -> again.getAdapter() != null);
        assertEquals(List.of(nickname + ":好帖", nickname + ":回复@" + nickname + "：同意"), comments(again));
    }

    /** Types the text in the comment box and presses the keyboard's send key. */
    private static void send(Activity activity, String text) {
        type(activity, R.id.ed_comment, text);
        ((TextView) activity.findViewById(R.id.ed_comment)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Idling the main looper runs the work the editor action posted before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> comments(RecyclerView rv) {
        // The lambda's parameter type is given so that titles() can infer T.
        return titles(rv, (ForumDetailsEntity.DataBean.CommentBean c) -> c.getNickname() + ":" + c.getContent());
    }

    /** From the forum list: writes a post with one tag on the board of that row. */
    private static void writePost(Activity forum, String title, int board) {
        // Tag row 0 is always ticked, and board is the row number in the board sheet, counted from
        // 0.
        tap(forum, R.id.iv_fabu);
        Activity send = next(forum);
        type(send, R.id.ed_title, title);
        Dialog tags = sheet(send, R.id.tv_choose_tag);
        tap(row(tags.findViewById(R.id.recyclerView), 0));
        tap(tags.findViewById(R.id.tv_cancel));
        tap(row(sheet(send, R.id.tv_choose_bankuai).findViewById(R.id.recyclerView), board));
        type(send, R.id.ed_content, title + "的正文");
        tap(send, R.id.btn_sure_forum);
        // Returns only once the send screen finishes, so the post has been accepted before the
        // caller refreshes.
        waitUntil(send::isFinishing);
    }

    /** Taps the view that opens a bottom sheet, again until its list has answered and the sheet shows; returns it. */
    private static Dialog sheet(Activity activity, int id) {
        // The tap sits inside the condition, so every poll taps again until a dialog is showing.
        waitUntil(() -> {
            tap(activity, id);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<String> titles(RecyclerView rv, Function<T, String> title) {
        List<String> l = new ArrayList<>();
        // The cast to T is unchecked; a getter for the wrong item type fails with
        // ClassCastException at apply.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) l.add(title.apply((T) o));
        return l;
    }

    /** Loads more until an empty page ends the list. */
    private static void noMoreData(Activity activity) {
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The end-of-list text is looked for anywhere in the window's view tree.
        waitUntil(() -> withText(activity.getWindow().getDecorView(), "没有更多数据了") != null);
    }
}
