/*
 * Hosts the detail page of one moment in a MomentDetailFrag built from the launching intent's
 * extras. readIntentExtras stores those extras, and initFragment uses them to add the fragment, or
 * reuses one already under the tag. setupData starts a timing tracker whose page name comes from
 * the source and the moment's first media item. It also subscribes to the bundle, the lifecycle
 * subject and the repository's moment subject. onPlayerState marks the fragment active on RESUME
 * and pauses its first player on PAUSE. Each static factory ends in the six-value createIntent.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.PutongApp;
import android.support.v4.app.FragmentManager;
import app.model.EventType2;
import android.support.v4.app.FragmentTransaction;
import app.model.ImageInfo;
import app.model.Moment;
import app.model.MomentDetailBundleAction;
import app.model.MomentDetailItemAction;
import app.model.MomentDetailTjAction;
import app.model.MomentPhotoView;
import app.model.PageCallback;
import app.model.TimingTracker;
import app.model.UiExperiment;
import app.model.VideoInfo2;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public class MomentDetailAct extends PutongAct {
    /**
     * First child of the inflated root, which must be a FrameLayout.
     */
    public FrameLayout contentContainer;
    private MomentDetailFrag detailFragment;
    /**
     * The intent's "from" extra; it picks the tracked page name and is passed to the fragment.
     */
    private String fromSource;
    private String momentId;
    private String momentOwner;
    private boolean showDetail;
    /**
     * Tag under which the fragment is added and later looked up, so a recreated activity reuses
     * it.
     */
    private String tag = "MomentDetailAct";
    private int initMediaIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With showDetail set, the action bar is hidden, except in the follow UI group.
        if (this.showDetail && !UiExperiment.isFollowUiGroup()) {
            this.getSupportActionBar().hide();
        }

        View view = inflater.inflate(2131427943, container, false);
        this.contentContainer = (FrameLayout) ((ViewGroup) view).getChildAt(0);
        return view;
    }

    @Override
    public final void setupData() {
        super.setupData();
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final String getUrl() {
                // The page name comes from the source, and a suffix comes from the first media
                // item. For example, "recommend_falls" with a video first gives
                // "recommend_detail_video", and an unknown source gives "other_detail".
                String page = "other_detail";
                String from = MomentDetailAct.this.fromSource;
                if ("from_nearby_falls_feed".equals(from)) {
                    page = "nearby_detail";
                } else if ("from_nearby_focus".equals(from)) {
                    page = "follow_detail";
                } else if ("recommend_only_video".equals(from)
                        || "recommend_multiple".equals(from)
                        || "recommend_falls".equals(from)) {
                    page = "recommend_detail";
                } else if ("original_moments".equals(from)) {
                    page = "follow_detail";
                }

                String suffix;
                // Before the fragment or its moment exists, the suffix is empty. A moment with no
                // media, or whose first item is neither a video nor an image, gets "_text".
                if (MomentDetailAct.this.detailFragment == null) {
                    suffix = "";
                } else {
                    MomentDetailFrag frag = MomentDetailAct.this.detailFragment;
                    if (frag.moment == null) {
                        suffix = "";
                    } else if (frag.moment.media.size() > 0 && frag.moment.media.get(0) instanceof VideoInfo2) {
                        suffix = "_video";
                    } else if (frag.moment.media.size() > 0 && frag.moment.media.get(0) instanceof ImageInfo) {
                        suffix = "_picture";
                    } else {
                        suffix = "_text";
                    }
                }
                return page + suffix;
            }

            @Override
            public final Observable<EventType2> getEvents() {
                return MomentDetailAct.this.lifecycleSubject;
            }

            @Override
            public final boolean isDetached() {
                return false;
            }
        });
        // Bundle handling goes to MomentDetailBundleAction with the default error handler;
        // lifecycle events go to MomentDetailTjAction.
        this.subscribeBundleWithAction(new MomentDetailBundleAction(this), Act.defaultOnError);
        this.lifecycleSubject.subscribe(new MomentDetailTjAction(this));

        BehaviorSubject<Moment> momentSubject = PutongApp.userSession.momentRepo.momentSubject;
        // The BehaviorSubject replays its latest moment to this new subscriber, then hands each
        // later one to MomentDetailItemAction.
        this.observe(momentSubject, true).subscribe(new MomentDetailItemAction(this));
    }

    @Override
    public final void readIntentExtras(Bundle savedInstanceState) {
        // Missing extras leave the strings null, showDetail false and initMediaIndex 0.
        this.fromSource = this.getIntent().getStringExtra("from");
        this.momentId = this.getIntent().getStringExtra("momentId");
        this.momentOwner = this.getIntent().getStringExtra("momentOwner");
        this.showDetail = this.getIntent().getBooleanExtra("showDetail", false);
        this.initMediaIndex = this.getIntent().getIntExtra("initMediaIndex", 0);
        super.readIntentExtras(savedInstanceState);
    }

    /**
     * Adds the two extras that initFragment reads when the likes or follow-profile experiment is
     * on.
     */
    public static Intent createIntentWithExtras(Context context, String from, String momentId, String momentOwner, boolean showDetail, int initMediaIndex, String hideNeedMatchUid, String originFrom) {
        Intent intent = createIntent(context, from, momentId, momentOwner, showDetail, initMediaIndex);
        intent.putExtra("keyHideNeedMatchUid", hideNeedMatchUid);
        intent.putExtra("keyOriginFrom", originFrom);
        return intent;
    }

    public static Intent createIntent(Context context, String from, String momentId, String momentOwner, boolean showDetail, int initMediaIndex) {
        Intent intent = new Intent(context, MomentDetailAct.class);
        intent.putExtra("from", from);
        intent.putExtra("momentId", momentId);
        intent.putExtra("momentOwner", momentOwner);
        intent.putExtra("showDetail", showDetail);
        intent.putExtra("initMediaIndex", initMediaIndex);
        return intent;
    }

    public static Intent createIntentWithOrigin(Context context, String from, String momentId, String momentOwner, boolean showDetail, int initMediaIndex, String hideNeedMatchUid, String originFrom) {
        return createIntentWithExtras(context, from, momentId, momentOwner, showDetail, initMediaIndex, hideNeedMatchUid, originFrom);
    }

    /**
     * Without a media index, the page opens at index 0.
     */
    public static Intent createIntent(Context context, String from, String momentId, String momentOwner, boolean showDetail) {
        return createIntentDefault(context, from, momentId, momentOwner, showDetail);
    }

    public static Intent newIntent(Context context, String from, String momentId, String momentOwner, boolean showDetail) {
        return createIntentDefault(context, from, momentId, momentOwner, showDetail);
    }

    public static Intent createIntentDefault(Context context, String from, String momentId, String momentOwner, boolean showDetail) {
        return createIntent(context, from, momentId, momentOwner, showDetail, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A successful result for request 1001 is passed on to this
        // activity's caller, and the page closes.
        if (requestCode == 1001 && resultCode == -1) {
            setResult(-1, data);
            this.finish();
        }

    }

    public static void initFragment(MomentDetailAct act, Bundle savedInstanceState) {
        if (UiExperiment.isFollowUiGroup()) {
            act.setTitle(2131690651);
        } else {
            act.setTitle(2131689534);
        }

        // Once the page reports ready, the result code becomes 2 through setState.
        act.addCallback(new PageCallback() {
            @Override
            public final void onPageReady() {
                act.setState(2);
            }
        });
        FragmentManager manager = act.getSupportFragmentManager();
        // After recreation the fragment manager may still hold the fragment; reusing it avoids
        // adding a second one.
        act.detailFragment = (MomentDetailFrag) manager.findFragmentByTag(act.tag);
        if (act.detailFragment == null) {
            // The plain factory is used only when neither experiment is on. Otherwise the two
            // extra intent values are passed as well.
            if (!UiExperiment.isLikesEnabled() && !UiExperiment.isFollowProfile()) {
                act.detailFragment = MomentDetailFrag.newInstance(act.fromSource, act.momentId, act.momentOwner, act.showDetail, true, act.initMediaIndex);
            } else {
                act.detailFragment = MomentDetailFrag.newInstanceWithOrigin(act.fromSource, act.momentId, act.momentOwner, act.showDetail, true, act.initMediaIndex, act.getIntent().getStringExtra("keyHideNeedMatchUid"), act.getIntent().getStringExtra("keyOriginFrom"));
            }

            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(2131297126, act.detailFragment, act.tag);
            // commitAllowingStateLoss lets the add go through even after state was saved, and
            // executePendingTransactions runs it at once instead of later.
            transaction.commitAllowingStateLoss();
            manager.executePendingTransactions();
        }

        // Set on the new fragment and the reused one alike.
        act.detailFragment.isActive = true;
    }

    public static void onPlayerState(MomentDetailAct act, EventType2 evt) {
        // RESUME marks the fragment active again. PAUSE pauses the player at index 0, but only
        // when the media view, its adapter and that player all exist.
        if (evt == EventType2.RESUME) {
            if (act.detailFragment != null) {
                act.detailFragment.isActive = true;
            }
        }

        if (evt == EventType2.PAUSE) {
            if (act.detailFragment != null) {
                MomentDetailFrag frag = act.detailFragment;
                if (frag.mediaView != null) {
                    MomentPhotoView mediaView = frag.mediaView;
                    if (mediaView.adapter != null && mediaView.adapter.getPlayer(0) != null) {
                        mediaView.adapter.getPlayer(0).pause();
                    }

                }
            }
        }
    }

    public static void onMomentDeleted(MomentDetailAct act, Moment moment) {
        // TextUtils.equals also treats two nulls as equal, so a moment without an id closes a page
        // opened without a momentId.
        if (TextUtils.equals(moment.id, act.momentId)) {
            act.finish();
        }

    }

    final void setState(int resultCode) {
        setResultCode(resultCode);
    }
}
