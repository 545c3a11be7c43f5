package app.model;

import java.util.List;

/** A workspace as the server sends it; ContentManager reads the channels of its state. */
public final class Workspace {
    public State state;

    public static final class State {
        public List<Channel> channels;
    }
}
