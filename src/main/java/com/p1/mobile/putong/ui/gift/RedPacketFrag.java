/*
 * Paged list of red packet entries in a two-column grid with full-width header rows. The
 * constructor subscribes to the store's ordered data source and to the first network state, then
 * requests the first page. updateList replaces the adapter's items and cursor with each emitted
 * pair, and the adapter requests the next page as binding nears the end. Static helpers, which
 * take the fragment as their first argument, handle navigation, the toolbar and errors, while the
 * adapter binds header counts and loads each entry's owner profile asynchronously.
 */
package com.p1.mobile.putong.ui.gift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.CollectionUtils;
import app.model.DateUtils2;
import app.model.SpanUtils;
import app.model.DefaultHolder;
import app.model.DimensionUtil;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.GiftConfig2;
import app.model.GridSpacingDecoration2;
import app.model.ItemData;
import app.model.LoadingView;
import app.model.NetworkUtil;
import app.model.OrderFilter;
import app.model.OrderedRecyclerView;
import app.model.Pair3;
import app.model.PutongApp;
import app.model.RedPacketChatClickConsumer;
import app.model.RedPacketCheckConsumer;
import app.model.RedPacketCountView;
import app.model.RedPacketErrorConsumer;
import app.model.RedPacketFragBundleConsumer;
import app.model.RedPacketFragCallbackConsumer;
import app.model.RedPacketItemBindConsumer;
import app.model.RedPacketItemHolderView;
import app.model.RedPacketMenuItemClickListener;
import app.model.RedPacketNetworkConsumer;
import app.model.RedPacketNetworkMapper;
import app.model.RedPacketProfileClickConsumer;
import app.model.RedPacketTimeoutConsumer;
import app.model.ToastUtil;
import app.model.UserProfile7;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import app.model.VoidCallback2;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;

public class RedPacketFrag extends PutongFrag {
    public LoadingView loadingView;
    public OrderedRecyclerView recyclerView;
    public EmoticonTextView emptyView;
    private RedPacketAdapter adapter;

    public RedPacketFrag() {
        // All wiring happens at construction; the streams are bound to the fragment through
        // ObservableSupplier and BindingOnSubscribe.
        subscribeBundle(new RedPacketFragBundleConsumer(this));
        Observable combined = PutongApp.userSession.redPacketStore.dataSource.lift(OrderFilter.getDefault());
        Observable listObservable = combined;
        ObservableSupplier boundList = new ObservableSupplier(this, listObservable);
        Observable.create(new BindingOnSubscribe(this, boundList)).subscribe(new RedPacketFragCallbackConsumer(this));
        Observable<NetworkInfo> networkInfo = NetworkUtil.networkInfoObservable();
        ObservableSupplier boundNetwork = new ObservableSupplier(this, networkInfo);
        // Only the first network state is taken, and it reaches RedPacketNetworkConsumer only if
        // RedPacketNetworkMapper accepts it.
        Observable limited = Observable.create(new BindingOnSubscribe(this, boundNetwork)).limit(1);
        OnSubscribeFilter connected = new OnSubscribeFilter<>(limited, RedPacketNetworkMapper.INSTANCE);
        Observable.unsafeCreate(connected).subscribe(RedPacketNetworkConsumer.INSTANCE);
        // A null cursor asks for the first page; later pages come from onItemBound using the
        // cursor stored by updateList.
        PutongApp.userSession.redPacketStore.fetchPage(null).subscribe(RedPacketTimeoutConsumer.INSTANCE, RedPacketErrorConsumer.INSTANCE);
    }

    /**
     * Shared by every instance: the elapsed-realtime millisecond time of the last click accepted
     * by checkDoubleClick, or 0 before any click.
     */
    private static long lastClickTime;

    public static boolean isDoubleClick() {
        return checkDoubleClick();
    }

