package com.zallero.tchui.common.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import butterknife.ButterKnife;

import com.zallero.tchui.R;

/**
 * Base of the app's screens: reads the intent, sets the layout, binds the views, then initView and
 * initData. Screens without a title bar hide the action bar.
 */
public abstract class MichatBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before the content is set, or AppCompat throws.
        if (!hasTitleBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // Intent data is read before the layout, so initView and initData can use it.
        getIntentData();
        setContentView(getLayoutResId());
        // Binding needs the inflated layout; bound fields stay null if this moves above
        // setContentView.
        ButterKnife.bind(this);
        if (hasTitleBar()) {
            setTitle(getBarTitle());
        }
        initView();
        initData();
    }

    protected abstract int getLayoutResId();

    protected abstract boolean hasTitleBar();

    protected void initData() {
    }

    protected void initView() {
    }

    protected void getIntentData() {
    }

    protected String getBarTitle() {
        return getString(R.string.app_name);
    }

    protected void setImmersive() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
    }

    /** Colours the status bar. */
    protected void setImmersive(int color, boolean darkText) {
        // setStatusBarColor exists from API 21; older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    public String getResourceString(int res) {
        return getResources().getString(res);
    }
}
