/*
 * Previews the signed-in user's own profile card and lets taps step through its pictures, nudging
 * the card when no picture is left in that direction. The constructor registers a view-created
 * callback and a lifecycle callback, and the static methods take the fragment as their first
 * argument and carry the logic. Profile data lands in userProfile, the picture at pictureIndex
 * becomes currentPicture and is bound to cardView, and then autoswitch scheduling and neighbour
 * prefetching run. All of these paths share these four fields, so cardView must exist and
 * userProfile must be set before a picture can be shown.
 */
package com.p1.mobile.putong.newui.profile;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.container.NewUI1ContainerActivity;

import app.model.AnimatorFactory;
import app.model.AutoPlayConfig;
import app.model.EventType2;
import app.model.Media;
import app.model.ProfileCardContract;
import app.model.MediaPlayerView;
import app.model.PreviewRunnable2;
import app.model.PreviewBundleCall;
import app.model.PreviewClickAction;
import app.model.PreviewItemCall;
import app.model.PreviewMapper;
import app.model.PreviewProfileConsumer;
import app.model.PreviewProfileRunnable;
import app.model.ProcessingLevel;
import app.model.ProfileCardContract;
import app.model.ProfileView;
import app.model.PutongApp;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.UserProfile;
import app.model.VideoInfo2;
import app.model.ViewUtils;
import app.model.dWY;
import app.model.dWe;
import app.model.dZB;
import app.model.dZw;

public class NewProfilePreviewFrag extends PutongFrag
{
    /**
     * Never set in the shown code; scheduleAutoSwitch acts only when this and the global
     * AutoPlayConfig flag are both true.
     */
    boolean autoSwitch;

    UserProfile userProfile;

    /**
     * Index into userProfile.pictures of the shown picture; the tap handlers keep it between 0 and
     * size-1, and bindData resets it to 0 when a new list is too short.
     */
    int pictureIndex = 0;

    Media currentPicture;

    /**
     * Set in createView and cleared on ON_DESTROY, which is why callers check it for null.
     */
    public MediaPlayerView cardView;

    public NewProfilePreviewFrag()
    {
        doOnViewCreated(new PreviewBundleCall(this));
        lifecycle().ॱˋ(new PreviewItemCall(this));
    }

    public static NewProfilePreviewFrag newInstance()
    {
        NewProfilePreviewFrag frag = new NewProfilePreviewFrag();
        frag.setArguments(new Bundle());
        return frag;
    }

    /**
     * Posts PreviewRunnable2 with a 100 ms delay, only when both the global flag and autoSwitch
     * are on.
     */
    public final void scheduleAutoSwitch()
    {
        if (AutoPlayConfig.isEnabled() && autoSwitch)
        {
            UiHandler.postDelayedOn(getHostActivity(), new PreviewRunnable2(this), 100L);
        }
    }

    /**
     * Preloads only the pictures next to the shown one. With 3 pictures and index 0, prev is -1
     * and is skipped, and picture 1 is prefetched. userProfile must be non-null.
     */
    final void prefetchNeighbors()
    {
        int prevIndex = pictureIndex - 1;
        if (prevIndex >= 0)
        {
            prefetchPicture(userProfile.pictures.get(prevIndex));
        }
        int nextIndex = pictureIndex + 1;
        if (nextIndex < userProfile.pictures.size())
        {
            prefetchPicture(userProfile.pictures.get(nextIndex));
        }
    }

