package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether each user's feed has posts the signed-in user has not seen, as the moments screens
 * mark it.
 */
public final class FeedFlags {

    private final Map<String, Boolean> flags = new HashMap<>();

    public final void setFlag(String userId, boolean unseen) {
        flags.put(userId, unseen);
    }

    public final boolean getFlag(String userId) {
        Boolean flag = flags.get(userId);
        return flag != null && flag;
    }
}
