/*
 * Creates or edits a driver record through one form. A non-empty "CODE" extra puts the screen in
 * edit mode, where the existing driver is fetched and its values fill the form. Five document
 * images come back from AddDriverActivity, and OCR results from the licence and ID-front captures
 * can prefill dates, vehicle class, name, ID number and region. The three-level region picker uses
 * address data loaded on a background thread, coordinated through mHandler, cached in preferences
 * and flattened into three parallel lists; addressok keeps the picker closed until that load
 * succeeds. Submit checks required fields, a county-level region, the ID format, all five images
 * and matching passwords, then posts everything to a single endpoint.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.Authen.AddDriverActivity;
import com.lanvalor.cargologisticsltmsdriver.Bean.AllAddressBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.BusStyleBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.CityModel;
import com.lanvalor.cargologisticsltmsdriver.Bean.DistrictModel;
import com.lanvalor.cargologisticsltmsdriver.Bean.DriverEdit;
import com.lanvalor.cargologisticsltmsdriver.Bean.OcrBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.ProvinceModel;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.AppUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.GsonUtil;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;
import com.lanvalor.cargologisticsltmsdriver.utils.Validation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  添加/编辑 司机
 */
public class DriverAddActivity extends BaseActivity {

    /**
     * Request code shared by all five image launches; the "code" extra in the returned Intent
     * tells onActivityResult which document came back.
     */
    public static final int ZHENG_CODE = 100;
    @BindView(R.id.zige)
    EditText zige;
    @BindView(R.id.zige_time)
    TextView zige_time;
    @BindView(R.id.jiashi_num)
    EditText jiashi_num;
    @BindView(R.id.jiashi_style)
    EditText jiashi_style;
    @BindView(R.id.jiashi_time)
    TextView jiashi_time;
    @BindView(R.id.siji_name)
    EditText siji_name;
    @BindView(R.id.siji_idcard)
    EditText siji_idcard;
    @BindView(R.id.siji_tel)
    EditText siji_tel;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.sure_pwd)
    EditText sure_pwd;
    @BindView(R.id.ll_zhengzhao)
    LinearLayout llZhengzhao;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.ll_siji)
    LinearLayout llSiji;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_jiashi)
    TextView tv_jiashi;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_siji)
    TextView tv_siji;
    @BindView(R.id.tv_congye)
    TextView tv_congye;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.txt_xingshizheng_img)
    TextView txtXingshizhengImg;
    @BindView(R.id.lay_xingshizheng_img)
    LinearLayout layXingshizhengImg;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;

    /**
     * Message codes for mHandler: LOAD_DATA starts the loader thread if none is running,
     * LOAD_SUCCESS opens the region picker, and LOAD_FAILED resets state so a later LOAD_DATA can
     * retry.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;

    /**
     * Non-null once a load has started. Only MSG_LOAD_FAILED sets it back to null, so after a
     * success any further MSG_LOAD_DATA is ignored.
     */
    private Thread mThread;

    /**
     * One date picker is shared by three date fields; pickerType, set just before show(), decides
     * which field receives the chosen date.
     */
    private TimePickerView mPvTime;
    /**
     * Image values come from the "bean" result extra or from the loaded record. An empty value
     * counts as not uploaded and blocks submit.
     */
    String jiashi_img, siji_img;//司机相关证件/照片
    String dricercode;
    Intent intent;
    String zheng_img;// 身份证正面
    String fan_img;//身份证反面
    String congye_img;//从业资格证照片
    String partyCode;
    String dricer_xingshi_img;//行驶证
    /**
     * Dates are kept in yyyy-MM-dd form apart from their TextViews, and submit sends these fields
     * rather than the displayed text.
     */
    String cong_time = "";
    String jia_time = "";
    String jiashi_start_time = "";
    /**
     * Both are read from the form only when submit is pressed, just before validation.
     */
    String issuingOrganizations;
    String gongzuodanwei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_add);
        ButterKnife.bind(this);
        // A non-empty "CODE" means edit mode; partyCode is optional and is forwarded to both the
        // load and the save requests when present.
        dricercode = getIntent().getStringExtra("CODE");
        partyCode = getIntent().getStringExtra("partyCode");
        if (!TextUtils.isEmpty(dricercode)) {
            setTitle("编辑司机");
            getDriver();
        } else {
            setTitle("新增司机");
        }
        // Must run before any date row is clicked, because onClick calls mPvTime.show() without a
        // null check.
        picker();
        // The password fields start empty; getDriver fills both of them when the loaded record
        // carries a password.
        et_pwd.setText("");
        sure_pwd.setText("");
        // The vehicle-class dictionary loads asynchronously. Until it returns, pvOptionsTypeAllow
        // stays null and tapping the class row does nothing.
        initTypeAllow();
        // Starts loading address data straight away so the region picker is usually ready by the
        // time the user taps it.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }

    /**
     * A single handler serves every bound view; each branch either opens a picker, launches an
     * image capture or runs submit validation.
     */
    @OnClick({R.id.ll_xuanze, R.id.ll_jiashi, R.id.ll_zheng, R.id.ll_fan, R.id.ll_siji, R.id.ll_congye, R.id.btn_submit, R.id.ll_zhengzhao, R.id.lay_zhunjia, R.id.ll_zige, R.id.ll_jia_start_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_xuanze:
                AppUtils.hideKeyBord(this);
                // If the address data is not ready yet, the user gets a message and MSG_LOAD_DATA
                // is sent again. That message only starts a new thread when mThread is null,
                // meaning no load was ever started or the last one failed.
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.ll_zhengzhao:
                //上传驾驶证 正面
                intent = new Intent(DriverAddActivity.this, AddDriverActivity.class);
                // "CODE" values 0 to 4 identify the document (0 is the licence, 1 and 2 the ID
                // front and back, 3 the driver photo, 4 the work licence). The current image is
                // passed as "img".
                intent.putExtra("CODE", "0");
                intent.putExtra("img", jiashi_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_zige:
                AppUtils.hideKeyBord(this);
                // Set before showing so that onTimeSelect writes to the work-licence expiry field;
                // "1" and "2" below target the licence end and start dates.
                pickerType = "0";
                mPvTime.show();
                break;
            case R.id.ll_jiashi:
                AppUtils.hideKeyBord(this);
                pickerType = "1";
                mPvTime.show();
                break;
            case R.id.ll_jia_start_time:
                AppUtils.hideKeyBord(this);
                pickerType = "2";
                mPvTime.show();
                break;
            case R.id.lay_zhunjia:
                AppUtils.hideKeyBord(this);
                // The null check covers the time before the dictionary request succeeds, or when
                // it fails.
                if (pvOptionsTypeAllow != null) {
                    pvOptionsTypeAllow.show();
                }
                break;
            case R.id.ll_zheng:
                //司机 身份证正
                intent = new Intent(DriverAddActivity.this, AddDriverActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra("img", zheng_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_fan:
                //司机 身份证反
                intent = new Intent(DriverAddActivity.this, AddDriverActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra("img", fan_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_siji:
                //司机 照片
                intent = new Intent(DriverAddActivity.this, AddDriverActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra("img", siji_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_congye:
                //从业资格证
                intent = new Intent(DriverAddActivity.this, AddDriverActivity.class);
                intent.putExtra("CODE", "4");
                intent.putExtra("img", congye_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.btn_submit:
                String name = siji_name.getText().toString();
                String id_code = siji_idcard.getText().toString();
                String tel = siji_tel.getText().toString();
                String zige_code = zige.getText().toString();
                String zige_time_ = zige_time.getText().toString();
                String num = jiashi_num.getText().toString();
                String mima = et_pwd.getText().toString();
                String shuru = sure_pwd.getText().toString();
                String time = jiashi_time.getText().toString();
                issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                gongzuodanwei = etGongzuodanwei.getText().toString();
                // First pass checks text fields plus two of the images. The four date fields and
                // the vehicle class are not required here.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(id_code) || TextUtils.isEmpty(tel) ||
                        TextUtils.isEmpty(zige_code)  || TextUtils.isEmpty(congye_img) ||
                         TextUtils.isEmpty(jiashi_img) ||  TextUtils.isEmpty(mima) ||
                        TextUtils.isEmpty(shuru) ||
                        TextUtils.isEmpty(gongzuodanwei) || TextUtils.isEmpty(etAddress.getText().toString())) {
                    toast("请填写完整");
                    return;
                }

                // Rejects a region chosen only to city or province level. This happens with OCR or
                // loaded records without a county, or with picker cities that have no districts.
                if(TextUtils.isEmpty(county_code)){
                    toast("地区选择需要精确到县区，请选择详细地址");
                    return;
                }

                // Format checking is delegated to Validation.isIdCard on the raw input, before
                // spaces are stripped in submit.
                if (!Validation.isIdCard(id_code)) {
                    toast("身份证输入格式不正确");
                    return;
                }
                // Second image check also covers the ID front and back and the driver photo, which
                // the first check does not.
                if (TextUtils.isEmpty(jiashi_img) || TextUtils.isEmpty(zheng_img) ||
                        TextUtils.isEmpty(fan_img) || TextUtils.isEmpty(siji_img) ||
                        TextUtils.isEmpty(congye_img)) {
                    toast("请上传相关照片");
                    return;
                }

                // The button is disabled before the request so a double tap cannot post twice. It
                // is re-enabled only in the error callback, because success closes the screen.
                if (mima.equals(shuru)) {
                    btnSubmit.setClickable(false);
                    submit(name, id_code, tel, zige_code, zige_time_,  num, mima, time);
                } else {
                    toast("两次密码不一样");
                }
                break;
        }
    }

    /**
     * Fetches driver_edit/<code>, adding partyCode as a query value when present, and copies each
     * non-empty field of the record into the form and the backing fields.
     */
    private void getDriver() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(partyCode))
            map.put("partyCode", partyCode);
        OkgoUtils.get(HttpPath.driver_edit + "/" + dricercode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    JSONObject data = new JSONObject(json);
                    // The response is parsed as a JSONObject first, so malformed JSON throws
                    // JSONException, which is caught below and leaves the form unchanged without a
                    // message.
                    DriverEdit driverEdit = GsonUtil.gsonIntance().gsonToBean(data.toString(), DriverEdit.class);
                    if (driverEdit.getData() != null) {
                        siji_name.setText(driverEdit.getData().getName());
                        siji_idcard.setText(driverEdit.getData().getIdentificationNumber());
                        siji_tel.setText(driverEdit.getData().getPhone());
                        // An empty stored password clears both fields. Otherwise both are set to
                        // the same value, so the match check passes unless the user edits one.
                        if(TextUtils.isEmpty(driverEdit.getData().getPassword())){
                            et_pwd.setText("");
                            sure_pwd.setText("");
                        }else {
                            et_pwd.setText(driverEdit.getData().getPassword());
                            sure_pwd.setText(driverEdit.getData().getPassword());
                        }
                        etGongzuodanwei.setText(driverEdit.getData().getWorkCompany());
                        etAddress.setText(driverEdit.getData().getHomeAddress());
                        // 地区
                        if (!TextUtils.isEmpty(driverEdit.getData().getCountyCode())) {
                            pro_code = driverEdit.getData().getProvinceCode();
                            pro_name = driverEdit.getData().getProvinceName();
                            city_code = driverEdit.getData().getCityCode();
                            city_name = driverEdit.getData().getCityName();
                            county_code = driverEdit.getData().getCountyCode();
                            county_name = driverEdit.getData().getCountyName();
                            address.setText(pro_name + city_name + county_name);
                        } else if (!TextUtils.isEmpty(driverEdit.getData().getCityCode())) {
                            pro_code = driverEdit.getData().getProvinceCode();
                            pro_name = driverEdit.getData().getProvinceName();
                            city_code = driverEdit.getData().getCityCode();
                            city_name = driverEdit.getData().getCityName();
                            address.setText(pro_name + city_name);
                        } else if (!TextUtils.isEmpty(driverEdit.getData().getProvinceCode())) {
                            pro_code = driverEdit.getData().getProvinceCode();
                            pro_name = driverEdit.getData().getProvinceName();
                            address.setText(pro_name);
                        }


                        zige.setText(driverEdit.getData().getWorkLicense());
                        jiashi_num.setText(driverEdit.getData().getDriverLicense());
                        txtJiashizhengFazhengjiguan.setText(driverEdit.getData().getIssuingOrganizations());
                        // The server value is used both as the shown text and as typeAllowCode, so
                        // it is submitted as is unless the user picks again.
                        if (!TextUtils.isEmpty(driverEdit.getData().getVehicleClass())) {
                            txtZhunjia.setText(driverEdit.getData().getVehicleClass());
                            typeAllowCode = driverEdit.getData().getVehicleClass();
                        }
                        // Dates from the record are shown and stored exactly as the server
                        // returned them, without going through formatDate.
                        if (!TextUtils.isEmpty(driverEdit.getData().getDriverLicenseDueDate())) {
                            jia_time = driverEdit.getData().getDriverLicenseDueDate();
                            jiashi_time.setText(jia_time);
                        }
                        if (!TextUtils.isEmpty(driverEdit.getData().getDriverLicenseFromDate())) {
                            jiashi_start_time = driverEdit.getData().getDriverLicenseFromDate();
                            tvJiaStartTime.setText(jiashi_start_time);
                        }

                        if (!TextUtils.isEmpty(driverEdit.getData().getWorkLicenseDueDate())) {
                            cong_time = driverEdit.getData().getWorkLicenseDueDate();
                            zige_time.setText(cong_time);
                        }

                        // Each stored image marks its label as uploaded and recolours it, the same
                        // as a fresh capture in onActivityResult.
                        if (!TextUtils.isEmpty(driverEdit.getData().getDriverLicenseImg())) {
                            jiashi_img = driverEdit.getData().getDriverLicenseImg();
                            tv_jiashi.setText("司机驾驶证图片已上传");
                            tv_jiashi.setTextColor(getResources().getColor(R.color.tx_color));
                        }

                        if (!TextUtils.isEmpty(driverEdit.getData().getIdentificationImg())) {
                            zheng_img = driverEdit.getData().getIdentificationImg();
                            tv_zheng.setText("司机身份证正面照已上传");
                            tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(driverEdit.getData().getIdentificationBackImg())) {
                            fan_img = driverEdit.getData().getIdentificationBackImg();
                            tv_fan.setText("司机身份证反面照已上传");
                            tv_fan.setTextColor(getResources().getColor(R.color.tx_color));
                        }

                        if (!TextUtils.isEmpty(driverEdit.getData().getDriverImg())) {
                            siji_img = driverEdit.getData().getDriverImg();
                            tv_siji.setText("司机照片已上传");
                            tv_siji.setTextColor(getResources().getColor(R.color.tx_color));
                        }

                        if (!TextUtils.isEmpty(driverEdit.getData().getWorkLicenseImg())) {
                            congye_img = driverEdit.getData().getWorkLicenseImg();
                            tv_congye.setText("从业资格证照片已上传");
                            tv_congye.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // Load failures only show the server message; the form stays in whatever state
                // onCreate left it.
                toast(errorBean.msg);
            }

        });
    }

    /**
     * Builds the request map. Typed text has ASCII spaces removed by replaceAll(" ", ""); for
     * example, a name entered with a space between its two characters is sent with no space.
     * Dates, images, region codes and the vehicle class are sent exactly as stored. The zige_time
     * and time parameters are not read; the stored cong_time and jia_time are sent instead.
     */
    private void submit(String name, String id_code, String tel, String zige_code, String zige_time, String num, String mima, String time) {
        HashMap<String, String> map = new HashMap<>();
        // When a code is present the request is an update of that driver; when it is absent the
        // same endpoint receives a new record.
        if (!TextUtils.isEmpty(dricercode)) {//代表是修改
            map.put("code", dricercode);
        }
        if (!TextUtils.isEmpty(partyCode))
            map.put("partyCode", partyCode);
        map.put("name", name.replaceAll(" ", ""));
        map.put("identificationNumber", id_code.replaceAll(" ", ""));
        map.put("phone", tel.replaceAll(" ", ""));
        map.put("workLicense", zige_code.replaceAll(" ", ""));//从业资格证编号
        map.put("workLicenseDueDate", cong_time);
        map.put("driverLicense", num.replaceAll(" ", ""));//驾驶证号
        map.put("driverLicenseDueDate", jia_time);
        map.put("password", mima.replaceAll(" ", ""));
        map.put("driverLicenseImg", jiashi_img);//驾驶证 正面
        map.put("identificationImg", zheng_img);//身份证 正面
        map.put("identificationBackImg", fan_img);//身份证 反面
        map.put("driverImg", siji_img);//司机照片
        map.put("workLicenseImg", congye_img);//从业资格证图片
        map.put("driverLicenseFromDate", jiashi_start_time);//驾驶证开始日期
        map.put("vehicleClass", typeAllowCode);//准驾车型
        map.put("issuingOrganizations", issuingOrganizations.replaceAll(" ", ""));//驾驶证发证机关
        // Every driver saved from this screen is sent with driverType "2".
        map.put("driverType", "2");//司机类型
        // Region codes come from the picker, OCR or the loaded record, whichever set them last.
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        map.put("homeAddress", etAddress.getText().toString().replaceAll(" ", ""));
        map.put("workCompany", gongzuodanwei.replaceAll(" ", ""));

        // On success the server message is shown and the activity closes. On error the message is
        // shown and the button is usable again.
        OkgoUtils.post(HttpPath.bus_add, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                btnSubmit.setClickable(true);
            }
        });
    }


    /**
     * Handles only ZHENG_CODE results with RESULT_OK. The "code" extra picks the document slot and
     * "bean" carries the image value stored for submit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            String imgUrl = data.getStringExtra("bean");
            if (code.equals("0")) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    // OCR fields that are empty or equal to "无" are skipped. Dates arrive as eight
                    // digits (yyyyMMdd) and formatDate inserts hyphens; if parsing fails, an empty
                    // string is stored and shown.
                    if(!TextUtils.isEmpty(ocrBean.getData().getData().getFirstDate()) && !ocrBean.getData().getData().getFirstDate().equals("无")){// 初次领证日期
                        jiashi_start_time = formatDate(ocrBean.getData().getData().getFirstDate());
                        tvJiaStartTime.setText(jiashi_start_time);
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getValidDate()) && !ocrBean.getData().getData().getValidDate().equals("无")) {// 有效期截止段
                        jia_time = formatDate(ocrBean.getData().getData().getValidDate());
                        jiashi_time.setText(jia_time);
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getCanDrivingType()) && !ocrBean.getData().getData().getCanDrivingType().equals("无")) {// 准驾车型
                        // Matches the OCR text against dictionary names exactly. With no match the
                        // previous class stays, with several matches the last one wins, and if the
                        // dictionary has not loaded the list is empty so nothing changes.
                        for (int i = 0; i < ListVehicleTypeAllowdictList.size(); i++) {
                            if (ListVehicleTypeAllowdictList.get(i).getName().equals(ocrBean.getData().getData().getCanDrivingType())) {
                                txtZhunjia.setText(ListVehicleTypeAllowdictList.get(i).getName());
                                typeAllowCode = ListVehicleTypeAllowdictList.get(i).getCode();
                            }
                        }
                    }
                }
                // The image is stored whether or not OCR data came back, so a capture without OCR
                // still satisfies the image checks.
                jiashi_img = imgUrl;
                tv_jiashi.setText("司机驾驶证图片已上传");
                tv_jiashi.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("1")) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    // 姓名
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getName()) && !ocrBean.getData().getData().getName().equals("无")) {
                        siji_name.setText(ocrBean.getData().getData().getName());
                    }
                    // 身份证号
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getIdentity()) && !ocrBean.getData().getData().getIdentity().equals("无")) {
                        siji_idcard.setText(ocrBean.getData().getData().getIdentity());
                    }
                    // 地址
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getAddress()) && !ocrBean.getData().getData().getAddress().equals("无")) {
                        etAddress.setText(ocrBean.getData().getData().getAddress());
                    }
                    // 地区code
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getCountyCode()) && !ocrBean.getData().getData().getCountyCode().equals("无")) {
                        pro_code = ocrBean.getData().getData().getProvinceCode();
                        pro_name = ocrBean.getData().getData().getProvinceName();
                        city_code = ocrBean.getData().getData().getCityCode();
                        city_name = ocrBean.getData().getData().getCityName();
                        county_code = ocrBean.getData().getData().getCountyCode();
                        county_name = ocrBean.getData().getData().getCountyName();
                        address.setText(pro_name  + city_name  + county_name);
                    } else if (!TextUtils.isEmpty(ocrBean.getData().getData().getCityCode()) && !ocrBean.getData().getData().getCityCode().equals("无")) {
                        pro_code = ocrBean.getData().getData().getProvinceCode();
                        pro_name = ocrBean.getData().getData().getProvinceName();
                        city_code = ocrBean.getData().getData().getCityCode();
                        city_name = ocrBean.getData().getData().getCityName();
                        county_code = county_name = "";
                        address.setText(pro_name + city_name);
                    } else if (!TextUtils.isEmpty(ocrBean.getData().getData().getProvinceCode()) && !ocrBean.getData().getData().getProvinceCode().equals("无")) {
                        pro_code = ocrBean.getData().getData().getProvinceCode();
                        pro_name = ocrBean.getData().getData().getProvinceName();
                        city_code = city_name = county_code = county_name = "";
                        address.setText(pro_name);
                    }
                }
                zheng_img = imgUrl;
                tv_zheng.setText("司机身份证正面照已上传");
                tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("2")) {
                // The ID back, driver photo and work licence carry no OCR handling; only the image
                // value and the label change.
                fan_img = imgUrl;
                tv_fan.setText("司机身份证反面照已上传");
                tv_fan.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("3")) {
                siji_img = imgUrl;
                tv_siji.setText("司机照片已上传");
                tv_siji.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("4")) {
                congye_img = imgUrl;
                tv_congye.setText("从业资格证照片已上传");
                tv_congye.setTextColor(getResources().getColor(R.color.tx_color));
            }
        }
    }

    // 当前时间选择器对应的日期字段："0" 从业资格证，"1" 驾驶证截止，"2" 驾驶证开始
    String pickerType;

    private void picker() {
        // Built once. The listener reads pickerType at selection time, and setType below shows
        // only the year, month and day columns.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // pickerType is always set by onClick before mPvTime.show(), so it is non-null
                // when a date is chosen.
                if (pickerType.equals("0")) {
                    zige_time.setText(getTime(date));
                    cong_time = getTime(date);
                } else if (pickerType.equals("1")) {
                    jiashi_time.setText(getTime(date));
                    jia_time = getTime(date);
                } else if (pickerType.equals("2")) {
                    tvJiaStartTime.setText(getTime(date));
                    jiashi_start_time = getTime(date);
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    /**
     * Formats the picked date as yyyy-MM-dd in the default locale and time zone, the same shape
     * formatDate produces.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Converts yyyyMMdd to yyyy-MM-dd. A ParseException is printed and "" is returned.
     * SimpleDateFormat is lenient by default, so an out-of-range field rolls over rather than
     * failing, for example month 13 moves into the next year.
     */
    public static String formatDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = "";
        try {
            formatted = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Province models from the cached JSON. Index i here matches index i in the three flattened
     * option lists, because all are built in the same loop.
     */
    private List<ProvinceModel> lisdata;

    String pro_code;// 省
    String pro_name;
    String city_code;// 市
    String city_name;
    String county_code;// 区
    String county_name;

    /**
     * Opens a new three-level picker over the flattened name lists and maps the chosen indices
     * back into lisdata to get province, city and county codes.
     */
    private void showPickerView() {// 弹出地址
        OptionsPickerView pvOptions = new OptionsPickerBuilder(DriverAddActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                address.setText(tx);
                pro_code = lisdata.get(options1).getCode();
                city_code = lisdata.get(options1).getCityList().get(option2).getCode();
                List<DistrictModel> districts = lisdata.get(options1).getCityList().get(option2).getDistrictList();
                // A city with no districts has a single "" placeholder in options3Items, so
                // options3 is 0. The county code then becomes "", and the county name is that
                // empty placeholder.
                county_code = districts == null || districts.isEmpty() ? "" : districts.get(options3).getZipcode();

                // Names are read from the flattened lists, which hold the same strings as lisdata
                // at the same indices.
                pro_name = optionsa1Items.get(options1);
                city_name = options2Items.get(options1).get(option2);
                county_name = options3Items.get(options1).get(option2).get(options3);

            }
        }).setTitleText("")
                .setContentTextSize(20)
                .build();

        // Fresh lists are passed on every open, so data rebuilt after a failed load is picked up.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Created during construction on the main thread, so its Looper is the main one and
     * handleMessage runs there, even when messages are sent from the loader thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Prevents a second loader thread while one is running or after one has
                    // succeeded.
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Never set back to false, so once loaded the picker stays available for the
                    // life of the activity.
                    addressok = true;
                    break;
                case MSG_LOAD_FAILED:
                    // Clearing the lists drops any partial data added before the failure, so a
                    // retry rebuilds from scratch without duplicate entries.
                    mThread = null;
                    optionsa1Items.clear();
                    options2Items.clear();
                    options3Items.clear();
                    break;
            }
        }
    };


    /**
     * Parallel structure: a1[i] is province i, options2Items[i][c] is city c of that province, and
     * options3Items[i][c][k] is district k of that city.
     */
    boolean addressok = false;
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Called on a cache miss. It stores the raw response under "AllAddressBean" and then calls
     * initProvinceDatas again to parse it, on whichever thread delivers the callback.
     */
    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                MyPreferenceManager.commitString("AllAddressBean", json);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initProvinceDatas() {
        // With an empty cache it only starts the fetch and returns. Otherwise it parses the cache
        // and fills the three option lists. Any exception clears the cache so the next attempt
        // refetches instead of reparsing the same data.
        try {
            if (TextUtils.isEmpty(MyPreferenceManager.getString("AllAddressBean", ""))){
                getAddress();
            }else {
                String json = MyPreferenceManager.getString("AllAddressBean", "");
                AllAddressBean allAddressBean = GsonUtil.gsonIntance().gsonToBean(json, AllAddressBean.class);
                lisdata = allAddressBean.getData().getRecords();
                for (int i = 0; i < lisdata.size(); i++) {// 遍历省份
                    optionsa1Items.add(lisdata.get(i).getName()); // 添加省份
                    ArrayList<String> cityList = new ArrayList<>();//二级列表
                    ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//三级列表
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        String cityName = lisdata.get(i).getCityList().get(c).getName();
                        cityList.add(cityName);//该省的全部城市
                        ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                        // The "" placeholder keeps options3Items the same length as the city list,
                        // so the picker and onOptionsSelect can always index [province][city][0].
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() == null || lisdata.get(i).getCityList().get(c).getDistrictList().size() == 0) { //该城市没有地区数据
                            city_AreaList.add("");//添加空数据维持数据结构的完整性
                        } else {
                            for (int k = 0; k < lisdata.get(i).getCityList().get(c).getDistrictList().size(); k++) {//遍历该城市的所有地区
                                String AreaName = lisdata.get(i).getCityList().get(c).getDistrictList().get(k).getName();//地区名
                                city_AreaList.add(AreaName);//添加该城市的地区列表
                            }
                        }
                        province_AreaList.add(city_AreaList);//添加该城市所有地区数据
                    }
                    options2Items.add(cityList);
                    options3Items.add(province_AreaList);
                }
                // Sent only after all provinces are flattened, so the picker never opens on
                // partial data.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
            // An unreadable cache is wiped; the next MSG_LOAD_DATA then reaches getAddress.
            MyPreferenceManager.commitString("AllAddressBean", "");
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        } catch (Exception e) {
            e.printStackTrace();
            MyPreferenceManager.commitString("AllAddressBean", "");
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
    }

    /**
     * Reads an asset file line by line and joins the lines with no separators. On IOException it
     * returns whatever was read so far, possibly "".
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses a JSON array of province objects with Gson, one element at a time. On any error it
     * sends MSG_LOAD_FAILED and returns the provinces parsed before the failure.
     */
    public ArrayList<ProvinceModel> parseData(String result) {//Gson 解析
        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceModel entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Null until the dictionary request succeeds. Names and codes are parallel lists indexed
     * alike, and the full dict entries are kept for OCR name matching.
     */
    OptionsPickerView pvOptionsTypeAllow;    // 动态加载 前端字典
    String typeAllowCode;
    List<String> ListVehicleTypeAllow = new ArrayList<>();// 准驾车型
    List<String> ListVehicleTypeAllowCode = new ArrayList<>();// 准驾车型 Code
    List<BusStyleBean.DataBean.DictListBean> ListVehicleTypeAllowdictList = new ArrayList<>();

    private void initTypeAllow() {
        HashMap<String, String> map = new HashMap<>();
        // Asks for the "vehicleTypeAllow" dictionary; only the first entry of the returned data is
        // read.
        map.put("types", "vehicleTypeAllow");

        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    JSONObject data = new JSONObject(json);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(data.toString(), BusStyleBean.class);
                    // 准驾车型
                    ListVehicleTypeAllowdictList = busStyleBean.getData().get(0).getDictList();
                    for (BusStyleBean.DataBean.DictListBean allowDict : busStyleBean.getData().get(0).getDictList()) {
                        String name = allowDict.getName();
                        String code = allowDict.getCode();
                        ListVehicleTypeAllow.add(name);
                        ListVehicleTypeAllowCode.add(code);
                    }
                    initTypeAllowOptionsPicker();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored. The picker stays null, so the class row does nothing and OCR
            // matching finds no entries.
            @Override
            public void onTransformError(ErrorBean errorBean) {
            }

        });
    }

    /**
     * Maps the chosen index to the name shown in txtZhunjia and the code stored in typeAllowCode.
     */
    private void initTypeAllowOptionsPicker() {// 准驾车型
        pvOptionsTypeAllow = new OptionsPickerBuilder(DriverAddActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = ListVehicleTypeAllow.get(options1);
                typeAllowCode = ListVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(tx);
            }
        }).setTitleText("准驾车型")
                .build();
        // A single-level picker over the names; its indices line up with ListVehicleTypeAllowCode.
        pvOptionsTypeAllow.setPicker(ListVehicleTypeAllow);//条件选择器
    }
}
