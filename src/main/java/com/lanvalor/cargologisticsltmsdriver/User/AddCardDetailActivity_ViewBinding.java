/*
 * Connects AddCardDetailActivity to its layout. The constructor looks up each required view by id
 * and assigns the bound fields. It gives six views a DebouncingOnClickListener that forwards to
 * target.onClick, which then dispatches by view id. unbind may run once: it nulls the fields,
 * removes the six listeners, and drops the stored views.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;

public class AddCardDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and doubles as the marker that bindings are still
     * live.
     */
    private AddCardDetailActivity target;

    /**
     * The click-bound views are kept only so unbind can remove their listeners.
     */
    private View submitView;
    private View shibieView;
    private View backView;
    private View llKaihuView;
    private View llStyleView;
    private View llPrivoView;

    @UiThread
    public AddCardDetailActivity_ViewBinding(AddCardDetailActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCardDetailActivity_ViewBinding(final AddCardDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", TextView.class);
        target.style_text = Utils.findRequiredViewAsType(source, R.id.style_text, "field 'style_text'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.idcard_num = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcard_num'", EditText.class);
        target.idcard_name = Utils.findRequiredViewAsType(source, R.id.idcard_name, "field 'idcard_name'", EditText.class);
        target.idcard_tel = Utils.findRequiredViewAsType(source, R.id.idcard_tel, "field 'idcard_tel'", EditText.class);
        target.idcard_wang = Utils.findRequiredViewAsType(source, R.id.idcard_wang, "field 'idcard_wang'", EditText.class);
        // submit and shibie are both fields and click targets, so the view is found once, cast for
        // the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'Submit' and method 'onClick'");
        target.Submit = Utils.castView(view,R.id.submit, "field 'Submit'", Button.class);
        submitView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, and doClick
        // passes the view to the activity's switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shibie, "field 'shibie' and method 'onClick'");
        target.shibie = Utils.castView(view,R.id.shibie, "field 'shibie'", ImageView.class);
        shibieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // back, ll_kaihu, ll_style and ll_privo get only a listener and no field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kaihu, "method 'onClick'");
        llKaihuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
        llStyleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privo, "method 'onClick'");
        llPrivoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCardDetailActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_name = null;
        target.style_text = null;
        target.city = null;
        target.idcard_num = null;
        target.idcard_name = null;
        target.idcard_tel = null;
        target.idcard_wang = null;
        target.Submit = null;
        target.shibie = null;

        // Each listener is removed before the view reference is dropped, so the views no longer
        // call into the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        shibieView.setOnClickListener(null);
        shibieView = null;
        backView.setOnClickListener(null);
        backView = null;
        llKaihuView.setOnClickListener(null);
        llKaihuView = null;
        llStyleView.setOnClickListener(null);
        llStyleView = null;
        llPrivoView.setOnClickListener(null);
        llPrivoView = null;
    }
}
