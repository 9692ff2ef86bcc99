/*
 * Holds a status code, a message and one DataBean that wraps a single UserBean with status text,
 * avatar image, nickname and username strings. Reaching the nickname takes
 * getData().getUser().getNickname(), and a null data or user along that path throws a
 * NullPointerException.
 */
package com.talrotra.chinarailway.entity;

public class PersonEntity {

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

        /**
         * The only field of DataBean; it stays null until setUser runs.
         */
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            private String status_text;
            /**
             * Stored as given; nothing here checks that it is a loadable path or address.
             */
            private String avatar_image;
            /**
             * Separate from username; setting one leaves the other untouched, and either can be
             * null or empty.
             */
            private String nickname;
            private String username;

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getAvatar_image() {
                return avatar_image;
            }

            public void setAvatar_image(String avatar_image) {
                this.avatar_image = avatar_image;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
