/*
 * Runs one photo slot from pick to result: the Dialog choice launches the picker for a single
 * image, onActivityResult saves and uploads it, and the upload callback either finishes at once or
 * calls ocr, which always ends in done. The code field is read from the Intent in onCreate and
 * used by every later step: subclasses map it to an OCR type and done echoes it back. The loading
 * spinner is turned on by upload and off by done or by a failed upload or parse, which leave the
 * screen open for another try.
 */
package com.lanvalor.cargologisticsltmsdriver.Authen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.Bean.OcrBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.OcrListBean;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.UploadsImage.SelectDialog;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.GlideUtils;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.GsonUtil;
import com.lanvalor.cargologisticsltmsdriver.utils.ImageUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Base of the photo screens: picks a photo, uploads it, runs OCR when the slot has a type, and returns code/bean/ocrBean. */
public abstract class PhotoUploadActivity extends BaseActivity {
    /**
     * Ties the picker launch in Dialog to the check in onActivityResult; results for other request
     * codes are ignored.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /** The OCR type whose answer is a key/value list (OcrListBean). */
    public static final String OCR_ROAD_TRANSPORT = "ocrRoadTransport";

    @BindView(R.id.img_photo)
    ImageView img_photo;
    /** The slot sent by the caller as "CODE"; returned as "code". */
    String code;

    /** The OCR type of this slot, or null when the slot has no OCR. */
    protected abstract String ocrType(String code);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        // A null CODE reaches the String switch in ocrType, which throws NullPointerException once
        // an upload succeeds, so callers must send it.
        code = getIntent().getStringExtra("CODE");
        String img = getIntent().getStringExtra("img");
        // With no img extra the view keeps its layout image.
        if (!TextUtils.isEmpty(img)) {
            GlideUtils.loadImageView(this, img, R.mipmap.default_person_icon, img_photo);
        }
    }

    @OnClick({R.id.back, R.id.img_photo, R.id.btn_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_photo:
            case R.id.btn_photo:
                Dialog();
                break;
        }
    }

    public void Dialog() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set on the shared picker instance before every launch, so at most one image
                // comes back and only images.get(0) is read.
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(PhotoUploadActivity.this, ImageGridActivity.class);
                // Position 0 is the first name in the list and sets TAKE; position 1 opens the
                // grid without it.
                if (position == 0) {
                    intent.putExtra("TAKE", true);
                }
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }, names);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker gives a different result code, so nothing happens and the screen
        // stays open.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // The picked path goes through ImageUtils.saveBitmap, and the path it returns is
                // the file that gets uploaded.
                upload(new File(ImageUtils.saveBitmap(this, images.get(0).path)));
            }
        }
    }

    private void upload(File file) {
        loading(true);
        OkGo.<String>post(HttpPath.update).headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                String url;
                try {
                    // The answer's data field must hold the URL; if it is missing, the catch stops
                    // the spinner and returns without a result.
                    url = new JSONObject(s).getString("data");
                } catch (JSONException e) {
                    loading(false);
                    toast("解析异常");
                    return;
                }
                // The preview switches to the uploaded URL before any OCR, so the user sees it
                // while recognition runs.
                GlideUtils.loadImageView(PhotoUploadActivity.this, url, R.mipmap.default_person_icon, img_photo);
                String type = ocrType(code);
                // A null type, as for slots a subclass does not list, ends here with the URL
                // alone.
                if (type == null) {
                    done(url, null);
                } else {
                    ocr(url, type);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // No result is set, so the user can pick again.
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Sends the URL and type as parameters; success and failure both end in done, so an OCR error
     * still returns the uploaded URL.
     */
    private void ocr(final String url, final String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("image", url);
        map.put("ocrType", type);
        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                Serializable bean = null;
                // Example: a licence answer with data present but data.data null leaves bean null,
                // so only code and bean go back; a road-transport answer needs only data to be
                // non-null.
                if (OCR_ROAD_TRANSPORT.equals(type)) {
                    OcrListBean list = GsonUtil.gsonIntance().gsonToBean(body, OcrListBean.class);
                    if (list != null && list.getData() != null) {
                        bean = list;
                    }
                } else {
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(body, OcrBean.class);
                    if (ocrBean != null && ocrBean.getData() != null && ocrBean.getData().getData() != null) {
                        bean = ocrBean;
                    }
                }
                done(url, bean);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // The OCR error is shown, then the upload still completes as a result without
                // ocrBean.
                toast(errorBean.msg);
                done(url, null);
            }
        });
    }

    /** Returns RESULT_OK with "code", "bean" (the uploaded image URL) and, when recognised, "ocrBean". */
    private void done(String url, Serializable ocrBean) {
        loading(false);
        Intent intent = new Intent();
        intent.putExtra("code", code);
        intent.putExtra("bean", url);
        if (ocrBean != null) {
            intent.putExtra("ocrBean", ocrBean);
        }
        // RESULT_OK is set only here, so callers see it only after a successful upload.
        setResult(RESULT_OK, intent);
        finish();
    }
}
