package com.lanvalor.cargologisticsltmsdriver.Authen;

/** Photo upload for the add-vehicle screen (BusAddActivity), CODE "0".."5". */
public class AddBusActivity extends PhotoUploadActivity {
    @Override
    protected String title(String code) {
        switch (code) {
            case "0": return "行驶证";
            case "1": return "道路运输证";
            case "2": return "车辆照片";
            case "3": return "挂车行驶证";
            case "4": return "挂车道路运输证";
            case "5": return "挂车照片";
            default: return "上传照片";
        }
    }

    @Override
    protected String ocrType(String code) {
        switch (code) {
            case "0": return "ocrVehicleLicense";
            case "1": return OCR_ROAD_TRANSPORT;
            default: return null;
        }
    }
}