    /**
     * Non-raw media is preloaded through its playable request. Raw media is preloaded by URL only
     * when it is a video, and a raw still image gets nothing.
     */
    private static void prefetchPicture(Media media)
    {
        if (media.kind != ProcessingLevel.raw)
        {
            PutongApp.imageLoader.preload(media.asPlayable().toRequest());
        }
        else if (media instanceof VideoInfo2)
        {
            PutongApp.imageLoader.preloadUrl(media.url);
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        View layout = inflater.inflate(R.layout.list_item_new_profile_preview, container, false);
        // Assumes the first child of the inflated root is the MediaPlayerView.
        cardView = (MediaPlayerView) ((ViewGroup) layout).getChildAt(0);
        return layout;
    }

    public static void bindCard(final NewProfilePreviewFrag frag, Bundle bundle)
    {
        if (frag.cardView != null)
        {
            // 加载用户数据
            UserProfile q = PutongApp.sessionHolder.sessionManager.loadCurrentUserData();
            // Binds the current user's data through a posted runnable with zero delay rather than
            // inline.
            UiHandler.postDelayedForFragment(frag, new PreviewProfileRunnable(frag, q), 0L);
        }

        frag.cardView.setOnMediaChangeListener(new ProfileCardContract.MediaChangeListener()
        {
            @Override
            public final void onMediaStop()
            {
                // Steps back one picture, for example index 2 to 1. At index 0 there is nothing
                // earlier, so the card only wiggles.
                if (frag.userProfile == null)
                {
                    return;
                }
                if (frag.pictureIndex > 0)
                {
                    // Releases the player and resets the picture view before the media changes, so
                    // the previous video does not keep playing.
                    frag.cardView.releasePlayer(true);
                    frag.cardView.pictureView.setController(null);
                    frag.cardView.pictureView.setVisibility(View.VISIBLE);
                    frag.currentPicture = frag.userProfile.pictures.get(--frag.pictureIndex);
                    if (frag.userProfile != null)
                    {
                        // Falls back to the first picture if the chosen one is no longer in the
                        // list.
                        frag.currentPicture = (frag.userProfile.pictures.contains(frag.currentPicture)) ? frag.currentPicture : frag.userProfile.pictures.get(0);
                        frag.cardView.bindData(frag.userProfile);
                        frag.cardView.setMedia(frag.currentPicture);
                        frag.scheduleAutoSwitch();
                        frag.prefetchNeighbors();
                    }
                    PutongApp.eventTracker.logEvent(true, "preview.card.click", false, new Object[]{"zone", "switch_picture"});
                }
                else
                {
                    // Centres the pivot so the Y rotation turns about the card's vertical middle,
                    // going 0 to -1.5 and back to 0 degrees over 200 ms.
                    frag.cardView.setPivotX(frag.cardView.getWidth() / 2.0f);
                    frag.cardView.setPivotY(frag.cardView.getHeight() / 2.0f);

                    ObjectAnimator anim = AnimatorFactory
                            .ofFloat(frag.cardView, View.ROTATION_Y, 0, -1.5f, 0)
                            .setDuration(200);
                    anim.start();
                }
            }

            @Override
            public final void onMediaStart()
            {
                if (frag.userProfile == null)
                {
                    return;
                }
                // Steps forward. With 3 pictures, index 1 moves to 2, and at index 2 the test 2 <
                // 2 fails, so only the wiggle runs.
                if (frag.pictureIndex < frag.userProfile.pictures.size() - 1)
                {
                    frag.cardView.releasePlayer(true);
                    frag.cardView.pictureView.setController(null);
                    frag.cardView.pictureView.setVisibility(View.VISIBLE);
                    frag.currentPicture = frag.userProfile.pictures.get(++frag.pictureIndex);
                    if (frag.userProfile != null)
                    {
                        frag.currentPicture = frag.userProfile.pictures.contains(frag.currentPicture) ? frag.currentPicture : frag.userProfile.pictures.get(0);
                        frag.cardView.bindData(frag.userProfile);
                        frag.cardView.setMedia(frag.currentPicture);
                        frag.scheduleAutoSwitch();
                        frag.prefetchNeighbors();
                    }
                    PutongApp.eventTracker.logEvent(true, "preview.card.click", false, new Object[]{"zone", "switch_picture"});
                }
                else
                {
                    frag.cardView.setPivotX(frag.cardView.getWidth() / 2.0f);
                    frag.cardView.setPivotY(frag.cardView.getHeight() / 2.0f);

                    ObjectAnimator anim = AnimatorFactory
                            .ofFloat(frag.cardView, View.ROTATION_Y, 0, -1.5f, 0)
                            .setDuration(200);
                    anim.start();
                }
            }
        });

        ViewUtils.bind(frag.cardView, new PreviewClickAction(frag));

        frag.cardView.setProfileCardListener(new ProfileCardContract.ProfileActionListener()
        {
            @Override
            public final void onCardTapped()
            {
                // In preview, a tap shows a fixed toast, while dismiss and like are no-ops.
                ToastUtil.showToast("当前为预览状态，不可以向自己发送超级喜欢哦～");
            }


            @Override
            public final void onCardDismissed()
            {

            }


            @Override
            public final void onCardLiked()
            {

            }


        });

        // Only when hosted by NewProfileEditAct does it connect that activity's profileSubject,
        // mapped by PreviewMapper, to PreviewProfileConsumer for this fragment.
        if (frag.getHostActivity() instanceof NewProfileEditAct)
        {
            rx.Observable profileSubject = ((NewProfileEditAct) frag.getHostActivity()).profileSubject;
            PreviewMapper mapper = PreviewMapper.INSTANCE;
            dWY filter = new dWY<>(profileSubject, mapper);
            new dWe<>(dZw.ˊ(filter)).ॱˋ(new PreviewProfileConsumer(frag));
        }
    }

    /**
     * ON_PAUSE passes false to applyToViews for the card, ON_DESTROY drops the view reference, and
     * ON_RESUME or any other event changes nothing.
     */
    public static void onStateChanged(NewProfilePreviewFrag frag, EventType2 action)
    {
        if (action != EventType2.ON_RESUME)
        {
            if (action == EventType2.ON_PAUSE)
            {
                MediaPlayerView.applyToViews(frag.cardView, false);
            }
            else if (action == EventType2.ON_DESTROY)
            {
                frag.cardView = null;
            }
        }
    }

    /**
     * Plays only when a card exists and its current media is a video.
     */
    public static void playVideo(NewProfilePreviewFrag frag)
    {
        if (frag.cardView != null && frag.cardView.media instanceof VideoInfo2)
        {
            frag.cardView.play();
        }
    }

    /**
     * A null data argument keeps the earlier profile, and the picture at pictureIndex is taken
     * from it. The card is rebound only if that picture and the view both exist.
     */
    public static void bindProfile(NewProfilePreviewFrag frag, UserProfile data)
    {
        if (data != null)
        {
            frag.userProfile = data;
        }

        frag.currentPicture = frag.userProfile.pictures.get(frag.pictureIndex);
        if (frag.currentPicture != null && frag.cardView != null)
        {
            frag.cardView.applyLayout(true, false);
            frag.cardView.bindData(frag.userProfile);
            frag.cardView.setMedia(frag.currentPicture);
            frag.scheduleAutoSwitch();
            frag.prefetchNeighbors();
        }
    }

    public static void onCardClick(NewProfilePreviewFrag frag, View v)
    {
        MediaPlayerView cardView = frag.cardView;
        // The click is logged with the active section tag as its zone when the adapter is a
        // ProfileView, and with null arguments otherwise.
        PutongApp.eventTracker.logEvent(true, "preview.card.click", false,
                (cardView.mediaAdapter instanceof ProfileView) ? new String[]{"zone", ((ProfileView) cardView.mediaAdapter).getActiveSectionTag()} : null);
        Intent intent = new Intent(frag.getHostActivity(), NewUI1ContainerActivity.class);
        // The container activity is told by name to host ProfileFrag.
        intent.putExtra("fragmentName", ProfileFrag.class.getSimpleName());
        frag.startActivity(intent);
    }

    public static Boolean hasProfile(UserProfile it)
    {
        return it != null;
    }

    /**
     * Posts the bind, then resets pictureIndex to 0 when it is past the end of the new list (index
     * 4 with 3 pictures becomes 0). The reset reaches the bind only if the posted runnable runs
     * after this method returns.
     */
    public static void bindData(NewProfilePreviewFrag frag, UserProfile it)
    {
        UiHandler.postDelayedForFragment(frag, new PreviewProfileRunnable(frag, it), 0L);
        if (frag.pictureIndex >= it.pictures.size())
        {
            frag.pictureIndex = 0;
        }
    }
}
