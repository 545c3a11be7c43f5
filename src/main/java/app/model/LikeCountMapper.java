/*
 * Applies the same zero-crossing test as LikeCountFilter on the tab's shared last count. The first
 * count seen is stored and yields false, and later counts yield true only when moving between
 * 0-or-below and positive.
 */
package app.model;

public final class LikeCountMapper implements Func1 {
    private final MessageTabView owner;

    public LikeCountMapper(MessageTabView owner) {
        this.owner = owner;
    }

    final public Object call(Object obj) {
        Integer count = (Integer) obj;
        boolean result;
        if (this.owner.lastLikeCount == -1024) {
            this.owner.lastLikeCount = count;
            result = false;
        } else {
            // For example, last 0 with count 2 gives true, and last 5 with count 7 gives false.
            result = this.owner.lastLikeCount <= 0 && count > 0 ? true :
                    (this.owner.lastLikeCount > 0 && count <= 0);
        }

        return result;
    }
}
