/*
 * Reuses the two-field edit layout with its second field hidden, so only the first field's text
 * goes to the server as feedback. The submit button reads the text at tap time. A successful send
 * shows a toast and closes the screen. A failure shows the server's message and leaves the text in
 * place for another try.
 */
package com.zallero.tchui.personal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.personal.service.UserService;
import com.zallero.tchui.utils.StringUtil;

/** A text sent to the server as feedback; an empty one is refused. */
public class FeedBackActivity extends MichatBaseActivity {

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
        return getString(R.string.opinion);
    }

    @Override
    protected void initView() {
        // Hiding the second field turns the shared layout into single-text input.
        findViewById(R.id.edit_second).setVisibility(View.GONE);
        findViewById(R.id.edit_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text when the button is tapped, not when the screen opens, so it
                // always sends the latest edit.
                send(((EditText) findViewById(R.id.edit_first)).getText().toString());
            }
        });
    }

    private void send(String text) {
        if (StringUtil.isEmpty(text)) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        UserService.getInstance().feedback(text, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Toast.makeText(FeedBackActivity.this, R.string.feedback_sent, Toast.LENGTH_SHORT).show();
                // finish() runs only on success, so the screen stays open after a failed send.
                finish();
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(FeedBackActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
