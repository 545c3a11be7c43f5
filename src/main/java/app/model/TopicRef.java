package app.model;

import java.io.Serializable;

/**
 * A topic as a moment refers to it: its id and its name.
 */
public final class TopicRef implements Serializable {
    public String id;
    public String name;
}
