/*
 * Covers the driver form (tab 3, DriverAddActivity) and the vehicle form (tab 4, BusAddActivity),
 * both adding after a login and editing a record reopened with its CODE extra. photo() writes a
 * PNG whose text chunks carry recognition fields and uploads it into a row. seed() stores a record
 * through the app's own OkgoUtils, so an edit starts from data shaped as the screens send it. Each
 * test checks the toast, the return to MainActivity and the record the server holds. The rules
 * tests trace the order of the validation toasts and show that nothing is stored.
 */
package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.lanvalor.cargologisticsltmsdriver.Main.MainActivity;
import com.lanvalor.cargologisticsltmsdriver.User.BusAddActivity;
import com.lanvalor.cargologisticsltmsdriver.User.DriverAddActivity;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;

import java.io.IOException;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.device.Phone;

/** Add and edit a driver, add and edit a vehicle, photos through the photo screens. */
public class DriverVehicleTest extends AppTest {
    /**
     * Picture files go in a per-test folder that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Puts the picture `name` on the phone, a PNG whose text chunks carry the fields, and takes it into the row through its photo screen. */
    private void photo(Phone phone, String row, int source, String name, String... fields) throws IOException {
        // newFile throws if the name already exists in this test's folder, so each picture name is
        // used at most once per test.
        phone.photo(Png.write(tmp.newFile(name), map(fields)));
        upload(phone, row, source, name);
    }

