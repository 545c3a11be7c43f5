/*
 * Shows the users who liked one moment, with the like count in a list header and one row per
 * liker. The moment id and owner travel as intent extras. The constructor binds the observable
 * built by createLikesRequest to a handler, and showLikes copies the moment's like count and liker
 * ids into the adapter. While hasMore is set, the adapter appends a footer row, and binding a row
 * near the end starts one fetchLikes request whose answer clears hasMore. onCreateView has to run
 * before initViews, because initViews uses the list, header and background views it stores.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.BaseListView;
import app.model.CollectionUtils;
import app.model.EmoticonTextView;
import app.model.IgnoreErrorHandler;
import app.model.ListAdapterBase;
import app.model.LikesBinder;
import app.model.LikesClickListener;
import app.model.LikesDetailHandler;
import app.model.LikesItemView;
import app.model.LikesRequestSource;
import app.model.Moment;
import app.model.PutongApp;
import app.model.ValueFormatter;
import app.model.ViewUtils;
import rx.Observable;

public class LikesDetailAct extends PutongAct {

    /**
     * Keys under which newIntent stores the extras and readExtras reads them back; both sides must
     * use the same constant.
     */
    public static String MOMENT_ID_EXTRA = "momentId";
    public static String MOMENT_OWNER_EXTRA = "momentOwner";

    private String momentId;
    private String momentOwner;

    public BaseListView listView;
    public LinearLayout headerView;
    public EmoticonTextView likeCountView;

    private View backgroundView;

    /**
     * Stays null until initViews creates it, so showLikes and the list callbacks depend on
     * initViews having run.
     */
    private LikesDetailAct.LikesAdapter adapter;

    public LikesDetailAct() {
        registerLifecycle(new LikesRequestSource(this), Act.EMPTY_CALLBACK);
        // createLikesRequest reads momentId inside the lambda it hands to onceCreated, not here;
        // at construction momentId is still null because readExtras has not run yet.
        bindObservable((rx.functions.Func0<Observable>) () -> createLikesRequest(this), true).subscribe(new LikesDetailHandler(this));
    }

    /**
     * Delegates to newIntent, as intent at the end of the class does; all three return the same
     * kind of intent.
     */
    public static Intent createIntent(Act context, String momentId, String momentOwner) {
        return newIntent(context, momentId, momentOwner);
    }

    public static Intent newIntent(Act context, String momentId, String momentOwner) {
        Intent intent = new Intent(context, LikesDetailAct.class);
        intent.putExtra(MOMENT_ID_EXTRA, momentId);
        intent.putExtra(MOMENT_OWNER_EXTRA, momentOwner);
        return intent;
    }

    @Override
    public final void readExtras(Bundle extras) {
        // Reads from the activity's own intent rather than the extras bundle passed in, so a
        // missing extra leaves the field null.
        this.momentId = this.getIntent().getStringExtra(MOMENT_ID_EXTRA);
        this.momentOwner = this.getIntent().getStringExtra(MOMENT_OWNER_EXTRA);
    }

    @Override
    public final List<Object> getPageParams() {
        return CollectionUtils.arrayListOf(new Object[]{"moment id", this.momentId, ValueFormatter.FAILING_FORMATTER});
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.likes_details, container, false);
        // The casts depend on the layout order: the list must be the root's first child, or this
        // throws ClassCastException.
        this.listView = (BaseListView) ((ViewGroup) view).getChildAt(0);
        View headerView = inflater.inflate(R.layout.likes_header, this.listView, false);
        this.headerView = (LinearLayout) headerView;
        ViewGroup frame = (ViewGroup) ((ViewGroup) headerView).getChildAt(0);
        // The count text is the second child of the header's first child; reordering likes_header
        // breaks this cast.
        this.likeCountView = (EmoticonTextView) frame.getChildAt(1);
        // Inflated only once and returned by the adapter for every footer row, so the list only
        // ever holds this single footer instance.
        this.backgroundView = inflater.inflate(R.layout.empty_background, this.listView, false);
        return view;
    }

    public static void initViews(LikesDetailAct context, Bundle savedInstanceState) {
        context.setTitle(R.string.Moment_LikeTitle);
        context.adapter = context.new LikesAdapter();
        // The header and footer are added before setAdapter, which older ListView versions
        // require. The header is added as not selectable.
        context.listView.addFooterView(LayoutInflater.from(context).inflate(
                R.layout.list_bottom_padding, context.listView, false));
        context.listView.addHeaderView(context.headerView, null, false);
        context.listView.setAdapter(context.adapter);
        context.listView.setRecyclerListener(context.adapter);
        context.backgroundView.setBackgroundColor(context.getResources().getColor(R.color.putong_background));
    }

    public static Observable createLikesRequest(LikesDetailAct _this) {
        return _this.onceCreated(() -> PutongApp.userSession.moments.observeMomentById(_this.momentId));
    }

    public static void showLikes(LikesDetailAct _this, Moment moment) {
        // Prefixing "" turns the count into text; passing the int alone would make setText treat
        // it as a string resource id.
        _this.likeCountView.setText("" + moment.likes.count);
        LikesDetailAct.LikesAdapter adapter = _this.adapter;
        // The adapter now holds the moment's own id list, not a copy; notifyDataSetChanged makes
        // the list re-query getCount and redraw.
        adapter.likes = moment.likes.ids;
        adapter.notifyDataSetChanged();
    }

    /**
     * Positions 0 to size-1 are likers and position size is the footer while hasMore is set; with
     * 3 likers, getCount is 4 and position 3 is type 1 with a null item.
     */
    public final class LikesAdapter extends ListAdapterBase {

        private int itemType = 0;
        private int footerType = 1;
        List<String> likes = new ArrayList<String>(0);
        private boolean hasMore = true;

        private LikesAdapter() {
        }

        @Override
        public final Object getItem(int i) {
            if (i == this.likes.size())
                return null;
            return this.likes.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return (long) i;
        }

        @Override
        public final int getItemViewType(int i) {
            // the position after the last liker holds the footer
            if (i == this.likes.size()) {
                return this.footerType;
            }
            return this.itemType;
        }

        @Override
        public final int getViewTypeCount() {
            return 2;
        }

        @Override
        public final int getCount() {
            if (this.hasMore) {
                return this.likes.size() + 1;
            }
            return this.likes.size();
        }

        @Override
        public final View newView(ViewGroup parent, int type) {
            if (type == this.itemType) {
                return LayoutInflater.from(LikesDetailAct.this).inflate(R.layout.likes_item, listView, false);
            }
            // Every footer request gets the same backgroundView, which is why the footer type is
            // never bound.
            return backgroundView;
        }

        @Override
        public final void bindView(View view, Object item, int type,
                                   int index) {
            final String likerId = (String) item;
            if (type == this.itemType) {
                final LikesItemView itemView = (LikesItemView) view;
                // The divider is hidden only under the final liker, e.g. index 4 of 5 likes.
                boolean lastLike = index == this.likes.size() - 1;
                itemView.likesLayout
                        .setOnClickListener(new LikesClickListener(itemView, likerId));
                ViewUtils.setViewVisible(itemView.divider, !lastLike);
                // Ties the user lookup to the row's activity lifecycle, and LikesBinder fills the
                // row when the user arrives.
                bindToLifecycle((Act) itemView.getContext(), PutongApp.userSession.sessionManager.getUser(likerId))
                        .subscribeNext(new LikesBinder(itemView));
            }
        }

        @Override
        public final void loadMoreIfNeeded(int index) {
            // Fetches when the bound row is within three of the end: with 20 likes, indexes 17
            // through 20 trigger it. Fetch errors are ignored. One request brings every liker,
            // so once it answers there is nothing more to fetch.
            if (this.hasMore && this.likes.size() - index < 4) {
                // The fetched users are discarded; only the arrival of the list matters, since it
                // switches hasMore off.
                PutongApp.userSession.momentService
                        .fetchLikes(momentOwner, momentId).toList().subscribe(users -> setHasMore(this, Boolean.FALSE), IgnoreErrorHandler.INSTANCE);
            }
        }

        /**
         * When hasMore is false, getCount drops by one, and the redraw removes the footer row.
         */
        public static void setHasMore(LikesDetailAct.LikesAdapter _this, Boolean hasMore) {
            _this.hasMore = hasMore;
            _this.likes = _this.likes;
            _this.notifyDataSetChanged();
        }

        public static void ignoreError(Throwable throwable) {
        }
    }

    public static Intent intent(Act context, String momentId, String momentOwner) {
        return createIntent(context, momentId, momentOwner);
    }
}
