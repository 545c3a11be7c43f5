/*
 * Action1 that captures a LikeCardView and a boolean at construction, then passes both, plus each
 * value cast to List, to LikeCardView.access$12900.
 */
package app.model;

import java.util.List;

final class HostFlagConsumer implements Action1 {
    private final LikeCardView host;
    private final boolean flag;

    public HostFlagConsumer(LikeCardView host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }

    @Override public final void call(Object o) {
        LikeCardView.access$12900(this.host, this.flag, (List) o);
    }
}
