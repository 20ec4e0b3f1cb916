/*
 * Opens two screens directly by class name with no extras and checks only that their views are
 * bound. Each listed view must be shown and must have the expected widget type, and the back view
 * must finish the screen.
 */
package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import org.junit.Test;

import stubs.device.Phone;

/** The two screens that only bind their views (HaveJoinActivity, HuoYuanDetailActivity), opened by class name without extras. */
public class BindingOnlyScreensTest extends AppTest {

    /** The bound view is shown, with its bound type. */
    private static void shows(Phone phone, String id, Class<? extends View> type) {
        View v = phone.view(id);
        assertTrue(id, v.isShown() && type.isInstance(v));
    }

    /**
     * Back must destroy the screen and leave a different activity in front; a back view that only
     * hid content would not pass.
     */
    private static void backCloses(Phone phone, Activity screen) {
        phone.tap("back");
        assertTrue(screen.isDestroyed());
        assertNotSame(screen, phone.current());
    }

    @Test
    public void haveJoin() {
        Phone phone = Phone.start().open("User.HaveJoinActivity", null);
        Activity screen = phone.current();
        shows(phone, "lRrcyclerView", LRecyclerView.class);
        shows(phone, "img_search", ImageView.class);
        backCloses(phone, screen);
    }

    @Test
    public void huoYuanDetail() {
        Phone phone = Phone.start().open("User.HuoYuanDetailActivity", null);
        Activity screen = phone.current();
        shows(phone, "danhao", TextView.class);
        shows(phone, "et_num", EditText.class);
        shows(phone, "sure", LinearLayout.class);
        // The date chosen in the picker opened from ll_time is written into tv_time in the same
        // yyyy-MM-dd form.
        phone.tap("ll_time").date("2026-08-15");
        assertEquals("2026-08-15", text(phone, "tv_time"));
        backCloses(phone, screen);
    }
}
