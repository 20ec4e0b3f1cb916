/*
 * Collects a vehicle's details for a driver and posts them to one endpoint that both creates and
 * updates. Which of the two happens depends on whether the launching intent carried a "CODE"
 * extra. onCreate fires independent GET requests for seven dictionaries, and each callback fills a
 * name list and a matching code list before building its options picker, so a picker stays null
 * until its dictionary loads. Picker choices, the shared date picker, photo results from
 * AddBusActivity (with optional OCR prefill) and, in edit mode, the fetched vehicle all write into
 * the same code, image and date fields. The submit click checks those fields against rules that
 * depend on the trailer flag and the total weight, then hands them to submit, which closes the
 * screen on success.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.Authen.AddBusActivity;
import com.lanvalor.cargologisticsltmsdriver.Bean.BusStyleBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.CarEdit;
import com.lanvalor.cargologisticsltmsdriver.Bean.OcrBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.OcrListBean;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.AppUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.GsonUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All form state lives in plain fields written by network callbacks, picker listeners and
 * onActivityResult. The views show display names, while the fields hold the codes and image values
 * that submit sends.
 */
public class BusAddActivity extends BaseActivity {
    /**
     * Request code shared by every photo launch. onActivityResult uses it only to accept a result;
     * the "code" extra in the returned intent decides which image slot gets filled.
     */
    public static final int ZHENG_CODE = 100;
    @BindView(R.id.bus_style)
    LinearLayout busStyle;
    @BindView(R.id.bus_zaizhong)
    LinearLayout busZaizhong;
    @BindView(R.id.bus_weight)
    LinearLayout busWeight;
    @BindView(R.id.yunshu)
    EditText yunshu;
    @BindView(R.id.daolu_time)
    TextView daolu_time;
    @BindView(R.id.jiashi_time)
    TextView jiashi_time;
    @BindView(R.id.tv_yingyun)
    TextView tv_yingyun;
    @BindView(R.id.tv_zaizhong)
    TextView tv_zaizhong;
    @BindView(R.id.tv_wight)
    TextView tv_wight;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_daolu)
    TextView tv_daolu;
    @BindView(R.id.tv_xingshi)
    TextView tv_xingshi;
    @BindView(R.id.chepai)
    EditText chepai;
    @BindView(R.id.et_chepai)
    EditText et_chepai;
    @BindView(R.id.tv_chetou)
    TextView tv_chetou;
    @BindView(R.id.tv_guache)
    TextView tv_guache;
    @BindView(R.id.chepai_color)
    TextView tv_chepai_color;
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.jiashi_style)
    EditText jiashiStyle;
    @BindView(R.id.chetou_photo)
    LinearLayout chetouPhoto;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;//挂车道路运输经营许可证号
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    @BindView(R.id.txt_car_length)
    TextView txtCarLength;
    @BindView(R.id.txt_car_width)
    TextView txtCarWidth;
    @BindView(R.id.txt_car_height)
    TextView txtCarHeight;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.tv_all_zhong)
    TextView tvAllZhong;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;
    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.lay_car_width)
    LinearLayout layCarWidth;
    @BindView(R.id.lay_car_height)
    LinearLayout layCarHeight;
    @BindView(R.id.lay_car_length)
    LinearLayout layCarLength;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;
    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    /**
     * One date picker serves four rows. The timeType value set just before show() decides which
     * text view and which field receive the chosen date.
     */
    private TimePickerView mPvTime;
    Intent intent;
    /**
     * listleixing and listleixingcode are parallel: entry i of one belongs to entry i of the
     * other. Every picker on this screen relies on that pairing, so both lists must always be
     * appended together.
     */
    List<String> listleixing = new ArrayList<>();
    List<String> listleixingcode = new ArrayList<>();
    /**
     * listtonnage and listtonnagecode hold the tonnage dictionary, which feeds three pickers:
     * load weight, self weight and total weight.
     */
    List<String> listtonnagecode = new ArrayList<>();
    List<String> listtonnage = new ArrayList<>();
    private String share_text = "";
    private String share_wight = "";
    private String share_zaiwight = "";
    /**
     * Filled by the date picker (timeType "1" for xing_time, "2" for dao_time) or by getCar.
     * Neither value is among the required fields checked before submit.
     */
    String xing_time = "";
    String dao_time = "";
    /**
     * The only trailer state that validation and submit read; it is either "0" or "1". The
     * checkbox listener and getCar keep it in step with checkGuache.
     */
    String guache = "0";
    /**
     * The image fields hold the "bean" value returned by the photo screen, keyed by its result
     * code: xingshi_img from 0, daolu_img from 1, car_image from 2, guaxing_img from 3,
     * guaying_img from 4, newgua_img from 5.
     */
    String daolu_img;
    String car_image;
    String guaxing_img;
    String xingshi_img;
    String guaying_img;
    String newgua_img;
    /**
     * Both hold "yyyy-MM-dd" strings taken from the date picker, from formatDate on OCR output, or
     * as stored on the server in edit mode. They become required only when floatallzhong is at or
     * below 4.5.
     */
    String registerDatetime;
    String issueDatetime;
    PopupWindow popup;
    /**
     * vin, owner, useCharacter, vissuingOrganizations and xingshiode are read from their EditTexts
     * only when submit is tapped, so they stay null until the first submit attempt.
     */
    String vin;//车辆识别代码
    String owner;//所有人
    String useCharacter;//使用性质
    String vissuingOrganizations;
    String xingshiode;//车辆行驶证
    /**
     * Vehicle code from the launching intent. When it is non-empty the screen is in edit mode: the
     * title changes, getCar runs, and submit adds "code" to the posted map.
     */
    String buscode;
    /**
     * These follow the same pairing rule as listleixing: index i of a name list matches index i of
     * its code list, which is how each picker turns a selected row into a code.
     */
    List<String> ListCarcolor = new ArrayList<>();
    List<String> ListCarcolorCode = new ArrayList<>();
    List<String> ListVehicleEnergyType = new ArrayList<>();
    List<String> ListVehicleEnergyTypeCpde = new ArrayList<>();
    List<String> listhight = new ArrayList<>();
    List<String> listhightcode = new ArrayList<>();
    List<String> listwith = new ArrayList<>();
    List<String> listwithcode = new ArrayList<>();
    List<String> listlength = new ArrayList<>();
    List<String> listlengthcode = new ArrayList<>();
    /**
     * The dictList fields keep whole dictionary entries, name and code together, for length,
     * width, height and type. onActivityResult searches them by name to turn OCR text into a code.
     * They stay empty until their dictionary request succeeds, so OCR matching that happens
     * earlier finds nothing.
     */
    List<BusStyleBean.DataBean.DictListBean> listlengthdictList = new ArrayList<>();
    List<BusStyleBean.DataBean.DictListBean> listwithdictList = new ArrayList<>();
    List<BusStyleBean.DataBean.DictListBean> listhightdictList = new ArrayList<>();
    List<BusStyleBean.DataBean.DictListBean> listleixingdictList = new ArrayList<>();

    /**
     * Selected dictionary codes, null until a picker or getCar sets them. Submit sends them as
     * they are, and validation treats null as missing.
     */
    String style_code;
    String allzhong_code;
    String zaizhong_code;
    String weight_code;
    String lengthcode;
    String widthcode;
    String hightcode;
    String energytype_code;
    String carcolor_code;
    /**
     * Numeric total weight parsed from the total-weight code; it stays 0 until a total weight is
     * picked or loaded. The 4.5 threshold splits the form: at or below it, the fields under layBig
     * become required.
     */
    float floatallzhong;
    /**
     * 1 while layBig is shown with the upward arrow image, 0 while it is hidden. ll_chakan45
     * toggles it, and a total-weight choice or a loaded vehicle forces it.
     */
    int is45;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView so the annotated fields resolve to
        // views in this layout; every later step touches those fields.
        setContentView(R.layout.activity_bus_add);
        ButterKnife.bind(this);
        // A missing extra gives null, and TextUtils.isEmpty treats that the same as add mode.
        buscode = getIntent().getStringExtra("CODE");
        // The dictionary requests are independent. The order of these calls does not fix the order
        // in which responses arrive, and each picker is built on its own when its response lands.
        initData();
        initDade();
        // mPvTime is built synchronously here, so the date rows can call show() without a null
        // check, unlike the dictionary pickers.
        picker();
        if (!TextUtils.isEmpty(buscode)) {
            setTitle("编辑车辆");
            // getCar also loads asynchronously. Its callback overwrites fields and views, so
            // anything the user picks before it returns can be replaced.
            getCar();
        } else {
            setTitle("新增车辆");
        }
        // setChecked inside getCar fires this listener as well. The listener sets the same guache
        // value and visibility, so the two agree.
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Showing ll_yincang only reveals the trailer inputs. The guache flag, not the
                // visibility, drives validation and the isHasTrailer value sent on submit.
                if (isChecked) {
                    ll_yincang.setVisibility(View.VISIBLE);
                    guache = "1";
                } else {
                    ll_yincang.setVisibility(View.GONE);
                    guache = "0";
                }
            }
        });
        // These dictionaries load after the listener is attached but do not depend on it; each one
        // only fills its own lists and picker.
        initCarColor();
        initEnergyType();
        inithight();
        initwidth();
        initlength();
    }

    /**
     * Loads the energy-type dictionary by calling HttpPath.IDCARD with types=vehicleEnergyType.
     * Names and codes are appended in the same loop so they stay aligned, and the picker is built
     * only after the list is complete. A JSON error or a request error leaves the picker null, so
     * the energy-type row does nothing when tapped.
     */
    private void initEnergyType() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusStyleBean.class);
                    // get(0) assumes the response has at least one data entry. Only one dictionary
                    // type is requested, so its list is read from that first entry; a null list
                    // skips the picker entirely.
                    if (bean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            ListVehicleEnergyType.add(name);
                            ListVehicleEnergyTypeCpde.add(code);
                        }
                        // Built after the loop so the picker receives the full list rather than a
                        // partial one.
                        initEnergyTypeOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Same flow as initEnergyType, using the vehicleLicenseColor dictionary. It feeds the plate
     * colour picker, whose code is sent as vehicleLicenseColor.
     */
    private void initCarColor() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleLicenseColor");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            ListCarcolor.add(name);
                            ListCarcolorCode.add(code);
                        }
                        initCarColorOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Loads the tonnage dictionary. One response builds three pickers that share listtonnage and
     * listtonnagecode, so a row index from any of them points into the same pair of lists.
     */
    private void initDade() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleTonnage");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listtonnage.add(name);
                            listtonnagecode.add(code);
                        }
                        // All three pickers are built only after the whole list is appended; if
                        // the request fails, all three stay null.
                        initZaiOptionsPicker();
                        initZiOptionsPicker();
                        initAllZhongOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Loads the classification dictionary for the vehicle-type picker. The full entry list is also
     * kept for the OCR lookup in onActivityResult, where the certificate's vehicle type is matched
     * by name.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        // Assigned before the loop, so the OCR lookup and the picker see the same
                        // entries in the same order.
                        listleixingdictList = bean.getData().get(0).getDictList();
                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listleixing.add(name);
                            listleixingcode.add(code);
                        }
                        initStyleOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Loads the height dictionary and keeps its entries so OCR heights, converted by dividing by
     * 100, can be matched against the names.
     */
    private void inithight() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleHigh");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        listhightdictList = bean.getData().get(0).getDictList();
                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listhight.add(name);
                            listhightcode.add(code);
                        }
                        initHightOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Null until inithight succeeds; the click handler checks for that before showing it.
     */
    OptionsPickerView pvOptionshight;

    private void initHightOptionsPicker() {//条件选择器
        // options1 is the selected row of this single-column picker and indexes both lists. For
        // example, row 2 shows listhight.get(2) and stores listhightcode.get(2) in hightcode,
        // which is sent as "height".
        pvOptionshight = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selected = listhight.get(options1);
                hightcode = listhightcode.get(options1);
                txtCarHeight.setText(selected);
            }
        })
                .setTitleText("选择车高")

                .build();

        pvOptionshight.setPicker(listhight);
    }

    /**
     * Same flow as inithight, using the width dictionary; the entries are kept in listwithdictList
     * for OCR matching.
     */
    private void initwidth() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleWidth");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        listwithdictList = bean.getData().get(0).getDictList();
                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listwith.add(name);
                            listwithcode.add(code);
                        }
                        initWidthOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    OptionsPickerView pvOptionswidth;

    /**
     * The width code is stored in widthcode and sent as "width".
     */
    private void initWidthOptionsPicker() {//条件选择器
        pvOptionswidth = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selected = listwith.get(options1);
                widthcode = listwithcode.get(options1);
                txtCarWidth.setText(selected);
            }
        })
                .setTitleText("选择车宽")

                .build();

        pvOptionswidth.setPicker(listwith);
    }

    /**
     * Null until initlength succeeds.
     */
    OptionsPickerView pvOptionslengthl;

    /**
     * Same flow as inithight, using the length dictionary; the entries are kept in
     * listlengthdictList for OCR matching.
     */
    private void initlength() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleLength");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    BusStyleBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), BusStyleBean.class);
                    if (bean.getData().get(0).getDictList() != null) {
                        listlengthdictList = bean.getData().get(0).getDictList();
                        for (BusStyleBean.DataBean.DictListBean dictListBean : bean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listlength.add(name);
                            listlengthcode.add(code);
                        }
                        initLengthOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * The chosen length code goes to lengthcode and is sent as "length". It is required on submit
     * whether or not there is a trailer.
     */
    private void initLengthOptionsPicker() {//条件选择器
        pvOptionslengthl = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selected = listlength.get(options1);
                lengthcode = listlengthcode.get(options1);
                txtCarLength.setText(selected);
            }
        })
                .setTitleText("选择车长")

                .build();

        pvOptionslengthl.setPicker(listlength);
    }


    OptionsPickerView pvOptionszai;

    /**
     * Load-weight picker. Its code goes to zaizhong_code, is sent as loadWeight, and is required
     * on submit.
     */
    private void initZaiOptionsPicker() {//条件选择器
        pvOptionszai = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selected = listtonnage.get(options1);
                zaizhong_code = listtonnagecode.get(options1);
                tv_zaizhong.setText(selected);

            }
        })
                .setTitleText("车辆载重")

                .build();

        pvOptionszai.setPicker(listtonnage);
    }

    OptionsPickerView pvOptionszi;

    /**
     * Self-weight picker. Its code goes to weight_code and is sent as selfRespect; it is not among
     * the fields checked before submit.
     */
    private void initZiOptionsPicker() {//条件选择器
        pvOptionszi = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selected = listtonnage.get(options1);
                weight_code = listtonnagecode.get(options1);
                tv_wight.setText(selected);
            }
        })
                .setTitleText("车辆自重")

                .build();

        pvOptionszi.setPicker(listtonnage);
    }

    OptionsPickerView pvOptionsStyle;

    /**
     * Vehicle type. The chosen code goes to style_code and is sent as classificationCode.
     */
    private void initStyleOptionsPicker() {//条件选择器
        pvOptionsStyle = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selected = listleixing.get(options1);
                style_code = listleixingcode.get(options1);
                tv_style.setText(selected);
            }
        })
                .setTitleText("车辆类型")

                .build();

        pvOptionsStyle.setPicker(listleixing);
    }

    OptionsPickerView pvOptionsCarColor;

    /**
     * Plate colour picker. Its code goes to carcolor_code and is sent as vehicleLicenseColor; it
     * is not among the required fields.
     */
    private void initCarColorOptionsPicker() {//条件选择器
        pvOptionsCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selected = ListCarcolor.get(options1);
                carcolor_code = ListCarcolorCode.get(options1);
                tv_chepai_color.setText(selected);
            }
        })
                .setTitleText("车牌颜色")

                .build();

        pvOptionsCarColor.setPicker(ListCarcolor);
    }

    OptionsPickerView pvOptionsEnergyType;

    /**
     * Energy-type picker. Its code goes to energytype_code, is sent as vehicleEnergyType, and is
     * required on submit.
     */
    private void initEnergyTypeOptionsPicker() {//条件选择器
        pvOptionsEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selected = ListVehicleEnergyType.get(options1);
                energytype_code = ListVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(selected);
            }
        })
                .setTitleText("车辆能源类型")

                .build();

        pvOptionsEnergyType.setPicker(ListVehicleEnergyType);
    }


    OptionsPickerView pvOptionsallzhong;

    /**
     * Total-weight picker. Besides storing the code, it parses that code as a number and uses the
     * result to switch the extended section and its marker labels.
     */
    private void initAllZhongOptionsPicker() {//条件选择器
        pvOptionsallzhong = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String selected = listtonnage.get(options1);
                allzhong_code = listtonnagecode.get(options1);
                // The code is parsed, not the displayed name, so tonnage codes must be numeric
                // strings. Unlike getCar, there is no fallback to 0 here.
                floatallzhong = Float.parseFloat(listtonnagecode.get(options1));
                tvAllZhong.setText(selected);
                // Example: code "4.5" parses to 4.5, which is at or below the limit, so layBig
                // opens, is45 becomes 1 and the six marker labels appear. Code "10" hides them all
                // and sets is45 to 0. The marker labels change only here and in getCar.
                if (floatallzhong <= 4.5) {
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                    layBig.setVisibility(View.VISIBLE);
                    logoSuoyouren.setVisibility(View.VISIBLE);
                    logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    logoCarVin.setVisibility(View.VISIBLE);
                    logoFazhengjiguan.setVisibility(View.VISIBLE);
                    logoZhuceTime.setVisibility(View.VISIBLE);
                    logoFazhengTime.setVisibility(View.VISIBLE);
                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    is45 = 0;
                    layBig.setVisibility(View.GONE);
                    logoSuoyouren.setVisibility(View.GONE);
                    logoShiyongxingzhi.setVisibility(View.GONE);
                    logoCarVin.setVisibility(View.GONE);
                    logoFazhengjiguan.setVisibility(View.GONE);
                    logoZhuceTime.setVisibility(View.GONE);
                    logoFazhengTime.setVisibility(View.GONE);
                }
            }
        })
                .setTitleText("车辆总重")

                .build();

        pvOptionsallzhong.setPicker(listtonnage);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * One handler for every bound row. Picker rows show their picker only once its dictionary has
     * loaded. Photo rows start AddBusActivity for a result. The submit row validates and posts.
     */
    @OnClick({R.id.ll_all_zhong, R.id.ll_chepai_color, R.id.ll_jiashi, R.id.ll_xingshi, R.id.ll_daolu, R.id.bus_style, R.id.bus_zaizhong, R.id.bus_weight, R.id.chetou_photo, R.id.guache_photo, R.id.yingyun_photo, R.id.btn_submit, R.id.ll_photo, R.id.lay_car_height, R.id.lay_car_length, R.id.lay_car_width, R.id.ll_energy_ype, R.id.lay_zhuce_time, R.id.lay_fazheng_time, R.id.ll_chakan45, R.id.lay_new_gua})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_daolu:
                AppUtils.hideKeyBord(BusAddActivity.this);
                // timeType "2" sends the chosen date to daolu_time and dao_time, which is posted
                // as roadTransportCertificateDate.
                timeType = "2";
                mPvTime.show();
                break;
            case R.id.ll_jiashi:
                AppUtils.hideKeyBord(BusAddActivity.this);
                // timeType "1" sends the chosen date to jiashi_time and xing_time, which is posted
                // as vehicleLicenseDueDate.
                timeType = "1";
                mPvTime.show();
                break;
            case R.id.ll_chepai_color:
                AppUtils.hideKeyBord(BusAddActivity.this);
                // The picker is null while the colour dictionary is still loading or after its
                // request failed; the tap then does nothing.
                if (pvOptionsCarColor != null) {
                    pvOptionsCarColor.show();
                }
                break;
            case R.id.ll_energy_ype:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionsEnergyType != null) {
                    pvOptionsEnergyType.show();
                }
                break;
            case R.id.bus_style:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionsStyle != null) {
                    pvOptionsStyle.show();
                }
                break;
            case R.id.bus_zaizhong:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionszai != null) {
                    pvOptionszai.show();
                }
                break;
            case R.id.bus_weight:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionszi != null) {
                    pvOptionszi.show();
                }
                break;
            case R.id.ll_all_zhong:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionsallzhong != null) {
                    pvOptionsallzhong.show();
                }
                break;
            // Each photo row passes its current image so the photo screen can show it. The CODE
            // sent here must match the code returned, which onActivityResult uses to choose the
            // slot: "2" fills car_image.
            case R.id.chetou_photo:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra("img", car_image);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Code "3" returns into guaxing_img, which is sent as trailerVehicleLicenseImg.
            case R.id.guache_photo:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra("img", guaxing_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Code "4" returns into guaying_img, which is sent as
            // trailerRoadTransportCertificateImg.
            case R.id.yingyun_photo:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "4");
                intent.putExtra("img", guaying_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.lay_car_height:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionshight != null) {
                    pvOptionshight.show();
                }
                break;
            case R.id.lay_car_length:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionslengthl != null) {
                    pvOptionslengthl.show();
                }
                break;
            case R.id.lay_car_width:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionswidth != null) {
                    pvOptionswidth.show();
                }
                break;
            case R.id.lay_new_gua:
                // Code "5" returns into newgua_img, which is sent as trailerVehicleImg; the order
                // in which the extras are put makes no difference.
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("img", newgua_img);
                intent.putExtra("CODE", "5");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.lay_zhuce_time:
                AppUtils.hideKeyBord(BusAddActivity.this);
                // timeType "5" routes the date to the register date; "6" below routes it to the
                // issue date. Both are posted only as yyyy-MM-dd strings.
                timeType = "5";
                mPvTime.show();
                break;
            case R.id.lay_fazheng_time:
                AppUtils.hideKeyBord(BusAddActivity.this);
                timeType = "6";
                mPvTime.show();
                break;
            // Code "0" comes back with OCR fields for the vehicle license and fills xingshi_img.
            case R.id.ll_xingshi:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "0");
                intent.putExtra("img", xingshi_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Code "1" comes back with an OCR key/value list for the road transport certificate
            // and fills daolu_img.
            case R.id.ll_photo:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra("img", daolu_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_chakan45:
                // Toggles only layBig and the arrow image. The marker labels and the
                // required-field rule still follow floatallzhong, so collapsing the section does
                // not lift the requirement.
                if (is45 == 0) {
                    layBig.setVisibility(View.VISIBLE);
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    layBig.setVisibility(View.GONE);
                    is45 = 0;
                }
                break;
            case R.id.btn_submit:

                // The typed values are read only now, at submit time, rather than tracked as the
                // user edits.
                String chepai_num = chepai.getText().toString();
                String daolu_num = yunshu.getText().toString();
                String guache_num = et_chepai.getText().toString();
                vin = txtCarVin.getText().toString();//车辆识别代码
                useCharacter = txtShiyongxingzhi.getText().toString();//使用性质
                owner = txtSuoyouren.getText().toString();//所有人
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();//车辆行驶证

                // Without a trailer, the plate, transport number, type, load and total weight,
                // energy type, dimensions and the vehicle, license and road transport photos are
                // required. With a trailer, the trailer plate, the three trailer photos and the
                // trailer road permit number are required as well.
                if (guache.equals("0")) {
                    // Each picked code and image value starts as null, and TextUtils.isEmpty
                    // catches both null and "". A field loaded by getCar counts as filled without
                    // the user touching it.
                    if (TextUtils.isEmpty(chepai_num) || TextUtils.isEmpty(daolu_num)
                            || TextUtils.isEmpty(style_code) || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(car_image)
                            || TextUtils.isEmpty(xingshi_img) || TextUtils.isEmpty(daolu_img) || TextUtils.isEmpty(allzhong_code)
                            || TextUtils.isEmpty(energytype_code) || TextUtils.isEmpty(lengthcode) || TextUtils.isEmpty(widthcode) || TextUtils.isEmpty(hightcode)) {
                        toast("请补充必填项");
                        return;
                    }
                } else if (guache.equals("1")) {
                    if (TextUtils.isEmpty(chepai_num) || TextUtils.isEmpty(daolu_num) || TextUtils.isEmpty(guache_num)
                            || TextUtils.isEmpty(style_code) || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(car_image)
                            || TextUtils.isEmpty(xingshi_img) || TextUtils.isEmpty(daolu_img) || TextUtils.isEmpty(guaying_img)
                            || TextUtils.isEmpty(guaxing_img) || TextUtils.isEmpty(newgua_img) || TextUtils.isEmpty(allzhong_code)
                            || TextUtils.isEmpty(energytype_code) || TextUtils.isEmpty(lengthcode) || TextUtils.isEmpty(widthcode) || TextUtils.isEmpty(hightcode)
                            || TextUtils.isEmpty(etGuacgeDaoluCode.getText().toString())
                    ) {
                        toast("请补充必填项");
                        return;
                    }
                }
                // floatallzhong is 0 until set, but allzhong_code is required above, so this check
                // only runs once a total weight exists. Example: a total weight of 3 requires
                // owner, vin, use character, both dates and the issuing organization.
                if (floatallzhong <= 4.5) {
                    if (TextUtils.isEmpty(owner) || TextUtils.isEmpty(vin)
                            || TextUtils.isEmpty(useCharacter) || TextUtils.isEmpty(registerDatetime)
                            || TextUtils.isEmpty(issueDatetime) || TextUtils.isEmpty(vissuingOrganizations)
                    ) {
                        toast("请填写完整");
                        return;
                    }
                }

                // The plate format is checked on the raw typed text, before submit strips spaces,
                // so a plate typed with spaces has to pass the check as typed.
                if (!AppUtils.is_Car_number_NO(chepai_num)) {
                    toast("车牌格式输入不正确");
                    return;
                }
                // The trailer plate is checked only when guache is "1", even though submit sends
                // it in both cases.
                if (guache.equals("1")) {
                    if (!AppUtils.is_Car_number_NO(guache_num)) {
                        toast("挂车车牌格式输入不正确");
                        return;
                    }
                }
                // The button is disabled before the request so a second tap cannot post twice. It
                // is re-enabled only in the error callback, because success finishes the activity.
                btnSubmit.setClickable(false);
                submit(chepai_num, daolu_num, guache_num);
                break;
        }
    }

    /**
     * Add and edit use the same endpoint; the presence of "code" marks an edit. Spaces are
     * stripped from typed text, except the vehicle license number, while codes and image values
     * are sent as they are. Trailer fields are sent even when guache is "0". Codes, images and the
     * register and issue dates go in as null when never set; the two due dates go in as "".
     */
    private void submit(String chepai_num, String daolu_num, String guache_num) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(buscode)) {
            map.put("code", buscode);
        }
        // Strips only ordinary space characters; other whitespace is sent as typed.
        map.put("licenseNumber", chepai_num.replaceAll(" ", ""));//车牌号
        map.put("roadTransportCertificateNumber", daolu_num.replaceAll(" ", ""));//运输证号
        map.put("trailerNum", guache_num.replaceAll(" ", ""));//挂车车牌号
        map.put("classificationCode", style_code); //分类代码 车辆类型
        map.put("totalWeight", allzhong_code);//总重
        map.put("selfRespect", weight_code);//车辆自重
        map.put("loadWeight", zaizhong_code);//车辆载重
        map.put("vehicleLicenseDueDate", xing_time);//车辆行驶证到期时间
        map.put("roadTransportCertificateDate", dao_time);//道路运输证到期时间
        // isHasTrailer carries guache, either "0" or "1".
        map.put("isHasTrailer", guache);//是否有挂车
        map.put("vehicleLicenseImg", xingshi_img);//车辆行驶证图片
        map.put("roadTransportCertificateImg", daolu_img);//道路运输证图片
        map.put("vehicleImg", car_image);//车辆
        map.put("trailerVehicleLicenseImg", guaxing_img);//挂车行驶证
        map.put("trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replaceAll(" ", ""));//挂车道路运输经营许可证号
        map.put("trailerRoadTransportCertificateImg", guaying_img);//挂车道路运输证图片
        map.put("vehicleLicense", xingshiode);//车辆行驶证
        map.put("vehicleLicenseColor", carcolor_code);//车牌颜色
        map.put("vehicleEnergyType", energytype_code);//车辆能源类型
        map.put("issuingOrganizations", vissuingOrganizations.replaceAll(" ", ""));//发证机关
        // Register and issue dates are yyyy-MM-dd strings from the picker, from OCR through
        // formatDate, or as loaded in edit mode.
        map.put("registerDate", registerDatetime);//初次登记日期
        map.put("issueDate", issueDatetime);//发证日期
        map.put("vin", vin.replaceAll(" ", ""));// vin,车辆识别代码(车架号)
        map.put("useCharacter", useCharacter.replaceAll(" ", ""));// use_character,使用性质具体填写
        map.put("owner", owner.replaceAll(" ", ""));// owner,车辆所有人
        map.put("length", lengthcode);//车长
        map.put("width", widthcode);//车宽
        map.put("height", hightcode);//车高
        map.put("trailerVehicleImg", newgua_img);//挂车照片
        // MyStringTestback delivers the server message in both outcomes. Success closes the
        // screen; an error leaves the form filled so the user can correct it and tap again.
        OkgoUtils.post(HttpPath.bus_edit, map, new MyStringTestback() {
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
     * Fetches one vehicle by buscode and copies it into the form. Each code is taken only when
     * non-empty, together with its display name, so missing values leave the code null and
     * validation later asks for them. Plain text fields are set directly from the response.
     */
    private void getCar() {
        HashMap<String, String> map = new HashMap<>();
        // The vehicle code is appended as a path segment, and the parameter map is left empty.
        OkgoUtils.get(HttpPath.bus_vehicle + "/" + buscode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    CarEdit bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), CarEdit.class);
                    if (bean.getData() != null) {
                        chepai.setText(bean.getData().getLicenseNumber());
                        if (!TextUtils.isEmpty(bean.getData().getVehicleLicenseColor())) {
                            tv_chepai_color.setText(bean.getData().getVehicleLicenseColorName());
                            carcolor_code = bean.getData().getVehicleLicenseColor();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getClassificationCode())) {
                            tv_style.setText(bean.getData().getClassificationCodeName());
                            style_code = bean.getData().getClassificationCode();
                        }
                        // Any isHasTrailer value other than 0 counts as having a trailer. The
                        // trailer plate is filled only in that branch.
                        if (bean.getData().getIsHasTrailer() == 0) {
                            guache = "0";
                            checkGuache.setChecked(false);
                            ll_yincang.setVisibility(View.GONE);
                        } else {
                            guache = "1";
                            checkGuache.setChecked(true);
                            ll_yincang.setVisibility(View.VISIBLE);
                            et_chepai.setText(bean.getData().getTrailerNum());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getTotalWeight())) {
                            tvAllZhong.setText(bean.getData().getTotalWeightName());
                            allzhong_code = bean.getData().getTotalWeight();
                            // The stored total weight may not parse. Falling back to 0 puts it at
                            // or below 4.5, which opens the extended section and later makes its
                            // fields required.
                            try {
                                floatallzhong = Float.parseFloat(bean.getData().getTotalWeight());
                            } catch (Exception e) {
                                floatallzhong = 0;
                            }
                            if (floatallzhong <= 4.5) {
                                imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                                is45 = 1;
                                layBig.setVisibility(View.VISIBLE);
                                logoSuoyouren.setVisibility(View.VISIBLE);
                                logoShiyongxingzhi.setVisibility(View.VISIBLE);
                                logoCarVin.setVisibility(View.VISIBLE);
                                logoFazhengjiguan.setVisibility(View.VISIBLE);
                                logoZhuceTime.setVisibility(View.VISIBLE);
                                logoFazhengTime.setVisibility(View.VISIBLE);
                            } else {
                                imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                                is45 = 0;
                                layBig.setVisibility(View.GONE);
                                logoSuoyouren.setVisibility(View.GONE);
                                logoShiyongxingzhi.setVisibility(View.GONE);
                                logoCarVin.setVisibility(View.GONE);
                                logoFazhengjiguan.setVisibility(View.GONE);
                                logoZhuceTime.setVisibility(View.GONE);
                                logoFazhengTime.setVisibility(View.GONE);
                            }
                        }
                        // Load weight, energy type, self weight and the three dimensions follow
                        // the same rule: the display name goes to the view and the code to its
                        // field only when the code is non-empty.
                        if (!TextUtils.isEmpty(bean.getData().getLoadWeight())) {
                            tv_zaizhong.setText(bean.getData().getLoadWeightName());
                            zaizhong_code = bean.getData().getLoadWeight();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getVehicleEnergyType())) {
                            tvEnergyYpe.setText(bean.getData().getVehicleEnergyTypeName());
                            energytype_code = bean.getData().getVehicleEnergyType();
                        }
                        etGuacgeDaoluCode.setText(bean.getData().getTrailerRoadTransport());
                        xingshiCode.setText(bean.getData().getVehicleLicense());
                        yunshu.setText(bean.getData().getRoadTransportCertificateNumber());
                        txtSuoyouren.setText(bean.getData().getOwner());
                        txtShiyongxingzhi.setText(bean.getData().getUseCharacter());
                        txtCarVin.setText(bean.getData().getVin());
                        txtFazhengjiguan.setText(bean.getData().getIssuingOrganizations());
                        if (!TextUtils.isEmpty(bean.getData().getRegisterDate())) {
                            registerDatetime = bean.getData().getRegisterDate();
                            tvZhuceTime.setText(registerDatetime);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getIssueDate())) {
                            issueDatetime = bean.getData().getIssueDate();
                            tvFazhengTime.setText(issueDatetime);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getVehicleLicenseDueDate())) {
                            xing_time = bean.getData().getVehicleLicenseDueDate();
                            jiashi_time.setText(xing_time);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getSelfRespect())) {
                            tv_wight.setText(bean.getData().getSelfRespectName());
                            weight_code = bean.getData().getSelfRespect();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getRoadTransportCertificateDate())) {
                            dao_time = bean.getData().getRoadTransportCertificateDate();
                            daolu_time.setText(dao_time);
                        }
                        // Image values are kept as stored, so saving again without new photos
                        // sends the same values back; only the label text and colour change to
                        // show the upload is done.
                        if (!TextUtils.isEmpty(bean.getData().getVehicleLicenseImg())) {
                            xingshi_img = bean.getData().getVehicleLicenseImg();
                            tv_xingshi.setText("车辆行驶证照片已上传");
                            tv_xingshi.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getRoadTransportCertificateImg())) {
                            daolu_img = bean.getData().getRoadTransportCertificateImg();
                            tv_daolu.setText("道路运输许可证照片已上传");
                            tv_daolu.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getVehicleImg())) {
                            car_image = bean.getData().getVehicleImg();
                            tv_chetou.setText("车辆照片已上传");
                            tv_chetou.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getTrailerVehicleLicenseImg())) {
                            guaxing_img = bean.getData().getTrailerVehicleLicenseImg();
                            tv_guache.setText("挂车行驶证照片已上传");
                            tv_guache.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getTrailerVehicleImg())) {
                            newgua_img = bean.getData().getTrailerVehicleImg();
                            tvNewGua.setText("挂车照片已上传");
                            tvNewGua.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getTrailerRoadTransportCertificateImg())) {
                            guaying_img = bean.getData().getTrailerRoadTransportCertificateImg();
                            tv_yingyun.setText("挂车道路运输许可证照片已上传");
                            tv_yingyun.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(bean.getData().getHeight())) {
                            txtCarHeight.setText(bean.getData().getHeightName());
                            hightcode = bean.getData().getHeight();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getLength())) {
                            txtCarLength.setText(bean.getData().getLengthName());
                            lengthcode = bean.getData().getLength();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getWidth())) {
                            txtCarWidth.setText(bean.getData().getWidthName());
                            widthcode = bean.getData().getWidth();
                        }

                    }
                } catch (JSONException e) {

                }

            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // On an error only a toast is shown; the form keeps whatever it held before.
                toast(bean.msg);
            }
        });
    }

    /**
     * Acts only on ZHENG_CODE with RESULT_OK, so a cancelled photo screen changes nothing. The
     * returned intent must carry "code", which is compared with equals directly, and "bean", which
     * becomes the image value for the chosen slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            String imgUrl = data.getStringExtra("bean");
            // License OCR arrives as an OcrBean. Each field is copied only when it is non-empty
            // and not the placeholder "无", so blank OCR output leaves existing entries in place.
            if (code.equals("0")) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getOwner()) && !ocrBean.getData().getData().getOwner().equals("无")) {
                        txtSuoyouren.setText(ocrBean.getData().getData().getOwner());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getPlateNumber()) && !ocrBean.getData().getData().getPlateNumber().equals("无")) {
                        chepai.setText(ocrBean.getData().getData().getPlateNumber());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getUseNature()) && !ocrBean.getData().getData().getUseNature().equals("无")) {
                        txtShiyongxingzhi.setText(ocrBean.getData().getData().getUseNature());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getIdentificationNumber()) && !ocrBean.getData().getData().getIdentificationNumber().equals("无")) {
                        txtCarVin.setText(ocrBean.getData().getData().getIdentificationNumber());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getRegistrationDate()) && !ocrBean.getData().getData().getRegistrationDate().equals("无")) {
                        // OCR dates arrive as yyyyMMdd; for example "20190305" becomes
                        // "2019-03-05". A parse failure gives "", which validation then treats as
                        // missing.
                        registerDatetime = formatDate(ocrBean.getData().getData().getRegistrationDate());

                        tvZhuceTime.setText(registerDatetime);
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getDateOfIssue()) && !ocrBean.getData().getData().getDateOfIssue().equals("无")) {
                        issueDatetime = formatDate(ocrBean.getData().getData().getDateOfIssue());
                        tvFazhengTime.setText(issueDatetime);
                    }

                }
                // The image is stored and marked uploaded even when no OCR data came back.
                xingshi_img = imgUrl;
                tv_xingshi.setText("车辆行驶证照片已上传");
                tv_xingshi.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("1")) {
                OcrListBean ocrListBean = (OcrListBean) data.getSerializableExtra("ocrBean");
                // Certificate OCR arrives as a key/value list. Every entry is tested against every
                // key, so list order does not matter, and a later entry with the same key
                // overwrites an earlier one.
                if (ocrListBean != null && ocrListBean.getData().getData() != null && ocrListBean.getData().getData().size() > 0) {
                    List<OcrListBean.DataBeanTwo> dataBeanTwoList = ocrListBean.getData().getData();
                    for (int i = 0; i < dataBeanTwoList.size(); i++) {
                        if (dataBeanTwoList.get(i).getKey().equals("jingyingxukezhenghao") && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {
                            yunshu.setText(dataBeanTwoList.get(i).getValue());
                        }
                        if (dataBeanTwoList.get(i).getKey().equals("chang") && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {
                            double metres = 0;
                            try {
                                // The value is divided by 100 before matching. For example, "1200"
                                // becomes 12.0 and "455" becomes 4.55. An unparseable value stays
                                // 0 and can only match a dictionary name built from "0".
                                metres = Double.parseDouble(dataBeanTwoList.get(i).getValue()) / 100;
                            } catch (NumberFormatException e) {

                            }
                            // This pattern drops trailing zeros and, for whole numbers, the
                            // decimal point, and it adds no grouping, so 12.0 formats as "12" and
                            // 4.55 as "4.55" before the unit is appended. The decimal separator
                            // comes from the default locale.
                            DecimalFormat df = new DecimalFormat("###################.###########");
                            String m = df.format(metres) + "米";
                            // Names are compared exactly. The loop does not stop at the first hit,
                            // so among duplicate names the last one's code wins; with no match,
                            // the length field keeps its previous value.
                            for (int j = 0; j < listlengthdictList.size(); j++) {
                                if (listlengthdictList.get(j).getName().equals(m)) {
                                    txtCarLength.setText(listlengthdictList.get(j).getName());
                                    lengthcode = listlengthdictList.get(j).getCode();
                                }
                            }
                        }
                        if (dataBeanTwoList.get(i).getKey().equals("kuan") && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {
                            double metres = 0;
                            try {
                                metres = Double.parseDouble(dataBeanTwoList.get(i).getValue()) / 100;
                            } catch (NumberFormatException e) {

                            }
                            DecimalFormat df = new DecimalFormat("###################.###########");
                            String m = df.format(metres) + "米";
                            for (int j = 0; j < listwithdictList.size(); j++) {
                                if (listwithdictList.get(j).getName().equals(m)) {
                                    txtCarWidth.setText(listwithdictList.get(j).getName());
                                    widthcode = listwithdictList.get(j).getCode();
                                }
                            }
                        }
                        if (dataBeanTwoList.get(i).getKey().equals("gao") && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {
                            double metres = 0;
                            try {
                                metres = Double.parseDouble(dataBeanTwoList.get(i).getValue()) / 100;
                            } catch (NumberFormatException e) {

                            }
                            DecimalFormat df = new DecimalFormat("###################.###########");
                            String m = df.format(metres) + "米";
                            for (int j = 0; j < listhightdictList.size(); j++) {
                                if (listhightdictList.get(j).getName().equals(m)) {
                                    txtCarHeight.setText(listhightdictList.get(j).getName());
                                    hightcode = listhightdictList.get(j).getCode();
                                }
                            }
                        }
                        // The vehicle-type text is matched directly against classification names,
                        // with no conversion; with no match, style_code keeps its previous value.
                        if (dataBeanTwoList.get(i).getKey().equals("cheliangleixing") && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {

                            for (int j = 0; j < listleixingdictList.size(); j++) {
                                if (listleixingdictList.get(j).getName().equals(dataBeanTwoList.get(i).getValue())) {
                                    tv_style.setText(listleixingdictList.get(j).getName());
                                    style_code = listleixingdictList.get(j).getCode();
                                }
                            }
                        }

                    }
                }

                // Stored whether or not any OCR field matched.
                daolu_img = imgUrl;
                tv_daolu.setText("道路运输许可证照片已上传");
                tv_daolu.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("2")) {
                car_image = imgUrl;
                tv_chetou.setText("车辆照片已上传");
                tv_chetou.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("3")) {
                guaxing_img = imgUrl;
                tv_guache.setText("挂车行驶证照片已上传");
                tv_guache.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("4")) {
                guaying_img = imgUrl;
                tv_yingyun.setText("挂车道路运输许可证照片已上传");
                tv_yingyun.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("5")) {
                newgua_img = imgUrl;
                tvNewGua.setText("挂车照片已上传");
                tvNewGua.setTextColor(getResources().getColor(R.color.tx_color));
            }
        }
    }

    /**
     * Null until a date row is tapped. mPvTime is shown only from those rows, so timeType is set
     * before onTimeSelect can run.
     */
    String timeType;

    /**
     * Builds the shared date picker with only year, month and day columns; the boolean array
     * switches off hour, minute and second. The chosen date is formatted by getTime and routed by
     * timeType, and any value other than "1", "2", "5" or "6" is ignored.
     */
    private void picker() {
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType.equals("1")) {
                    jiashi_time.setText(getTime(date));//到期时间
                    xing_time = getTime(date);
                } else if (timeType.equals("2")) {
                    daolu_time.setText(getTime(date));//到期时间
                    dao_time = getTime(date);
                } else if (timeType.equals("5")) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);
                } else if (timeType.equals("6")) {
                    tvFazhengTime.setText(getTime(date));//发证日期
                    issueDatetime = getTime(date);
                }

            }


        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }


    /**
     * Formats in the default time zone; for example, 5 March 2019 becomes "2019-03-05", the same
     * shape formatDate produces from OCR text.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Converts yyyyMMdd to yyyy-MM-dd and returns "" on ParseException. SimpleDateFormat is
     * lenient by default, so an out-of-range part such as month 13 rolls over into the next year
     * instead of failing. Callers check for empty input first, since parse would throw on null.
     */
    public static String formatDate(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
