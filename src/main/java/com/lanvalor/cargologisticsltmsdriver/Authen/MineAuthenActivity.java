package com.lanvalor.cargologisticsltmsdriver.Authen;

/** Photo upload for the driver certification screen (DriverActivity), CODE "0".."11". */
public class MineAuthenActivity extends PhotoUploadActivity {
    @Override
    protected String title(String code) {
        switch (code) {
            case "0": return "行驶证";
            case "1": return "驾驶证";
            case "2": return "身份证正面";
            case "3": return "身份证反面";
            case "4": return "道路运输证";
            case "5": return "从业资格证";
            case "6": return "司机照片";
            case "7": return "挂车行驶证";
            case "8": return "挂车营运证";
            case "9": return "车辆照片";
            case "10": return "挂车照片";
            case "11": return "道路经营许可证";
            default: return "上传照片";
        }
    }

    @Override
    protected String ocrType(String code) {
        switch (code) {
            case "0": return "ocrVehicleLicense";
            case "1": return "ocrDriverLicense";
            case "2": return "ocrIdCardFront";
            case "4": return OCR_ROAD_TRANSPORT;
            default: return null;
        }
    }
}
