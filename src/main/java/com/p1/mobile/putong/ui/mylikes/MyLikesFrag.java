/*
 * Shows the signed-in user's outgoing likes as a two-column grid with a full-width header and
 * footer, and locks or limits rows depending on which A/B group the user is in and whether they
 * are VIP. onFragViewCreated builds the adapter and scroll listener, then subscribes
 * lifecycle-bound Rx streams, and the static helpers that take the fragment as their first
 * argument hold the steps those streams run. Loaded pages flow into onLikesLoaded, which trims the
 * list for limited users and copies it into the adapter. Scroll positions go out through
 * scrollSubject, and the stored pageCursor decides whether another page can be fetched. The shared
 * state is the likers list, the loading flag, the cursor and per-account preferences.
 */
package com.p1.mobile.putong.ui.mylikes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.model.PutongApp;
import app.model.PopupDialogs;
import app.model.BadgeText;
import app.model.BooleanPreference;
import app.model.CircleView;
import app.model.ClickLayout;
import app.model.Colors;
import app.model.DataHub;
import app.model.DisplayUtils;
import app.model.AbTestUtils;
import app.model.Formats;
import app.model.FragEvent;
import app.model.FragTasks;
import app.model.Gender;
import app.model.ImageLoader;
import app.model.IntPref;
import app.model.LikeItemView;
import app.model.LikeRepo;
import app.model.LikeQuota;
import app.model.LikesResponse;
import app.model.NetImageView;
import app.model.NetworkUtil;
import app.model.PageCursor;
import app.model.VipLauncher;
import app.model.Dialog2;
import app.model.LikeQuotas;
import app.model.PublishStream;
import app.model.PurchaseDialog;
import app.model.VipHelper;
import app.model.Qt;
import app.model.Quota;
import app.model.RecyclerViewEx;
import app.model.SchedulerProvider;
import app.model.StringPreference;
import app.model.SwipeCardView2;
import app.model.ToastUtil;
import app.model.Triple;
import app.model.TypedAdapter;
import app.model.UserProfile7;
import app.model.ViewClicks;
import app.model.cDI;
import app.model.cDL;
import app.model.cDN;
import app.model.cDO;
import app.model.cDP;
import app.model.cDQ;
import app.model.cDR;
import app.model.cDS;
import app.model.cDT;
import app.model.cDU;
import app.model.cDV;
import app.model.cDW;
import app.model.cDX;
import app.model.cDY;
import app.model.cDZ;
import app.model.cEa;
import app.model.cEb;
import app.model.cEc;
import app.model.cEd;
import app.model.cEe;
import app.model.cEf;
import app.model.cEg;
import app.model.cEh;
import app.model.cEi;
import app.model.cEj;
import app.model.cEk;
import app.model.cEl;
import app.model.cEn;
import app.model.cEo;
import app.model.cEp;
import app.model.cEq;
import app.model.cEr;
import app.model.cEu;
import app.model.cEv;
import app.model.xm;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

/**
 * The fragment's likers list holds the last loaded page, while the adapter keeps its own separate
 * list that onLikesLoaded refills by copying.
 */
public class MyLikesFrag extends PutongFrag {

    /**
     * Inflated on its own in onCreateView and handed back by LikesAdapter.createView for the
     * header type; showSuperLikeDialog also reads its height.
     */
    private View headerView;
    public FrameLayout contentView;
    public RecyclerViewEx recyclerView;
    public LinearLayout emptyView;
    public ClickLayout seeButton;
    public NetImageView topAvatar;
    public CircleView avatarView;
    public BadgeText countText;
    private Dialog2 superLikeDialog;
    private GridLayoutManager layoutManager;
    private List<UserProfile7> likers;
    private LikesAdapter adapter;
    /**
     * The key includes the account id, so each account gets its own once-per-day flag; it is
     * cleared when the day changes and set after the super-like dialog shows.
     */
    private BooleanPreference popHasShown = new BooleanPreference("popHasShow" + PutongApp.account.userId(), false);
    /**
     * While true, requestLikers and requestVipLikers return at once, so scroll and button triggers
     * cannot stack a second purchase dialog.
     */
    private boolean loading = false;
    private String fromSource = "";
    private boolean pageShowLogged = false;
    private PublishStream<Integer> scrollSubject = PublishStream.create();
    /**
     * Taken from each likes response; saveCursor fetches another page only when this cursor and
     * its next field are both non-null.
     */
    private PageCursor pageCursor = null;
    /**
     * Holds the last day string written by Formats.DAY_FORMAT, which is compared against today in
     * onFragViewCreated.
     */
    private StringPreference showTime = new StringPreference("SHOW_TIME" + PutongApp.account.userId(), "");
    /**
     * Captured when the fragment is built and replaced by updateCurrentUser when the profile
     * stream emits, so VIP checks in the scroll listener follow the latest value.
     */
    private UserProfile7 currentUser = PutongApp.data.users.me();
    /**
     * Per-account count, default 4, used as a lock threshold: rows at adapter positions above it
     * are dimmed for limited users. Limited lists are also cut to this value plus 4, so the
     * default gives 8 likers, where positions 1 to 4 are open and 5 to 8 are locked.
     */
    public IntPref superLikeCount = new IntPref("enableSuperLikeCnt" + PutongApp.account.userId(), 4);

