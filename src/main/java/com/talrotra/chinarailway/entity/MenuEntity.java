/*
 * Pairs a name string with an int icon value; a new instance has a null name and an icon of 0
 * until both setters run.
 */
package com.talrotra.chinarailway.entity;

public class MenuEntity {

    private String name;
    // a drawable or mipmap resource id
    private int drawableIcon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public void setDrawableIcon(int drawableIcon) {
        this.drawableIcon = drawableIcon;
    }
}
