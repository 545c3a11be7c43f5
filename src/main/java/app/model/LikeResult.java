package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a like or super like sent to another user came back with: that user's id, where the like
 * now stands (matched when the like was returned), and the kinds of like each side gave.
 */
public final class LikeResult {
    public String id;
    public LikeState state = LikeState.unknown_;
    public List<MatchTag> types = new ArrayList<>();
}
