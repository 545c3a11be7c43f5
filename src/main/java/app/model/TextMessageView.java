/*
 * Moment cell that shows a message's text after the base class has bound the shared time and
 * layout parts.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextMessageView
    extends MomentTimeView {

    public TextMessageView(Context context) {
        super(context);
    }

    public TextMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bind(ListAdapterBase<ChatMessage> adapter, ChatMessage msg, ChatMessage lastMsg, ChatMessage nextMsg) {
        // The base bind runs first, and the text child is then looked up on every bind and given
        // msg.value.
        super.bind(adapter, msg, lastMsg, nextMsg);
        ((TextView) findViewById(com.p1.mobile.putong.R.id.text)).setText(msg.value);
    }
}
