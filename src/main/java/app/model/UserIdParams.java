package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of a request about one user: its id.
 */
public final class UserIdParams {

    private final String userId;

    public UserIdParams(String userId) {
        this.userId = userId;
    }

    public final Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        return map;
    }
}
