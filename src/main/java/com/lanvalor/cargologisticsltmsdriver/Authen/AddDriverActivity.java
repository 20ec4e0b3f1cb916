package com.lanvalor.cargologisticsltmsdriver.Authen;

/** Photo upload for the add-driver screen (DriverAddActivity), CODE "0".."4". */
public class AddDriverActivity extends PhotoUploadActivity {
    @Override
    protected String title(String code) {
        switch (code) {
            case "0": return "驾驶证";
            case "1": return "身份证正面";
            case "2": return "身份证反面";
            case "3": return "司机照片";
            case "4": return "从业资格证";
            default: return "上传照片";
        }
    }

    @Override
    protected String ocrType(String code) {
        switch (code) {
            case "0": return "ocrDriverLicense";
            case "1": return "ocrIdCardFront";
            default: return null;
        }
    }
}
