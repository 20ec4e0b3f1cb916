/*
 * Screen that collects an account's verification details, saves them as a draft and submits them:
 * contact data, ID number, address, business details, legal person, road permit and four document
 * images. On start it loads the stored profile into the form. In parallel, a Handler-driven loader
 * builds a province/city/district picker from an address list cached in preferences, or fetched
 * from the server when none is cached. Each document row opens an upload screen; its result fills
 * that slot's image reference and, for the ID front and the business license, pre-fills fields
 * from returned OCR data. The submit button validates before a PUT, while the draft button posts
 * the form unchecked.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.Authen.TeamAuActivity;
import com.lanvalor.cargologisticsltmsdriver.Bean.AllAddressBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.CityModel;
import com.lanvalor.cargologisticsltmsdriver.Bean.DistrictModel;
import com.lanvalor.cargologisticsltmsdriver.Bean.InfoBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.OcrBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.ProvinceModel;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.GlideUtils;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.RoundImageView;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.AppUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.GsonUtil;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;
import com.lanvalor.cargologisticsltmsdriver.utils.Validation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in plain fields shared by all handlers. The region codes and names, the four
 * image references and the draft id can each be written by several paths (picker, OCR result,
 * profile load), and they are read only when a request map is built, so the last writer wins.
 */
