/*
 * Shows the current user's profile as an overlay activity with a staged intro. onCreateView pulls
 * every view out of the inflated layout by child position, and bindProfile fills in the name and a
 * rounded avatar. startIntroAnimation wires the edit button, registers a one-shot pre-draw
 * listener that fades and swings the content in, and posts timed tasks on a Handler it creates.
 * That method and the show and animate helpers all use views found in onCreateView, so it must
 * have run first. Tapping edit opens a profile screen, and finish closes the popup with a hold
 * animation.
 */
package com.p1.mobile.putong.ui.popup;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.profile.ProfileEditAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;

import app.model.AnimationConfig;
import app.model.ImageHierarchy;
import app.model.DisplayUtils;
import app.model.DraggableImageView;
import app.model.EmoticonTextView;
import app.model.HierarchyBuilder;
import app.model.PopupClickListener2;
import app.model.PopupDismissTask;
import app.model.PutongApp;
import app.model.ShadowButton;
import app.model.BundleCallback4;
import app.model.ThinPopupTaskA;
import app.model.ThinPopupTaskB;
import app.model.ThinPopupTaskC;
import app.model.ThinPopupTaskD;
import app.model.ThinPopupTaskE;
import app.model.ThinPopupTaskF;
import app.model.ThinPopupTaskG;
import app.model.TwoChildMeasureLayout;
import app.model.UiExperiment;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.ZoomLayout;

/**
 * Profile activity showing along with main activity
 */
public class ProfileThinPopup extends PutongAct {

  public ShadowButton editButton;
  public LinearLayout contentLayout;
  public DraggableImageView item1View;
  public DraggableImageView item2View;
  public DraggableImageView item3View;
  public DraggableImageView item4View;
  public DraggableImageView item5View;
  public DraggableImageView item6View;
  public FrameLayout photoContainer;

  public TwoChildMeasureLayout photoView;
  public EmoticonTextView nameText;
  public ZoomLayout avatarView;
  /**
   * Created in startIntroAnimation, so it is null before that call; every delayed intro task is
   * posted on it.
   */
  private Handler handler;

  /**
   * Set by the pre-draw listener on its first run, so the intro animation starts at most once even
   * if the listener fires again.
   */
  boolean started = false;

  public static final class ProfileThinPopupRef
      extends Act.ActivityLink<MainAct, ProfileThinPopup> {}

  public ProfileThinPopup() {
    bindCallback(new BundleCallback4(this), Act.createStage);
  }

  @Override
  public final void onCreated(Bundle savedInstanceState) {
    // Called before super so the opening transition is disabled and the intro animation is the
    // only visible entrance.
    overridePendingTransition(0, 0);
    super.onCreated(savedInstanceState);
    // The show event is tracked only when neither new-UI check is on.
    if (!(UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi())) {
      PutongApp.eventTracker.track(
          true,
          "swipe_profile_page.show",
          false);
    }
  }

  @Override
  public final void bindProfile() {
    UserProfile7 userProfile =
        PutongApp.userSession.sessionManager.getCurrentProfile();
    nameText.setText(userProfile.name);
    float topPading = DisplayUtils.dpToPx(5);
    float bottomPading = DisplayUtils.dpToPx(5);
    // Two 5 dp values followed by two zeros set up the avatar hierarchy's corners.
    AnimationConfig config = new AnimationConfig()
        .setCorners(topPading, bottomPading, 0, 0);
    HierarchyBuilder builder = new HierarchyBuilder(this.getResources());
    builder.config = config;
    ImageHierarchy player = builder.build();
    avatarView.setHierarchy(player);
    // Needs at least one entry in mediaList, and an empty list throws here; the first media item's
    // photo becomes the avatar.
    PutongApp.imageLoader.load(
        avatarView, userProfile.mediaList.get(0).getPhoto().url(), false);
    super.bindProfile();
  }

