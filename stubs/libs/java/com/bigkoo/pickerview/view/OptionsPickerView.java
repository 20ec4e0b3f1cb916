/*
 * Each show() builds a new Dialog of NumberPickers instead of the library's wheel views, and fill
 * sets every level to its first item, so earlier choices are not kept between shows and there is
 * no way to preselect options.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not the real library): show() opens a Dialog
 * with one NumberPicker per level (1 to 3) and a "确定" button that reports the chosen indexes.
 * Changing a level refreshes the levels below it.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle(title);
        final int levels = items3 != null ? 3 : items2 != null ? 2 : 1;
        final NumberPicker[] pickers = new NumberPicker[levels];
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < levels; i++) {
            pickers[i] = new NumberPicker(context);
            row.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        fill(pickers[0], items1);
        refresh(pickers);
        pickers[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refresh(pickers);
            }
        });
        if (levels > 1) {
            pickers[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (levels > 2) {
                        fill(pickers[2], level3(pickers[0].getValue(), newVal));
                    }
                }
            });
        }
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onOptionsSelect(pickers[0].getValue(),
                        levels > 1 ? pickers[1].getValue() : 0,
                        levels > 2 ? pickers[2].getValue() : 0, v);
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(row);
        root.addView(ok);
        dialog.setContentView(root);
        dialog.show();
    }

    /** Refills levels 2 and 3 from the current level-1 (and then level-2) choice. */
    private void refresh(NumberPicker[] pickers) {
        int o1 = pickers[0].getValue();
        if (pickers.length > 1) {
            fill(pickers[1], items2 != null && o1 < items2.size() ? items2.get(o1) : null);
        }
        if (pickers.length > 2) {
            fill(pickers[2], level3(o1, pickers[1].getValue()));
        }
    }

    private List<T> level3(int o1, int o2) {
        if (items3 == null || o1 >= items3.size() || items3.get(o1) == null || o2 >= items3.get(o1).size()) {
            return null;
        }
        return items3.get(o1).get(o2);
    }

    /** Shows the items' toString(); an empty or null list shows one blank entry. */
    private static void fill(NumberPicker picker, List<?> items) {
        String[] names;
        if (items == null || items.isEmpty()) {
            names = new String[]{""};
        } else {
            names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = String.valueOf(items.get(i));
            }
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}
