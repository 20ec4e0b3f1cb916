/*
 * Collects a driver's identity, licence, vehicle and optional trailer details on one Android
 * screen, then saves them as a draft or submits them for review. On creation it loads the stored
 * draft into the form, requests several server dictionaries that feed option pickers, and starts a
 * background load of the region tree that the address picker needs. Document photos are handled by
 * MineAuthenActivity, and its results store image URLs and, for some documents, fill fields from
 * recognised text. Pickers, uploads and loaded data all write into shared String fields, and the
 * three request builders read those same fields, so a value never set goes into the request map as
 * null. Submission is a chain: a PUT of the form, then on success a draft commit that closes the
 * screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.Authen.MineAuthenActivity;
import com.lanvalor.cargologisticsltmsdriver.Bean.AllAddressBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.BusStyleBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.DistrictModel;
import com.lanvalor.cargologisticsltmsdriver.Bean.InfoBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.OcrBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.OcrListBean;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_chakan)
    ImageView imgChakan;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.ll_chakan)
    LinearLayout llChakan;
    /**
     * Shows the road transport certificate date chosen with the time picker (xuanze "0") or loaded
     * from the draft. The value that is sent lives in daolu_time, not in this view.
     */
    @BindView(R.id.tv_daolu)
    TextView tv_daolu;
    /**
     * Shows the work licence due date. The value that is sent is congye_time, set by the time
     * picker with xuanze "1" or by the loaded draft.
     */
    @BindView(R.id.tv_congye)
    TextView tv_congye;
    @BindView(R.id.chepai_num)
    EditText chepai_num;//车牌号
    @BindView(R.id.daolu)
    EditText daolu;//道路运输许可证号
    @BindView(R.id.jiashi)
    EditText jiashi;//驾驶证号
    @BindView(R.id.tv_jia_time)
    TextView tv_jia_time;//驾驶证到期时间
    @BindView(R.id.congye)
    EditText congye;//从业证号
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;//道路运输许可证时间选择
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;//从业资格证时间选择
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;//上传行驶证
    @BindView(R.id.tv_xingshi)
    TextView tv_xingshi;
    @BindView(R.id.ll_jiatime)
    LinearLayout llJiatime;//驾驶证到期时间选择
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;//上传驾驶证
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;//上传身份证正面
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.ll_shou)
    LinearLayout llShou;//上传身份证反面
    @BindView(R.id.tv_shou)
    TextView tv_shou;
    @BindView(R.id.tv_zaizhong)
    TextView tv_zaizhong;//车辆载重
    @BindView(R.id.ll_zaizhong)
    LinearLayout llZaizhong;
    @BindView(R.id.tv_zizhong)
    TextView tv_zizhong;//自重
    @BindView(R.id.ll_zizhong)
    LinearLayout llZizhong;
    @BindView(R.id.tv_ying)
    TextView tv_ying;
    @BindView(R.id.ll_ying)
    LinearLayout llYing;//上传从业证
    @BindView(R.id.tv_yunshu)
    TextView tv_yunshu;
    @BindView(R.id.ll_yunshu)
    LinearLayout llYunshu;//运输证
    @BindView(R.id.ll_xingtime)
    LinearLayout llXingtime;//填写车行驶证时间
    @BindView(R.id.tv_xing)
    TextView tv_xing;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;//司机上传照片
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;//驾驶证开始时间
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;//工作单位
    @BindView(R.id.et_address)
    EditText etAddress;//现住地址
    @BindView(R.id.zhankai)
    LinearLayout zhankai;//车信息
    @BindView(R.id.nick)
    EditText nick;//姓名
    @BindView(R.id.idcard_num)
    EditText idcard_num;//身份证号
    @BindView(R.id.img_head)
    RoundImageView img_head;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;//挂车行驶证照片
    @BindView(R.id.tv_guache)
    TextView tv_guache;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;//挂车营运证照片
    @BindView(R.id.tv_yingyun)
    TextView tv_yingyun;
    /**
     * Its listener, set in onCreate, keeps guache and the visibility of ll_yincang in step with
     * the checked state. guache is the flag that submit and the request builders read.
     */
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.et_chepai)
    EditText et_chepai;//挂车车牌号
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;//挂车道路运输证号
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;//挂车信息
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    /**
     * Shows the name of the chosen total weight. The code behind it is allzhong_code, and its
     * float value decides whether the extra section and its required markers appear.
     */
    @BindView(R.id.tv_all_zhong)
    TextView tvAllZhong;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.tv_car_image)
    TextView tvCarImage;
    @BindView(R.id.ll_car_image)
    LinearLayout llCarImage;
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;
    /**
     * Holds the extra licence and vehicle fields. They are shown when the total weight is at most
     * 4.5 and are then required by submit. ll_chakan45 can also open or close it by hand without
     * changing what is required.
     */
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    /**
     * These ten marker views are shown or hidden together with layBig whenever a total weight is
     * chosen or loaded. They mark the fields that submit demands when floatallzhong is at most
     * 4.5.
     */
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.logo_jia_time)
    TextView logoJiaTime;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    /**
     * Displays the region names joined without separators. The codes that are sent are kept
     * separately in pro_code, city_code and county_code, so editing this text alone would change
     * nothing in a request.
     */
    @BindView(R.id.address)
    TextView address;//地址选择
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;//选择地址
    /**
     * Made unclickable as soon as a valid submit starts. An error from the submit request or from
     * the following draft commit makes it clickable again. A full success finishes the activity.
     */
    @BindView(R.id.but)
    Button but;//提交
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    /**
     * Receives a label mapped from the auth status in the loaded data. Values "0" to "3" get fixed
     * labels, and any other value is shown as it is.
     */
    @BindView(R.id.tv_syatus)
    TextView tv_syatus;//状态
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;//车辆能源类型
    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;//车辆能源类型布局layout
    /**
     * Made unclickable when a draft save starts. It becomes clickable again on a draft-save error
     * or a draft-commit error.
     */
    @BindView(R.id.but_savecaogao)
    Button butSavecaogao;
    /**
     * Vehicle code from the loaded draft's vehicle, sent as "code" on every save, submit and
     * draft-commit request. It stays null if no draft vehicle was loaded.
     */
    String code;//车辆code
    /**
     * Draft id taken from the DraftList response. SubmitCaoGao and CommitCaoGao add it as "id"
     * only when it is non-empty. submit never sends it.
     */
    String id; //草稿id
    PopupWindow popup;
    /**
     * Region codes and names, set by the region picker, by text recognised on the ID card front,
     * or by the loaded draft. submit refuses to send while county_code is null or empty.
     */
    String pro_code, city_code, county_code, pro_name, city_name, county_name;
    @BindView(R.id.ll_jingying_image)
    LinearLayout llJingyingImage;//道路经营许可证
    @BindView(R.id.tv_jingying_image)
    TextView tvJingyingImage;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;//使用性质
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;//所有人
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;//识别代码
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;//核发机关驾驶证
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;//核发机关行驶证
    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;//道路经营许可证号
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;//准驾车型
    @BindView(R.id.txt_car_height)
    TextView txtCarHeight;//车高
    @BindView(R.id.txt_car_length)
    TextView txtCarLength;//车长
    @BindView(R.id.txt_car_width)
    TextView txtCarWidth;//车宽
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;//注册时间
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;//发证时间
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.chepai_color)
    TextView tv_chepai_color;//车牌颜色
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;//选择颜色
    @BindView(R.id.tv_style)
    TextView tv_style;//车辆类型
    @BindView(R.id.ll_style)
    LinearLayout llStyle;//类型选择
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;//行驶证号码

    /**
     * Dictionary codes sent to the server. Each is null until picked, matched from OCR or loaded
     * from the draft.
     */
    String hightcode, widthcode, lengthcode, typeAllowCode, style_code, energytype_code, zaizhong_code, chezhong_code, allzhong_code, carcolor_code;
    /**
     * Image URLs, one per upload kind. Each is set from the upload result or the loaded draft,
     * passed back to MineAuthenActivity as the "img" extra on the next tap, and sent in all three
     * requests. submit checks some of them for emptiness before sending.
     */
    String fan_img, zheng_img, jiashi_img, xingshi_img, car_image, newgua_img, guaying_img, guaxing_img, congye_img, siji_img, daolu_img, daolujingying_img;
    /**
     * Trailer flag, "1" when the trailer box is checked and "0" otherwise. It chooses which
     * required-field list submit checks and whether the trailer plate is validated, and it is sent
     * as vehicleDTO.isHasTrailer.
     */
    String guache = "0";
    /**
     * 1 while layBig is expanded, 0 while collapsed. The ll_chakan45 toggle flips it, and choosing
     * or loading a total weight sets it to match the weight rule.
     */
    int is45 = 0;
    /**
     * "1" while the vehicle section zhankai is expanded and "0" while it is collapsed. The
     * ll_chakan toggle flips it, and loading a draft that has a trailer forces it to "1".
     */
    String dianji = "0";
    /**
     * The total weight code parsed as a float. It defaults to 0, and 0 passes the "at most 4.5"
     * test, so submit applies the stricter rule until a larger weight has been parsed. An
     * unparseable draft value also resets it to 0.
     */
    float floatallzhong; //车辆总重
    /**
     * Dates as yyyy-MM-dd strings when they come from the time picker or from formatDate. Draft
     * values are copied exactly as the server returns them.
     */
    String jiashi_time, xingshi_time, congye_time, daolu_time, jiashi_start_time;
    /**
     * Set by a date row just before the shared time picker opens. onTimeSelect reads it to decide
     * which date field receives the chosen day: "0" road transport, "1" work licence, "2" driver
     * licence due, "3" vehicle licence, "4" driver licence start, "5" registration, "6" issue.
     */
    String xuanze;
    /**
     * Reused for every upload launch and rebuilt on each tap. Only the intent most recently built
     * here is kept.
     */
    Intent intent;
    /**
     * Message codes for mHandler. LOAD_DATA starts the region loader if none is running,
     * LOAD_SUCCESS enables the address picker, and LOAD_FAILED clears the region lists and the
     * loader reference so a later LOAD_DATA can retry.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Non-null while a region loader has been started. MSG_LOAD_FAILED clears it, so the next
     * MSG_LOAD_DATA starts a new loader.
     */
    private Thread mThread;
    /**
     * One time picker shared by all seven date rows. It is built by picker() in onCreate, and the
     * date rows call show() on it without a null check, so picker() must run before any tap.
     */
    private TimePickerView mPvTime;
    private String share_text = "";//分享内容
    private String share_zaiwight = "";//载重
    private String share_wight = "";//自重
    /**
     * The single request code used for every upload screen. onActivityResult tells the uploads
     * apart by the "code" string extra of the returned intent, not by the request code.
     */
    public static final int ZHENG_CODE = 100;

    /**
     * ButterKnife sends taps on every id listed here to onClick. An id handled in the switch but
     * missing from this list never reaches the method.
     */
    @OnClick({R.id.back, R.id.ll_daolu, R.id.ll_driver, R.id.ll_xingshi, R.id.ll_zaizhong, R.id.ll_shou,
            R.id.ll_zheng, R.id.ll_zizhong, R.id.ll_congye, R.id.ll_ying, R.id.ll_yunshu, R.id.ll_xingtime,
            R.id.ll_jiatime, R.id.ll_chakan, R.id.guache_photo, R.id.yingyun_photo, R.id.lay_zhunjia,
            R.id.ll_xuanze, R.id.lay_fazheng_time, R.id.lay_zhuce_time, R.id.ll_chepai_color, R.id.ll_style,
            R.id.lay_new_gua, R.id.ll_energy_ype, R.id.but_savecaogao, R.id.ll_jia_start_time, R.id.ll_jingying_image,
            R.id.lay_car_width, R.id.lay_car_length, R.id.lay_car_height, R.id.ll_fan, R.id.ll_car_image,
            R.id.ll_all_zhong, R.id.ll_chakan45, R.id.but})
    public void onClick(View view) {
        // Dictionary picker rows check for null because each picker is built only after its
        // dictionary request succeeds. Until then a tap only hides the keyboard.
        switch (view.getId()) {
            case R.id.lay_car_width://车宽
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionswidth != null)
                    pvOptionswidth.show();//选项选择器
                break;
            case R.id.lay_car_length://车长
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionslengthl != null)
                    pvOptionslengthl.show();//选项选择器
                break;
            case R.id.lay_car_height://车高
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionshight != null)
                    pvOptionshight.show();//选项选择器
                break;
            // Each upload row passes its current image URL as "img" and a CODE string.
            // onActivityResult stores the returned URL by code, here "11" into daolujingying_img,
            // with no text recognition.
            case R.id.ll_jingying_image://道路经营许可证
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", daolujingying_img);
                intent.putExtra("CODE", "11");
                startActivityForResult(intent, ZHENG_CODE);
                break;

            // The energy type picker exists once the vehicleEnergyType dictionary has loaded. A
            // selection sets energytype_code, which submit requires in both branches.
            case R.id.ll_energy_ype://车辆能源类型
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionsEnergyType != null)
                    pvOptionsEnergyType.show();
                break;
            // Self weight uses the shared tonnage list. Its code, chezhong_code, is sent but is
            // not part of any required-field check in submit.
            case R.id.ll_zizhong://自重
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionszi != null)
                    pvOptionszi.show();
                break;
            case R.id.ll_zaizhong://载重
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionszai != null)
                    pvOptionszai.show();
                break;
            // The total weight choice does more than set allzhong_code. It also parses the code
            // into floatallzhong, and that value decides whether the extra section becomes
            // required.
            case R.id.ll_all_zhong://车辆总重
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionsallzhong != null)
                    pvOptionsallzhong.show();
                break;
            // Sends the current fan_img with CODE "3". The result is stored in fan_img and updates
            // tv_shou, and no recognised text is applied for this code.
            case R.id.ll_shou://上传身份证副
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", fan_img);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // xuanze "4" routes the picked day into jiashi_start_time and tvJiaStartTime. That
            // field is required only when the total weight is at most 4.5.
            case R.id.ll_jia_start_time://驾驶证开始时间
                AppUtils.hideKeyBord(DriverActivity.this);
                xuanze = "4";
                mPvTime.show();//弹出时间选择器
                break;
            // The allowed vehicle class picker sets typeAllowCode. A driver licence upload can
            // also set it by matching recognised text against the same dictionary.
            case R.id.lay_zhunjia://准驾车型
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionsTypeAllow != null)
                    pvOptionsTypeAllow.show();
                break;
            case R.id.ll_style://车辆类型
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionsStyle != null)
                    pvOptionsStyle.show();
                break;
            case R.id.ll_chepai_color://车牌颜色
                AppUtils.hideKeyBord(DriverActivity.this);
                if (pvOptionsCarColor != null)
                    pvOptionsCarColor.show();
                break;
            // xuanze "6" routes the picked day into issueDatetime. A vehicle licence upload can
            // also fill it from recognised text, converted by formatDate.
            case R.id.lay_fazheng_time://行驶证发证时间
                AppUtils.hideKeyBord(DriverActivity.this);
                xuanze = "6";
                mPvTime.show();//弹出时间选择器
                break;
            // xuanze "5" routes the picked day into registerDatetime. Both this value and
            // issueDatetime are required only at a total weight of at most 4.5.
            case R.id.lay_zhuce_time://行驶证注册时间
                AppUtils.hideKeyBord(DriverActivity.this);
                xuanze = "5";
                mPvTime.show();//弹出时间选择器
                break;
            // Sends zheng_img with CODE "2". The result stores the front image and can fill name,
            // ID number, address and region codes from recognised text.
            case R.id.ll_fan://上传身份证正
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", zheng_img);
                intent.putExtra("CODE", "2");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "1" results can fill the licence start and due dates and the allowed vehicle
            // class from recognised text, besides storing jiashi_img.
            case R.id.ll_zheng://上传驾驶证
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", jiashi_img);
                intent.putExtra("CODE", "1");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "0" results can fill owner, plate number, use character, VIN, registration date
            // and issue date from recognised text, besides storing xingshi_img.
            case R.id.ll_xingshi://上传行驶证照片
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", xingshi_img);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_jiatime://驾驶证时间
                AppUtils.hideKeyBord(DriverActivity.this);
                xuanze = "2";
                mPvTime.show();//弹开时间选择器
                break;
            case R.id.ll_xingtime://选择车辆行驶证时间
                AppUtils.hideKeyBord(DriverActivity.this);
                xuanze = "3";
                mPvTime.show();//弹开时间选择器
                break;
            case R.id.ll_daolu://选择道路运输证时间
                AppUtils.hideKeyBord(DriverActivity.this);
                xuanze = "0";
                mPvTime.show();//弹开时间选择器
                break;
            case R.id.ll_congye://选择从业资格证时间
                AppUtils.hideKeyBord(DriverActivity.this);
                xuanze = "1";
                mPvTime.show();//弹开时间选择器
                break;
            case R.id.back:
                finish();
                break;
            // The region picker needs the lists built by the background loader. addressok is true
            // only after a successful load, so before that a tap shows a wait message and asks the
            // handler to load.
            case R.id.ll_xuanze://地址选择
                AppUtils.hideKeyBord(DriverActivity.this);
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    // A loader starts only when none exists. mThread is cleared when a load
                    // fails, so this message then starts a new one.
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            // Shows or hides the vehicle section. dianji tracks which state the arrow image shows,
            // and the toggle does not change the trailer flag or any required field.
            case R.id.ll_chakan://展开/收起车信息
                if (dianji.equals("0")) {
                    zhankai.setVisibility(View.VISIBLE);
                    imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                    dianji = "1";
                } else {
                    imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                    zhankai.setVisibility(View.GONE);
                    dianji = "0";
                }
                break;
            // Only expands or collapses layBig for viewing. Whether its fields are required
            // depends on floatallzhong, not on is45.
            case R.id.ll_chakan45://展开/收起4.5吨以下车辆信息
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
            // CODE "7" stores the trailer licence image in guaxing_img. It is required only when
            // guache is "1".
            case R.id.guache_photo://上传挂车行驶证照片
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", guaxing_img);
                intent.putExtra("CODE", "7");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "8" stores the trailer operating certificate image in guaying_img, which is
            // required only with a trailer.
            case R.id.yingyun_photo://上传挂车营运证
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", guaying_img);
                intent.putExtra("CODE", "8");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "9" stores car_image, one of the nine images that submit always requires.
            case R.id.ll_car_image://车辆照片
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", car_image);
                intent.putExtra("CODE", "9");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "10" stores newgua_img, which is required only when guache is "1".
            case R.id.lay_new_gua://新挂车照片
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", newgua_img);
                intent.putExtra("CODE", "10");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // CODE "4" results can fill the road transport number, length, width, height and
            // vehicle type from recognised key/value pairs. The dimension and type values are
            // matched against the dictionaries that have already loaded.
            case R.id.ll_yunshu://运输证照片
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", daolu_img);
                intent.putExtra("CODE", "4");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_ying://从业资格证照片
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", congye_img);
                intent.putExtra("CODE", "5");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_driver://司机照片
                intent = new Intent(DriverActivity.this, MineAuthenActivity.class);
                intent.putExtra("img", siji_img);
                intent.putExtra("CODE", "6");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Reads every typed field into the shared strings before saving. SubmitCaoGao calls
            // replaceAll on several of those fields, so they must be non-null strings before the
            // call.
            case R.id.but_savecaogao://存草稿
                String name0 = nick.getText().toString();
                String id_num0 = idcard_num.getText().toString();
                String chepai_num0 = chepai_num.getText().toString();
                String daolu_num0 = daolu.getText().toString();
                String congye_num0 = congye.getText().toString();
                String jiashi_num0 = jiashi.getText().toString();
                String guache_num0 = et_chepai.getText().toString();
                // These assignments must happen before the request is built. Before the first
                // button press these fields are still null, and the request builders dereference
                // them.
                DaoluJingji = txtDaoluJingji.getText().toString();
                vin = txtCarVin.getText().toString();
                useCharacter = txtShiyongxingzhi.getText().toString();
                owner = txtSuoyouren.getText().toString();
                issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();
                gongzuodanwei = etGongzuodanwei.getText().toString();
                // Saving a draft does no validation, so any field may be empty or null. The save
                // request's error callback makes this button clickable again, and so does a failed
                // draft commit after submit (CommitCaoGao).
                butSavecaogao.setClickable(false);
                loading(true);
                SubmitCaoGao(name0, id_num0, chepai_num0, daolu_num0, congye_num0, jiashi_num0, guache_num0);
                break;
            // Runs the checks in a fixed order: required fields for the trailer or no-trailer
            // case, then county code, ID format, plate format, trailer plate, the rules for a
            // weight of at most 4.5, and finally the nine images. The first failing check shows a
            // toast and stops.
            case R.id.but://提交
                String name = nick.getText().toString();
                String id_num = idcard_num.getText().toString();
                String chepai_num_NO = chepai_num.getText().toString();
                String daolu_num = daolu.getText().toString();
                String congye_num = congye.getText().toString();
                String jiashi_num = jiashi.getText().toString();
                String guache_num = et_chepai.getText().toString();
                String guache_daolu_code = etGuacgeDaoluCode.getText().toString();
                String address_str = etAddress.getText().toString();
                DaoluJingji = txtDaoluJingji.getText().toString();
                vin = txtCarVin.getText().toString();
                useCharacter = txtShiyongxingzhi.getText().toString();
                owner = txtSuoyouren.getText().toString();
                issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();
                gongzuodanwei = etGongzuodanwei.getText().toString();

                // With a trailer the list adds the trailer plate, the trailer road transport
                // number and the three trailer images. The driver licence number is not among the
                // required fields in either branch.
                if (guache.equals("1")) {
                    if (TextUtils.isEmpty(name) ||
                            TextUtils.isEmpty(id_num) ||
                            TextUtils.isEmpty(chepai_num_NO) ||
                            TextUtils.isEmpty(daolu_num) ||
                            TextUtils.isEmpty(congye_num) ||
                            TextUtils.isEmpty(guache_num) ||
                            TextUtils.isEmpty(guaxing_img) ||
                            TextUtils.isEmpty(guaying_img) ||
                            TextUtils.isEmpty(allzhong_code) ||
                            TextUtils.isEmpty(zaizhong_code) ||
                            TextUtils.isEmpty(style_code) ||
                            TextUtils.isEmpty(DaoluJingji) ||
                            TextUtils.isEmpty(widthcode) ||
                            TextUtils.isEmpty(lengthcode) ||
                            TextUtils.isEmpty(hightcode) ||
                            TextUtils.isEmpty(carcolor_code) ||
                            TextUtils.isEmpty(energytype_code) ||
                            TextUtils.isEmpty(guaxing_img) ||
                            TextUtils.isEmpty(guaying_img) ||
                            TextUtils.isEmpty(newgua_img) ||
                            TextUtils.isEmpty(guache_daolu_code) ||
                            TextUtils.isEmpty(gongzuodanwei) ||
                            TextUtils.isEmpty(address_str)
                    ) {
                        toast("请填写完整");
                        return;
                    }
                } else {
                    // Without a trailer no trailer field is checked, and the trailer values are
                    // still sent exactly as they stand.
                    if (TextUtils.isEmpty(name) ||
                            TextUtils.isEmpty(id_num) ||
                            TextUtils.isEmpty(chepai_num_NO) ||
                            TextUtils.isEmpty(daolu_num) ||
                            TextUtils.isEmpty(congye_num) ||
                            TextUtils.isEmpty(zaizhong_code) ||
                            TextUtils.isEmpty(allzhong_code) ||
                            TextUtils.isEmpty(carcolor_code) ||
                            TextUtils.isEmpty(style_code) ||
                            TextUtils.isEmpty(energytype_code) ||
                            TextUtils.isEmpty(DaoluJingji) ||
                            TextUtils.isEmpty(widthcode) ||
                            TextUtils.isEmpty(lengthcode) ||
                            TextUtils.isEmpty(hightcode) ||
                            TextUtils.isEmpty(gongzuodanwei) ||
                            TextUtils.isEmpty(address_str)
                    ) {
                        toast("请填写完整");
                        return;
                    }
                }
                // The region must reach county level. For example, a region read from an ID card
                // that only resolved to a city sets county_code to "", so submit stops here until
                // the region picker is used.
                if (TextUtils.isEmpty(county_code)) {
                    toast("地区选择需要精确到县区，请选择详细地址");
                    return;
                }
                // Validation.isIdCard decides the ID format. The number checked is the raw text,
                // while the request later sends it with spaces removed.
                if (!Validation.isIdCard(id_num)) {//身份证号码
                    toast("身份证输入格式不正确");
                    return;
                }
                // AppUtils.is_Car_number_NO validates the plate text exactly as typed. The request
                // also sends the plate without removing spaces.
                if (!AppUtils.is_Car_number_NO(chepai_num_NO)) {
                    toast("车牌格式输入不正确");
                    return;
                }
                if (guache.equals("1")) {
                    if (!AppUtils.is_Car_number_NO(guache_num)) {
                        toast("挂车车牌格式输入不正确");
                        return;
                    }
                }
                // A total weight of at most 4.5 requires ten more values. For example, a code "3"
                // parses to 3.0 and needs them, while "10" parses to 10.0 and skips them. Exactly
                // 4.5 counts as light, and an unset weight is 0 and counts too.
                if (floatallzhong <= (float) 4.5) {
                    if (TextUtils.isEmpty(issuingOrganizations) ||
                            TextUtils.isEmpty(owner) ||
                            TextUtils.isEmpty(typeAllowCode) ||
                            TextUtils.isEmpty(vin) ||
                            TextUtils.isEmpty(useCharacter) ||
                            TextUtils.isEmpty(registerDatetime) ||
                            TextUtils.isEmpty(issueDatetime) ||
                            TextUtils.isEmpty(vissuingOrganizations) ||
                            TextUtils.isEmpty(jiashi_start_time) ||
                            TextUtils.isEmpty(jiashi_time)) {
                        toast("请填写完整");
                        return;
                    }
                }
                // These nine images are required in both cases. The trailer images were already
                // checked in the trailer branch above.
                if (TextUtils.isEmpty(xingshi_img) ||
                        TextUtils.isEmpty(jiashi_img) ||
                        TextUtils.isEmpty(zheng_img) ||
                        TextUtils.isEmpty(fan_img) ||
                        TextUtils.isEmpty(daolu_img) ||
                        TextUtils.isEmpty(siji_img) ||
                        TextUtils.isEmpty(congye_img) ||
                        TextUtils.isEmpty(car_image) ||
                        TextUtils.isEmpty(daolujingying_img)) {
                    toast("请上传相关图片");
                } else {
                    // Turns on loading and disables the button before the request, so repeated
                    // taps cannot send a second submit. loading stays on through the draft commit
                    // that follows a successful submit.
                    loading(true);
                    but.setClickable(false);
                    submit(name, id_num, chepai_num_NO, daolu_num, congye_num, jiashi_num, guache_num);
                }
                break;
        }
    }

    /**
     * Values read from their views on each button press. registerDatetime and issueDatetime come
     * from the time picker, from recognised text or from the draft instead, and so may still be
     * null.
     */
    String gongzuodanwei, useCharacter, vin, DaoluJingji, owner, issuingOrganizations, vissuingOrganizations, registerDatetime, issueDatetime, xingshiode;

    /**
     * 存草稿
     */
    private void SubmitCaoGao(String name, String id_num, String chepai_num_NO, String daolu_num, String congye_num, String jiashi_num, String guache_num) {
        HashMap<String, String> map = new HashMap<String, String>();
        // replaceAll(" ", "") removes every plain space, so "A B 12" becomes "AB12". Tabs and
        // other whitespace are left unchanged.
        map.put("name", name.replaceAll(" ", ""));
        // code comes from the loaded draft vehicle and is null if none was loaded. HashMap accepts
        // null values, so the key is present either way.
        map.put("code", code);
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("identificationNumber", id_num.replaceAll(" ", ""));
        // The plate is sent exactly as typed, with no space removal, while most other typed values
        // are stripped of spaces.
        map.put("vehicleDTO.licenseNumber", chepai_num_NO);
        map.put("vehicleDTO.classificationCode", style_code);//车辆类型
        map.put("vehicleDTO.loadWeight", zaizhong_code);//载重
        map.put("vehicleDTO.totalWeight", allzhong_code);//总重
        map.put("vehicleDTO.vehicleEnergyType", energytype_code);//能源
        map.put("vehicleDTO.roadTransportCertificateNumber", daolu_num.replaceAll(" ", ""));//道路运输证号
        map.put("workLicense", congye_num.replaceAll(" ", ""));//从业证号
        map.put("vehicleDTO.roadTransportCertificateDate", daolu_time);//道路运输证时间
        map.put("workLicenseDueDate", congye_time);//从业证时间
        map.put("driverLicense", jiashi_num.replaceAll(" ", ""));
        map.put("vehicleDTO.vehicleLicenseColor", carcolor_code);
        map.put("vehicleDTO.selfRespect", chezhong_code);//自重
        map.put("vehicleDTO.vehicleLicenseDueDate", xingshi_time);//行驶证时间
        map.put("vehicleDTO.vehicleLicense", xingshiode);
        map.put("vehicleDTO.isHasTrailer", guache.replaceAll(" ", ""));
        map.put("vehicleDTO.vehicleLicenseImg", xingshi_img);//行驶证图片
        map.put("driverLicenseImg", jiashi_img);//驾驶证图片
        map.put("identificationImg", zheng_img);//身份证图片
        map.put("identificationBackImg", fan_img);
        map.put("vehicleDTO.roadTransportCertificateImg", daolu_img);
        map.put("workLicenseImg", congye_img);
        map.put("vehicleDTO.vehicleImg", car_image);
        map.put("driverImg", siji_img);//司机图片
        map.put("vehicleDTO.trailerNum", guache_num.replaceAll(" ", ""));
        map.put("vehicleDTO.trailerVehicleLicenseImg", guaxing_img);
        map.put("vehicleDTO.trailerVehicleImg", newgua_img);
        // The trailer road transport number is read from its view here rather than passed in, so
        // it reflects the text at the moment of the request.
        map.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replaceAll(" ", ""));
        map.put("vehicleDTO.trailerRoadTransportCertificateImg", guaying_img);
        map.put("roadPermitNumber", DaoluJingji.replaceAll(" ", ""));
        map.put("roadPermitNumberImg", daolujingying_img);
        map.put("vehicleDTO.length", lengthcode);
        map.put("vehicleDTO.width", widthcode);
        map.put("vehicleDTO.height", hightcode);
        map.put("issuingOrganizations", issuingOrganizations.replaceAll(" ", ""));//驾驶证核发机关
        map.put("driverLicenseDueDate", jiashi_time);//驾驶证到期时间
        map.put("driverLicenseFromDate", jiashi_start_time);//驾驶证开始时间
        map.put("vehicleDTO.issuingOrganizations", vissuingOrganizations.replaceAll(" ", ""));//行驶证发证机关
        map.put("vehicleDTO.registerDate", registerDatetime);//注册时间
        map.put("vehicleDTO.issueDate", issueDatetime);//发证时间
        map.put("vehicleDTO.vin", vin.replaceAll(" ", ""));//识别代码
        map.put("vehicleDTO.useCharacter", useCharacter.replaceAll(" ", ""));//使用性质
        map.put("vehicleDTO.owner", owner.replaceAll(" ", ""));//所有人
        map.put("vehicleClass", typeAllowCode);//准驾车型
        // A draft may be saved with no region at all, so these codes can be null. They can also be
        // "" when recognised text reached only city or province level.
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        map.put("homeAddress", etAddress.getText().toString().replaceAll(" ", ""));
        map.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        // POSTs the map to DraftSave. On success it shows the server message and stops loading,
        // and on error it does the same and also makes the draft button clickable again.
        OkgoUtils.post(HttpPath.DraftSave, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                butSavecaogao.setClickable(true);
            }
        });
    }

    /**
     * 提交认证信息，成功后提交草稿
     */
    private void submit(String name, String id_num, String chepai_num_NO, String daolu_num, String congye_num, String jiashi_num, String guache_num) {
        // Builds the same fields as the draft save but sends no "id". Only submit uses PUT to
        // info_submit.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("name", name.replaceAll(" ", ""));
        map.put("code", code);
        map.put("identificationNumber", id_num.replaceAll(" ", ""));
        map.put("vehicleDTO.licenseNumber", chepai_num_NO);
        map.put("vehicleDTO.classificationCode", style_code);//车辆类型
        map.put("vehicleDTO.loadWeight", zaizhong_code);//载重
        map.put("vehicleDTO.totalWeight", allzhong_code);//总重
        map.put("vehicleDTO.vehicleEnergyType", energytype_code);//能源
        map.put("vehicleDTO.roadTransportCertificateNumber", daolu_num.replaceAll(" ", ""));//道路运输证号
        map.put("workLicense", congye_num.replaceAll(" ", ""));//从业证号
        map.put("vehicleDTO.roadTransportCertificateDate", daolu_time);//道路运输证时间
        map.put("workLicenseDueDate", congye_time);//从业证时间
        map.put("driverLicense", jiashi_num.replaceAll(" ", ""));
        map.put("vehicleDTO.vehicleLicenseColor", carcolor_code);
        map.put("vehicleDTO.selfRespect", chezhong_code);//自重
        map.put("vehicleDTO.vehicleLicenseDueDate", xingshi_time);//行驶证时间
        map.put("vehicleDTO.vehicleLicense", xingshiode);//编号
        map.put("vehicleDTO.isHasTrailer", guache.replaceAll(" ", ""));
        map.put("vehicleDTO.vehicleLicenseImg", xingshi_img);//行驶证图片
        map.put("driverLicenseImg", jiashi_img);//驾驶证图片
        map.put("identificationImg", zheng_img);//身份证图片
        map.put("identificationBackImg", fan_img);
        map.put("vehicleDTO.roadTransportCertificateImg", daolu_img);
        map.put("workLicenseImg", congye_img);
        map.put("vehicleDTO.vehicleImg", car_image);
        map.put("driverImg", siji_img);//司机图片
        map.put("vehicleDTO.trailerNum", guache_num.replaceAll(" ", ""));
        map.put("vehicleDTO.trailerVehicleLicenseImg", guaxing_img);
        map.put("vehicleDTO.trailerVehicleImg", newgua_img);
        map.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replaceAll(" ", ""));
        map.put("vehicleDTO.trailerRoadTransportCertificateImg", guaying_img);
        map.put("roadPermitNumber", DaoluJingji.replaceAll(" ", ""));
        map.put("roadPermitNumberImg", daolujingying_img);
        map.put("vehicleDTO.length", lengthcode);
        map.put("vehicleDTO.width", widthcode);
        map.put("vehicleDTO.height", hightcode);
        map.put("issuingOrganizations", issuingOrganizations.replaceAll(" ", ""));//驾驶证核发机关
        map.put("driverLicenseDueDate", jiashi_time);//驾驶证到期时间
        map.put("driverLicenseFromDate", jiashi_start_time);//驾驶证开始时间
        map.put("vehicleDTO.issuingOrganizations", vissuingOrganizations.replaceAll(" ", ""));//行驶证发证机关
        map.put("vehicleDTO.registerDate", registerDatetime);//注册时间
        map.put("vehicleDTO.issueDate", issueDatetime);//发证时间
        map.put("vehicleDTO.vin", vin.replaceAll(" ", ""));//识别代码
        map.put("vehicleDTO.useCharacter", useCharacter.replaceAll(" ", ""));//使用性质
        map.put("vehicleDTO.owner", owner.replaceAll(" ", ""));//所有人
        map.put("vehicleClass", typeAllowCode);//准驾车型
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        map.put("homeAddress", etAddress.getText().toString().replaceAll(" ", ""));
        map.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        // A successful PUT alone does not finish the screen. The success callback starts
        // CommitCaoGao, and only that request's success closes the activity.
        OkgoUtils.put(HttpPath.info_submit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                // Reads the views again instead of reusing the parameters. The non-view fields
                // such as image URLs and codes are read by CommitCaoGao from the shared state as
                // they are at that moment.
                String name01 = nick.getText().toString();
                String id_num01 = idcard_num.getText().toString();
                String chepai_num_NO1 = chepai_num.getText().toString();
                String daolu_num1 = daolu.getText().toString();
                String congye_num1 = congye.getText().toString();
                String jiashi_num1 = jiashi.getText().toString();
                String guache_num1 = et_chepai.getText().toString();
                CommitCaoGao(name01, id_num01, chepai_num_NO1, daolu_num1, congye_num1, jiashi_num1, guache_num1);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                // Only the submit button is re-enabled here. The draft button keeps whatever state
                // it had.
                but.setClickable(true);
            }
        });
    }

    /**
     * 草稿转正
     */
    private void CommitCaoGao(String name, String id_num, String chepai_num_NO, String daolu_num, String congye_num, String jiashi_num, String guache_num) {
        // Sends the same set of fields as the draft save, including "id" when a draft id is known,
        // but to DraftCommit.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("name", name.replaceAll(" ", ""));
        map.put("code", code);
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("identificationNumber", id_num.replaceAll(" ", ""));
        map.put("vehicleDTO.licenseNumber", chepai_num_NO);
        map.put("vehicleDTO.classificationCode", style_code);//车辆类型
        map.put("vehicleDTO.loadWeight", zaizhong_code);//载重
        map.put("vehicleDTO.totalWeight", allzhong_code);//总重
        map.put("vehicleDTO.vehicleEnergyType", energytype_code);//能源
        map.put("vehicleDTO.roadTransportCertificateNumber", daolu_num.replaceAll(" ", ""));//道路运输证号
        map.put("workLicense", congye_num.replaceAll(" ", ""));//从业证号
        map.put("vehicleDTO.roadTransportCertificateDate", daolu_time);//道路运输证时间
        map.put("workLicenseDueDate", congye_time);//从业证时间
        map.put("driverLicense", jiashi_num.replaceAll(" ", ""));
        map.put("vehicleDTO.vehicleLicenseColor", carcolor_code);
        map.put("vehicleDTO.selfRespect", chezhong_code);//自重
        map.put("vehicleDTO.vehicleLicenseDueDate", xingshi_time);//行驶证到期时间
        map.put("vehicleDTO.vehicleLicense", xingshiode);//编号
        map.put("vehicleDTO.isHasTrailer", guache.replaceAll(" ", ""));
        map.put("vehicleDTO.vehicleLicenseImg", xingshi_img);//行驶证图片
        map.put("driverLicenseImg", jiashi_img);//驾驶证图片
        map.put("identificationImg", zheng_img);//身份证图片
        map.put("identificationBackImg", fan_img);
        map.put("vehicleDTO.roadTransportCertificateImg", daolu_img);
        map.put("workLicenseImg", congye_img);
        map.put("vehicleDTO.vehicleImg", car_image);
        map.put("driverImg", siji_img);//司机图片
        map.put("vehicleDTO.trailerNum", guache_num.replaceAll(" ", ""));
        map.put("vehicleDTO.trailerVehicleLicenseImg", guaxing_img);
        map.put("vehicleDTO.trailerVehicleImg", newgua_img);
        map.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replaceAll(" ", ""));
        map.put("vehicleDTO.trailerRoadTransportCertificateImg", guaying_img);
        map.put("roadPermitNumber", DaoluJingji.replaceAll(" ", ""));
        map.put("roadPermitNumberImg", daolujingying_img);
        map.put("vehicleDTO.length", lengthcode);
        map.put("vehicleDTO.width", widthcode);
        map.put("vehicleDTO.height", hightcode);
        map.put("issuingOrganizations", issuingOrganizations.replaceAll(" ", ""));//驾驶证核发机关
        map.put("driverLicenseDueDate", jiashi_time);//驾驶证到期时间
        map.put("driverLicenseFromDate", jiashi_start_time);//驾驶证开始时间
        map.put("vehicleDTO.issuingOrganizations", vissuingOrganizations.replaceAll(" ", ""));//行驶证发证机关
        map.put("vehicleDTO.registerDate", registerDatetime);//注册时间
        map.put("vehicleDTO.issueDate", issueDatetime);//发证时间
        map.put("vehicleDTO.vin", vin.replaceAll(" ", ""));//识别代码
        map.put("vehicleDTO.useCharacter", useCharacter.replaceAll(" ", ""));//使用性质
        map.put("vehicleDTO.owner", owner.replaceAll(" ", ""));//所有人
        map.put("vehicleClass", typeAllowCode);//准驾车型
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        map.put("homeAddress", etAddress.getText().toString().replaceAll(" ", ""));
        map.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        // Success ends loading, shows the review notice and finishes the activity, which ends the
        // submit chain.
        OkgoUtils.post(HttpPath.DraftCommit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                loading(false);
                toast("信息已补充完整，请等待1到2个工作日平台进行审核!");
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failed commit leaves the earlier successful submit in place and re-enables
                // both buttons, so the user can retry with either one.
                toast(errorBean.msg);
                loading(false);
                butSavecaogao.setClickable(true);
                but.setClickable(true);
            }
        });
    }

    /*载重*/
    private void initZaiOptionsPicker() {
        // Built only after the tonnage dictionary arrives; until then pvOptionszai is null and the
        // load row does nothing. The selected index reads both listtonnage and listtonnagecode,
        // which only works while the two stay aligned.
        pvOptionszai = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listtonnage.get(options1);
                // The code from the tonnage dictionary, not the display name, is sent as the load
                // weight. The name only goes into tv_zaizhong.
                zaizhong_code = listtonnagecode.get(options1);
                tv_zaizhong.setText(tx);
            }
        })
                .setTitleText("车辆载重")
                .build();
        pvOptionszai.setPicker(listtonnage);
    }

    /*车辆总重*/
    private void initAllZhongOptionsPicker() {
        // Shares the tonnage lists with the load and self weight pickers, so the same index gives
        // the same entry in all three.
        pvOptionsallzhong = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listtonnage.get(options1);
                allzhong_code = listtonnagecode.get(options1);
                // The selected code must parse as a float, because this call is not guarded. For
                // example, code "4.5" gives 4.5 and shows the extra section, while "20" gives 20.0
                // and hides it.
                floatallzhong = Float.parseFloat(listtonnagecode.get(options1));
                tvAllZhong.setText(tx);
                // Opening layBig here also sets is45 to 1, so the manual toggle then starts from
                // the open state.
                if (floatallzhong <= 4.5) {
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                    layBig.setVisibility(View.VISIBLE);
                    logoZhunjia.setVisibility(View.VISIBLE);
                    logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                    logoJiaStartTime.setVisibility(View.VISIBLE);
                    logoJiaTime.setVisibility(View.VISIBLE);
                    logoSuoyouren.setVisibility(View.VISIBLE);
                    logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    logoCarVin.setVisibility(View.VISIBLE);
                    logoFazhengjiguan.setVisibility(View.VISIBLE);
                    logoZhuceTime.setVisibility(View.VISIBLE);
                    logoFazhengTime.setVisibility(View.VISIBLE);
                } else {
                    // A heavier weight collapses layBig even if it was opened by hand, and hides
                    // all ten markers that flag the extra required fields.
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    is45 = 0;
                    layBig.setVisibility(View.GONE);
                    logoZhunjia.setVisibility(View.GONE);
                    logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                    logoJiaStartTime.setVisibility(View.GONE);
                    logoJiaTime.setVisibility(View.GONE);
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

    /*自重*/
    private void initZiOptionsPicker() {
        // Builds the self weight picker from the shared tonnage lists. The code is stored in
        // chezhong_code.
        pvOptionszi = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listtonnage.get(options1);
                // Only chezhong_code is sent as the self weight. It is never checked by submit.
                chezhong_code = listtonnagecode.get(options1);
                tv_zizhong.setText(tx);
            }
        })
                .setTitleText("车辆自重")
                .build();
        pvOptionszi.setPicker(listtonnage);
    }

    /*车辆类型*/
    private void initStyleOptionsPicker() {
        // The picker index reads listleixing and listleixingcode, which initStyle fills in step.
        // The chosen code is stored in style_code and sent as the vehicle classification.
        pvOptionsStyle = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = listleixing.get(options1);
                // The code, not the display text, is kept for the request. The displayed text is
                // also replaced when a road transport upload matches a vehicle type.
                style_code = listleixingcode.get(options1);
                tv_style.setText(tx);
            }
        })
                .setTitleText("车辆类型")
                .build();
        pvOptionsStyle.setPicker(listleixing);
    }

    /*车辆颜色*/
    private void initCarColorOptionsPicker() {
        // Built after initCarColor fills ListCarcolor and ListCarcolorCode in step, so one index
        // reads a matching name and code.
        pvOptionsCarColor = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = ListCarcolor.get(options1);
                // carcolor_code is required by submit whether or not there is a trailer.
                carcolor_code = ListCarcolorCode.get(options1);
                tv_chepai_color.setText(tx);
            }
        })
                .setTitleText("车牌颜色")
                .build();
        pvOptionsCarColor.setPicker(ListCarcolor);
    }

    /*车辆能源类型*/
    private void initEnergyTypeOptionsPicker() {
        // Built from ListVehicleEnergyType and ListVehicleEnergyTypeCpde, which initEnergyType
        // fills in step.
        pvOptionsEnergyType = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = ListVehicleEnergyType.get(options1);
                energytype_code = ListVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(tx);
            }
        })
                .setTitleText("车辆能源类型")
                .build();
        pvOptionsEnergyType.setPicker(ListVehicleEnergyType);
    }

    /*准驾车型*/
    private void initTypeAllowOptionsPicker() {
        // Built from the allowed vehicle class lists. Those lists also back the name matching done
        // for text recognised from a driver licence.
        pvOptionsTypeAllow = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = ListVehicleTypeAllow.get(options1);
                // typeAllowCode is required only when the total weight is at most 4.5.
                typeAllowCode = ListVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(tx);
            }
        })
                .setTitleText("准驾车型")
                .build();
        pvOptionsTypeAllow.setPicker(ListVehicleTypeAllow);
    }

    /*车辆长*/
    OptionsPickerView pvOptionslengthl;
    /**
     * Full length dictionary entries, kept so that recognised road transport lengths can be
     * matched by display name to find their code.
     */
    List<BusStyleBean.DataBean.DictListBean> listlengthdictList = new ArrayList<>();
    List<String> listlength = new ArrayList<>();
    List<String> listlengthcode = new ArrayList<>();

    /**
     * Fetches the vehicleLength dictionary from HttpPath.IDCARD using the "types" parameter. Only
     * the first data entry is read, names and codes are appended in step, and the picker is built
     * at the end. An error response is ignored, so the length row stays inert.
     */
    private void initlength() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleLength");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    // The text is parsed as a JSONObject only to check that it is an object, which
                    // throws JSONException otherwise. The object is then serialised again and
                    // mapped by Gson through GsonUtil.
                    JSONObject jsonObject = new JSONObject(s);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    // When the dictionary list is null no picker is built, and pvOptionslengthl
                    // stays null for the click guard.
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        // Keeps the entries for matching recognised dimensions. The two string
                        // lists are appended to, never cleared, so one call per activity keeps
                        // them aligned with these entries.
                        listlengthdictList = busStyleBean.getData().get(0).getDictList();
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            listlength.add(dictListBean.getName());
                            listlengthcode.add(dictListBean.getCode());
                        }
                        initLengthOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /*车辆长*/
    private void initLengthOptionsPicker() {
        // Index options1 reads listlength and listlengthcode, which initlength fills together.
        pvOptionslengthl = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listlength.get(options1);
                // lengthcode is required by submit in both branches. Recognised text and the
                // loaded draft can also set it.
                lengthcode = listlengthcode.get(options1);
                txtCarLength.setText(tx);
            }
        })
                .setTitleText("选择车长")
                .build();
        // Only names are shown. Codes are looked up by the same index on selection.
        pvOptionslengthl.setPicker(listlength);
    }

    /*车辆宽*/
    OptionsPickerView pvOptionswidth;
    /**
     * Width entries kept for matching recognised road transport widths by display name.
     */
    List<BusStyleBean.DataBean.DictListBean> listwithdictList = new ArrayList<>();
    List<String> listwith = new ArrayList<>();
    List<String> listwithcode = new ArrayList<>();

    /**
     * Same shape as initlength, for the vehicleWidth dictionary. The selected code ends up in
     * widthcode.
     */
    private void initwidth() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleWidth");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        // The reference is replaced while listwith and listwithcode are appended
                        // to. One call per activity keeps all three aligned.
                        listwithdictList = busStyleBean.getData().get(0).getDictList();
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            listwith.add(dictListBean.getName());
                            listwithcode.add(dictListBean.getCode());
                        }
                        // The picker is built only after both lists are filled, so selection
                        // indexes are always in range of both.
                        initWidthOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /*车辆宽*/
    private void initWidthOptionsPicker() {
        // The chosen width code is stored in widthcode, which is sent as the vehicle width.
        pvOptionswidth = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listwith.get(options1);
                // widthcode is one of the dimension codes that submit requires in both branches.
                widthcode = listwithcode.get(options1);
                txtCarWidth.setText(tx);
            }
        })
                .setTitleText("选择车宽")
                .build();
        pvOptionswidth.setPicker(listwith);
    }

    /*车辆高*/
    OptionsPickerView pvOptionshight;
    /**
     * Height entries kept for matching recognised road transport heights by display name.
     */
    List<BusStyleBean.DataBean.DictListBean> listhightdictList = new ArrayList<>();
    List<String> listhight = new ArrayList<>();
    List<String> listhightcode = new ArrayList<>();

    /**
     * Fetches the vehicleHigh dictionary, keeps the entries, fills the name and code lists in
     * step, then builds the height picker. Error responses are ignored.
     */
    private void inithight() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleHigh");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        // The kept entries are searched when a road transport upload returns a
                        // "gao" value.
                        listhightdictList = busStyleBean.getData().get(0).getDictList();
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            listhight.add(dictListBean.getName());
                            listhightcode.add(dictListBean.getCode());
                        }
                        initHightOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /*车辆高*/
    private void initHightOptionsPicker() {
        // Built after inithight fills listhight and listhightcode, so one index reads the name and
        // code of the same entry.
        pvOptionshight = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listhight.get(options1);
                // hightcode is required by submit and is sent as vehicleDTO.height.
                hightcode = listhightcode.get(options1);
                txtCarHeight.setText(tx);
            }
        })
                .setTitleText("选择车高")
                .build();
        pvOptionshight.setPicker(listhight);
    }

    /*车辆吨位（载重、自重、总重共用）*/
    List<String> listtonnage = new ArrayList<>();
    List<String> listtonnagecode = new ArrayList<>();

    /**
     * Fetches the vehicleTonnage dictionary once and builds all three weight pickers from it.
     * Unlike the dimension loaders it keeps no entry list, so recognised text never sets a weight.
     */
    private void initDade() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleTonnage");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            listtonnage.add(dictListBean.getName());
                            listtonnagecode.add(dictListBean.getCode());
                        }
                        // All three pickers are built in the same callback, so they become usable
                        // at the same moment.
                        initZaiOptionsPicker();//载重
                        initZiOptionsPicker();
                        initAllZhongOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /*车牌颜色*/
    List<String> ListCarcolor = new ArrayList<>();
    List<String> ListCarcolorCode = new ArrayList<>();

    /**
     * Fetches the vehicleLicenseColor dictionary into the colour name and code lists, then builds
     * the colour picker. Error responses are ignored.
     */
    private void initCarColor() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleLicenseColor");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            ListCarcolor.add(dictListBean.getName());
                            ListCarcolorCode.add(dictListBean.getCode());
                        }
                        initCarColorOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /*准驾车型*/
    List<BusStyleBean.DataBean.DictListBean> ListVehicleTypeAllowdictList = new ArrayList<>();
    /**
     * Names and codes of allowed vehicle classes, filled in the same order as the entry list
     * above.
     */
    List<String> ListVehicleTypeAllow = new ArrayList<>();
    List<String> ListVehicleTypeAllowCode = new ArrayList<>();

    /**
     * Fetches the vehicleTypeAllow dictionary. The entries are kept so that a driving type
     * recognised on a driver licence can be matched by name.
     */
    private void initTypeAllow() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        // Text recognised from a driver licence that arrives before this point
                        // finds an empty list, so no allowed class is set from it.
                        ListVehicleTypeAllowdictList = busStyleBean.getData().get(0).getDictList();
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            ListVehicleTypeAllow.add(dictListBean.getName());
                            ListVehicleTypeAllowCode.add(dictListBean.getCode());
                        }
                        initTypeAllowOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /**
     * Energy type names and codes filled in step by initEnergyType. The odd spelling of the code
     * list's name is what the picker callback uses.
     */
    List<String> ListVehicleEnergyType = new ArrayList<>();
    List<String> ListVehicleEnergyTypeCpde = new ArrayList<>();

    /**
     * Fetches the vehicleEnergyType dictionary and builds the energy picker. No entry list is
     * kept, so recognised text never sets the energy type.
     */
    private void initEnergyType() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            ListVehicleEnergyType.add(dictListBean.getName());
                            ListVehicleEnergyTypeCpde.add(dictListBean.getCode());
                        }
                        initEnergyTypeOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /*车辆类型*/
    OptionsPickerView pvOptionsStyle;
    /**
     * Each picker stays null until its dictionary arrives, and onClick checks each one before
     * calling show().
     */
    OptionsPickerView pvOptionsallzhong;
    OptionsPickerView pvOptionszi;
    OptionsPickerView pvOptionsCarColor;
    OptionsPickerView pvOptionsEnergyType;
    OptionsPickerView pvOptionsTypeAllow;
    OptionsPickerView pvOptionszai;    //载重
    /**
     * Vehicle classification names and codes. initStyle fills them in step and keeps the full
     * entries for matching recognised vehicle types.
     */
    List<String> listleixing = new ArrayList<>();
    List<String> listleixingcode = new ArrayList<>();
    List<BusStyleBean.DataBean.DictListBean> listleixingdictList = new ArrayList<>();
    private List<String> options1Items = new ArrayList<>();

    /**
     * Fetches the vehicleClassification dictionary, keeps the entries, fills the name and code
     * lists and builds the type picker. An error leaves the type row inert.
     */
    private void initStyle() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        listleixingdictList = busStyleBean.getData().get(0).getDictList();
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            listleixing.add(dictListBean.getName());
                            listleixingcode.add(dictListBean.getCode());
                        }
                        initStyleOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
            }
        });
    }

    /**
     * Set true only by MSG_LOAD_SUCCESS, which means the three region lists are filled. Nothing in
     * the handler sets it back to false.
     */
    boolean addressok = false;

    /**
     * Acts only on results that carry the shared request code and RESULT_OK, so cancelled uploads
     * leave every field as it was. The "code" extra decides which image field and which recognised
     * fields are updated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            OcrBean ocrBean;
            OcrListBean ocrListBean;
            // This local code shadows the vehicle code field, so the field is not changed here.
            String code = data.getStringExtra("code");
            String imgUrl = data.getStringExtra("bean");
            if (code.equals("0")) {
                ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    // A recognised value is applied only when it is non-empty and not the string
                    // "无". Either case leaves the current field value in place.
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getOwner()) && !ocrBean.getData().getData().getOwner().equals("无")) {
                        txtSuoyouren.setText(ocrBean.getData().getData().getOwner());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getPlateNumber()) && !ocrBean.getData().getData().getPlateNumber().equals("无")) {
                        chepai_num.setText(ocrBean.getData().getData().getPlateNumber());
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getUseNature()) && !ocrBean.getData().getData().getUseNature().equals("无")) {
                        txtShiyongxingzhi.setText(ocrBean.getData().getData().getUseNature());//使用性质
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getIdentificationNumber()) && !ocrBean.getData().getData().getIdentificationNumber().equals("无")) {
                        txtCarVin.setText(ocrBean.getData().getData().getIdentificationNumber());//识别代码
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getRegistrationDate()) && !ocrBean.getData().getData().getRegistrationDate().equals("无")) {
                        // formatDate returns "" when the text does not parse as yyyyMMdd. In that
                        // case the stored date and the shown text both become empty.
                        registerDatetime = formatDate(ocrBean.getData().getData().getRegistrationDate());
                        tvZhuceTime.setText(registerDatetime);//注册时间
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getDateOfIssue()) && !ocrBean.getData().getData().getDateOfIssue().equals("无")) {
                        issueDatetime = formatDate(ocrBean.getData().getData().getDateOfIssue());//发证时间
                        tvFazhengTime.setText(issueDatetime);//发证时间
                    }
                }
                // The image URL is stored even when no recognition data came back, so the upload
                // always counts for submit.
                xingshi_img = imgUrl;
                tv_xingshi.setText("车辆行驶证照片已上传");
                tv_xingshi.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("1")) {
                ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getFirstDate()) && !ocrBean.getData().getData().getFirstDate().equals("无")) {
                        jiashi_start_time = formatDate(ocrBean.getData().getData().getFirstDate());//开始时间
                        tvJiaStartTime.setText(jiashi_start_time);//开始时间
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getValidDate()) && !ocrBean.getData().getData().getValidDate().equals("无")) {
                        jiashi_time = formatDate(ocrBean.getData().getData().getValidDate());//结束时间
                        tv_jia_time.setText(jiashi_time);//结束时间
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getCanDrivingType()) && !ocrBean.getData().getData().getCanDrivingType().equals("无")) {
                        // Matches the recognised driving type by exact name. The last matching
                        // entry wins, and no match leaves the current typeAllowCode unchanged.
                        for (int i = 0; i < ListVehicleTypeAllowdictList.size(); i++) {
                            if (ListVehicleTypeAllowdictList.get(i).getName().equals(ocrBean.getData().getData().getCanDrivingType())) {
                                txtZhunjia.setText(ListVehicleTypeAllowdictList.get(i).getName());
                                typeAllowCode = ListVehicleTypeAllowdictList.get(i).getCode();
                            }
                        }
                    }
                }
                jiashi_img = imgUrl;
                tv_zheng.setText("司机驾驶证图片已上传");
                tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("2")) {
                ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getName()) && !ocrBean.getData().getData().getName().equals("无")) {
                        nick.setText(ocrBean.getData().getData().getName());//姓名
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getIdentity()) && !ocrBean.getData().getData().getIdentity().equals("无")) {
                        // The ID number is set as recognised. submit still runs
                        // Validation.isIdCard on it.
                        idcard_num.setText(ocrBean.getData().getData().getIdentity());//身份证号
                    }
                    if (!TextUtils.isEmpty(ocrBean.getData().getData().getAddress()) && !ocrBean.getData().getData().getAddress().equals("无")) {
                        // Fills the home address text only. The region codes are handled
                        // separately below from the recognised code fields.
                        etAddress.setText(ocrBean.getData().getData().getAddress());//住址
                    }
                    // The region is taken to the deepest level the OCR returns. A county sets all
                    // three codes, a city sets province and city, and a province sets only the
                    // province. Levels not reached are emptied, and submit still demands
                    // county_code.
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
                        // A county-less result clears the county code, and submit then refuses
                        // until the region picker supplies a county.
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
                tv_fan.setText("司机身份证正面照已上传");
                tv_fan.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("3")) {
                // The back side of the ID card gives no recognised fields, so only the URL and the
                // status text change.
                fan_img = imgUrl;
                tv_shou.setText("司机身份证反面照已上传");
                tv_shou.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("4")) {
                // Road transport results arrive as a list of key/value pairs rather than the
                // single bean the other codes use. The loop applies every recognised key.
                ocrListBean = (OcrListBean) data.getSerializableExtra("ocrBean");
                if (ocrListBean != null && ocrListBean.getData().getData() != null
                        && ocrListBean.getData().getData().size() > 0) {
                    List<OcrListBean.DataBeanTwo> dataBeanTwoList = ocrListBean.getData().getData();
                    for (int i = 0; i < dataBeanTwoList.size(); i++) {
                        // Keys are compared exactly and values must be non-empty. A missing key
                        // leaves its field untouched.
                        if (dataBeanTwoList.get(i).getKey().equals("jingyingxukezhenghao")
                                && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {
                            daolu.setText(dataBeanTwoList.get(i).getValue());//道路许可证号
                        }
                        if (dataBeanTwoList.get(i).getKey().equals("chang") && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {
                            // The OCR value is divided by 100 and printed without trailing zeros
                            // so it can be matched against the dictionary's display names. For
                            // example, "420" gives 4.2 and "4.2米", and "1000" gives 10 and "10米".
                            // A value that does not parse leaves metres at 0, which gives "0米".
                            double metres = 0.0000000;
                            try {
                                metres = Double.parseDouble(dataBeanTwoList.get(i).getValue()) / 100;
                            } catch (NumberFormatException e) {
                            }
                            DecimalFormat df = new DecimalFormat("###################.###########");
                            String s = df.format(metres) + "米";
                            for (int m = 0; m < listlengthdictList.size(); m++) {
                                if (listlengthdictList.get(m).getName().equals(s)) {
                                    txtCarLength.setText(listlengthdictList.get(m).getName());//车长
                                    lengthcode = listlengthdictList.get(m).getCode();
                                }
                            }
                        }
                        if (dataBeanTwoList.get(i).getKey().equals("kuan") && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {
                            double metres = 0.0000000;
                            try {
                                metres = Double.parseDouble(dataBeanTwoList.get(i).getValue()) / 100;
                            } catch (NumberFormatException e) {
                            }
                            DecimalFormat df = new DecimalFormat("###################.###########");
                            String s = df.format(metres) + "米";
                            // Same conversion and matching as for length, against the width
                            // entries kept by initwidth. A match sets widthcode.
                            for (int m = 0; m < listwithdictList.size(); m++) {
                                if (listwithdictList.get(m).getName().equals(s)) {
                                    txtCarWidth.setText(listwithdictList.get(m).getName());//车宽
                                    widthcode = listwithdictList.get(m).getCode();
                                }
                            }

                        }
                        if (dataBeanTwoList.get(i).getKey().equals("gao") && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {
                            // Height uses the same centimetre-to-metre conversion and name
                            // matching as length, against the entries kept by inithight. A match
                            // sets hightcode.
                            double metres = 0.0000000;
                            try {
                                metres = Double.parseDouble(dataBeanTwoList.get(i).getValue()) / 100;
                            } catch (NumberFormatException e) {
                            }
                            DecimalFormat df = new DecimalFormat("###################.###########");
                            String s = df.format(metres) + "米";
                            for (int m = 0; m < listhightdictList.size(); m++) {
                                if (listhightdictList.get(m).getName().equals(s)) {
                                    txtCarHeight.setText(listhightdictList.get(m).getName());//车高
                                    hightcode = listhightdictList.get(m).getCode();
                                }
                            }
                        }
                        if (dataBeanTwoList.get(i).getKey().equals("cheliangleixing") && !TextUtils.isEmpty(dataBeanTwoList.get(i).getValue())) {
                            // The OCR vehicle type is matched by exact name against the entries
                            // kept by initStyle. Without a match, style_code and the shown type
                            // stay unchanged, and the last match wins.
                            for (int m = 0; m < listleixingdictList.size(); m++) {
                                if (listleixingdictList.get(m).getName().equals(dataBeanTwoList.get(i).getValue())) {
                                    tv_style.setText(listleixingdictList.get(m).getName());
                                    style_code = listleixingdictList.get(m).getCode();
                                }
                            }
                        }
                    }
                }
                // The image is stored after all key matching, whether or not any key matched.
                daolu_img = imgUrl;
                tv_yunshu.setText("道路运输许可证照片已上传");
                tv_yunshu.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("5")) {
                // The work licence image gets no recognised fields, only its URL and status text.
                congye_img = imgUrl;
                tv_ying.setText("从业资格证照片已上传");
                tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("6")) {
                // The driver photo gets no recognised fields, only its URL and status text.
                siji_img = imgUrl;
                tv_driver.setText("司机照已上传");
                tv_driver.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("7")) {
                // Trailer licence images are stored for every upload, even when the trailer box is
                // unchecked. They are sent in all requests.
                guaxing_img = imgUrl;
                tv_guache.setText("挂车行驶证照片已上传");
                tv_guache.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("8")) {
                guaying_img = imgUrl;
                tv_yingyun.setText("挂车道路运输许可证照片已上传");
                tv_yingyun.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("9")) {
                car_image = imgUrl;
                tvCarImage.setText("车辆照片已上传");
                tvCarImage.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("10")) {
                // Stored in newgua_img, which the trailer branch of submit requires.
                newgua_img = imgUrl;
                tvNewGua.setText("挂车照片已上传");
                tvNewGua.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (code.equals("11")) {
                // Stored in daolujingying_img, which submit always requires.
                daolujingying_img = imgUrl;
                tvJingyingImage.setText("道路经营许可证照片已上传");
                tvJingyingImage.setTextColor(getResources().getColor(R.color.tx_color));
            }
        }
    }

    /*草稿信息*/
    private void initDataCaoGao() {
        // Fetches the saved draft from DraftList with no parameters and fills the whole form.
        // loading is turned on here and turned off by both callbacks.
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.DraftList, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    InfoBean hzBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    loading(false);
                    if (hzBean.getData() != null) {
                        // Maps the status codes "0" to "3" to fixed labels and shows any other
                        // value as it is.
                        if (hzBean.getData().getAuthStatus().equals("0")) {
                            tv_syatus.setText("未审核");
                        } else if (hzBean.getData().getAuthStatus().equals("1")) {
                            tv_syatus.setText("审核中");
                        } else if (hzBean.getData().getAuthStatus().equals("2")) {
                            tv_syatus.setText("审核未通过");
                        } else if (hzBean.getData().getAuthStatus().equals("3")) {
                            tv_syatus.setText("审核通过");
                        } else {
                            tv_syatus.setText(hzBean.getData().getAuthStatus());
                        }
                        // Keeps the draft id so that later draft saves and commits carry "id".
                        id = hzBean.getData().getId();
                        congye.setText(hzBean.getData().getWorkLicense());//从业资格证号码
                        GlideUtils.loadImageView(DriverActivity.this, hzBean.getData().getHeadImg(), R.mipmap.default_person_icon, img_head);
                        nick.setText(hzBean.getData().getName());
                        idcard_num.setText(hzBean.getData().getIdentificationNumber());//身份证号码
                        etGongzuodanwei.setText(hzBean.getData().getWorkCompany());//工作单位
                        etAddress.setText(hzBean.getData().getHomeAddress());//现住地址

                        // Takes the region to the deepest level that has a code. Unlike the upload
                        // path, levels that are not reached keep their previous values here
                        // instead of being cleared.
                        if (!TextUtils.isEmpty(hzBean.getData().getCountyCode())) {
                            pro_code = hzBean.getData().getProvinceCode();
                            pro_name = hzBean.getData().getProvinceName();
                            city_code = hzBean.getData().getCityCode();
                            city_name = hzBean.getData().getCityName();
                            county_code = hzBean.getData().getCountyCode();
                            county_name = hzBean.getData().getCountyName();

                            address.setText(pro_name + city_name + county_name);

                        } else if (!TextUtils.isEmpty(hzBean.getData().getCityCode())) {
                            pro_code = hzBean.getData().getProvinceCode();
                            pro_name = hzBean.getData().getProvinceName();
                            city_code = hzBean.getData().getCityCode();
                            city_name = hzBean.getData().getCityName();

                            address.setText(pro_name + city_name);
                        } else if (!TextUtils.isEmpty(hzBean.getData().getProvinceCode())) {
                            pro_code = hzBean.getData().getProvinceCode();
                            pro_name = hzBean.getData().getProvinceName();
                            address.setText(pro_name);
                        }

                        // Dates are taken only when non-empty and are stored exactly as returned,
                        // without formatDate.
                        if (!TextUtils.isEmpty(hzBean.getData().getDriverLicenseDueDate())) {
                            jiashi_time = hzBean.getData().getDriverLicenseDueDate();
                            tv_jia_time.setText(jiashi_time);//驾驶证时间
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getDriverLicenseFromDate())) {
                            jiashi_start_time = hzBean.getData().getDriverLicenseFromDate();
                            tvJiaStartTime.setText(jiashi_start_time);//开始时间驾驶证
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getWorkLicenseDueDate())) {
                            congye_time = hzBean.getData().getWorkLicenseDueDate();
                            tv_congye.setText(congye_time);//从业证时间
                        }

                        // Text fields are set even when the value is null or empty, which replaces
                        // anything already typed.
                        jiashi.setText(hzBean.getData().getDriverLicense());//驾驶证号码
                        txtDaoluJingji.setText(hzBean.getData().getRoadPermitNumber());//道路经营许可证号
                        // The same draft value is used both as the shown text and as
                        // typeAllowCode. The dictionary name is not looked up.
                        if (!TextUtils.isEmpty(hzBean.getData().getVehicleClass())) {
                            txtZhunjia.setText(hzBean.getData().getVehicleClass());//准驾车型
                            typeAllowCode = hzBean.getData().getVehicleClass();
                        }

                        txtJiashizhengFazhengjiguan.setText(hzBean.getData().getIssuingOrganizations());//核发机关

                        // Each stored draft image counts as uploaded and marks its row, so submit
                        // sees it as present.
                        if (!TextUtils.isEmpty(hzBean.getData().getIdentificationImg())) {
                            zheng_img = hzBean.getData().getIdentificationImg();
                            tv_fan.setText("司机身份证正面照已上传");
                            tv_fan.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getDriverLicenseImg())) {
                            jiashi_img = hzBean.getData().getDriverLicenseImg();
                            tv_zheng.setText("司机驾驶证图片已上传");
                            tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getIdentificationBackImg())) {
                            fan_img = hzBean.getData().getIdentificationBackImg();
                            tv_shou.setText("司机身份证反面照已上传");
                            tv_shou.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getWorkLicenseImg())) {
                            congye_img = hzBean.getData().getWorkLicenseImg();
                            tv_ying.setText("从业资格证照片已上传");
                            tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getDriverImg())) {
                            siji_img = hzBean.getData().getDriverImg();
                            tv_driver.setText("司机照片已上传");
                            tv_driver.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getRoadPermitNumberImg())) {
                            daolujingying_img = hzBean.getData().getRoadPermitNumberImg();
                            tvJingyingImage.setText("道路经营许可证照片已上传");
                            tvJingyingImage.setTextColor(getResources().getColor(R.color.tx_color));
                        }

                        // Vehicle fields are applied only when the draft has a vehicle object.
                        // Without one, code stays null.
                        if (hzBean.getData().getVehicleVO() != null) {
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getClassificationCode())) {
                                // The shown names come from the *Name fields on the top-level
                                // data, while the codes come from vehicleVO. Each row is set only
                                // when its code is non-empty.
                                tv_style.setText(hzBean.getData().getVehicleClassificationName());//车辆类型
                                style_code = hzBean.getData().getVehicleVO().getClassificationCode();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getLoadWeight())) {
                                tv_zaizhong.setText(hzBean.getData().getVehicleLoadWeightName());//载重
                                zaizhong_code = hzBean.getData().getVehicleVO().getLoadWeight();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getSelfRespect())) {
                                tv_zizhong.setText(hzBean.getData().getVehicleSelfRespectName());//自重
                                chezhong_code = hzBean.getData().getVehicleVO().getSelfRespect();
                            }
                            xingshiCode.setText(hzBean.getData().getVehicleVO().getVehicleLicense());
                            // The vehicle code replaces the field's previous value and is sent as
                            // "code" on every later save, submit and draft-commit request.
                            code = hzBean.getData().getVehicleVO().getCode();
                            chepai_num.setText(hzBean.getData().getVehicleVO().getLicenseNumber());//车牌号
                            daolu.setText(hzBean.getData().getVehicleVO().getRoadTransportCertificateNumber());//道路运输证号
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleLicenseDueDate())) {
                                xingshi_time = hzBean.getData().getVehicleVO().getVehicleLicenseDueDate();
                                tv_xing.setText(xingshi_time);//行驶证时间
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getRoadTransportCertificateDate())) {
                                daolu_time = hzBean.getData().getVehicleVO().getRoadTransportCertificateDate();
                                tv_daolu.setText(daolu_time);//道路运输证时间
                            }


                            // setChecked also runs the listener installed in onCreate whenever the
                            // state changes. That listener sets guache and ll_yincang to the same
                            // values these lines set.
                            if (hzBean.getData().getVehicleVO().getIsHasTrailer() == 0) {
                                guache = "0";
                                checkGuache.setChecked(false);
                                ll_yincang.setVisibility(View.GONE);
                                imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                            } else {
                                guache = "1";
                                checkGuache.setChecked(true);
                                // A draft with a trailer also expands the vehicle section and
                                // keeps dianji in step, so the next tap on ll_chakan collapses it.
                                zhankai.setVisibility(View.VISIBLE);
                                dianji = "1";
                                ll_yincang.setVisibility(View.VISIBLE);
                                imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                                et_chepai.setText(hzBean.getData().getVehicleVO().getTrailerNum());
                                etGuacgeDaoluCode.setText(hzBean.getData().getVehicleVO().getTrailerRoadTransport());
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleLicenseImg())) {
                                xingshi_img = hzBean.getData().getVehicleVO().getVehicleLicenseImg();
                                tv_xingshi.setText("车辆行驶证照片已上传");
                                tv_xingshi.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getRoadTransportCertificateImg())) {
                                daolu_img = hzBean.getData().getVehicleVO().getRoadTransportCertificateImg();
                                tv_yunshu.setText("道路运输许可证照已上传");
                                tv_yunshu.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleImg())) {
                                car_image = hzBean.getData().getVehicleVO().getVehicleImg();
                                tvCarImage.setText("车辆照片已上传");
                                tvCarImage.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getTrailerVehicleLicenseImg())) {
                                guaxing_img = hzBean.getData().getVehicleVO().getTrailerVehicleLicenseImg();
                                tv_guache.setText("挂车行驶证照片已上传");
                                tv_guache.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getTrailerVehicleImg())) {
                                newgua_img = hzBean.getData().getVehicleVO().getTrailerVehicleImg();
                                tvNewGua.setText("挂车照片已上传");
                                tvNewGua.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg())) {
                                guaying_img = hzBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg();
                                tv_yingyun.setText("挂车营运证照已上传");
                                tv_yingyun.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleLicenseColor())) {
                                tv_chepai_color.setText(hzBean.getData().getVehicleLicenseColorName());//车辆颜色
                                carcolor_code = hzBean.getData().getVehicleVO().getVehicleLicenseColor();
                            }
                            // Applies the same weight rule as the total weight picker. For
                            // example, "3" parses to 3.0 and opens the extra section with its
                            // markers, while "12" hides them.
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getTotalWeight())) {
                                tvAllZhong.setText(hzBean.getData().getVehicleTotalWeightName());//车辆总重
                                allzhong_code = hzBean.getData().getVehicleVO().getTotalWeight();
                                try {
                                    // Parsing is guarded here. An unparseable weight becomes 0,
                                    // which opens the extra section and makes its fields required.
                                    floatallzhong = Float.parseFloat(hzBean.getData().getVehicleVO().getTotalWeight());
                                } catch (Exception e) {
                                    floatallzhong = 0;
                                }
                                if (floatallzhong <= 4.5) {
                                    layBig.setVisibility(View.VISIBLE);
                                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                                    is45 = 1;
                                    logoZhunjia.setVisibility(View.VISIBLE);
                                    logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                                    logoJiaStartTime.setVisibility(View.VISIBLE);
                                    logoJiaTime.setVisibility(View.VISIBLE);
                                    logoSuoyouren.setVisibility(View.VISIBLE);
                                    logoShiyongxingzhi.setVisibility(View.VISIBLE);
                                    logoCarVin.setVisibility(View.VISIBLE);
                                    logoFazhengjiguan.setVisibility(View.VISIBLE);
                                    logoZhuceTime.setVisibility(View.VISIBLE);
                                    logoFazhengTime.setVisibility(View.VISIBLE);
                                } else {
                                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                                    layBig.setVisibility(View.GONE);
                                    is45 = 0;
                                    logoZhunjia.setVisibility(View.GONE);
                                    logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                                    logoJiaStartTime.setVisibility(View.GONE);
                                    logoJiaTime.setVisibility(View.GONE);
                                    logoSuoyouren.setVisibility(View.GONE);
                                    logoShiyongxingzhi.setVisibility(View.GONE);
                                    logoCarVin.setVisibility(View.GONE);
                                    logoFazhengjiguan.setVisibility(View.GONE);
                                    logoZhuceTime.setVisibility(View.GONE);
                                    logoFazhengTime.setVisibility(View.GONE);
                                }
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleEnergyType())) {
                                tvEnergyYpe.setText(hzBean.getData().getVehicleEnergyTypeName());//车辆能源类型
                                energytype_code = hzBean.getData().getVehicleVO().getVehicleEnergyType();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getHeight())) {
                                txtCarHeight.setText(hzBean.getData().getVehicleHeightName());//车高
                                hightcode = hzBean.getData().getVehicleVO().getHeight();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getLength())) {
                                txtCarLength.setText(hzBean.getData().getVehicleLengthName());//车长
                                lengthcode = hzBean.getData().getVehicleVO().getLength();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getWidth())) {
                                txtCarWidth.setText(hzBean.getData().getVehicleWidthName());//车宽
                                widthcode = hzBean.getData().getVehicleVO().getWidth();
                            }
                            // These vehicle texts are set unconditionally, so a null from the
                            // draft leaves the views empty.
                            txtSuoyouren.setText(hzBean.getData().getVehicleVO().getOwner());
                            txtShiyongxingzhi.setText(hzBean.getData().getVehicleVO().getUseCharacter());
                            txtCarVin.setText(hzBean.getData().getVehicleVO().getVin());
                            txtFazhengjiguan.setText(hzBean.getData().getVehicleVO().getIssuingOrganizations());//行驶证发证机关
                            // Registration and issue dates are copied only when non-empty, exactly
                            // as returned.
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getRegisterDate())) {
                                registerDatetime = hzBean.getData().getVehicleVO().getRegisterDate();
                                tvZhuceTime.setText(registerDatetime);//注册时间
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getIssueDate())) {
                                issueDatetime = hzBean.getData().getVehicleVO().getIssueDate();
                                tvFazhengTime.setText(issueDatetime);//发证时间
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    /**
     * Fills the form the same way as initDataCaoGao, but from HttpPath.info, and it never sets the
     * draft id.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.info, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    InfoBean hzBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    loading(false);
                    if (hzBean.getData() != null) {
                        if (hzBean.getData().getAuthStatus().equals("0")) {
                            tv_syatus.setText("未审核");
                        } else if (hzBean.getData().getAuthStatus().equals("1")) {
                            tv_syatus.setText("审核中");
                        } else if (hzBean.getData().getAuthStatus().equals("2")) {
                            tv_syatus.setText("审核未通过");
                        } else if (hzBean.getData().getAuthStatus().equals("3")) {
                            tv_syatus.setText("审核通过");
                        } else {
                            tv_syatus.setText(hzBean.getData().getAuthStatus());
                        }
                        // Sets the same views and fields, in the same order and under the same
                        // empty checks, as the draft loader.
                        congye.setText(hzBean.getData().getWorkLicense());//从业资格证号码
                        GlideUtils.loadImageView(DriverActivity.this, hzBean.getData().getHeadImg(), R.mipmap.default_person_icon, img_head);
                        nick.setText(hzBean.getData().getName());
                        idcard_num.setText(hzBean.getData().getIdentificationNumber());//身份证号码
                        etGongzuodanwei.setText(hzBean.getData().getWorkCompany());//工作单位
                        etAddress.setText(hzBean.getData().getHomeAddress());//现住地址

                        if (!TextUtils.isEmpty(hzBean.getData().getCountyCode())) {
                            pro_code = hzBean.getData().getProvinceCode();
                            pro_name = hzBean.getData().getProvinceName();
                            city_code = hzBean.getData().getCityCode();
                            city_name = hzBean.getData().getCityName();
                            county_code = hzBean.getData().getCountyCode();
                            county_name = hzBean.getData().getCountyName();

                            address.setText(pro_name + city_name + county_name);

                        } else if (!TextUtils.isEmpty(hzBean.getData().getCityCode())) {
                            pro_code = hzBean.getData().getProvinceCode();
                            pro_name = hzBean.getData().getProvinceName();
                            city_code = hzBean.getData().getCityCode();
                            city_name = hzBean.getData().getCityName();

                            address.setText(pro_name + city_name);
                        } else if (!TextUtils.isEmpty(hzBean.getData().getProvinceCode())) {
                            pro_code = hzBean.getData().getProvinceCode();
                            pro_name = hzBean.getData().getProvinceName();
                            address.setText(pro_name);
                        }

                        if (!TextUtils.isEmpty(hzBean.getData().getDriverLicenseDueDate())) {
                            jiashi_time = hzBean.getData().getDriverLicenseDueDate();
                            tv_jia_time.setText(jiashi_time);//驾驶证时间
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getDriverLicenseFromDate())) {
                            jiashi_start_time = hzBean.getData().getDriverLicenseFromDate();
                            tvJiaStartTime.setText(jiashi_start_time);//开始时间驾驶证
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getWorkLicenseDueDate())) {
                            congye_time = hzBean.getData().getWorkLicenseDueDate();
                            tv_congye.setText(congye_time);//从业证时间
                        }

                        jiashi.setText(hzBean.getData().getDriverLicense());//驾驶证号码
                        txtDaoluJingji.setText(hzBean.getData().getRoadPermitNumber());//道路经营许可证号
                        if (!TextUtils.isEmpty(hzBean.getData().getVehicleClass())) {
                            txtZhunjia.setText(hzBean.getData().getVehicleClass());//准驾车型
                            typeAllowCode = hzBean.getData().getVehicleClass();
                        }

                        txtJiashizhengFazhengjiguan.setText(hzBean.getData().getIssuingOrganizations());//核发机关

                        if (!TextUtils.isEmpty(hzBean.getData().getIdentificationImg())) {
                            zheng_img = hzBean.getData().getIdentificationImg();
                            tv_fan.setText("司机身份证正面照已上传");
                            tv_fan.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getDriverLicenseImg())) {
                            jiashi_img = hzBean.getData().getDriverLicenseImg();
                            tv_zheng.setText("司机驾驶证图片已上传");
                            tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getIdentificationBackImg())) {
                            fan_img = hzBean.getData().getIdentificationBackImg();
                            tv_shou.setText("司机身份证反面照已上传");
                            tv_shou.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getWorkLicenseImg())) {
                            congye_img = hzBean.getData().getWorkLicenseImg();
                            tv_ying.setText("从业资格证照片已上传");
                            tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getDriverImg())) {
                            siji_img = hzBean.getData().getDriverImg();
                            tv_driver.setText("司机照片已上传");
                            tv_driver.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(hzBean.getData().getRoadPermitNumberImg())) {
                            daolujingying_img = hzBean.getData().getRoadPermitNumberImg();
                            tvJingyingImage.setText("道路经营许可证照片已上传");
                            tvJingyingImage.setTextColor(getResources().getColor(R.color.tx_color));
                        }

                        if (hzBean.getData().getVehicleVO() != null) {
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getClassificationCode())) {
                                tv_style.setText(hzBean.getData().getVehicleClassificationName());//车辆类型
                                style_code = hzBean.getData().getVehicleVO().getClassificationCode();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getLoadWeight())) {
                                tv_zaizhong.setText(hzBean.getData().getVehicleLoadWeightName());//载重
                                zaizhong_code = hzBean.getData().getVehicleVO().getLoadWeight();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getSelfRespect())) {
                                tv_zizhong.setText(hzBean.getData().getVehicleSelfRespectName());//自重
                                chezhong_code = hzBean.getData().getVehicleVO().getSelfRespect();
                            }
                            xingshiCode.setText(hzBean.getData().getVehicleVO().getVehicleLicense());
                            // Replaces the vehicle code sent as "code" in later requests, just as
                            // the draft loader does.
                            code = hzBean.getData().getVehicleVO().getCode();
                            chepai_num.setText(hzBean.getData().getVehicleVO().getLicenseNumber());//车牌号
                            daolu.setText(hzBean.getData().getVehicleVO().getRoadTransportCertificateNumber());//道路运输证号
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleLicenseDueDate())) {
                                xingshi_time = hzBean.getData().getVehicleVO().getVehicleLicenseDueDate();
                                tv_xing.setText(xingshi_time);//行驶证时间
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getRoadTransportCertificateDate())) {
                                daolu_time = hzBean.getData().getVehicleVO().getRoadTransportCertificateDate();
                                tv_daolu.setText(daolu_time);//道路运输证时间
                            }


                            if (hzBean.getData().getVehicleVO().getIsHasTrailer() == 0) {
                                guache = "0";
                                checkGuache.setChecked(false);
                                ll_yincang.setVisibility(View.GONE);
                                imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                            } else {
                                guache = "1";
                                checkGuache.setChecked(true);
                                zhankai.setVisibility(View.VISIBLE);
                                dianji = "1";
                                ll_yincang.setVisibility(View.VISIBLE);
                                imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                                et_chepai.setText(hzBean.getData().getVehicleVO().getTrailerNum());
                                etGuacgeDaoluCode.setText(hzBean.getData().getVehicleVO().getTrailerRoadTransport());
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleLicenseImg())) {
                                xingshi_img = hzBean.getData().getVehicleVO().getVehicleLicenseImg();
                                tv_xingshi.setText("车辆行驶证照片已上传");
                                tv_xingshi.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getRoadTransportCertificateImg())) {
                                daolu_img = hzBean.getData().getVehicleVO().getRoadTransportCertificateImg();
                                tv_yunshu.setText("道路运输许可证照已上传");
                                tv_yunshu.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleImg())) {
                                car_image = hzBean.getData().getVehicleVO().getVehicleImg();
                                tvCarImage.setText("车辆照片已上传");
                                tvCarImage.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getTrailerVehicleLicenseImg())) {
                                guaxing_img = hzBean.getData().getVehicleVO().getTrailerVehicleLicenseImg();
                                tv_guache.setText("挂车行驶证照片已上传");
                                tv_guache.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getTrailerVehicleImg())) {
                                newgua_img = hzBean.getData().getVehicleVO().getTrailerVehicleImg();
                                tvNewGua.setText("挂车照片已上传");
                                tvNewGua.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg())) {
                                guaying_img = hzBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg();
                                tv_yingyun.setText("挂车营运证照已上传");
                                tv_yingyun.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleLicenseColor())) {
                                tv_chepai_color.setText(hzBean.getData().getVehicleLicenseColorName());//车辆颜色
                                carcolor_code = hzBean.getData().getVehicleVO().getVehicleLicenseColor();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getTotalWeight())) {
                                tvAllZhong.setText(hzBean.getData().getVehicleTotalWeightName());//车辆总重
                                // The total weight code is parsed with a fallback of 0, so an
                                // unparseable value opens the extra section.
                                allzhong_code = hzBean.getData().getVehicleVO().getTotalWeight();
                                try {
                                    floatallzhong = Float.parseFloat(hzBean.getData().getVehicleVO().getTotalWeight());
                                } catch (Exception e) {
                                    floatallzhong = 0;
                                }
                                if (floatallzhong <= 4.5) {
                                    layBig.setVisibility(View.VISIBLE);
                                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                                    is45 = 1;
                                    logoZhunjia.setVisibility(View.VISIBLE);
                                    logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                                    logoJiaStartTime.setVisibility(View.VISIBLE);
                                    logoJiaTime.setVisibility(View.VISIBLE);
                                    logoSuoyouren.setVisibility(View.VISIBLE);
                                    logoShiyongxingzhi.setVisibility(View.VISIBLE);
                                    logoCarVin.setVisibility(View.VISIBLE);
                                    logoFazhengjiguan.setVisibility(View.VISIBLE);
                                    logoZhuceTime.setVisibility(View.VISIBLE);
                                    logoFazhengTime.setVisibility(View.VISIBLE);
                                } else {
                                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                                    layBig.setVisibility(View.GONE);
                                    is45 = 0;
                                    logoZhunjia.setVisibility(View.GONE);
                                    logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                                    logoJiaStartTime.setVisibility(View.GONE);
                                    logoJiaTime.setVisibility(View.GONE);
                                    logoSuoyouren.setVisibility(View.GONE);
                                    logoShiyongxingzhi.setVisibility(View.GONE);
                                    logoCarVin.setVisibility(View.GONE);
                                    logoFazhengjiguan.setVisibility(View.GONE);
                                    logoZhuceTime.setVisibility(View.GONE);
                                    logoFazhengTime.setVisibility(View.GONE);
                                }
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getVehicleEnergyType())) {
                                tvEnergyYpe.setText(hzBean.getData().getVehicleEnergyTypeName());//车辆能源类型
                                energytype_code = hzBean.getData().getVehicleVO().getVehicleEnergyType();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getHeight())) {
                                txtCarHeight.setText(hzBean.getData().getVehicleHeightName());//车高
                                hightcode = hzBean.getData().getVehicleVO().getHeight();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getLength())) {
                                txtCarLength.setText(hzBean.getData().getVehicleLengthName());//车长
                                lengthcode = hzBean.getData().getVehicleVO().getLength();
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getWidth())) {
                                txtCarWidth.setText(hzBean.getData().getVehicleWidthName());//车宽
                                widthcode = hzBean.getData().getVehicleVO().getWidth();
                            }
                            txtSuoyouren.setText(hzBean.getData().getVehicleVO().getOwner());
                            txtShiyongxingzhi.setText(hzBean.getData().getVehicleVO().getUseCharacter());
                            txtCarVin.setText(hzBean.getData().getVehicleVO().getVin());
                            txtFazhengjiguan.setText(hzBean.getData().getVehicleVO().getIssuingOrganizations());//行驶证发证机关
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getRegisterDate())) {
                                registerDatetime = hzBean.getData().getVehicleVO().getRegisterDate();
                                tvZhuceTime.setText(registerDatetime);//注册时间
                            }
                            if (!TextUtils.isEmpty(hzBean.getData().getVehicleVO().getIssueDate())) {
                                issueDatetime = hzBean.getData().getVehicleVO().getIssueDate();
                                tvFazhengTime.setText(issueDatetime);//发证时间
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
            }
        });
    }

    /**
     * Binds the views, sets the status bar colour and the trailer listener, then starts the draft
     * request, the time picker, seven dictionary requests and the region loader. The requests run
     * concurrently and their callbacks can arrive in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_authen);
        // Must run before any view field is used, because every @BindView field stays null until
        // this call.
        ButterKnife.bind(this);
        setStatusBarColor(DriverActivity.this, ContextCompat.getColor(DriverActivity.this, R.color.colorred));
        // The listener is installed before the draft request starts, so a draft with a trailer
        // goes through it when setChecked changes the box.
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    guache = "1";
                    ll_yincang.setVisibility(View.VISIBLE);
                } else {
                    guache = "0";
                    ll_yincang.setVisibility(View.GONE);
                }
            }
        });
        // The draft fills names and codes straight from its own fields, so the form can show
        // values before the matching dictionaries have loaded.
        initDataCaoGao();
        // Builds mPvTime, which the date rows use without a null check.
        picker();
        initStyle();//车辆类型
        initDade();//车辆载重
        initCarColor();
        initEnergyType();
        initTypeAllow();//取所有准驾车型驾驶证
        inithight();
        initwidth();
        initlength();
        // Starts the region loader on a background thread through the handler. The address row
        // works only after MSG_LOAD_SUCCESS.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Builds a new three-level picker on every call from the lists that the region loader filled.
     * Index positions must match lisdata, which was used to build those lists.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                address.setText(tx);
                // Codes come from lisdata at the same indexes, which relies on the option lists
                // having been built from lisdata in the same order.
                pro_code = lisdata.get(options1).getCode();
                city_code = lisdata.get(options1).getCityList().get(option2).getCode();
                List<DistrictModel> districts = lisdata.get(options1).getCityList().get(option2).getDistrictList();
                // A city with no districts gives county_code "", which submit rejects. Otherwise
                // the district zipcode is used as the county code.
                county_code = districts == null || districts.isEmpty() ? "" : districts.get(options3).getZipcode();
                pro_name = optionsa1Items.get(options1);
                city_name = options2Items.get(options1).get(option2);
                county_name = options3Items.get(options1).get(option2).get(options3);
            }
        }).setTitleText("").setContentTextSize(20).build();

        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 地址
     */
    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // Caching first means initProvinceDatas then finds a non-empty cache and parses it
                // instead of fetching again.
                MyPreferenceManager.commitString("AllAddressBean", s);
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
     * The parsed provinces. showPickerView reads codes from them by the same indexes that index
     * the option lists.
     */
    private List<ProvinceModel> lisdata;

    /**
     * Fills the region lists from the cached AllAddressBean JSON, fetching and caching it first if
     * the cache is empty. The first pass runs on the loader thread. When the cache is empty,
     * getAddress calls this method again from its request callback, which runs on the main thread.
     * Any exception is printed, the cache is dropped and MSG_LOAD_FAILED is sent, so addressok
     * stays false until a retry loads it.
     */
    private void initProvinceDatas() {
        try {
            // An empty cache starts a fetch. That fetch's callback calls this method again, so the
            // parse below runs on the second pass.
            if (TextUtils.isEmpty(MyPreferenceManager.getString("AllAddressBean", ""))) {
                getAddress();
            } else {
                String data = MyPreferenceManager.getString("AllAddressBean", "");
                AllAddressBean allAddressBean = GsonUtil.gsonIntance().gsonToBean(data, AllAddressBean.class);
                lisdata = allAddressBean.getData().getRecords();//省列表
                // Builds three parallel lists: province names, then city names per province, then
                // district names per city. Every index in the picker therefore resolves in all
                // three lists and in lisdata.
                for (int i = 0; i < lisdata.size(); i++) {
                    //添加省份第一级
                    optionsa1Items.add(lisdata.get(i).getName());
                    ArrayList<String> cityList = new ArrayList<>();// 添加城市第二级
                    ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();// 添加地区第三级
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {
                        String cityName = lisdata.get(i).getCityList().get(c).getName();
                        cityList.add(cityName);
                        ArrayList<String> city_AreaList = new ArrayList<String>();//该城市的所有地区列表避免城市不存在城区传递城区为空导致crash
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() == null
                                || lisdata.get(i).getCityList().get(c).getDistrictList().size() == 0) {
                            // A city without districts gets one "" entry, so the third picker
                            // column always has an index 0 to select.
                            city_AreaList.add("");//添加的数组长度不能为0
                        } else {
                            for (int d = 0; d < lisdata.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                                String AreaName = lisdata.get(i).getCityList().get(c).getDistrictList().get(d).getName();
                                city_AreaList.add(AreaName);//添加该城市所有地区数据
                            }
                        }
                        province_AreaList.add(city_AreaList);//添加该省所有地区数据
                    }
                    options2Items.add(cityList);
                    options3Items.add(province_AreaList);
                }
                // Success is signalled through the handler, which sets addressok on the main
                // thread.
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            MyPreferenceManager.commitString("AllAddressBean", "");
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        } catch (Exception e) {
            e.printStackTrace();
            MyPreferenceManager.commitString("AllAddressBean", "");
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
    }

    /**
     * Reads a text asset line by line and joins the lines without separators. On IOException it
     * prints the error and returns whatever was read so far, possibly "".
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
     * Parses a JSON array of province objects with Gson. On any failure it sends MSG_LOAD_FAILED
     * and returns the entries parsed up to that point.
     */
    public ArrayList<ProvinceModel> parseData(String result) {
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
     * A Handler made with the no-argument constructor uses the looper of the thread that creates
     * it. That is the thread constructing the activity, so loader messages are handled there, away
     * from the loader thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The mThread guard means one loader runs at a time. initProvinceDatas appends
                    // to the option lists, so only MSG_LOAD_FAILED clears them and the guard.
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
                // Lets the address row open the region picker from now on.
                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;
                // Clears the lists that the loader appends to. Without this, a retry would append
                // a second copy of every province.
                case MSG_LOAD_FAILED:
                    mThread = null;
                    optionsa1Items.clear();
                    options2Items.clear();
                    options3Items.clear();
                    break;
            }
        }
    };
    /**
     * Index-aligned region names: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the districts of city c.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Builds the single time picker. Each selection is formatted with getTime and written to the
     * field chosen by xuanze.
     */
    private void picker() {
        ///时间选择器
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // An xuanze value outside "0" to "6" matches no branch, and the pick is dropped.
                if (xuanze.equals("0")) {
                    tv_daolu.setText(getTime(date));//道路运输证时间
                    daolu_time = getTime(date);
                } else if (xuanze.equals("1")) {
                    tv_congye.setText(getTime(date));//从业证时间
                    congye_time = getTime(date);
                } else if (xuanze.equals("2")) {
                    tv_jia_time.setText(getTime(date));//驾驶证
                    jiashi_time = getTime(date);
                } else if (xuanze.equals("3")) {
                    tv_xing.setText(getTime(date));//行驶证
                    xingshi_time = getTime(date);
                } else if (xuanze.equals("4")) {
                    tvJiaStartTime.setText(getTime(date));//开始时间驾驶证
                    jiashi_start_time = getTime(date);
                } else if (xuanze.equals("5")) {
                    tvZhuceTime.setText(getTime(date));//行驶证注册时间
                    registerDatetime = getTime(date);
                } else if (xuanze.equals("6")) {
                    tvFazhengTime.setText(getTime(date));//行驶证发证时间
                    issueDatetime = getTime(date);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
    }

    /**
     * Formats a date as yyyy-MM-dd in the default time zone. A new SimpleDateFormat is created on
     * each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 把yyyyMMdd格式的日期转换为yyyy-MM-dd，解析失败返回空串
     *
     * @param dateString
     * @return
     */
    public static String formatDate(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String d = "";
        try {
            d = outputFormat.format(inputFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Overrides the BaseActivity method with an empty body, so calling it on this activity does
     * nothing.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }

}
