// Stand-in for ImagePicker (com.lzy.imagepicker.ImagePicker), which no registry serves. Written
// from this app's callers; only the members they use.
package com.lzy.imagepicker;

/** The picker's settings (how many images one pick may return) and its intent keys. */
public class ImagePicker {
    /** Result extra of ImageGridActivity: ArrayList&lt;ImageItem&gt; chosen. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Extra of the preview screens: ArrayList&lt;ImageItem&gt; shown (and, after deleting, left). */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    /** Extra of the preview screens: int index shown first. */
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    /** Extra of the preview screens: boolean, the items come from the caller. */
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";
    /** Result code of ImageGridActivity when images were chosen. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result code of the preview screens on leaving. */
    public static final int RESULT_CODE_BACK = 1005;

    private static final ImagePicker INSTANCE = new ImagePicker();
    private int selectLimit = 9;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }
}
