/*
 * Shows one recorded answer to a poll question as a read-only question card and lets the user
 * share a snapshot image of it. createIntent stores the play under "key_data". createView locates
 * the views by fixed child positions in the inflated layout. The create listener reads the play
 * back and either fills the question view or falls back to the empty view. The share button runs
 * onShareClick, which renders contentFrame to a bitmap, saves it, picks a platform and subscribes
 * to the share results on the main scheduler.
 */
package com.p1.mobile.putong.ui.tbh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.share.ShareHelper;

import java.util.Arrays;
import java.util.List;

import app.model.PutongApp;
import app.model.CollectionUtil;
import app.model.DisplayText;
import app.model.ErrorLogger2;
import app.model.Gender;
import app.model.Dialog2;
import app.model.ObserveOnOperator;
import app.model.PlatformFilter;
import app.model.PlatformTitle;
import app.model.RxAction;
import app.model.RxScheduler;
import app.model.RxSchedulers;
import rx.internal.util.ScalarSynchronousObservable;
import app.model.ShareButton;
import com.p1.mobile.share_sdk.ShareListeners.ShareResult;
import app.model.TbhPlay;
import app.model.TbhQuestionUtil;
import app.model.TbhQuestionView;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.RxRingBuffer;

public class TbhPlayPreviewAct extends PutongAct {

    /**
     * These view fields are filled only by createView; the create listener and onShareClick use
     * them without null checks, so they depend on createView having run first.
     */
    public FrameLayout contentFrame;

    public LinearLayout contentLayout;

    public TbhQuestionView   questionView;
    public ShareButton shareButton;
    public ImageView shareProgress;

    public RelativeLayout emptyView;

    /**
     * When play is null no extra is written, so the create listener reads null back and shows the
     * empty view.
     */
    public static final Intent createIntent(Context context, TbhPlay play) {
        Intent intent = new Intent(context, TbhPlayPreviewAct.class);
        if (play != null) {
            intent.putExtra("key_data", play);
        }
        return intent;
    }

