/*
 * A chat message text view plus static helpers. One turns a message's action code into a click
 * response: open the sender's profile card, open a link in the web panel, or show a menu of pages.
 * The other fetches the bitmap for an image span that has none yet and refreshes the text once it
 * arrives.
 */
package app.model;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import com.p1.mobile.android.app.Act;

import java.util.Collection;
import java.util.List;

public class ChatMessageView extends EmoticonTextView {

    MessageItem message;

    public ChatMessageView(Context context) {
        super(context);
    }

    public ChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Action 1 opens the profile card and passes the message seq as the message time, 2 opens
     * item.link, 3 lists the page titles with a cancel button, and any other value does nothing.
     */
    static void onMessageClick(MessageItem item, LiveChatInputBar bar, View view) {
        switch (item.action) {
            case 1:
                bar.sendUserMessage(item.user, item.seq);
                break;
            case 2: {
                String url = item.link;
                bar.host.getWebPanelHolder().showUrl(url);
                break;
            }
            case 3: {
                List pages = item.pages;
                Act activity = bar.fragment.getHostActivity();
                Dialog2.Builder builder = new Dialog2.Builder(activity);
                builder.activity = activity;
                // Titles come from pages in order, so the selected row index can index pages
                // directly in ChatMenuItemListener.
                builder.items(ListUtils.map((Collection) pages, (Func1) TitleMapper.INSTANCE)).negativeText("取消").itemsCallback(new ChatMenuItemListener(bar, pages)).show();
                break;
            }
            default:
                break;
        }
    }

    static void loadSpanImage(ChatMessageView messageView, SpannableStringBuilder builder, UrlImageSpan imageSpan) {
        // The fetch runs only while the span has no bitmap, so after a successful load this call
        // does nothing; the URL is trimmed before fetching.
        if (imageSpan.bitmap == null) {
            PutongApp.imageLoader.fetchBitmap(imageSpan.url.trim(), new BitmapCallback(messageView, imageSpan, builder));
        }
    }

    static void onImageSpanLoaded(ChatMessageView messageView, SpannableStringBuilder builder, UrlImageSpan imageSpan) {
        loadSpanImage(messageView, builder, imageSpan);
    }

}
