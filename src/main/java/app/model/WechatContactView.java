/*
 * Chat cell for a contact request. It shows a fixed request image and the message text, and wires
 * the accept and reject buttons to listeners that capture this cell and the message. Buttons are
 * found after inflation, so bind() depends on onFinishInflate having run first.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

public class WechatContactView
    extends LinearLayout
    implements ConversationCell {

    ZoomLayout       imageView;
    EmoticonTextView titleView;
    EmoticonTextView acceptButton;
    EmoticonTextView rejectButton;

    public WechatContactView(Context context) {
        super(context);
    }

    public WechatContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WechatContactView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageView = (ZoomLayout) findViewById(com.p1.mobile.putong.R.id.image);
        titleView = (EmoticonTextView) findViewById(com.p1.mobile.putong.R.id.title);
        acceptButton = (EmoticonTextView) findViewById(R.id.accept);
        rejectButton = (EmoticonTextView) findViewById(R.id.reject);
    }

    @Override
    public final void bind(ChatMessage msg) {
        ImageLoader imageLoader = PutongApp.ImageLoader;
        // The image is a bundled drawable, so it is the same for every message.
        ImageLoader2.loadResourceImage(imageView, R.drawable.wechat_request, true);
        titleView.setText(msg.value);

        // Listeners are attached only when both buttons exist in the layout. Rebinding replaces
        // them, so a recycled cell always acts on the latest message.
        if (acceptButton != null && rejectButton != null) {
            acceptButton.setOnClickListener(new AcceptClickListener(this, msg));
            rejectButton.setOnClickListener(new RejectClickListener(this, msg));
        }
    }

    /**
     * Intentionally empty: this cell does not react to these hints.
     */
    @Override
    public final void setState(int switchHint, boolean chatCountExceeded, MessageBubbleView bubble) {
        
    }

    /**
     * Returns null rather than a list, so callers must handle null to show no menu items.
     */
    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
        return null;
    }
}
