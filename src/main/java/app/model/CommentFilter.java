package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

/**
 * Keeps the loaded comments the detail fragment does not hold yet; one with an id already in its
 * list is dropped, so a page that overlaps the last one adds nothing twice.
 */
final class CommentFilter implements Func1 {
    private final MomentDetailFrag frag;

    public CommentFilter(MomentDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object item) {
        String id = ((ChatMessage) item).id;
        for (ChatMessage comment : this.frag.comments) {
            if (comment.id != null && comment.id.equals(id)) {
                return false;
            }
        }
        return true;
    }
}
