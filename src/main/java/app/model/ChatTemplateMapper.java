/*
 * Maps one styled template segment of a live chat message to the strings that buildText renders.
 * The result is a list that may be empty. A segment's type selects the source: a template field,
 * the segment's own text, a gift name, or medal icon URLs.
 */
package app.model;

import com.p1.mobile.longlink.msg.LongLinkChatMessage;

import java.util.ArrayList;

final class ChatTemplateMapper implements Func1 {
    private final LiveMessageFormatter formatter;
    private final LongLinkChatMessage.LiveChatMessage message;

    public ChatTemplateMapper(LiveMessageFormatter formatter, LongLinkChatMessage.LiveChatMessage message) {
        this.formatter = formatter;
        this.message = message;
    }

    @Override
    public final Object call(Object o) {
        LongLinkChatMessage.LiveChatMessage message = this.message;
        StyledText segment = (StyledText) o;
        ArrayList<String> list = new ArrayList<>();
        String type = segment.type;
        switch (type) {
            case "default":
                // The segment index is one-based: index 2 reads field 1. An index of 0 or below,
                // or one past the field count, leaves the list empty, so buildText drops the
                // segment.
                if (segment.index <= 0 || message.getTemplate().getFieldsCount() <= segment.index - 1) {
                    break;
                }
                list.add(message.getTemplate().getFields(segment.index - 1));
                break;
            case "static":
                list.add(segment.text);
                break;
            case "media":
                // The text is padded with one space on each side, and buildText lays the image
                // span over the whole padded string.
                list.add(" " + segment.text + " ");
                break;
            case "gift":
                // The gift id is narrowed to int before the repository looks up its name.
                list.add(" " + PutongApp.sessionHolder.repository.getGiftName((int) message.getGift().getId()) + " ");
                break;
            case "medal":
                for (int i = 0; i < message.getMedal().getIdsCount(); i++) {
                    // The list holds one icon URL per medal id that has an icon; ids without one
                    // add nothing, and if none has an icon the segment is skipped.
                    Place2 medal = PutongApp.sessionHolder.dataSource.findMedalIcon(message.getMedal().getIds(i), "live", message.getMedal().getVersion());
                    if (medal != null) {
                        list.add(medal.url + " ");
                    }
                }
                break;
            default:
                break;
        }
        return list;
    }
}
