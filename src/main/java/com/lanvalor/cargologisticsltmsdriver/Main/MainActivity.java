/*
 * Builds a fixed bottom bar with one tab per entry in NAMES. Selecting a tab, or tapping the
 * current one again, starts the matching class from SCREENS, so each tap opens a new screen
 * instead of swapping content in this one. The login check runs after the bar is set up.
 */
package com.lanvalor.cargologisticsltmsdriver.Main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.User.AddCardDetailActivity;
import com.lanvalor.cargologisticsltmsdriver.User.BusAddActivity;
import com.lanvalor.cargologisticsltmsdriver.User.DriverActivity;
import com.lanvalor.cargologisticsltmsdriver.User.DriverAddActivity;
import com.lanvalor.cargologisticsltmsdriver.User.ModInfoActivity;
import com.lanvalor.cargologisticsltmsdriver.User.TeamAutherActivity;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.login.LoginActivity;

/**
 * The launcher: a bottom bar that opens the driver's screens; without a session it opens the login.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    @BindView(R.id.mframe)
    FrameLayout frameLayout;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;

    /**
     * Parallel to NAMES: the tab at position i starts SCREENS[i], so both arrays must keep the
     * same length and order. For example, position 1 ('司机认证') opens DriverActivity and position 6
     * opens LoginActivity.
     */
    private static final Class<?>[] SCREENS = {ModInfoActivity.class, DriverActivity.class,
            TeamAutherActivity.class, DriverAddActivity.class, BusAddActivity.class,
            AddCardDetailActivity.class, LoginActivity.class};
    private static final String[] NAMES = {"我的", "司机认证", "车队认证", "添加司机", "添加车辆", "添加银行卡", "登录"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        for (String name : NAMES) {
            // All tabs share the same icon; items must be added before initialise() for the bar to
            // show them.
            bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.default_person_icon, name));
        }
        bottomNavigationBar.initialise();
        bottomNavigationBar.setTabSelectedListener(this);
        if (!isLogin()) {
            overlay(LoginActivity.class);
        }
    }

    @Override
    public void onTabSelected(int position) {
        // position comes from the bar and is below NAMES.length. If SCREENS were shorter than
        // NAMES, this would throw ArrayIndexOutOfBoundsException.
        startActivity(new Intent(this, SCREENS[position]));
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
        // Treats a second tap on the current tab like a new selection, so that screen is opened
        // again.
        onTabSelected(position);
    }
}
