/*
 * Passes a like count only when it crosses zero against the tab's last count, either from 0 or
 * below to positive or from positive to 0 or below.
 */
package app.model;

final class LikeCountFilter implements Func1 {
    private final MessageTabView owner;

    public LikeCountFilter(MessageTabView owner) {
        this.owner = owner;
    }

    final public Object call(Object o) {
        Integer count = (Integer) o;

        boolean result;
        // The first count is stored and dropped. For example, 3 then 0 emits only the 0, since the
        // last count is 3.
        if (this.owner.lastLikeCount == -1024) {
            this.owner.lastLikeCount = count;
            result = false;
        } else {
            result = (this.owner.lastLikeCount <= 0 && count > 0) ? true : (this.owner.lastLikeCount > 0 && count <= 0);
        }

        return result;
    }
}
