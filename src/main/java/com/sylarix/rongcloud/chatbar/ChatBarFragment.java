package com.sylarix.rongcloud.chatbar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylarix.rongcloud.ChatRoomManager;
import com.sylarix.rongcloud.message.CustomizeLiveMsg;

/**
 * 聊天室输入栏：输入文字（可选表情面板）后发送到当前聊天室
 */
public class ChatBarFragment extends Fragment {
    private static final String ARG_SHOW_EMOJI = "showEmoji";
    private static final String[] EMOJIS = {"😀", "😂", "😍", "👍", "👏", "🎉", "❤", "🌹"};

    private EditText input;
    private LinearLayout emojiBoard;
    private boolean emojiBoardVisible;

    /**
     * @param showEmoji 是否在输入栏上显示表情面板开关
     */
    public static ChatBarFragment newInstance(boolean showEmoji) {
        ChatBarFragment fragment = new ChatBarFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_EMOJI, showEmoji);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        input.setHint("说点什么...");
        Button emojiToggle = new Button(context);
        emojiToggle.setText("😀");
        emojiToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmojiBoardVisible(!emojiBoardVisible);
            }
        });
        boolean showEmoji = getArguments() != null && getArguments().getBoolean(ARG_SHOW_EMOJI);
        emojiToggle.setVisibility(showEmoji ? View.VISIBLE : View.GONE);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        bar.addView(emojiToggle);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(bar);
        emojiBoard = new LinearLayout(context);
        emojiBoard.setOrientation(LinearLayout.HORIZONTAL);
        for (final String emoji : EMOJIS) {
            TextView item = new TextView(context);
            item.setText(emoji);
            item.setTextSize(24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    input.getText().insert(input.getSelectionStart(), emoji);
                }
            });
            emojiBoard.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        emojiBoard.setVisibility(View.GONE);
        root.addView(emojiBoard);
        return root;
    }

    /**
     * 显示或隐藏表情面板
     */
    public void setEmojiBoardVisible(boolean visible) {
        emojiBoardVisible = visible;
        if (emojiBoard != null) {
            emojiBoard.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 输入框获得焦点并弹出键盘
     */
    public void focusInput() {
        if (input == null) {
            return;
        }
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        CustomizeLiveMsg msg = new CustomizeLiveMsg();
        msg.setMessageType(0);
        msg.setContent(text);
        ChatRoomManager.getInstance().sendCustomMessage(msg);
        input.setText("");
    }
}
