package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.schedulers.Schedulers;
import rx.Scheduler;

/**
 * When hasHeader is set, one header item sits at position 0 and every base-adapter position moves
 * down by one.
 */
public final class PhotoAlbumFeedAdapter2 extends PhotoAlbumFeedAdapter {
    public boolean hasHeader;
    public FeedItem2 headerItem;
    public List<LiveRoom2> feedItems;

    @Override
    public final Object getItem(int position) {
        return getFeedItem(position);
    }

    public PhotoAlbumFeedAdapter2(PhotoAlbumFeedFrag frag, OrderedRecyclerView recyclerView, String name, String tag, int value) {
        super(frag, recyclerView, name, tag, value);
    }

    @Override
    public final int getCount() {
        // Example: with the header and 10 base items, the count is 11.
        return super.getCount() + (this.hasHeader?1:0);
    }

    @Override
    public final FeedItem2 getFeedItem(int position) {
        FeedItem2 item;
        if(this.hasHeader && position == 0) {
            item = this.headerItem;
        } else {
            // Example: with the header, position 3 reads base item 2.
            item = super.getFeedItem(position - (this.hasHeader?1:0));
        }

        return item;
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        // The header's view type depends on the experiment flags: 9 for the live entry and 10 for
        // the album header. Otherwise it falls back to the base type.
        if(this.hasHeader && position == 0) {
            if(UiExperiment.isLiveStartOrWatch()) {
                viewType = 9;
            } else if(UiExperiment.isDisabledFlagB()) {
                viewType = 10;
            } else {
                viewType = super.getItemViewType(position);
            }
        } else {
            viewType = super.getItemViewType(position);
        }

        return viewType;
    }

