/*
 * Shows a broadcaster's end-of-stream summary card, with the back key doing nothing. The ended
 * LiveRoom and an optional forced-stop message arrive as extras read in onActCreate. onLoadPage
 * shows that message in a dialog when present, wires the close button, and fetches the summary for
 * the room id through an RxJava chain. That chain's map step and both subscribers are objects
 * built with this activity. extractStats yields the first summary, or an empty one seeded with the
 * room's reward points, and onStatsLoaded or onStatsError bind it plus the current user's name,
 * avatar and cover. The target views are found by child position in onCreateView.
 */
package com.p1.mobile.putong.newui.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.LiveEndClickListener;
import app.model.LiveEndBundleCallback;
import app.model.LiveEndTransformer;
import app.model.LiveEndStateCallback;
import app.model.LiveEndErrorCallback;
import app.model.ImageLoader;
import app.model.PutongApp;
import app.model.SyncBundle;
import app.model.LiveRoom;
import app.model.LiveSummary;
import app.model.UserProfile7;
import app.model.DateUtils2;
import app.model.PicksUtils;
import app.model.DimensionUtil;
import app.model.StyledCompoundButton;
import app.model.ZoomLayout;
import app.model.EmoticonTextView;
import app.model.DisplayUtils;
import app.model.Dialog2;
import app.model.DataCallable;
import app.model.CollectionUtils;
import app.model.ToastUtil;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public class LiveEndAct extends PutongAct {
    /**
     * Every view field is assigned by child index in onCreateView and is null before it runs.
     */
    public ZoomLayout avatarView;
    public EmoticonTextView sessionCountText;
    public EmoticonTextView durationText;
    public ZoomLayout coverImage;
    public EmoticonTextView nameText;
    public StyledCompoundButton closeButton;
    public EmoticonTextView coinsText;
    public EmoticonTextView giftsText;
    public EmoticonTextView fansText;
    public EmoticonTextView heartValueText;

    /**
     * Shown in a one-button dialog on load; null or empty shows nothing.
     */
    private String forceStopContent;
    /**
     * Must be present, as onLoadPage reads its id for the fetch; its rewardPoint seeds the heart
     * value when no summary is available.
     */
    private LiveRoom liveExtra;

    public static Intent newIntent(Context ctx, LiveRoom live, String content) {
        final Intent intent = new Intent(ctx, LiveEndAct.class);
        // Keys must match those read in onActCreate.
        intent.putExtra("live_extra", live);
        intent.putExtra("live_force_stop_content", content);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        liveExtra = (LiveRoom) getIntent().getSerializableExtra("live_extra");
        forceStopContent = getIntent().getStringExtra("live_force_stop_content");
    }

    @Override
    public final void onActStart() {
        super.onActStart();
        registerCallback(new LiveEndBundleCallback(this), Act.ON_CREATE);
    }

    @Override
    public void onBackPressed() {
        // unable to go back
    }

    public static void onLoadPage(final LiveEndAct act, Bundle savedInstanceState) {
        PutongApp.tracker.logEvent(false, "live_end_card.pageview", false, new Object[] {});
        act.setTransparentStatusBar();
        act.setStatusBarLight(false);

        if (!TextUtils.isEmpty(act.forceStopContent)) {
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.setMessage(act.forceStopContent)
                    .setPositiveTextOnly("确定")
                    .buildAndShow();
        }

        // click
        act.closeButton.setOnClickListener(new LiveEndClickListener(act));

        // fetch
        final Observable<SyncBundle> o = PutongApp.data.lives.fetchLiveSummary(act.liveExtra.id);
        // The bound fetch is mapped by LiveEndTransformer through OnSubscribeMap, then goes to the
        // state callback, or on error to the error callback.
        Observable bound = act.bindObservable(new DataCallable(o), true);
        LiveEndTransformer transformer = new LiveEndTransformer(act);
        OnSubscribeMap mapOperator = new OnSubscribeMap<>(bound, transformer);
        Observable.unsafeCreate(mapOperator)
                .subscribe(new LiveEndStateCallback(act), new LiveEndErrorCallback(act));
    }

    public static void onCloseClick(final LiveEndAct act, View v) {
        act.finish();
    }

    public static LiveSummary extractStats(final LiveEndAct act, SyncBundle res) {
        LiveSummary summary = null;
        // With an empty list, the empty summary is used; with several summaries, only the first
        // counts.
        if (CollectionUtils.isEmpty(res.data.summaries)) {
            summary = LiveSummary.createEmpty(); // init with empty data
            summary.heartValue = act.liveExtra.rewardPoint; // start from extra
        } else {
            summary = res.data.summaries.get(0);
        }
        return summary;
    }

    public static void onStatsLoaded(final LiveEndAct act, final LiveSummary stats) {
        act.bindAnchorInfo();
        act.bindLiveStats(stats);
    }

    public static void onStatsError(final LiveEndAct act, Throwable t) {
        // Binds the same views as the success path, using an empty summary, then shows a
        // network-error toast.
        act.bindAnchorInfo();
        LiveSummary stats = LiveSummary.createEmpty(); // init with empty data
        stats.heartValue = act.liveExtra.rewardPoint; // start from extra
        act.bindLiveStats(stats);
        ToastUtil.show("网络异常，请稍后再试~");
    }

    private void bindAnchorInfo() {
        // Needs a current user with at least one media entry; the first entry supplies the 42 dp
        // avatar URL and the cover URL.
        final UserProfile7 user = PutongApp.data.users.getCurrentUser();
        nameText.setText(user.name);
        PutongApp.imageLoader.load(avatarView, user.mediaList.get(0).getImage().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        ImageLoader.loadImageWithParams(coverImage, user.mediaList.get(0).getImage().url, 1, DisplayUtils.dpToPx(20.0F));
    }

    private void bindLiveStats(LiveSummary stats) {
        // duration is scaled by 1000 as a long before formatting, so 90 is passed as 90000.
        durationText.setText("直播时长 " + PicksUtils.formatDuration(stats.duration * 1000L));

        String sessionTimeNumber = DateUtils2.formatCount(stats.liveCount);
        String sessionTimeText = "第 " + sessionTimeNumber + " 次开播";
        // The number is drawn at 32 sp and the rest of the text at 14 sp; the heart value line
        // reuses both sizes.
        int sessionTimeNumSize = DisplayUtils.spToPx(32), sessionTimeTextSize = DisplayUtils.spToPx(14);
        sessionCountText.setText(buildHighlightText(sessionTimeText, sessionTimeNumber, Color.WHITE,
                sessionTimeNumSize, sessionTimeTextSize));

        String heartValueNumber = DateUtils2.formatCount(stats.heartValue);
        String heartValueLabel = "获得 " + heartValueNumber + " 心动值";
        // Opaque ARGB color for the heart value number, where the session count number uses white.
        int mainColor = 0xFFF36C4E;
        heartValueText.setText(buildHighlightText(heartValueLabel, heartValueNumber, mainColor,
                sessionTimeNumSize, sessionTimeTextSize));

        fansText.setText(DateUtils2.formatCount(stats.fansCount));
        giftsText.setText(DateUtils2.formatCount(stats.giftCount));
        coinsText.setText(DateUtils2.formatCount(stats.coinCount));
    }

    /**
     * Splits the formatted number into pieces for buildSpannable. If key holds 亿 (checked first)
     * or 万, the part before that character gets keySize and the unit itself gets valueSize, both
     * in color. For example, 1.2万 gives 1.2 at keySize and 万 at valueSize. Otherwise the whole key
     * is one keySize piece.
     */
    private static SpannableStringBuilder buildHighlightText(String str, String key, int color, int keySize, int valueSize) {
        ArrayList<String> strItemList = new ArrayList<>();
        ArrayList<Integer> strItemColorList = new ArrayList<>();
        ArrayList<Integer> strItemSizeList = new ArrayList<>();

        if (key.contains("亿")) {
            strItemList.add(key.substring(0, key.indexOf("亿")));
            strItemColorList.add(color);
            strItemSizeList.add(keySize);

            strItemList.add("亿");
            strItemColorList.add(color);
            strItemSizeList.add(valueSize);
        } else if (key.contains("万")) {
            strItemList.add(key.substring(0, key.indexOf("万")));
            strItemColorList.add(color);
            strItemSizeList.add(keySize);

            strItemList.add("万");
            strItemColorList.add(color);
            strItemSizeList.add(valueSize);
        } else {
            strItemList.add(key);
            strItemColorList.add(color);
            strItemSizeList.add(keySize);
        }
        return DateUtils2.buildSpannable(str, strItemList, strItemColorList, DimensionUtil.dpToPx(7), strItemSizeList);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(2131427636, container, false);
        ViewGroup vg = (ViewGroup) view;

        // Views are found by fixed child positions under the inflated root, so reordering children
        // in that layout breaks these casts. Every view after the cover sits in child 1 of the
        // same inner group.
        coverImage = (ZoomLayout) ((ViewGroup) ((ViewGroup) vg.getChildAt(0)).getChildAt(0)).getChildAt(0);
        durationText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(0)).getChildAt(0))
                .getChildAt(1)).getChildAt(1);
        avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(0)).getChildAt(0))
                .getChildAt(1)).getChildAt(2);
        nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(0)).getChildAt(0))
                .getChildAt(1)).getChildAt(3);
        // Session count and heart value are children of position 5; fans, gifts and coins are each
        // the first child of positions 0, 2 and 4 under position 7.
        sessionCountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(5)).getChildAt(0);
        heartValueText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(5)).getChildAt(1);
        fansText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(7)).getChildAt(0)).getChildAt(0);
        giftsText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(7)).getChildAt(2)).getChildAt(0);
        coinsText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(7)).getChildAt(4)).getChildAt(0);
        // The close button is position 8 of the same group.
        closeButton = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(0)).getChildAt(0))
                .getChildAt(1)).getChildAt(8);
        return view;
    }
}
