/*
 * Screen where the user changes a password. It checks the three entered values locally, then posts
 * the old and new password to the password-change endpoint and closes on success. The submit
 * button is disabled while a request is pending and turned back on only if the request fails.
 */
package com.lanvalor.cargologisticsltmsdriver.ForgetPassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;

import java.util.HashMap;

public class ModPassActivity extends BaseActivity {

    @BindView(R.id.old_pass)
    EditText old_pass;
    @BindView(R.id.new_pass)
    EditText new_pass;
    @BindView(R.id.again_pass)
    EditText again_pass;
    @BindView(R.id.btn_mod)
    Button btnMod;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound fields' views
        // in it.
        setContentView(R.layout.activity_modword);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.btn_mod})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_mod:
                String oldPwd = old_pass.getText().toString();
                String newPwd = new_pass.getText().toString();
                String again = again_pass.getText().toString();

                // TextUtils.isEmpty tests only for zero length, so a value of spaces passes; this
                // check and the next return before any request is sent.
                if (TextUtils.isEmpty(oldPwd)|| TextUtils.isEmpty(newPwd)||TextUtils.isEmpty(again)){
                    toast("请填写完整");
                    return;
                }
                // Exact, case-sensitive comparison: new "abc" with again "abC" fails here.
                if (!newPwd.equals(again)){
                    toast("两次密码输入不一样");
                    return;
                }
                // Blocks repeat taps while the request is in flight; onTransformError turns the
                // button back on, while success finishes the screen instead.
                btnMod.setClickable(false);
                submit(oldPwd,newPwd);
                break;
        }
    }

    private void submit(String oldPwd, String newPwd) {
        // The keys oldPwd and newPwd are posted with the mod_pwd path, and the reply's msg is
        // shown as a toast on both the success and the error path.
        HashMap<String, String> map = new HashMap<>();
        map.put("oldPwd",oldPwd);
        map.put("newPwd",newPwd);

        OkgoUtils.post(HttpPath.mod_pwd, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                finish();

            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
                btnMod.setClickable(true);
            }
        });
    }
}
