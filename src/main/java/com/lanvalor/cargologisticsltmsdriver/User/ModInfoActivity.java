/*
 * Shows the signed-in driver's profile and lets the driver change the avatar, open the phone and
 * password screens, log out, or start account cancellation. initData runs on every resume while
 * logged in and fills the name, phone and avatar from the profile endpoint. Changing the avatar
 * goes from a picker dialog to the image picker, then onActivityResult, updataToImage and submit.
 * The loading state is turned on before the upload and turned off only at each end of that chain.
 * Logging out from the dialog and result code 6666 from the cancellation screen run the same
 * sequence of preference resets and then finish.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.cargologisticsltmsdriver.Bean.UserBean;
import com.lanvalor.cargologisticsltmsdriver.ForgetPassword.ModPassActivity;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.UploadsImage.SelectDialog;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.GlideUtils;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.RoundImageView;
import com.lanvalor.cargologisticsltmsdriver.View.MyDialog;
import com.lanvalor.cargologisticsltmsdriver.activity.TheCancellationActivity;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.GsonUtil;
import com.lanvalor.cargologisticsltmsdriver.utils.ImageUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModInfoActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and are used by the network
     * callbacks.
     */
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tel)
    TextView tel;
    private MyDialog myDialog;
    /**
     * Cached from the last successful profile load and passed to ModPhoneActivity. It stays null
     * until initData has succeeded at least once.
     */
    String phone;
    /**
     * Holds the most recent picker result. Only its first item is used.
     */
    ArrayList<ImageItem> images = null;
    /**
     * The request code shared by the camera and album launches. onActivityResult checks it before
     * reading picker items.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modinfo);
        // Binding must come after setContentView, because the ids are looked up in the layout that
        // has just been set.
        ButterKnife.bind(this);

        setTitleWithRightText("个人信息", "注销用户", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModInfoActivity.this, TheCancellationActivity.class);
                // The cancellation screen is started for a result. Its 6666 outcome is handled in
                // onActivityResult by result code alone.
                startActivityForResult(intent, 5555);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the shown data after any child screen returns, such
        // as a phone change.
        if (isLogin()) {
            initData();
        }
    }

    private void initData() {
         HashMap<String, String> map = new HashMap<>();
        // The request sends an empty parameter map. On error the callback does nothing, so the
        // fields keep what they showed before.
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {

                try {
                    // Parsing into a JSONObject is the only step that can throw JSONException
                    // here. A malformed body is only logged, and the views stay unchanged.
                    JSONObject object = new JSONObject(data);
                    UserBean userBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), UserBean.class);
                    if (userBean != null) {
                        username.setText(userBean.getData().getName());
                        tel.setText(userBean.getData().getPhone());
                        // The phone is stored as well as shown, so the ll_tel click can pass the
                        // latest value to ModPhoneActivity.
                        phone = userBean.getData().getPhone();
                        GlideUtils.loadImageView(ModInfoActivity.this, userBean.getData().getHeadImg(), R.mipmap.default_person_icon, imgHead);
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

    @OnClick({R.id.img_head, R.id.btn, R.id.ll_tel, R.id.modword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                Dialog();
                break;
            case R.id.btn:
                // The confirm handler dismisses the dialog first, then clears the push alias and
                // tags and resets the stored session values before finishing.
                myDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", "确定要退出当前账号吗?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        JPushInterface.deleteAlias(ModInfoActivity.this, 101);
                        JPushInterface.cleanTags(ModInfoActivity.this, 102);
                        // The current code is copied to oldcode before code is emptied. Swapping
                        // these two lines would save an empty string as oldcode.
                        MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code", ""));
                        MyPreferenceManager.commitString("token", "");
                        MyPreferenceManager.commitString("code", "");
                        MyPreferenceManager.commitString("deviceid", "");
                        MyPreferenceManager.commitString("type", "");
                        MyPreferenceManager.commitString("pay", "");
                        MyPreferenceManager.commitString("balance", "");
                        MyPreferenceManager.commitString("pushbean", "");
                        MyPreferenceManager.commitString("phone", "");
                        // Numeric ids are reset to 0 rather than removed.
                        MyPreferenceManager.commitLong("serviceId", 0);
                        MyPreferenceManager.commitLong("terminalId", 0);
                        MyPreferenceManager.commitLong("trackId", 0);
                        finish();
                    }
                });
                myDialog.show();
                break;
            case R.id.ll_tel:
                Intent it = new Intent(ModInfoActivity.this, ModPhoneActivity.class);
                it.putExtra("phone",phone);
                ModInfoActivity.this.startActivity(it);
                break;
            case R.id.modword:
                startActivity(new Intent(ModInfoActivity.this, ModPassActivity.class));
                break;
        }
    }

    /**
     * The dialog is shown only while the activity is not finishing, since showing a dialog on a
     * closing activity's window can fail. It is returned either way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public void Dialog() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The positions follow the order of names.add in Dialog: 0 is the first entry and
                // 1 the second. Reordering that list changes which branch runs.
                switch (position) {
                    case 0:
                        // 拍照
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(ModInfoActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);  // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //相册
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(ModInfoActivity.this, ImageGridActivity.class);
                        startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                        break;
                    default:
                        break;
                }

            }
        }, names);
    }

    /**
     * 将地址转成图片上传服务器
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker branches return through this result code with REQUEST_CODE_SELECT, so the
        // camera and album paths end here together.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // The chosen image is first written out by ImageUtils.saveBitmap, and the file
                    // at the returned path is what gets uploaded.
                    String path = ImageUtils.saveBitmap(ModInfoActivity.this, images.get(0).path);
                    updataToImage(new File(path));
                }
            }
        } else if (resultCode == 6666) {
            //注销用户，页面跳转
            JPushInterface.deleteAlias(this, 101);
            JPushInterface.cleanTags(this, 102);
            MyPreferenceManager.commitString("oldcode", MyPreferenceManager.getString("code", ""));
            MyPreferenceManager.commitString("token", "");
            MyPreferenceManager.commitString("code", "");
            MyPreferenceManager.commitString("deviceid", "");
            MyPreferenceManager.commitString("type", "");
            MyPreferenceManager.commitString("pay", "");
            MyPreferenceManager.commitString("balance","");
            MyPreferenceManager.commitString("pushbean", "");
            MyPreferenceManager.commitString("phone","");
            MyPreferenceManager.commitLong("serviceId", 0);
            MyPreferenceManager.commitLong("terminalId", 0);
            MyPreferenceManager.commitLong("trackId", 0);
            finish();
        }
    }

    public void updataToImage(File file) {
        // Loading stays on until submit's callback or an upload failure turns it off. The success
        // path therefore hands the open state on to submit.
        loading(true);
         ((PostRequest)OkGo.post(HttpPath.update).headers("deviceId", MyPreferenceManager.getString("deviceid","")).params("file",file)).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jb=new JSONObject(s);
                    // The server returns the uploaded image URL under "data". The avatar shows it
                    // right away, before submit saves it to the profile.
                    String img=jb.getString("data");
                    GlideUtils.loadImageView(ModInfoActivity.this,img,R.mipmap.default_person_icon,imgHead);
                    submit(img);
                } catch (JSONException e) {
                    // A response without a usable "data" string ends the chain here, so loading is
                    // turned off on this path too.
                    loading(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }
        });

    }

    /**
     * Saves the uploaded URL as the profile's headImg. Both outcomes show the server message and
     * turn loading off, which closes the state opened in updataToImage.
     */
    private void submit(String headUrl) {
         HashMap<String, String> map = new HashMap<>();
        map.put("headImg", headUrl);
        OkgoUtils.post(HttpPath.partyupdateMe, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }
        });

    }
}