    public MyLikesFrag() {
        // Registers a create action in the constructor, before any lifecycle callback can run.
        addCreateAction(new cDI(this));
    }

    /**
     * Passes the entry source through arguments so it survives fragment recreation; onCreateFrag
     * reads it back.
     */
    public static MyLikesFrag newInstance(String from) {
        MyLikesFrag frag = new MyLikesFrag();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public final void onCreateFrag(Bundle savedInstanceState) {
        // fromSource is set before super.onCreateFrag, so the base create handling already sees
        // the source value.
        fromSource = getArguments().getString("from");
        super.onCreateFrag(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the adapter can later place it as row 0 of the
        // grid.
        headerView = LayoutInflater.from(act()).inflate(2130969113, container, false);
        View view = inflater.inflate(2130969112, container, false);
        contentView = (FrameLayout) view.findViewById(R.id.content);
        recyclerView = (RecyclerViewEx) view.findViewById(R.id.recyclerView);
        emptyView = (LinearLayout) view.findViewById(R.id.emptyView);
        // These widgets are found by child index, not by id. seeButton is the root's third child,
        // and the avatar, circle and badge are the first three children of its first child, so
        // reordering that layout breaks these casts.
        seeButton = (ClickLayout) ((ViewGroup) view).getChildAt(2);
        topAvatar = (NetImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(2)).getChildAt(0)).getChildAt(0);
        avatarView = (CircleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(2)).getChildAt(0)).getChildAt(1);
        countText = (BadgeText) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(2)).getChildAt(0)).getChildAt(2);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the super-like popup when the fragment stops, so it does not stay on a window
        // that is no longer visible.
        if (superLikeDialog != null) {
            superLikeDialog.dismiss();
        }
    }

    @Override
    public final void onFragViewCreated(Bundle savedInstanceState) {
        super.onFragViewCreated(savedInstanceState);
        // The adapter starts empty, and getCount returns 0 until onLikesLoaded supplies likers, so
        // not even the header row is drawn.
        adapter = new LikesAdapter(new ArrayList<>());
        layoutManager = new GridLayoutManager(getContext(), 2);
        // header and footer take the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // The header (position 0) and footer (last position) span both columns and each
                // liker takes one. With 3 likers, getCount is 5, so positions 0 and 4 are full
                // width and 1 to 3 share rows.
                return position == 0 || position == adapter.getCount() - 1
                        ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Today's date, from the app clock, is formatted with DAY_FORMAT. When it differs from the
        // stored day, the popup flag resets, so the super-like dialog can show again once on the
        // new day.
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(PutongApp.clock.now());
        String thisDay = Formats.DAY_FORMAT.format(new Date(ca.getTimeInMillis()));
        if (!thisDay.equals(showTime.get())) {
            popHasShown.set(false);
            showTime.set(thisDay);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView's idle state, so this check runs once a scroll settles
                // rather than on every frame.
                if (newState == 0) {
                    int pos = layoutManager.ˊᵔ();
                    int cnt = layoutManager.getItemCount();
                    // Fires only when the position from ˊᵔ() is the final adapter row and there
                    // are more than six rows (at least five likers). Limited users then get the
                    // matching purchase dialog with source "wantMore" instead of more data.
                    if (pos == cnt - 1 && MyLikesFrag.this.adapter.getCount() > 6) {
                        if (AbTestUtils.isLikersGroup() && VipHelper.isLikersEnabled()) {
                            MyLikesFrag.this.adapter.requestLikers("wantMore");
                        } else if (AbTestUtils.isVipGroup() && !currentUser.isVip()) {
                            MyLikesFrag.this.adapter.requestVipLikers("wantMore");
                        }
                    }
                }
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only unlimited users (free group, likers group without the feature, or VIP-group
                // members who are VIP) send downward scroll positions (dy > 0) into scrollSubject.
                // That subject is the paging source, so limited users never page further this way.
                if ((AbTestUtils.isFreeGroup()
                        || (AbTestUtils.isLikersGroup() && !VipHelper.isLikersEnabled())
                        || (AbTestUtils.isVipGroup() && currentUser.isVip()))
                        && dy > 0) {
                    int pos = layoutManager.ˊᴵ();
                    scrollSubject.onNext(pos);
                }
            }
        });

        // Bound through BindingOnSubscribe, so the load subscription follows this fragment's
        // lifecycle, with separate success and error subscribers.
        cDL loadAction = cDL.hII;
        Observable.create(new BindingOnSubscribe(this, loadAction)).subscribe(new cDX(this), new cEc(this));

        // Only non-VIP members of the VIP group watch their own profile, so that its changes pass
        // through the cEf mapping.
        if (AbTestUtils.isVipGroup() && !currentUser.isVip()) {
            Observable<UserProfile7> resultStream = PutongApp.data.users.observeUser(PutongApp.account.userId());
            Observable bound = Observable.create(new BindingOnSubscribe(this, new ObservableSupplier(this, resultStream)));
            Observable mapped = Observable.unsafeCreate(new OnSubscribeMap<>(bound, new cEf(this)));
            mapped.subscribeOn(SchedulerProvider.get())
                    .subscribe(cEe.hIM);
        }

        // Only the likers group with the feature enabled loads privilege quotas here, mapped
        // through cEg on the provider's scheduler.
        if (AbTestUtils.isLikersGroup() && VipHelper.isLikersEnabled()) {
            DataHub user = PutongApp.dataHub;
            Observable<LikeQuotas> resultStream = user.privilegeStore.load(new xm(user));
            Observable bound = Observable.create(new BindingOnSubscribe(this, new ObservableSupplier(this, resultStream)));
            Observable mapped = Observable.unsafeCreate(new OnSubscribeMap<>(bound, cEg.hIO));
            mapped.subscribeOn(SchedulerProvider.get())
                    .subscribe(cEd.hIR);
        }

        // The paging pipeline takes values from cEh and maps them through cEi before the cDQ
        // subscriber acts on them.
        Observable scrolls = Observable.create(new BindingOnSubscribe(this, new cEh(this)));
        Observable nearEnd = Observable.unsafeCreate(new OnSubscribeMap<>(scrolls, new cEi(this)));
        nearEnd.subscribeOn(SchedulerProvider.get())
                .subscribe(new cDQ(this), cDO.hIK);
    }

    public static Observable getLikesStream() {
        return PutongApp.data.users.myLikes;
    }

    /**
     * Row layout: position 0 is the header, positions 1 to n map to likers[pos - 1], and position
     * n + 1 is the footer. With no likers, the count is 0 and neither header nor footer appears.
     */
    public final class LikesAdapter extends TypedAdapter {

        List<UserProfile7> likers;
        private int TYPE_HEADER = 0;
        private int TYPE_FOOTER = 1;
        private int TYPE_ITEM = 2;

        private LikesAdapter(List<UserProfile7> likers) {
            this.likers = likers;
        }

        @Override
        public final Object getItem(int position) {
            // Header and footer positions yield UserProfile7.empty() instead of indexing the list,
            // which avoids an out-of-range index.
            return getLiker(position);
        }

        @Override
        public final void bindView(View view, Object data, int type, int position) {
            // Only item rows are bound; the header keeps its own content and the footer is static.
            UserProfile7 liker = (UserProfile7) data;
            if (type == TYPE_ITEM) {
                LikeItemView item = (LikeItemView) view;
                MyLikesFrag frag = MyLikesFrag.this;
                UserProfile7 user = getLiker(position);
                cEj bodyClick = new cEj(this, liker, position);
                // A profile with an empty id is skipped, so its row stays as inflated.
                if (!TextUtils.isEmpty(user.id)) {
                    item.setAlpha(1.0F);
                    // Info text joins age, formatted birthday, an optional work or education line
                    // and distance, using the ideographic comma U+3001 as separator.
                    String info = user.age + "\u3001" + Formats.formatBirthday(user.profile.birthday);
                    String extra = "";
                    // Work department wins when work is active and the department is non-empty.
                    // Otherwise an active education entry supplies the school, or the major if
                    // there is no school. Active work with an empty department falls through to
                    // education.
                    if (user.profile.work.active && !TextUtils.isEmpty(user.profile.work.department)) {
                        extra = user.profile.work.department;
                    } else if (user.profile.education.active) {
                        if (!TextUtils.isEmpty(user.profile.education.school)) {
                            extra = user.profile.education.school;
                        } else if (!TextUtils.isEmpty(user.profile.education.major)) {
                            extra = user.profile.education.major;
                        }
                    }
                    if (!TextUtils.isEmpty(extra)) {
                        info = info + "\u3001" + extra;
                    }
                    String distance = Formats.formatDistance(user.distance).toString();
                    // A distance equal to the zero-distance text is replaced by "1" plus a unit
                    // string, so the label never reads as zero.
                    if (distance.equals(Formats.distanceText(0, true))) {
                        distance = "1" + PutongApp.instance.getString(2131690636);
                    }
                    String text = !TextUtils.isEmpty(distance) ? info + "\u3001" + distance : info;
                    SpannableString string = new SpannableString(text);
                    ForegroundColorSpan ageSpan = new ForegroundColorSpan(Colors.parseColor("#d84d37"));
                    String age = String.valueOf(user.age);
                    // Spans are placed at the first indexOf match of each part. Age comes first in
                    // the text, so it matches at 0. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                    // inserted at either edge is not colored.
                    int ageStart = string.toString().indexOf(age);
                    string.setSpan(ageSpan, ageStart, age.length() + ageStart, 33);
                    ForegroundColorSpan birthdaySpan = new ForegroundColorSpan(Colors.parseColor("#14862d"));
                    String birthday = String.valueOf(Formats.formatBirthday(user.profile.birthday));
                    int birthdayStart = string.toString().indexOf(birthday);
                    string.setSpan(birthdaySpan, birthdayStart, birthday.length() + birthdayStart, 33);
                    if (!TextUtils.isEmpty(extra)) {
                        ForegroundColorSpan extraSpan = new ForegroundColorSpan(Colors.parseColor("#03aeff"));
                        int extraStart = string.toString().indexOf(extra);
                        string.setSpan(extraSpan, extraStart, extra.length() + extraStart, 33);
                    }
                    // Only the first media item is shown, requested at width 640 as JPEG; profiles
                    // without media keep whatever the avatar view already shows.
                    if (user.mediaList.size() > 0) {
                        PutongApp.images.load(item.avatar, user.mediaList.get(0).image().formatUrl(640, ".jpg"), false);
                    }
                    item.nameText.setText(user.name);
                    item.infoText.setText(string);
                    // items past the free count stay locked until purchase
                    if (AbTestUtils.isLikersGroup() && VipHelper.isLikersEnabled()
                            && position > ((Integer) MyLikesFrag.this.superLikeCount.get()).intValue()) {
                        item.likeButton.setVisibility(View.INVISIBLE);
                        item.avatar.setClickable(false);
                        item.setAlpha(0.5F);
                        item.setOnClickListener(new cEn(this));
                    } else if (AbTestUtils.isVipGroup() && !PutongApp.data.users.me().isVip()
                            && position > ((Integer) MyLikesFrag.this.superLikeCount.get()).intValue()) {
                        item.likeButton.setVisibility(View.INVISIBLE);
                        item.avatar.setClickable(false);
                        item.setAlpha(0.5F);
                        item.setOnClickListener(new cEr(this));
                    } else {
                        // Unlocked rows explicitly restore enabled state, full opacity and the
                        // like button, then attach the like and avatar handlers along with this
                        // row's position and user.
                        item.setEnabled(true);
                        item.setAlpha(1.0F);
                        item.likeButton.setVisibility(View.VISIBLE);
                        ViewClicks.set(item.likeButton, new cEu(item, this, position, user));
                        ViewClicks.set(item.avatar, new cEv(item, frag, user, bodyClick));
                    }
                }
            }
        }

        @Override
        public final View createView(ViewGroup parent, int type) {
            // The header always returns the single headerView instance, while footer and item
            // views are inflated fresh for each holder.
            if (type == TYPE_HEADER) {
                return headerView;
            } else if (type == TYPE_FOOTER) {
                return LayoutInflater.from(MyLikesFrag.this.act())
                        .inflate(2130969111, parent, false);
            } else {
                return LayoutInflater.from(MyLikesFrag.this.act())
                        .inflate(2130969114, parent, false);
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Holders are marked not recyclable, so the alpha, visibility and listeners set for
            // one row are not carried into another position.
            viewHolder.setIsRecyclable(false);
            super.onBindViewHolder(viewHolder, position);
        }

        @Override
        public final int getItemViewType(int position) {
            // The footer index is getCount() - 1. When the list is empty that is -1, which no real
            // position equals.
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position == (likers.size() > 0 ? likers.size() + 2 : 0) - 1) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

        /**
         * With 3 likers, position 1 maps to index 0, position 3 to index 2, and position 4 is the
         * footer and returns an empty profile.
         */
        public final UserProfile7 getLiker(int pos) {
            if (pos == 0 || pos == (likers.size() > 0 ? likers.size() + 2 : 0) - 1) {
                return UserProfile7.empty();
            } else {
                return likers.get(pos - 1);
            }
        }

        // likers plus header and footer
        @Override
        public final int getCount() {
            return likers.size() > 0 ? likers.size() + 2 : 0;
        }

        /**
         * Takes an adapter position and removes likers[pos - 1]. A full refresh follows the
         * removal so the footer position and the position-based lock thresholds are worked out
         * again for the shifted rows.
         */
        public final void removeItem(int pos) {
            likers.remove(pos - 1);
            notifyItemRemoved(pos);
            if (likers.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            }
        }

        /**
         * Sets loading and opens a non-closable purchase dialog for the see-likers privilege,
         * tagged with the calling source, and cEl is its callback.
         */
        public final void requestLikers(String source) {
            if (loading) {
                return;
            }

            loading = true;
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(MyLikesFrag.this.act());
            builder.type = VipHelper.PurchaseType.TYPE_GET_LIKERS;
            builder.source = VipHelper.Privilege.see_my_likes.name();
            builder.closable = false;
            builder.from = source;
            builder.callback = new cEl(this);
            builder.show();
        }

        /**
         * Same flow as requestLikers, but for the VIP purchase type and vip_my_likes privilege,
         * with cEk as callback.
         */
        public final void requestVipLikers(String source) {
            if (loading) {
                return;
            }

            loading = true;
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(MyLikesFrag.this.act());
            builder.type = VipHelper.PurchaseType.TYPE_GET_VIP;
            builder.source = VipHelper.Privilege.vip_my_likes.name();
            builder.closable = false;
            builder.from = source;
            builder.callback = new cEk(this);
            builder.show();
        }

        /**
         * Returns true only when a like request is actually sent. Checks run in order: a jailed
         * account opens the jailed screen, then a pending hidden-like popup takes precedence, then
         * like and super-like quotas decide.
         */
        public final boolean checkAndLike(UserProfile7 user, boolean superlike, String source) {
            LikeQuotas account = PutongApp.data.quota;
            LikeQuota like = account == null ? null : account.likes;
            UserProfile7 me = PutongApp.data.users.me();
            if (me.isJailed()) {
                JailedDialogLikeAct.start();
                adapter.notifyDataSetChanged();
                return false;
            }

            if (PopupDialogs.showHiddenLikeIfNeeded(MyLikesFrag.this.act(), new cEo(this))) {
                return false;
            }

            // A like may go ahead when quota is unknown, likes remain, the cooldown has passed, or
            // the user is VIP. Example: cooldownSeconds 3600, startTime T and now T + 3,600,001 ms
            // gives -1, so the cooldown has passed.
            if (like == null
                    || like.remaining != 0
                    || like.cooldownSeconds * 1000 + like.startTime - PutongApp.clock.now() <= 0L
                    || me.isVip()) {
                // A super like also needs min(remaining, limit - count) to be non-zero. With
                // remaining 2, limit 5 and count 5 the minimum is 0, so the flow falls through to
                // the store or VIP prompts.
                if (!superlike || account == null
                        || Math.min(account.superLikes.remaining,
                        account.superLikes.limit - account.superLikes.count) != 0) {
                    bindAct(MyLikesFrag.this.act(), PutongApp.data.likes.like(true, superlike,
                            null, user, null, null))
                            .subscribe(new cEq(this, superlike),
                                    cEp.hJa);
                    return true;
                }
                // Out of super likes: VIP users go to the super-like store and others to the VIP
                // purchase for super likes. Both paths read the first media image, so the liker
                // must have at least one.
                if (me.isVip()) {
                    VipHelper.showSuperLikeStore(MyLikesFrag.this.act(), user.mediaList.get(0).image().url);
                } else {
                    Act a = MyLikesFrag.this.act();
                    VipHelper.PurchaseType from = VipHelper.defaultType();
                    VipHelper.Privilege target = VipHelper.Privilege.vip_super_like;
                    VipHelper.setAvatar(target, user.mediaList.get(0).image().url);
                    VipLauncher.launch(a, from, target,
                            false, source);
                }
                return false;
            } else {
                Act a = MyLikesFrag.this.act();
                VipHelper.PurchaseType from = VipHelper.defaultType();
                VipHelper.Privilege target = VipHelper.Privilege.vip_unlimited_likes;
                VipHelper.setAvatar(target, user.mediaList.get(0).image().url);
                VipLauncher.launch(a, from, target,
                        false, source);
                return false;
            }
        }

        /**
         * True for the likers group with the feature on, or for non-VIP members of the VIP group.
         * These are the same cases that trim the list and lock rows.
         */
        public static boolean isLimited() {
            return (AbTestUtils.isLikersGroup() && VipHelper.isLikersEnabled())
                    || (AbTestUtils.isVipGroup() && !PutongApp.data.users.me().isVip());
        }
    }

    public static void setupPage(MyLikesFrag frag, Bundle state) {
        // Sets the title, starts with an empty list so onLoadError can test its size, and asks the
        // like repository to refresh before the streams are subscribed.
        frag.act().setTitle("我喜欢的人");
        frag.likers = new ArrayList<>();
        PutongApp.data.likes.refresh();
        // A 4dp padding is computed once and handed to the subscriber together with the fragment.
        final int padding = DisplayUtils.dp(4);
        Observable.create(new BindingOnSubscribe(frag, cDN.hIL)).subscribe(new cDR(frag, padding), cDP.hIJ);
        frag.seeButton.setOnClickListener(new cDU(frag));

        // Runs cEb 250 ms later through FragTasks, tied to this fragment.
        FragTasks.postDelayed(frag, new cEb(frag), 250);
        // The entry event is tracked only when a non-empty source was passed to newInstance.
        if (!TextUtils.isEmpty(frag.fromSource)) {
            PutongApp.tracker.track("whom_i_like.enter.click", "showFrom",
                    frag.fromSource, "group_name", AbTestUtils.groupName());
        }
    }

    /**
     * Handles one likes response. It hides the loading indicator, logs the page-show event once
     * per fragment instance, stores the cursor, and then fills the adapter or shows the empty
     * view.
     */
    public static void onLikesLoaded(MyLikesFrag frag, LikesResponse resp) {
        if (frag.act() != null) {
            frag.act().hideLoading();
        }

        if (resp != null) {
            if (!frag.pageShowLogged) {
                frag.pageShowLogged = true;
                PutongApp.tracker.trackEvent(true, "whom_i_like_page.show", false,
                        "group_name", AbTestUtils.groupName());
            }

            frag.pageCursor = resp.paging.cursor;
            frag.likers = resp.items;

            if (LikesAdapter.isLimited()) {
                // Limited users keep at most superLikeCount + 4 items. With the default 4 and 20
                // items loaded that is 8, and with 3 loaded it stays 3. subList is a view, but its
                // contents are copied into the adapter's own list below.
                frag.likers = frag.likers.subList(0,
                        Math.min(((Integer) frag.superLikeCount.get()).intValue() + 4, frag.likers.size()));
            }

            if (frag.likers.size() == 0) {
                frag.emptyView.setVisibility(View.VISIBLE);
                frag.contentView.setVisibility(View.GONE);
            } else {
                frag.emptyView.setVisibility(View.GONE);
                frag.contentView.setVisibility(View.VISIBLE);
                LikesAdapter adapter = frag.adapter;
                adapter.likers.clear();
                adapter.likers.addAll(frag.likers);
                adapter.notifyDataSetChanged();
                // The 500 ms follow-up task is scheduled unless the user is limited with a
                // superLikeCount below 1.
                if (!LikesAdapter.isLimited()
                        || ((Integer) frag.superLikeCount.get()).intValue() >= 1) {
                    FragTasks.postDelayed(frag, new cEa(frag),
                            500);
                }
            }
        } else {
            // A null response is treated like an empty result.
            frag.emptyView.setVisibility(View.VISIBLE);
            frag.contentView.setVisibility(View.GONE);
        }

    }

    /**
     * Requests the next page only when the flag is true and the cursor points to a next page.
     */
    public static void saveCursor(MyLikesFrag frag, Boolean orElse) {
        if (orElse) {
            if (frag.pageCursor != null && frag.pageCursor.next != null) {
                PutongApp.data.users.loadLikes(frag.pageCursor);
            }
        }
    }

    /**
     * Swallows the error so a failed subscription does not reach the default Rx error handler.
     */
    public static void ignoreSubscribeError(Throwable error) {
    }

    public static void ignoreLoadError(Throwable error) {
    }

    /**
     * After a failed load, the loading indicator is hidden, and the empty view replaces the
     * content only if nothing has been loaded yet, so rows already shown stay visible.
     */
    public static void onLoadError(MyLikesFrag frag, Throwable error) {
        if (frag.act() != null) {
            frag.act().hideLoading();
        }
        if (frag.likers.size() == 0) {
            frag.emptyView.setVisibility(View.VISIBLE);
            frag.contentView.setVisibility(View.GONE);
        }
    }

    public static Observable combineLikesStreams() {
        Observable stream1 = PutongApp.data.users
                .observeUser(PutongApp.account.userId());

        LikeRepo likerManager = PutongApp.data.likes;

        // Like info combines the mapped likeInfo stream with likeInfoUpdates, so either one can
        // drive a new value.
        Observable stream2 = Observable
                .merge(Observable.unsafeCreate(new OnSubscribeMap<>(likerManager.likeInfo, Qt.dDD)),
                        likerManager.likeInfoUpdates);

        DataHub data = PutongApp.dataHub;
        // Privilege quotas are mapped through cDZ and subscribed on the provider's scheduler.
        Observable privileges = data.privilegeStore.load(new xm(data));
        Observable quotas = Observable.unsafeCreate(new OnSubscribeMap<>(privileges, cDZ.hIQ));
        Observable stream3 = quotas.subscribeOn(SchedulerProvider.get());

        // The order of the sources must match the casts in updateTopAvatar: first User, second
        // LikeInfo, third Quota.
        return Observable.combineLatest(stream1, stream2, stream3, cDY.hIP);
    }

    /**
     * Stores the newest profile for the scroll listener's VIP checks and returns that user's VIP
     * flag to the stream.
     */
    public static Boolean updateCurrentUser(MyLikesFrag frag, UserProfile7 user) {
        frag.currentUser = user;
        return user.isVip();
    }

    /**
     * A null cursor loads from the first page.
     */
    public static void reloadLikes(Boolean reload) {
        if (reload) {
            PutongApp.data.users.loadLikes(null);
        }
    }

    /**
     * A null quota counts as having no see-likers allowance.
     */
    public static Boolean hasLikes(LikeQuotas account) {
        return account != null && account.seeLikers.remaining > 0;
    }

    /**
     * Refreshes the like repository and reloads likes from the first page when the flag is true.
     */
    public static void refreshAll(Boolean refresh) {
        if (refresh) {
            PutongApp.data.likes.refresh();
            PutongApp.data.users.loadLikes(null);
        }
    }

    public static Observable getScrollSubject(MyLikesFrag frag) {
        return frag.scrollSubject;
    }

    /**
     * Matches only positions count - 6 and count - 7. With 20 likers the count is 22, so 16 or 15
     * match, and a fling that skips both positions does not trigger.
     */
    public static Boolean isNearEnd(MyLikesFrag frag, Integer position) {
        int count = frag.adapter.getCount();
        return position == count - 6 || position == count - 7;
    }

    /**
     * The casts depend on the source order in combineLikesStreams. Background, padding and the
     * circle are reset first, so each branch starts from a blank avatar whatever the previous
     * emission drew.
     */
    public static void updateTopAvatar(MyLikesFrag frag, int padding, Triple likerInfo) {
        UserProfile7 me = (UserProfile7) likerInfo.first;
        LikeRepo.LikeInfo likeInfo = (LikeRepo.LikeInfo) likerInfo.second;
        int likers = likeInfo.likeCount;
        UserProfile7 liker = likeInfo.likers.isEmpty() ? null : likeInfo.likers.get(0);
        Quota account = (Quota) likerInfo.third;

        frag.topAvatar.setBackgroundResource(0);
        frag.topAvatar.setPadding(0, 0, 0, 0);
        frag.avatarView.setVisibility(View.INVISIBLE);

        // With see-likers quota remaining, the badge is hidden. The newest liker's photo is shown
        // at 42dp with padding and circle, or a fixed image if there is no liker.
        if (account.remaining > 0) {
            frag.countText.setVisibility(View.INVISIBLE);
            frag.countText.setText(null);
            if (likers == 0 || liker == null) {
                frag.topAvatar.setBackgroundResource(0);
                frag.topAvatar.setPadding(0, 0, 0, 0);
                ImageLoader.setImage(frag.topAvatar, 2130839292);
                frag.avatarView.setVisibility(View.INVISIBLE);
            } else {
                frag.topAvatar.setBackgroundResource(2130839281);
                frag.topAvatar.setPadding(padding, padding, padding, padding);
                PutongApp.images
                        .load(frag.topAvatar,
                                liker.mediaList.get(0)
                                        .image()
                                        .sizedUrl(DisplayUtils.dp(42)),
                                true);
                frag.avatarView.setVisibility(View.VISIBLE);
            }
        } else {
            // Without quota, a gender-based placeholder is shown with the circle, and the badge
            // shows the formatted like count unless that count is 0.
            frag.topAvatar.setBackgroundResource(2130839281);
            frag.topAvatar.setPadding(padding, padding, padding, padding);
            NetImageView image = frag.topAvatar;
            int resId = me.gender == Gender.female ? 2130839279 : 2130839278;
            ImageLoader.setImage(image, resId);
            frag.avatarView.setVisibility(View.VISIBLE);

            if (likers == 0) {
                frag.countText.setText(null);
                frag.countText.setVisibility(View.INVISIBLE);
            } else {
                frag.countText.setText(Formats.formatCount(likers));
                frag.countText.setVisibility(View.VISIBLE);
            }
        }
        // The circle is reset to 25dp square with no border, whichever branch ran.
        frag.avatarView.setBordersize(0f);
        frag.avatarView.setEmpty(true);
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) frag.avatarView.getLayoutParams();
        params.width = DisplayUtils.dp(25);
        params.height = DisplayUtils.dp(25);
        frag.avatarView.setLayoutParams(params);
        frag.avatarView.setBackgroundResource(2130839277);
    }

    /**
     * Unknown quota shows a toast, with different text for offline and online. Otherwise,
     * remaining see-likers quota opens LikersAct and no quota opens the purchase dialog with
     * source "bottomSee".
     */
    public static void onSeePurchaseClick(MyLikesFrag frag, View view) {
        PutongApp.tracker.trackEvent(true, "see_purchase_button.click", false, "showFrom",
                "ilikeList", "group_name", AbTestUtils.groupName());
        LikeQuotas account = PutongApp.data.quota;
        if (account == null) {
            if (!NetworkUtil.isConnected(PutongApp.instance)) {
                ToastUtil.show(2131690158, true);
            } else {
                ToastUtil.showText(2131690159);
            }
            return;
        }

        if (account.seeLikers.remaining > 0) {
            frag.act().startActivity(new Intent(frag.act(), LikersAct.class));
        } else {
            frag.adapter.requestLikers("bottomSee");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 18 reacts only to right, left or up swipe results. The matching first lifecycle
        // event accepted by the cDV filter is taken once, then cDW handles it with the result
        // code.
        if (requestCode == 18) {
            if (resultCode == SwipeCardView2.Direction.RIGHT.value
                    || resultCode == SwipeCardView2.Direction.LEFT.value
                    || resultCode == SwipeCardView2.Direction.UP.value) {
                Observable events = lifecycle();
                Observable.unsafeCreate(new OnSubscribeFilter<>(events, cDV.hIN))
                        .take(1).subscribe(new cDW(this, resultCode));
            }
        } else if (requestCode == 19) {
            // Request 19 acts only on RESULT_OK (-1) and passes the picked media paths on to
            // PopupDialogs.loadProfileMatches.
            if (resultCode == -1) {
                ArrayList paths = (ArrayList) data
                        .getSerializableExtra(MediaPickerAct.EXTRA_MEDIAS);
                PopupDialogs.loadProfileMatches(act(), paths);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Matches only the RESUME event.
     */
    public static Boolean isSuperLikeAction(FragEvent action) {
        return action == FragEvent.RESUME;
    }

    /**
     * Only an up swipe, with both a helper and a selected user set, triggers a super like from the
     * profile page.
     */
    public static void onReturnFromProfile(MyLikesFrag frag, int resultCode, FragEvent event) {
        if (resultCode == SwipeCardView2.Direction.UP.value && frag.superLikeHelper != null && frag.selectedUser != null) {
            frag.superLikeHelper.superLike(frag.adapter, new cDT(frag), frag.selectedUser, "profilePage");
        }
    }

    /**
     * selectedPosition is an adapter position, so removeItem maps it back to
     * likers[selectedPosition - 1].
     */
    public static void removeSelected(MyLikesFrag frag) {
        frag.adapter.removeItem(frag.selectedPosition);
    }

    /**
     * A null quota yields a new default Quota, so callers need no null check.
     */
    public static Quota getSeeLikersQuota(LikeQuotas account) {
        return account == null ? new Quota() : account.seeLikers;
    }

    /**
     * Shows the super-like popup at most once per day per account, and returns early if there is
     * no context or window manager.
     */
    public static void showSuperLikeDialog(MyLikesFrag frag) {
        if ((Boolean) frag.popHasShown.get() || frag.getContext() == null) {
            return;
        }
        WindowManager wm = (WindowManager) frag.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        final int width = wm.getDefaultDisplay().getWidth();
        // The vertical offset is the header height plus half of (screen width - 30dp). For
        // example, a 1080px width, 30dp = 90px and a 300px header give 300 + 495 = 795.
        final int yOffset = frag.headerView.getHeight() + (width - DisplayUtils.dp(30)) / 2;

        Dialog2.Builder builder = new Dialog2.Builder(frag.getContext());
        builder.params.layoutRes = 2130969115;
        builder.params.content = null;
        Dialog2.setCancelable(builder.params, false);
        frag.superLikeDialog = builder.build();

        Dialog2 dialog = frag.superLikeDialog;
        if (dialog.popup != null) {
            // Gravity 49 is TOP | CENTER_HORIZONTAL, and the x offset moves the popup 31dp to the
            // left.
            dialog.popup.showAtLocation(frag.recyclerView, 49, -DisplayUtils.dp(31), yOffset);
        }
        PutongApp.tracker.trackEvent(true, "superlike_dialog.show", false, "showFrom", "ilikeList", "group_name", AbTestUtils.groupName());
        // The popup is dismissed automatically by cDS after 2500 ms, and the daily flag is set
        // even if no popup window was shown.
        FragTasks.postDelayed(frag, new cDS(frag.superLikeDialog),
                2500);
        frag.popHasShown.set(true);
    }

    /**
     * Shows a tip when an activity is attached, then reloads likes from the first page.
     */
    public static void clearLikesAndToast(MyLikesFrag frag) {
        if (frag.act() != null) {
            frag.act().showTip(2131690211, false);
        }
        PutongApp.data.users.loadLikes(null);
    }

    /**
     * Read by onReturnFromProfile and removeSelected for the super-like and removal flows after
     * returning from a profile.
     */
    private LikeItemView superLikeHelper = null;
    private UserProfile7 selectedUser = null;
    private int selectedPosition = 0;
}
