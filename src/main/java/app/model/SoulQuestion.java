package app.model;

import java.io.Serializable;

/**
 * One soul test as the test pages pass it between them: its id and its title.
 */
public final class SoulQuestion implements Serializable {

    public String id;
    public String title;
}
