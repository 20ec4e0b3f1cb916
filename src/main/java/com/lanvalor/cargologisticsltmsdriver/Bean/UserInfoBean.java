package com.lanvalor.cargologisticsltmsdriver.Bean;

/** The me_center (personal centre) answer read after login or registration: the user's code, auth status and track ids. */
public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String amapSid;
        private String amapTid;
        private String amapTrid;
        private String authStatus;
        private String code;

        public String getAmapSid() {
            return amapSid;
        }

        public String getAmapTid() {
            return amapTid;
        }

        public String getAmapTrid() {
            return amapTrid;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public String getCode() {
            return code;
        }
    }
}
