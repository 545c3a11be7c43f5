/*
 * Shows the student and avatar verification status cards and starts verification or explains the
 * current state when a card is tapped. The constructor binds streams to the fragment. One combines
 * the user profile with the verification info and delivers it on the main thread. The static
 * helpers take the fragment as an argument and write studentStatus, avatarStatus and
 * verifyRequest, then call updateStatusView to repaint. The click helpers branch on those same
 * fields. uploadPicture puts a local photo into verifyRequest before the confirm dialog opens.
 */
package com.p1.mobile.putong.ui.verification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.ui.main.MainAct;

import app.model.AbFeatureGate;
import app.model.AccountInfo;
import app.model.CollectionUtils;
import app.model.ProcessingLevel;
import app.model.DataCallback2;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.FaceVerifyHelper;
import app.model.FailureCallback;
import app.model.FeatureToggles;
import app.model.FileUtils3;
import app.model.FragmentBundleCallback;
import app.model.FragmentClickListener2;
import app.model.FragmentCloseCallback;
import app.model.FragmentResultCallback;
import app.model.FragmentSupplier;
import app.model.ImageInfo;
import app.model.ImageScaler;
import app.model.MediaStatus;
import app.model.Pair3;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.ResultCombiner;
import app.model.ReverifyConfirmCallback;
import app.model.Size2;
import app.model.StudentCardClickListener;
import app.model.StyledCompoundButton;
import app.model.UiExperiment;
import app.model.UserProfile7;
import app.model.VerificationStatus;
import app.model.ViewUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class VerificationCenterFrag extends PutongFrag {

    /**
     * Stays null until a profile with a complete student status arrives. Null paints the default
     * style and still lets a click open the student info screen.
     */
    private VerificationStatus studentStatus;
    /**
     * Copied from verifyRequest.avatar.status. Only rejected, pending and verified stop a tap from
     * starting a new verification.
     */
    private VerificationStatus avatarStatus;
    public ImageView cardIconFirst;
    public ImageView cardIconSecond;
    public ImageView cardIconThird;
    public LinearLayout studentCard;
    public LinearLayout avatarCard;
    public StyledCompoundButton studentStatusView;
    public StyledCompoundButton avatarStatusView;
    public EmoticonTextView verifyTipView;

    /**
     * Replaced on each status update with the second value of the pair. uploadPicture creates it,
     * and its avatar, only when they are missing.
     */
    private AccountInfo verifyRequest;

    @Override
    public final boolean isActive() {
        return !UiExperiment.isAnyNewUi();
    }

    /**
     * combineLatest emits only once both the user and status streams have emitted, then again
     * whenever either one emits. observeOn moves delivery to the main thread, where the views can
     * be touched.
     */
    public VerificationCenterFrag() {
        // combine the user profile with the current verification status
        Observable statusRequest = Observable.combineLatest(
                PutongApp.userSession.userStore.observeUser(PutongApp.accountManager.getCurrentUserId()),
                PutongApp.userSession.profileStore.observeStatus(), ResultCombiner.INSTANCE).observeOn(AndroidSchedulers.mainThread());
        ObservableSupplier boundRequest = new ObservableSupplier(this, statusRequest);
        Observable.create(new BindingOnSubscribe(this, boundRequest)).subscribe(new FragmentResultCallback(this));
        subscribeBundle(new FragmentBundleCallback(this));
        FragmentSupplier supplier = FragmentSupplier.INSTANCE;
        Observable.create(new BindingOnSubscribe(this, supplier)).subscribe(DataCallback2.INSTANCE, FailureCallback.INSTANCE);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child position, not by id. For example, the student card is
        // root[0][0] and its three icons are root[0][0][2][i][0] for i = 0 to 2. avatarStatusView
        // is child 3 of the first card and studentStatusView is child 3 of the second. Changing
        // the layout order breaks these casts.
        ViewGroup root = (ViewGroup) inflater.inflate(2131427533, container, false);
        studentCard = (LinearLayout) ((ViewGroup) root
                .getChildAt(0)).getChildAt(
                0);
        cardIconFirst = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root
                .getChildAt(0)).getChildAt(
                0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
        cardIconSecond = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root
                .getChildAt(0)).getChildAt(
                0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
        cardIconThird = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root
                .getChildAt(0)).getChildAt(
                0)).getChildAt(2)).getChildAt(2)).getChildAt(0);
        avatarStatusView = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) root.getChildAt(0))
                .getChildAt(
                        0)).getChildAt(3);
        avatarCard = (LinearLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        studentStatusView = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) root.getChildAt(0))
                .getChildAt(
                        1)).getChildAt(3);
        verifyTipView = (EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        return root;
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        avatarCard
                .setOnClickListener(new FragmentClickListener2(this));
        studentCard
                .setOnClickListener(new StudentCardClickListener(this));
        setHasOptionsMenu(true);
        // Copies avatarStatusView's layout params as a base. Under the new UI, margins of 4, 4 and
        // 6 dp are set on the copy, it is applied to studentCard, and the avatar card is hidden.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) avatarStatusView.getLayoutParams());
        if (UiExperiment.isNewUiEnabled()) {
            studentCard.setBackgroundDrawable(getResources().getDrawable(2131232641));
            layoutParams.leftMargin = DisplayUtils.dpToPx(4.0F);
            layoutParams.rightMargin = DisplayUtils.dpToPx(4.0F);
            layoutParams.bottomMargin = DisplayUtils.dpToPx(6.0F);
            studentCard.setLayoutParams(layoutParams);
            cardIconFirst.setBackground(getResources().getDrawable(2131232634));
            cardIconSecond.setBackground(getResources().getDrawable(2131232635));
            cardIconThird.setBackground(getResources().getDrawable(2131232636));
            ViewUtils.setViewVisible(avatarCard, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result for request code 4385 goes to the face verification helper together with a
        // failure message.
        if (4385 == requestCode) {
            FaceVerifyHelper
                    .handleVerificationResult(getHostActivity(), data, true,
                            "\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u8ba4\u8bc1");
        }
    }

    /**
     * PIC selects the avatar status and view, STUDENT the student ones. Verified and pending share
     * the same background and text color and differ only in text. Rejected, any other value and
     * null get a white text color; the last two also get the same text.
     */
    private void updateStatusView(VerificationType type) {
        VerificationStatus status;
        StyledCompoundButton statusView;
        if (type == VerificationType.STUDENT) {
            status = studentStatus;
            statusView = studentStatusView;
        } else {
            status = avatarStatus;
            statusView = avatarStatusView;
        }

        if (status != null) {
            switch (status) {
                case verified:
                    statusView
                            .setBackgroundDrawable(getHostActivity().getResources().getDrawable(2131233410));
                    statusView
                            .setTextColor(getHostActivity().getResources().getColor(2131100576));
                    statusView
                            .setText(getHostActivity().getString(2131691301));
                    break;
                case pending:
                    statusView
                            .setBackgroundDrawable(getHostActivity().getResources().getDrawable(2131233410));
                    statusView
                            .setTextColor(getHostActivity().getResources().getColor(2131100576));
                    statusView
                            .setText(getHostActivity().getString(2131691299));
                    break;
                case rejected:
                    statusView
                            .setBackgroundDrawable(getHostActivity().getResources().getDrawable(2131233409));
                    statusView
                            .setTextColor(getHostActivity().getResources().getColor(R.color.white));
                    statusView
                            .setText(getHostActivity().getString(2131691300));
                    break;
                default:
                    statusView
                            .setBackgroundDrawable(getHostActivity().getResources().getDrawable(2131233409));
                    statusView
                            .setTextColor(getHostActivity().getResources().getColor(R.color.white));
                    statusView
                            .setText(getHostActivity().getString(2131691315));
                    break;
            }
        } else {
            statusView
                    .setBackgroundDrawable(getHostActivity().getResources().getDrawable(2131233409));
            statusView
                    .setTextColor(getHostActivity().getResources().getColor(R.color.white));
            statusView
                    .setText(getHostActivity().getString(2131691315));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        if (getHostActivity() instanceof MainAct) {
            ((MainAct) getHostActivity()).setMenuItemsVisible(true);
        }

        if (getHostActivity() instanceof MainAct) {
            MainAct mainAct = (MainAct) getHostActivity();
            // The menu item can be null, so it is hidden only if it exists.
            if (mainAct.seeMenuItem != null) {
                mainAct.seeMenuItem.setVisible(false);
            }
        }

    }

    /**
     * Builds a raw image entry from the local file; its size is the scaler's target size for that
     * file. Any existing verifyRequest is reused, so fields other than avatar media are kept. The
     * request then goes to the photo confirm dialog.
     */
    public final void uploadPicture(String picPath) {
        ImageInfo srcImageInfo = new ImageInfo();
        srcImageInfo.url = FileUtils3.toFileUri(picPath);
        srcImageInfo.kind = ProcessingLevel.raw;
        ImageScaler imageScaler = new ImageScaler(FileUtils3.localPathOf(srcImageInfo.url));
        srcImageInfo.size = new Size2(imageScaler.targetSize);
        if (verifyRequest == null) {
            verifyRequest = new AccountInfo();
        }
        if (verifyRequest.avatar == null) {
            verifyRequest.avatar = new MediaStatus();
        }
        verifyRequest.avatar.media = srcImageInfo;
        PopupDialogs.showVerifyPhotoDialog(getHostActivity(), false, true,
                srcImageInfo, verifyRequest);
    }

    /**
     * The order matters: updateStatusViewFor reads first as the profile and second as the account
     * info.
     */
    public static Pair3 fetchStatus(UserProfile7 userProfile7,
            AccountInfo verifyinfo) {
        return CollectionUtils.pairOf(userProfile7, verifyinfo);
    }

    public static void updateStatusViewFor(VerificationCenterFrag frag,
            Pair3 pairRet) {
        // The student status is overwritten only when every link in the chain is non-null. A
        // missing status keeps the earlier value.
        UserProfile7 profile = (UserProfile7) pairRet.first;
        if (FeatureToggles.isStudentVerifyEnabled()) {
            if (profile.verifications != null
                    && profile.verifications.student != null
                    && profile.verifications.student.status != null) {
                frag.studentStatus = profile.verifications.student.status;
            }
            frag.updateStatusView(VerificationType.STUDENT);
        } else {
            ViewUtils.setViewVisible(frag.avatarCard, false);
        }

        // verifyRequest takes the new value even when it is null, but avatarStatus keeps its old
        // value unless a non-null avatar is present.
        frag.verifyRequest = (AccountInfo) pairRet.second;
        if (frag.verifyRequest != null && frag.verifyRequest.avatar != null) {
            frag.avatarStatus = frag.verifyRequest.avatar.status;
        }
        frag.updateStatusView(VerificationType.PIC);
    }

    /**
     * Sets the screen title and records the page view.
     */
    public static void setupTitle(VerificationCenterFrag frag, Bundle bundle) {
        frag.getHostActivity().setTitle(frag.getHostActivity().getString(2131691298));
        PutongApp.eventTracker.track(true, "avatarVerification_page.view", false, new Object[0]);
    }

    /**
     * The main screen tells its current page about a new city. The status shown here does not
     * depend on the city, and the streams bound in the constructor keep it current, so nothing
     * is reloaded.
     */
    public final void onCityChanged(String city) {
    }

    /**
     * Stream of verification status for the current user ID.
     */
    public static Observable statusRequest() {
        return PutongApp.userSession.profileStore.observeStatusFor(
                PutongApp.accountManager.getCurrentUserId());
    }

    public static void onStudentCardClick(VerificationCenterFrag frag, View view) {
        PutongApp.eventTracker.track(true, "avatarVerification_student_card.click", false, new Object[0]);
        // Opens the student info screen when the status is null or anything other than pending and
        // verified; for example, rejected opens it and pending does nothing.
        if (frag.studentStatus == null
                || VerificationStatus.pending != frag.studentStatus
                && VerificationStatus.verified != frag.studentStatus) {
            frag.getHostActivity().startActivity(StudentInfoAct.createIntent(frag.getHostActivity(), null, false));
        }
    }

    public static void onAvatarCardClick(VerificationCenterFrag frag, View view) {
        PutongApp.eventTracker.track(true, "avatarVerification_avatar_card.click", false, new Object[0]);
        // A null status, or one outside the three handled states, starts a new verification.
        // Otherwise exactly one matching prompt is shown for that state.
        if (frag.avatarStatus != VerificationStatus.rejected
                && frag.avatarStatus != VerificationStatus.pending
                && frag.avatarStatus != VerificationStatus.verified) {
            // The gate picks face verification or the photo dialog; onReverifyConfirm makes the
            // same choice.
            if (AbFeatureGate.isAlwaysActive()) {
                FaceVerifyHelper
                        .startVerification(frag.getHostActivity(), frag, "verification_center");
            } else {
                PopupDialogs.showVerifyPhotoDialog(frag.getHostActivity(), true, false, null, null);
            }
        } else {
            if (frag.avatarStatus == VerificationStatus.rejected) {
                // Only the rejected prompt has two buttons: confirm goes to
                // ReverifyConfirmCallback and the second button to FragmentCloseCallback.
                PopupDialogs.showPromptDialog(frag.getHostActivity(), frag.getHostActivity().getString(
                        2131691310),
                        frag.getHostActivity().getString(2131691308),
                        frag.getHostActivity().getResources().getDrawable(2131232135),
                        frag.getHostActivity().getString(2131691307),
                        new ReverifyConfirmCallback(frag),
                        true,
                        frag.getHostActivity().getString(2131691305),
                        FragmentCloseCallback.INSTANCE,
                        null);
            }

            if (frag.avatarStatus == VerificationStatus.verified) {
                PopupDialogs.showPromptDialog(frag.getHostActivity(), frag.getHostActivity().getString(
                        2131691334),
                        frag.getHostActivity().getString(2131691333),
                        frag.getHostActivity().getResources().getDrawable(2131232137),
                        frag.getHostActivity().getString(2131691303),
                        null,
                        false,
                        null,
                        null,
                        null);
            }

            if (frag.avatarStatus == VerificationStatus.pending) {
                PopupDialogs.showPromptDialog(frag.getHostActivity(), frag.getHostActivity().getString(
                        2131691319),
                        frag.getHostActivity().getString(2131691318),
                        frag.getHostActivity().getResources().getDrawable(2131232133),
                        frag.getHostActivity().getString(2131691303),
                        null,
                        false,
                        null,
                        null,
                        null);
            }
        }
    }

    /**
     * Repeats the new-verification branch of onAvatarCardClick, with no status check.
     */
    public static void onReverifyConfirm(VerificationCenterFrag frag) {
        PutongApp.eventTracker.track(true, "avatarVerification_reverify_confirm.click", false, new Object[0]);
        if (AbFeatureGate.isAlwaysActive()) {
            FaceVerifyHelper
                    .startVerification(frag.getHostActivity(), frag, "verification_center");
        } else {
            PopupDialogs.showVerifyPhotoDialog(frag.getHostActivity(), true, false, null, null);
        }
    }

    /**
     * Records the cancel tap and does nothing else.
     */
    public static void onReverifyCancel() {
        PutongApp.eventTracker.track(true, "avatarVerification_reverify_cancle.click", false, new Object[0]);
    }

    public static void onPayloadReceived(DefaultHolder data) {
    }

    public static void handleError(Throwable error) {
    }

    @Override
    public final String getFragTag() {
        return "p_verification_center_view";
    }

    /**
     * Chooses which status and view pair updateStatusView paints.
     */
    public enum VerificationType {
        STUDENT, PIC
    }
}
