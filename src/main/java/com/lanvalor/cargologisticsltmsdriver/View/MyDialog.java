/*
 * Builds a confirmation dialog in code, stacking the title, the message, a cancel button and a
 * confirm button vertically.
 */
package com.lanvalor.cargologisticsltmsdriver.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Confirmation dialog: title, message, "取消" (id button2, closes) and "确定" (id button1, runs the given listener). */
public class MyDialog extends Dialog {
    public MyDialog(Context context, int themeResId, String title, String message, View.OnClickListener onConfirm) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        root.addView(messageView);
        Button cancel = new Button(context);
        // The platform ids button2 and button1 give the two buttons fixed ids that callers and
        // tests can look up; the logout test in AccountTest taps button1.
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        Button confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        // Only the given listener runs on confirm; nothing here dismisses the dialog, so that
        // listener decides whether to close it.
        confirm.setOnClickListener(onConfirm);
        root.addView(confirm);
        setContentView(root);
    }
}
