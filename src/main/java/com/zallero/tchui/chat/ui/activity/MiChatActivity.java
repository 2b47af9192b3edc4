/*
 * getIntentData reads the other user's parameters, and initView builds the message list and the
 * keyboard from them. initData then loads the session from ChatService into the adapter. Sending
 * goes from the keyboard's OnSendListener to send, which posts the text and, on success, reloads
 * the whole list.
 */
package com.zallero.tchui.chat.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.tchui.R;
import com.zallero.tchui.chat.entity.MessageInfo;
import com.zallero.tchui.chat.service.ChatService;
import com.zallero.tchui.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.common.constants.AppConstants;
import com.zallero.tchui.home.params.OtherUserInfoReqParam;

import java.util.List;

/**
 * The chat with one user: the session's messages, and QqEmoticonsKeyBoard as the input.
 */
public class MiChatActivity extends MichatBaseActivity {
    private final ChatService chatService = new ChatService();
    private OtherUserInfoReqParam other;
    private BaseQuickAdapter<MessageInfo, BaseViewHolder> adapter;

    @Override
    protected void getIntentData() {
        // Must run before getBarTitle, initView and initData, because all three dereference other;
        // a missing extra leaves it null.
        other = getIntent().getParcelableExtra("otheruserinfo");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_michat;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected String getBarTitle() {
        // Falls back to the user id when no nickname was passed.
        return other.nickname != null ? other.nickname : other.userid;
    }

    @Override
    protected void initView() {
        // Passing null starts the adapter empty; initData fills it later.
        adapter = new BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_chat_message, null) {
            @Override
            protected void convert(BaseViewHolder helper, MessageInfo item) {
                TextView text = helper.getView(R.id.message_text);
                text.setText(item.text);
                // Messages whose sender equals AppConstants.SELF_ID are right-aligned and all
                // others left-aligned; SELF_ID must be non-null at this point.
                text.setGravity(AppConstants.SELF_ID.equals(item.from) ? Gravity.RIGHT : Gravity.LEFT);
            }
        };
        RecyclerView messages = findViewById(R.id.chat_messages);
        messages.setLayoutManager(new LinearLayoutManager(this));
        messages.setAdapter(adapter);
        QqEmoticonsKeyBoard keyBoard = findViewById(R.id.chat_keyboard);
        // The keyboard needs this id for its gift and call requests.
        keyBoard.setUser(other.userid);
        keyBoard.setOnSendListener(new QqEmoticonsKeyBoard.OnSendListener() {
            @Override
            public void onSend(String text) {
                send(text);
            }
        });
    }

    @Override
    protected void initData() {
        chatService.getMessages(other.userid, new ReqCallback<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> data) {
                // Replaces the data rather than appending, so repeated loads do not duplicate
                // messages.
                adapter.replaceData(data);
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(MiChatActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void send(String text) {
        chatService.sendMessage(other.userid, text, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Reloads the whole session, so the sent message appears in the server's order;
                // nothing is added to the list locally.
                initData();
            }

            @Override
            public void onFail(int error, String message) {
                // Shows the server's failure text, unlike loading, which shows the generic network
                // error.
                Toast.makeText(MiChatActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
