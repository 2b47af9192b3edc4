/*
 * Loads the user's profile from the server in initData, fills the nickname and memo fields, and
 * keeps the returned object in info. save copies the edited texts onto that object and sends it.
 * On success it writes the object to UserSession, so the stored session and the static self fields
 * follow the server, then closes the screen.
 */
package com.zallero.tchui.personal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.login.entity.UserSession;
import com.zallero.tchui.personal.model.PersonalInfo;
import com.zallero.tchui.personal.service.UserService;

/** Edits the signed-in user's nickname and memo text and saves them through setUserinfo. */
public class SetUserInfoActivity2 extends MichatBaseActivity {
    private EditText nickname;
    private EditText memoText;
    /**
     * Null until the profile load succeeds. save does nothing while it is null, so a tap before
     * the load finishes, or after it fails, is ignored.
     */
    private PersonalInfo info;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected String getBarTitle() {
        return getString(R.string.edit);
    }

    @Override
    protected void initView() {
        nickname = findViewById(R.id.edit_first);
        memoText = findViewById(R.id.edit_second);
        findViewById(R.id.edit_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void initData() {
        UserService.getInstance().getUserinfoByself(new PersonalInfo(), new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                // Keeping the whole server object lets save send back the head picture the server
                // already has, not an empty one.
                info = data;
                nickname.setText(data.nickname);
                memoText.setText(data.memoText);
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(SetUserInfoActivity2.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void save() {
        if (info == null) {
            return;
        }
        // The edits land on info before the request, so after a failed save info already holds
        // them and a later tap sends them again.
        info.nickname = nickname.getText().toString();
        info.memoText = memoText.getText().toString();
        UserService.getInstance().setUserinfo(info, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Toast.makeText(SetUserInfoActivity2.this, R.string.saved, Toast.LENGTH_SHORT).show();
                // saveSession stores every field of info, including sex and head picture, which
                // were fetched in initData and not edited here.
                UserSession.saveSession(info);
                finish();
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(SetUserInfoActivity2.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
