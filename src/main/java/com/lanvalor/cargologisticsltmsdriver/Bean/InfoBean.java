package com.lanvalor.cargologisticsltmsdriver.Bean;

/** Driver/team information answer (info, DraftList): data, with the vehicle in data.vehicleVO. */
public class InfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String authStatus;
        private String businessLicenseImg;
        private String businessLicenseNumber;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private String driverImg;
        private String driverLicenseDueDate;
        private String driverLicenseFromDate;
        private String driverLicenseImg;
        private String driverLicense;
        private String headImg;
        private String homeAddress;
        private String identificationBackImg;
        private String identificationImg;
        private String identificationNumber;
        private String id;
        private String issuingOrganizations;
        private String legalPerson;
        private String linkMan;
        private String name;
        private String phone;
        private String provinceCode;
        private String provinceName;
        private String remark;
        private String roadPermitNumberImg;
        private String roadPermitNumber;
        private String vehicleClassificationName;
        private String vehicleClass;
        private String vehicleEnergyTypeName;
        private String vehicleHeightName;
        private String vehicleLengthName;
        private String vehicleLicenseColorName;
        private String vehicleLoadWeightName;
        private String vehicleSelfRespectName;
        private String vehicleTotalWeightName;
        private String vehicleWidthName;
        private String workCompany;
        private String workLicenseDueDate;
        private String workLicenseImg;
        private String workLicense;
        private VehicleVOBean vehicleVO;

        public String getAuthStatus() {
            return authStatus;
        }

        public String getBusinessLicenseImg() {
            return businessLicenseImg;
        }

        public String getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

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

        public String getHeadImg() {
            return headImg;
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

        public String getId() {
            return id;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getName() {
            return name;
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

        public String getVehicleClass() {
            return vehicleClass;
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

        public VehicleVOBean getVehicleVO() {
            return vehicleVO;
        }
    }

    public static class VehicleVOBean {
        private String classificationCode;
        private String code;
        private String height;
        private int isHasTrailer;
        private String issueDate;
        private String issuingOrganizations;
        private String length;
        private String licenseNumber;
        private String loadWeight;
        private String owner;
        private String registerDate;
        private String roadTransportCertificateDate;
        private String roadTransportCertificateImg;
        private String roadTransportCertificateNumber;
        private String selfRespect;
        private String totalWeight;
        private String trailerNum;
        private String trailerRoadTransport;
        private String trailerRoadTransportCertificateImg;
        private String trailerVehicleImg;
        private String trailerVehicleLicenseImg;
        private String useCharacter;
        private String vehicleEnergyType;
        private String vehicleImg;
        private String vehicleLicense;
        private String vehicleLicenseColor;
        private String vehicleLicenseDueDate;
        private String vehicleLicenseImg;
        private String vin;
        private String width;

        public String getClassificationCode() {
            return classificationCode;
        }

        public String getCode() {
            return code;
        }

        public String getHeight() {
            return height;
        }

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

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getLoadWeight() {
            return loadWeight;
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

        public String getTotalWeight() {
            return totalWeight;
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

        public String getVehicleImg() {
            return vehicleImg;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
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
    }
}
