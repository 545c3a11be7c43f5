/*
 * Moves one avatar slot to the next carousel entry that isn't already on screen, then loads its
 * avatar. It follows the currentNode chain for at most liveIds.size() steps. It stops early at the
 * first node whose id has no match in userIds, then writes that id into slot index.
 */
package app.model;

final class CarouselTickTask implements Runnable {

    private final LiveEntryView owner;
    private final int index;
    private final ZoomLayout avatar;

    public CarouselTickTask(LiveEntryView view, int index, ZoomLayout avatar) {
        this.owner = view;
        this.index = index;
        this.avatar = avatar;
    }

    public final void run() {
        // The slot is left unchanged when there is no current or next node, or when there are
        // three or fewer lives.
        if ((this.owner.currentNode == null) || (this.owner.currentNode.next == null) || (this.owner.liveInfo.liveIds.size() <= 3)) {
            return;
        }

        int count = this.owner.liveInfo.liveIds.size();
        for (boolean confirmed = false; !confirmed && (count > 0); ) {
            this.owner.currentNode = this.owner.currentNode.next;
            String target = CollectionUtils.findFirst(this.owner.userIds, new CarouselMatchFunc(this.owner));
            if (target == null) {
                confirmed = true;
            }
            count --;
        }

        // If every step landed on an id already shown, the last node reached is used anyway.
        this.owner.userIds.set(this.index, this.owner.currentNode.userId);
        LiveEntryView.loadAvatar(avatar, this.owner.currentNode.userId);
    }

}
