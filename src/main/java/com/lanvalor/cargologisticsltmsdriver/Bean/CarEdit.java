/*
 * Vehicle record model read through getters only: no setter or constructor writes a field, so
 * values can only arrive by a parser that fills private fields. Its DataBean is also the type of
 * InfoBean's vehicleVO, so adding, renaming or retyping a field here changes how both answers are
 * read.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

/** Vehicle record answer (bus_vehicle/{code}): data holds each value and its display name. */
public class CarEdit {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Code/Name pairs: classificationCode, height, length, loadWeight, selfRespect,
         * totalWeight, vehicleEnergyType, vehicleLicenseColor and width each have a matching *Name
         * field, and the two are stored and read separately.
         */
        private String classificationCode;
        private String classificationCodeName;
        private String code;
        /**
         * Sizes and weights are Strings, not numbers, so any arithmetic needs parsing by the
         * caller; an absent value stays null.
         */
        private String height;
        private String heightName;
        /**
         * The only primitive field: if the answer omits it, it keeps Java's default 0, which looks
         * the same as an explicit 0.
         */
        private int isHasTrailer;
        /**
         * Dates such as issueDate, registerDate and the due dates are kept as raw strings with no
         * format or range check.
         */
        private String issueDate;
        private String issuingOrganizations;
        private String length;
        private String lengthName;
        private String licenseNumber;
        private String loadWeight;
        private String loadWeightName;
        private String owner;
        private String registerDate;
        /**
         * roadTransportCertificateDate, roadTransportCertificateImg and
         * roadTransportCertificateNumber describe one certificate but are independent fields, any
         * of which may be null on its own.
         */
        private String roadTransportCertificateDate;
        private String roadTransportCertificateImg;
        private String roadTransportCertificateNumber;
        private String selfRespect;
        private String selfRespectName;
        private String totalWeight;
        private String totalWeightName;
        /**
         * Trailer fields sit beside the main vehicle's own; nothing here ties them to
         * isHasTrailer, so they may be set or null whatever its value.
         */
        private String trailerNum;
        private String trailerRoadTransport;
        private String trailerRoadTransportCertificateImg;
        private String trailerVehicleImg;
        private String trailerVehicleLicenseImg;
        private String useCharacter;
        private String vehicleEnergyType;
        private String vehicleEnergyTypeName;
        private String vehicleImg;
        private String vehicleLicense;
        private String vehicleLicenseColor;
        private String vehicleLicenseColorName;
        private String vehicleLicenseDueDate;
        private String vehicleLicenseImg;
        private String vin;
        private String width;
        private String widthName;

        /**
         * Each getter returns the stored value as is, with no copy or default, so a missing String
         * field reads as null.
         */
        public String getClassificationCode() {
            return classificationCode;
        }

        public String getClassificationCodeName() {
            return classificationCodeName;
        }

        public String getCode() {
            return code;
        }

        public String getHeight() {
            return height;
        }

        public String getHeightName() {
            return heightName;
        }

        /**
         * Returns the primitive, so callers need no null check, unlike every other getter here.
         */
        public int getIsHasTrailer() {
            return isHasTrailer;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getLength() {
            return length;
        }

        public String getLengthName() {
            return lengthName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getLoadWeight() {
            return loadWeight;
        }

        public String getLoadWeightName() {
            return loadWeightName;
        }

        public String getOwner() {
            return owner;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getRoadTransportCertificateDate() {
            return roadTransportCertificateDate;
        }

        public String getRoadTransportCertificateImg() {
            return roadTransportCertificateImg;
        }

        public String getRoadTransportCertificateNumber() {
            return roadTransportCertificateNumber;
        }

        public String getSelfRespect() {
            return selfRespect;
        }

        public String getSelfRespectName() {
            return selfRespectName;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public String getTotalWeightName() {
            return totalWeightName;
        }

        public String getTrailerNum() {
            return trailerNum;
        }

        public String getTrailerRoadTransport() {
            return trailerRoadTransport;
        }

        public String getTrailerRoadTransportCertificateImg() {
            return trailerRoadTransportCertificateImg;
        }

        public String getTrailerVehicleImg() {
            return trailerVehicleImg;
        }

        public String getTrailerVehicleLicenseImg() {
            return trailerVehicleLicenseImg;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public String getVehicleImg() {
            return vehicleImg;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getVehicleLicenseDueDate() {
            return vehicleLicenseDueDate;
        }

        public String getVehicleLicenseImg() {
            return vehicleLicenseImg;
        }

        public String getVin() {
            return vin;
        }

        public String getWidth() {
            return width;
        }

        public String getWidthName() {
            return widthName;
        }
    }
}
