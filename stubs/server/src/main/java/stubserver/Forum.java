// Part of the stand-in for the app's HTTP server (stubs/server): the forum and the industry articles.
// forum_readsort, readsort, get_forms_tags, forum_post_new, forum_article_detail,
// forum_article_reply, sort_add_article, get_articlelist, article_detail.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Forum {

    private Forum() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("forum_readsort", c -> {
            c.user();
            return Call.ok(boards());
        });
        r.put("readsort", c -> {
            c.user();
            return Call.ok(Call.obj("readList", boards()));
        });
        r.put("get_forms_tags", c -> {
            c.user();
            return Call.ok(Reference.FORUM_TAGS);
        });
        r.put("forum_post_new", Forum::posts);
        r.put("forum_article_detail", Forum::postDetail);
        r.put("forum_article_reply", Forum::reply);
        r.put("sort_add_article", Forum::newPost);
        r.put("get_articlelist", Forum::articles);
        r.put("article_detail", Forum::articleDetail);
    }

    private static List<Object> boards() {
        List<Object> l = new ArrayList<>();
        for (String[] b : Reference.FORUM_BOARDS) l.add(Call.obj("id", Integer.parseInt(b[0]), "title", b[1]));
        return l;
    }

    /** The board named by its id or its title; 0 when none matches. */
    private static int boardId(String idOrTitle) {
        for (String[] b : Reference.FORUM_BOARDS) {
            if (b[0].equals(idOrTitle) || b[1].equals(idOrTitle)) return Integer.parseInt(b[0]);
        }
        return 0;
    }

    private static String boardTitle(int id) {
        for (String[] b : Reference.FORUM_BOARDS) if (b[0].equals(String.valueOf(id))) return b[1];
        return "";
    }

    private static int commentCount(Data d, int postId) {
        int n = 0;
        for (Data.Comment cm : d.comments.values()) if (cm.postId == postId) n++;
        return n;
    }

    private static Map<String, Object> posts(Call c) {
        c.user();
        int board = c.has("sort") ? boardId(c.str("sort")) : 0;
        if (c.has("sort") && board == 0) return Call.ok(new ArrayList<>());
        List<Data.Post> l = new ArrayList<>();
        for (Data.Post p : c.data.posts.values()) if (board == 0 || p.sortId == board) l.add(p);
        if (!c.str("is_asc").equals("1")) Collections.reverse(l);
        List<Object> rows = new ArrayList<>();
        for (Data.Post p : c.page(l)) {
            Data.User author = c.data.users.get(p.userId);
            rows.add(Call.obj(
                    "id", p.id,
                    "uid", p.userId,
                    "uname", author.nickname,
                    "u_img", author.avatar,
                    "title", p.title,
                    "posttime", p.posttime,
                    "sort", boardTitle(p.sortId),
                    "label", p.label,
                    "fs", commentCount(c.data, p.id),
                    "looknum", p.looknum));
        }
        return Call.ok(rows);
    }

    private static Data.Post post(Call c, String id) {
        Data.Post p = c.data.posts.get(Data.parseId(id));
        if (p == null) throw new Call.Refused("帖子不存在");
        return p;
    }

    private static Map<String, Object> postDetail(Call c) {
        c.user();
        Data.Post p = post(c, c.str("read_id"));
        p.looknum++;
        Data.User author = c.data.users.get(p.userId);
        List<Object> comments = new ArrayList<>();
        for (Data.Comment cm : c.data.comments.values()) {
            if (cm.postId != p.id) continue;
            Data.User who = c.data.users.get(cm.userId);
            Data.User to = c.data.users.get(cm.replyUserId);
            comments.add(Call.obj(
                    "commentid", cm.id,
                    "uid", cm.userId,
                    "nickname", who.nickname,
                    "avatar_image", who.avatar,
                    "content", to == null ? cm.content : "回复@" + to.nickname + "：" + cm.content,
                    "zannum", cm.zannum,
                    "parent_commentid", cm.parentId,
                    "createtime", cm.createtime));
        }
        return Call.ok(Call.obj(
                "read_author", Call.obj(
                        "uid", author.id,
                        "nickname", author.nickname,
                        "avatar_image", author.avatar,
                        "read_count", p.looknum),
                "read_data", Call.obj(
                        "id", p.id,
                        "title", p.title,
                        "content", p.content,
                        "label", p.label,
                        "sort", boardTitle(p.sortId),
                        "posttime", p.posttime),
                "comment", comments));
    }

    private static Map<String, Object> reply(Call c) {
        Data.User u = c.user();
        Data.Post p = post(c, c.first("read_id", "articleid"));
        String content = c.str("add_content");
        if (content.isEmpty()) throw new Call.Refused("请输入您要评论的内容");
        Data.Comment cm = new Data.Comment();
        cm.id = Data.newId(c.data.comments);
        cm.postId = p.id;
        cm.userId = u.id;
        cm.content = content;
        cm.createtime = Data.now();
        if (c.has("commentid")) {
            Data.Comment parent = c.data.comments.get(Data.parseId(c.str("commentid")));
            if (parent == null || parent.postId != p.id) throw new Call.Refused("评论不存在");
            cm.parentId = parent.id;
            cm.replyUserId = c.data.users.containsKey(Data.parseId(c.str("userid")))
                    ? Data.parseId(c.str("userid")) : parent.userId;
        }
        c.data.comments.put(cm.id, cm);
        return Call.ok("评论成功", null);
    }

    private static Map<String, Object> newPost(Call c) {
        Data.User u = c.user();
        if (!c.has("title")) throw new Call.Refused("请输入标题");
        if (!c.has("content")) throw new Call.Refused("请输入内容");
        int board = boardId(c.str("sort"));
        if (board == 0) throw new Call.Refused("请选择要发布的板块");
        List<String> tags = Data.splitList(c.str("label"));
        if (tags.size() > 3) throw new Call.Refused("最多选择3个标签");
        Data.Post p = new Data.Post();
        p.id = Data.newId(c.data.posts);
        p.userId = u.id;
        p.sortId = board;
        p.title = c.str("title");
        p.content = c.str("content");
        p.label = String.join(",", tags);
        p.auth = c.str("auth");
        p.posttime = Data.now();
        c.data.posts.put(p.id, p);
        return Call.ok("发布成功", null);
    }

    // ---- articles ---------------------------------------------------------------------------

    private static Map<String, Object> articles(Call c) {
        String type = c.str("type");
        List<Data.Article> l = new ArrayList<>();
        for (Data.Article a : c.data.articles.values()) if (type.isEmpty() || a.type.equals(type)) l.add(a);
        Collections.reverse(l);
        List<Object> rows = new ArrayList<>();
        for (Data.Article a : c.page(l)) {
            rows.add(Call.obj(
                    "id", String.valueOf(a.id),
                    "type", a.type,
                    "title", a.title,
                    "desc", a.desc,
                    "read_num", a.readNum,
                    "publishtime", a.publishtime,
                    "list_image", c.url(a.image)));
        }
        return Call.ok(rows);
    }

    private static Map<String, Object> articleDetail(Call c) {
        c.user();
        Data.Article a = c.data.articles.get(Data.parseId(c.str("article_id")));
        if (a == null) throw new Call.Refused("文章不存在");
        a.readNum++;
        return Call.ok(Call.obj(
                "id", String.valueOf(a.id),
                "title", a.title,
                "content", a.content,
                "publishtime", a.publishtime,
                "read_num", a.readNum));
    }
}
