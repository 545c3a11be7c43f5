package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One live room as a recommendation shows it: the host's id, where the room is entered from and
 * the cover images that the card cycles through.
 */
public final class LiveItem {

    public long userId;
    public String source;
    public List<String> covers = new ArrayList<>();
}
