package com.lanvalor.cargologisticsltmsdriver.Authen;

/** Photo upload for the add-vehicle screen (BusAddActivity), CODE "0".."5". */
public class AddBusActivity extends PhotoUploadActivity {
    @Override
    protected String ocrType(String code) {
        switch (code) {
            case "0": return "ocrVehicleLicense";
            case "1": return OCR_ROAD_TRANSPORT;
            default: return null;
        }
    }
}
