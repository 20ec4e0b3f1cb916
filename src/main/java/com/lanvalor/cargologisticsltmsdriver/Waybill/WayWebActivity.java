/*
 * Loads the URL passed in the "tupian" extra into a web view, with a back control that closes the
 * screen.
 */
package com.lanvalor.cargologisticsltmsdriver.Waybill;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;

/** Shows the web page whose URL arrives in the extra "tupian" (the agreements). */
public class WayWebActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_web);
        ButterKnife.bind(this);
        // With a WebViewClient set, links opened inside the page load in this web view instead of
        // being handed to another app.
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("tupian");
        // A missing or empty extra leaves the page blank.
        if (url != null && url.length() > 0) {
            webview.loadUrl(url);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
