/*
 * Screen that lists red packets in a two-column grid, where title rows span both columns and
 * record rows take one cell each. The instance initializer subscribes to packet updates from
 * redPacketService, reloads the list when the network reconnects and starts the first load.
 * Updates arrive through showPacketList, which swaps the adapter's items and its next-page cursor.
 * Each record row fetches its user and wires chat and profile buttons. Those buttons pass a shared
 * 500 ms repeat-click guard and check the user with userService, and only after that open the
 * messages or profile screen.
 */
package com.p1.mobile.putong.core.ui.gift;

import android.content.Context;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.GridLayoutManager;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.messages.MessagesAct;
import com.p1.mobile.putong.core.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.WebViewAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.PutongApp;
import com.p1.mobile.putong.R;
import l.SpanUtil;
import l.PacketListAction;
import l.RedPacketCreateAction;
import l.PacketLoadErrorAction;
import l.PacketLoadAction;
import l.NetworkConnectedFilter;
import app.model.NetworkChangeAction;
import l.ProfileClickAction;
import l.UserCheckAction;
import l.OpenMessagesAction;
import l.OpenProfileAction;
import l.ChatClickAction;
import l.RecordBindAction;
import l.RedPacketRecordView;
import l.RedPacketTitleView;
import l.RedPacketItem;
import l.RedPacketPrefs;
import app.model.GridSpacingDecoration;
import l.UserResult;
import app.model.UserProfile;
import app.model.LoadCallback;
import app.model.BaseListAdapter;
import l.StyleSpans;
import app.model.MediaRecyclerView;
import app.model.LoadingView;
import app.model.AlbumTitleView;
import app.model.ViewUtils;
import app.model.DisplayUtils;
import app.model.DateUtils2;
import app.model.CollectionUtils;
import app.model.CloseEvent;
import app.model.ToastUtil;
import app.model.NetworkMonitor;
import app.model.ErrorTrace;
import app.model.Action2;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeMap;
import rx.android.schedulers.AndroidSchedulers;
import app.model.ResultSubscriber;
public class RedPacketFrag extends PutongFrag {

    /**
     * These three views are taken by child position in createContentView and are switched between
     * the loading, list and empty states.
     */
    public MediaRecyclerView recyclerView;
    public LoadingView loadingView;
    public AlbumTitleView emptyView;

    /**
     * Static, so the click guard is shared by every instance and by both button kinds.
     */
    private static long lastClickTime;
    private RedPacketAdapter adapter;

    // Treats a click within 500 ms of the previous one as a repeat.
    private static boolean isRapidClick() {
        long time = SystemClock.elapsedRealtime();
        long timeD = time - lastClickTime;
        // A zero time counts as no earlier click. Example: clicks at 1000 and 1300 ms are 300
        // apart, and 300 < 500, so the second is a repeat. The stored time stays 1000, so a click
        // at 1600 ms is 600 apart, passes, and becomes the new mark.
        if (0 < lastClickTime && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.red_packet, menu);
        menu.findItem(R.id.menu_help)
                .setOnMenuItemClickListener(this::onHelpClicked);
        getAct().refreshOptionsMenu();
    }

    private boolean onHelpClicked(MenuItem item) {
        // Opens the help page in a web view, with the URL string first resolved through the host
        // activity.
        getAct().startActivity(WebViewAct.newIntent((Context) getAct(), getAct().resolveUrl(getString(R.string.red_packet_help_url)), getAct().getString(R.string.red_packet_help_title)));
        return true;
    }

