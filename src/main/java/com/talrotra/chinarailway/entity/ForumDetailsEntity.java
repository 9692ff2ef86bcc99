/*
 * Carries one forum post with a code and a msg: DataBean joins the author's summary, the post body
 * and a list of comments. Each part is its own class inside DataBean, so they are named
 * ForumDetailsEntity.DataBean.ReadAuthorBean and so on.
 */
package com.talrotra.chinarailway.entity;

import java.util.List;

public class ForumDetailsEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ReadAuthorBean read_author;
        private ReadDataBean read_data;
        /**
         * Null until set, as are read_author and read_data, and each can be missing on its own.
         */
        private List<CommentBean> comment;

        public ReadAuthorBean getRead_author() {
            return read_author;
        }

        public void setRead_author(ReadAuthorBean read_author) {
            this.read_author = read_author;
        }

        public ReadDataBean getRead_data() {
            return read_data;
        }

        public void setRead_data(ReadDataBean read_data) {
            this.read_data = read_data;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * Summary of the author: a nickname, a read count and an avatar image.
         */
        public static class ReadAuthorBean {

            private String nickname;
            /**
             * An int, unlike the String read_num of ArticelListEntity, so it reads 0 when it was
             * never set.
             */
            private int read_count;
            private String avatar_image;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getRead_count() {
                return read_count;
            }

            public void setRead_count(int read_count) {
                this.read_count = read_count;
            }

            public String getAvatar_image() {
                return avatar_image;
            }

            public void setAvatar_image(String avatar_image) {
                this.avatar_image = avatar_image;
            }
        }

        public static class ReadDataBean {

            /**
             * The whole body as one String, held apart from the author data.
             */
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * One comment: its id, the uid and nickname of the writer, a zannum count, the text and an
         * avatar image.
         */
        public static class CommentBean {

            /**
             * commentid and uid are ints, so a missing value reads as 0 and cannot be told apart
             * from a real 0.
             */
            private int commentid;
            private int uid;
            private String nickname;
            /**
             * An int count that reads 0 until set.
             */
            private int zannum;
            private String content;
            /**
             * Each CommentBean has its own avatar_image, separate from the one in ReadAuthorBean.
             */
            private String avatar_image;

            public int getCommentid() {
                return commentid;
            }

            public void setCommentid(int commentid) {
                this.commentid = commentid;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getZannum() {
                return zannum;
            }

            public void setZannum(int zannum) {
                this.zannum = zannum;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAvatar_image() {
                return avatar_image;
            }

            public void setAvatar_image(String avatar_image) {
                this.avatar_image = avatar_image;
            }
        }
    }
}
