/*
 * Runs the Luhn check on 13 to 19 digits, returning the string "true" or an error text.
 */
package com.lanvalor.cargologisticsltmsdriver.utils;

/** Bank card number check (Luhn): "true" when valid, otherwise the reason. */
public class yinhang {
    public static String luhmCheck(String cardNo) {
        if (cardNo == null || !cardNo.matches("^\\d{13,19}$")) {
            return "银行卡号格式错误";
        }
        int sum = 0;
        boolean twice = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int d = cardNo.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            // Every second digit from the right is doubled: "0000000000091" gives 1 + (18 - 9) =
            // 10, which passes.
            twice = !twice;
        }
        return sum % 10 == 0 ? "true" : "银行卡号校验失败";
    }
}
