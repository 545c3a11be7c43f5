/*
 * Shows a two-column grid of users who can be superliked. The grid is filled from the app-wide
 * pending superlikeable list when the screen reaches the LOADED state, and that pending list is
 * cleared when the screen reaches EMPTY. A tap on superlike sends the request through the likes
 * service unless ensureLoggedIn stops it. A matched result opens the match screen and finishes
 * this screen after 750 ms; any other result is written back into the adapter so the cell shows
 * its superliked state. Both paths remove the user from the likes service and log an analytics
 * event whose page depends on the from value.
 */
package com.p1.mobile.putong.core.ui.growth.superlikeable;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.match.MatchAct;
import com.p1.mobile.putong.core.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import l.ActResult;
import l.ActState;
import l.AnalyticsHub;
import app.model.AnalyticsLogger;
import app.model.PutongApp;
import app.model.CollectionUtils;
import app.model.ColorUtils;
import app.model.DeviceUtils;
import app.model.EventTracker;
import app.model.HeaderView;
import l.LikeResult;
import app.model.LikeType;
import l.ListRecyclerAdapter;
import app.model.RelationStatus;
import com.p1.mobile.putong.R;
import app.model.ResourceUtils;
import l.SuperlikeButtonClickListener;
import l.SuperlikeableItemCallback;
import l.SuperlikeableItemClickListener;
import l.SuperlikeableItemView;
import l.SuperlikeableResultRunnable;
import l.SwitchBinder;
import app.model.UiHandler;
import app.model.UserProfile7;
import l.UserSource;
import l.fsK;
import l.ftF;
import l.ftI;
import l.ftk;
import l.fwd;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperlikeableAct extends PutongAct {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SuperlikeableAct.class);
        intent.putExtra("from", "");
        return intent;
    }

    /**
     * Same as createIntent, except that the caller supplies the "from" extra instead of leaving it
     * empty.
     */
    public static Intent createIntentFrom(Context context, String from) {
        Intent intent = new Intent(context, SuperlikeableAct.class);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    public final String getPageName() {
        return "p_superlikeable";
    }

    @Override
    public final boolean hasToolbar() {
        return false;
    }

    @Override
    public final void onPrepareData() {
        super.onPrepareData();
    }

    @Override
    public final void loadData() {
        super.loadData();
        // Two chains are built from statusChanges(). One pairs isStatusLoaded with setupView, and
        // the other pairs isStatusEmpty with clearPendingData.
        fsK loadedSource = statusChanges();
        ftF loadedFilter = new ftF<>(loadedSource, status -> isStatusLoaded((ActState) status));
        new fsK<>(fwd.ˎ(loadedFilter))
                .ˊ(status -> setupView(this, (ActState) status));
        fsK emptySource = statusChanges();
        ftF emptyFilter = new ftF<>(emptySource, status -> isStatusEmpty((ActState) status));
        new fsK<>(fwd.ˎ(emptyFilter))
                .ˊ(status -> clearPendingData((ActState) status));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View root = inflater.inflate(R.layout.superlikeable_act, container, false);
        final ViewGroup group = (ViewGroup) root;

        // recycler view
        recyclerView = (RecyclerView) ((ViewGroup) group.getChildAt(0)).getChildAt(0);

        // action button
        actionButton = (HeaderView) group.getChildAt(1);

        return root;
    }

    /**
     * Static and given the activity, so it can run from the status chain. It builds a fresh
     * adapter and grid each time it is called, so any list shown before is replaced.
     */
    public static void setupView(SuperlikeableAct act, ActState p) {
        // setup adapter
        act.adapter = act.new SuperlikeAdapter();

        // setup layout manager
        act.layoutManager = new GridLayoutManager(act, 2);
        act.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // the header spans the whole row
            @Override
            public final int getSpanSize(int i) {
                // The header at adapter position 0 takes every span, and each user takes one. With
                // 2 spans, the header fills the first row and users fill the rows below, two to a
                // row.
                return i == 0 ? act.layoutManager.getSpanCount() : 1;
            }
        });

        act.recyclerView.setLayoutManager(act.layoutManager);
        act.recyclerView.setAdapter(act.adapter);

        act.actionButton.setOnClickListener(
                v -> onSkipClicked(act, v));

        // Each pending user is wrapped with a null LikeResult, which bindItem reads as not yet
        // superliked. If clearPendingData has already run, the adapter keeps its empty list.
        if (PutongApp.pending.superlikeableUsers != null) {
            final ArrayList<Pair<UserProfile7, LikeResult>> users = new ArrayList<>();
            CollectionUtils.forEach((Collection) PutongApp.pending.superlikeableUsers,
                    (ftk) user -> addPendingUser(users, (UserProfile7) user));
            SuperlikeAdapter superlikeAdapter = act.adapter;
            superlikeAdapter.items = users;
            superlikeAdapter.notifyDataSetChanged();
        }
    }

    public static Boolean isStatusLoaded(ActState p) {
        return p == ActState.LOADED;
    }

    public static Boolean isStatusEmpty(ActState p) {
        return p == ActState.EMPTY;
    }

    /**
     * Nulls both pending fields, so a later setupView finds no users to show.
     */
    public static void clearPendingData(ActState p) {
        PutongApp.pending.superlikeableInfo = null;
        PutongApp.pending.superlikeableUsers = null;
    }

    public static Boolean addPendingUser(List users, UserProfile7 pendingUser) {
        return users.add(new Pair(pendingUser, null));
    }

    public RecyclerView recyclerView;
    private SuperlikeAdapter adapter;

    GridLayoutManager layoutManager;

    public HeaderView actionButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 18 with the UP result code re-runs the superlike, from the
        // suggested-profile source. It uses the user and position last stored on the adapter.
        if (requestCode == 18 && resultCode == ActResult.Code.UP.value) {
            superLikeUser(adapter.user, adapter.position, SuperlikeableItemView.FROM_SUGGEST_PROFILE);
        }
    }

    public final void superLikeUser(UserProfile7 user, int position, String from) {
        // The request is built only when ensureLoggedIn returns false, meaning the account is not
        // restricted and EventTracker did not intercept.
        if (!ensureLoggedIn(getAct())) {
            fsK request = getAct().bind(PutongApp.services.likes.superlike(
                    true,
                    true,
                    null,
                    user,
                    null));
            ftI mapped = new ftI<>(request,
                    result -> superLikeResult(this, user, position, from, (LikeResult) result));
            fsK results = new fsK<>(fwd.ˎ(mapped));
            ftF notMatched = new ftF<>(results, result -> isNotMatched((LikeResult) result));
            new fsK<>(fwd.ˎ(notMatched))
                    .ˋ(result -> onSuperLikeDone(this, user, position, from, (LikeResult) result),
                            e -> onError((Throwable) e));
        }
    }

    /**
     * Only a matched result does anything here. It chooses match code 13 when the first like type
     * is superLikedEach and 12 otherwise, opens MatchAct, removes the user, logs the event and
     * finishes the screen 750 ms later. The result is returned unchanged so the rest of the chain
     * still receives it.
     */
    private LikeResult onSuperLikeResult(UserProfile7 user, int position, String from, LikeResult result) {
        if (result.status == RelationStatus.matched) {
            final int matchCode = result.likeTypes.get(0) == LikeType.superLikedEach ? 13 : 12;
            launcher.start(
                    MatchAct.createIntent(
                            getAct(), CollectionUtils.listOf(new String[]{result.userId}), matchCode,
                            new ArrayList<String>()),
                    -1,
                    new MatchAct.LaunchOptions());

            PutongApp.services.likes.removeUsers(CollectionUtils.listOf(new String[]{user.id}));

            trackSuperlike(user, position, from);

            UiHandler.postDelayed(
                    getAct(),
                    () -> finishAct(this),
                    750L);
        }
        return result;
    }

    public static LikeResult superLikeResult(SuperlikeableAct act, UserProfile7 user, int position, String from,
                                             LikeResult result) {
        return act.onSuperLikeResult(user, position, from, result);
    }

    /**
     * True for every status except matched. Matched results are fully handled in
     * onSuperLikeResult, so this keeps onSuperLikeDone from removing and tracking the same user a
     * second time.
     */
    public static Boolean isNotMatched(LikeResult result) {
        return result.status != RelationStatus.matched;
    }

    public static void onSuperLikeDone(
            SuperlikeableAct act,
            UserProfile7 user,
            int position,
            String from,
            LikeResult result) {
        // Replacing the pair with one that has a non-null result makes bindItem show the
        // superliked mask for that user.
        act.adapter.updateItem(new Pair<UserProfile7, LikeResult>(user, result));

        PutongApp.services.likes.removeUsers(CollectionUtils.listOf(new String[]{user.id}));

        trackSuperlike(user, position, from);
    }

    public static void onError(Throwable e) {
        SwitchBinder.logError(e);
    }

    // returns true when the superlike has to be stopped
    private static boolean ensureLoggedIn(Act act) {
        // Restricted accounts go to the account module's restriction handling.
        // EventTracker.intercept may instead hold the action back and later run openMediaPicker.
        if (PutongApp.services.users.me().isRestricted()) {
            AnalyticsHub.modules.account.handleRestriction();
            return true;
        } else if (EventTracker.intercept(act, () -> openMediaPicker(act))) {
            return true;
        }
        return false;
    }

    /**
     * Builds the event payload. superlikeable_source is "pop" only for UserSource.pop and "see"
     * for any other source. The user's popularity goes under the key for their gender, and the
     * other gender's key is set to an empty string. index is the adapter position.
     */
    private static void trackSuperlike(UserProfile7 user, int position, String from) {
        final JSONObject j = new JSONObject();
        try {
            j.put(
                    "superlikeable_source",
                    user.source == UserSource.pop
                            ? "pop"
                            : "see");
            if (user.isFemale()) {
                j.put("female_popularity", user.popularity);
                j.put("male_popularity", "");
            } else {
                j.put("male_popularity", user.popularity);
                j.put("female_popularity", "");
            }
            j.put("index", position);
        } catch (JSONException e) {
            // ignored
        }

        // Only the two known from values log an event; any other from value, including an empty
        // one, logs nothing.
        if (TextUtils.equals(
                from,
                SuperlikeableItemView.FROM_SUPERLIKEABLE)) {
            AnalyticsLogger.logEvent("e_superlike", "p_superlikeable", j);
        } else if (TextUtils.equals(
                from,
                SuperlikeableItemView.FROM_SUGGEST_PROFILE)) {
            AnalyticsLogger.logEvent("e_superlike", "p_suggest_user_profile_info_view", j);
        }
    }

    /**
     * Used as the deferred action given to EventTracker.intercept in ensureLoggedIn. It starts the
     * media picker with request code 786 for the current user's profile.
     */
    public static void openMediaPicker(Act act) {
        act.startActivityForResult(MediaPickerAct.createIntent(
                act,
                1,
                false,
                false,
                true,
                null,
                MediaPickerAct.DEFAULT_MODE,
                false,
                true,
                PutongApp.services.users.me().profile),
                786);
    }

    public static void onSkipClicked(SuperlikeableAct act, View v) {
        // The skip event is logged before onBackPressed, so it is still recorded if the screen
        // closes.
        AnalyticsLogger.log("e_skip", "p_superlikeable");
        act.onBackPressed();
    }

    public static void finishAct(SuperlikeableAct act) {
        act.getAct().finish();
    }

    /**
     * Adapter position 0 is a header with no data, and positions 1 and above map to items at index
     * position minus 1. user and position are read by onActivityResult.
     */
    public final class SuperlikeAdapter extends ListRecyclerAdapter {

        public UserProfile7 user;
        public int position;
        private int TYPE_HEADER = 1;
        private int TYPE_ITEM = 2;

        List<Pair<UserProfile7, LikeResult>> items = new ArrayList<>();

        private SuperlikeAdapter() {}

        /**
         * Searches by user id and counts the index until a match is found. The notified position
         * adds 1 for the header: with items [A, B, C], updating B gives index 1 and notifies
         * position 2.
         */
        public final void updateItem(Pair<UserProfile7, LikeResult> item) {
            int index = 0;
            for (Pair<UserProfile7, LikeResult> pair : items) {
                if (TextUtils.equals(pair.first.id, item.first.id)) {
                    break;
                }
                index++;
            }
            items.set(index, item);
            notifyItemChanged(index + 1);
        }

        @Override
        public final int getCount() {
            // The extra 1 is the header row, so an empty list still shows the header.
            return items.size() + 1;
        }

        @Override
        public final int getItemViewType(int i) {
            if (i == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public final Object getItem(int i) {
            // Returns null for the header, so bindItem must not read the pair at position 0.
            return i == 0 ? null : items.get(i - 1);
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return LayoutInflater.from(SuperlikeableAct.this).inflate(
                        R.layout.superlikeable_header,
                        parent,
                        false);
            }

            return LayoutInflater.from(SuperlikeableAct.this).inflate(
                    R.layout.superlikeable_item,
                    parent,
                    false);
        }

        @Override
        public final void bindItem(View view, Object item, final int viewType,
                                   final int position) {
            final Pair<UserProfile7, LikeResult> pair = (Pair<UserProfile7, LikeResult>) item;
            // The header is left as inflated. Only user rows are bound, and each one needs a
            // non-null pair.
            if (position != 0) {
                final SuperlikeableItemView cell = (SuperlikeableItemView) view;
                final SuperlikeableItemCallback callback = new SuperlikeableItemCallback(this, pair, position);
                final UserProfile7 itemUser = pair.first;
                final LikeResult result = pair.second;
                // Expects each user to have at least one media entry. A 640-size image is
                // requested, as .webp when the device supports it and as .jpg otherwise.
                AnalyticsHub.imageLoader.load(cell.avatar,
                        itemUser.mediaList.get(0).media().url(640, DeviceUtils.supportsWebp() ? ".webp" : ".jpg"),
                        false, true, null, null);
                cell.name.setText(((SuperlikeableAct) cell.getContext())
                        .getString(R.string.superlikeable_user_name, itemUser.name));
                cell.info.setText(((SuperlikeableAct) cell.getContext())
                        .getString(R.string.superlikeable_user_info, String.valueOf(itemUser.age)));
                cell.superlikeBtn.setIcon(ResourceUtils.getDrawable((SuperlikeableAct) cell.getContext(),
                        R.drawable.superlikeable_superlike_icon));
                cell.superlikeBtn.setButtonColorStart(ColorUtils.parseColor("#5bcdff"));
                cell.superlikeBtn.setButtonColorEnd(ColorUtils.parseColor("#04aeff"));
                cell.superlikeBtn.setOnClickListener(new SuperlikeButtonClickListener(cell, itemUser, position));
                cell.setOnClickListener(new SuperlikeableItemClickListener(cell, callback, itemUser, position));
                // an item that already has a result shows it and animates shortly after
                if (result != null) {
                    // Because cells are recycled, both branches set the mask and icon visibility.
                    // Otherwise a reused cell could keep another user's superliked state.
                    cell.superlikedMask.setVisibility(View.VISIBLE);
                    cell.superlikedIcon.setVisibility(View.VISIBLE);
                    UiHandler.postDelayed((SuperlikeableAct) cell.getContext(),
                            new SuperlikeableResultRunnable(cell), 750L);
                } else {
                    cell.superlikedMask.setVisibility(View.GONE);
                    cell.superlikedIcon.setVisibility(View.GONE);
                    cell.superlikeBtn.setVisibility(View.VISIBLE);
                }
            }
        }

    }

}
