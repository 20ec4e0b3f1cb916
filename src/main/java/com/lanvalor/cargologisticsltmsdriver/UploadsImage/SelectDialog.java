/*
 * Builds its whole content in code, with no layout resource: a vertical LinearLayout holding a
 * ListView of the given names above a cancel Button. It uses the theme passed to the Dialog
 * constructor.
 */
package com.lanvalor.cargologisticsltmsdriver.UploadsImage;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

/** A list of choices (e.g. 拍照 / 相册) with a "取消" button; tapping a choice closes it and tells the listener. */
public class SelectDialog extends Dialog {

    /**
     * Receives the raw ListView click; position is the index into the names list given to the
     * constructor, e.g. 1 for the second entry.
     */
    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public SelectDialog(Activity activity, int themeResId, final SelectDialogListener listener, List<String> names) {
        super(activity, themeResId);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the listener runs, and a null listener just
                // closes it.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        root.addView(list);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the listener is not told.
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }
}
