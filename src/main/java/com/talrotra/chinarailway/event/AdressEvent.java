/*
 * Carries an address, its lat and longs coordinates and its three region parts as strings, set all
 * at once through the six-argument constructor or one at a time through the setters.
 */
package com.talrotra.chinarailway.event;

/**
 * The address picked for a demand's site: the text shown, its coordinates, and its province
 * (sheng), city (shi) and district (qu).
 */
public class AdressEvent {
    private String address;
    /**
     * Coordinates are kept as strings, so a caller doing distance or map math must parse them and
     * handle text that is not a number.
     */
    private String lat;
    private String longs;
    private String sheng;
    private String shi;
    private String qu;

    /**
     * Leaves every field null until a setter runs.
     */
    public AdressEvent() {
    }

    public AdressEvent(String address, String lat, String longs, String sheng, String shi, String qu) {
        this.address = address;
        this.lat = lat;
        this.longs = longs;
        this.sheng = sheng;
        this.shi = shi;
        this.qu = qu;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLongs() {
        return longs;
    }

    public void setLongs(String longs) {
        this.longs = longs;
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
}
