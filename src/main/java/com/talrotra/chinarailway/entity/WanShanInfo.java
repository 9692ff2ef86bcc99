/*
 * Holds a reply whose data wraps one InfoBean, reached through getData().getInfo(), with sixteen
 * string fields. Each setter stores what it gets and each getter returns it, with no check or
 * conversion, so null, empty or malformed values pass through unchanged. Both data and info can be
 * null, so a reader needs a check at each level before touching a field.
 */
package com.talrotra.chinarailway.entity;

public class WanShanInfo {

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
         * The only member of DataBean, so this wrapper adds a level without adding data.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private String realname;
            private String mobile;
            private String email;
            /**
             * mobile, email and idcard are plain strings with no format check, so any validation
             * has to happen before they are set or after they are read.
             */
            private String idcard;
            private String company_name;
            private String legal;
            /**
             * Text rather than a number, so leading zeros or letters are kept as given.
             */
            private String company_code;
            private String company_address;
            /**
             * sheng, shi and qu share their names with AdressEvent's fields, so an AdressEvent's
             * three values can be copied across field for field.
             */
            private String sheng;
            private String shi;
            private String qu;
            /**
             * ask_legal_type and ask_paper each hold one string here, where TypeEntity holds a
             * list under the same name.
             */
            private String ask_legal_type;
            private String ask_paper;
            /**
             * The three image fields hold whatever text is set for each image; nothing here loads,
             * fetches or checks it.
             */
            private String yyzz_image;
            private String legal_idcard_first_image;
            private String legal_idcard_second_image;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getLegal() {
                return legal;
            }

            public void setLegal(String legal) {
                this.legal = legal;
            }

            public String getCompany_code() {
                return company_code;
            }

            public void setCompany_code(String company_code) {
                this.company_code = company_code;
            }

            public String getCompany_address() {
                return company_address;
            }

            public void setCompany_address(String company_address) {
                this.company_address = company_address;
            }

            public String getSheng() {
                return sheng;
            }

            public void setSheng(String sheng) {
                this.sheng = sheng;
            }

            public String getShi() {
                return shi;
            }

            public void setShi(String shi) {
                this.shi = shi;
            }

            public String getQu() {
                return qu;
            }

            public void setQu(String qu) {
                this.qu = qu;
            }

            public String getAsk_legal_type() {
                return ask_legal_type;
            }

            public void setAsk_legal_type(String ask_legal_type) {
                this.ask_legal_type = ask_legal_type;
            }

            public String getAsk_paper() {
                return ask_paper;
            }

            public void setAsk_paper(String ask_paper) {
                this.ask_paper = ask_paper;
            }

            public String getYyzz_image() {
                return yyzz_image;
            }

            public void setYyzz_image(String yyzz_image) {
                this.yyzz_image = yyzz_image;
            }

            public String getLegal_idcard_first_image() {
                return legal_idcard_first_image;
            }

            public void setLegal_idcard_first_image(String legal_idcard_first_image) {
                this.legal_idcard_first_image = legal_idcard_first_image;
            }

            public String getLegal_idcard_second_image() {
                return legal_idcard_second_image;
            }

            public void setLegal_idcard_second_image(String legal_idcard_second_image) {
                this.legal_idcard_second_image = legal_idcard_second_image;
            }
        }
    }
}
