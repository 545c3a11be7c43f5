/*
 * Queues incoming gift combos for display slots, split by whether the current user sent them and
 * by kind. Standalone kinds each get their own single-entry group in a top list; other kinds are
 * grouped by groupKey in a bottom list. poll hands out whole groups in priority order and removes
 * them; offer does the same as add.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

public final class GiftQueue {
    ArrayList<ArrayList<ComboEntry>> selfTopGifts = new ArrayList<>();
    ArrayList<ArrayList<ComboEntry>> selfBottomGifts = new ArrayList<>();
    ArrayList<ArrayList<ComboEntry>> otherTopGifts = new ArrayList<>();
    ArrayList<ArrayList<ComboEntry>> otherBottomGifts = new ArrayList<>();

    public final void add(ComboEntry gift) {
        // Gifts whose senderId equals the current user id go to the self lists, everything else to
        // the other lists.
        if (gift.senderId.equals(PutongApp.accountManager.getCurrentUserId())) {
            addTo(gift, this.selfTopGifts, this.selfBottomGifts);
        } else {
            addTo(gift, this.otherTopGifts, this.otherBottomGifts);
        }
    }

    public final void offer(ComboEntry gift) {
        add(gift);
    }

    private static void addTo(ComboEntry gift, ArrayList<ArrayList<ComboEntry>> groups, ArrayList<ArrayList<ComboEntry>> groupsForSameGift) {
        if (ComboEntry.isStandalone(gift.kind)) {
            ArrayList<ComboEntry> newGroup = new ArrayList<>();
            newGroup.add(gift);
            groups.add(newGroup);
        } else if (groupsForSameGift.size() > 0) {
            ArrayList<ComboEntry> matchedGroup = null;
            Iterator it = groupsForSameGift.iterator();
            while (it.hasNext()) {
                ArrayList<ComboEntry> group = (ArrayList<ComboEntry>) it.next();
                if (group.size() > 0 && group.get(0).groupKey.equals(gift.groupKey)) {
                    matchedGroup = group;
                }
            }
            if (matchedGroup != null) {
                matchedGroup.add(gift);
                return;
            }
            // No group matched, so a new one is started, just as the empty-list branch below does.
            ArrayList<ComboEntry> newGroup = new ArrayList<>();
            newGroup.add(gift);
            groupsForSameGift.add(newGroup);
        } else {
            ArrayList<ComboEntry> newGroup = new ArrayList<>();
            newGroup.add(gift);
            groupsForSameGift.add(newGroup);
        }
    }

    public final boolean isEmpty() {
        return this.otherBottomGifts.isEmpty() && this.selfTopGifts.isEmpty() && this.otherTopGifts.isEmpty() && this.selfBottomGifts.isEmpty();
    }

    /**
     * Top slots prefer self over other and fall back to the bottom lists when both top lists are
     * empty; bottom slots only draw from bottom lists. Example: if only otherBottomGifts has a
     * group, top and bottom both return it. Returns null when nothing fits.
     */
    public final ArrayList<ComboEntry> poll(GiftBannerHelper.SlotPosition slot) {
        switch (slot) {
            case top:
                if (!this.selfTopGifts.isEmpty()) {
                    return this.selfTopGifts.remove(0);
                } else if (!this.otherTopGifts.isEmpty()) {
                    return this.otherTopGifts.remove(0);
                } else if (!this.selfBottomGifts.isEmpty()) {
                    return this.selfBottomGifts.remove(0);
                } else if (!this.otherBottomGifts.isEmpty()) {
                    return this.otherBottomGifts.remove(0);
                }
                break;
            case bottom:
                if (!this.selfBottomGifts.isEmpty()) {
                    return this.selfBottomGifts.remove(0);
                } else if (!this.otherBottomGifts.isEmpty()) {
                    return this.otherBottomGifts.remove(0);
                }
                break;
            default:
                return null;
        }
        return null;
    }
}
