/*
 * Adapter for the room fragment's paged live rooms. Each page it builds is a full-screen frame
 * that holds a room overlay, wired to its panels and presenters, and a video surface. It presents
 * the room list as an endless loop and tracks which page view is current. updateItems swaps in a
 * new list, diffs it by room id against the previous snapshot, turns the result into insert,
 * remove, move and change notices, and then takes a fresh snapshot. bindUntilRecycled ties a
 * stream to the view that is current at bind time, so a later push of that view on viewSubject
 * ends it.
 */
package app.model;

import rx.subjects.PublishSubject;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.live.root.room.LiveLayoutManager;
import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

public final class RoomPagerAdapter extends ViewRecycleAdapter<Object> implements LiveLayoutManager.CurrentViewSource, FragmentTransformer {
    /**
     * The current room list, which getItem reads modulo its size; updateItems replaces the
     * reference.
     */
    List<LiveRoom> items = new ArrayList<>();
    /**
     * The old side of the next diff, holding the list as of the last updateItems call; it starts
     * empty, so the first diff has no old rooms to match.
     */
    ArrayList<LiveRoom> sortedItems = new ArrayList<>();
    /**
     * Set by setCurrentView and read by getCurrentView, getLiveView and bindUntilRecycled.
     */
    protected View currentView2;
    /**
     * Any view pushed here ends the bindings that were made while that same view instance was
     * current.
     */
    public PublishSubject<View> viewSubject = PublishSubject.create();
    /** RoomFrag pushes each page it lets go here; the same stream as viewSubject. */
    public final PublishSubject<View> detachedViews = viewSubject;
    /**
     * Host fragment that supplies the activity context, the player and the recycler view for every
     * new page.
     */
    private RoomFrag roomFrag;

