/*
 * Inflates activity_have_join and binds four of its views; nothing here loads data into the list
 * or reads the search field.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;

/** Joined list screen: shows its bound list, empty view and search box; back closes it. */
public class HaveJoinActivity extends BaseActivity {
    /**
     * Each of these ids must exist in activity_have_join with the declared view type, or
     * ButterKnife.bind throws in onCreate.
     */
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.img_search)
    ImageView imgSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_have_join);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_search, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // finish() closes this screen and returns to whichever activity started it.
                finish();
                break;
        }
    }

    @OnClick
    public void onViewClicked() {
    }
}
