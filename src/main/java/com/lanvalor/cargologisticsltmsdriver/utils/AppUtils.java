package com.lanvalor.cargologisticsltmsdriver.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

/** Small screen helpers: hiding the soft keyboard and checking a licence plate's format. */
public class AppUtils {
    private static final Pattern PLATE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z]"
                    + "([A-Z0-9]{5}|[A-Z0-9]{6}|[A-Z0-9]{4}[挂学])$");

    public static void hideKeyBord(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** True when the text is a mainland plate (ordinary, new-energy, or trailer/learner form). */
    public static boolean is_Car_number_NO(String plate) {
        return plate != null && PLATE.matcher(plate).matches();
    }
}
