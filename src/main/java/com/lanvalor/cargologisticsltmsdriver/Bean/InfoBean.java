/*
 * Certification information model: its DataBean inherits every driver field from
 * DriverEdit.DataBean, adds status, business licence and vehicle label fields, and nests a whole
 * vehicle record as vehicleVO.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

/** Driver/team information answer (info, DraftList): data, with the vehicle in data.vehicleVO (fields as in a vehicle record). */
public class InfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The driver fields as in a driver record, plus the certification's own. */
    public static class DataBean extends DriverEdit.DataBean {
        /**
         * authStatus is kept as a raw String; no set of allowed values is enforced here.
         */
        private String authStatus;
        /**
         * Business licence, legal person and link man fields live in the same flat object as the
         * driver fields, so one answer type covers both driver and team.
         */
        private String businessLicenseImg;
        private String businessLicenseNumber;
        private String headImg;
        private String id;
        private String legalPerson;
        private String linkMan;
        private String remark;
        private String roadPermitNumberImg;
        private String roadPermitNumber;
        /**
         * These top-level *Name labels repeat ones CarEdit.DataBean also carries inside vehicleVO,
         * such as vehicleLicenseColorName; the two copies are read separately and need not agree.
         */
        private String vehicleClassificationName;
        private String vehicleEnergyTypeName;
        private String vehicleHeightName;
        private String vehicleLengthName;
        private String vehicleLicenseColorName;
        private String vehicleLoadWeightName;
        private String vehicleSelfRespectName;
        private String vehicleTotalWeightName;
        private String vehicleWidthName;
        /**
         * Typed as the vehicle record's DataBean, so a change there alters this answer too; it is
         * null when the answer has no vehicle, so callers check it before reading vehicle fields.
         */
        private CarEdit.DataBean vehicleVO;

        /**
         * Getters return stored values; missing fields read as null.
         */
        public String getAuthStatus() {
            return authStatus;
        }

        public String getBusinessLicenseImg() {
            return businessLicenseImg;
        }

        public String getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getId() {
            return id;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getRemark() {
            return remark;
        }

        public String getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public String getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public String getVehicleClassificationName() {
            return vehicleClassificationName;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public String getVehicleHeightName() {
            return vehicleHeightName;
        }

        public String getVehicleLengthName() {
            return vehicleLengthName;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getVehicleLoadWeightName() {
            return vehicleLoadWeightName;
        }

        public String getVehicleSelfRespectName() {
            return vehicleSelfRespectName;
        }

        public String getVehicleTotalWeightName() {
            return vehicleTotalWeightName;
        }

        public String getVehicleWidthName() {
            return vehicleWidthName;
        }

        /**
         * Returns the nested object itself, not a copy.
         */
        public CarEdit.DataBean getVehicleVO() {
            return vehicleVO;
        }
    }
}