  @Override
  public void finish() {
    super.finish();
    // Must come after super.finish() for the override to apply to the closing transition: there is
    // no enter animation, and hold_10 plays on exit.
    overridePendingTransition(0, R.anim.hold_10);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
    View view = inflater.inflate(R.layout.putong_act_frag_thin_popup, viewGroup, false);
    ViewGroup root = (ViewGroup) view;
    // Views are found by position, not by id, so reordering children in the layout breaks these
    // casts. Child 0 is the content column: its child 1 is the photo frame holding the avatar and
    // name, and its child 2 nests the edit button. Root children 1 to 6 are the six item views.
    contentLayout = (LinearLayout) root.getChildAt(0);
    photoContainer = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
    photoView = (TwoChildMeasureLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1))
        .getChildAt(0);
    avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1))
        .getChildAt(0)).getChildAt(0);
    nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1))
        .getChildAt(0)).getChildAt(1);
    editButton = (ShadowButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(1);
    item1View = (DraggableImageView) root.getChildAt(1);
    item2View = (DraggableImageView) root.getChildAt(2);
    item3View = (DraggableImageView) root.getChildAt(3);
    item4View = (DraggableImageView) root.getChildAt(4);
    item5View = (DraggableImageView) root.getChildAt(5);
    item6View = (DraggableImageView) root.getChildAt(6);
    return view;
  }

  /**
   * Uses contentLayout and editButton, so it must run after onCreateView. Each delay is in ms from
   * this call, so the tasks fire in the order A (900), F (1000), B (1260), G (1665), C (1980), D
   * (2160), E (2430), not in the order they are posted.
   */
  public static void startIntroAnimation(ProfileThinPopup popup, Bundle bundle) {
    popup.setStatusBarDark(false);
    popup.handler = new Handler();
    popup.editButton.setOnClickListener(new PopupClickListener2(popup));
    ViewTreeObserver observer = popup.contentLayout.getViewTreeObserver();
    observer.addOnPreDrawListener(new ProfileThinPopupPreDraw(popup, observer));
    ThinPopupTaskA task1 = new ThinPopupTaskA(popup);
    long delation = 900;
    popup.handler.postDelayed(task1, delation);
    ThinPopupTaskB task2 = new ThinPopupTaskB(popup);
    delation = 1260;
    popup.handler.postDelayed(task2, delation);
    ThinPopupTaskG task7 = new ThinPopupTaskG(popup);
    delation = 1665;
    popup.handler.postDelayed(task7, delation);
    ThinPopupTaskC task3 = new ThinPopupTaskC(popup);
    delation = 1980;
    popup.handler.postDelayed(task3, delation);
    ThinPopupTaskD task4 = new ThinPopupTaskD(popup);
    delation = 2160;
    popup.handler.postDelayed(task4, delation);
    ThinPopupTaskE task5 = new ThinPopupTaskE(popup);
    delation = 2430;
    popup.handler.postDelayed(task5, delation);
    ThinPopupTaskF task6 = new ThinPopupTaskF(popup);
    delation = 1000;
    popup.handler.postDelayed(task6, delation);
    // Runs only when there is saved state and no new-UI variant. When the task's record list is
    // empty, null is passed instead of an activity.
    if (bundle != null && !UiExperiment.isAnyNewUi()) {
      // Re-attach to the first activity of this task after a restore
      ArrayList arr = (ArrayList) Act.getTaskMap().get(popup.getTaskId());
      ViewUtils.attachToActivity(
          arr.size() > 0 ? ((Act.ActivityRecord) arr.get(0)).activityRef.get() : null, popup);
    }
  }

  /**
   * Tracks the click only when neither new-UI check is on. It then opens the edit screen when the
   * new UI is enabled and the profile screen otherwise, both for the current user with the source
   * tag thin_popup.
   */
  public static void onEditClick(ProfileThinPopup popup, View view) {
    if (!(UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi())) {
      PutongApp.eventTracker.track(
          true,
          "swipe_profile_page.edit.click",
          false);
    }
    if (UiExperiment.isNewUiEnabled()) {
      popup.startActivity(
          (ProfileEditAct.newIntent(
              popup,
              PutongApp.accountManager.getCurrentUserId(),
              "thin_popup",
              false)));
    } else {
      popup.startActivity((
          ProfileAct.newIntent(
              popup,
              PutongApp.accountManager.getCurrentUserId(),
              "thin_popup",
              false,
              true)));
    }

    // The popup stays open while the next activity starts; the task is posted on the clicked view
    // 200 ms later.
    view.postDelayed(new PopupDismissTask(popup), 200);
  }

  public static void showItem1(ProfileThinPopup popup) {
    popup.item1View.setVisibility(View.VISIBLE);
  }

  public static void showItem2(ProfileThinPopup popup) {
    popup.item2View.setVisibility(View.VISIBLE);
  }

  public static void showItem3(ProfileThinPopup popup) {
    popup.item3View.setVisibility(View.VISIBLE);
  }

  public static void showItem4(ProfileThinPopup popup) {
    popup.item4View.setVisibility(View.VISIBLE);
  }

  public static void showItem5(ProfileThinPopup popup) {
    popup.item5View.setVisibility(View.VISIBLE);
  }

  public static void showItem6(ProfileThinPopup popup) {
    popup.item6View.setVisibility(View.VISIBLE);
  }

  public static void animateEditButton(ProfileThinPopup popup) {
    // Fill-after keeps the button at the end state of the fade, so it does not jump back once the
    // animation ends.
    Animation animation = AnimationUtils.loadAnimation(popup, android.R.anim.fade_in);
    animation.setFillAfter(true);
    popup.editButton.startAnimation(animation);
  }

  public static void dismiss(ProfileThinPopup popup) {
    popup.finish();
  }

  /**
   * Like dismiss, this only finishes the activity, so closing also plays the hold exit transition
   * set in finish().
   */
  public static void closePopup(ProfileThinPopup popup) {
    dismiss(popup);
  }
}
