/*
 * Shows a two-column grid of ranked gift senders and keeps it in step with the gift repository.
 * After inflation the first child becomes the title and the second the recycler. Then bind must be
 * called to attach the grid layout, spacing, adapter and subscriptions. For the given ranking, one
 * stream replaces the whole list. For the received ranking, one stream replaces the list and a
 * second stream of user ids marks a single row as given. RankAdapter draws each row, and its two
 * click handlers share the static click stamp kept by isDoubleClick, so repeat taps are dropped.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.ui.home.GiftRankingFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class GiftRankingView extends FrameLayout {
	/**
	 * Time of the last accepted click, in elapsedRealtime milliseconds. It is static, so every
	 * instance and both click handlers share it. Zero means no click has been accepted yet.
	 */
	private static long lastClickTime;
	/**
	 * Created in bind and null until then, so the static update helpers and stream subscribers
	 * must not run before bind.
	 */
	RankAdapter adapter;
	/**
	 * Set in bind. The click handlers reach its animController and host activity through
	 * RankAdapter.owner.
	 */
	GiftRankingFrag frag;
	public OrderedRecyclerView recyclerView;
	public EmoticonTextView titleView;

	public GiftRankingView(Context context) {
		super(context);
	}

	public GiftRankingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GiftRankingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Relies on the child order in the inflated layout: index 0 must be the title and index 1
		// the recycler, or these casts fail.
		this.titleView = (EmoticonTextView) this.getChildAt(0);
		this.recyclerView = (OrderedRecyclerView) this.getChildAt(1);
	}

	/**
	 * Wires the layout, adapter and data streams for one ranking direction. Calling it again adds
	 * another spacing decoration and new subscriptions on top of the earlier ones.
	 */
	public final void bind(GiftRankingFrag frag, GiftDirection rankType) {
		this.frag = frag;
		GridLayoutManager layoutManager = new GridLayoutManager(((Act) this.getContext()), 2);
		this.recyclerView.setLayoutManager(layoutManager);
		// Every position spans one of the two columns, so items fill the grid two per row. The
		// same lookup is handed to the spacing decoration so the gaps match the spans.
		GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
			@Override
			public final int getSpanSize(int position) {
				return 1;
			}
		};
		layoutManager.setSpanSizeLookup(spanSizeLookup);
		// Spacing is converted from dp, so the gaps scale with screen density.
		this.recyclerView.addItemDecoration(new GridSpacingDecoration(2, DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(7f), spanSizeLookup),
				-1);
		// The adapter keeps the direction, which decides how each row is drawn and how its taps
		// are handled.
		this.adapter = new RankAdapter(((Act) this.getContext()), rankType);
		this.recyclerView.setAdapter(this.adapter);
		switch (rankType) {
		case givenGift: {
			// BindingOnSubscribe ties the stream to the fragment. The following
			// distinct-until-changed step drops a list equal to the previous one, so the grid is
			// not redrawn for nothing.
			Observable givenRanking = Observable.create(new BindingOnSubscribe(frag, new ObservableSupplier(frag, PutongApp.userSession.giftRepository.givenGiftsSubject)));
			Observable.Operator operator = OperatorDistinctUntilChanged.instance();
			givenRanking.lift(operator)
					.subscribe(new RankListUpdater(this));
			break;
		}
		case receivedGift: {
			Observable receivedRanking = Observable.create(new BindingOnSubscribe(frag, new ObservableSupplier(frag, PutongApp.userSession.giftRepository.receivedGiftsSubject)));
			Observable.Operator operator = OperatorDistinctUntilChanged.instance();
			receivedRanking.lift(operator)
					.subscribe(new ListForwarder(this));
			// The received ranking also listens to a stream of user ids. Each new id is passed on
			// to mark that user's row, again skipping repeats.
			Observable sentUserIds = Observable.create(new BindingOnSubscribe(frag, new ObservableSupplier(frag, PutongApp.userSession.giftRepository.likedUserSubject)));
			Observable.Operator idOperator = OperatorDistinctUntilChanged.instance();
			sentUserIds.lift(idOperator)
					.subscribe(new StringForwarder(this));
			break;
		}
		// Any other direction gets the layout and the adapter but no data, so its grid stays
		// empty.
		default:
			break;
		}
	}

	// Treats a second click within 500 ms of the previous one as a double click.
	static boolean isDoubleClick() {
		long now = SystemClock.elapsedRealtime();
		// Example: with a last click at 10000 ms, a tap at 10300 counts as a double click, while a
		// tap at 10600 is accepted and becomes the new stamp.
		boolean doubleClick = GiftRankingView.lastClickTime > 0 && now - GiftRankingView.lastClickTime < 500 ? true
				: false;
		// Only accepted clicks move the stamp, so a burst of rapid taps is measured from the first
		// accepted one, not from the latest tap.
		if(!doubleClick) {
			GiftRankingView.lastClickTime = now;
		}

		return doubleClick;
	}

	/**
	 * Replaces the adapter contents wholesale and redraws every row. The elements are added into
	 * the adapter's own list, so later adds or removals on the passed list are not seen.
	 */
	static void showReceivedRanking(GiftRankingView view, List list) {
		RankAdapter rankAdapter = view.adapter;
		rankAdapter.items.clear();
		rankAdapter.items.addAll(list);
		rankAdapter.notifyDataSetChanged();
	}

	/**
	 * Delegates unchanged to showReceivedRanking.
	 */
	static void access$11500(GiftRankingView view, List list) {
		showReceivedRanking(view, list);
	}

	/**
	 * Delegates unchanged to markGiftGiven.
	 */
	static void access$12900(GiftRankingView view, String userId) {
		markGiftGiven(view, userId);
	}

	// Marks the gift of the given user as given and pending.
	static void markGiftGiven(GiftRankingView view, String userId) {
		RankAdapter rankAdapter = view.adapter;
		// Does a linear search for the first row whose sender owner equals userId;
		// TextUtils.equals treats two nulls as equal. The index ends at -1 when no row matches,
		// and then nothing changes.
		int index = 0;
		while (true) {
			if (index >= rankAdapter.items.size()) {
				index = -1;
				break;
			}
			if (TextUtils.equals(userId, rankAdapter.items.get(index).sender.owner)) {
				break;
			}
			index++;
		}
		if (index >= 0) {
			// Only the detail at index 1 changes, so the matched sender's giftDetails must hold at
			// least two entries. Only that row is redrawn.
			rankAdapter.items.get(index).sender.giftDetails.get(1).action = ShareState.given;
			rankAdapter.items.get(index).sender.giftDetails.get(1).status = OrderStatus2.pending;
			rankAdapter.notifyItemChanged(index);
		}
	}

	/**
	 * Holds the rows for one ranking direction in items. The update helpers replace or edit this
	 * list directly and then notify the adapter.
	 */
	final class RankAdapter extends ViewRecycleAdapter {
		private final Context context;
		final List<GiftPriceFormatter> items;
		final GiftDirection rankType;
		/**
		 * Outer view, used by the click handlers to reach its context and fragment.
		 */
		final GiftRankingView owner = GiftRankingView.this;

		RankAdapter(Context context, GiftDirection rankType) {
			super();
			this.items = new ArrayList<GiftPriceFormatter>();
			this.context = context;
			this.rankType = rankType;
		}

		@Override
		public final void bindItemView(View view, Object data, int viewType, int position) {
			final GiftPriceFormatter item = (GiftPriceFormatter) data;
			final ProfileCardView5 card = (ProfileCardView5) view;
			final GiftDirection type = this.rankType;
			final RankProfileAction profileAction = new RankProfileAction(this, view);
			final RankItemClickAction clickAction = new RankItemClickAction(this, item);
			// RankProfileAction reads entrance to pick the profile source label. The sender's
			// profile is then loaded through bindUntilRecycled, and CardBindCallback receives it
			// together with both click actions.
			card.entrance = type;

			(bindUntilRecycled(((Act) card.getContext()),
					PutongApp.userSession.feedRepository.loadItem(item.sender.owner))).subscribe(
					new CardBindCallback(card, type, item, clickAction, profileAction));
			// Received rows get a like button whose look depends on order state, a mini gift photo
			// and a red badge. Other rows get only a gold-coloured badge.
			if(type == GiftDirection.receivedGift) {
				final OrderStatus2 orderStatus = item.sender.giftDetails.get(1).status;
				FeedRepository feedRepository = PutongApp.userSession.feedRepository;
				String senderId = item.sender.owner;
				UserProfile7 sender = feedRepository.getProfile(senderId);
				// The card is marked expanded only when the sender profile is not empty and the
				// order at detail 1 is pending, user refunded, expired or system refunded. For
				// example, a pending order with a loaded profile sets expanded to true.
				// RankProfileAction later passes expanded to the profile screen.
				if(UserProfile7.isEmptyProfile(sender) || orderStatus != OrderStatus2.pending && orderStatus !=
						OrderStatus2.userRefunded && orderStatus != OrderStatus2.expired && orderStatus !=
						OrderStatus2.systemRefunded) {
					card.expanded = false;
					PutongApp.imageLoader.loadResource(card.likeButton, 2131231873, true);
				}
				else {
					card.expanded = true;
					PutongApp.imageLoader.loadResource(card.likeButton, 2131231874, true);
				}


				// The avatar comes from detail 0. When it is empty, the mini photo container is
				// hidden and no gift image is loaded.
				String avatarUrl = item.sender.giftDetails.get(0).avatarUrl;

				if(TextUtils.isEmpty(avatarUrl)) {
					ViewUtils.setVisible(card.miniPhotoContainer, false);
				}
				else {
					(bindUntilRecycled(((Act) card.getContext()), PutongApp.userSession.feedRepository.loadItem(avatarUrl))).subscribe(new CardPhotoBindCallback(card, profileAction));
					ViewUtils.setVisible(card.miniPhotoContainer, true);


					// The gift image is loaded only when a gift with a non-empty url is present.
					if(item.gift != null && !TextUtils.isEmpty(item.gift.url)) {
						PutongApp.imageLoader.loadImage(card.secondPhotoView, item.gift.url);
					}
				}

				// The amount is formatted by GiftPriceFormatter.formatPrice and followed by the
				// label from the gift settings.
				card.badgeView.setText(String.format(Locale.getDefault(), "%s币 | %s",
						GiftPriceFormatter.formatPrice(item.sender.amount), PutongApp.userSession.giftRepository.settings.getGivenLabel()));
				card.badgeView.setTextColor(Color.parseColor("#ff5e5e"));
				card.badgeView.setCompoundDrawablesWithIntrinsicBounds(
						((Act) card.getContext()).getResources().getDrawable(2131231875),
						null, null, null);
			}
			else {
				card.badgeView.setText(String.format(Locale.getDefault(), "%s | %s",
						GiftPriceFormatter.formatPrice(item.sender.amount), PutongApp.userSession.giftRepository.settings.getReceivedLabel()));
				card.badgeView.setTextColor(Color.parseColor("#e0a030"));
				card.badgeView.setCompoundDrawablesWithIntrinsicBounds(
						((Act) card.getContext()).getResources().getDrawable(2131232044),
						null, null, null);
			}

			// Shows the rank number. Ranks one to three also get a tag image, and every other rank
			// hides the tag, so a recycled card does not keep an old one.
			card.summaryView.setText(String.format("%s. ", Integer.valueOf(
					item.sender.rank)));
			if(item.sender.rank == 1) {
				card.tagView.setImageResource(2131231870);
				ViewUtils.setTagVisible(card.tagView, true);
			}
			else if(item.sender.rank == 2) {
				card.tagView.setImageResource(2131231871);
				ViewUtils.setTagVisible(card.tagView, true);
			}
			else if(item.sender.rank == 3) {
				card.tagView.setImageResource(2131231872);
				ViewUtils.setTagVisible(card.tagView, true);
			}
			else {
				ViewUtils.setTagVisible(card.tagView, false);
			}
		}

		@Override
		public final View createItemView(ViewGroup parent, int viewType) {
			// Inflates without attaching, because the recycler adds the item view itself.
			return LayoutInflater.from(this.context).inflate(
					2131427557, parent, false);
		}

		@Override
		public final int getCount() {
			return this.items.size();
		}

		@Override
		public final Object getItem(int index) {
			return this.items.get(index);
		}
	}


}