public class TeamAutherActivity extends BaseActivity {
    @BindView(R.id.img_head)
    RoundImageView img_head;
    @BindView(R.id.tv_syatus)
    TextView tv_syatus;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.idcard_num)
    EditText idcard_num;
    @BindView(R.id.tel)
    EditText tel;
    /**
     * Draft record id. Only initDataCaoGao assigns it, and the two draft requests send it only
     * when it is non-empty.
     */
    String id;
    @BindView(R.id.et_lianxi)
    EditText et_lianxi;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.zhizhao)
    EditText zhizhao;
    @BindView(R.id.faren)
    EditText faren;
    @BindView(R.id.yunshu)
    EditText yunshu;
    @BindView(R.id.beizhu)
    EditText beizhu;
    Intent intent;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.but_savecaogao)
    Button butSavecaogao;
    @BindView(R.id.check_kaipiao)
    CheckBox checkKaipiao;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_ying)
    TextView tv_ying;
    @BindView(R.id.tv_dao)
    TextView tv_dao;
    /**
     * Image references for the ID front, business license and road permit. Each stays null until
     * the upload screen returns a result or the profile load finds a non-empty value; an empty
     * value counts as missing in validation.
     */
    String zheng_img, ying_img, daolu_img;
    @BindView(R.id.txt_gongzuodanwei)
    EditText txtGongzuodanwei;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    /**
     * Image reference for the back of the ID card, filled the same way as the others. Submission
     * requires it together with zheng_img.
     */
    String fan_img;
    /**
     * Mirrors the checkbox as the string "1" when checked and "0" otherwise.
     */
    String kaipiao = "0";
    /**
     * One request code shared by all four upload slots. The slot is told apart by the code extra
     * in the result, not by the request code.
     */
    public static final int ZHENG_CODE = 100;
    /**
     * Parsed province tree from the cached address response. showPickerView reads codes from it by
     * the same indices the option lists use, so it must stay in step with them.
     */
    private List<ProvinceModel> lisdata;
    /**
     * Handler message ids: MSG_LOAD_DATA starts the parse thread, MSG_LOAD_SUCCESS enables the
     * picker, and MSG_LOAD_FAILED resets state so a later request can parse again.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Selected region. An empty or null county_code blocks submission; the values go into request
     * maps exactly as stored.
     */
    String pro_code, city_code, county_code, pro_name, city_name, county_name;
    /**
     * Three parallel picker columns. options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(p) holds the district names of city p in that province, so the
     * picker's index triples line up with lisdata.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Work unit text. It is read from its field just before a save or submit, so the request
     * builders see the current input.
     */
    String gongzuodanwei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busteam_authen);
        // Binding must run before any bound view is touched; the button text and checkbox listener
        // below use the injected fields.
        ButterKnife.bind(this);
        but.setText("保存");
        setStatusBarColor(TeamAutherActivity.this, ContextCompat.getColor(this, R.color.colorred));
        // Fires only on changes, so kaipiao keeps its initial "0" until the box is toggled.
        checkKaipiao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    kaipiao = "1";
                else
                    kaipiao = "0";
            }
        });
        // The profile request and the region parse start together. The message is queued, so the
        // parse thread is created when the Handler processes it after onCreate returns.
        initData();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Builds a three-wheel picker over the parallel option lists. On confirm, it copies names and
     * codes for the chosen indices into the region fields. For indices (1, 0, 2) the label is
     * optionsa1Items[1] + options2Items[1][0] + options3Items[1][0][2], and the codes come from
     * lisdata at the same positions. It is called only once addressok is true, so the lists are
     * filled.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                // Names are joined without a separator. For a city whose district list was empty,
                // the third part is the "" placeholder, so the label shows only province and city.
                address.setText(tx);
                pro_code = lisdata.get(options1).getCode();
                city_code = lisdata.get(options1).getCityList().get(option2).getCode();
                // The county code is read from the district's zipcode field, while province and
                // city use getCode. A city without districts leaves it empty.
                List<DistrictModel> districts = lisdata.get(options1).getCityList().get(option2).getDistrictList();
                // An empty county_code here later makes the submit button reject the form with the
                // region-precision message.
                county_code = districts == null || districts.isEmpty() ? "" : districts.get(options3).getZipcode();
                pro_name = optionsa1Items.get(options1);
                city_name = options2Items.get(options1).get(option2);
                // For a city without districts this is the "" placeholder entry.
                county_name = options3Items.get(options1).get(option2).get(options3);
            }
        }).setTitleText("").setContentTextSize(20).build();
        // The lists are attached before show(), so the wheels open populated.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Caches the raw response before re-parsing, so later screens parse from preferences without a
     * request. An error is shown and MSG_LOAD_FAILED lets a later tap retry; addressok stays false.
     */
    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        // No query parameters are added to the province list request.
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                // Storing the response before calling initProvinceDatas matters. That method
                // parses only the preference value, and with an empty value it would call
                // getAddress again instead of parsing.
                MyPreferenceManager.commitString("AllAddressBean", result);
                // This runs on whatever thread delivers the callback, not on mThread, and on
                // success it posts MSG_LOAD_SUCCESS itself.
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
                mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            }
        });
    }

    /**
     * Created with the no-argument constructor during activity construction, so it is bound to
     * that thread's Looper, the main one for an Activity, and every case below runs there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Guarded so that repeated taps on the region row during a parse do not start
                // parallel parses that would append to the same lists twice.
                case MSG_LOAD_DATA:
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initProvinceDatas();
                            }
                        });
                        // mThread is cleared only by MSG_LOAD_FAILED, so a later MSG_LOAD_DATA
                        // starts a second parse only after a failed one.
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Only this flag gates the picker. The option lists were filled before the
                    // success message was posted.
                    addressok = true;
                    break;
                case MSG_LOAD_FAILED:
                    // Clearing the lists undoes any partial append from the failed parse, so the
                    // next parse starts from empty lists instead of adding to leftovers.
                    mThread = null;
                    optionsa1Items.clear();
                    options2Items.clear();
                    options3Items.clear();
                    break;
            }
        }
    };

    /**
     * Reads the cached address JSON from preferences and flattens it into lisdata and the three
     * picker columns. With no cache, it defers to getAddress and returns without a message; that
     * request's success calls back in here once the cache is filled. Any exception clears the
     * cache and posts MSG_LOAD_FAILED.
     */
    private void initProvinceDatas() {
        try {
            if (!TextUtils.isEmpty(MyPreferenceManager.getString("AllAddressBean", ""))) {
                String data = MyPreferenceManager.getString("AllAddressBean", "");
                AllAddressBean allAddressBean = GsonUtil.gsonIntance().gsonToBean(data, AllAddressBean.class);
                // lisdata is replaced, but the option lists are appended to, so they must be empty
                // on entry for their indices to match lisdata.
                lisdata = allAddressBean.getData().getRecords();
                for (int i = 0; i < lisdata.size(); i++) {// 遍历省份
                    optionsa1Items.add(lisdata.get(i).getName());
                    ArrayList<String> cityList = new ArrayList<>();
                    ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
                    for (int p = 0; p < lisdata.get(i).getCityList().size(); p++) {//遍历该省份下的所有城市
                        cityList.add(lisdata.get(i).getCityList().get(p).getName());//a2的集合
                        ArrayList<String> city_AreaList = new ArrayList<>();
                        if (lisdata.get(i).getCityList().get(p).getDistrictList() != null && lisdata.get(i).getCityList().get(p).getDistrictList().size() != 0) {
                            for (int k = 0; k < lisdata.get(i).getCityList().get(p).getDistrictList().size(); k++) {
                                city_AreaList.add(lisdata.get(i).getCityList().get(p).getDistrictList().get(k).getName());//该城市下所有的县区
                            }
                        } else {
                            // A city with no districts still gets one "" entry. Every city then
                            // has a non-empty third column and picker index 0 stays valid, while
                            // showPickerView derives an empty county_code for it.
                            city_AreaList.add("");
                        }
                        province_AreaList.add(city_AreaList);//a3的集合
                    }
                    options2Items.add(cityList);
                    options3Items.add(province_AreaList);
                }
            } else {
                getAddress();
                return;
            }
            // Reached only after the full walk. The early return above keeps the success message
            // from firing while the network request is still pending.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // Dropping the cached response means the next MSG_LOAD_DATA goes through getAddress
            // instead of failing again on the same stored text.
            MyPreferenceManager.commitString("AllAddressBean", "");
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            // Same reset as the branch above, for checked exceptions.
            MyPreferenceManager.commitString("AllAddressBean", "");
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            return;
        }
    }

    /**
     * Set only by MSG_LOAD_SUCCESS on the handler thread. While it is false, tapping the region
     * row shows a wait message and asks for another load.
     */
    boolean addressok = false;

    /**
     * Reads a text asset line by line and joins the lines with no separator, so line breaks are
     * dropped. An IOException is logged, and whatever was read so far, possibly nothing, is
     * returned.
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
     * Parses a JSON array of province objects, mapping each element through Gson after turning it
     * back into a string. An empty array gives an empty list with no message. On any failure it
     * logs, posts MSG_LOAD_FAILED and returns the entries parsed before the error.
     */
    public ArrayList<ProvinceModel> parseData(String result) {
        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for a non-object element, and the toString call on it
                // then throws, landing in the catch.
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
     * Background parse thread. A non-null value means a parse was started and has not failed, and
     * the MSG_LOAD_DATA guard uses this to avoid a second one.
     */
    private Thread mThread;

    @OnClick({R.id.ll_zheng, R.id.but_savecaogao, R.id.ll_daolu, R.id.but, R.id.ll_xuanze, R.id.ll_yingye, R.id.ll_shou, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.but:
                String name = nick.getText().toString();
                String sfz_num = idcard_num.getText().toString();
                String phone = tel.getText().toString();
                String Username = et_lianxi.getText().toString();
                String homeaddress = et_address.getText().toString();
                String busniseNum = zhizhao.getText().toString();
                String frname = faren.getText().toString();
                String roadPer = yunshu.getText().toString();
                String remark = beizhu.getText().toString();
                gongzuodanwei = txtGongzuodanwei.getText().toString();

                // Checks run in this order: six required text fields, a county-level region, both
                // ID images, then ID number format. The first failure shows its message and
                // returns before the button is disabled. License number, legal person, road
                // permit, remark and the license and permit images are not required.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sfz_num)
                        || TextUtils.isEmpty(phone) || TextUtils.isEmpty(Username)
                        || TextUtils.isEmpty(homeaddress) || TextUtils.isEmpty(gongzuodanwei)) {
                    toast("请填写完整");
                    return;
                }
                if (TextUtils.isEmpty(county_code)) {
                    toast("地区选择需要精确到县区，请选择详细地址");
                    return;
                }
                if (TextUtils.isEmpty(zheng_img) || TextUtils.isEmpty(fan_img)) {
                    toast("请上传相关图片");
                    return;
                }

                if (!Validation.isIdCard(sfz_num)) {
                    toast("身份证输入格式不正确");
                    return;
                }
                // Disabled before the request so that a second tap cannot send a duplicate. Only
                // the error callback re-enables it, since success closes the screen.
                but.setClickable(false);
                submit(name, sfz_num, phone, Username, homeaddress, busniseNum, frname, roadPer, remark);
                break;
            // Draft save skips every validation, so empty fields and a missing region are sent as
            // they are.
            case R.id.but_savecaogao:
                String name1 = nick.getText().toString();
                String sfz_num1 = idcard_num.getText().toString();
                String phone1 = tel.getText().toString();
                String Username1 = et_lianxi.getText().toString();
                String homeaddress1 = et_address.getText().toString();
                String busniseNum1 = zhizhao.getText().toString();
                String frname1 = faren.getText().toString();
                String roadPer1 = yunshu.getText().toString();
                String remark1 = beizhu.getText().toString();
                gongzuodanwei = txtGongzuodanwei.getText().toString();

                // Same double-send guard as submit, with the loading indicator shown until the
                // response arrives.
                butSavecaogao.setClickable(false);
                loading(true);
                SubmitCaoGao(name1, sfz_num1, phone1, Username1, homeaddress1, busniseNum1, frname1, roadPer1, remark1);
                break;
            case R.id.ll_zheng:
                // Each document row opens the upload screen with its current image, if any, and a
                // CODE extra: 0 for the ID front, 1 for the business license, 2 for the road
                // permit, 3 for the ID back. The branches in onActivityResult match these values.
                intent = new Intent(this, TeamAuActivity.class);
                intent.putExtra("img", zheng_img);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_yingye:
                intent = new Intent(this, TeamAuActivity.class);
                intent.putExtra("img", ying_img);
                intent.putExtra("CODE", "1");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_daolu:
                intent = new Intent(this, TeamAuActivity.class);
                intent.putExtra("img", daolu_img);
                intent.putExtra("CODE", "2");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_shou:
                intent = new Intent(this, TeamAuActivity.class);
                intent.putExtra("img", fan_img);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_xuanze:
                // The keyboard is hidden first so it does not cover the picker.
                AppUtils.hideKeyBord(this);
                // A tap before parsing finishes shows a wait message instead of opening an empty
                // picker.
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the upload screen are handled; a cancelled screen leaves
        // every field unchanged.
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            // code chooses the slot, and the bean extra becomes that slot's image reference.
            String code = data.getStringExtra("code");
            String imgUrl = data.getStringExtra("bean");
            if (code.equals("0")) {
                //身份证
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    //设置受理人
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getName()) && !ocrBean.getData().getData().getName().equals("无")) {
                        et_lianxi.setText(ocrBean.getData().getData().getName());
                    }
                    //证件号码
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getIdentity()) && !ocrBean.getData().getData().getIdentity().equals("无")) {
                        idcard_num.setText(ocrBean.getData().getData().getIdentity());
                    }
                    //居住地址
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getAddress()) && !ocrBean.getData().getData().getAddress().equals("无")) {
                        et_address.setText(ocrBean.getData().getData().getAddress());
                    }
                    //居住地址三级联动
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getCountyCode()) && !ocrBean.getData().getData().getCountyCode().equals("无")) {
                        pro_code = ocrBean.getData().getData().getProvinceCode();
                        pro_name = ocrBean.getData().getData().getProvinceName();
                        city_code = ocrBean.getData().getData().getCityCode();
                        city_name = ocrBean.getData().getData().getCityName();
                        county_code = ocrBean.getData().getData().getCountyCode();
                        county_name = ocrBean.getData().getData().getCountyName();
                        address.setText(pro_name + city_name + county_name);
                    } else if (!TextUtils.isEmpty(ocrBean.getData().getData().getCityCode()) && !ocrBean.getData().getData().getCityCode().equals("无")) {
                        pro_code = ocrBean.getData().getData().getProvinceCode();
                        pro_name = ocrBean.getData().getData().getProvinceName();
                        city_code = ocrBean.getData().getData().getCityCode();
                        city_name = ocrBean.getData().getData().getCityName();
                        // The chained assignment sets both fields to the same empty string.
                        county_code = county_name = "";
                        address.setText(pro_name + city_name);
                    } else if (!TextUtils.isEmpty(ocrBean.getData().getData().getProvinceCode()) && !ocrBean.getData().getData().getProvinceCode().equals("无")) {
                        pro_code = ocrBean.getData().getData().getProvinceCode();
                        pro_name = ocrBean.getData().getData().getProvinceName();
                        city_code = city_name = county_code = county_name = "";
                        address.setText(pro_name);
                    }
                }


                // The image reference and status label are updated even when no OCR data came
                // back.
                zheng_img = imgUrl;
                tv_zheng.setText("身份证正面照已上传");
                tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("1")) {
                //营业执照
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    //公司名称
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getCompanyName()) && !ocrBean.getData().getData().getCompanyName().equals("无")) {
                        txtGongzuodanwei.setText(ocrBean.getData().getData().getCompanyName());
                    }
                    //公司工商注册号(信用代码)
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getCreditNum()) && !ocrBean.getData().getData().getCreditNum().equals("无")) {
                        zhizhao.setText(ocrBean.getData().getData().getCreditNum());
                    }
                    //法人
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getLegalPerson()) && !ocrBean.getData().getData().getLegalPerson().equals("无")) {
                        faren.setText(ocrBean.getData().getData().getLegalPerson());
                    }
                }


                ying_img = imgUrl;
                tv_ying.setText("统一社会信用代码照片已上传");
                tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("2")) {
                // Road permit and ID back carry no OCR data; only the image reference and label
                // change.
                daolu_img = imgUrl;
                tv_dao.setText("道路经营许可证照片已上传");
                tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("3")) {
                fan_img = imgUrl;
                tvFan.setText("身份证反面照已上传");
                tvFan.setTextColor(getResources().getColor(R.color.tx_color));
            }

        }
    }

    /**
     * Posts the whole form, unvalidated, to the draft save endpoint, adding the draft id when one
     * is known. Text fields have ASCII spaces removed, e.g. a phone typed as "138 0000 0000" is
     * sent as "13800000000"; image references and region codes are sent as stored. Success shows
     * the server message and closes the screen, while failure hides loading and re-enables the
     * draft button.
     */
    private void SubmitCaoGao(String name, String sfz_num, String phone, String Username, String homeaddress, String busniseNum, String frname, String roadPer, String remark) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        // The nick field goes out as linkMan and the et_lianxi field as name, the same pairing
        // initData uses when filling these views back.
        map.put("linkMan", name.replaceAll(" ", ""));
        map.put("identificationNumber", sfz_num.replaceAll(" ", ""));
        map.put("phone", phone.replaceAll(" ", ""));
        map.put("name", Username.replaceAll(" ", ""));
        map.put("homeAddress", homeaddress.replaceAll(" ", ""));
        map.put("businessLicenseNumber", busniseNum.replaceAll(" ", ""));
        map.put("legalPerson", frname.replaceAll(" ", ""));
        map.put("roadPermitNumber", roadPer.replaceAll(" ", ""));
        map.put("remark", remark.replaceAll(" ", ""));
        map.put("identificationImg", zheng_img);
        map.put("businessLicenseImg", ying_img);
        map.put("roadPermitNumberImg", daolu_img);
        // onClick reads gongzuodanwei from its field just before calling, so this is the current
        // input.
        map.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        map.put("identificationBackImg", fan_img);
        OkgoUtils.post(HttpPath.DraftSave, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                butSavecaogao.setClickable(true);
            }
        });
    }

    /**
     * Same payload as SubmitCaoGao, posted to the draft commit endpoint. Success hides loading,
     * shows the review-pending message and closes the screen; failure re-enables the submit button
     * rather than the draft button.
     */
    private void CommitCaoGao(String name, String sfz_num, String phone, String Username, String homeaddress, String busniseNum, String frname, String roadPer, String remark) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        map.put("linkMan", name.replaceAll(" ", ""));
        map.put("identificationNumber", sfz_num.replaceAll(" ", ""));
        map.put("phone", phone.replaceAll(" ", ""));
        map.put("name", Username.replaceAll(" ", ""));
        map.put("homeAddress", homeaddress.replaceAll(" ", ""));
        map.put("businessLicenseNumber", busniseNum.replaceAll(" ", ""));
        map.put("legalPerson", frname.replaceAll(" ", ""));
        map.put("roadPermitNumber", roadPer.replaceAll(" ", ""));
        map.put("remark", remark.replaceAll(" ", ""));
        map.put("identificationImg", zheng_img);
        map.put("businessLicenseImg", ying_img);
        map.put("roadPermitNumberImg", daolu_img);
        map.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        map.put("identificationBackImg", fan_img);
        OkgoUtils.post(HttpPath.DraftCommit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast("信息已补充完整，请等待1到2个工作日平台进行审核!");
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                but.setClickable(true);
            }
        });
    }

    /**
     * Sends the validated form with PUT to the submit endpoint. Unlike the two draft requests, it
     * carries no draft id. Success hides loading, shows the review-pending message and closes the
     * screen; failure shows the server message and re-enables the button disabled in onClick.
     */
    private void submit(String name, String sfz_num, String phone, String Username, String homeaddress, String busniseNum, String frname, String roadPer, String remark) {
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        map.put("linkMan", name.replaceAll(" ", ""));
        map.put("identificationNumber", sfz_num.replaceAll(" ", ""));
        map.put("phone", phone.replaceAll(" ", ""));
        map.put("name", Username.replaceAll(" ", ""));
        map.put("homeAddress", homeaddress.replaceAll(" ", ""));
        map.put("businessLicenseNumber", busniseNum.replaceAll(" ", ""));
        map.put("legalPerson", frname.replaceAll(" ", ""));
        map.put("roadPermitNumber", roadPer.replaceAll(" ", ""));
        map.put("remark", remark.replaceAll(" ", ""));
        map.put("identificationImg", zheng_img);
        map.put("businessLicenseImg", ying_img);
        map.put("roadPermitNumberImg", daolu_img);
        map.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        map.put("identificationBackImg", fan_img);
        OkgoUtils.put(HttpPath.info_submit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                loading(false);
                toast("信息已补充完整，请等待1到2个工作日平台进行审核!");
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                but.setClickable(true);
            }
        });
    }

    /**
     * Loads the account profile and copies it into the form: status label, avatar, text fields,
     * region and any stored image references. Status codes "0" to "3" map to fixed labels, and any
     * other value is shown raw. The loading indicator stays up until one of the callbacks clears
     * it.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.info, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // The JSONObject round trip makes a non-object body throw JSONException,
                    // handled below; Gson then maps the re-serialized text.
                    InfoBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), InfoBean.class);
                    loading(false);
                    // A response without data leaves the form as it was, with only the loading
                    // indicator cleared.
                    if (bean.getData() != null) {
                        if (bean.getData().getAuthStatus().equals("0")) {
                            tv_syatus.setText("未审核");
                        } else if (bean.getData().getAuthStatus().equals("1")) {
                            tv_syatus.setText("审核中");
                        } else if (bean.getData().getAuthStatus().equals("2")) {
                            tv_syatus.setText("审核未通过");
                        } else if (bean.getData().getAuthStatus().equals("3")) {
                            tv_syatus.setText("审核通过");
                        } else {
                            tv_syatus.setText(bean.getData().getAuthStatus());
                        }
                        GlideUtils.loadImageView(TeamAutherActivity.this, bean.getData().getHeadImg(), R.mipmap.default_person_icon, img_head);
                        nick.setText(bean.getData().getLinkMan());
                        idcard_num.setText(bean.getData().getIdentificationNumber());
                        tel.setText(bean.getData().getPhone());
                        et_lianxi.setText(bean.getData().getName());
                        et_address.setText(bean.getData().getHomeAddress());
                        zhizhao.setText(bean.getData().getBusinessLicenseNumber());
                        faren.setText(bean.getData().getLegalPerson());
                        yunshu.setText(bean.getData().getRoadPermitNumber());
                        beizhu.setText(bean.getData().getRemark());
                        txtGongzuodanwei.setText(bean.getData().getWorkCompany());
                        // The region is restored at the deepest level with a non-empty code.
                        // Unlike the OCR path, lower-level fields are not cleared here, so they
                        // keep their earlier values, which are null on a fresh screen.
                        if (!TextUtils.isEmpty(bean.getData().getCountyCode())) {
                            pro_code = bean.getData().getProvinceCode();
                            pro_name = bean.getData().getProvinceName();
                            city_code = bean.getData().getCityCode();
                            city_name = bean.getData().getCityName();
                            county_code = bean.getData().getCountyCode();
                            county_name = bean.getData().getCountyName();
                            address.setText(pro_name + city_name + county_name);
                        } else if (!TextUtils.isEmpty(bean.getData().getCityCode())) {
                            pro_code = bean.getData().getProvinceCode();
                            pro_name = bean.getData().getProvinceName();
                            city_code = bean.getData().getCityCode();
                            city_name = bean.getData().getCityName();
                            address.setText(pro_name + city_name);
                        } else if (!TextUtils.isEmpty(bean.getData().getProvinceCode())) {
                            pro_code = bean.getData().getProvinceCode();
                            pro_name = bean.getData().getProvinceName();
                            address.setText(pro_name);
                        }
                        // Image references are overwritten only when present, so an empty stored
                        // value keeps whatever the screen already had.
                        if (!TextUtils.isEmpty(bean.getData().getIdentificationImg())) {
                            zheng_img = bean.getData().getIdentificationImg();
                            tv_zheng.setText("身份证正面照已上传");
                            tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getBusinessLicenseImg())) {
                            ying_img = bean.getData().getBusinessLicenseImg();
                            tv_ying.setText("统一社会信用代码照片已上传");
                            tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getRoadPermitNumberImg())) {
                            daolu_img = bean.getData().getRoadPermitNumberImg();
                            tv_dao.setText("道路经营许可证照片已上传");
                            tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getIdentificationBackImg())) {
                            fan_img = bean.getData().getIdentificationBackImg();
                            tvFan.setText("身份证反面照已上传");
                            tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                }


            }

            @Override
            public void onTransformError(ErrorBean error) {
                // On failure, loading is hidden, the message is shown and the form is left as is.
                loading(false);
                toast(error.msg);
            }
        });
    }

    /**
     * Same as initData, but reads the saved draft and also stores its id.
     */
    private void initDataCaoGao() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.DraftList, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    InfoBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), InfoBean.class);
                    loading(false);
                    if (bean.getData() != null) {
                        if (bean.getData().getAuthStatus().equals("0")) {
                            tv_syatus.setText("未审核");
                        } else if (bean.getData().getAuthStatus().equals("1")) {
                            tv_syatus.setText("审核中");
                        } else if (bean.getData().getAuthStatus().equals("2")) {
                            tv_syatus.setText("审核未通过");
                        } else if (bean.getData().getAuthStatus().equals("3")) {
                            tv_syatus.setText("审核通过");
                        } else {
                            tv_syatus.setText(bean.getData().getAuthStatus());
                        }
                        // Storing the id is the one difference from initData; it makes
                        // SubmitCaoGao and CommitCaoGao send this draft's id.
                        id = bean.getData().getId();
                        GlideUtils.loadImageView(TeamAutherActivity.this, bean.getData().getHeadImg(), R.mipmap.default_person_icon, img_head);
                        nick.setText(bean.getData().getLinkMan());
                        idcard_num.setText(bean.getData().getIdentificationNumber());
                        tel.setText(bean.getData().getPhone());
                        et_lianxi.setText(bean.getData().getName());
                        et_address.setText(bean.getData().getHomeAddress());
                        zhizhao.setText(bean.getData().getBusinessLicenseNumber());
                        faren.setText(bean.getData().getLegalPerson());
                        yunshu.setText(bean.getData().getRoadPermitNumber());
                        beizhu.setText(bean.getData().getRemark());
                        txtGongzuodanwei.setText(bean.getData().getWorkCompany());

                        if (!TextUtils.isEmpty(bean.getData().getCountyCode())) {
                            pro_code = bean.getData().getProvinceCode();
                            pro_name = bean.getData().getProvinceName();
                            city_code = bean.getData().getCityCode();
                            city_name = bean.getData().getCityName();
                            county_code = bean.getData().getCountyCode();
                            county_name = bean.getData().getCountyName();
                            address.setText(pro_name + city_name + county_name);
                        } else if (!TextUtils.isEmpty(bean.getData().getCityCode())) {
                            pro_code = bean.getData().getProvinceCode();
                            pro_name = bean.getData().getProvinceName();
                            city_code = bean.getData().getCityCode();
                            city_name = bean.getData().getCityName();
                            address.setText(pro_name + city_name);
                        } else if (!TextUtils.isEmpty(bean.getData().getProvinceCode())) {
                            pro_code = bean.getData().getProvinceCode();
                            pro_name = bean.getData().getProvinceName();
                            address.setText(pro_name);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getIdentificationImg())) {
                            zheng_img = bean.getData().getIdentificationImg();
                            tv_zheng.setText("身份证正面照已上传");
                            tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getBusinessLicenseImg())) {
                            ying_img = bean.getData().getBusinessLicenseImg();
                            tv_ying.setText("统一社会信用代码照片已上传");
                            tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getRoadPermitNumberImg())) {
                            daolu_img = bean.getData().getRoadPermitNumberImg();
                            tv_dao.setText("道路经营许可证照片已上传");
                            tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getIdentificationBackImg())) {
                            fan_img = bean.getData().getIdentificationBackImg();
                            tvFan.setText("身份证反面照已上传");
                            tvFan.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure here is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });
    }

    /**
     * Overridden with an empty body, so a call does nothing for this screen; its status bar colour
     * comes from setStatusBarColor in onCreate.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }
}
