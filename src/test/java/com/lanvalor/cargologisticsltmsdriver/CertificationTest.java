/*
 * Runs driver certification (bottom bar tab 1, DriverActivity) and fleet certification (tab 2,
 * TeamAutherActivity) end to end. photos() places PNGs whose text chunks carry recognition fields,
 * AppTest.upload feeds them into rows, and the test reads what they fill in. Saving a draft and
 * submitting are checked on the server's account through its draft, record and authStatus. The
 * rules tests seed a nearly complete draft or record and break the cached region list, then
 * trigger each validation toast in turn, which pins down the order the screens check in. A failure
 * test uses an expired token to show that failed requests still close the loading dialog.
 */
package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvalor.cargologisticsltmsdriver.Main.MainActivity;
import com.lanvalor.cargologisticsltmsdriver.User.DriverActivity;
import com.lanvalor.cargologisticsltmsdriver.User.TeamAutherActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import stubs.device.Phone;
import stubs.server.Account;

/** Driver and fleet certification, with photos through their photo screens. */
public class CertificationTest extends AppTest {
    /**
     * Toast after a successful certification submit, the same for driver and fleet; the screen
     * then returns to MainActivity.
     */
    static final String DONE = "信息已补充完整，请等待1到2个工作日平台进行审核!";
    /**
     * Toast when the chosen region stops at province or city instead of reaching a county or
     * district.
     */
    static final String COUNTY = "地区选择需要精确到县区，请选择详细地址";
    /**
     * Toast when the region picker is opened while the region list is being loaded again.
     */
    static final String RETRY = "地址解析中请稍后重试";

    @Test
    public void driverCertification() throws IOException {
        String mobile = "13952000001";
        Phone phone = loggedIn(mobile, "pass1234");
        // Pictures go onto the phone before any upload, since upload looks each one up by name in
        // the phone's Pictures folder.
        photos(phone);
        phone.pick(1);
        int flags = phone.current().getWindow().getDecorView().getSystemUiVisibility();
        // Unlike the launcher, the certification screen leaves the light-status-bar flag off.
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        upload(phone, "ll_fan", 1, "c_id.png");
        assertEquals("张三", text(phone, "nick"));
        // The ID card's province, city and county names are joined: 北京市 + 北京市 + 朝阳区 gives
        // 北京市北京市朝阳区.
        assertEquals("北京市北京市朝阳区", text(phone, "address"));
        upload(phone, "ll_shou", 1, "d.png");
        upload(phone, "ll_zheng", 1, "b_jia.png");
        assertEquals("B2", text(phone, "txt_zhunjia"));
        phone.type("et_gongzuodanwei", "北京顺达物流").type("jiashi", "110105194912310021")
                .type("congye", "11010519491231002X").tap("ll_congye").date("2028-06-30");
        upload(phone, "ll_ying", 1, "d.png");
        upload(phone, "ll_driver", 1, "d.png");
        phone.tap("but_savecaogao");
        assertEquals("保存成功", phone.lastToast());
        Map<String, String> draft = server.account(mobile).draft;
        assertEquals("张三", draft.get("name"));
        // The draft keeps the licence's firstDate 20100101 from b_jia.png, reformatted as
        // 2010-01-01.
        assertEquals("2010-01-01", draft.get("driverLicenseFromDate"));

        phone.back();
        phone.pick(1); // DraftList fills the form
        assertEquals("北京顺达物流", text(phone, "et_gongzuodanwei"));
        // A photo restored from the draft shows as an uploaded-status text in its row.
        assertEquals("司机驾驶证图片已上传", text(phone, "tv_zheng"));
        phone.tap("ll_chakan");
        upload(phone, "ll_xingshi", 1, "a_xing.png");
        assertEquals("京A12345", text(phone, "chepai_num"));
        phone.tap("ll_chepai_color").pick(1).tap("ll_energy_ype").pick(1).tap("ll_all_zhong").pick(3)
                .tap("ll_zaizhong").pick(2).tap("ll_zizhong").pick(1);
        upload(phone, "ll_yunshu", 1, "e_yun.png");
        // The transport certificate's length 420 shows as 4.2米 and is stored as L42; width 200 and
        // height 250 become W20 and H25 the same way.
        assertEquals("4.2米", text(phone, "txt_car_length"));
        phone.type("xingshi_code", "110105001234").tap("ll_xingtime").date("2029-03-14")
                .tap("ll_daolu").date("2027-12-31").type("txt_daolu_jingji", "京交运许110105000009");
        upload(phone, "ll_car_image", 1, "d.png");
        upload(phone, "ll_jingying_image", 1, "d.png");
        phone.tap("but");

        assertEquals(DONE, phone.lastToast());
        assertTrue(phone.current() instanceof MainActivity);
        Account a = server.account(mobile);
        // After the submit, the account's authStatus on the server is 1.
        assertEquals("1", a.authStatus);
        Map<String, String> r = a.record;
        assertEquals("11010519491231002X", r.get("identificationNumber"));
        // countyCode 110105 comes from the ID card photo, since no region was picked by hand in
        // this test.
        assertEquals("110105", r.get("countyCode"));
        assertEquals("京A12345", r.get("vehicleDTO.licenseNumber"));
        assertEquals("H32 L42 W20 H25 18 B2", r.get("vehicleDTO.classificationCode") + " " + r.get("vehicleDTO.length")
                + " " + r.get("vehicleDTO.width") + " " + r.get("vehicleDTO.height") + " "
                + r.get("vehicleDTO.totalWeight") + " " + r.get("vehicleClass"));
        // The certificate number submitted is the one read from e_yun.png; the number typed into
        // txt_daolu_jingji does not replace it.
        assertEquals("京交运110105000001", r.get("vehicleDTO.roadTransportCertificateNumber"));
        // registerDate is the vehicle licence's registrationDate 20190315 written as 2019-03-15.
        assertEquals("2019-03-15", r.get("vehicleDTO.registerDate"));
        // Image fields hold URLs of files the server received from the form's uploads, not local
        // paths.
        assertServed(r.get("identificationImg"));
        assertServed(r.get("vehicleDTO.roadTransportCertificateImg"));
    }

