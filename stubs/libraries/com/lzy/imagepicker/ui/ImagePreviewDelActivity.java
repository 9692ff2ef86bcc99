// Stand-in for ImagePicker (com.lzy.imagepicker.ui.ImagePreviewDelActivity), which no registry
// serves. Written from this app's callers.
package com.lzy.imagepicker.ui;

import android.os.Bundle;
import android.widget.Button;

/**
 * The preview with a "删除" button that removes the shown image. Leaving (back, or deleting the
 * last image) returns the images left, as the preview does.
 */
public class ImagePreviewDelActivity extends ImagePreviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(v -> deleteShown());
        mTopBar.addView(delete);
    }

    private void deleteShown() {
        if (mImageItems.isEmpty()) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        mImageItems.remove(current);
        if (mImageItems.isEmpty()) {
            onBackPressed();
            return;
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(Math.min(current, mImageItems.size() - 1), false);
        updateTitle();
    }
}
