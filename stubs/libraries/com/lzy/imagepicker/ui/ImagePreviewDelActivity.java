// Stand-in for ImagePicker (com.lzy.imagepicker.ui.ImagePreviewDelActivity), which no registry
// serves. Written from this app's callers.
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.lzy.imagepicker.ImagePicker;

/**
 * The preview with a "删除" button that removes the shown image. Leaving (back, or deleting the
 * last image) returns the images left under {@link ImagePicker#EXTRA_IMAGE_ITEMS} with
 * {@link ImagePicker#RESULT_CODE_BACK}.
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

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mImageItems);
        setResult(ImagePicker.RESULT_CODE_BACK, data);
        finish();
    }
}
