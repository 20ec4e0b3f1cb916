/*
 * Three-level OCR answer, OcrBean, DataBean and DataBeanX; PhotoUploadActivity treats it as
 * recognised only when both inner levels are non-null, then sends the whole object as the ocrBean
 * extra.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

import java.io.Serializable;

/** OCR answer: data.data holds the recognised fields (Serializable, passed as an Intent extra). */
public class OcrBean implements Serializable {
    /**
     * Every level implements Serializable and holds only Strings or the next level, which lets the
     * whole tree go into an Intent; a field of a non-serializable type would make that fail at
     * runtime.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * When this is null PhotoUploadActivity drops the whole answer and returns only the URL.
         */
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        /**
         * Nested two levels down, so it is written OcrBean.DataBean.DataBeanX.
         */
        public static class DataBeanX implements Serializable {
            /**
             * One flat field set shared by every non-list OCR type; whatever an answer omits stays
             * null, so readers check each field.
             */
            private String address;
            private String bankCardNumber;
            private String bankName;
            private String canDrivingType;
            /**
             * Region as code/name pairs at three levels, the same shape as DriverEdit.DataBean.
             */
            private String cityCode;
            private String cityName;
            private String companyName;
            private String countyCode;
            private String countyName;
            private String creditNum;
            /**
             * Dates such as dateOfIssue, firstDate, registrationDate and validDate are raw strings
             * with no format check.
             */
            private String dateOfIssue;
            private String firstDate;
            private String identificationNumber;
            private String identity;
            private String legalPerson;
            private String name;
            private String owner;
            private String plateNumber;
            private String provinceCode;
            private String provinceName;
            private String registrationDate;
            private String useNature;
            private String validDate;

            /**
             * Getters return the stored values as is; a field absent from the answer reads as
             * null.
             */
            public String getAddress() {
                return address;
            }

            public String getBankCardNumber() {
                return bankCardNumber;
            }

            public String getBankName() {
                return bankName;
            }

            public String getCanDrivingType() {
                return canDrivingType;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public String getCountyName() {
                return countyName;
            }

            public String getCreditNum() {
                return creditNum;
            }

            public String getDateOfIssue() {
                return dateOfIssue;
            }

            public String getFirstDate() {
                return firstDate;
            }

            public String getIdentificationNumber() {
                return identificationNumber;
            }

            public String getIdentity() {
                return identity;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public String getName() {
                return name;
            }

            public String getOwner() {
                return owner;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getRegistrationDate() {
                return registrationDate;
            }

            public String getUseNature() {
                return useNature;
            }

            public String getValidDate() {
                return validDate;
            }
        }
    }
}