    @Test
    public void driverCertificationRules() throws IOException {
        String mobile = "13952000002";
        // The seeded draft lacks a county and a driver photo, so those are the gaps the later
        // submits can run into.
        server.addAccount(mobile, "pass1234").draft = draft();
        Phone phone = loggedIn(mobile, "pass1234");
        MyPreferenceManager.commitString("AllAddressBean", "{}"); // a cached region list that does not parse
        phone.pick(1);
        // Each tap corrects one thing, which traces the order of checks: blank fields, county, ID
        // format, plate, trailer fields, photos, then the fields required by the chosen weight.
        phone.type("nick", "").tap("but");
        assertEquals("请填写完整", phone.lastToast());
        phone.type("nick", "张三").tap("but");
        assertEquals(COUNTY, phone.lastToast());
        phone.tap("ll_xuanze");
        assertEquals(RETRY, phone.lastToast()); // the failed load is started again
        // pick(0, 0, 2) takes the first province, its first city and that city's third county; the
        // ID number ending in 1 is then rejected, while the one ending in X is accepted.
        phone.tap("ll_xuanze").pick(0, 0, 2).type("idcard_num", "110105194912310021").tap("but");
        assertEquals("身份证输入格式不正确", phone.lastToast());
        phone.type("idcard_num", "11010519491231002X").tap("ll_chakan").type("chepai_num", "A12345").tap("but");
        assertEquals("车牌格式输入不正确", phone.lastToast());
        // Ticking check_guache makes the trailer plate and the trailer certificate required.
        phone.type("chepai_num", "京A12345").tap("check_guache").tap("but");
        assertEquals("请填写完整", phone.lastToast());
        phone.type("et_chepai", "京A12").type("et_guacge_daolu_code", "T2").tap("but");
        assertEquals("挂车车牌格式输入不正确", phone.lastToast());
        // The trailer plate 京A1234挂 passes the format check, where 京A12 did not.
        phone.type("et_chepai", "京A1234挂").tap("but");
        assertEquals("请上传相关图片", phone.lastToast()); // no driver photo
        phone.tap("ll_all_zhong").pick(1).tap("but"); // 4.5 t: the licence and registration details too
        assertEquals("请填写完整", phone.lastToast());
        assertTrue(phone.current() instanceof DriverActivity);
        // No submit got through, so the account still has no record.
        assertNull(server.account(mobile).record);
    }

    @Test
    public void trailerNeedsVehicleType() {
        String mobile = "13952000003";
        // County and driver photo are supplied and a trailer is declared, but the vehicle type
        // code is blank, and the submit stops at 请填写完整.
        server.addAccount(mobile, "pass1234").draft = draft("countyCode", "110105", "driverImg", "i.png",
                "vehicleDTO.classificationCode", "", "vehicleDTO.isHasTrailer", "1", "vehicleDTO.trailerNum", "京A1234挂",
                "vehicleDTO.trailerRoadTransport", "T2");
        Phone phone = loggedIn(mobile, "pass1234");
        phone.pick(1).tap("but");
        assertEquals("请填写完整", phone.lastToast());
        assertNull(server.account(mobile).record);
    }

