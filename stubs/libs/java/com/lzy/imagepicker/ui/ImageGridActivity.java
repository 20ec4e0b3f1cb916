/*
 * Reads only the top level of the public Pictures folder instead of querying MediaStore, so images
 * in subfolders or other folders are not listed, and ImagePicker's select limit is never read, so
 * one tap always returns exactly one image.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for imagepicker's ImageGridActivity (not the real library): lists the png/jpg/jpeg files
 * of the public Pictures directory by name; tapping one returns it as the single picked image.
 * The camera mode (extra "TAKE") shows the same list.
 */
public class ImageGridActivity extends Activity {
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getBooleanExtra("TAKE", false) ? "拍照" : "选择图片");

        File[] all = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (all != null) {
            for (File f : all) {
                String n = f.getName().toLowerCase();
                if (f.isFile() && (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg"))) {
                    files.add(f);
                }
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return a.getName().compareTo(b.getName());
            }
        });
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }

        FrameLayout root = new FrameLayout(this);
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = new ImageItem();
                item.path = files.get(position).getAbsolutePath();
                ArrayList<ImageItem> picked = new ArrayList<>();
                picked.add(item);
                Intent data = new Intent();
                data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked);
                setResult(ImagePicker.RESULT_CODE_ITEMS, data);
                finish();
            }
        });
        setContentView(root);
    }
}
