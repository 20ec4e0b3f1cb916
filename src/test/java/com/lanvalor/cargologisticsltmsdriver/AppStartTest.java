package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvalor.cargologisticsltmsdriver.Main.MainActivity;
import com.lanvalor.cargologisticsltmsdriver.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1: the launcher shows its bottom bar and, with no token stored, opens the login. */
public class AppStartTest extends JobTest {

    @Test
    public void launcherOpensLoginWithoutToken() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        assertTrue(bar.isShown());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
