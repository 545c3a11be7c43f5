package app.model;

import android.text.TextUtils;

/**
 * The pages that quick chat may be opened from: a comma-separated list in the user's experiment
 * groups.
 */
public final class QuickChatPages {

    private QuickChatPages() {
    }

    public static boolean isSupported(String page) {
        String pages = ABManager.getUserGroupValue("quick_chat_pages");
        if (TextUtils.isEmpty(pages) || page == null) {
            return false;
        }
        for (String p : pages.split(",")) {
            if (page.equals(p.trim())) {
                return true;
            }
        }
        return false;
    }
}
