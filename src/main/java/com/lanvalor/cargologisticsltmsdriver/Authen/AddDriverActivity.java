package com.lanvalor.cargologisticsltmsdriver.Authen;

/** Photo upload for the add-driver screen (DriverAddActivity), CODE "0".."4". */
public class AddDriverActivity extends PhotoUploadActivity {
    @Override
    protected String ocrType(String code) {
        switch (code) {
            case "0": return "ocrDriverLicense";
            case "1": return "ocrIdCardFront";
            default: return null;
        }
    }
}