    @Override
    protected final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The lookups below rely on a fixed tree: root FrameLayout, child 0 the content
        // LinearLayout, child 1 the empty RelativeLayout; questionView is at path 0/0/0,
        // shareButton at 0/1/0 and shareProgress at 0/1/1. Reordering the layout breaks these
        // casts at runtime.
        View view = layoutInflater.inflate(2130968892, viewGroup, false);
        contentFrame = (FrameLayout) view;
        contentLayout = (LinearLayout) (((ViewGroup) view).getChildAt(0));
        questionView = (TbhQuestionView)
                ((ViewGroup)
                        (((ViewGroup) ((FrameLayout) view).getChildAt(0))).
                                getChildAt(0)).getChildAt(0);
        shareButton = (ShareButton) (((ViewGroup)
                (((ViewGroup) ((FrameLayout) view).getChildAt(0)).getChildAt(1))).getChildAt(0));
        shareProgress = (ImageView)
                (((ViewGroup)
                        (((ViewGroup) ((FrameLayout) view).getChildAt(0))).
                                getChildAt(1)).getChildAt(1));
        emptyView = (RelativeLayout) (((ViewGroup) view).getChildAt(1));
        return wrapContent(view, new LinearLayout(this), null);
    }

    {
        // The instance initializer runs during construction, so this listener is registered before
        // any create callback can fire.
        addOnCreateListener((bundle) -> {
            // A tap on the frame that no child consumes closes the screen through onBackClick.
            contentFrame.setOnClickListener(view -> onBackClick(this, view));
            final TbhPlay play =
                    (TbhPlay) getIntent().getSerializableExtra("key_data");
            // A missing play gives the same empty state as the catch branch below: empty view
            // shown, content hidden, fixed background.
            if (play == null) {
                emptyView.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                contentFrame.setBackgroundResource(2130838072);
                return;
            }
            // Any failure while reading the play lands in the catch below, for example fewer than
            // four options, a null round or an unknown question.
            try {
                String question = play.round.question.id;
                String text = PutongApp.data.questions.find(question).text;
                // Exactly four option texts are read; extra options are ignored and fewer throw
                // IndexOutOfBoundsException.
                String[] tbhAnswerContents = {play.options.get(0).text,
                        play.options.get(1).text,
                        play.options.get(2).text,
                        play.options.get(3).text};
                // Stays 0 when the pick matches none of the four option ids, so the first answer
                // is then highlighted. If the pick id equals the id of options.get(2), answer
                // becomes 2.
                Integer answer = 0;
                for (int i1 = 0; i1 < tbhAnswerContents.length; i1++) {
                    if (play.pick.id.equals(
                            play.options.get(i1)
                                    .id)) {
                        answer = i1;
                        break;
                    }
                }
                // Any gender other than Gender.male, including null, selects the second label here
                // and the second icon below.
                boolean isMale =
                        play.voter.gender == Gender.male;
                String tbhAnswerSelectLabel = (getString(isMale
                                ? 2131297420
                                : 2131297432
                        )
                );
                // Builds the voter line from a format string, the gender label and the display
                // text of the voter's level.
                String selectLabel = getString(
                        2131297460,
                        tbhAnswerSelectLabel,
                        DisplayText.toString(play.voter
                                .profile
                                .details
                                .level)
                );
                // One color derived from the question id is used for both the answer text and the
                // frame background, so every card for the same question looks the same.
                int questionBackgroundColor =
                        TbhQuestionUtil.colorOf(question);
                emptyView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                TbhQuestionView questionViewHolder = questionView;

                // Highlight the chosen answer and dim the others
                {
                    // With answer 2 and four check marks, mark 2 becomes visible at full alpha
                    // while marks 0, 1 and 3 are hidden and their buttons drawn at half alpha. An
                    // answer outside the check-mark range leaves every mark untouched.
                    if (answer >= 0
                            && answer < questionViewHolder.checkMarks.length) {
                        for (int i = 0; i < questionViewHolder.checkMarks.length;
                             ++i) {
                            if (answer == i) {
                                questionViewHolder.checkMarks[i]
                                        .setVisibility(View.VISIBLE);
                                questionViewHolder.answerButtons[i]
                                        .setAlpha(1.0F);
                            } else {
                                questionViewHolder.checkMarks[i]
                                        .setVisibility(View.INVISIBLE);
                                questionViewHolder.answerButtons[i]
                                        .setAlpha(0.5F);
                            }
                        }
                    }
                }

                // Show the voter label and read-only answer buttons
                {
                    // The hint is swapped for the voter label because this card shows an answer
                    // already given rather than asking for one.
                    questionViewHolder.hintText.setVisibility(View.GONE);
                    questionViewHolder.selectLabel.setVisibility(View.VISIBLE);
                    questionViewHolder.selectLabel.setText(selectLabel);
                    questionViewHolder.genderIcon.setVisibility(View.VISIBLE);
                    if (isMale) {
                        questionViewHolder.genderIcon
                                .setBackgroundResource(2130838203);
                    } else {
                        questionViewHolder.genderIcon
                                .setBackgroundResource((2130838204));
                    }
                    questionViewHolder.questionText.setText(text);
                    int count = tbhAnswerContents.length;
                    // Buttons are set up only when there are exactly four, matching the four
                    // answer texts; with any other count they keep their layout defaults.
                    if (4 == questionViewHolder.answerButtons
                            .length) {
                        for (int i = 0;
                             i < questionViewHolder.answerButtons
                                     .length;
                             ++i) {
                            // Not focusable, not clickable and without a listener, the buttons
                            // only display their text.
                            questionViewHolder.answerButtons[i]
                                    .setFocusable(false);
                            questionViewHolder.answerButtons[i]
                                    .setClickable(false);
                            // setElevation exists only from API 21, so older devices skip it.
                            if (Build.VERSION.SDK_INT
                                    >= 21) {
                                questionViewHolder.answerButtons[i]
                                        .setElevation(
                                                0.0F);
                            }
                            questionViewHolder.answerButtons[i]
                                    .setTextColor(
                                            questionBackgroundColor);
                            questionViewHolder.answerButtons[i]
                                    .setBackgroundResource(
                                            2130838207);
                            questionViewHolder.answerButtons[i]
                                    .setText(
                                            tbhAnswerContents[i]);
                            questionViewHolder.answerButtons[i]
                                    .setOnClickListener(
                                            null);
                            questionViewHolder.answerButtons[i]
                                    .setPercent(
                                            0.0F, 0);
                        }
                    }
                }

                // The frame gets the question color because this frame is what onShareClick
                // captures as the shared image.
                contentFrame.setBackgroundColor(questionBackgroundColor);
                // The question text is captured here so the share carries it as its body.
                shareButton.setOnClickListener(view -> onShareClick(this, text, view));
            } catch (Exception e) {
                // Any exception during binding leaves the same empty state as a missing play.
                ErrorLogger2 errorLog = ErrorLogger2.INSTANCE;
                emptyView.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                contentFrame.setBackgroundResource(2130838072);
            }
        });
    }

    /**
     * The view argument is ignored; the activity just finishes.
     */
    public static void onBackClick(TbhPlayPreviewAct act, View view) {
        act.finish();
    }

    /**
     * Swaps the share button for a progress indicator while capturing. Both branches restore the
     * button and hide the progress, whether or not an image was produced.
     */
    public static void onShareClick(TbhPlayPreviewAct act, String text, View view) {
        PutongApp.events.track("thb_question_details_share_button_click", true);
        act.shareButton.setVisibility(View.GONE);
        act.shareProgress.setVisibility(View.VISIBLE);
        // The drawing cache has to be enabled before getDrawingCache returns a bitmap, and it is
        // disabled once the bitmap has been saved.
        act.contentFrame.setDrawingCacheEnabled(true);
        Bitmap bitmap = act.contentFrame.getDrawingCache();
        if (bitmap != null) {
            // A null path means saving failed; the UI is already restored at that point, so
            // nothing is shared.
            String imagePath = TbhQuestionUtil.saveImage(bitmap,
                    act.getString(2131297455));
            act.contentFrame.setDrawingCacheEnabled(false);
            act.shareButton.setVisibility(View.VISIBLE);
            act.shareProgress.setVisibility(View.INVISIBLE);
            if (imagePath != null) {
                // The helper's results stream is subscribed to further down.
                ShareHelper shareHelper = new ShareHelper(null);
                Act hostAct = act.host;
                String title =
                        act.getString(2131297456);
                // Shares the title, question text and saved image to the given platform; it is
                // called with null when no platform survives the filter.
                RxAction<ShareHelper.Platform> shareAction =
                        (ShareHelper.Platform platform) -> {
                            ShareHelper.share(shareHelper,
                                    true, hostAct, title, text,
                                    imagePath, platform);
                        };
                // Four candidate platforms, each with a display name, an SDK platform name and the
                // app package names tied to it, are reduced by PlatformFilter.
                List<ShareHelper.Platform> list = CollectionUtil.filter(
                        Arrays.asList(
                                new ShareHelper.Platform[]{
                                    new ShareHelper.Platform(
                                            hostAct.getString(2131297345),
                                            WechatMoments.NAME,
                                            null, new String[]{"com.tencent.mm"}),
                                    new ShareHelper.Platform(
                                            hostAct.getString(2131297344),
                                            Wechat.NAME,
                                            null, new String[]{"com.tencent.mm"}),
                                    new ShareHelper.Platform(
                                            hostAct.getString(2131297457),
                                            QQ.NAME,
                                            null, new String[]{"com.tencent.mobileqq",
                                            "com.tencent.mobileqqi"}),
                                    new ShareHelper.Platform(
                                            hostAct.getString(2131297346),
                                            SinaWeibo.NAME,
                                            null, new String[]{"com.sina.weibo",
                                            "com.sina.weibog3",
                                            "com.sina.weibolite"})
                                }),
                        PlatformFilter.create());
                // With zero platforms the share runs with null, with one it runs directly, and
                // with two or more a dialog lists their titles and routes the chosen item through
                // ShareHelper.onPlatformChosen.
                if (list.size() == 0) {
                    shareAction.call(null);
                } else if (list.size() == 1) {
                    shareAction.call(
                            list.get(0));
                } else {
                    new Dialog2.Builder(hostAct)
                            .title(title)
                            .items(CollectionUtil.map(list,
                                    PlatformTitle.create()))
                            .onItemSelected((dialog, itemView, position, label) ->
                                    ShareHelper.onPlatformChosen(list, shareAction,
                                            dialog, itemView, position, label))
                            .show();
                }
                // Deliver the share result on the chosen scheduler
                Observable results = shareHelper.results;
                // Results are delivered on the main scheduler so the callbacks run on the UI
                // thread.
                RxScheduler scheduler = RxSchedulers.main();
                int bufferSize = RxRingBuffer.SIZE;
                Observable observed;
                // A scalar stream is rescheduled directly. Any other stream is lifted through an
                // observe-on operator that buffers up to RxRingBuffer.SIZE items.
                if (results instanceof ScalarSynchronousObservable) {
                    observed = ((ScalarSynchronousObservable) results).scalarScheduleOn(scheduler);
                } else {
                    ObserveOnOperator operator = new ObserveOnOperator<>(scheduler, false, bufferSize);
                    observed = results.lift(operator);
                }
                // Each emitted result is tracked by onShareSuccess, a failure goes to
                // onShareError, and completion goes to onShareComplete.
                observed.
                        subscribe(result -> onShareSuccess((ShareResult) result),
                                error -> onShareError((Throwable) error),
                                () -> onShareComplete());
            }
        } else {
            // A null bitmap means nothing could be captured, so the UI is restored and no share is
            // attempted.
            act.contentFrame.setDrawingCacheEnabled(false);
            act.shareButton.setVisibility(View.VISIBLE);
            act.shareProgress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called once for each result the share stream emits and records a success event.
     */
    public static void onShareSuccess(ShareResult result) {
        PutongApp.events.track("thb_question_details_share_success", true);
    }

    public static void onShareError(Throwable throwable) {
        ErrorLogger2 errorLog = ErrorLogger2.INSTANCE;
    }

    public static void onShareComplete() {
        // Nothing to do once sharing has finished.
    }
}