    public RoomPagerAdapter(RoomFrag roomFrag) {
        this.roomFrag = roomFrag;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        FrameLayout frameLayout = new FrameLayout(this.roomFrag.getHostActivity());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        View videoSurfaceView = View.inflate(this.roomFrag.getHostActivity(), R.layout.live_surface_view, null);
        // Every page reuses the same ids, so an id lookup is only unique within one page, as in
        // getLiveView.
        videoSurfaceView.setId(R.id.live_video_surface);

        LiveRoomOverlay roomOverlay = (LiveRoomOverlay) View.inflate(this.roomFrag.getHostActivity(), R.layout.live_room_overlay, null);
        RoomFrag frag = this.roomFrag;
        LivePlayer player = this.roomFrag.player;
        // The collaborators are set one by one, and later steps read fields set earlier (roomFrag,
        // roomHost, presenter, networkMonitor), so this order has to be kept.
        roomOverlay.roomHost = new LiveRoomContext(roomOverlay);
        roomOverlay.roomFrag = frag;
        roomOverlay.livePlayer = player;
        // The adapter itself serves as the overlay's presenter, which the panel presenters below
        // receive as roomOverlay.presenter.
        roomOverlay.presenter = this;
        // networkMonitor.store is the shared state that most of the presenters below receive, so
        // it has to exist before any of them.
        roomOverlay.networkMonitor = new RoomPlayPresenter(roomOverlay.roomFrag, roomOverlay, this);
        roomOverlay.liveTimer.bind(roomOverlay.roomFrag, roomOverlay.roomHost, new LivingRoomPresenter(roomOverlay.networkMonitor.store, roomOverlay.liveTimer, roomOverlay.presenter));
        LivingPresenter rankPresenter = new LivingPresenter(roomOverlay.roomFrag, roomOverlay.presenter, roomOverlay.networkMonitor.store, roomOverlay.rankPanel);
        roomOverlay.rankPanel.leaderBoardHost = roomOverlay.roomHost;
        roomOverlay.rankPanel.presenter = rankPresenter;
        roomOverlay.userCard = new LivePanelController(roomOverlay.roomFrag, roomOverlay.roomHost);
        roomOverlay.userCard.dataManager = new ExpenseTabPresenter(roomOverlay.roomFrag, roomOverlay.presenter, roomOverlay.networkMonitor.store,
                roomOverlay.userCard);
        roomOverlay.followPanel.attach(roomOverlay.roomFrag, roomOverlay.roomHost,
                new LiveChatSession(roomOverlay.roomFrag, roomOverlay.presenter, roomOverlay.networkMonitor.store, roomOverlay.followPanel));
        // Taken from the room host's primary room provider, so roomHost must already be set.
        roomOverlay.noticePanel = roomOverlay.roomHost.primaryRoom().provider.noticeController();
        FastGiftSender msgPresenter = new FastGiftSender(roomOverlay.roomFrag, roomOverlay.presenter, roomOverlay.networkMonitor.store, roomOverlay.msgList);
        roomOverlay.msgList.frag = roomOverlay.roomFrag;
        roomOverlay.msgList.serviceProvider = roomOverlay.roomHost;
        roomOverlay.msgList.fastGiftSender = msgPresenter;
        roomOverlay.roomStats = new WebPanelHolder(roomOverlay.roomFrag);
        roomOverlay.dialogManager = new ProfileCardPopup(roomOverlay.roomFrag, roomOverlay.roomHost);
        roomOverlay.dialogManager.presenter = new FollowRequestHandler(roomOverlay.roomFrag, roomOverlay.presenter, roomOverlay.networkMonitor.store,
                roomOverlay.dialogManager);
        // Called as a static method, so it runs again for every page created.
        SvgaGiftView.init();
        roomOverlay.seatPanel.init();
        roomOverlay.seatPanel.setHelper(new AudienceGiftBannerPresenter(roomOverlay.roomFrag, roomOverlay.seatPanel, roomOverlay.presenter, roomOverlay.roomHost,
                roomOverlay.networkMonitor.store));
        roomOverlay.bannerPanel = new GiftBarDialog(roomOverlay.roomFrag);
        roomOverlay.bannerPanel.presenter = new GiftBarPresenter2(roomOverlay.roomFrag, roomOverlay.presenter, roomOverlay.bannerPanel,
                roomOverlay.networkMonitor.store, roomOverlay.roomHost);
        // The six bars below all take the fragment's recycler view as their swallow target.
        OrderedRecyclerView recyclerView = roomOverlay.roomFrag.recyclerView;
        roomOverlay.topPanel.setSwallowTarget(recyclerView);
        roomOverlay.midPanel.setSwallowTarget(recyclerView);
        roomOverlay.actionBar.setSwallowTarget(recyclerView);
        roomOverlay.toolBar.setSwallowTarget(recyclerView);
        roomOverlay.infoBar.setSwallowTarget(recyclerView);
        roomOverlay.sideBar.setSwallowTarget(recyclerView);
        roomOverlay.giftPanel = new GiftPanel();
        roomOverlay.giftPanel.init(roomOverlay.roomFrag, roomOverlay.roomHost);
        roomOverlay.giftPanel.giftSender = new LiveGiftPresenter(roomOverlay.roomFrag, roomOverlay.presenter, roomOverlay.giftPanel);
        roomOverlay.playerPanel = new FastGiftBubbleController(roomOverlay.roomFrag, roomOverlay.presenter, roomOverlay.networkMonitor.store,
                roomOverlay.roomHost);
        // getLiveView finds the overlay inside a page by this id.
        roomOverlay.setId(R.id.live_room_overlay);
        // -1 is MATCH_PARENT, so both children fill the frame; the overlay becomes child 0 and the
        // surface child 1.
        frameLayout.addView(roomOverlay, new FrameLayout.LayoutParams(-1, -1));
        frameLayout.addView(videoSurfaceView, new FrameLayout.LayoutParams(-1, -1));
        return frameLayout;
    }

    /**
     * Does nothing per position, so no item data is pushed into a page at bind time.
     */
    @Override
    public final void bindItemView(View view, Object item, int position, int flow) {
    }

