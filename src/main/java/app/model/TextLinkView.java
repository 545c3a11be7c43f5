/*
 * Chat cell that shows a letter's text. bind() writes the message's letter value into the value
 * view. The cell ignores state updates, offers no menu items and does not consume long presses.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;

import java.util.List;

public class TextLinkView extends LinearLayout implements ConversationCell {

    /**
     * Receives the letter value on bind; the title view keeps whatever the layout gives it.
     */
    EmoticonTextView valueView;

    private EmoticonTextView titleView;

    public TextLinkView(Context context) {
        super(context);
    }

    public TextLinkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TextLinkView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (EmoticonTextView) findViewById(R.id.text_link_title);
        valueView = (EmoticonTextView) findViewById(R.id.text_link_value);
        // The shared listener returns false, so long presses on this cell are not consumed here.
        setOnLongClickListener(NoopLongClickListener.INSTANCE);
    }

    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
        return null;
    }

    @Override
    public final void setState(int state, boolean flag, MessageBubbleView messageBubbleView) {
    }

    @Override
    public final void bind(ChatMessage chatMessage) {
        // Requires chatMessage.letter to be non-null, since its value is read directly.
        valueView.setText(chatMessage.letter.value);
    }

    /**
     * Backs NoopLongClickListener; returning false reports the long press as not handled.
     */
    static boolean alwaysFalse(View view) {
        return false;
    }
}
