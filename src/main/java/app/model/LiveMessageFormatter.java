/*
 * Turns long-link chat and template messages into styled MessageItems and publishes them on
 * messageSubject. Template formats come from actionsById, keyed by template id. buildText walks a
 * format's segments through a mapper (ChatTemplateMapper or TemplateFieldMapper) and appends text
 * with color and size spans, or image spans for media, gift and medal segments. Messages whose
 * template is unknown get a plain fallback item. liveRoom and messageSubject must be set before
 * messages arrive.
 */
package app.model;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.p1.mobile.longlink.msg.LongLinkChatMessage;
import com.p1.mobile.longlink.msg.LongLinkGiftMessage;
import com.p1.mobile.longlink.msg.LongLinkLiveMessage;
import com.p1.mobile.longlink.msg.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import rx.subjects.PublishSubject;

public final class LiveMessageFormatter {
    public LiveRoom liveRoom;
    /**
     * Used as a dip size for fallback text.
     */
    private int textSize = 16;
    public String ignoredId = "no_care";
    /**
     * Filled by GiftMapPutAction; a missing id sends a message to the fallback path.
     */
    HashMap<Integer, ActionInfo> actionsById = new HashMap<>();
    public PublishSubject<MessageData> messagesData;
    public PublishSubject<LiveEventMessage> liveEventMessages;
    public PublishSubject<MessageItem> messageSubject;
    public PublishSubject<TypedPosition> typedPositions;

    public PublishSubject<Pair3<LongLinkChatMessage.PostMessageAck, String>> postAcks;

    public PublishSubject<LongLinkGiftMessage.LiveLeaderboardMessage> liveLeaderboardMessages;

    /**
     * All three ids must be non-null, and room must be non-null with a room and an anchor.
     */
    public final boolean matchesRoom(LiveRoom room, String roomId, String anchorId, String liveId) {
        return roomId != null && anchorId != null && liveId != null && this.matches(room.id, liveId) && this.matches(room.room.id, roomId) && this.matches(room.anchor.id, anchorId);
    }

    // The ignored id acts as a wildcard.
    private boolean matches(String actual, String expected) {
        return TextUtils.equals(expected, this.ignoredId) || TextUtils.equals(actual, expected);
    }

    public final void showTemplateMessage(String id, int templateId, LongLinkLiveMessage.UserInfo userInfo, Template.TemplateData data) {
        ActionInfo action = this.actionsById.get(templateId);
        if (action == null) {
            // Without a chat message, the fallback shows the fixed placeholder text.
            this.showFallbackMessage(id, null);
        } else {
            // No link is passed, so an action of type 2 gets a link only from the template's own
            // h5.
            MessageItem item = MessageItem.create(action, null);
            // TemplateFieldMapper yields text only for default and static segments, so image
            // segments drop out.
            item.text = buildText(action.format, new TemplateFieldMapper(this, data));
            if (userInfo != null) {
                item.user = new UserInfo(userInfo.getId(), userInfo.getName());
            }

            this.messageSubject.onNext(item);
        }
    }

    private void showFallbackMessage(String id, LongLinkChatMessage.LiveChatMessage message) {
        SpannableStringBuilder builder;
        if (message != null && message.getValue() != null) {
            // A non-empty user name becomes a prefix: user name "a" with value "hi" gives "a:hi".
            String prefix = TextUtils.isEmpty(message.getUsername()) ? "" : message.getUsername() + ":";
            builder = new SpannableStringBuilder(prefix + message.getValue());
            // Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE, so text appended at the end would also take the
            // size.
            builder.setSpan(new AbsoluteSizeSpan(this.textSize, true), 0, builder.length(), 34);
            MessageItem item = new MessageItem();
            item.id = id;
            item.text = builder;
            this.messageSubject.onNext(item);
        } else {
            builder = new SpannableStringBuilder("该消息无法展示");
            builder.setSpan(new AbsoluteSizeSpan(this.textSize, true), 0, builder.length(), 34);
            MessageItem item = new MessageItem();
            item.id = id;
            item.text = builder;
            this.messageSubject.onNext(item);
        }
    }