    @Override
    public final int getCount() {
        // Any non-empty list reports Integer.MAX_VALUE so paging never ends; getItem folds the
        // position back, so with 3 rooms position 7 gives room 1 (7 % 3).
        return this.items.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public final void setCurrentView(View view) {
        this.currentView2 = view;
    }

    @Override
    public final View getCurrentView() {
        return this.currentView2;
    }

    public final LiveRoomOverlay getLiveView() {
        // Null when no current view is set; otherwise the overlay found by id inside that page,
        // which is null if the page holds none.
        return this.currentView2 == null ? null : (LiveRoomOverlay) this.currentView2.findViewById(R.id.live_room_overlay);
    }

    public final LiveRoomOverlay getCurrentOverlay() {
        // Returns the same result as getLiveView.
        return getLiveView();
    }

    /** The snapshot's entry for a room: the room itself, since the diff compares only ids. */
    static LiveRoom mapLiveRoom(LiveRoom room) {
        return room;
    }

    @Override
    public final dWe bindUntilRecycled(LifecycleSource lifecycleSource, Observable source) {
        // The view is captured now, so later setCurrentView calls do not change which view ends
        // this binding; a null current view matches only a null pushed on viewSubject.
        View passalong_view = this.currentView2;
        Observable<EventType2> lifecycle = lifecycleSource.lifecycle();
        Observable mapped = (Observable) StatusPairMapper.instance.call(lifecycle);
        PublishSubject<View> viewChannel = this.viewSubject;
        SameViewFilter sameViewFilter = new SameViewFilter(passalong_view);
        OnSubscribeFilter viewFilter = new OnSubscribeFilter<>(viewChannel, sameViewFilter);
        // The mapped lifecycle stream is merged with the viewSubject emissions that pass
        // SameViewFilter, and the merged stream goes to DeferredSubscribe along with the source.
        Observable combined = mapped.mergeWith(Observable.unsafeCreate(viewFilter));
        // Returns the same source object on every call.
        ViewSourceCallable sourceFactory = new ViewSourceCallable(source);
        return dWe.of(Observable.create(new StreamOps.DeferredSubscribe(sourceFactory, combined, true)));
    }

    /**
     * The fragment's own binding ends the stream with its lifecycle; bindUntilRecycled also ends
     * it when the room view current now is recycled.
     */
    @Override
    public final <V> Observable<V> bind(Frag frag, Observable<V> source) {
        // Observable::never gives bindUntilRecycled a lifecycle stream that never emits, while the
        // fragment's lifecycle comes in through frag.bind.
        return bindUntilRecycled(Observable::never, frag.bind(source));
    }

    public final void updateItems(List<LiveRoom> newItems) {
        // items is replaced before the callback is built, and the callback reads both lists
        // through the adapter's fields, so during the diff sortedItems still holds the old
        // snapshot.
        this.items = newItems;
        // Both checks compare only ids with equals, so content counts as unchanged whenever the id
        // matches; old ids must be non-null.
        ListDiffer.ItemCallback callback = new ListDiffer.ItemCallback() {
            @Override
            public final int getOldSize() {
                return RoomPagerAdapter.this.sortedItems.size();
            }

            @Override
            public final int getNewSize() {
                return RoomPagerAdapter.this.items.size();
            }

            @Override
            public final boolean isSameItem(int oldPos, int newPos) {
                return RoomPagerAdapter.this.sortedItems.get(oldPos).id.equals(RoomPagerAdapter.this.items.get(newPos).id);
            }

            @Override
            public final boolean isSameContent(int oldPos, int newPos) {
                return RoomPagerAdapter.this.sortedItems.get(oldPos).id.equals(RoomPagerAdapter.this.items.get(newPos).id);
            }
        };
        int oldSize = callback.getOldSize();
        int newSize = callback.getNewSize();
        List<ListDiffer.Snake> diagonals = new ArrayList<>();
        List<ListDiffer.Range> stack = new ArrayList<>();
        stack.add(new ListDiffer.Range(0, oldSize, 0, newSize));
        // The bound for the diagonal search is old plus new plus their difference; for example, 3
        // old and 5 new rooms give 3+5+2 = 10, so each array gets 20 slots.
        int abs = (oldSize + newSize) + Math.abs(oldSize - newSize);
        // These arrays are reused by every findSnake call and then handed to Result.
        int[] forward = new int[(abs * 2)];
        int[] backward = new int[(abs * 2)];
        // Ranges that yield no snake are kept here and reused as left ranges, so fewer new objects
        // are made.
        List<ListDiffer.Range> rangePool = new ArrayList<>();
        // Split the ranges around each found snake until all diagonals between the old and new list are known
        while (!stack.isEmpty()) {
            // The list is used as a stack, and the right range is pushed after the left one, so it
            // is split first.
            ListDiffer.Range range = stack.remove(stack.size() - 1);
            ListDiffer.Snake snake = ListDiffer.findSnake(callback, range.oldStart, range.oldEnd, range.newStart, range.newEnd, forward, backward, abs);
            if (snake != null) {
                // Only snakes of size greater than zero are kept as diagonals, but even an empty
                // snake still splits the range.
                if (snake.size > 0) {
                    diagonals.add(snake);
                }
                // Shifts the range-relative coordinates to absolute list positions; the instance
                // already added to diagonals is shifted as well, since it is the same object.
                snake.x += range.oldStart;
                snake.y += range.newStart;
                ListDiffer.Range left = rangePool.isEmpty() ? new ListDiffer.Range() : rangePool.remove(rangePool.size() - 1);
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                // The left part ends where the snake starts. A forward snake has its one-step edit
                // before the diagonal, so that step is cut from the left part: a removal snake at
                // x=4, y=2 gives a left end of (3, 2).
                if (snake.reverse) {
                    left.oldEnd = snake.x;
                    left.newEnd = snake.y;
                } else if (snake.removal) {
                    left.oldEnd = snake.x - 1;
                    left.newEnd = snake.y;
                } else {
                    left.oldEnd = snake.x;
                    left.newEnd = snake.y - 1;
                }
                stack.add(left);
                // The right part starts after the diagonal. A reverse snake has its one-step edit
                // after the diagonal, so that step is skipped: a reverse removal snake at x=4,
                // y=2, size 3 gives a right start of (8, 5).
                if (!snake.reverse) {
                    range.oldStart = snake.x + snake.size;
                    range.newStart = snake.y + snake.size;
                } else if (snake.removal) {
                    range.oldStart = snake.x + snake.size + 1;
                    range.newStart = snake.y + snake.size;
                } else {
                    range.oldStart = snake.x + snake.size;
                    range.newStart = snake.y + snake.size + 1;
                }
                stack.add(range);
            } else {
                // A range with no snake needs no more splitting, so the object goes back to the
                // pool.
                rangePool.add(range);
            }
        }
        // Snakes arrive in stack order, so they are sorted with SNAKE_ORDER before the result is
        // built.
        Collections.sort(diagonals, ListDiffer.SNAKE_ORDER);
        // Each insert, remove, move and change that the result reports turns into the matching
        // notifyItem call on this adapter, in the order dispatchTo gives them.
        new ListDiffer.Result(callback, diagonals, forward, backward, true).dispatchTo(new ChangeListener() {
            @Override
            public final void onInserted(int position, int count) {
                RoomPagerAdapter.this.notifyItemRangeInserted(position, count);
            }

            @Override
            public final void onRemoved(int position, int count) {
                RoomPagerAdapter.this.notifyItemRangeRemoved(position, count);
            }

            @Override
            public final void onMoved(int fromPosition, int toPosition) {
                RoomPagerAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public final void onChanged(int position, int count, Object payload) {
                RoomPagerAdapter.this.notifyItemRangeChanged(position, count, payload);
            }
        });
        // The snapshot is taken only after dispatch, so the next call diffs against this list;
        // PlayerStateMapper2 maps each room into it.
        this.sortedItems = CollectionUtils.mapToList((Collection) this.items, PlayerStateMapper2.INSTANCE);
    }

    @Override
    public final Object getItem(int position) {
        // Null for an empty list; otherwise the position wraps around, so 4 rooms at position 10
        // give index 2.
        return this.items.size() == 0 ? null : this.items.get(position % this.items.size());
    }
}
