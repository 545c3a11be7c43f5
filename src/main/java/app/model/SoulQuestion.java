package app.model;

import java.io.Serializable;

/**
 * One soul test as the test pages pass it between them: its id, its title, and the id of the
 * user's last answered run of it (none when the user has not taken it yet).
 */
public final class SoulQuestion implements Serializable {

    public String id;
    public String title;
    public String historyId;
}
