package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A moment post of a user: what kind of post it is and the media it holds.
 */
public final class MomentPost {

    public PostType type;
    public List<Media> media = new ArrayList<>();
}
