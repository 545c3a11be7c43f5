package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The topics a user can pick for the profile.
 */
public final class TopicList {

    public List<Topic> items = new ArrayList<>();
}
