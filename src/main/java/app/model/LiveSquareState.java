/*
 * Holds the followed-live list: annotations plus room states and anchor infos keyed by id. The
 * constructor fills the maps, sets followed, sorts the items and drops those that fail the
 * visibility test; ListObserver merges later pages into an existing state and repeats the sort and
 * filter.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LiveSquareState {
  final Map<String, Collection2> anchorInfos;
  public final List<Annotation> items;
  public PageInfo2 location;
  final Map<String, LiveRoom> liveStates;
  boolean followed;
  Comparator<Annotation> comparator;

  public LiveSquareState(List<Annotation> items, List<LiveRoom> users, List<Collection2> videos, PageInfo2 location) {
    this.items = new ArrayList();
    this.liveStates = new HashMap();
    this.anchorInfos = new HashMap();
    this.followed = false;
    // Items whose room state is known come before those without one. Live or suspended rooms come
    // first, newest start first; ended rooms follow, latest end first. Example: two live rooms
    // started at 200 and 100 compare as -1, so the one started at 200 comes first.
    this.comparator = new Comparator<Annotation>() {
      @Override
      public final int compare(Annotation annotation, Annotation annotation2) {
        LiveRoom liveRoom = LiveSquareState.this.liveStates.get(annotation.reference.id);
        LiveRoom liveRoom2 = LiveSquareState.this.liveStates.get(annotation2.reference.id);
        if (liveRoom == null) {
          return liveRoom2 == null ? 0 : 1;
        }
        if (liveRoom2 == null) {
          return -1;
        }
        // Two annotations that point at the same room compare as equal.
        if (liveRoom.id.equals(liveRoom2.id)) {
          return 0;
        }
        if (LiveListUtils.isLiveOrSuspended(liveRoom) && LiveListUtils.isLiveOrSuspended(liveRoom2)) {
          if (liveRoom.startTime < liveRoom2.startTime) {
            return 1;
          }
          return liveRoom.startTime > liveRoom2.startTime ? -1 : 0;
        } else if (LiveListUtils.isLiveOrSuspended(liveRoom) || !LiveListUtils.isLiveOrSuspended(liveRoom2)) {
          return LiveListUtils.isLiveOrSuspended(liveRoom) || liveRoom.endTime > liveRoom2.endTime ? -1 : liveRoom.endTime < liveRoom2.endTime ? 1 : 0;
        } else {
          return 1;
        }
      }
    };
    if (!CollectionUtils.isNullOrEmpty(items)) {
      this.items.addAll(items);
    }
    if (!CollectionUtils.isNullOrEmpty(users)) {
      for (LiveRoom liveRoom : users) {
        this.liveStates.put(liveRoom.id, liveRoom);
      }
    }
    if (!CollectionUtils.isNullOrEmpty(videos)) {
      for (Collection2 collection2 : videos) {
        this.anchorInfos.put(collection2.id, collection2);
      }
    }
    this.location = location;
    // followed is computed on the full list, before sorting and filtering.
    this.followed = LiveListUtils.hasEnoughEntries(this);
    Collections.sort(this.items, this.comparator);
    filterVisibleItems();
  }

  public final boolean isFollowed() {
    return this.followed;
  }

  // Keeps items that are live, or ended no longer than 1.296E9 ago.
  final void filterVisibleItems() {
    ArrayList arrayList = new ArrayList();
    for (Annotation annotation : this.items) {
      LiveRoom liveRoom = this.liveStates.get(annotation.reference.id);
      // Items whose room state is missing are dropped as well.
      if (liveRoom != null && (LiveListUtils.isLiveOrSuspended(liveRoom) || PutongApp.timeProvider.currentTimeSeconds() - liveRoom.endTime <= 1.296E9d)) {
        arrayList.add(annotation);
      }
    }
    this.items.clear();
    this.items.addAll(arrayList);
  }
}
