/*
 * Shows the signed-in account's profile as a swipeable card inside the edit activity's preview
 * page. onCreate registers a view-created action and a lifecycle action. onCreated then builds a
 * ProfilePreviewPresenter, loads the profile and wires media stepping, card clicks and action
 * clicks. When hosted by NewProfileEditAct, it also follows that activity's profileSubject.
 * onStateEvent stops playback on pause and drops the card and bottom bar when the view is
 * destroyed, so later uses must allow a null card, as bindCard does.
 */
package com.p1.mobile.putong.newui.profile.newprofileedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.container.NewUI1ContainerActivity;
import com.p1.mobile.putong.newui.profile.ProfileFrag;

import app.model.AnimatorFactory2;
import app.model.PutongApp;
import app.model.CardActions;
import app.model.CardBottomBar;
import app.model.ClickUtils;
import app.model.EventType2;
import app.model.Media;
import app.model.MediaSwitch;
import app.model.Presenter;
import app.model.PresenterView;
import app.model.PreviewCardClick;
import app.model.PreviewCreateAction;
import app.model.PreviewEventAction;
import app.model.PreviewProfileAction;
import app.model.PreviewProfileMapper;
import app.model.Profile;
import app.model.ProfileCardView;
import app.model.ProfilePreviewPresenter;
import app.model.ToastUtil;
import app.model.eNw;
import app.model.FilterSource;
import app.model.eQJ;
import app.model.AppBehaviorSubject;

public class NewProfilePreviewFrag extends PutongFrag implements PresenterView {
    public ProfilePreviewPresenter presenter;
    public boolean visible;
    public ProfileCardView card;
    public CardBottomBar bottomView;

    public static NewProfilePreviewFrag newInstance() {
        NewProfilePreviewFrag fragment = new NewProfilePreviewFrag();
        // An empty argument bundle; the fragment reads all its data from the presenter, not from
        // arguments.
        fragment.setArguments(new Bundle());

        return fragment;
    }

    @Override
    public final Context getHostContext() {
        return this.getContext();
    }

    @Override
    public final void setPresenter(Presenter presenter) {
        // The presenter passed in must be a ProfilePreviewPresenter, or this cast throws
        // ClassCastException.
        this.presenter = (ProfilePreviewPresenter) presenter;
    }