    @Override
    public final boolean isFooterPosition(int position) {
        return super.isFooterPosition(position - 1);
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        Object itemView;
        if(viewType == 9) {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.layout_live_enter, parent, false);
        } else if(viewType == 10) {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.layout_photo_album_header, parent, false);
        } else {
            itemView = super.createItemView(parent, viewType);
        }

        return (View)itemView;
    }

    @Override
    public final void bindItemView(View view, FeedItem2 item, int viewType, int position) {
        if(viewType == 9) {
            LiveEntryView entryView = (LiveEntryView)view;
            PhotoAlbumFeedFrag albumFrag = this.frag;
            List<LiveRoom2> rooms = this.feedItems;
            entryView.liveInfo = item.album;
            entryView.liveAvatar.setText(entryView.liveInfo.description);
            LiveTabs liveInfo = entryView.liveInfo;
            if(liveInfo.liveIds.size() != 0) {
                LiveEntryView.CarouselNode firstNode = null;
                entryView.currentNode = null;

                // Link the live ids into a circular list.
                for(int index = 0; index < liveInfo.liveIds.size(); ++index) {
                    LiveEntryView.CarouselNode node = entryView.new CarouselNode(liveInfo.liveIds.get(index));
                    if(firstNode == null) {
                        entryView.currentNode = node;
                        firstNode = node;
                    } else {
                        entryView.currentNode.next = node;
                        entryView.currentNode = node;
                    }
                }

                entryView.currentNode.next = firstNode;
            }

            // Avatars fill from the right. One id uses only the third slot, two ids use the second
            // and third, and three or more use all three. userIds is only set in the three-or-more
            // case.
            if(liveInfo.liveIds.size() >= 3) {
                ViewUtils.setVisible(entryView.avatarFirst, true);
                ViewUtils.setVisible(entryView.avatarSecond, true);
                ViewUtils.setVisible(entryView.avatarThird, true);
                LiveEntryView.loadAvatar(entryView.avatarFirst, liveInfo.liveIds.get(0));
                LiveEntryView.loadAvatar(entryView.avatarSecond, liveInfo.liveIds.get(1));
                LiveEntryView.loadAvatar(entryView.avatarThird, liveInfo.liveIds.get(2));
                entryView.userIds = new ArrayList();
                entryView.userIds.add(liveInfo.liveIds.get(0));
                entryView.userIds.add(liveInfo.liveIds.get(1));
                entryView.userIds.add(liveInfo.liveIds.get(2));
            } else if(liveInfo.liveIds.size() == 2) {
                ViewUtils.setVisible(entryView.avatarFirst, false);
                ViewUtils.setVisible(entryView.avatarSecond, true);
                ViewUtils.setVisible(entryView.avatarThird, true);
                LiveEntryView.loadAvatar(entryView.avatarSecond, liveInfo.liveIds.get(0));
                LiveEntryView.loadAvatar(entryView.avatarThird, liveInfo.liveIds.get(1));
            } else if(liveInfo.liveIds.size() == 1) {
                ViewUtils.setVisible(entryView.avatarFirst, false);
                ViewUtils.setVisible(entryView.avatarSecond, false);
                ViewUtils.setVisible(entryView.avatarThird, true);
                LiveEntryView.loadAvatar(entryView.avatarThird, liveInfo.liveIds.get(0));
            } else {
                ViewUtils.setVisible(entryView.avatarFirst, false);
                ViewUtils.setVisible(entryView.avatarSecond, false);
                ViewUtils.setVisible(entryView.avatarThird, false);
            }

            // With more than three ids, the cursor moves three steps from the last node and lands
            // on the node at index 2. With three or fewer ids it is null.
            if(liveInfo.liveIds.size() > 3) {
                entryView.currentNode = entryView.currentNode.next.next.next;
            } else {
                entryView.currentNode = null;
            }

            ViewUtils.setOnClick(entryView, new PhotoAlbumClick(entryView, rooms));
            // The animating flag means rebinding the same view does not start a second timer. It
            // is never cleared here.
            if(!entryView.animating) {
                entryView.animating = true;
                // Two-second timer bound to the fragment, subscribed on a scheduler.
                Observable<Long> timer = Observable.timer(2L, TimeUnit.SECONDS);
                ObservableSupplier timerAction = new ObservableSupplier(albumFrag, timer);
                Observable boundTimer = Observable.create(new BindingOnSubscribe(albumFrag, timerAction));
                Scheduler scheduler = Schedulers.io();
                Observable scheduledSource = boundTimer.subscribeOn(scheduler);
                Observable scheduledTimer = scheduledSource;
                MainThreadTransformer.INSTANCE.apply(scheduledTimer).subscribe(new PhotoAlbumLoad(entryView));
            }

            // The badges are driven only by the counters of the first room in feedItems.
            if(!CollectionUtils.isNullOrEmpty(rooms)) {
                SquareInfo counters = rooms.get(0).counters;
                if(counters != null && counters.squareSummary != null && counters.squareSummary.unreadCount > 0) {
                    entryView.lastLiveId = counters.squareSummary.currentSeq;
                    boolean liveEnabled;
                    // liveEnabled is true only when the settings value is present, liveConfig is
                    // non-null and liveConfig is not disabled. Each read unwraps the current value
                    // again.
                    Object currentSettings = PutongApp.userSession.live.liveSettingSubject.getValue();
                    if((NotificationLite.isNext(currentSettings) ? NotificationLite.getValue(currentSettings) : null) != null) {
                        Object settingsForConfig = PutongApp.userSession.live.liveSettingSubject.getValue();
                        if(((LiveSettings) (NotificationLite.isNext(settingsForConfig) ? NotificationLite.getValue(settingsForConfig) : null)).liveConfig != null) {
                            Object settingsForFlag = PutongApp.userSession.live.liveSettingSubject.getValue();
                            liveEnabled = !((LiveSettings) (NotificationLite.isNext(settingsForFlag) ? NotificationLite.getValue(settingsForFlag) : null)).liveConfig.disabled;
                        } else {
                            liveEnabled = false;
                        }
                    } else {
                        liveEnabled = false;
                    }

                    if(liveEnabled) {
                        ViewUtils.setVisible(entryView.enterButton, true);
                        int unreadCount;
                        // Unit 2 is scaled pixels. Counts up to 99 show as the number at size 12,
                        // and larger counts show "99+" at size 10.
                        if((unreadCount = counters.squareSummary.unreadCount) <= 99) {
                            entryView.enterButton.setTextSize(2, (float)12);
                            entryView.enterButton.setText(unreadCount + "");
                        } else {
                            entryView.enterButton.setTextSize(2, (float)10);
                            entryView.enterButton.setText("99+");
                        }

                        ViewUtils.setVisible(entryView.leftBadge, false);
                        ViewUtils.setVisible(entryView.rightBadge, false);
                    } else {
                        ViewUtils.setVisible(entryView.enterButton, false);
                        // With live disabled, the left badge shows when the entry has at least one
                        // live id. Otherwise the right badge shows.
                        if(entryView.liveInfo.liveIds.size() >= 1) {
                            ViewUtils.setVisible(entryView.rightBadge, false);
                            ViewUtils.setVisible(entryView.leftBadge, true);
                        } else {
                            ViewUtils.setVisible(entryView.leftBadge, false);
                            ViewUtils.setVisible(entryView.rightBadge, true);
                        }
                    }
                } else {
                    // With no unread count, or with no rooms, all three indicators are hidden.
                    ViewUtils.setVisible(entryView.leftBadge, false);
                    ViewUtils.setVisible(entryView.rightBadge, false);
                    ViewUtils.setVisible(entryView.enterButton, false);
                }
            } else {
                ViewUtils.setVisible(entryView.leftBadge, false);
                ViewUtils.setVisible(entryView.rightBadge, false);
                ViewUtils.setVisible(entryView.enterButton, false);
            }
        } else if(viewType == 10) {
            PhotoAlbumHeaderView headerView = (PhotoAlbumHeaderView)view;
            // A header item without an album leaves the view bound as it was before.
            if(item.album != null) {
                headerView.liveInfo = item.album;
                headerView.titleView.setText(headerView.liveInfo.description);
                NearbyLiveAdapter liveAdapter = headerView.liveAdapter;
                LiveTabs headerInfo = headerView.liveInfo;
                // defaultTabId becomes the nested adapter's liveCount, which its leading card
                // receives as text.
                liveAdapter.liveCount = headerInfo.defaultTabId;
                // The nested adapter now holds the same list instance as the LiveTabs, not a copy.
                liveAdapter.liveIds = headerInfo.liveIds;
                liveAdapter.notifyDataSetChanged();
            }
        } else {
            super.bindItemView(view, item, viewType, position);
        }

    }
}
