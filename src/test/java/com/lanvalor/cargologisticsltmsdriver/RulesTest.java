/*
 * Checks the validators behind the forms: mobile numbers, 18- and 15-digit ID numbers, the
 * bank-card Luhn check (which returns a string), and plate numbers, including new-energy and
 * trailer plates.
 */
package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.lanvalor.cargologisticsltmsdriver.utils.AppUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.Validation;
import com.lanvalor.cargologisticsltmsdriver.utils.yinhang;

import org.junit.Test;

/** The shared rules that the forms rest on. */
public class RulesTest {

    @Test
    public void mobileNumbers() {
        assertTrue(Validation.isMobile("13800138000"));
        // Eleven digits but rejected, so the second digit is checked too, not only the leading 1
        // and the length.
        assertFalse(Validation.isMobile("12800138000"));
        assertFalse(Validation.isMobile("1380013800"));
        assertFalse(Validation.isMobile(null));
    }

    @Test
    public void idNumbers() {
        assertTrue(Validation.isIdCard("11010519491231002X"));
        assertTrue(Validation.isIdCard("11010519491231002x"));
        assertFalse("wrong check digit", Validation.isIdCard("110105194912310021"));
        assertFalse("no such date", Validation.isIdCard("110105194902300020"));
        // 15-digit form with a two-digit year: 49, 12, 31 are accepted, while the next line's
        // month 13 is rejected.
        assertTrue(Validation.isIdCard("110105491231002"));
        assertFalse(Validation.isIdCard("110105491331002"));
    }

    @Test
    public void bankCardsPassTheLuhnCheck() {
        // luhmCheck returns a String; failing cards are only asserted to be not "true", so what
        // they return instead is not pinned here.
        assertEquals("true", yinhang.luhmCheck("6222020200112345679"));
        assertNotEquals("true", yinhang.luhmCheck("6222020200112345678"));
        assertNotEquals("true", yinhang.luhmCheck("6222abc"));
    }

    @Test
    public void plates() {
        assertTrue(AppUtils.is_Car_number_NO("京A12345"));
        assertTrue("new energy", AppUtils.is_Car_number_NO("粤BD12345"));
        assertTrue("trailer", AppUtils.is_Car_number_NO("沪A1234挂"));
        assertFalse(AppUtils.is_Car_number_NO("A12345"));
        assertFalse(AppUtils.is_Car_number_NO("京A1234"));
    }
}