    private static boolean checkDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // A click within 500 ms of the last accepted one counts as double and does not move
        // lastClickTime, so the window is measured from the accepted click. Clicks at 1000, 1300
        // and 1600 ms give false, true and false. The 0 check means the very first click is never
        // double.
        if (0 < lastClickTime && time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.redpacket, menu);
        // The help item gets its click listener, then the host toolbar is refreshed.
        menu.findItem(R.id.action_help).setOnMenuItemClickListener(new RedPacketMenuItemClickListener(this));
        getHostActivity().refreshToolbar();
    }

    private boolean openHelpPage(MenuItem menuItem) {
        // Opens the help web page with a localized title; returning true marks the menu click as
        // handled.
        getHostActivity().startActivity(WebViewAct.createIntent(
                getHostActivity(),
                getHostActivity().localize(getString(R.string.lucky_packet_help_title)),
                getHostActivity().getString(R.string.lucky_packet_help_url)
        ));
        return true;
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // The screen starts in the loading state, with the list and the empty view hidden until
        // updateList runs.
        ViewUtils.setViewVisibility(loadingView, true);
        ViewUtils.setViewVisibility(recyclerView, false);
        ViewUtils.setVisible(emptyView, false);
        adapter = new RedPacketAdapter(getHostActivity());
        GridLayoutManager manager = new GridLayoutManager(getHostActivity(), 2);
        // Header rows span the whole grid, items take one column
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // View type 0 is a header and spans both columns; every other type takes one
                // column.
                int dataType = adapter.getItemViewType(position);
                if (dataType == 0) {
                    return manager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        // The 10dp spacing over 2 columns uses the same span lookup, so headers are spaced as full
        // rows.
        recyclerView.addItemDecoration(new GridSpacingDecoration2(2, DisplayUtils.dpToPx(10.0F), false, manager.getSpanSizeLookup()), -1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.frag_redpacket, container, false);
        // Views are taken by child index, so frag_redpacket must keep the order loading view,
        // list, empty view.
        ViewGroup root = (ViewGroup) v;
        loadingView = (LoadingView) root.getChildAt(0);
        recyclerView = (OrderedRecyclerView) root.getChildAt(1);
        emptyView = (EmoticonTextView) root.getChildAt(2);
        return v;
    }

    public static void onEmptyEvent(DefaultHolder holder) {}

    public static void openProfile(RedPacketFrag redPacketFrag, UserProfile7 profile) {
        // Passes "lucky" as the source together with the flag from the profile's settings.
        redPacketFrag.startActivity(ProfileAct.intentFor(redPacketFrag.getHostActivity(), profile.id, "lucky", false, profile.settings.profileFlag));
    }

    public static void openChat(RedPacketFrag redPacketFrag, String userId) {
        Intent intent = MessagesAct.intentFor(redPacketFrag.getHostActivity(),
                userId, false, false, 12);
        redPacketFrag.startActivity(intent);
    }

    /**
     * Enables the options menu, sets the title and records the current elapsed time as the last
     * showing of this page.
     */
    public static void setupToolbar(RedPacketFrag redPacketFrag, Bundle bundle) {
        redPacketFrag.setHasOptionsMenu(true);
        redPacketFrag.getHostActivity().setTitle(redPacketFrag.getHostActivity().getString(R.string.lucky_packet_redpacket));
        GiftConfig2.getInstance().lastShowRedPacketPage.update(PutongApp.clock.getElapsedTime());
    }

    public static void updateList(RedPacketFrag redPacketFrag, Pair3 pair) {
        // pair.first is the full item list and pair.second the next-page cursor. A null or empty
        // list shows the empty view and hides the grid, and loading is hidden either way. Items
        // are replaced, not appended, and a null or empty cursor stops further paging.
        ViewUtils.setVisible(redPacketFrag.loadingView, false);
        ViewUtils.setVisible(redPacketFrag.emptyView, CollectionUtils.isNullOrEmpty((Collection) pair.first));
        ViewUtils.setVisible(redPacketFrag.recyclerView, !CollectionUtils.isNullOrEmpty((Collection) pair.first));
        RedPacketAdapter adapter = redPacketFrag.adapter;
        adapter.items.clear();
        if (pair.first != null) {
            adapter.items.addAll((Collection) pair.first);
        }
        adapter.nextCursor = (String) pair.second;
        adapter.notifyDataSetChanged();
    }

    public static Boolean isConnected(NetworkInfo networkInfo) {
        return networkInfo.isConnected();
    }

    public static void reloadOnNetwork(NetworkInfo networkInfo) {
        // Requests the first page again with a null cursor.
        PutongApp.userSession.redPacketStore.fetchPage(null);
    }

    public static void showLoadError(Throwable throwable) {
        ToastUtil.showErrorToast(R.string.alert_feed_load_list_error, true);
    }

    public static boolean onMenuItemClick(RedPacketFrag redPacketFrag, MenuItem menuItem) {
        return redPacketFrag.openHelpPage(menuItem);
    }

    /**
     * Adapter over items, each carrying its own dataType: 0 for header rows and 1 for red packet
     * entries. updateList sets nextCursor for paging.
     */
    public final class RedPacketAdapter extends ViewRecycleAdapter {
        public final RedPacketFrag fragment = RedPacketFrag.this;
        String nextCursor;
        List<ItemData> items = new ArrayList<>();
        private Context context;

        @Override
        public final void bindItemView(View view, Object data, int viewType, int position) {
            ItemData itemData = (ItemData) data;
            if (viewType == 0) {
                RedPacketCountView countView = (RedPacketCountView) view;
                // The header title joins the two localized count strings as "like | comment".
                String like = countView.getContext().getString(R.string.lucky_packet_guy_challenge_people_possession_multiple, String.valueOf(itemData.likeCount));
                String comment = countView.getContext().getString(R.string.lucky_packet_guy_challenge_people_participants_multiple, String.valueOf(itemData.commentCount));
                countView.titleView.setText(String.format("%s | %s", like, comment));

                // When both counts are equal, the subtitle shows the time formatted from
                // itemData.longitude; otherwise it shows the watching count with that number
                // highlighted.
                if (itemData.likeCount == itemData.commentCount) {
                    countView.subtitleView.setText(DateUtils2.formatTime(itemData.longitude));
                } else {
                    SpannableStringBuilder spannable = SpanUtils.highlight(
                            countView.getContext().getString(R.string.lucky_packet_people_guy_challenge_people_users_watching_multiple, String.valueOf(itemData.viewCount)),
                            CollectionUtils.singleArrayList(String.valueOf(itemData.viewCount)),
                            Color.parseColor("#e35943"), DimensionUtil.getDimensionPx(3));
                    countView.subtitleView.setText(spannable);
                }
            } else if (viewType == 1) {
                RedPacketItemHolderView itemHolderView = (RedPacketItemHolderView) view;
                RedPacketChatClickConsumer chatOnClick = new RedPacketChatClickConsumer(this);
                RedPacketProfileClickConsumer profileOnClick = new RedPacketProfileClickConsumer(this);
                // The owner profile loads asynchronously, arrives on the main thread and is tied
                // to this view's recycling. RedPacketItemBindConsumer, built with the chat and
                // profile click handlers, then fills the view.
                bindUntilRecycled((Act) itemHolderView.getContext(), PutongApp.userSession.sessionManager.loadItem(itemData.location.owner).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new RedPacketItemBindConsumer(itemHolderView, chatOnClick, profileOnClick));
                // The label and left icon are the same for every entry.
                itemHolderView.avatarView.setText(R.string.lucky_packet_guy_challenge_once_smashed_eggs);
                itemHolderView.avatarView.setCompoundDrawablesWithIntrinsicBounds(
                        ((Act) itemHolderView.getContext()).getResources().getDrawable(R.drawable.sticker_list_icon_present_normal),
                        null, null, null
                );
            }
        }

        RedPacketAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final View createItemView(ViewGroup parent, int type) {
            // Type 1 gets the entry layout; any other type, including 0, gets the header layout.
            if (type == 1) {
                return LayoutInflater.from(context).inflate(R.layout.frag_redpacket_item, parent, false);
            }
            return LayoutInflater.from(context).inflate(R.layout.frag_redpacket_item_header, parent, false);
        }

        public final void loadDetail(UserProfile7 user, VoidCallback2 callback) {
            // Only the first emission of the user's message stream is taken, and it goes with the
            // user and callback to RedPacketCheckConsumer.
            RedPacketFrag.this.adapter.bindUntilRecycled(RedPacketFrag.this.getHostActivity(), PutongApp.userSession.messageStore.getUserMessages(user.id))
                    .take(1).subscribe(new RedPacketCheckConsumer(user, callback));
        }

        @Override
        public final int getItemViewType(int position) {
            return items.get(position).dataType;
        }

        @Override
        public final void onItemBound(int positionInList) {
            // Prefetches once binding reaches the last five positions while a cursor remains. With
            // 20 items, positions 15 to 19 each call fetchPage with the same cursor until
            // updateList replaces it.
            if (positionInList >= items.size() - 5 && !TextUtils.isEmpty(nextCursor)) {
                PutongApp.userSession.redPacketStore.fetchPage(nextCursor);
            }
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }
    }
}
