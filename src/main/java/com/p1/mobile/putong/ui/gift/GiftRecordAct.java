/*
 * Lists gift records in one direction, received or given, chosen by the recordType read from the
 * launch intent. initPresenter subscribes to both the received and given cache subjects, each
 * through its own filter, into a GiftRecordLoader. setupView wires the list and asks giftData for
 * the first page of the chosen direction. bindData turns each delivered Triple of records,
 * profiles by user id and next-page cursor into GiftOrderItems, then fills RecordAdapter or shows
 * the empty state. Under the gift variant the adapter puts a summary header ahead of the records,
 * and it requests more as binding nears the end.
 */
package com.p1.mobile.putong.ui.gift;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.CardItemFunction;
import app.model.CollectionUtils;
import rx.subjects.BehaviorSubject;
import app.model.DateUtils2;
import app.model.EmoticonTextView;
import app.model.AbTestUtils;
import app.model.GiftConfig2;
import app.model.GiftDataAction;
import app.model.GiftOrderItem;
import app.model.GiftRecord3;
import app.model.GiftRecordBundleCallback;
import app.model.GiftRecordItemView;
import app.model.GiftRecordLoader;
import app.model.GiftRecordMapper;
import app.model.GiftRecordTransformer;
import app.model.GiftRecordView2;
import app.model.GiftType;
import app.model.GiftType2;
import app.model.ImageLoader;
import app.model.BackgroundOperator;
import app.model.LoadingView;
import app.model.OrderStatus2;
import app.model.OrderedRecyclerView;
import app.model.ProfileCallback2;
import app.model.PutongApp;
import app.model.RefreshCardCallback;
import app.model.DrawableLoader;
import app.model.ShareState;
import app.model.ToCardFunction;
import app.model.ToCardStateFunction;
import app.model.TrackingHook;
import app.model.MainThreadOperator;
import app.model.Triple;
import app.model.UserProfile7;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public class GiftRecordAct extends PutongAct implements TrackingHook {

    /**
     * Found by child position in onCreateView; shown when there are no records to list.
     */
    public LinearLayout emptyContainer;

    /**
     * Child 1 of emptyContainer; its text depends on recordType.
     */
    public EmoticonTextView tipView;

    public OrderedRecyclerView recordList;

    public LoadingView loadingView;

    /**
     * Null when the intent has no gift_action extra; setupView then loads nothing, and both type
     * checks return false.
     */
    private ShareState recordType;

    private RecordAdapter adapter;

    public static Intent createIntent(Act ctx, ShareState giftAction) {
        Intent intent = new Intent(ctx, GiftRecordAct.class);
        // Stores the constant's name; onActCreate parses it back with ShareState.valueOf, so the
        // two must agree.
        intent.putExtra("gift_action", giftAction.toString());
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        String action = this.getIntent().getStringExtra("gift_action");
        if (!TextUtils.isEmpty(action)) {
            this.recordType = ShareState.valueOf(action);
        }
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        this.subscribeBundleWithAction(new GiftRecordBundleCallback(this), Act.bundleAction);
        // receivedCache is a BehaviorSubject, so this subscriber gets the latest cached Triple at
        // once and later ones as they arrive.
        BehaviorSubject<Triple<List<GiftRecord3>, Map<String, UserProfile7>, String>> receivedGifts =
                PutongApp.userSession.giftData.receivedCache;
        Observable receivedObs = bindLifecycle(receivedGifts, true);
        // GiftRecordMapper decides which emissions reach the loader; the given stream below uses
        // GiftRecordTransformer in the same place.
        OnSubscribeFilter receivedFilter = new OnSubscribeFilter<>(receivedObs, new GiftRecordMapper(this));
        Observable.unsafeCreate(receivedFilter).subscribe(new GiftRecordLoader(this));

        BehaviorSubject<Triple<List<GiftRecord3>, Map<String, UserProfile7>, String>> givenGifts =
                PutongApp.userSession.giftData.givenCache;
        Observable givenObs = bindLifecycle(givenGifts, true);
        OnSubscribeFilter givenFilter = new OnSubscribeFilter<>(givenObs, new GiftRecordTransformer(this));
        Observable.unsafeCreate(givenFilter).subscribe(new GiftRecordLoader(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The lookups below rely on the layout's child order: root child 0 is the empty container
        // with the tip at its child 1, child 1 is the list and child 2 the loading view.
        // Reordering the layout makes these casts fail.
        View view = inflater.inflate(R.layout.gift_record, container, false);
        ViewGroup root = (ViewGroup) view;
        this.emptyContainer = (LinearLayout) root.getChildAt(0);
        this.tipView = (EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        this.recordList = (OrderedRecyclerView) root.getChildAt(1);
        this.loadingView = (LoadingView) root.getChildAt(2);
        return view;
    }

    public static void setupView(GiftRecordAct act, Bundle savedInstanceState) {
        // Any type other than given, null included, gets the received title.
        act.setTitle(ShareState.given == act.recordType ? R.string.giftmall_given_history
                : R.string.giftmall_received_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        act.recordList.setLayoutManager(layoutManager);

        // Created here; the non-empty branch of bindData dereferences act.adapter, so it needs
        // setupView to have run first.
        act.adapter = act.new RecordAdapter();
        act.recordList.setAdapter(act.adapter);

        // Stays visible until bindData hides it on the first delivery.
        act.loadingView.setVisibility(View.VISIBLE);

        if (act.recordType == ShareState.received) {
            act.tipView.setText(R.string.giftmall_record_tip);
            // Requests the first page for this direction; nothing is requested when recordType is
            // null.
            PutongApp.userSession.giftData.loadPage(ShareState.received);
        } else if (act.recordType == ShareState.given) {
            act.tipView.setText(R.string.giftmall_given_tip);
            PutongApp.userSession.giftData.loadPage(ShareState.given);
        }
    }

    /**
     * data.first is the record list, data.second maps user ids to profiles, and data.third is the
     * cursor of the next page.
     */
    public static void bindData(GiftRecordAct act, Triple<List<GiftRecord3>, Map<String, UserProfile7>, String> data) {
        List<GiftOrderItem> refreshedList = CollectionUtils.arrayListOf(new GiftOrderItem[0]);
        for (GiftRecord3 gift : data.first) {
            // The partner is the sender of a received gift and the receiver of a given one. A
            // partner with no profile in the map gives a null user. The adapter renders such a
            // row as an unknown user.
            UserProfile7 user = data.second.get((act.recordType == ShareState.given ? gift.receiver : gift.sender).id);
            GiftOrderItem item = new GiftOrderItem();
            item.user = user;
            item.gift = gift;
            refreshedList.add(item);
        }

        // Hidden on every delivery, including an empty one.
        act.loadingView.setVisibility(View.GONE);

        // The empty state shows only outside the gift variant; inside it the list stays up even
        // with no records, because the adapter still has its header row.
        if (!AbTestUtils.isGiftAnyVariant() && CollectionUtils.isNullOrEmpty(refreshedList)) {
            ViewUtils.showView(act.emptyContainer, true);
            ViewUtils.setVisible(act.recordList, false);
        } else {
            ViewUtils.showView(act.recordList, true);
            ViewUtils.setVisible(act.emptyContainer, false);

            RecordAdapter adapter = act.adapter;
            // Each delivery replaces the whole list rather than appending, so earlier pages stay
            // on screen only if the delivered Triple still contains them.
            adapter.items.clear();
            adapter.items.addAll(refreshedList);
            // A null or empty cursor stops onItemBound from requesting more pages.
            adapter.nextCursor = data.third;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An inner class so it can read the activity's recordType; row type 0 is the summary header
     * and type 1 is a gift record.
     */
    final class RecordAdapter extends ViewRecycleAdapter {

        List<GiftOrderItem> items = new ArrayList();
        String nextCursor;

        @Override
        public final void bindItemView(View convertView, Object item, int viewType, int position) {
            GiftOrderItem orderItem = (GiftOrderItem) item;
            // Header row: getItem returned null for it, so orderItem holds nothing in this branch.
            if (viewType == 0) {
                GiftRecordView2 view = (GiftRecordView2) convertView;
                Act act = GiftRecordAct.this;
                ShareState direction = GiftRecordAct.this.recordType;
                view.direction = direction;

                // Each header bind subscribes giftInfoSubject through BackgroundOperator,
                // bindLifecycle, ToCardStateFunction and MainThreadOperator, and ProfileCallback2
                // receives the result for the header view.
                Observable matchedUsers = PutongApp.userSession.giftData.giftInfoSubject;
                Observable usersLift = matchedUsers.lift(BackgroundOperator.instance());
                Observable usersStream = usersLift;
                Observable boundUsers = act.bindLifecycle(usersStream, true);
                OnSubscribeMap usersMap = new OnSubscribeMap<>(boundUsers, ToCardStateFunction.INSTANCE);
                Observable mappedUsers = Observable.unsafeCreate(usersMap);
                Observable mappedLift = mappedUsers.lift(MainThreadOperator.instance());
                mappedLift.subscribe(new ProfileCallback2(view));

                // The header also follows the cache for its direction: received records pass
                // ToCardFunction into RefreshCardCallback, and given records pass CardItemFunction
                // into GiftDataAction. A null direction subscribes to neither.
                if (direction == ShareState.received) {
                    BehaviorSubject<Triple<List<GiftRecord3>, Map<String, UserProfile7>, String>> receivedGifts =
                            PutongApp.userSession.giftData.receivedCache;
                    Observable boundGifts = act.bindLifecycle(receivedGifts, true);
                    OnSubscribeFilter giftsFilter = new OnSubscribeFilter<>(boundGifts, ToCardFunction.INSTANCE);
                    Observable filteredGifts = Observable.unsafeCreate(giftsFilter);
                    Observable giftsLift = filteredGifts.lift(MainThreadOperator.instance());
                    giftsLift.subscribe(new RefreshCardCallback(view));
                } else if (direction == ShareState.given) {
                    BehaviorSubject<Triple<List<GiftRecord3>, Map<String, UserProfile7>, String>> givenGifts =
                            PutongApp.userSession.giftData.givenCache;
                    Observable boundGifts = act.bindLifecycle(givenGifts, true);
                    OnSubscribeFilter giftsFilter = new OnSubscribeFilter<>(boundGifts, CardItemFunction.INSTANCE);
                    Observable filteredGifts = Observable.unsafeCreate(giftsFilter);
                    Observable giftsLift = filteredGifts.lift(MainThreadOperator.instance());
                    giftsLift.subscribe(new GiftDataAction(view));
                }

                GiftConfig2.getInstance();
                // Without a configured URL the avatar keeps whatever image it already had.
                if (!TextUtils.isEmpty(GiftConfig2.getGiftImageUrl())) {
                    ImageLoader imageLoader = PutongApp.imageLoader;
                    ZoomLayout avatar = view.avatar;
                    GiftConfig2.getInstance();
                    imageLoader.loadImage(avatar, GiftConfig2.getGiftImageUrl());
                }

                if (AbTestUtils.isGiftAnyVariant()) {
                    view.nameText.setText(R.string.gift_hint_text);
                } else if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
                    view.nameText.setText(R.string.giftmall_title);
                }

                // Received shows row1 with the round gift count and total score; given shows row2
                // with reward and flower counts.
                if (direction == ShareState.received) {
                    ViewUtils.setVisible(view.row1, true);
                    ViewUtils.setVisible(view.row2, false);
                    GiftConfig2.getInstance();
                    int countText = GiftConfig2.getRoundGiftCount();
                    view.incomeText
                            .setText(view.buildSpannedText(countText, R.string.giftmall_obtained));
                    GiftConfig2.getInstance();
                    view.showRmb(GiftConfig2.getTotalScore());
                } else if (direction == ShareState.given) {
                    ViewUtils.setVisible(view.row1, false);
                    ViewUtils.setVisible(view.row2, true);
                    GiftConfig2.getInstance();
                    int expense = GiftConfig2.getRewardCount();
                    view.expenseText
                            .setText(view.buildSpannedText(expense, R.string.giftmall_expense));
                    GiftConfig2.getInstance();
                    int count = GiftConfig2.getFlowerCount();
                    view.countText.setText(view.buildSpannedText(count, R.string.giftmall_given));
                }
                // Ends the header case; the code below binds a record row.
                return;
            }

            GiftRecordItemView itemView = (GiftRecordItemView) convertView;
            // The last row drops its footer divider at the end of this method.
            boolean isLastPosition = position == getCount() - 1;
            itemView.titleText.setText(
                    orderItem.user != null ? orderItem.user.name : itemView.getContext()
                            .getString(R.string.common_unknown_user));

            if (orderItem.user != null) {
                // Uses the largest size of the profile's first media entry.
                PutongApp.imageLoader.loadImage(itemView.avatarView,
                        orderItem.user.mediaList.get(0).getLargest().url);
            } else {
                ImageLoader imageLoader = PutongApp.imageLoader;
                DrawableLoader.loadResourceImage(itemView.avatarView,
                        R.drawable.default_avatar, true);
            }

            GiftRecord3 gift = new GiftRecord3();
            gift.total = orderItem.gift.total;
            gift.giftType = orderItem.gift.giftType;

            // The status area is chosen in order: an unknown user first, then a confirmed received
            // gift, then every other gift coloured by its status.
            if (orderItem.user == null) {
                ViewUtils.setVisible(itemView.giftIcon, false);
                ViewUtils.setVisible(itemView.footerLayout, true);
                itemView.priceText.setTextColor(itemView.getContext().getResources()
                        .getColor(R.color.UNKNOWN_USER));
                itemView.priceText
                        .setText(R.string.common_unknown_user);
            } else if (orderItem.gift.direction == ShareState.received
                    && orderItem.gift.status == OrderStatus2.confirmed) {
                GiftConfig2.getInstance();
                // With gifts enabled, the icon and a "+price" count replace the footer; otherwise
                // the footer shows the status text in the unknown-user colour.
                if (GiftConfig2.isGiftEnabled()) {
                    ViewUtils.setVisible(itemView.giftIcon, true);
                    ViewUtils.setVisible(itemView.footerLayout, false);
                    // Under the MultiGift4 variant, an amount of 0 hides the count and leaves the
                    // icon alone; other cases always show the count.
                    if (AbTestUtils.isMultiGift4Any()) {
                        if (orderItem.gift.amount > 0) {
                            ViewUtils.setVisible(itemView.countView, true);
                            itemView.countView.setText(
                                    String.format("+%s", orderItem.getPrice()));
                        } else {
                            ViewUtils.setVisible(itemView.countView, false);
                        }
                    } else {
                        ViewUtils.setVisible(itemView.countView, true);
                        itemView.countView.setText(String.format("+%s", orderItem.getPrice()));
                    }
                } else {
                    ViewUtils.setVisible(itemView.giftIcon, false);
                    ViewUtils.setVisible(itemView.footerLayout, true);
                    itemView.priceText.setTextColor(itemView.getContext().getResources()
                            .getColor(R.color.UNKNOWN_USER));
                    itemView.priceText
                            .setText(orderItem.getStatusText());
                }
            } else {
                ViewUtils.setVisible(itemView.giftIcon, false);
                ViewUtils.setVisible(itemView.footerLayout, true);
                // Confirmed and pending each get their own colour; any other status uses the
                // unknown-user colour.
                switch (orderItem.gift.status) {
                    case confirmed:
                        itemView.priceText.setTextColor(itemView.getContext().getResources()
                                .getColor(R.color.CONFIRMED_STATUS));
                        break;
                    case pending:
                        itemView.priceText.setTextColor(itemView.getContext().getResources()
                                .getColor(R.color.PENDING_STATUS));
                        break;
                    default:
                        itemView.priceText.setTextColor(itemView.getContext().getResources()
                                .getColor(R.color.UNKNOWN_USER));
                }
                itemView.priceText.setText(orderItem.getStatusText());
            }

            // The gift variant folds time, count and gift name into one sentence in timeText and
            // hides descriptionText; otherwise timeText shows just the time and bindDescription
            // fills descriptionText.
            if (AbTestUtils.isGiftAnyVariant()) {
                String itemCount = DateUtils2.formatTotal(orderItem.gift.total);
                String description = "";
                String giftName = "";

                // Only flower gifts get a name; other types leave the name empty in the sentence.
                if (GiftType2.flower.toString().equals(orderItem.gift.giftType)) {
                    GiftConfig2.getInstance();
                    giftName = GiftConfig2.getGiftDesc(GiftType.flower);
                }

                if (orderItem.gift.direction == ShareState.received) {
                    description = itemView.getContext().getString(R.string.showdingle_gift_received,
                            DateUtils2.formatTime(orderItem.gift.timestamp), itemCount, giftName);
                } else if (orderItem.gift.direction == ShareState.given) {
                    description = itemView.getContext().getString(R.string.showdingle_gift_given,
                            DateUtils2.formatTime(orderItem.gift.timestamp), itemCount, giftName);
                }

                SpannableString span = new SpannableString(description);
                // lastIndexOf takes the final match, so a count that also occurs in the earlier
                // time text is not coloured there. For "10:30 got 3" and count "3", indexOf gives
                // 3 but lastIndexOf gives 10, and the span covers 10 to 11.
                int start = description.lastIndexOf(itemCount);
                int end = start + itemCount.length();
                // start is -1 when the count is missing, including when direction matched neither
                // branch and description stayed empty; a match at index 0 is also left uncoloured.
                if (start > 0) {
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4d57")), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                itemView.timeText.setText(span);
                ViewUtils.setVisible(itemView.descriptionText, false);
            } else {
                itemView.timeText.setText(DateUtils2.formatTime(orderItem.gift.timestamp));
                ViewUtils.setVisible(itemView.descriptionText, true);
                itemView.bindDescription(orderItem);
            }

            // The footer divider shows between rows and is hidden only on the last one.
            ViewUtils.showView(itemView.footerView, !isLastPosition);
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return LayoutInflater.from(GiftRecordAct.this)
                        .inflate(R.layout.gift_record_header, parent, false);
            } else {
                return LayoutInflater.from(GiftRecordAct.this)
                        .inflate(R.layout.gift_record_item, parent, false);
            }
        }

        @Override
        public final void onItemBound(int position) {
            // With 20 rows, getCount() is 20, so binding any position from 15 to 19 asks for the
            // page after nextCursor. The count includes the header row under the gift variant.
            int lastItems = getCount() - 5;
            String cursor = this.nextCursor;
            if (position >= lastItems && !TextUtils.isEmpty(nextCursor)) {
                PutongApp.userSession.giftData.loadNextPage(recordType, cursor);
            }
        }

        @Override
        public final Object getItem(int position) {
            // Under the gift variant, position 0 is the header with no item, so record positions
            // shift down by one: position 3 reads items[2].
            if (AbTestUtils.isGiftAnyVariant()) {
                if (position == 0) {
                    return null;
                } else {
                    return this.items.get(position - 1);
                }
            } else {
                return this.items.get(position);
            }
        }

        @Override
        public final int getItemViewType(int position) {
            if (AbTestUtils.isGiftAnyVariant()) {
                if (position == 0) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 1;
            }
        }

        @Override
        public final int getCount() {
            // Adds one row for the header under the gift variant, so 0 records still give a count
            // of 1.
            return items.size() + (AbTestUtils.isGiftAnyVariant() ? 1 : 0);
        }
    }

    /**
     * Ignores data; recordType alone decides, and a null type makes both this and isGivenType
     * return false.
     */
    public static Boolean isReceivedType(GiftRecordAct ctx, Triple<List<GiftRecord3>, Map<String, UserProfile7>, String> data) {
        return ctx.recordType == ShareState.received;
    }

    public static Boolean isGivenType(GiftRecordAct ctx, Triple<List<GiftRecord3>, Map<String, UserProfile7>, String> data) {
        return ctx.recordType == ShareState.given;
    }
}