    /** Another name the room's message handlers use for showTemplateMessage. */
    public final void publishGiftMessage(String id, int templateId, LongLinkLiveMessage.UserInfo userInfo, Template.TemplateData data) {
        showTemplateMessage(id, templateId, userInfo, data);
    }

    public final void handleChatMessage(String id, String userId, LongLinkChatMessage.LiveChatMessage message) {
        publishChatMessage(id, userId, message);
    }

    public final void publishChatMessage(String id, String userId, LongLinkChatMessage.LiveChatMessage message) {
        // A message whose sender matches userId and carries no gift (id 0) is dropped.
        if (TextUtils.equals(userId, message.getUserId()) && message.getGift().getId() == 0L) {
            return;
        }
        // The anchor and live ids are passed as the wildcard, so only the room id is compared with
        // liveRoom.
        if (!this.matchesRoom(this.liveRoom, message.getRoomId(), this.ignoredId, this.ignoredId)) {
            return;
        }
        ActionInfo action = this.actionsById.get(message.getTemplate().getId());
        if (action == null) {
            this.showFallbackMessage(id, message);
            return;
        }
        MessageItem item = MessageItem.create(action, message.getH5());
        item.user = new UserInfo(message.getUserId(), message.getUsername());
        item.id = id;
        // The item keeps the message's sequence number along with its id.
        item.seq = message.getSeq();
        // ChatTemplateMapper resolves fields, gift names and medal icons from this message.
        item.text = buildText(action.format, new ChatTemplateMapper(this, message));
        this.messageSubject.onNext(item);
    }

    private static SpannableStringBuilder buildText(List<StyledText> segments, Func1<StyledText, ArrayList<String>> mapper) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // start always equals the builder's length, because each append adds exactly the string
        // whose length is then added. For example, static "Hi " then field "x" gives "Hi x" with
        // spans 0–3 and 3–4.
        int start = 0;

        for (StyledText segment : segments) {
            ArrayList<String> parts = mapper.call(segment);
            // An empty list or a null first entry skips the segment entirely.
            if (!parts.isEmpty() && parts.get(0) != null) {
                if (!"media".equals(segment.type) && !"gift".equals(segment.type)) {
                    if ("medal".equals(segment.type)) {
                        for (String part : parts) {
                            // Each medal URL becomes its own image span. The segment size is in dp
                            // and is converted to pixels for the image.
                            appendImage(builder, part, start, DisplayUtils.dpToPx(segment.size));
                            start += part.length();
                        }
                        continue;
                    }

                    String text = parts.get(0);
                    builder.append(text);
                    if (!TextUtils.isEmpty(segment.color)) {
                        // Every 'x' in the color becomes '#', so "xFF8800" parses as "#FF8800".
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor(segment.color.replace
                                ("x", "#"))), start, text.length() + start, 34);
                    }

                    // A size of 0 means no size span; otherwise the size is taken as dip.
                    if (segment.size != 0) {
                        builder.setSpan(new AbsoluteSizeSpan(segment.size, true), start, text.length() + start, 34);
                    }
                    start += text.length();
                    continue;
                }
                // Media and gift segments use only the first string, drawn as one image span over
                // it.
                appendImage(builder, parts.get(0), start, DisplayUtils.dpToPx(segment.size));
                start += parts.get(0).length();
            }
        }

        return builder;
    }

    private static void appendImage(SpannableStringBuilder builder, String url, int start, int size) {
        // An empty URL appends nothing, which keeps start in step with the builder.
        if (url.length() != 0) {
            builder.append(url);
            builder.setSpan(new UrlImageSpan(PutongApp.context, url, size), start, start
                    + url.length(), 34);
        }

    }

}
