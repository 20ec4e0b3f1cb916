/*
 * Builds the launcher under Robolectric with no login token stored and checks three things: the
 * bottom bar is visible, the window asks for dark status-bar icons, and the first activity it
 * starts is the login screen.
 */
package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvalor.cargologisticsltmsdriver.Main.MainActivity;
import com.lanvalor.cargologisticsltmsdriver.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher shows its bottom bar with dark status-bar text and, with no token stored, opens the login. */
public class AppStartTest extends AppTest {

    @Test
    public void launcherOpensLoginWithoutToken() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        assertTrue(bar.isShown());
        int flags = main.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // Robolectric records started activities rather than running them, so the next recorded
        // intent shows where the launcher sent the user.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
