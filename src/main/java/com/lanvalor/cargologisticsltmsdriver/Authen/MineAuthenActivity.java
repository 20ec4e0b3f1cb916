/*
 * Picks the OCR type for each certification photo slot, which decides whether PhotoUploadActivity
 * recognises the uploaded image before returning.
 */
package com.lanvalor.cargologisticsltmsdriver.Authen;

/** Photo upload for the driver certification screen (DriverActivity), CODE "0".."11". */
public class MineAuthenActivity extends PhotoUploadActivity {
    @Override
    protected String ocrType(String code) {
        switch (code) {
            case "0": return "ocrVehicleLicense";
            case "1": return "ocrDriverLicense";
            case "2": return "ocrIdCardFront";
            case "4": return OCR_ROAD_TRANSPORT;
            // Codes 3 and 5 to 11, and any unknown code, upload without OCR.
            default: return null;
        }
    }
}
