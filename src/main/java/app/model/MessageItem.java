/*
 * One chat line ready for display: styled text, sender, sequence and a click action. The action is
 * a link, menu pages or a bare action code.
 */
package app.model;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.List;

public final class MessageItem {
    public String id;
    public SpannableStringBuilder text;
    public List<PageInfo> pages;
    public UserInfo user;
    public int action;
    public long seq;
    public String link;

    public MessageItem() {
    }

    public static MessageItem create(ActionInfo info, String link) {
        MessageItem item = new MessageItem();
        // Action 2 needs a link. The message's link wins over the template's h5 when both are
        // non-empty. With neither, action stays 0 and link stays null.
        switch(info.action) {
            case 2:
                if (!TextUtils.isEmpty(info.h5)) {
                    item.link = info.h5;
                    item.action = info.action;
                }

                if (!TextUtils.isEmpty(link)) {
                    item.link = link;
                    item.action = info.action;
                }
                break;
            case 3:
                // menu must be non-null; an empty list leaves the item without an action.
                if (!info.menu.isEmpty()) {
                    item.pages = info.menu;
                    item.action = info.action;
                }
                break;
            default:
                // Any other action code is copied as is, with no link or pages.
                item.action = info.action;
                break;
        }

        return item;
    }
}
