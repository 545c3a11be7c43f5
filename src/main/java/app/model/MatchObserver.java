package app.model;

import java.util.List;

/** Told of the matches a refresh of the conversations tab's match list loaded. */
public interface MatchObserver {
    void onMatches(List<Conversation> matches);
}
