/*
 * Driver record model read through getters only; InfoBean.DataBean extends its DataBean, so every
 * field here is also part of the driver/team information answer and any change here reaches both.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

/** Driver record answer (driver_edit/{code}). */
public class DriverEdit {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Fields are private, so the subclass in InfoBean reaches them only through these getters.
     */
    public static class DataBean {
        /**
         * Region is kept as a code and a name at each of three levels, province, city and county,
         * with nothing here keeping each code and its name in step.
         */
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        /**
         * Each document has its image, number and dates in separate fields, e.g. driverLicenseImg,
         * driverLicense, driverLicenseFromDate and driverLicenseDueDate; any of them may be null
         * on its own.
         */
        private String driverImg;
        /**
         * Dates are raw strings; nothing checks that a from date comes before its due date.
         */
        private String driverLicenseDueDate;
        private String driverLicenseFromDate;
        private String driverLicenseImg;
        private String driverLicense;
        private String homeAddress;
        private String identificationBackImg;
        private String identificationImg;
        private String identificationNumber;
        private String issuingOrganizations;
        private String name;
        private String password;
        private String phone;
        private String provinceCode;
        private String provinceName;
        private String vehicleClass;
        private String workCompany;
        private String workLicenseDueDate;
        private String workLicenseImg;
        private String workLicense;

        /**
         * Getters return the stored values as is; a field the answer lacks reads as null.
         */
        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getDriverImg() {
            return driverImg;
        }

        public String getDriverLicenseDueDate() {
            return driverLicenseDueDate;
        }

        public String getDriverLicenseFromDate() {
            return driverLicenseFromDate;
        }

        public String getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public String getIdentificationBackImg() {
            return identificationBackImg;
        }

        public String getIdentificationImg() {
            return identificationImg;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getWorkCompany() {
            return workCompany;
        }

        public String getWorkLicenseDueDate() {
            return workLicenseDueDate;
        }

        public String getWorkLicenseImg() {
            return workLicenseImg;
        }

        public String getWorkLicense() {
            return workLicense;
        }
    }
}
