package com.lanvalor.cargologisticsltmsdriver.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;

/**
 * Base of every screen: title bar, toasts, the loading indicator and the session check.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarLightMode(this);
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    public void loading(boolean show) {
        if (show) {
            if (progress == null) {
                progress = new ProgressDialog(this);
                progress.setMessage("加载中...");
            }
            progress.show();
        } else if (progress != null) {
            progress.dismiss();
        }
    }

    public void finishMe() {
        loading(false);
        finish();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void overlay(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /** A session exists when a token is stored. */
    public boolean isLogin() {
        return !TextUtils.isEmpty(MyPreferenceManager.getString("token", ""));
    }

    /** Shows the title and, at the right of the title bar, a text (id title_right) that runs onRight. */
    public void setTitleWithRightText(String title, String rightText, View.OnClickListener onRight) {
        setTitle(title);
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return;
        }
        TextView right = new TextView(this);
        right.setId(R.id.title_right);
        right.setText(rightText);
        right.setPadding(24, 0, 24, 0);
        right.setOnClickListener(onRight);
        bar.setDisplayShowCustomEnabled(true);
        bar.setCustomView(right, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Gives the screen dark status-bar text (light status bar). Runs in onCreate for every screen;
     * DriverActivity and TeamAutherActivity override it to keep their red bar with light text.
     */
    public void StatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
