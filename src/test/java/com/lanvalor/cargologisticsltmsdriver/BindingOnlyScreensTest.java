package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import stubs.device.Phone;

/** Jobs 22 and 23: the two screens whose bindings alone are in the first commit, opened as the host opens them. */
public class BindingOnlyScreensTest extends JobTest {

    private static Activity openShowing(Phone phone, String activity, String... ids) {
        phone.open(activity, null);
        for (String id : ids) {
            assertTrue(id, phone.view(id).isShown());
        }
        return phone.current();
    }

    private static void backCloses(Phone phone, Activity screen) {
        phone.tap("back");
        assertTrue(screen.isDestroyed());
        assertNotSame(screen, phone.current());
    }

    @Test
    public void haveJoin() {
        Phone phone = Phone.start();
        Activity screen = openShowing(phone, "User.HaveJoinActivity",
                "lRrcyclerView", "default_img", "et_search", "img_search", "back");
        phone.tap("img_search");
        assertSame(screen, phone.current());
        backCloses(phone, screen);
    }

    @Test
    public void huoYuanDetail() {
        Phone phone = Phone.start();
        Activity screen = openShowing(phone, "User.HuoYuanDetailActivity", "danhao", "zhuang", "xie", "nick",
                "tel", "huowu", "xuqiu", "weijie", "zhong", "dun", "dunshu", "yunfei", "tv_yunfei", "juli", "xinxi",
                "zhuang_time", "xie_time", "fayun", "luhao", "yunshu", "tv_bian", "ll_num", "ll_che", "ll_price",
                "ll_time", "et_num", "et_che", "et_price", "lay_yunfei", "tv_time", "chengyun", "quan_ll", "tv_huowu",
                "huowu_price", "tv_toubao", "toubao_price", "lay_go_map", "sure", "back");
        phone.tap("ll_time").date("2026-08-15");
        assertEquals("2026-08-15", ((TextView) phone.view("tv_time")).getText().toString());
        phone.tap("sure").tap("lay_go_map");
        assertSame(screen, phone.current());
        backCloses(phone, screen);
    }
}