    @Test
    public void fleetCertification() throws IOException {
        String mobile = "13952000011";
        Phone phone = loggedIn(mobile, "pass1234");
        photos(phone);
        phone.pick(2);
        // On this screen the ID card's name fills the contact field et_lianxi.
        upload(phone, "ll_zheng", 1, "c_id.png");
        assertEquals("张三", text(phone, "et_lianxi"));
        upload(phone, "ll_shou", 1, "d.png");
        upload(phone, "ll_yingye", 1, "f_ying.png");
        // The business licence photo fills the legal person; its company name and credit number
        // reach the record as workCompany and businessLicenseNumber.
        assertEquals("李四", text(phone, "faren"));
        upload(phone, "ll_daolu", 1, "d.png");
        phone.type("nick", "王五").type("tel", mobile).type("yunshu", "京交运许110105000009").type("beizhu", "冷链");
        phone.tap("but");

        assertEquals(DONE, phone.lastToast());
        assertTrue(phone.current() instanceof MainActivity);
        Account a = server.account(mobile);
        assertEquals("1", a.authStatus);
        // linkMan is the typed nick, while name is the name read from the ID card.
        assertEquals("王五 张三 110105 北京顺达物流有限公司 91110105MA01234567", a.record.get("linkMan") + " "
                + a.record.get("name") + " " + a.record.get("countyCode") + " " + a.record.get("workCompany") + " "
                + a.record.get("businessLicenseNumber"));
        assertServed(a.record.get("businessLicenseImg"));

        phone.pick(2); // info fills the form
        assertEquals("王五", text(phone, "nick"));
        // Reopened after submitting, the form reads its status back as 审核中.
        assertEquals("审核中", text(phone, "tv_syatus"));
        assertEquals("身份证反面照已上传", text(phone, "tv_fan"));
        phone.type("beizhu", "只运冷链").tap("but_savecaogao");
        assertEquals("保存成功", phone.lastToast());
        assertTrue(phone.current() instanceof MainActivity);
        // The saved draft carries the new remark and the back-of-ID image URL taken from the
        // submitted record.
        assertEquals("只运冷链", a.draft.get("remark"));
        assertEquals(a.record.get("identificationBackImg"), a.draft.get("identificationBackImg"));
    }

    @Test
    public void fleetCertificationRules() throws IOException {
        String mobile = "13952000012";
        // The seeded record has no county and a single image, so validation can reach both the
        // county and the photo checks.
        server.addAccount(mobile, "pass1234").record = map("linkMan", "王五", "identificationNumber", "11010519491231002X",
                "phone", mobile, "name", "张三", "homeAddress", "建国路1号", "workCompany", "顺达",
                "provinceCode", "110000", "cityCode", "110100", "identificationImg", "i.png");
        Phone phone = loggedIn(mobile, "pass1234");
        photos(phone);
        MyPreferenceManager.commitString("AllAddressBean", "{}");
        phone.pick(2);
        // A blank phone field is reported before the missing county.
        phone.type("tel", "").tap("but");
        assertEquals("请填写完整", phone.lastToast());
        phone.type("tel", mobile).tap("but");
        assertEquals(COUNTY, phone.lastToast());
        phone.tap("ll_xuanze");
        assertEquals(RETRY, phone.lastToast());
        phone.tap("ll_xuanze").pick(0, 0, 2).tap("but");
        assertEquals("请上传相关图片", phone.lastToast());
        upload(phone, "ll_shou", 1, "d.png");
        upload(phone, "ll_zheng", 1, "g_city.png"); // the ID card's address reads only to the city
        phone.tap("but");
        // The new ID card photo sets the region back to city level, so the county chosen before is
        // lost and COUNTY shows again.
        assertEquals(COUNTY, phone.lastToast());
        phone.tap("ll_xuanze").pick(0, 0, 2);
        phone.type("idcard_num", "110105194912310021").tap("but");
        assertEquals("身份证输入格式不正确", phone.lastToast());
        assertTrue(phone.current() instanceof TeamAutherActivity);
        // The identification number on the server is still the seeded one, as nothing was
        // submitted.
        assertEquals("11010519491231002X", server.account(mobile).record.get("identificationNumber"));
    }

