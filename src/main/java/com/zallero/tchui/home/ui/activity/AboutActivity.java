/*
 * Shows one line, the app's name, a space, then this package's versionName, in the plain text
 * layout under the About title.
 */
package com.zallero.tchui.home.ui.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;

/** The app's name and version. */
public class AboutActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_text;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected String getBarTitle() {
        return getString(R.string.about);
    }

    @Override
    protected void initData() {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the line ends with the unknown string instead of a
            // version.
            version = getString(R.string.unknown);
        }
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.app_name) + " " + version);
    }
}
