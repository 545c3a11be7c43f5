/*
 * Static helpers for live room lists that keep no state between calls: load-more thresholds, a
 * location line, merging paged results by id, a panel toggle, the first alert's summary and a
 * count of new rooms. Ids are compared through ItemIdExtractor and UserIdExtractor.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public final class LiveListUtils {
    
    private static final int MAX_ITEMS_WHEN_HAS_MORE = 30;
    private static final int MAX_ITEMS_WHEN_SQUARE = 50;
    
    /**
     * True only when the state, its room list and roomInfo are all present, the next-page link is
     * non-empty and at least MAX_ITEMS_WHEN_HAS_MORE (30) rooms are held; with a next page and 29
     * rooms the answer is false.
     */
    public static boolean hasMinimumItems(MergeableRoomState state) {
        if (state == null) return false;
        List<LiveRoom> roomList = state.rooms;
        if (roomList == null) return false;
        if (state.roomInfo != null &&
                !TextUtils.isEmpty(state.roomInfo.links.nextPage) && 
                roomList.size() >= MAX_ITEMS_WHEN_HAS_MORE) 
            return true;
        return false;
    }
    
    /**
     * Same rule for square entries with a threshold of 50: a non-empty next-page link on the
     * location and 50 or more items give true.
     */
    public static boolean hasEnoughEntries(LiveSquareState state) {
        if (state == null || state.items == null) return false;
        List<Annotation> items = state.items;
        if (state.location != null &&
                !TextUtils.isEmpty(state.location.links.nextPage) && 
                items.size() >= MAX_ITEMS_WHEN_SQUARE) 
            return true;
        return false;
    }
    
    /**
     * A distance of 100000 or more shows the city, or the country when the city is empty; smaller
     * values go through DateUtils2.formatDistance, so 150000 with no city yields the country.
     */
    public static String formatLocation(UserProfile7 profile) {
        return profile.location.distance >= 100000 ? 
                (TextUtils.isEmpty(profile.location.address.city) ? 
                        profile.location.address.country : 
                            profile.location.address.city) : 
                                DateUtils2.formatDistance(profile.location.distance, false);
    }
    
    /**
     * A null side yields the other unchanged. Otherwise the old state object takes the new one
     * through mergeFrom on load-more and replaceFrom otherwise, and new tab rows are appended to
     * the old list only when their id is not already there; both old objects are returned in a new
     * Pair3.
     */
    public static Pair3<MergeableRoomState, List<TabRow>> mergeResults(
            Pair3<MergeableRoomState, List<TabRow>> oldResult, 
            Pair3<MergeableRoomState, List<TabRow>> newResult, boolean isLoadMore) {
        if (oldResult == null) return newResult;
        if (newResult == null) return oldResult;
        
        MergeableRoomState resultState = oldResult.first; 
        List<TabRow> resultTabList = oldResult.second;
        
        if (resultState == null) {
            resultState = newResult.first;
        } else {
            if (isLoadMore) {
                resultState.mergeFrom(newResult.first);
            } else {
                resultState.replaceFrom(newResult.first);
            }
        }
        
        if (resultTabList == null) {
            resultTabList = newResult.second;
        } else {
            List<String> ids = CollectionUtils.mapToList(resultTabList, ItemIdExtractor.INSTANCE);
            if (newResult.second != null) {
                for (TabRow row : newResult.second) {
                    if (!ids.contains(row.id)) {
                        resultTabList.add(row);
                    }
                }
            }
        }
        
        return new Pair3<>(resultState, resultTabList);
    }
    
    public static void setPanelVisibility(View serverTab, boolean serverSelected) {
        if (serverSelected) {
            serverTab.findViewById(R.id.content_list).setVisibility(View.VISIBLE);
            serverTab.findViewById(R.id.location_permission).setVisibility(View.GONE);
        } else {
            serverTab.findViewById(R.id.content_list).setVisibility(View.GONE);
            serverTab.findViewById(R.id.location_permission).setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Only the first alert is read; a missing list, counters or summary gives null.
     */
    public static UnreadSeqInfo extractFirstStream(Model snapshot) {
        if (snapshot == null) return null;
        
        if (!CollectionUtils.isNullOrEmpty(snapshot.alertList)) {
            LiveRoom2 alert = snapshot.alertList.get(0);
            if (alert.counters != null && alert.counters.squareSummary != null) {
                return alert.counters.squareSummary;
            }
        }
        return null;
    }
    
    public static boolean isLiveOrSuspended(LiveRoom room) {
        return LiveStatus.onlive.equals(room.state) || LiveStatus.suspended.equals(room.state);
    }
    
    /**
     * Counts rooms in newList whose id does not occur in oldList; old ids a, b and new ids b, c, d
     * give 2.
     */
    public static int countNewItems(List<LiveRoom> oldList, List<LiveRoom> newList) {
        List<String> ids = CollectionUtils.mapToList(oldList, UserIdExtractor.INSTANCE);
        int count = 0;
        
        for (LiveRoom room : newList) {
            if (!ids.contains(room.id)) {
                count++;
            }
        }
        
        return count;
    }

    public static int diffCount(List<LiveRoom> oldList, List<LiveRoom> newList) {
        return countNewItems(oldList, newList);
    }
}