    /** Stores a record through the app's OkgoUtils (as the screens send it) and returns it as the server holds it. */
    private static Map<String, String> seed(Phone phone, String url, String... kv) {
        // A server error fails the test at once through AssertionError; success needs no action,
        // because the record is read back from the server.
        OkgoUtils.post(url, map(kv), new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean ok) {
            }

            @Override
            public void onTransformError(ErrorBean e) {
                throw new AssertionError(e.msg);
            }
        });
        // The phone settles first, so the posted record has reached the server before it is
        // searched.
        phone.settle();
        // The lookup uses kv[1], so the first pair must be name for a driver posted to
        // HttpPath.bus_add, and licenseNumber for anything else, which is searched among vehicles.
        return url.equals(HttpPath.bus_add) ? find(server.drivers(), "name", kv[1]) : find(server.vehicles(), "licenseNumber", kv[1]);
    }

    /**
     * Returns the first record whose key equals value, or null if there is none; a record lacking
     * the key is skipped, because value.equals gets null.
     */
    private static Map<String, String> find(Iterable<Map<String, String>> records, String key, String value) {
        for (Map<String, String> r : records) {
            if (value.equals(r.get(key))) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void addDriver() throws IOException {
        Phone phone = loggedIn("13957160001", "pass1601").pick(3);
        assertTrue(phone.current() instanceof DriverAddActivity);
        // ll_zhengzhao takes the driver-licence photo: firstDate and validDate later appear as
        // 2015-03-01 and 2031-03-01, and canDrivingType as B2.
        photo(phone, "ll_zhengzhao", 1, "zhengzhao.png", "firstDate", "20150301", "validDate", "20310301", "canDrivingType", "B2");
        photo(phone, "ll_zheng", 1, "zheng.png", "name", "张十六", "identity", "11010519491231002X", "address", "朝阳路1号",
                "provinceCode", "110000", "provinceName", "北京市", "cityCode", "110100", "cityName", "北京市",
                "countyCode", "110105", "countyName", "朝阳区");
        // Source 0 is the camera path; fan.png carries no fields and only marks the back of the ID
        // card as uploaded.
        photo(phone, "ll_fan", 0, "fan.png");
        photo(phone, "ll_siji", 1, "siji.png");
        photo(phone, "ll_congye", 1, "congye.png");
        assertEquals("11010519491231002X", text(phone, "siji_idcard"));
        assertEquals("北京市北京市朝阳区", text(phone, "address"));
        assertEquals("2015-03-01", text(phone, "tv_jia_start_time"));
        assertEquals("B2", text(phone, "txt_zhunjia"));
        assertEquals("司机身份证反面照已上传", text(phone, "tv_fan"));
        phone.type("siji_tel", "13957160011").type("et_gongzuodanwei", "运输公司").type("zige", "ZG16")
                .type("jiashi_num", "JS16").type("txt_jiashizheng_fazhengjiguan", "北京交管")
                .type("et_pwd", "drv16pass").type("sure_pwd", "drv16pass");
        // Picking class index 2 replaces the B2 read from the licence with the B1 the record
        // holds, and the region picker's 1, 0, 0 gives 河北省石家庄市长安区 in place of the ID card's
        // region.
        phone.tap("ll_zige").date("2030-05-01").tap("lay_zhunjia").pick(2).tap("ll_xuanze").pick(1, 0, 0);
        assertEquals("河北省石家庄市长安区", text(phone, "address"));

        phone.tap("btn_submit");
        assertEquals("添加成功", phone.lastToast());
        assertTrue(phone.current() instanceof MainActivity);
        Map<String, String> d = find(server.drivers(), "name", "张十六");
        assertEquals("13957160011", d.get("phone"));
        // countyCode follows the hand-picked region (130102), not the ID card's 110105.
        assertEquals("130102", d.get("countyCode"));
        assertEquals("B1", d.get("vehicleClass"));
        // driverLicenseDueDate is the licence photo's validDate 20310301 written as 2031-03-01.
        assertEquals("2031-03-01", d.get("driverLicenseDueDate"));
        assertEquals("2030-05-01", d.get("workLicenseDueDate"));
        assertEquals("drv16pass", d.get("password"));
        assertTrue(d.get("identificationBackImg").startsWith(server.baseUrl() + "/files/"));
        // partyCode ties the new driver to the code of the logged-in account.
        assertEquals(server.account("13957160001").code, d.get("partyCode"));
    }

    @Test
    public void editDriver() throws IOException {
        Phone phone = loggedIn("13957170001", "pass1701");
        // A server-style image URL that was never uploaded; an edit that leaves a photo alone must
        // send it back unchanged.
        String img = server.baseUrl() + "/files/none.png";
        Map<String, String> d = seed(phone, HttpPath.bus_add, "name", "王十七", "identificationNumber", "11010519491231002X",
                "phone", "13957170011", "password", "pw170001", "workCompany", "车队", "homeAddress", "长安街1号",
                "provinceCode", "110000", "cityCode", "110100", "countyCode", "110105", "workLicense", "ZG17",
                "workLicenseDueDate", "2030-01-01", "driverLicense", "JS17", "driverLicenseDueDate", "2031-01-01",
                "driverLicenseFromDate", "2011-01-01", "issuingOrganizations", "北京交管", "vehicleClass", "A2",
                "driverLicenseImg", img, "identificationImg", img, "identificationBackImg", img, "driverImg", img,
                "workLicenseImg", img);
        // The count before editing, so the test can show that the edit adds no driver.
        int count = server.drivers().size();
        // The CODE and partyCode extras make the form load that driver for editing instead of
        // opening blank.
        phone.open("User.DriverAddActivity", map("CODE", d.get("code"), "partyCode", d.get("partyCode")));
        assertEquals("王十七", text(phone, "siji_name"));
        assertEquals("北京市北京市朝阳区", text(phone, "address"));
        assertEquals("2030-01-01", text(phone, "zige_time"));
        assertEquals("A2", text(phone, "txt_zhunjia"));
        assertEquals("pw170001", text(phone, "et_pwd"));
        assertEquals("司机照片已上传", text(phone, "tv_siji"));

        phone.type("siji_tel", "13957170012");
        // Only the driver photo is replaced, so only driverImg gets a new uploaded URL, while
        // driverLicenseImg keeps the seeded one.
        photo(phone, "ll_siji", 1, "siji.png");
        phone.tap("btn_submit");
        assertEquals("修改成功", phone.lastToast());
        assertTrue(phone.current() instanceof MainActivity);
        assertEquals(count, server.drivers().size());
        Map<String, String> now = server.driver(d.get("code"));
        assertEquals("13957170012", now.get("phone"));
        assertTrue(!img.equals(now.get("driverImg")) && now.get("driverImg").startsWith(server.baseUrl() + "/files/"));
        assertEquals(img, now.get("driverLicenseImg"));
        assertEquals("110105", now.get("countyCode"));
        assertEquals(d.get("partyCode"), now.get("partyCode"));
    }

    @Test
    public void addVehicle() throws IOException {
        Phone phone = loggedIn("13957180001", "pass1801").pick(4);
        assertTrue(phone.current() instanceof BusAddActivity);
        // The vehicle licence photo supplies plate, owner, VIN and dates; dateOfIssue 20200103
        // shows as 2020-01-03.
        photo(phone, "ll_xingshi", 1, "xingshi.png", "owner", "李十八", "plateNumber", "京A12318", "useNature", "货运",
                "identificationNumber", "LVIN18000000001", "registrationDate", "20200102", "dateOfIssue", "20200103");
        // The transport photo's chang 420 shows as 4.2米; with kuan 200 and gao 300 the record
        // stores L42 W20 H30, and the type 轻型厢式货车 is stored as H32.
        photo(phone, "ll_photo", 0, "photo.png", "jingyingxukezhenghao", "110105000018", "chang", "420", "kuan", "200",
                "gao", "300", "cheliangleixing", "轻型厢式货车");
        photo(phone, "chetou_photo", 1, "chetou.png");
        assertEquals("京A12318", text(phone, "chepai"));
        assertEquals("4.2米", text(phone, "txt_car_length"));
        assertEquals("轻型厢式货车", text(phone, "tv_style"));
        phone.tap("ll_chepai_color").pick(1).tap("ll_energy_ype").pick(1).tap("ll_all_zhong").pick(0)
                .tap("bus_zaizhong").pick(0).tap("bus_weight").pick(0);
        assertEquals("李十八", text(phone, "txt_suoyouren"));
        assertEquals("2020-01-03", text(phone, "tv_fazheng_time"));
        phone.type("xingshi_code", "XS18").type("txt_fazhengjiguan", "北京车管所");
        // The registration date picked here, 2020-02-02, replaces the licence's registrationDate
        // 20200102 in the record.
        phone.tap("ll_jiashi").date("2030-06-01").tap("ll_daolu").date("2030-07-01").tap("lay_zhuce_time").date("2020-02-02");
        // Ticking check_guache turns on the trailer, and isHasTrailer is then sent as 1 along with
        // the trailer plate and photos.
        phone.tap("check_guache").type("et_chepai", "京B1234挂").type("et_guacge_daolu_code", "GC18");
        photo(phone, "guache_photo", 1, "guache.png");
        photo(phone, "yingyun_photo", 1, "yingyun.png");
        photo(phone, "lay_new_gua", 1, "new_gua.png");

        phone.tap("btn_submit");
        assertEquals("添加成功", phone.lastToast());
        assertTrue(phone.current() instanceof MainActivity);
        Map<String, String> v = find(server.vehicles(), "licenseNumber", "京A12318");
        assertEquals("110105000018", v.get("roadTransportCertificateNumber"));
        assertEquals("H32", v.get("classificationCode"));
        assertEquals("L42 W20 H30", v.get("length") + " " + v.get("width") + " " + v.get("height"));
        assertEquals("1.5", v.get("totalWeight"));
        assertEquals("LVIN18000000001", v.get("vin"));
        assertEquals("2020-02-02", v.get("registerDate"));
        assertEquals("2030-07-01", v.get("roadTransportCertificateDate"));
        assertEquals("1", v.get("isHasTrailer"));
        assertEquals("京B1234挂", v.get("trailerNum"));
        assertTrue(v.get("trailerVehicleImg").startsWith(server.baseUrl() + "/files/"));
    }

    @Test
    public void editVehicle() {
        Phone phone = loggedIn("13957190001", "pass1901");
        // Posting to HttpPath.bus_edit without a code leaves a new vehicle on the server, which
        // the lookup finds by licenseNumber.
        Map<String, String> v = seed(phone, HttpPath.bus_edit, "licenseNumber", "京C19191", "roadTransportCertificateNumber", "YS19",
                "trailerNum", "京D1919挂", "classificationCode", "H32", "totalWeight", "9.6", "selfRespect", "4.5",
                "loadWeight", "1.5", "vehicleLicenseDueDate", "2030-01-01", "roadTransportCertificateDate", "2030-02-01",
                "isHasTrailer", "1", "vehicleLicenseImg", "a.png", "roadTransportCertificateImg", "b.png", "vehicleImg", "c.png",
                "trailerVehicleLicenseImg", "d.png", "trailerRoadTransport", "GC19", "trailerRoadTransportCertificateImg", "e.png",
                "vehicleLicense", "XS19", "vehicleLicenseColor", "2", "vehicleEnergyType", "B", "issuingOrganizations", "车管所",
                "registerDate", "2019-01-01", "issueDate", "2019-01-02", "vin", "VIN19", "useCharacter", "货运", "owner", "赵六",
                "length", "L68", "width", "W23", "height", "H35", "trailerVehicleImg", "f.png");
        int count = server.vehicles().size();
        phone.open("User.BusAddActivity", map("CODE", v.get("code")));
        assertEquals("京C19191", text(phone, "chepai"));
        // Stored codes are turned back into labels: H32 into 轻型厢式货车, totalWeight 9.6 into 9.6吨,
        // and L68 into 6.8米.
        assertEquals("轻型厢式货车", text(phone, "tv_style"));
        assertEquals("9.6吨", text(phone, "tv_all_zhong"));
        assertEquals("6.8米", text(phone, "txt_car_length"));
        assertEquals("2030-02-01", text(phone, "daolu_time"));
        assertTrue(((CheckBox) phone.view("check_guache")).isChecked());
        assertEquals("京D1919挂", text(phone, "et_chepai"));
        // A stored trailer photo shows as uploaded-status text.
        assertEquals("挂车照片已上传", text(phone, "tv_new_gua"));

        // Only the transport number and the self weight change; bus_weight index 2 gives
        // selfRespect 9.6 in place of 4.5.
        phone.type("yunshu", "YS19B").tap("bus_weight").pick(2).tap("btn_submit");
        assertEquals("修改成功", phone.lastToast());
        assertTrue(phone.current() instanceof MainActivity);
        assertEquals(count, server.vehicles().size());
        Map<String, String> now = server.vehicle(v.get("code"));
        assertEquals("YS19B", now.get("roadTransportCertificateNumber"));
        assertEquals("9.6", now.get("selfRespect"));
        assertEquals("W23", now.get("width"));
        assertEquals("1", now.get("isHasTrailer"));
        // Image fields the edit did not touch are sent back as they were.
        assertEquals("f.png", now.get("trailerVehicleImg"));
    }

    @Test
    public void driverAddRules() throws IOException {
        Phone phone = loggedIn("13957200001", "pass2001");
        MyPreferenceManager.commitString("AllAddressBean", "{}"); // a cached region list that does not parse
        phone.pick(3);
        assertEquals("no built-in password", "", text(phone, "et_pwd") + text(phone, "sure_pwd"));
        phone.tap("btn_submit");
        assertEquals("请填写完整", phone.lastToast());
        photo(phone, "ll_zhengzhao", 1, "zhengzhao.png");
        photo(phone, "ll_congye", 1, "congye.png");
        photo(phone, "ll_zheng", 1, "zheng.png", "provinceCode", "110000", "provinceName", "北京市", "cityCode", "110100",
                "cityName", "北京市");
        phone.type("siji_name", "规则").type("siji_idcard", "110105194912310021").type("siji_tel", "13957200011")
                .type("zige", "ZG20").type("et_gongzuodanwei", "车队").type("et_address", "路1号")
                .type("et_pwd", "pw200001").type("sure_pwd", "pw200001");
        // The ID card was read only to the city, so the region stays at 北京市北京市 and fails the
        // county check on submit.
        assertEquals("北京市北京市", text(phone, "address"));
        phone.tap("btn_submit");
        assertEquals("地区选择需要精确到县区，请选择详细地址", phone.lastToast());
        phone.tap("ll_xuanze");
        assertEquals("地址解析中请稍后重试", phone.lastToast()); // the failed load is started again
        phone.tap("ll_xuanze").pick(0, 0, 2).tap("btn_submit");
        // Once a county is set, the ID number format is checked next, then the photos; the back of
        // the ID card and the driver photo were never uploaded.
        assertEquals("身份证输入格式不正确", phone.lastToast());
        phone.type("siji_idcard", "11010519491231002X").tap("btn_submit");
        assertEquals("请上传相关照片", phone.lastToast());
        assertTrue(phone.current() instanceof DriverAddActivity);
        // Every submit was refused, so no driver named 规则 exists on the server.
        assertEquals(null, find(server.drivers(), "name", "规则"));
    }

    @Test
    public void busAddRules() throws IOException {
        Phone phone = loggedIn("13957210001", "pass2101").pick(4);
        // An empty vehicle form gives 请补充必填项 before any other check.
        phone.tap("btn_submit");
        assertEquals("请补充必填项", phone.lastToast());
        photo(phone, "ll_xingshi", 1, "xingshi.png");
        photo(phone, "ll_photo", 1, "photo.png");
        photo(phone, "chetou_photo", 1, "chetou.png");
        phone.type("chepai", "A12345").type("yunshu", "YS21").tap("bus_style").pick(0).tap("bus_zaizhong").pick(0)
                .tap("ll_all_zhong").pick(2).tap("ll_energy_ype").pick(0).tap("lay_car_length").pick(0)
                .tap("lay_car_width").pick(0).tap("lay_car_height").pick(0).tap("btn_submit");
        // The plate A12345, which has no leading province character, is rejected, while 京A12321
        // passes.
        assertEquals("车牌格式输入不正确", phone.lastToast());
        // Total-weight index 1 makes further fields required and gives 请填写完整; with index 2 and the
        // trailer ticked, the refusal comes from the empty trailer fields instead.
        phone.type("chepai", "京A12321").tap("ll_all_zhong").pick(1).tap("btn_submit");
        assertEquals("请填写完整", phone.lastToast());
        phone.tap("ll_all_zhong").pick(2).tap("check_guache").tap("btn_submit");
        assertEquals("请补充必填项", phone.lastToast());
        assertTrue(phone.current() instanceof BusAddActivity);
        // No vehicle with the corrected plate reached the server.
        assertEquals(null, find(server.vehicles(), "licenseNumber", "京A12321"));
    }
}
