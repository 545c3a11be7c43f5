package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The say-hi dialog's content: who the greeting goes to, a few preset greetings to pick from,
 * the text to send and the send button, which hands the text to the send callback.
 */
public class SayHiDialogView extends LinearLayout {

    public ShowcaseResult avatarView;
    public TextView nameView;
    public TextView genderAgeView;
    public TextView tagView;
    public TextView titleView;
    public LinearLayout greetingsView;
    public EditText inputView;
    public Button sendButton;
    private rx.functions.Action1<String> sendCallback;

    public SayHiDialogView(Context context) {
        this(context, null);
    }

    public SayHiDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        avatarView = new ShowcaseResult(context);
        int size = DisplayUtils.dp(42.0f);
        header.addView(avatarView, new LayoutParams(size, size));
        nameView = new TextView(context);
        header.addView(nameView);
        genderAgeView = new TextView(context);
        header.addView(genderAgeView);
        tagView = new TextView(context);
        header.addView(tagView);
        addView(header);
        titleView = new TextView(context);
        addView(titleView);
        greetingsView = new LinearLayout(context);
        greetingsView.setOrientation(VERTICAL);
        addView(greetingsView);
        inputView = new EditText(context);
        addView(inputView);
        sendButton = new Button(context);
        sendButton.setText(android.R.string.ok);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputView.getText().toString().trim();
                if (sendCallback != null && text.length() > 0) {
                    sendCallback.call(text);
                }
            }
        });
        addView(sendButton);
    }

    public final void setSendClickCallBack(rx.functions.Action1<String> callback) {
        this.sendCallback = callback;
    }

    /** Shows the preset greetings; picking one puts its text into the input. */
    public final void setData(List greetings) {
        greetingsView.removeAllViews();
        for (Object greeting : greetings) {
            final TextView item = new TextView(getContext());
            item.setText(String.valueOf(greeting));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputView.setText(item.getText());
                    inputView.setSelection(inputView.getText().length());
                }
            });
            greetingsView.addView(item);
        }
    }
}
