package app.model;

import rx.functions.Func5;

/**
 * The match list's conversation row: gathers the other user, the match info, the current user,
 * the match summary and the like count into the shape ItemStateAction reads, as the conversation
 * list's rows do (first.first the other user, first.second the match info, second the rest).
 */
final class ItemStateCombiner implements Func5 {
    public static final ItemStateCombiner INSTANCE = new ItemStateCombiner();

    @Override
    public final Object call(Object other, Object matchInfo, Object self, Object summary, Object likeCount) {
        return CollectionUtils.pairOf(CollectionUtils.pairOf(other, matchInfo),
                new Triple<>(self, summary, likeCount));
    }
}
