/*
 * Holds a flat set of String fields, each with a getter and setter, and implements Serializable so
 * an instance can go through standard Java serialization. Every field starts as null, and no
 * setter checks or converts its argument, so values that look numeric, such as prices or day
 * counts, stay as text and any parsing is left to the caller. One field, ask_food, is reachable
 * through two differently named accessor pairs.
 */
package com.talrotra.chinarailway.event;

import java.io.Serializable;

/**
 * Serializable requires every field to be serializable as well; all fields are String, so the
 * whole object can be written without extra handling.
 */
public class NeedDevicesEntity implements Serializable {

    /**
     * ask_food has two accessor pairs, getAsk_food/setAsk_food here and getAskfood/setAskfood
     * further down, and both read and write this same field.
     */
    private String ask_food;
    private String is_beyondprice;
    private String wx_price;

    public String getAsk_food() {
        return ask_food;
    }

    public void setAsk_food(String ask_food) {
        this.ask_food = ask_food;
    }

    public String getIs_beyondprice() {
        return is_beyondprice;
    }

    public void setIs_beyondprice(String is_beyondprice) {
        this.is_beyondprice = is_beyondprice;
    }

    public String getWx_price() {
        return wx_price;
    }

    public void setWx_price(String wx_price) {
        this.wx_price = wx_price;
    }

    /**
     * The three ids are stored independently; nothing here ties the second or third to the first,
     * so whoever sets them keeps them consistent.
     */
    private String toolsclass_id;
    private String toolsclass_id_second;
    private String toolsclass_id_third;

    private String tools_norms;
    private String user_year;
    private String number;

    /**
     * lease_days is never parsed here, so a value like "abc" is stored and returned exactly as
     * given.
     */
    private String lease_type;
    private String lease_days;
    private String indate;
    private String infeedesc;
    private String userpeople_price;
    private String user_people;

    /**
     * Although these look like prices and options, they are plain text like the rest; an empty
     * string and null are kept as distinct values.
     */
    private  String startprice;
    private  String userpeople_price_zd;
    private  String ask_extra;
    private String ask_oli;
    /**
     * Returns the same field as getAsk_food, so both names always yield the same value.
     */
    public String getAskfood() {
        return ask_food;
    }

    /**
     * Writes ask_food, the field that setAsk_food also writes, so whichever of the two runs last
     * decides the value.
     */
    public void setAskfood(String askfood) {
        this.ask_food = askfood;
    }

    public String getLease_type() {
        return lease_type;
    }

    public void setLease_type(String lease_type) {
        this.lease_type = lease_type;
    }

    public String getAsk_oli() {
        return ask_oli;
    }

    public void setAsk_oli(String ask_oli) {
        this.ask_oli = ask_oli;
    }

    public String getToolsclass_id() {
        return toolsclass_id;
    }

    public void setToolsclass_id(String toolsclass_id) {
        this.toolsclass_id = toolsclass_id;
    }

    public String getTools_norms() {
        return tools_norms;
    }

    public void setTools_norms(String tools_norms) {
        this.tools_norms = tools_norms;
    }

    public String getUser_year() {
        return user_year;
    }

    public void setUser_year(String user_year) {
        this.user_year = user_year;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLease_days() {
        return lease_days;
    }

    public void setLease_days(String lease_days) {
        this.lease_days = lease_days;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public String getInfeedesc() {
        return infeedesc;
    }

    public void setInfeedesc(String infeedesc) {
        this.infeedesc = infeedesc;
    }

    public String getUserpeople_price() {
        return userpeople_price;
    }

    public void setUserpeople_price(String userpeople_price) {
        this.userpeople_price = userpeople_price;
    }

    public String getStartprice() {
        return startprice;
    }

    public void setStartprice(String startprice) {
        this.startprice = startprice;
    }

    public String getUserpeople_price_zd() {
        return userpeople_price_zd;
    }

    public void setUserpeople_price_zd(String userpeople_price_zd) {
        this.userpeople_price_zd = userpeople_price_zd;
    }

    public String getAsk_extra() {
        return ask_extra;
    }

    public void setAsk_extra(String ask_extra) {
        this.ask_extra = ask_extra;
    }

    public String getToolsclass_id_second() {
        return toolsclass_id_second;
    }

    public void setToolsclass_id_second(String toolsclass_id_second) {
        this.toolsclass_id_second = toolsclass_id_second;
    }

    public String getToolsclass_id_third() {
        return toolsclass_id_third;
    }

    public void setToolsclass_id_third(String toolsclass_id_third) {
        this.toolsclass_id_third = toolsclass_id_third;
    }

    /**
     * user_people and userpeople_price are separate fields; setting one leaves the other
     * unchanged.
     */
    public String getUser_people() {
        return user_people;
    }

    public void setUser_people(String user_people) {
        this.user_people = user_people;
    }
}
