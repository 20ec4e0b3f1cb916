package com.lanvalor.cargologisticsltmsdriver.Authen;

/** Photo upload for the fleet certification screen (TeamAutherActivity), CODE "0".."3". */
public class TeamAuActivity extends PhotoUploadActivity {
    @Override
    protected String title(String code) {
        switch (code) {
            case "0": return "身份证正面";
            case "1": return "营业执照";
            case "2": return "道路经营许可证";
            case "3": return "身份证反面";
            default: return "上传照片";
        }
    }

    @Override
    protected String ocrType(String code) {
        switch (code) {
            case "0": return "ocrIdCardFront";
            case "1": return "ocrBusinessLicense";
            default: return null;
        }
    }
}
