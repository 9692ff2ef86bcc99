/*
 * Wraps one path string, which the constructor sets and setPath can change later.
 */
package com.talrotra.chinarailway.entity;

public class ImageItemEntity {

    private String path;

    public ImageItemEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
