package com.lanvalor.cargologisticsltmsdriver.Authen;

/** Photo upload for the fleet certification screen (TeamAutherActivity), CODE "0".."3". */
public class TeamAuActivity extends PhotoUploadActivity {
    @Override
    protected String ocrType(String code) {
        switch (code) {
            case "0": return "ocrIdCardFront";
            case "1": return "ocrBusinessLicense";
            default: return null;
        }
    }
}
