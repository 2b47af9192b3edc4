/*
 * Decides at launch whether to skip sign-in. With a stored user id and "flag" false, initView
 * jumps to HomeActivity before wiring any view. Otherwise signIn sends the trimmed id to
 * UserService. On success it stores the returned profile through UserSession, resets the flag and
 * replaces this screen with home. Server failures show the server's message in a toast.
 */
package com.zallero.tchui.login.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zallero.tchui.R;
import com.zallero.tchui.app.ui.activity.ShareUtil;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.home.ui.activity.HomeActivity;
import com.zallero.tchui.login.entity.UserSession;
import com.zallero.tchui.personal.model.PersonalInfo;
import com.zallero.tchui.personal.service.UserService;
import com.zallero.tchui.utils.StringUtil;

/**
 * The launcher. A saved session goes straight home unless the user signed out ("flag"); otherwise
 * the user signs in with a user id.
 */
public class LoginActivity extends MichatBaseActivity {
    private EditText userId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected String getBarTitle() {
        return getString(R.string.sign_in);
    }

    @Override
    protected void initView() {
        // Both conditions must hold: a non-empty stored id, and "flag" false, with false passed as
        // the default when it is read.
        if (!StringUtil.isEmpty(UserSession.getUserid()) && !(Boolean) ShareUtil.get(this, "flag", false)) {
            toHome();
            // Returning here skips the view setup on an Activity that is already finishing.
            return;
        }
        userId = findViewById(R.id.login_userid);
        findViewById(R.id.login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    private void signIn() {
        // Trimming first means an id of only spaces counts as empty and sends no request.
        String id = userId.getText().toString().trim();
        if (StringUtil.isEmpty(id)) {
            Toast.makeText(this, R.string.enter_user_id, Toast.LENGTH_SHORT).show();
            return;
        }
        UserService.getInstance().login(id, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                UserSession.saveSession(data);
                // Setting flag to false lets the next launch take the shortcut in initView.
                ShareUtil.put(LoginActivity.this, "flag", false);
                toHome();
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void toHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish() takes this screen off the back stack, so Back from home does not return to
        // sign-in.
        finish();
    }
}
