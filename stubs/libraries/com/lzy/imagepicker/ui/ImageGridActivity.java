// Stand-in for ImagePicker (com.lzy.imagepicker.ui.ImageGridActivity), which no registry serves.
// Written from this app's callers.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user choose image files: the images in the app's external "Pictures" folder and in the
 * device's Pictures folder, newest first, each with a check box, at most
 * {@link ImagePicker#getSelectLimit()}. "完成" returns them under
 * {@link ImagePicker#EXTRA_RESULT_ITEMS} with {@link ImagePicker#RESULT_CODE_ITEMS}; leaving without
 * it returns nothing.
 */
public class ImageGridActivity extends Activity {
    private final List<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> chosen = new ArrayList<>();
    private Button done;
    private int limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = ImagePicker.getInstance().getSelectLimit();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setTextSize(18);
        done = new Button(this);
        done.setOnClickListener(v -> finishWithChoice());
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (File file : imageFiles()) {
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            item.size = file.length();
            item.addTime = file.lastModified();
            item.mimeType = mimeType(file.getName());
            images.add(item);

            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            ImageView thumb = new ImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(file).into(thumb);
            CheckBox box = new CheckBox(this);
            box.setText(item.name);
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked && !chosen.contains(item)) {
                    if (chosen.size() >= limit) {
                        button.setChecked(false);
                        Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    chosen.add(item);
                } else if (!checked) {
                    chosen.remove(item);
                }
                updateDone();
            });
            int size = (int) (64 * density);
            row.addView(thumb, new LinearLayout.LayoutParams(size, size));
            row.addView(box, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            list.addView(row);
        }
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(pad, pad * 4, pad, pad);
            list.addView(empty);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + chosen.size() + "/" + limit + ")");
        done.setEnabled(!chosen.isEmpty());
    }

    private void finishWithChoice() {
        if (chosen.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, chosen);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /** Image files of the app's and the device's Pictures folders, newest first. */
    private List<File> imageFiles() {
        // Only files lying directly in these two folders are found, with the type judged from the
        // file name's extension. ImagePicker's own grid instead loads every image that the
        // device's media store lists, grouped into folders.
        List<File> files = new ArrayList<>();
        File[] folders = {
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)};
        for (File folder : folders) {
            File[] inFolder = folder == null ? null : folder.listFiles();
            if (inFolder != null) {
                for (File file : inFolder) {
                    if (file.isFile() && mimeType(file.getName()) != null && !files.contains(file)) {
                        files.add(file);
                    }
                }
            }
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp")) {
            if (lower.endsWith("." + ext)) {
                return "image/" + (ext.equals("jpg") ? "jpeg" : ext);
            }
        }
        return null;
    }
}
