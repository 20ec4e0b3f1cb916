/*
 * Personal centre model with getters only; UserInfoBean reads the same answer but keeps code, auth
 * status and track ids instead.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

/** Personal centre answer (me_center): head image, name, phone. */
public class UserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headImg;
        private String name;
        private String phone;

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
