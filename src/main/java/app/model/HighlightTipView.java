/*
 * Renders the time or tip row of a chat. Messages recalled by the current user that carry a recall
 * reason are shown with a highlighted, clickable hint; all other messages are shown as plain
 * message text.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class HighlightTipView extends MomentTimeView {

    public HighlightTipView(Context context) {
        super(context);
    }

    public HighlightTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void bind(ListAdapterBase<ChatMessage> adapter, ChatMessage o, ChatMessage prevO, ChatMessage nextO) {
        super.bind(adapter, o, prevO, nextO);
        TextView textView = (TextView) findViewById(com.p1.mobile.putong.R.id.text);
        // The plain branch is taken when there is no recall reason or the message belongs to
        // someone else. It uses smaller vertical padding and clears any click listener left over
        // from an earlier bind.
        if (TextUtils.isEmpty(o.recalledReason) || !PutongApp.accountManager.myUserId().equals(o.owner)) {
            textView.setPadding(DisplayUtils.dpToPx(16.0F),
                    DisplayUtils.dpToPx(4.0F),
                    DisplayUtils.dpToPx(16.0F),
                    DisplayUtils.dpToPx(4.0F)
            );
            textView.setText(DateUtils2.messageText(o));
            textView.setOnClickListener(null);
        }else {
            // The text between the <<< and >>> markers is highlighted
            String highlight ="";
            String content = o.recalledHint;
            int start = content.indexOf("<<<");
            int end = content.indexOf(">>>");
            // For "a<<<bc>>>d", start is 1 and end is 6. substring(1, 6) gives "<<<bc", and
            // dropping its first three characters leaves "bc". If either marker is missing,
            // highlight stays empty.
            if (start >= 0 && end > 0){
                highlight = content.substring(start, end).substring(3);
            }
            // The markers are stripped from the displayed text, so "a<<<bc>>>d" is shown as
            // "abcd", with "bc" highlighted.
            content = content.replace("<<<","");
            content = content.replace(">>>","");
            textView.setText(DateUtils2.highlight(content, CollectionUtils.arrayListOf(highlight), Color.parseColor("#f5553c"), DimensionUtil.dp(3)));
            textView.setPadding(DisplayUtils.dpToPx(16.0F),
                    DisplayUtils.dpToPx(10.0F),
                    DisplayUtils.dpToPx(16.0F),
                    DisplayUtils.dpToPx(10.0F)
            );
            // Tapping the hint goes through the shared TipClickListener, which pushes a refresh
            // signal to the messages screen.
            textView.setOnClickListener(TipClickListener.INSTANCE);
        }
    }
}
