// Stand-in for ImagePicker (com.lzy.imagepicker.bean.ImageItem), which no registry serves. Written
// from this app's callers.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One image file. */
public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public String mimeType;
    public long addTime;
}
