/*
 * Collects a bank card's details and posts them to the server as a new default card. onCreate
 * builds the account-type picker, requests the bank dictionary (whose success builds the bank
 * picker), and posts MSG_LOAD_DATA so the handler starts a one-time background parse of the
 * bundled province/city asset; MSG_LOAD_SUCCESS then sets addressok, which gates the city picker.
 * The card-photo path runs from the source dialog to the image picker, onActivityResult, the
 * upload, and then the OCR request, which can fill the card number and bank. Picker callbacks and
 * OCR write shared fields (bank_name, bank_code, tx, pro_name, city_name, provinceCode, cityCode)
 * that the submit path validates and sends.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.Bean.CardNameBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.OcrBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.ProvinceModel;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.UploadsImage.SelectDialog;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.AppUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.GsonUtil;
import com.lanvalor.cargologisticsltmsdriver.utils.ImageUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;
import com.lanvalor.cargologisticsltmsdriver.utils.Validation;
import com.lanvalor.cargologisticsltmsdriver.utils.yinhang;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 添加银行卡
 */
public class AddCardDetailActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields through AddCardDetailActivity_ViewBinding;
     * id_name shows the chosen bank name, set by the bank picker or an OCR match.
     */
    @BindView(R.id.id_name)
    TextView id_name;
    @BindView(R.id.style_text)
    TextView style_text;
    /**
     * Shows tx, the province name joined to the city name, after a city-picker choice.
     */
    @BindView(R.id.city)
    TextView city;
    /**
     * Holds the card number checked by yinhang.luhmCheck on submit; OCR may overwrite it.
     */
    @BindView(R.id.idcard_num)
    EditText idcard_num;
    @BindView(R.id.idcard_name)
    EditText idcard_name;
    @BindView(R.id.idcard_tel)
    EditText idcard_tel;
    /**
     * Its text is sent as "branche" with spaces removed and must be non-empty to submit.
     */
    @BindView(R.id.idcard_wang)
    EditText idcard_wang;
    @BindView(R.id.submit)
    Button Submit;
    @BindView(R.id.shibie)
    ImageView shibie;


    /**
     * Used by both the camera and the album choice, so onActivityResult handles either result the
     * same way.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    PopupWindow popup;
    /**
     * Set at submit time: "1" for 个人账户, "2" for anything else.
     */
    String leixing;
    List<String> data = new ArrayList<>();
    private String bank_name = "";
    private String account_style = "个人账户";

    /**
     * options1Items holds province names and options2Items holds one city list per province at the
     * same index. options3Items holds per-city district lists, with a single "" for a city that
     * has none. All three are filled on the parsing thread.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Parallel lists filled from the same dictionary entries, so one picker index selects both a
     * name and its code.
     */
    List<String> BankName = new ArrayList<>();
    List<String> BankCode = new ArrayList<>();
    private List<String> options1ItemsLx = new ArrayList<>();
    OptionsPickerView pvOptionsLx, pvOptionBank;
    /**
     * Kept for OCR, whose bank name is matched against these entries by exact equality.
     */
    List<CardNameBean.DataBean.DictListBean> bankdictList = new ArrayList<>();
    /**
     * bank_code is set together with bank_name; cityCode and provinceCode are set only by the city
     * picker.
     */
    String bank_code, cityCode, provinceCode;
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        // Binding must come first, because the picker callbacks and request callbacks below write
        // into the bound views.
        ButterKnife.bind(this);
        this.initLxOptionsPicker();
        initData();
        // The parse is started through the handler; because the thread is created only while
        // mThread is null, a repeated message starts nothing.
        handler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @OnClick({R.id.back, R.id.ll_kaihu, R.id.ll_privo, R.id.ll_style, R.id.shibie, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_kaihu:
                AppUtils.hideKeyBord(this);
                // pvOptionBank stays null until the bank dictionary request succeeds, so a tap
                // before then does nothing.
                if (pvOptionBank != null) pvOptionBank.show();
                break;
            case R.id.ll_privo:
                AppUtils.hideKeyBord(this);
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                }
                break;
            case R.id.ll_style:
                AppUtils.hideKeyBord(this);
                if (pvOptionsLx != null) pvOptionsLx.show();
                break;
            case R.id.shibie:
                Dialog();
                break;
            case R.id.submit:
                // Raw text is read here; spaces are stripped later, in submit.
                String idcard_nums = idcard_num.getText().toString();
                String idcard_names = idcard_name.getText().toString();
                String idcard_tels = idcard_tel.getText().toString();
                String idcard_wangs = idcard_wang.getText().toString();
                // luhmCheck returns a string, and only the exact value "true" lets submission
                // continue.
                if (!"true".equals(yinhang.luhmCheck(idcard_nums))) {
                    toast("银行卡不符合规则");
                    return;
                }
                if (!Validation.isMobile(idcard_tels)) {
                    toast(R.string.login_check_account);
                    return;
                }
                // bank_name is set only by the bank picker or by an OCR name match, and tx only
                // by the city picker. The form cannot be submitted until both have supplied a
                // value. account_style starts with the first type entry, so it passes without any
                // selection.
                if (TextUtils.isEmpty(bank_name) || TextUtils.isEmpty(idcard_names) || TextUtils.isEmpty(idcard_wangs)
                        || TextUtils.isEmpty(account_style) || TextUtils.isEmpty(tx)) {
                    toast("请完善信息");
                    return;
                }
                if (account_style.equals("个人账户")) leixing = "1";
                else leixing = "2";
                // Submit stays disabled until the failure callback re-enables it; on success the
                // activity finishes instead.
                Submit.setClickable(false);
                loading(true);
                submit(idcard_nums, idcard_names, idcard_tels, idcard_wangs, leixing);
                break;
        }
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned either way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Offers two sources: position 0 opens the camera and position 1 the album. Both limit
     * selection to one image and use REQUEST_CODE_SELECT.
     */
    public void Dialog() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent cameraIntent = new Intent(AddCardDetailActivity.this, ImageGridActivity.class);
                        // With "TAKE" set, ImageGridActivity goes straight to the camera instead
                        // of the grid.
                        cameraIntent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(cameraIntent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AddCardDetailActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, names);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ImagePicker.RESULT_CODE_ITEMS with a non-null Intent is handled; any other result is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Only the first selected item is used; its path is passed through
                    // ImageUtils.saveBitmap, and the returned path is uploaded.
                    String path = ImageUtils.saveBitmap(this, images.get(0).path);
                    updataToImage(new File(path));
                }
            }
        }
    }

    /**
     * The loading state shown here stays on across the upload and the OCR request, and is cleared
     * by getOcr or by any failure branch. The deviceId header comes from the "deviceid"
     * preference.
     */
    public void updataToImage(File file) {
        loading(true);
        OkGo.<String>post(HttpPath.update)
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The upload response's "data" string is passed on as the OCR image
                            // value, chaining the second request.
                            getOcr(jsonObject.getString("data"));
                        } catch (JSONException e) {
                            loading(false);
                            toast("解析失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean body) {
                        toast("图片上传失败");
                        loading(false);
                    }
                });
    }

    /**
     * Requests bank-card OCR for the uploaded image and fills the form from the result.
     */
    private void getOcr(String image) {
        HashMap<String, String> map = new HashMap<>();
        map.put("image", image);
        map.put("ocrType", "ocrBankCard");
        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    // Loading is cleared and success is toasted before the response is parsed, so
                    // a parse failure follows a success toast.
                    loading(false);
                    toast("识别成功");
                    JSONObject jsonObject = new JSONObject(response);
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OcrBean.class);
                    // The OCR bank name is used only if it is non-empty, not "无", and exactly
                    // equal to a dictionary name. If several entries match, the loop keeps the
                    // last one. With no match, bank_name keeps its previous value.
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getBankName()) && !ocrBean.getData().getData().getBankName().equals("无")) {
                        for (int i = 0; i < bankdictList.size(); i++) {
                            if (bankdictList.get(i).getName().equals(ocrBean.getData().getData().getBankName())) {
                                bank_name = bankdictList.get(i).getName();
                                id_name.setText(bankdictList.get(i).getName());
                                bank_code = bankdictList.get(i).getCode();
                            }
                        }
                    }
                    // The number is shown as returned; submit removes its spaces.
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getBankCardNumber()) && !ocrBean.getData().getData().getBankCardNumber().equals("无")) {
                        idcard_num.setText(ocrBean.getData().getData().getBankCardNumber());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    toast("解析失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean body) {
                loading(false);
                toast("识别失败");
            }
        });
    }


    private void submit(String idcard_nums, String idcard_names, String idcard_tels, String idcard_wangs, String leixing) {
        HashMap<String, String> map = new HashMap<>();
        // Free-text fields lose all spaces. bank_name, pro_name, city_name, tx and the codes are
        // sent as stored.
        map.put("name", idcard_names.replaceAll(" ", ""));
        map.put("mobile", idcard_tels.replaceAll(" ", ""));
        map.put("account", idcard_nums.replaceAll(" ", ""));
        map.put("bankName", bank_name);
        map.put("province", pro_name);
        map.put("city", city_name);
        map.put("branche", idcard_wangs.replaceAll(" ", ""));
        map.put("type", leixing.replaceAll(" ", ""));
        // Every card is sent with isDefault "1" and cardType "DC".
        map.put("isDefault", "1");
        // accountCity is the province name directly followed by the city name: province "A" and
        // city "B" give "AB". pro_name and city_name carry them separately.
        map.put("accountCity", tx);
        map.put("bankNo", bank_code.replaceAll(" ", ""));
        map.put("cardType", "DC");
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        // MyStringTestback hands over an ErrorBean in both outcomes, and its msg is toasted.
        // Success closes the screen; failure re-enables Submit so the user can retry.
        OkgoUtils.post(HttpPath.search_card, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean body) {
                toast(body.msg);
                loading(false);
                Submit.setClickable(true);
            }
        });
    }

    /**
     * Written only by the city picker's callback; tx is also the required-field check for the
     * city.
     */
    String tx, pro_name, city_name;

    /**
     * A new picker is built on every tap, once the background parse has filled the option lists
     * (addressok).
     */
    private void showPickerView() {
        // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                pro_name = options1Items.get(options1);
                // Codes are read from jsonBean by the same indices because options1Items and
                // options2Items were built from jsonBean in order. For example, options1 = 2 and
                // option2 = 0 give the third province and its first city.
                provinceCode = jsonBean.get(options1).getCode();
                cityCode = jsonBean.get(options1).getCityList().get(option2).getCode();
                city_name = options2Items.get(options1).get(option2);
                tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2);
                city.setText(tx);
            }
        }).setTitleText("开户城市").build();
        // Only two levels are given to the picker, so options3Items is never shown.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }


    /**
     * jsonBean is written by the parsing thread; the main thread reads it only after addressok,
     * which is set from MSG_LOAD_SUCCESS.
     */
    ArrayList<ProvinceModel> jsonBean;
    private Thread mThread;
    boolean addressok = false;

    /**
     * Runs on the background thread: it reads the asset, converts it to ProvinceModel objects,
     * builds the three option lists, and then posts MSG_LOAD_SUCCESS.
     */
    private void initJsonData() {    //解析数据
        String JsonData = getJson(this, "provinlist.json");//获取assets目录下的json文件数据
        jsonBean = parseData(JsonData);//用Gson 转成实体
        // 添加省份数据
        for (int i = 0; i < jsonBean.size(); i++) {
            options1Items.add(jsonBean.get(i).getName());
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();

                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                if (jsonBean.get(i).getCityList().get(c).getDistrictList() != null && jsonBean.get(i).getCityList().get(c).getDistrictList().size() != 0) {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                        String AreaName = jsonBean.get(i).getCityList().get(c).getDistrictList().get(d).getName();

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                } else {
                    // A city without districts gets one "" entry, so the third level still has
                    // exactly one list per city.
                    City_AreaList.add("");
                }
                Province_AreaList.add(City_AreaList); //添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        // The handler turns this message into addressok = true on the main thread.
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * 将读取到的String格式的字符串转化为ProvinceModel类型的ArrayList
     *
     * @param result 文件内容
     */
    public ArrayList<ProvinceModel> parseData(String result) {

        // Each array element is converted on its own. On any exception the loop stops,
        // MSG_LOAD_FAILED is posted, and the entries converted so far are returned.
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
            handler.sendEmptyMessage(MSG_LOAD_FAILED);

        }
        return detail;
    }

    /**
     * Reads an asset file as one string. Lines are joined with no separator, and an IOException
     * returns whatever was read before the failure.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Created with no Looper argument while the activity is constructed, so its messages are
     * handled on the main thread. That is where addressok is set.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // 在后台线程中只解析一次城市数据
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;
            }
        }
    };

    /**
     * Entry order matters: account_style defaults to the first entry, and onClick maps only that
     * entry to type "1".
     */
    public void initLxOptionsPicker() {//条件选择器初始化
        options1ItemsLx.add("个人账户");
        options1ItemsLx.add("企业账户");

        //条件选择器
        pvOptionsLx = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen entry becomes both account_style and the visible label.
                String style = options1ItemsLx.get(options1);
                account_style = style;
                style_text.setText(style);
            }
        })

                .setTitleText("账户类型")
                .build();

        pvOptionsLx.setPicker(options1ItemsLx);//一级选择器

    }


    /**
     * Built only after the dictionary arrives, so BankName is already complete when the picker
     * receives it.
     */
    private void initBankOptionsPicker() {//条件选择器初始化
        pvOptionBank = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The same index reads both parallel lists, keeping the name and code paired.
                String bankName = BankName.get(options1);
                bank_name = bankName;
                bank_code = BankCode.get(options1);
                id_name.setText(bankName);
            }
        }).setTitleText("选择银行").build();

        pvOptionBank.setPicker(BankName);//一级选择器

    }

    /**
     * Loads the bank dictionary with types=bank.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "bank");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {

            @Override
            public void onTransformSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    CardNameBean cardNameBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), CardNameBean.class);
                    // Only the first data element's dictList is used; it is kept for OCR matching
                    // and split into the name and code lists.
                    bankdictList = cardNameBean.getData().get(0).getDictList();
                    for (CardNameBean.DataBean.DictListBean dictListBean : cardNameBean.getData().get(0).getDictList()) {
                        String name = dictListBean.getName();
                        String code = dictListBean.getCode();
                        data.add(name);
                        BankName.add(name);
                        BankCode.add(code);
                    }
                    initBankOptionsPicker();
                    loading(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                }
            }

            @Override
            public void onTransformError(ErrorBean body) {
                // On failure no bank picker is built and bankdictList stays empty, so neither the
                // picker nor OCR can set bank_name, and submit always stops at 请完善信息.
                loading(false);
            }
        });
    }
}
