/*
 * Drives the bank-card screen reached from the bottom bar after a password login, filling pickers
 * and fields through the phone helper. Each test reads back both the screen and the card the
 * server stored for the account. cardScreen opens the screen, and submit taps it and returns the
 * toast that tap produced. Each test uses its own mobile number, so accounts and their card lists
 * never overlap.
 */
package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvalor.cargologisticsltmsdriver.Main.MainActivity;
import com.lanvalor.cargologisticsltmsdriver.User.AddCardDetailActivity;

import java.io.File;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import stubs.device.Phone;

/** Bank card screen: add a bank card, read a card photo (AddCardDetailActivity, bottom bar tab 5). */
public class BankCardTest extends AppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static Phone cardScreen(String mobile) {
        Phone phone = loggedIn(mobile, "pass1234").pick(5);
        assertTrue(phone.current() instanceof AddCardDetailActivity);
        return phone;
    }

    /**
     * Robolectric's toast record is cleared before the tap, so the toast read back belongs to this
     * submission and not to an earlier one.
     */
    private static String submit(Phone phone) {
        ShadowToast.reset();
        phone.tap("submit");
        return phone.lastToast();
    }

    @Test
    public void addCard() {
        Phone phone = cardScreen("13906000001");
        // Bank, card type and region come from pickers; the region picker takes two indexes,
        // province then city, and 6, 1 gives 广东省深圳市.
        phone.tap("ll_kaihu").pick(4).tap("ll_style").pick(1).tap("ll_privo").pick(6, 1);
        assertEquals("招商银行", text(phone, "id_name"));
        assertEquals("广东省深圳市", text(phone, "city"));
        phone.type("idcard_num", "6214837550123453").type("idcard_wang", "南山支行")
                .type("idcard_name", "张三").type("idcard_tel", "13906000001");
        assertEquals("添加成功", submit(phone));
        assertTrue(phone.current() instanceof MainActivity);
        // The account held no card before, so the new one is at index 0, carrying the bank code
        // and region codes the app sent.
        Map<String, String> card = server.account("13906000001").cards.get(0);
        assertEquals("6214837550123453", card.get("account"));
        assertEquals("招商银行", card.get("bankName"));
        assertEquals("CMB", card.get("bankNo"));
        assertEquals("2", card.get("type"));
        assertEquals("广东省深圳市", card.get("accountCity"));
        assertEquals("440000", card.get("provinceCode"));
        assertEquals("440300", card.get("cityCode"));
    }

    @Test
    public void readCardPhoto() throws Exception {
        Phone phone = cardScreen("13906000002");
        phone.photo(Png.write(new File(tmp.getRoot(), "card.png"), map("bankName", "中国银行", "bankCardNumber", "6214837550123453")));
        // Source 1 is the album, as in AppTest.upload, and index 0 is the single picture this test
        // put on the phone; its text chunks carry the recognised bank name and number.
        phone.tap("shibie").pick(1).pick(0);
        assertEquals("识别成功", phone.lastToast());
        assertEquals("中国银行", text(phone, "id_name"));
        assertEquals("6214837550123453", text(phone, "idcard_num"));
    }

    @Test
    public void submitChecks() {
        Phone phone = cardScreen("13906000003");
        phone.type("idcard_num", "6214837550123454").type("idcard_wang", "支行")
                .type("idcard_name", "王五").type("idcard_tel", "13906000003");
        assertEquals("Luhn", "银行卡不符合规则", submit(phone));
        phone.type("idcard_num", "6214837550123453").type("idcard_tel", "1390600000");
        assertEquals("phone", "请输入正确的手机号", submit(phone));
        phone.type("idcard_tel", "13906000003");
        // The earlier submits also had no bank chosen, so the card-number and phone checks run
        // before this completeness check.
        assertEquals("no bank", "请完善信息", submit(phone));
        assertTrue(phone.current() instanceof AddCardDetailActivity);
        assertTrue(server.account("13906000003").cards.isEmpty());
    }
}