    @Test
    public void fleetScreenFailures() {
        String mobile = "13952000013";
        Phone phone = loggedIn(mobile, "pass1234");
        MyPreferenceManager.commitString("AllAddressBean", "{\"data\":{\"records\":[{\"name\":\"澳门\","
                + "\"code\":\"820000\",\"cityList\":[{\"name\":\"澳门\",\"code\":\"820100\"}]}]}}"); // a city without districts
        // An expired token makes both the info request and the draft save fail with 请先登录.
        MyPreferenceManager.commitString("token", "expired");
        phone.pick(2); // info fails
        assertEquals("请先登录", phone.lastToast());
        // A failed request must still close the loading dialog.
        assertFalse("loading", ShadowDialog.getLatestDialog().isShowing());
        // With no districts under the city, pick(0, 0, 0) is accepted and the address is just
        // province and city names, 澳门 + 澳门.
        phone.tap("ll_xuanze").pick(0, 0, 0);
        assertEquals("澳门澳门", text(phone, "address"));
        phone.tap("but_savecaogao"); // DraftSave fails
        assertEquals("请先登录", phone.lastToast());
        assertFalse("loading", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(phone.current() instanceof TeamAutherActivity);
    }

    /** A driver-certification draft that lacks a county and a driver photo, with these keys changed. */
    private static Map<String, String> draft(String... changes) {
        // The base has every image and vehicle field filled, and map keeps the keys in insertion
        // order.
        Map<String, String> d = map("id", "1", "name", "张三",
                "identificationNumber", "11010519491231002X", "provinceCode", "110000", "cityCode", "110100",
                "homeAddress", "建国路1号", "workCompany", "顺达", "workLicense", "W1", "roadPermitNumber", "R1",
                "vehicleDTO.licenseNumber", "京A12345", "vehicleDTO.roadTransportCertificateNumber", "T1",
                "vehicleDTO.loadWeight", "9.6", "vehicleDTO.totalWeight", "18", "vehicleDTO.vehicleLicenseColor", "2",
                "vehicleDTO.classificationCode", "H32", "vehicleDTO.vehicleEnergyType", "B", "vehicleDTO.length", "L42",
                "vehicleDTO.width", "W20", "vehicleDTO.height", "H25", "vehicleDTO.isHasTrailer", "0",
                "identificationImg", "i.png", "identificationBackImg", "i.png", "driverLicenseImg", "i.png",
                "workLicenseImg", "i.png", "roadPermitNumberImg", "i.png", "vehicleDTO.vehicleLicenseImg", "i.png",
                "vehicleDTO.roadTransportCertificateImg", "i.png", "vehicleDTO.vehicleImg", "i.png",
                "vehicleDTO.trailerVehicleLicenseImg", "i.png", "vehicleDTO.trailerRoadTransportCertificateImg", "i.png",
                "vehicleDTO.trailerVehicleImg", "i.png");
        // The changes are applied last with putAll, so a key given in changes replaces the base
        // value and a new key is added.
        d.putAll(map(changes));
        return d;
    }

    /** The phone's pictures: an ID card front, a driver licence, a vehicle licence, a road transport certificate, a business licence, an ID card front read only to the city (their text chunks carry the OCR fields) and a plain one. */
    private static void photos(Phone phone) throws IOException {
        // A new temporary directory on each call, so repeated calls do not clash on file names.
        File dir = Files.createTempDirectory("photos").toFile();
        phone.photo(Png.write(new File(dir, "c_id.png"), map("name", "张三", "identity", "11010519491231002X",
                "address", "北京市朝阳区建国路1号", "provinceCode", "110000", "provinceName", "北京市", "cityCode", "110100",
                "cityName", "北京市", "countyCode", "110105", "countyName", "朝阳区")));
        phone.photo(Png.write(new File(dir, "b_jia.png"), map("firstDate", "20100101", "validDate", "20300101",
                "canDrivingType", "B2")));
        phone.photo(Png.write(new File(dir, "a_xing.png"), map("owner", "张三", "plateNumber", "京A12345",
                "useNature", "货运", "registrationDate", "20190315", "dateOfIssue", "20190320")));
        phone.photo(Png.write(new File(dir, "e_yun.png"), map("jingyingxukezhenghao", "京交运110105000001",
                "chang", "420", "kuan", "200", "gao", "250", "cheliangleixing", "轻型厢式货车")));
        phone.photo(Png.write(new File(dir, "f_ying.png"), map("companyName", "北京顺达物流有限公司",
                "creditNum", "91110105MA01234567", "legalPerson", "李四")));
        phone.photo(Png.write(new File(dir, "g_city.png"), map("provinceCode", "110000", "provinceName", "北京市",
                "cityCode", "110100", "cityName", "北京市")));
        // d.png carries no fields and serves every row that only needs an upload.
        phone.photo(Png.write(new File(dir, "d.png"), map()));
    }

    /** The image URL is one the server stored from an upload. */
    private static void assertServed(String url) {
        // The URL must start with the server's /files/ path, and its last segment must name an
        // upload the server kept.
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/"));
        assertNotNull(server.upload(url.substring(url.lastIndexOf('/') + 1)));
    }
}
