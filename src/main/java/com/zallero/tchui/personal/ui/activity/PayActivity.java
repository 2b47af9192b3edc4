/*
 * Uses the "product" extra from its Intent in two places. It picks the title, where anything other
 * than "vip" shows the recharge title, and it is sent as the product parameter of the pay request.
 * Each tap sends a new request and writes the server's answer, or the failure message, into
 * pay_result, replacing the earlier text.
 */
package com.zallero.tchui.personal.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.zallero.tchui.R;
import com.zallero.tchui.common.api.ApiClient;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.common.callback.ReqCallback;

/**
 * The VIP and recharge page ("product" vip / recharge): pay asks the server's billing, which
 * answers whether it was paid.
 */
public class PayActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected String getBarTitle() {
        // A missing extra gives null, and "vip".equals(null) is false, so the title falls back to
        // recharge.
        return "vip".equals(getIntent().getStringExtra("product")) ? getString(R.string.get_vip) : getString(R.string.recharge);
    }

    @Override
    protected void initView() {
        findViewById(R.id.pay_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    private void pay() {
        // Final so both callbacks can write into the same view.
        final TextView result = findViewById(R.id.pay_result);
        ApiClient.post(HttpApi.PAY, ApiClient.params("product", getIntent().getStringExtra("product")), String.class, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                result.setText(data);
            }

            @Override
            public void onFail(int error, String message) {
                result.setText(message);
            }
        });
    }
}