    @Override
    public final void destroy() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addOnViewCreated(new PreviewCreateAction(this));
        this.fragEvents().ˋˊ(new PreviewEventAction(this));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The layout's root must hold the card at child 0 and the bottom bar at child 1, or these
        // casts fail.
        View view = inflater.inflate(2130969263, container, false);
        ViewGroup rootView = (ViewGroup) view;
        this.card = (ProfileCardView) rootView.getChildAt(0);
        this.bottomView = (CardBottomBar) rootView.getChildAt(1);
        return view;
    }

    public static void onCreated(final NewProfilePreviewFrag frag, Bundle savedInstanceState) {
        (new ProfilePreviewPresenter(frag)).attach(frag);
        if (frag.card != null) {
            frag.presenter.loadProfile(PutongApp.services.accounts.me());
        }

        frag.card.setOnMediaChangeListener(new MediaSwitch.Listener() {
            @Override
            public void onNext() {
                ProfilePreviewPresenter presenter = frag.presenter;
                if (presenter.profile != null) {
                    // Stepping stops at the last item. With 3 media and mediaIndex 2, 2 < 2 is
                    // false, so the card wobbles with flipCard(1.5) instead of advancing.
                    if (presenter.mediaIndex < presenter.profile.media.size() - 1) {
                        ProfileCardView card = ((NewProfilePreviewFrag) presenter.view).card;
                        // The old media is reset and its controller cleared before the index
                        // moves, so the next item starts from a clean view.
                        card.resetMedia(true);
                        card.mediaView.setController(null);
                        card.mediaView.setVisibility(0);
                        ++presenter.mediaIndex;
                        presenter.currentMedia = presenter.profile.media
                                .get(presenter.mediaIndex);

                        presenter.showMedia(presenter.currentMedia);
                        PutongApp.tracker.track(true, "preview.card.click", false, new Object[]{"zone", "switch_picture"});
                    } else {
                        presenter.view.flipCard(1.5F);
                    }
                }

            }

            @Override
            public void onPrevious() {
                ProfilePreviewPresenter presenter = frag.presenter;
                if (presenter.profile != null) {
                    // This mirrors onNext: at index 0 the card wobbles the other way with
                    // flipCard(-1.5), and the index never goes below 0.
                    if (presenter.mediaIndex > 0) {
                        ProfileCardView card = ((NewProfilePreviewFrag) presenter.view).card;
                        card.resetMedia(true);
                        card.mediaView.setController(null);
                        card.mediaView.setVisibility(0);
                        --presenter.mediaIndex;
                        presenter.currentMedia = presenter.profile.media
                                .get(presenter.mediaIndex);

                        presenter.showMedia(presenter.currentMedia);
                        PutongApp.tracker.track(true, "preview.card.click", false, new Object[]{"zone", "switch_picture"});
                    } else {
                        presenter.view.flipCard(-1.5F);
                    }
                }
            }
        });

        // A tap on the card is handled by onCardClick.
        ClickUtils.setOnClick(frag.card, new PreviewCardClick(frag));
        frag.card.setProfileCardListener(new CardActions.Listener() {
            @Override
            public void onActionClick() {
                // The action buttons on a preview card only show a toast; no real action is taken.
                ToastUtil.show(2131690788);
            }
        });
        ProfilePreviewPresenter presenter = frag.presenter;
        if (presenter.getHostActivity() instanceof NewProfileEditAct) {
            // map the edit screen's profile updates into the preview
            AppBehaviorSubject profileSubject = ((NewProfileEditAct) presenter.getHostActivity()).profileSubject;
            FilterSource onSubscribe = new FilterSource<>(profileSubject, PreviewProfileMapper.INSTANCE);
            new eNw<>(eQJ.ˏ(onSubscribe)).ˋˊ(new PreviewProfileAction(presenter));
        }
    }

    public static void onStateEvent(NewProfilePreviewFrag frag, EventType2 event) {
        // RESUME does nothing here. PAUSE stops card playback, and DESTROY_VIEW releases the view
        // references.
        if (event != EventType2.RESUME) {
            if (event == EventType2.PAUSE) {
                ProfileCardView.setPlaying(frag.card, false);
            } else if (event == EventType2.DESTROY_VIEW) {
                frag.card = null;
                frag.bottomView = null;
            }
        }
    }

    public final void flipCard(float angle) {
        // The pivot is set at the centre so the Y-rotation tilts around the card's middle, going 0
        // to angle and back to 0 over 200 ms.
        this.card.setPivotX(this.card.getWidth() / 2.0F);
        this.card.setPivotY(this.card.getHeight() / 2.0F);
        AnimatorFactory2.ofFloat(this.card, View.ROTATION_Y, 0.0f, angle, 0.0f).setDuration(200L).start();
    }

    public final boolean bindCard(Profile profile, Media avatar) {
        // Returns false once the view has been destroyed, and true after binding the profile and
        // avatar.
        if (this.card == null) {
            return false;
        }
        this.card.setup(true, false);

        this.card.bindProfile(profile, false);
        this.card.bindMedia(avatar, false);
        return true;
    }

    public static void onCardClick(NewProfilePreviewFrag frag, View view) {
        // The click is tracked with the card's own arguments, then the container activity opens,
        // with ProfileFrag named by its simple class name.
        PutongApp.tracker.track(true, "preview.card.click", false, frag.card.trackArgs());

        Intent intent = new Intent(frag.hostAct(), NewUI1ContainerActivity.class);
        intent.putExtra("fragmentName", ProfileFrag.class.getSimpleName());
        frag.startActivity(intent);
    }
}
