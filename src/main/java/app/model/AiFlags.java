package app.model;

import android.text.TextUtils;

/**
 * Switches of the AI-ordered card stack, read from the A/B groups.
 */
public final class AiFlags {
    private AiFlags() {
    }

    /** Whether cards may be ordered by the AI model ("ai_order" experiment, any group but control). */
    public static boolean isAiOrderEnabled() {
        String group = ABManager.getGroupHeaderOverride("ai_order");
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }
}