    @Override
    public final void onInitContent(Bundle savedInstanceState) {
        super.onInitContent(savedInstanceState);
        // Starts in the loading state. The loader is shown, the list is invisible so it still
        // takes layout space, and the empty view stays gone until showPacketList decides.
        ViewUtils.showOrInvisible(loadingView, true);
        ViewUtils.showOrInvisible(recyclerView, false);
        ViewUtils.showOrGone(emptyView, false);
        adapter = new RedPacketAdapter(getAct());
        final GridLayoutManager layoutManager = new GridLayoutManager(getAct(), 2);
        final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // View type 0 is a title row and takes every column (2 here); any other type takes
                // one column, so records pair up under each title.
                return adapter.getItemViewType(position) == 0 ? layoutManager.mSpanCount : 1;
            }
        };
        layoutManager.mSpanSizeLookup = spanSizeLookup;
        recyclerView.setLayoutManager(layoutManager);
        // The decoration gets the same span lookup, so the 10 dp spacing follows full-width title
        // rows as well as single cells.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, DisplayUtils.dp(10.0F), false, spanSizeLookup));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.frag_red_packet, parent, false);
        ViewGroup rootView = (ViewGroup) contentView;
        // The layout's root must list the loader, the list and the empty view as its first three
        // children in this order, or these casts fail.
        loadingView = (LoadingView) rootView.getChildAt(0);
        recyclerView = (MediaRecyclerView) rootView.getChildAt(1);
        emptyView = (AlbumTitleView) rootView.getChildAt(2);
        return contentView;
    }

    {
        // Runs in the instance initializer, so the subscriptions below start when the fragment is
        // constructed, before any view exists.
        doOnCreate(new RedPacketCreateAction(this));
        // Packet list updates, delivered on the main thread.
        bindLifecycle(PutongApp.instance.redPacketService.packetUpdates.subscribeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ResultSubscriber(ErrorTrace.from(new Exception()), new PacketListAction(this)));
        // Reloads the list when the network comes back.
        Observable.unsafeCreate(new OnSubscribeMap<>(
                bindLifecycle(NetworkMonitor.observe()).skip(1), NetworkConnectedFilter.INSTANCE))
                .subscribe(new ResultSubscriber(ErrorTrace.from(new Exception()), NetworkChangeAction.INSTANCE));
        // Initial load with no cursor; failures are handled by PacketLoadErrorAction.
        PutongApp.instance.redPacketService.loadPackets(null)
                .subscribe(new ResultSubscriber(ErrorTrace.from(new Exception()), PacketLoadAction.INSTANCE, PacketLoadErrorAction.INSTANCE));
    }

    public final class RedPacketAdapter extends BaseListAdapter {
        private Context context;
        /**
         * Cursor for the next page; when it is empty or null, no more pages are requested.
         */
        String nextCursor;
        List<RedPacketItem> items = new ArrayList<>();

        RedPacketAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final View createItemView(ViewGroup parent, int type) {
            // Type 1 gets the record layout; every other type, including the title type 0, gets
            // the title layout.
            if (type == 1) {
                return LayoutInflater.from(context).inflate(R.layout.item_red_packet_record, parent, false);
            }
            return LayoutInflater.from(context).inflate(R.layout.item_red_packet_title, parent, false);
        }

        @Override
        public final void bindView(View view, Object o, int type, int position) {
            final RedPacketItem item = (RedPacketItem) o;
            if (type == 0) {
                RedPacketTitleView redPacketTitleHeaderView = (RedPacketTitleView) view;
                // The header text joins the total and received counts with a vertical bar.
                redPacketTitleHeaderView.countText.setText(String.format("%s | %s", redPacketTitleHeaderView.getContext().getString(R.string.red_packet_total, String.valueOf(item.totalCount)),
                        redPacketTitleHeaderView.getContext().getString(R.string.red_packet_received, String.valueOf(item.receivedCount))));
                // When every packet has been received, the header shows the formatted amount.
                // Otherwise it shows the remaining count, with that number highlighted in a fixed
                // colour and style.
                if (item.totalCount == item.receivedCount) {
                    redPacketTitleHeaderView.amountText.setText(DateUtils2.formatAmount(item.amount));
                } else {
                    SpannableStringBuilder ssb = SpanUtil.highlight(redPacketTitleHeaderView.getContext().getString(R.string.red_packet_remaining, String.valueOf(item.remainingCount)), CollectionUtils.listOf(String.valueOf(item.remainingCount)),
                            Color.parseColor("#e35943"),
                            StyleSpans.create(3));
                    redPacketTitleHeaderView.amountText.setText(ssb);
                }
            } else if (type == 1) {
                RedPacketRecordView redPacketRecord = (RedPacketRecordView) view;
                // New click actions are made on every bind, each tied to this adapter.
                ChatClickAction chatAction = new ChatClickAction(this);
                ProfileClickAction profileAction = new ProfileClickAction(this);

                // The record's user is fetched on each bind and bound to the row's activity, and
                // the result fills the row through RecordBindAction.
                bindToAct((Act) redPacketRecord.getContext(), PutongApp.instance.recordService.getRecordUser(item.record.id), true)
                        .subscribe(new ResultSubscriber(ErrorTrace.from(new Exception()), new RecordBindAction(redPacketRecord, chatAction, profileAction)));

                redPacketRecord.actionButton.setText(R.string.red_packet_action);
                redPacketRecord.actionButton.setCompoundDrawablesWithIntrinsicBounds(((Act) redPacketRecord.getContext()).getResources().getDrawable(R.drawable.red_packet_action_icon), null, null, null);
            }
        }

        @Override
        public final void loadMoreIfNeeded(int position) {
            // Example: with 20 items, binding position 15 or later (20 - 5) asks for the next
            // page, but only while nextCursor is non-empty.
            if (position >= items.size() - 5 && !TextUtils.isEmpty(nextCursor)) {
                PutongApp.instance.redPacketService.loadPackets(nextCursor);
            }
        }

        @Override
        public final int getItemViewType(int position) {
            // Each item carries its own view type, which also drives the span lookup.
            return items.get(position).type;
        }

        @Override
        public final int getDataCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }

        public static void onChatButtonClicked(RedPacketAdapter adapter, UserProfile redPacketData) {
            // A second tap within 500 ms of the last accepted one is ignored.
            if (isRapidClick()) {
                return;
            }
            PutongApp.tracker.track(false, "redpackets_list.chat_button.click", false);
            adapter.loadPacketDetail(redPacketData, new OpenMessagesAction(adapter, redPacketData));
        }

        public static void onProfileButtonClicked(RedPacketAdapter adapter, UserProfile redPacketData, View view) {
            if (isRapidClick()) {
                return;
            }
            PutongApp.tracker.track(false, "redpackets_list.profile_button.click", false);
            adapter.loadPacketDetail(redPacketData, new OpenProfileAction(adapter, redPacketData));
        }

        private void loadPacketDetail(UserProfile redPacketData, LoadCallback callback) {
            // take(1) uses only the first user result, so the check and the screen launch that
            // follows happen at most once per tap.
            outer().adapter.bindToAct(outer().getAct(), PutongApp.instance.userService.fetchUser(redPacketData.id), true)
                    .take(1)
                    .subscribe(new ResultSubscriber(ErrorTrace.from(new Exception()), new UserCheckAction(redPacketData, callback)));
        }

        public static void onSendCallback(UserProfile redPacketData, LoadCallback callback, UserResult response) {
            // A null response or an unavailable profile shows a short toast, and the callback is
            // not run.
            if (response == null || !UserProfile.isAvailable(redPacketData)) {
                ToastUtil.showShort(R.string.red_packet_user_unavailable);
            } else {
                callback.call();
            }
        }

        public static void openProfile(RedPacketAdapter adapter, UserProfile redPacketData) {
            // Opens the profile for this user with the "lucky" source tag and the profile's extra
            // value.
            adapter.outer().startActivity(ProfileAct.newIntent(adapter.outer().getAct(), redPacketData.id, "lucky", false, redPacketData.extra.value));
        }

        public static void openMessages(RedPacketAdapter adapter, UserProfile redPacketData) {
            adapter.outer().startActivity(MessagesAct.createIntentAt(adapter.outer().getAct(), redPacketData.id, false, false, 12));
        }

        /**
         * Gives the static helpers a way from an adapter back to its fragment.
         */
        private RedPacketFrag outer() {
            return RedPacketFrag.this;
        }
    }

    /**
     * Turns on the options menu, sets the title and records the current time as the last view of
     * the red packet list.
     */
    public static void initTitle(RedPacketFrag frag, Bundle savedInstanceState) {
        frag.setHasOptionsMenu(true);
        frag.getAct().setTitle(frag.getAct().getString(R.string.red_packet_title));
        RedPacketPrefs.get().lastViewTime.set(PutongApp.clock.now());
    }

    /**
     * action2.first holds the item collection and action2.second holds the next-page cursor. The
     * new list replaces the adapter's items rather than being appended, and an empty collection
     * shows the empty view and hides the list.
     */
    public static void showPacketList(RedPacketFrag frag, Action2 action2) {
        ViewUtils.showOrGone(frag.loadingView, false);
        ViewUtils.showOrGone(frag.emptyView, CollectionUtils.isEmpty((Collection) action2.first));
        ViewUtils.showOrGone(frag.recyclerView, !CollectionUtils.isEmpty((Collection) action2.first));
        RedPacketAdapter adapter = frag.adapter;
        adapter.items.clear();
        adapter.items.addAll((Collection) action2.first);
        adapter.nextCursor = (String) action2.second;
        adapter.notifyDataSetChanged();
    }

    public static Boolean isNetworkConnected(NetworkInfo networkInfo) {
        return networkInfo.isConnected();
    }

    public static void onNetworkChanged(NetworkInfo networkInfo) {
        // Reloads with a null cursor, the same as the first load, each time this handler fires.
        PutongApp.instance.redPacketService.loadPackets(null);
    }

    public static void onLoadError(Throwable e) {
        // Shows the load-failure message; the error itself is not inspected.
        ToastUtil.show(R.string.red_packet_load_failed, true);
    }

    public static void onEventReceived(CloseEvent e) {
    }
}
