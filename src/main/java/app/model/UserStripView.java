/*
 * Horizontal RecyclerView strip of conversations fed by cardManager.observeConversations.
 * loadUsers stores a click callback and subscribes through the hosting activity; each emitted list
 * goes through UserListUpdater into UserAdapter, which rebinds everything. In see-and-boost mode,
 * while headerHidden is false, the adapter puts a likers header at position 0 and shifts each
 * conversation one place right. The header binds two like-count subscriptions, while a
 * conversation cell fetches its other user. The casts assume the view's context is a PutongAct.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.Collections;
import java.util.List;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public class UserStripView extends RecyclerView
{
    /**
     * Created in the constructor; UserListUpdater writes its items and flags directly.
     */
    UserAdapter adapter;
    /**
     * Set by loadUsers and copied to each conversation cell as its clickCallback; null until
     * loadUsers runs.
     */
    VoidCallback2 filter;

    public UserStripView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager((PutongAct) context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new UserAdapter();
        setAdapter(adapter);
        // Index -1 appends this decoration after any already added.
        addItemDecoration(new SpacingDecoration(DisplayUtils.dpToPx(8.0F)), -1);
    }

    /**
     * In the layout editor nothing is subscribed, so the adapter keeps its initial empty list.
     */
    public final void loadUsers(Action1<Integer> integerAction1, VoidCallback2 voidCallback2)
    {
        this.filter = voidCallback2;
        if (!isInEditMode())
        {
            Act myAct = (PutongAct) getContext();
            Observable<ResultHolder<Conversation>> conversationList = PutongApp.userSession.cardManager.observeConversations();
            // Each emitted ResultHolder replaces the adapter's list wholesale through
            // UserListUpdater.
            myAct.bindObservable(new DataCallable(conversationList), true).ॱˋ(new UserListUpdater(this));
        }
    }

    /**
     * Adds leading space before the first item of the strip.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration
    {

        /**
         * Extra left offset in pixels; the strip passes 8 dp converted by dpToPx.
         */
        private final int size;

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state)
        {
            super.getItemOffsets(rect, view, parent, state);
            int pos = parent.getChildAdapterPosition(view);
            // Only the view at adapter position 0 gets the leading space. The size is added to the
            // left offset the superclass set, not put in its place.
            if (pos == 0)
            {
                rect.left += size;
            }
        }

        public SpacingDecoration(int size)
        {
            this.size = size;
        }
    }

    final class UserAdapter extends ViewRecycleAdapter
    {
        /**
         * Built with an ItemLoadCallback on this adapter and the value 4, and asked to prefetch
         * around each bound position.
         */
        RecyclerPrefetchHelper loader;
        /**
         * Starts as an immutable empty list, so getCount is 0, or 1 with the header, before the
         * first emission; UserListUpdater swaps in each new list.
         */
        public List<Conversation> items;
        /**
         * False shows the header in see-and-boost mode; UserListUpdater resets it to false on each
         * new list.
         */
        boolean headerHidden;

        UserAdapter()
        {
            items = Collections.emptyList();
            loader = new RecyclerPrefetchHelper(
                    (PutongAct) UserStripView.this.getContext(), UserStripView.this, new ItemLoadCallback(this), 4);
        }

        @Override
        public final Object getItem(int i)
        {
            // Returns null for the header position.
            return getUserAt(i);
        }

        @Override
        public final void bindItemView(View itemView, Object item, int itemViewType, int index)
        {
            Conversation conversation = (Conversation) item;
            // Type 0 is the likers header, type 1 a conversation cell. Both arrive as
            // MessageTabView because createItemView inflates the same layout for either type.
            if (getItemViewType(index) == 0)
            {
                MessageTabView tabView = (MessageTabView) itemView;
                // 8 is View.GONE; the header never shows the secret crush badge.
                tabView.secretCrushBadge.setVisibility(8);
                tabView.superLikeBadge.setBordersize(0);
                tabView.superLikeBadge.setEmpty(true);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabView.superLikeBadge.getLayoutParams();
                layoutParams.width = DisplayUtils.dpToPx(25.0F);
                layoutParams.height = DisplayUtils.dpToPx(25.0F);
                tabView.superLikeBadge.setLayoutParams(layoutParams);
                tabView.superLikeBadge.setBackgroundResource(R.drawable.bg_null_tab_likers);
                tabView.avatarView.setBackgroundResource(R.drawable.bg_super_like_tab_avatar);
                // 4 dp rounded to pixels, e.g. 12 px at density 3.0. The same value is also passed
                // to LikersBindAction and BindResultCallback.
                int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F,
                        ((PutongAct) tabView.getContext()).getResources().getDisplayMetrics()));
                tabView.avatarView.setPadding(padding, padding, padding, padding);
                UserSession services = PutongApp.services;
                // Only Gender.female gets the female icon; any other value, null included, gets
                // the male icon.
                ImageLoader2.loadResourceImage(tabView.avatarView,
                        PutongApp.userSession.eventBus.getCurrentUser().gender == Gender.female ? R.drawable.ic_super_like_female_tab
                                : R.drawable.ic_super_like_male_tab, true);
                tabView.subtitleView.setText(R.string.null_tab_likes);

                // Both branches build the same two subscriptions and differ in the combiner. Only
                // this branch also combines notifyManager.changes.
                if (!LikersExperiment.isEnabled())
                {
                    // Subscription one joins the current user, the count stream and
                    // notifyManager.changes through LikersCombiner, with results to
                    // LikersBindAction. The count stream is countSubject mapped by
                    // SeeCountSnapshotMapper (unsafeCreate over OnSubscribeMap acts as map) and,
                    // being a BehaviorSubject, yields its latest value, if any, on subscribe;
                    // dWe.ॱ then joins it with notifyManager.updates.
                    PutongAct context = (PutongAct) tabView.getContext();
                    Observable userObservable = PutongApp.userSession.eventBus.fetchUser(PutongApp.accountManager.getCurrentUserId());
                    ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
                    BehaviorSubject countSubject = notifyManager.countSubject;
                    SeeCountSnapshotMapper countMapper = SeeCountSnapshotMapper.INSTANCE;
                    OnSubscribeMap mappedOnSubscribe = new OnSubscribeMap<>(countSubject, countMapper);
                    bindUntilRecycled(context, dWe.ˏ(userObservable,
                            dWe.ॱ(Observable.unsafeCreate(mappedOnSubscribe), notifyManager.updates),
                            PutongApp.userSession.notifyManager.changes, LikersCombiner.INSTANCE))
                            .ˊ(new LikersBindAction(tabView, padding), LikersErrorAction.INSTANCE);

                    // Subscription two: matchSubject filtered by SessionFilter, mapped by
                    // LikeCountExtractor, filtered by LikeCountFilter for this tab (unsafeCreate
                    // over OnSubscribeFilter acts as filter), then mapped through
                    // HolderIndexMapper and ResultMapper13 into BindResultCallback, with errors
                    // going to ErrorCallback3.
                    PutongAct actionContext = (PutongAct) tabView.getContext();
                    UserSession userSession = PutongApp.userSession;
                    Observable actions = userSession.matchSubject.filter(new SessionFilter(userSession));
                    LikeCountExtractor countExtractor = LikeCountExtractor.INSTANCE;
                    OnSubscribeMap countOnSubscribe = new OnSubscribeMap<>(actions, countExtractor);
                    Observable counts = Observable.unsafeCreate(countOnSubscribe);
                    LikeCountFilter countFilter = new LikeCountFilter(tabView);
                    OnSubscribeFilter filteredOnSubscribe = new OnSubscribeFilter<>(counts, countFilter);
                    bindUntilRecycled(actionContext, dWe.of(Observable.unsafeCreate(filteredOnSubscribe))
                            .ˏ(new HolderIndexMapper(tabView)).ˏ(ResultMapper13.INSTANCE))
                            .ˊ(new BindResultCallback(tabView, padding), ErrorCallback3.INSTANCE);
                } else
                {
                    PutongAct context = (PutongAct) tabView.getContext();
                    Observable userObservable = PutongApp.userSession.eventBus.fetchUser(PutongApp.accountManager.getCurrentUserId());
                    ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
                    BehaviorSubject countSubject = notifyManager.countSubject;
                    SeeCountSnapshotMapper countMapper = SeeCountSnapshotMapper.INSTANCE;
                    OnSubscribeMap mappedOnSubscribe = new OnSubscribeMap<>(countSubject, countMapper);
                    bindUntilRecycled(context, dWe.ˊ(userObservable,
                            dWe.ॱ(Observable.unsafeCreate(mappedOnSubscribe), notifyManager.updates),
                            LikersPairCombiner.INSTANCE))
                            .ˊ(new LikersBindAction(tabView, padding), LikersErrorAction.INSTANCE);

                    PutongAct actionContext = (PutongAct) tabView.getContext();
                    UserSession userSession = PutongApp.userSession;
                    Observable actions = userSession.matchSubject.filter(new SessionFilter(userSession));
                    LikeCountExtractor countExtractor = LikeCountExtractor.INSTANCE;
                    OnSubscribeMap countOnSubscribe = new OnSubscribeMap<>(actions, countExtractor);
                    Observable counts = Observable.unsafeCreate(countOnSubscribe);
                    LikeCountFilter countFilter = new LikeCountFilter(tabView);
                    OnSubscribeFilter filteredOnSubscribe = new OnSubscribeFilter<>(counts, countFilter);
                    bindUntilRecycled(actionContext, dWe.of(Observable.unsafeCreate(filteredOnSubscribe))
                            .ˏ(new HolderIndexMapper(tabView)).ˏ(ResultMapper13.INSTANCE))
                            .ˊ(new BindResultCallback(tabView, padding), ErrorCallback3.INSTANCE);
                }

                // The tab's own click handler also receives this adapter; the avatar gets a
                // separate handler.
                tabView.setOnClickListener(new AvatarClickListener2(tabView, this));
                tabView.avatarView.setOnClickListener(new LikersClickListener(tabView));
            } else
            {
                MessageTabView tabView = (MessageTabView) itemView;
                // Copies the strip's current callback at bind time, so a later loadUsers call
                // reaches only cells bound after it.
                tabView.clickCallback = UserStripView.this.filter;
                tabView.conversation = conversation;
                if (UiExperiment.isSeeAndBoostMode() && !UiExperiment.isAnyNewUi())
                {
                    tabView.likeCountBadge.setVisibility(8);
                }
                // Fetches the conversation's other user and hands it to MatchBindAction for this
                // cell, bound with bindUntilRecycled against the cell's activity.
                bindUntilRecycled((PutongAct) tabView.getContext(),
                        PutongApp.userSession.eventBus.fetchUser(conversation.otherUser)).ॱˋ(new MatchBindAction(tabView));
            }
        }

        @Override
        public final View createItemView(ViewGroup viewGroup, int viewType)
        {
            // viewType is not used: the layout depends only on isAnyNewUi, and both layouts must
            // inflate a MessageTabView root for the casts in bindItemView.
            int layoutViewRes;
            if (UiExperiment.isAnyNewUi())
            {
                layoutViewRes = R.layout.item_email_likers;
            } else
            {
                layoutViewRes = R.layout.item_view_message_tab;
            }
            return LayoutInflater.from((PutongAct) UserStripView.this.getContext()).inflate(layoutViewRes, viewGroup, false);
        }

        // In see-and-boost mode the first position holds the likers header unless it is hidden.
        @Override
        public final int getItemViewType(int position)
        {
            if (UiExperiment.isSeeAndBoostMode() && !headerHidden && position == 0)
            {
                return 0;
            } else
            {
                return 1;
            }
        }

        @Override
        public final void onItemBound(int position)
        {
            // Every bind asks the prefetch helper to look around that position.
            loader.prefetchAround(position);
        }

        @Override
        public final int getCount()
        {
            // The header adds one row, so this condition has to match getItemViewType and
            // getUserAt or positions fall out of step.
            if (UiExperiment.isSeeAndBoostMode() && !headerHidden)
            {
                return items.size() + 1;
            } else
            {
                return items.size();
            }
        }

        public final Conversation getUserAt(int i)
        {
            // Example: 5 conversations with the header shown give 6 rows; index 0 returns null and
            // index 3 returns items.get(2). With the header hidden or the mode off, indexes map to
            // items directly; out-of-range ones throw from List.get.
            if (UiExperiment.isSeeAndBoostMode() && !headerHidden)
            {
                if (i == 0)
                {
                    return null;
                } else
                {
                    return items.get(i - 1);
                }
            } else
            {
                return items.get(i);
            }
        }

        @Override
        public final long getItemId(int position)
        {
            // The id is the position, so it follows the row slot rather than the conversation and
            // changes when the list shifts.
            return position;
        }
    }
}
