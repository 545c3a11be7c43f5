/*
 * Presents the screen shown after a match: it reads a list of matched user ids and a numeric match
 * type from the launching intent, then fills two avatars, a title, a message line and a round
 * action button according to that type. readIntentExtras sets userIds and targetUserId,
 * bindStreams hooks click handlers that applyChildListeners attaches at ON_CREATE, and
 * bindMatchInfo redraws the page each time pageSubject emits. Chat and continue consume userIds
 * and extraList from the front, so one screen can walk through several matches in turn.
 * KeyboardPopup reports keyboard heights to onKeyboardHeightChanged, which animates the message
 * input between a narrow resting width and the full screen width.
 */
package com.p1.mobile.putong.ui.match;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;
import com.p1.mobile.putong.ui.share.ShareHelper;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import app.model.AbTestFlags;
import app.model.Action1;
import app.model.ActionItem;
import app.model.Dialog2;
import app.model.AnimatedView;
import app.model.AnimationConfig;
import app.model.AnimatorFactory2;
import app.model.ApiClient2;
import app.model.ApiService;
import app.model.PutongApp;
import app.model.BounceSpring;
import app.model.BounceSpringConfig;
import app.model.BounceSpringListener;
import app.model.BounceSpringSystem;
import app.model.CardStackEvents;
import app.model.ChatMessage;
import app.model.ChatState;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.DimensionUtil;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.Event;
import app.model.EventType2;
import app.model.ExperimentFlags;
import app.model.AbTestUtils;
import app.model.FooterView;
import app.model.Gender;
import app.model.HomeEvents;
import app.model.IdentityInfo2;
import app.model.ImageHierarchy;
import app.model.KeyboardHeightListener;
import app.model.KeyboardPopup;
import app.model.Label;
import app.model.MatchQuotaManager;
import app.model.MatchResult;
import app.model.MatchScoreRequest;
import app.model.MatchSession;
import app.model.UserFlags;
import app.model.PickCardFactory;
import app.model.PlaceStatusUtils;
import app.model.ProgressRingView;
import app.model.RegionFlags;
import app.model.ScreenshotDetector;
import app.model.ShadowButton;
import app.model.ShareContent;
import app.model.StyledCompoundButton;
import app.model.StyledEditText;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TrackingHook;
import app.model.TypedRequest;
import app.model.UserSession;
import app.model.UiExperiment;
import app.model.UserChecks;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.ZodiacSign;
import app.model.ZoomLayout;
import app.model.SpringMotion;
import app.model.SpringMotionListener;
import app.model.u4c0u13f;
import app.model.SpringStepListener;
import android.graphics.drawable.ColorDrawable;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import app.model.ObserveOnIoMapper;

public class MatchAct extends PutongAct implements KeyboardHeightListener, TrackingHook
{
    /**
     * Lazily created by the static getters below and kept for the life of the process, so every
     * instance of the screen shares one Typeface per font.
     */
    public static Typeface yuppyTcTypeface;
    public static Typeface noteworthyTypeface;
    public static Typeface yuppyScTypeface;

    /**
     * Launcher type that ties a target Act to MatchAct; it adds no members of its own.
     */
    public static final class ActHolder<T extends Act> extends Act.ActLauncher<T, MatchAct>
    {
    }

    /**
     * buttons
     */
    public StyledCompoundButton chatButton;
    /**
     * Wired to the chat handler in applyChildListeners.
     */
    public StyledCompoundButton nextButton;
    public StyledCompoundButton backButton;
    /**
     * Wired to the continue handler. It is made visible only under the chat-optimize or
     * optional-chat experiments.
     */
    public ShadowButton skipButton;
    /**
     * Starts one screen width to the right in prepareEnterAnimation and is slid into place by the
     * button spring. It is disabled before the screen closes so that a second tap cannot fire
     * again.
     */
    public ShadowButton continueButton;
    /**
     * Mirror of continueButton: it starts one screen width to the left, slides in with the same
     * spring, and opens chat when tapped.
     */
    public ShadowButton leftButton;
    /**
     * Starts 80dp below its place and rises with an overshoot 600 ms into the enter animation. It
     * is wired to the share handler.
     */
    public StyledCompoundButton blankButton;

    /**
     * Round view between the avatars. Its icon, gradient colours, background and visibility are
     * chosen per matchType in applyChildListeners, and it scales in from 0 and out to 0 in the
     * enter and exit animators.
     */
    public ProgressRingView actionButton;

    /**
     * Text Views
     */
    public EmoticonTextView titleText;
    /**
     * Shows the buildHintText result under chat-optimize, and is hidden when that result is empty.
     */
    public EmoticonTextView topicLabel;
    /**
     * First child of hintBar. Under chat-optimize it shows the matched user's name in place of the
     * usual message.
     */
    public EmoticonTextView hintText;
    public EmoticonTextView topicText;
    /**
     * Receives the match percentage from showMatchPercent, either the server rate or a random
     * fallback.
     */
    public EmoticonTextView percentText;
    /**
     * Unlike the other views, this one is looked up by id rather than by child position.
     * bindMatchInfo fills it per matchType, and trimToFourLines may shorten it afterwards.
     */
    public EmoticonTextView messageText;
    /**
     * Send control. It is hidden when enter-as-send is on, because the keyboard action sends the
     * message instead.
     */
    public EmoticonTextView sendText;

    /**
     * Layouts
     */
    public ZoomLayout leftAvatar;
    /**
     * Shows the matched user's first photo. leftAvatar shows the current user's photo.
     */
    public ZoomLayout rightAvatar;
    public LinearLayout inputLayout;
    public LinearLayout avatarLayout;
    /**
     * Its width is animated between expandedWidth and screenWidth, and its bottom margin follows
     * the keyboard height, never going below collapsedMargin.
     */
    public RelativeLayout inputContainer;
    public LinearLayout bottomBar;
    /**
     * Holds leftButton and continueButton. It is hidden under the optional-chat experiment.
     */
    public LinearLayout innerLayout;

    /**
     * Taken out of the root layout and re-parented into the avatar row when the chat layout is
     * rebuilt.
     */
    public View bottomPanel;

    /**
     * Animation container
     */
    public AnimatedView lanternAnimation;
    /**
     * Plays the snowflake frames for matchType 15 and the gift frames for matchTypes 16 to 19.
     */
    public AnimatedView snowAnimation;

    /**
     * Shown only for matchType 15, where both sparkles get extra scale and alpha animators on
     * enter and exit.
     */
    public ContainerView leftSparkle;
    public ContainerView rightSparkle;

    public FooterView hintBar;
    /**
     * Wraps titleText. In the chat layout it becomes the 0.4-weight top part of the new column.
     */
    public FrameLayout contentFrame;

    public StyledEditText inputField;

    /**
     * Read from "match_type" and 0 when that extra is missing. It selects the styling branch in
     * applyChildListeners, the message text in bindMatchInfo, the extra sparkle animators, and
     * where the continue and chat buttons lead.
     */
    private int matchType;
    /**
     * Must hold at least one id, because readIntentExtras reads index 0. Index 0 is always the
     * person on screen, and chat and continue remove it when they advance to the next id.
     */
    private ArrayList<String> userIds;
    /**
     * Comma-joined copy taken once at read time, so later removals from userIds do not change it.
     * For example, ["a","b"] gives "a,b".
     */
    private String userIdsJoined;
    /**
     * Kept in step with userIds: each advance removes index 0 from both lists. For matchType 1,
     * its first entry is shown in brackets after the guest's name.
     */
    private ArrayList<String> extraList;
    /**
     * Id of the user currently displayed. Chat and continue set it to userIds.get(1) before
     * removing index 0, so it always equals the new head of the list.
     */
    private String targetUserId;
    /**
     * Set from getBooleanExtra with a default of false, so it is never null once the extras have
     * been read. Together with three quota and experiment checks, it gates the records fetch in
     * the chat and continue handlers.
     */
    private Boolean superLikeGuide;
    /**
     * Lets bindMatchInfo set photoUrl only on the first binding where the guest has a
     * relationship.
     */
    private boolean isFirstRound = true;

    /**
     * 匹配后特定语句
     */
    private ArrayList<Label> targetLikes;
    /**
     * Scratch lists for the automatic greeting. hasHostLike reads hostLikes, so hostLikes must be
     * filled before sharedLikes is filtered, both in the activity-like pass and in the places
     * pass.
     */
    private ArrayList<Label> hostLikes;
    private ArrayList<Label> sharedLikes;

    /**
     * Starts as the string form of ChatState.default_. bindMatchInfo overwrites it once, from the
     * guest's first relationship tag or, if there are no tags, from the conversation status.
     */
    private String photoUrl = ChatState.default_.toString();

    /**
     * Source code passed to MessagesAct. It is 2 by default and becomes 16 for matchTypes 12 and
     * 13 when the super-like chat-source flag is on.
     */
    private int matchChatSource = 2;

    /**
     * Created in applyChildListeners at ON_CREATE. The lifecycle subscriber in bindStreams
     * dereferences it on resume, pause and destroy, so it must exist before the first resume.
     */
    KeyboardPopup matchDialog2;
    /**
     * The keyboard height from the previous callback. onKeyboardHeightChanged compares the new
     * height with it to tell a rising keyboard from a falling one.
     */
    private int lastBottomMargin;
    /**
     * These two flags stop a second width animator from starting in the same direction while one
     * is already running. Each flag is set on start and cleared on end or cancel.
     */
    boolean hideAnimRunning;
    boolean showAnimRunning;

    /**
     * A BehaviorSubject created with an initial value, so the subscriber in bindStreams runs
     * bindMatchInfo at once. Each later onNext re-binds the page to the current targetUserId.
     */
    BehaviorSubject<DefaultHolder> pageSubject = BehaviorSubject.create(DefaultHolder.INSTANCE);

     /**
      * Lowest bottom margin for the input container: 166dp under optional-chat, otherwise 106dp.
      * Keyboard heights below it are raised to it.
      */
     final int collapsedMargin = DisplayUtils.dp(AbTestFlags.isMatchChatOptional() ? 166.0F : 106.0F);
     /**
      * Width of the input container while the keyboard is down (327dp). It animates to screenWidth
      * when the keyboard rises and back again when it falls.
      */
     final int expandedWidth = DisplayUtils.dp(327.0F);
     /**
      * Read once when the screen is created and used as the full width of the input container.
      */
     final int screenWidth = ViewUtils.getScreenWidth();
     /**
      * Length in milliseconds of each input-width animation.
      */
     private final int animDuration = 250;

    /**
     * Set from the direction of the last keyboard height change. sendDelayedMessage waits 500 ms
     * when it is true so the keyboard can close first, and 1 ms otherwise.
     */
    private boolean keyboardShown = false;

    /**
     * If the asset load throws, the exception is swallowed, the field stays null and null is
     * returned, so the next call tries the load again. The other two getters behave the same way.
     */
    public static final Typeface getNoteworthyTypeface()
    {
        try {
            if (noteworthyTypeface == null) {
                noteworthyTypeface = Typeface.createFromAsset(PutongApp.context.getAssets(), "noteworthy.ttf");
            }
        } catch (Exception e) {
        }
        return noteworthyTypeface;
    }

    /**
     * Same lazy load and retry-on-failure as getNoteworthyTypeface, for a different font file.
     */
    public static final Typeface getYuppyScTypeface()
    {
        try {
            if (yuppyScTypeface == null) {
                yuppyScTypeface = Typeface.createFromAsset(PutongApp.context.getAssets(), "yuppysc.ttf");
            }
        } catch (Exception e) {
        }
        return yuppyScTypeface;
    }

    /**
     * Same lazy load and retry-on-failure as getNoteworthyTypeface, for a different font file.
     */
    public static final Typeface getYuppyTcTypeface()
    {
        try {
            if (yuppyTcTypeface == null) {
                yuppyTcTypeface = Typeface.createFromAsset(PutongApp.context.getAssets(), "yuppytc.ttf");
            }
        } catch (Exception e) {
        }
        return yuppyTcTypeface;
    }

    /**
     * How a screen starts this one: the plain start, so this screen plays its own enter animation
     * over the one that opened it.
     */
    public static class Options<F, T> extends Act.TransitionHelper<F, T> {
    }

    /**
     * Writes the three keys that readIntentExtras reads back. The list under "user_list" must be
     * non-empty and in display order, and "extra_list" must be parallel to it.
     */
    public static Intent createIntent(Act act, ArrayList<String> ids, int type, ArrayList<String> extra)
    {
        Intent intent = new Intent(act, MatchAct.class);
        intent.putStringArrayListExtra("user_list", ids);
        intent.putExtra("match_type", type);
        intent.putStringArrayListExtra("extra_list", extra);
        return intent;
    }

    /**
     * Copies List arguments into ArrayLists because putStringArrayListExtra only takes ArrayList.
     * A null argument stays null.
     */
    public static Intent intent(Act act, List<String> ids, int type, List<String> extra)
    {
        return createIntent(act, ids == null ? null : new ArrayList<>(ids), type, extra == null ? null : new ArrayList<>(extra));
    }

    /**
     * Plain alias of intent with the same arguments.
     */
    public static Intent newIntent(Act act, List<String> ids, int type, List<String> extra)
    {
        return intent(act, ids, type, extra);
    }

    /**
     * Same as createIntent, plus "super_like_guide", which turns on the records-fetch path in the
     * chat and continue handlers.
     */
    public static Intent createIntentWithGuide(Act act, ArrayList<String> ids, int type, ArrayList<String> extra, boolean superLikeGuide )
    {
        Intent intent = new Intent(act, MatchAct.class);
        intent.putStringArrayListExtra("user_list", ids);
        intent.putExtra("match_type", type);
        intent.putStringArrayListExtra("extra_list", extra);
        intent.putExtra("super_like_guide", superLikeGuide);
        return intent;
    }

    /**
     * Runs before the streams are bound and fills the fields that every later step reads. A
     * missing "user_list" causes a NullPointerException and an empty one an
     * IndexOutOfBoundsException at the get(0) below.
     */
    @Override
    public final void readIntentExtras(final Bundle $savedInstanceState)
    {
        this.userIds = this.getIntent().getStringArrayListExtra("user_list");
        this.matchType = this.getIntent().getIntExtra("match_type", 0);
        this.extraList = this.getIntent().getStringArrayListExtra("extra_list");
        this.superLikeGuide = this.getIntent().getBooleanExtra("super_like_guide", false);

        this.targetUserId = this.userIds.get(0);

        this.userIdsJoined = CollectionUtils.join(this.userIds, ",");
    }

    /**
     * Sets up the page bindings. Click listeners are built here but attached at ON_CREATE, and the
     * keyboard popup is hooked to resume, pause and destroy.
     */
    @Override
    public final void bindStreams()
    {
        // The parent binding runs first, so the lifecycle streams used below already exist.
        super.bindStreams();

        // Refreshes the like service only when the see-entrance experiment is on.
        if (UiExperiment.isSeeEntrance()){
            PutongApp.userSession.likeService.refresh();
        }

        // Each handler is a static method that takes the activity. The three listeners are handed
        // to applyChildListeners, which attaches them when ON_CREATE fires and also receives the
        // saved-state bundle.
        final View.OnClickListener chatListener = view -> onChatClick(MatchAct.this, view);
        final View.OnClickListener continueListener = view -> onContinueClick(MatchAct.this, view);
        final View.OnClickListener shareListener = view -> onShareClick(MatchAct.this, view);
        onLifecycle(bundle -> applyChildListeners(chatListener, continueListener, shareListener, bundle), Act.ON_CREATE);

        // Because the subject starts with a value, this renders the first target at once. Each
        // later emission redraws the page for whoever targetUserId names at that moment.
        bind(new DataCallable(this.pageSubject), true).subscribe(holder -> bindMatchInfo(MatchAct.this, (DefaultHolder) holder));

        // Screenshot tracking runs only on the old UI, and an event is counted only while the
        // screen is resumed, so screenshots taken on other screens are ignored.
        if (!UiExperiment.isNewUiEnabled()) {
            Observable<String> screenshotObs = ScreenshotDetector.observeScreenshots();
            Observable boundScreenshotObs = bind(new DataCallable(screenshotObs), true);
            ObserveOnIoMapper.instance.call(boundScreenshotObs).subscribe(path -> {
                if (lifecycleState() == EventType2.RESUME) {
                    PutongApp.EventTracker.track(true, "screenShot_MatchView", true, new Object[0]);
                }
            });
        }

        // The keyboard listener is attached on resume and detached on pause, so height callbacks
        // only arrive while the screen is in front. Resume also puts the input back to its resting
        // size. Destroy detaches the listener and dismisses the popup.
        lifecycleEvents.subscribe(new Action1() {
            @Override
            public final void call(Object o) {
                EventType2 event = (EventType2) o;
                if (event == EventType2.RESUME) {
                    matchDialog2.keyboardListener = MatchAct.this;
                    resetInputContainer();
                } else if (event == EventType2.PAUSE) {
                    matchDialog2.keyboardListener = null;
                } else if (event == EventType2.DESTROY) {
                    KeyboardPopup popup = matchDialog2;
                    popup.keyboardListener = null;
                    popup.dismiss();
                }
            }
        });
    }

    /**
     * Returning true consumes the action. With enter-as-send on, a blank or whitespace-only field
     * is swallowed without sending; send, done, or an ENTER key-down sends through the same
     * listener as the send control. With it off, a toast says line breaks are not allowed, and
     * false lets the field handle the action.
     */
    private boolean onEditorAction(View.OnClickListener sendButtonClickListener, TextView textView, int i, KeyEvent keyEvent)
    {
        if (ChatAndNotifiAct.enterAsSendSetting.get()) {
            if (TextUtils.isEmpty(inputField.getText().toString().trim())) {
                return true;
            }
            if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE
                    || keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                sendButtonClickListener.onClick(sendText);
            }
            return true;
        }
        ToastUtil.showToast("不能换行哟！");
        return false;
    }

    /**
     * Opens the chat page with the text passed along and closes this screen after a delay. The 500
     * ms delay is used when the keyboard is up, so it can be hidden first (flag 2 is
     * HIDE_NOT_ALWAYS); otherwise the delay is 1 ms.
     */
    private void sendDelayedMessage(final String text) {
        UiHandler.postDelayedOn(MatchAct.this, () -> {
            startActivity(MessagesAct.createIntentWithText(MatchAct.this, targetUserId, false, false, matchChatSource, text));
            finish();
        }, keyboardShown ? 500L : 1L);

        if(keyboardShown){
            hideSoftKeyboard(2);
        }
    }

    /**
     * flags as for InputMethodManager.hideSoftInputFromWindow; nothing happens without a focused view.
     */
    private void hideSoftKeyboard(int flags) {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), flags);
        }
    }

    /**
     * The server rate is used only when a result exists and its code is 200. Otherwise a random
     * value from 80 to 89 is shown; for example, nextInt(10) returning 3 displays "83%".
     */
    private void showMatchPercent(MatchResult result)
    {
        int fallback = new Random().nextInt(10) + 80;
        int percent = result != null && result.code == 200L ? result.matchRate : fallback;
        percentText.setText(percent + "%");
    }

    /**
     * Returns the first topic that applies, in this order: a shared like; the same non-empty
     * company; the same known zodiac; a non-zero encounter count; a distance of 1 to 3000; the
     * target's first "places" like; the target's first like; a non-empty department; a known
     * zodiac. If none apply it returns "", which bindMatchInfo and onInputClick treat as "no
     * topic".
     */
    private String buildHintText(){

        final UserProfile7 targetProfile = PutongApp.userSession.SessionManager.getUser(targetUserId);
        final UserProfile7 hostProfile = PutongApp.userSession.SessionManager.getCurrentUser();

        // Host likes form the outer loop, so the host's order decides the winner. With host [a, b]
        // and target [b, a], the result uses a.
        for (final Label hostLike : hostProfile.info.likes) {
            for (final Label targetLike : targetProfile.info.likes) {
                if (targetLike.value.equals(hostLike.value)) {
                    return String.format("聊聊你们的共同兴趣%s", targetLike.value);
                }
            }
        }

        String targetCompany = targetProfile.profile.work.company;
        // Two empty company names compare equal, so the length check is what stops an empty
        // company from matching.
        if(targetCompany.equals(hostProfile.profile.work.company) && targetCompany.length()!=0){
            return String.format("你们是同行，聊聊%s", targetCompany);
        }

        ZodiacSign targetSign = targetProfile.profile.zodiac;
        if(targetSign.equals(hostProfile.profile.zodiac) && !targetSign.equals(ZodiacSign.unknown_)){
            return String.format("你们都是%s", DateUtils2.zodiacName(targetSign));
        }

        // A null encounters object counts as 0, so it never produces a topic.
        int checkinCount = targetProfile.location.encounters == null ? 0 : targetProfile.location.encounters.count;
        if(checkinCount!=0){
            return String.format("你们有%s次擦肩而过", String.valueOf(checkinCount));
        }

        int distance = targetProfile.location.distance;
        // A distance of 0 is skipped, so only values from 1 to 3000 produce a "distance" topic.
        if(distance != 0 && distance <= 3000){
            return String.format("TA与你相距%s", DateUtils2.formatDistance(targetProfile.location.distance, true));
        }

        List placeLikes = CollectionUtils.filter((Collection) targetProfile.info.likes,
                like -> ((Label) like).category.equals("places"));

        if(placeLikes.size() != 0) {
            return String.format("TA去过%s，与TA聊聊", ((Label) placeLikes.get(0)).value);
        }

        if(targetProfile.info.likes.size() != 0){
            return String.format("TA喜欢%s，与TA聊聊", targetProfile.info.likes.get(0).value);
        }

        String targetJob = targetProfile.profile.work.department;

        if(targetJob.length()!=0){
            return String.format("TA是%s，与TA聊聊", targetJob);
        }

        if (!targetSign.equals(ZodiacSign.unknown_)) {
            return String.format("TA是%s，与TA聊聊", DateUtils2.zodiacName(targetSign));
        }

        return "";
    }

    /**
     * The A/B check chooses between the flower frames and the present frames. matchType 16 and
     * matchTypes 17 to 19 both call this.
     */
    private void playGiftAnimation()
    {
        snowAnimation.setVisibility(View.VISIBLE);
        if(AbTestUtils.isGiftAnyVariant()) {
            snowAnimation.loadFrames("animations/flower/config.xml", "animations/flower/pic");
        } else {
            snowAnimation.loadFrames("animations/present/config.xml", "animations/present/pic");
        }
        snowAnimation.play(true);
    }

    /**
     * The bottom margin is the keyboard height, raised to at least collapsedMargin; a height of 0
     * gives collapsedMargin. Only the sign of height minus the previous height picks an animation.
     * A rise widens the input to screenWidth and then calls expandInputContainer; a fall narrows
     * it to expandedWidth and then calls resetInputContainer; an equal height animates nothing.
     */
    @Override
    public final void onKeyboardHeightChanged(final int height, final int orientation) {

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) MatchAct.this.inputContainer.getLayoutParams();
        params.bottomMargin = height;
        if (params.bottomMargin < collapsedMargin) {
            params.bottomMargin = collapsedMargin;
        }
        MatchAct.this.inputContainer.setLayoutParams(params);

        // A rising keyboard marks keyboardShown before the animation, so a send during the
        // animation still waits for the keyboard to close.
        if(height - lastBottomMargin > 0){

            keyboardShown = true;
            if(!showAnimRunning){
                ValueAnimator anim_left = ValueAnimator.ofInt(expandedWidth, screenWidth);
                anim_left.setInterpolator(new AccelerateDecelerateInterpolator());
                anim_left.setDuration(animDuration);

                // ValueAnimator delivers onAnimationEnd after onAnimationCancel, so
                // expandInputContainer also runs after a cancel, once the flag has been cleared.
                anim_left.addListener(new Animator.AnimatorListener() {
                    public void onAnimationCancel(Animator animation)
                    {
                        showAnimRunning = false;
                    }

                    public void onAnimationEnd (Animator animation)
                    {
                        showAnimRunning = false;
                        expandInputContainer();
                    }

                    public void onAnimationRepeat (Animator animation)
                    {
                    }

                    public void onAnimationStart (Animator animation)
                    {
                        showAnimRunning = true;
                    }
                });

                // Copies each animated integer into the container's width, one frame at a time.
                anim_left.addUpdateListener(animation -> updateWidthFromAnimator(MatchAct.this, animation));
                anim_left.start();
            }
        }else if (height - lastBottomMargin < 0) {

            // A falling keyboard clears keyboardShown, so a send that follows uses the short 1 ms
            // delay.
            keyboardShown = false;
            if(!hideAnimRunning){
                ValueAnimator anim_left = ValueAnimator.ofInt(screenWidth, expandedWidth);
                anim_left.setInterpolator(new AccelerateDecelerateInterpolator());
                anim_left.setDuration(animDuration);

                anim_left.addListener(new Animator.AnimatorListener() {
                    public void onAnimationCancel(Animator animation)
                    {
                        hideAnimRunning = false;
                    }

                    public void onAnimationEnd (Animator animation)
                    {
                        hideAnimRunning = false;
                        // Puts the resting width, margin and background back. Outside
                        // optional-chat it also picks a new random hint.
                        resetInputContainer();
                    }

                    public void onAnimationRepeat (Animator animation)
                    {
                    }

                    public void onAnimationStart (Animator animation)
                    {
                        hideAnimRunning = true;
                    }
                });

                anim_left.addUpdateListener(animation -> updateWidthFromAnimator(MatchAct.this, animation));
                anim_left.start();
            }
        }

        // The raw height is stored, not the clamped margin, so the next comparison is between
        // keyboard heights.
        lastBottomMargin = height;
    }

    /**
     * Sets the start state for createEnterAnimator. Title, message, avatars and action button are
     * made transparent; the avatars start at scale 0.1 and the button at 0. The two side buttons
     * are pushed one screen width off each edge, and blankButton is moved 80dp down.
     */
    @Override
    public final void prepareEnterAnimation()
    {
        titleText.setAlpha(0.0F);
        messageText.setAlpha(0.0F);
        leftAvatar.setAlpha(0.0F);
        ViewUtils.setScale(leftAvatar, 0.1F);
        rightAvatar.setAlpha(0.0F);
        ViewUtils.setScale(rightAvatar, 0.1F);
        actionButton.setAlpha(0.0F);
        ViewUtils.setScale(actionButton, 0.0F);
        int width = ViewUtils.getScreenWidth();
        continueButton.setTranslationX(width);
        leftButton.setTranslationX(-width);
        blankButton.setTranslationY(DisplayUtils.dp(80.0F));
    }

    /**
     * All animators run together, timed by the offsets passed in. At 0 ms, title and button fade
     * in over 600 ms and the avatars fade in over 480 ms. The avatars scale up over 800 ms with
     * overshoot, and the button follows from 200 ms. The message fades in over 120 ms starting at
     * 480 ms. blankButton rises at 600 ms, when the posted spring also slides in the side buttons.
     */
    @Override
    public final Animator createEnterAnimator()
    {
        BounceSpring spring = BounceSpringSystem.create().createSpring();
        spring.config = new BounceSpringConfig(300.0, 13.0);
        long enterDuration = 600;
        // The spring is started on a delayed post, not through the animator set, so it starts at
        // 600 ms after this method is called.
        UiHandler.postDelayedOn(this, () -> startButtonSpring(MatchAct.this, spring), enterDuration);
        Animator[] animators = new Animator[9];
        animators[0] = AnimatorFactory2.ofProperty(titleText, View.ALPHA, 0L, enterDuration, null, new float[]{1.0F});
        animators[1] = AnimatorFactory2.ofProperty(actionButton, View.ALPHA, 0L, enterDuration, null, new float[]{1.0F});
        Property<View, Float> alpha = View.ALPHA;
        long avatarDuration = 480;
        animators[2] = AnimatorFactory2.ofProperty(leftAvatar, alpha, 0L, avatarDuration, null, new float[]{1.0F});
        animators[3] = AnimatorFactory2.ofProperty(rightAvatar, View.ALPHA, 0L, avatarDuration, null, new float[]{1.0F});
        animators[4] = AnimatorFactory2.ofProperty(leftAvatar, AnimatorFactory2.SCALE, 0L, 800L, new OvershootInterpolator(2.0F), new float[]{1.0F});
        animators[5] = AnimatorFactory2.ofProperty(rightAvatar, AnimatorFactory2.SCALE, 0L, 800L, new OvershootInterpolator(2.0F), new float[]{1.0F});
        animators[6] = AnimatorFactory2.ofProperty(actionButton, AnimatorFactory2.SCALE, 200L, 800L, new OvershootInterpolator(2.0F), new float[]{1.0F});
        animators[7] = AnimatorFactory2.ofProperty(messageText, View.ALPHA, avatarDuration, 120, null, new float[]{1.0F});
        animators[8] = AnimatorFactory2.ofName(blankButton, "translationY", enterDuration, 200L, new OvershootInterpolator(1.2F), 0.0F);
        ArrayList list = CollectionUtils.toArrayList(animators);
        // matchType 15 also shows both sparkles, growing from 0.5 to full scale and fading in over
        // 800 ms.
        if (matchType == 15) {
            leftSparkle.setVisibility(View.VISIBLE);
            rightSparkle.setVisibility(View.VISIBLE);
            list.add(AnimatorFactory2.ofProperty(leftSparkle, AnimatorFactory2.SCALE, 0L, 800L, null, new float[]{0.5F, 1.0F}));
            list.add(AnimatorFactory2.ofProperty(leftSparkle, View.ALPHA, 0L, 800L, null, new float[]{0.0F, 1.0F}));
            list.add(AnimatorFactory2.ofProperty(rightSparkle, AnimatorFactory2.SCALE, 0L, 800L, null, new float[]{0.5F, 1.0F}));
            list.add(AnimatorFactory2.ofProperty(rightSparkle, View.ALPHA, 0L, 800L, null, new float[]{0.0F, 1.0F}));
        }
        // The set is wrapped with a layer on leftAvatar and started all together.
        return AnimatorFactory2.withLayer(leftAvatar, AnimatorFactory2.together((Animator[]) list.toArray(new Animator[list.size()])));
    }

    /**
     * Shrinks both avatars and the button to scale 0 and fades the avatars out over 500 ms, with
     * an anticipate interpolator. For matchType 15 the sparkles also shrink to 0.5 and fade out.
     */
    @Override
    public final Animator createExitAnimator()
    {
        AnticipateInterpolator interpolator = new AnticipateInterpolator();
        Animator[] animators = new Animator[5];
        long exitDuration = 500;
        animators[0] = AnimatorFactory2.ofProperty(leftAvatar, AnimatorFactory2.SCALE, 0L, exitDuration, interpolator, new float[]{0.0F});
        animators[1] = AnimatorFactory2.ofProperty(actionButton, AnimatorFactory2.SCALE, 0L, exitDuration, interpolator, new float[]{0.0F});
        animators[2] = AnimatorFactory2.ofName(leftAvatar, "alpha", 0L, exitDuration, interpolator, 0.0F);
        animators[3] = AnimatorFactory2.ofProperty(rightAvatar, AnimatorFactory2.SCALE, 0L, exitDuration, interpolator, new float[]{0.0F});
        animators[4] = AnimatorFactory2.ofName(rightAvatar, "alpha", 0L, exitDuration, interpolator, 0.0F);
        ArrayList list = CollectionUtils.toArrayList(animators);
        if (matchType == 15) {
            list.add(AnimatorFactory2.ofProperty(leftSparkle, AnimatorFactory2.SCALE, 0L, exitDuration, null, new float[]{0.5F}));
            list.add(AnimatorFactory2.ofProperty(leftSparkle, View.ALPHA, 0L, exitDuration, null, new float[]{0.0F}));
            list.add(AnimatorFactory2.ofProperty(rightSparkle, AnimatorFactory2.SCALE, 0L, exitDuration, null, new float[]{0.5F}));
            list.add(AnimatorFactory2.ofProperty(rightSparkle, View.ALPHA, 0L, exitDuration, null, new float[]{0.0F}));
        }
        // Both events are posted while the animator is being built, before it plays, so listeners
        // hear about the close as soon as the exit begins.
        CardStackEvents.matchClosed.onNext(DefaultHolder.INSTANCE);
        HomeEvents.matchDismissed.onNext(DefaultHolder.INSTANCE);
        return AnimatorFactory2.withLayer(leftAvatar, AnimatorFactory2.together((Animator[]) list.toArray(new Animator[list.size()])));
    }

    /**
     * The old main screen is used only when neither new-UI flag is set; otherwise the new one is
     * used. Both open on the cards tab, and this screen then finishes.
     */
    private void goToMainPage() {
        final Intent intent = !UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi() ? MainAct.createNavIntent(this, Event.cards) :
                NewMainAct.createTabIntent(this, Event.cards);
        startActivity(intent);
        finish();
    }

    @Override
    public final View inflateView(final LayoutInflater $inflater, final ViewGroup $container)
    {

        // Every view below is found by its position among the root's children, so the layout's
        // child order is fixed. Reordering children there breaks these casts or binds the wrong
        // views.
        View view = $inflater.inflate(2131427703, $container, false);
        ViewGroup g = (ViewGroup) view;

        backButton = (StyledCompoundButton)g.getChildAt(0);
        lanternAnimation = (AnimatedView)g.getChildAt(1);
        bottomPanel = g.getChildAt(2);
        leftAvatar = (ZoomLayout)g.getChildAt(3);
        leftSparkle = (ContainerView)g.getChildAt(4);
        rightAvatar = (ZoomLayout)g.getChildAt(5);
        rightSparkle = (ContainerView)g.getChildAt(6);
        actionButton = (ProgressRingView)g.getChildAt(7);
        hintBar = (FooterView) g.getChildAt(8);
        hintText = (EmoticonTextView)((ViewGroup)g.getChildAt(8)).getChildAt(0);

        bottomBar = (LinearLayout)g.getChildAt(9);
        topicText = (EmoticonTextView)((ViewGroup)g.getChildAt(9)).getChildAt(0);
        percentText = (EmoticonTextView)((ViewGroup)g.getChildAt(9)).getChildAt(1);

        messageText = (EmoticonTextView)view.findViewById(R.id.text);

        inputLayout = (LinearLayout)g.getChildAt(11);
        innerLayout = (LinearLayout)((ViewGroup)g.getChildAt(11)).getChildAt(0);
        leftButton = (ShadowButton)((ViewGroup)((ViewGroup)g.getChildAt(11)).getChildAt(0)).getChildAt(0);
        continueButton = (ShadowButton)((ViewGroup)((ViewGroup)g.getChildAt(11)).getChildAt(0)).getChildAt(1);
        blankButton = (StyledCompoundButton)((ViewGroup)g.getChildAt(11)).getChildAt(1);
        avatarLayout = (LinearLayout)g.getChildAt(12);
        chatButton = (StyledCompoundButton)((ViewGroup)g.getChildAt(12)).getChildAt(0);
        nextButton = (StyledCompoundButton)((ViewGroup)g.getChildAt(12)).getChildAt(2);

        topicLabel = (EmoticonTextView)g.getChildAt(13);

        inputContainer = (RelativeLayout)g.getChildAt(14);
        inputField = (StyledEditText)((ViewGroup)g.getChildAt(14)).getChildAt(0);
        sendText = (EmoticonTextView)((ViewGroup)g.getChildAt(14)).getChildAt(1);

        skipButton = (ShadowButton)g.getChildAt(15);
        contentFrame = (FrameLayout)g.getChildAt(16);

        titleText = (EmoticonTextView)((ViewGroup)g.getChildAt(16)).getChildAt(0);

        snowAnimation = (AnimatedView)g.getChildAt(17);

        return view;

    }

    /**
     * Resting state: narrow width, collapsed margin and the original background. Outside
     * optional-chat, the hint is one of two phrases, each with about a 50% chance. Under
     * optional-chat it keeps the greeting set in applyChildListeners.
     */
    private void resetInputContainer()
    {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inputContainer.getLayoutParams();
        params.width = expandedWidth;
        params.bottomMargin = collapsedMargin;
        inputContainer.setLayoutParams(params);
        inputContainer.setBackgroundResource(2131231336);
        if (!AbTestFlags.isMatchChatOptional()) {
            inputField.setHint(Math.random() > 0.5 ? "TA 等你了很久，说点什么" : "现在开口，不要等待");
        }
    }

    /**
     * Only the width and background change. The bottom margin is already set from the keyboard
     * height.
     */
    private void expandInputContainer()
    {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inputContainer.getLayoutParams();
        params.width = screenWidth;
        inputContainer.setLayoutParams(params);
        inputContainer.setBackgroundResource(com.p1.mobile.putong.R.color.white);
    }

    /**
     * Logs the click under the active experiment arm, then opens chat with the current target. The
     * intent and chatUserId are taken before targetUserId moves, so chat opens with the person who
     * was on screen. With more ids, the head is removed and the page re-binds 600 ms later while
     * chat opens; with the last id, this screen animates out.
     */
    private static void onChatClick(final MatchAct act, final View view)
    {

        if (AbTestFlags.isMatchChatControl()) {
            PutongApp.EventTracker.track(true, "match.success.chat.button.click", false,
                    "match_chat", "__control");
        } else if (AbTestFlags.isMatchChatAutomatic()) {
            PutongApp.EventTracker.track(true, "match.success.chat.button.click", false,
                    "match_chat", "automatic");
        } else {
            PutongApp.EventTracker.track(true, "match.success.chat.button.click", false,
            new Object[0]);
        }
        final Intent intent = MessagesAct.createIntent(act, act.targetUserId, false, false, act.matchChatSource);
        final String chatUserId = act.targetUserId;
        // Requires extraList to have at least as many entries as userIds, because both lists lose
        // index 0 together.
        if (act.userIds.size() > 1) {
            act.targetUserId = act.userIds.get(1);
            act.userIds.remove(0);
            act.extraList.remove(0);

            // The fetch covers the last 30 days (2592000000 ms = 30 × 24 × 3600 × 1000). If it
            // fails, the error is reported and the screen finishes even though more ids remain.
            if (MatchQuotaManager.getInstance().isGuideQuotaUsed() && PickCardFactory.isNewUserWindow() && AbTestUtils.isSuperlikeRenewA() && act.superLikeGuide) {
                PutongApp.userSession.likeService.fetchRecords(DateUtils2.toDate(DateUtils2.now()), 0,
                        DateUtils2.toDate(DateUtils2.now() - 2592000000L), 100)
                        .subscribe(hideReason -> openChatPage(act, intent, hideReason, chatUserId), error -> {
                            ErrorLogger2.report(error);
                            act.finishAnimated();
                        });
            } else {
                act.startActivity(intent);
            }

            // The 600 ms delay gives the chat page time to start before the page re-binds to the
            // next person.
            UiHandler.postDelayedOn(act, () -> act.pageSubject.onNext(DefaultHolder.INSTANCE), 600L);
        } else {

            if (MatchQuotaManager.getInstance().isGuideQuotaUsed() && PickCardFactory.isNewUserWindow() && AbTestUtils.isSuperlikeRenewA() && act.superLikeGuide) {
                PutongApp.userSession.likeService.fetchRecords(DateUtils2.toDate(DateUtils2.now()), 0,
                        DateUtils2.toDate(DateUtils2.now() - 2592000000L), 100)
                        .subscribe(hideReason -> openChatPage(act, intent, hideReason), error -> {
                            ErrorLogger2.report(error);
                            act.finishAnimated();
                        });
            } else {
                act.startActivity(intent);
            }
            act.finishAnimated();

        }
    }

    /**
     * Uses targetUserId. On the single-id path the target never moves, so it is still the person
     * who was tapped.
     */
    private static void openChatPage(MatchAct act, Intent intent, String reason)
    {
        openChatPage(act, intent, reason, act.targetUserId);
    }

    /**
     * Stores the fetched reason on the shared quota manager and marks the intent with "SHOW" and
     * "ID" before starting it.
     */
    private static void openChatPage(MatchAct act, Intent intent, String reason, String userId)
    {
        MatchQuotaManager.getInstance().hideReason = reason;
        intent.putExtra("SHOW", true);
        intent.putExtra("ID", userId);
        act.startActivity(intent);
    }

    /**
     * Logs the click for the active arm. matchTypes 27 and 28 go to the likers list and close.
     * With more ids, the head is removed and the page re-binds at once. With the last id, the
     * button is disabled, result code 16 is set with an intent for the main screen, and the screen
     * finishes.
     */
    public static void onContinueClick(final MatchAct act, final View view)
    {
        if (AbTestFlags.isMatchChatControl()) {
            PutongApp.EventTracker.track(true, "match.success.continue.button.click", false,
                    "match_chat", "__control");
        } else if (AbTestFlags.isMatchChatAutomatic()) {
            PutongApp.EventTracker.track(true, "match.success.continue.button.click", false,
                    "match_chat", "automatic");
        } else if (AbTestFlags.isMatchChatOptional()) {
            PutongApp.EventTracker.track(true, "match.success.continue.button.click", false,
                    "match_chat", "optional");
        } else {
            PutongApp.EventTracker.track(true, "match.success.continue.button.click", false,
                    new Object[0]);

        }
        if (act.matchType == 27 || act.matchType == 28) {
            final Intent intent = new Intent(act, LikersAct.class);
            act.startActivity(intent);
            act.continueButton.setClickable(false);
            act.finish();
        } else if (act.userIds.size() > 1) {
            act.targetUserId = act.userIds.get(1);
            act.userIds.remove(0);
            act.extraList.remove(0);
            act.pageSubject.onNext(DefaultHolder.INSTANCE);
        } else {
            act.continueButton.setClickable(false);
            final Intent intent = new Intent(act, MainAct.class);
            act.setResult(16, intent);

            // On the guide path, the fetched reason and the "SHOW" and "ID" extras are put on the
            // result intent before finish. On error the screen still finishes, without them.
            if (MatchQuotaManager.getInstance().isGuideQuotaUsed() && PickCardFactory.isNewUserWindow() && AbTestUtils.isSuperlikeRenewA() && act.superLikeGuide) {
                PutongApp.userSession.likeService.fetchRecords(DateUtils2.toDate(DateUtils2.now()), 0,
                        DateUtils2.toDate(DateUtils2.now() - 2592000000L), 100)
                        .subscribe(hideReason -> {
                            MatchQuotaManager.getInstance().hideReason = hideReason;
                            intent.putExtra("SHOW", true);
                            intent.putExtra("ID", act.targetUserId);
                            act.finish();
                        }, error -> {
                            ErrorLogger2.report(error);
                            act.finish();
                        });
            } else {
                act.finish();
            }
        }
    }

    /**
     * Shares the match using targetUserId tagged as "relationship". The view argument is not read.
     */
    public static void onShareClick(MatchAct act, View ignoredView)
    {
        final ActionItem item = new ActionItem();
        item.intent = ShareContent.matched;
        item.resources = CollectionUtils.toArrayList(new IdentityInfo2[]{new IdentityInfo2(act.targetUserId, "relationship")});
        new ShareHelper(item).share(false, act, act.getString(2131691079), act.getString(2131691080), null, null, false, null, "", null, false, null);
    }

    /**
     * The avatar's hierarchy must be present and be an ImageHierarchy. A null hierarchy
     * throws NullPointerException, and any other type fails the cast.
     */
    private void applyRounding(ZoomLayout avatar, AnimationConfig config)
    {
        ImageHierarchy hierarchy = avatar.holder.hierarchy;
        if (hierarchy == null) {
            throw new NullPointerException();
        }
        hierarchy.setRoundingConfig(config);
    }

    /**
     * Any locale code starting with "zh" or "en" gets the Noteworthy face; for example, "zh-Hant"
     * qualifies. Every other locale gets DimensionUtil.typeface(2).
     */
    private void applyTitleTypeface()
    {
        if(ApiClient2.getLocaleCode().startsWith("zh") || ApiClient2.getLocaleCode().startsWith("en")){
            titleText.setTypeface(getNoteworthyTypeface());
        }else {
            titleText.setTypeface(DimensionUtil.typeface(2));
        }
    }

    /**
     * Runs once at ON_CREATE with the saved-state bundle. In order, it: turns off swipe-back;
     * records the shown match; optionally asks for a match score; starts the keyboard popup;
     * chooses the chat source; wires the handlers; styles the page by matchType; sends automatic
     * greetings; handles the US region or a restore; and, under the chat experiments, rebuilds the
     * layout around the input.
     */
    private void applyChildListeners(final View.OnClickListener chatListener, final View.OnClickListener continueListener,
            final View.OnClickListener shareListener, final Bundle $savedInstanceState) {
        setSwipeBackEnabled(false);
        MatchSession.onMatchShown();
        if (UiExperiment.isChatOptimize()) {
            // The score request runs only under chat-optimize. Success shows the server rate; an
            // error falls back to the random percentage.
            UserSession api = PutongApp.api;
            String userId = PutongApp.userSession.SessionManager.getCurrentUser().id;
            String path = ApiService.decode(null, new byte[]{-119, -123, -126, -120, -121, -122, -123, -126, -124, -125, -126}, null,
                    127).intern();
            TypedRequest request = new TypedRequest<>(new MatchScoreRequest(api, userId, targetUserId, "1_0_chat_optimize"), MatchResult.JSON_PARSER);
            Observable response = api.request(path, (Observable) ApiService.responseTransformer().apply(request), false);
            bind(new DataCallable(response), true).subscribe(result -> updateMatchPercent(MatchAct.this, (MatchResult) result),
                    error -> onLoadError(MatchAct.this, (Throwable) error));
        }
        // The popup is created only if it does not exist yet. Its start is posted to the decor
        // view so that it runs on a later pass of the main thread, after this setup.
        if (matchDialog2 == null) {
            matchDialog2 = new KeyboardPopup(this);
        }
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                matchDialog2.start();
            }
        });
        // Only matchTypes 12 and 13 switch the source to 16. When preloading is also on, the
        // conversation for every queued id is preloaded.
        if (AbTestFlags.isSuperLikeChatSource()) {
            matchChatSource = AbTestFlags.isSuperLikeChatSource() && (matchType == 13 || matchType == 12) ? 16 : 2;
            if (matchChatSource == 16 && AbTestFlags.isSuperLikePreload()) {
                for (String id : userIds) {
                    PutongApp.conversations.preload(id, false, false);
                }
            }
        }

        // Wiring as coded: leftButton and nextButton open chat; continueButton, skipButton and
        // chatButton continue; blankButton and backButton share.
        leftButton.setOnClickListener(chatListener);

        final View.OnClickListener sendButtonClickListener = view -> onSendClick(MatchAct.this, view);
        sendText.setOnClickListener(sendButtonClickListener);
        inputField.setOnEditorActionListener((textView, actionId, keyEvent) -> onEditorAction(sendButtonClickListener, textView, actionId, keyEvent));
        inputField.setOnClickListener(view -> onInputClick(MatchAct.this, view));

        continueButton.setOnClickListener(continueListener);
        skipButton.setOnClickListener(continueListener);
        nextButton.setOnClickListener(chatListener);
        chatButton.setOnClickListener(continueListener);
        blankButton.setOnClickListener(shareListener);
        backButton.setOnClickListener(shareListener);

        // Selected-cards matchTypes 29 to 33 start both avatars with a white 3dp circular border.
        // One or both borders are then recoloured, mostly to #f3d590: type 29 both, type 30 left,
        // type 32 left, type 33 right, and type 31 swaps left and right colours. The action button
        // also changes.
        if(ExperimentFlags.isSelectedCardsExp() &&
                (matchType == 32 || matchType == 33 || matchType == 29 || matchType == 31 || matchType == 30)) {

            AnimationConfig leftConfig = new AnimationConfig();
            leftConfig.setBorder(getResources().getColor(com.p1.mobile.putong.R.color.white), DisplayUtils.dp(3.0F));
            leftConfig.roundAsCircle = true;

            AnimationConfig rightConfig = new AnimationConfig();
            rightConfig.setBorder(getResources().getColor(com.p1.mobile.putong.R.color.white), DisplayUtils.dp(3.0F));
            rightConfig.roundAsCircle = true;

            int startColor = Color.parseColor("#f3d590");

            if(matchType == 29) {
                actionButton.setBackgroundResource(2131231909);
                actionButton.setEmpty(true);

                leftConfig.setBorder(startColor, DisplayUtils.dp(3.0F));
                rightConfig.setBorder(startColor, DisplayUtils.dp(3.0F));
            }
            else if(matchType == 30) {
                actionButton.setBackgroundResource(2131231909);
                actionButton.setEmpty(true);

                leftConfig.setBorder(startColor, DisplayUtils.dp(3.0F));
                rightConfig.setBorder(getResources().getColor(2131100518), DisplayUtils.dp(3.0F));
            }
            else if (matchType == 31) {
                actionButton.setIcon(DrawableLoader.get(this, 2131233277));
                actionButton.setButtonColorStart(getResources().getColor(2131100519));
                actionButton.setButtonColorEnd(getResources().getColor(2131100518));

                rightConfig.setBorder(startColor, DisplayUtils.dp(3.0F));
                leftConfig.setBorder(getResources().getColor(2131100518), DisplayUtils.dp(3.0F));

            }
            else if(matchType == 32) {
                actionButton.setBackgroundResource(2131231909);
                actionButton.setEmpty(true);

                leftConfig.setBorder(startColor, DisplayUtils.dp(3.0F));
            }
            else {
                actionButton.setBackgroundResource(2131231909);
                actionButton.setEmpty(true);

                rightConfig.setBorder(startColor, DisplayUtils.dp(3.0F));
            }

            applyRounding(leftAvatar, leftConfig);
            applyRounding(rightAvatar, rightConfig);

            applyTitleTypeface();
            titleText.setText(2131690549);
        } else if (matchType == 20 && ExperimentFlags.isOnlineGameMatch()) {
            applyTitleTypeface();
            titleText.setText(2131690549);

            int drawable = 2131232789;
            int startColor = getResources().getColor(2131100051);
            int endColor;
            int rightColor;

            if(!ExperimentFlags.isPicksV2Any() && !ExperimentFlags.isPicksSeeAny()){
                endColor = startColor;
                rightColor = endColor;
            } else {
                drawable = 2131232790;
                startColor = getResources().getColor(2131100055);
                endColor = getResources().getColor(2131100054);
                rightColor = getResources().getColor(2131100053);
            }

            actionButton.setIcon(DrawableLoader.get(this, drawable));
            actionButton.setButtonColorStart(startColor);
            actionButton.setButtonColorEnd(endColor);

            AnimationConfig leftConfig = new AnimationConfig();
            leftConfig.setBorder(getResources().getColor(com.p1.mobile.putong.R.color.white), DisplayUtils.dp(3.0F));
            leftConfig.roundAsCircle = true;
            applyRounding(leftAvatar, leftConfig);

            AnimationConfig rightConfig = new AnimationConfig();
            rightConfig.roundAsCircle = true;
            rightConfig.setBorder(rightColor, DisplayUtils.dp(3.0F));
            applyRounding(rightAvatar, rightConfig);
        } else if (matchType != 10 && matchType != 27 && matchType != 26) {
            // matchType 1 plays the button's frame animation and picks its title font by locale:
            // "en…" gets Noteworthy, "zh-Hans" the SC font, "zh-Hant" the TC font, and anything
            // else the default.
            if (matchType == 1) {
                actionButton.setEmpty(true);
                actionButton.setBackgroundResource(2131231702);
                ((AnimationDrawable) actionButton.getBackground()).start();
                if(ApiClient2.getLocaleCode().startsWith("en")){
                    titleText.setTypeface(getNoteworthyTypeface());
                }else if(ApiClient2.getLocaleCode().equals("zh-Hans")){
                    titleText.setTypeface(getYuppyScTypeface());
                }else if(ApiClient2.getLocaleCode().equals("zh-Hant")){
                    titleText.setTypeface(getYuppyTcTypeface());
                }else{
                    titleText.setTypeface(DimensionUtil.typeface(2));
                }
                titleText.setText(2131690931);
            } else if (matchType != 12 && matchType != 28 && matchType != 11
                    && (matchType != 13 || !AbTestUtils.isPaidDatingEnabled() && !RegionFlags.isFirstDayCommercializationAny())) {
                if (matchType == 14) {
                    applyTitleTypeface();
                    titleText.setText(2131690549);
                    actionButton.setIcon(DrawableLoader.get(this, 2131233463));
                    actionButton.setButtonColorStart(getResources().getColor(2131100582));
                    actionButton.setButtonColorEnd(getResources().getColor(2131100581));
                    AnimationConfig rightConfig = new AnimationConfig();
                    rightConfig.setBorder(getResources().getColor(2131100452), DisplayUtils.dp(3.0F));
                    rightConfig.roundAsCircle = true;
                    applyRounding(rightAvatar, rightConfig);
                } else if (matchType == 15) {
                    applyTitleTypeface();
                    titleText.setText(2131690549);
                    actionButton.setVisibility(View.INVISIBLE);
                    lanternAnimation.setVisibility(View.VISIBLE);
                    lanternAnimation.loadFrames("animations/xmas_lanterns/config.xml", "animations/xmas_lanterns/pic");
                    lanternAnimation.play(true);
                    snowAnimation.setVisibility(View.VISIBLE);
                    snowAnimation.loadFrames("animations/xmas_snowflakes/config.xml", "animations/xmas_snowflakes/pic");
                    snowAnimation.play(true);
                } else if (matchType == 16) {
                    applyTitleTypeface();
                    titleText.setText(2131690549);
                    actionButton.setVisibility(View.INVISIBLE);
                    playGiftAnimation();
                } else if (matchType != 17 && matchType != 18 && matchType != 19) {
                    // Types 21 to 25 skip to the else below, which borders the avatars. Every
                    // other type reaches the type-34 check or the default styling.
                    if (matchType != 21 && matchType != 22 && matchType != 23 && matchType != 24 && matchType != 25) {
                        if (matchType == 34 && ExperimentFlags.isGoPlacesV3()) {
                            applyTitleTypeface();
                            titleText.setText(2131690549);
                            actionButton.setBackgroundResource(2131232892);
                            actionButton.setVisibility(View.VISIBLE);
                            actionButton.setEmpty(true);
                        } else {
                            applyTitleTypeface();
                            titleText.setText(2131690549);

                            // The default styling shows an icon with a #ff8a6b to #f12b00 gradient
                            // under chat-optimize; otherwise the button is hidden.
                            if(UiExperiment.isChatOptimize()) {
                                actionButton.setIcon(DrawableLoader.get(this, 2131231740));
                                actionButton.setButtonColorStart(Color.parseColor("#ff8a6b"));
                                actionButton.setButtonColorEnd(Color.parseColor("#f12b00"));
                            } else {
                                actionButton.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        applyTitleTypeface();
                        titleText.setText(2131690549);
                        actionButton.setEmpty(true);
                        actionButton.setBackgroundResource(2131233143);

                        AnimationConfig firstConfig = new AnimationConfig();
                        firstConfig.setBorder(getResources().getColor(2131100518), DisplayUtils.dp(3.0F));
                        firstConfig.roundAsCircle = true;

                        AnimationConfig secondConfig = new AnimationConfig();
                        secondConfig.setBorder(getResources().getColor(2131100033), DisplayUtils.dp(3.0F));
                        secondConfig.roundAsCircle = true;

                        // Border map: 22 gives left first and right second; 21 left second; 24
                        // right second; 23 right first and left second; 25 second on both.
                        if (matchType == 22) {
                            applyRounding(leftAvatar, firstConfig);
                            applyRounding(rightAvatar, secondConfig);
                        } else if (matchType == 21) {
                            applyRounding(leftAvatar, secondConfig);
                        } else if (matchType == 24) {
                            applyRounding(rightAvatar, secondConfig);
                        } else if (matchType == 23) {
                            applyRounding(rightAvatar, firstConfig);
                            applyRounding(leftAvatar, secondConfig);
                        } else if (matchType == 25) {
                            applyRounding(rightAvatar, secondConfig);
                            applyRounding(leftAvatar, secondConfig);
                        }
                    }
                } else {
                    applyTitleTypeface();
                    titleText.setText(2131690549);

                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setIcon(DrawableLoader.get(this, 2131233277));
                    actionButton.setButtonColorStart(getResources().getColor(2131100519));
                    actionButton.setButtonColorEnd(getResources().getColor(2131100518));

                    AnimationConfig animationConfig = new AnimationConfig();
                    animationConfig.setBorder(getResources().getColor(2131100518), DisplayUtils.dp(3.0F));
                    animationConfig.roundAsCircle = true;

                    // 17 borders the left avatar, 18 the right, and 19 both.
                    if(matchType == 17) {
                        applyRounding(leftAvatar, animationConfig);
                    } else if (matchType == 18) {
                        applyRounding(rightAvatar, animationConfig);
                    } else if (matchType == 19) {
                        applyRounding(leftAvatar, animationConfig);
                        applyRounding(rightAvatar, animationConfig);
                    }

                    playGiftAnimation();
                }
            } else {
                applyTitleTypeface();
                titleText.setText(2131690549);
                actionButton.setIcon(DrawableLoader.get(this, 2131233277));
                actionButton.setButtonColorStart(getResources().getColor(2131100519));
                actionButton.setButtonColorEnd(getResources().getColor(2131100518));

                AnimationConfig animationConfig = new AnimationConfig();
                animationConfig.setBorder(getResources().getColor(2131100518), DisplayUtils.dp(3.0F));
                animationConfig.roundAsCircle = true;

                // 12 borders the left avatar; 11 and 28 the right; 13 both. Any other type that
                // reaches here gets the button styling only.
                if (matchType == 12) {
                    applyRounding(leftAvatar, animationConfig);
                } else if (matchType != 11 && matchType != 28) {
                    if (matchType == 13) {
                        applyRounding(leftAvatar, animationConfig);
                        applyRounding(rightAvatar, animationConfig);
                    }
                } else {
                    applyRounding(rightAvatar, animationConfig);
                }
            }
        } else {
            applyTitleTypeface();
            titleText.setText(2131690549);
            actionButton.setVisibility(View.INVISIBLE);
        }

        // Automatic greetings are sent only on a fresh create (no saved state), so recreating the
        // activity does not send them again. They are also limited to the automatic arm, a
        // non-empty list, and a male current user. Each queued id whose profile is cached gets one
        // message: greeting, then location phrase, then story.
        if (AbTestFlags.isMatchChatAutomatic() && userIds.size() > 0 && $savedInstanceState == null) {
            UserProfile7 my = PutongApp.userSession.SessionManager.getCurrentUser();

            if (Gender.male == my.gender) {

                PutongApp.EventTracker.trackSimple("match.success.automatic.message", "match_chat", "automatic");

                for (final String userId : userIds) {
                    UserProfile7 target = PutongApp.userSession.SessionManager.getUser(userId);
                    if (target != null) {
                        ChatMessage msg = new ChatMessage();

                        String[] hellos = { "嗨！", "你好\ud83d\ude0a，", "哈喽~", "嗨，你好！", "你好呀~", "你好，很高兴认识你！" };
                        UserProfile7 myProfile = PutongApp.userSession.SessionManager.getCurrentUser();
                        // now % 3 picks the location phrase. 0 uses the city when it is non-empty.
                        // 1 uses the "we are close" phrase when distance is under 10000. Anything
                        // else, including 0 with an empty city, falls back to the zodiac phrase.
                        int locationIndex = (int) (DateUtils2.now() % 3L);
                        String location = locationIndex == 0 && !TextUtils.isEmpty(myProfile.location.region.city)
                                ? String.format("我在%s，", myProfile.location.region.city)
                                : locationIndex == 1 && target.location.distance < 10000 ? "我们离得很近哎~"
                                : String.format("我是%s的，", DateUtils2.zodiacName(myProfile.profile.zodiac));

                        String story = "";
                        // The story first comes from likes shared in sports, food or movies, then
                        // from shared "places" likes, and otherwise from a fixed topic. With 2
                        // shared likes and now % 2 = 1, the second shared like is used.
                        targetLikes = CollectionUtils.filter((Collection) target.info.likes,
                                like -> isActivityLike((Label) like));
                        hostLikes = CollectionUtils.filter((Collection) myProfile.info.likes,
                                like -> isActivityLike((Label) like));
                        sharedLikes = CollectionUtils.filter((Collection) targetLikes, like -> hasHostLike((Label) like));

                        if (sharedLikes.size() > 0) {
                            story = String.format("你也喜欢%s吗？", sharedLikes.get((int) (DateUtils2.now() % sharedLikes.size())).value);
                        }

                        if (TextUtils.isEmpty(story)) {
                            targetLikes = CollectionUtils.filter((Collection) target.info.likes,
                                    like -> ((Label) like).category.equals("places"));
                            hostLikes = CollectionUtils.filter((Collection) myProfile.info.likes,
                                    like -> ((Label) like).category.equals("places"));

                            sharedLikes = CollectionUtils.filter((Collection) targetLikes, like -> hasHostLike((Label) like));
                            if (sharedLikes.size() > 0) {
                                story = String.format("你也去过%s吗？", sharedLikes.get((int) (DateUtils2.now() % sharedLikes.size())).value);
                            }
                        }

                        if (TextUtils.isEmpty(story)) {
                            String[] topics = {"你呢？", "你平时喜欢玩什么呀？", "你周末一般会做什么呀？", "容我夸一句，你真好看~~", "你在干什么呢\ud83d\ude18"};
                            story = topics[(int) (DateUtils2.now() % topics.length)];

                        }
                        // For example, with now % 6 = 2, "哈喽~" is followed by the location phrase
                        // and then the story.
                        msg.value = hellos[(int) (DateUtils2.now() % hellos.length)] + location + story;

                        PutongApp.userSession.messageSender.send(userId, msg);
                    }
                }
            }
        }

        // The US-region branch uses 30-radius rounded corners in place of circles and tilts the
        // avatars by -15° and 15°. It shows avatarLayout in place of inputLayout and sets the
        // window background.
        if (RegionFlags.isUsTerritory()) {
            titleText.setTypeface(DimensionUtil.typeface(2));
            final AnimationConfig config = AnimationConfig.withCornerRadius(30.0F);
            config.roundAsCircle = false;
            applyRounding(leftAvatar, config);
            applyRounding(rightAvatar, config);

            leftAvatar.setRotation(-15.0F);
            rightAvatar.setRotation(15.0F);

            ViewUtils.setVisible(avatarLayout, true);
            ViewUtils.setVisible(inputLayout, false);

            ViewUtils.setWindowBackground(this, 2131233396);
        } else if ($savedInstanceState != null) {
            final ArrayList records = (ArrayList) activityStack().get(getTaskId());
            if (records == null) {
                goToMainPage();
            } else {
                final Activity preAct = records.size() > 0 ? ((Act.ActivityRecord) records.get(0)).activityRef.get() : null;
                if (preAct != null && preAct.getWindow() != null && preAct.getWindow().getDecorView() != null &&
                    preAct.getWindow().getDecorView().getWidth() > 0 && preAct.getWindow().getDecorView().getHeight() > 0) {
                    ViewUtils.attachToActivity(preAct, MatchAct.this);
                } else {
                    goToMainPage();
                }
            }
        }

        // Under chat-optimize or optional-chat, the page becomes an input-led layout, and the skip
        // button and input container are shown.
        if(UiExperiment.isChatOptimize() || AbTestFlags.isMatchChatOptional()){

            skipButton.setDrawShadow(false);
            skipButton.setVisibility(View.VISIBLE);
            inputContainer.setVisibility(View.VISIBLE);

            // Optional-chat prefills a greeting chosen by now % 6 as both the text and the hint,
            // puts the cursor at the end, hides the old controls and gives skipButton its label.
            if(AbTestFlags.isMatchChatOptional()){

                String[] text = {"嗨，你好~", "哈喽，你好呀！", "嗨，很高兴认识你！", "\ud83d\ude0a\ud83d\ude0a你好！", "你好，\ud83d\ude0a", "嗨！\ud83d\ude0d\ud83d\ude0d"};
                String textStr = text[(int) (DateUtils2.now() % text.length)];

                innerLayout.setVisibility(View.GONE);
                blankButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                hintBar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                topicLabel.setVisibility(View.GONE);
                inputField.setText(textStr);
                inputField.setHint(textStr);
                inputField.setTextColor(getResources().getColor(2131099780));

                inputField.setSelection(textStr.length());

                ViewUtils.setWidth(skipButton, DisplayUtils.dp(105.0F));
                skipButton.setText("不打招呼，继续探索");

            } else {

                // The chat-optimize arm shows the hint bar, the bottom bar and the topic label,
                // and moves the action button to 287dp above the bottom.
                messageText.setVisibility(View.GONE);
                inputLayout.setVisibility(View.GONE);
                blankButton.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                hintBar.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);
                topicLabel.setVisibility(View.VISIBLE);
                inputField.setHint(Math.random() > 0.5 ? "TA 等你了很久，说点什么" : "现在开口，不要等待");

                RelativeLayout.LayoutParams chatParams = (RelativeLayout.LayoutParams)actionButton.getLayoutParams();
                chatParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                chatParams.addRule(RelativeLayout.ABOVE);
                chatParams.bottomMargin = DisplayUtils.dp(287.0F);
                actionButton.setLayoutParams(chatParams);

            }

            // With enter-as-send on, the send control is hidden, the field widens to 315dp and the
            // keyboard shows a send action. With it off, the send control is shown and the
            // keyboard gets no action.
            if(ChatAndNotifiAct.enterAsSendSetting.get()){
                sendText.setVisibility(View.GONE);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)inputField.getLayoutParams();
                params.width = DisplayUtils.dp(315.0F);
                inputField.setLayoutParams(params);
                inputField.setImeOptions(EditorInfo.IME_ACTION_SEND);
            }else {
                sendText.setVisibility(View.VISIBLE);
                inputField.setImeOptions(EditorInfo.IME_ACTION_NONE);
            }

            // Title and avatars are moved into a weighted column that sits above the input box.
            RelativeLayout baseResourceRationLayout = (RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

            DisplayMetrics displayMetricsWm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetricsWm);
            // Looks up the system status-bar height resource, using 0 when the identifier is not
            // found.
            int statusBarHeight = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeightValue = statusBarHeight > 0 ? getResources().getDimensionPixelSize(statusBarHeight) : 0;

            // Column height is the screen height minus 331dp, the status bar and 36dp. For
            // example, 2000px at density 3 with a 72px bar gives 2000 − 993 − 72 − 108 = 827px.
            int contentMiniHeight = displayMetricsWm.heightPixels - DisplayUtils.dp(331.0F) - statusBarHeightValue - DisplayUtils.dp(36.0F);
            int displayWidth = displayMetricsWm.widthPixels;

            LinearLayout llNewParentVertical = new LinearLayout(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentMiniHeight);
            layoutParams.addRule(RelativeLayout.BELOW, backButton.getId());
            llNewParentVertical.setOrientation(LinearLayout.VERTICAL);
            llNewParentVertical.setLayoutParams(layoutParams);

            // The title takes 0.4 of the column and the avatar row takes 0.6.
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            contentParams.weight = 0.4f;
            contentFrame.setLayoutParams(contentParams);
            // Each view is removed from the root before being added, because a view can have only
            // one parent; addView would throw otherwise.
            baseResourceRationLayout.removeView(contentFrame);
            llNewParentVertical.addView(contentFrame);

            FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams)titleText.getLayoutParams();
            titleParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            titleText.setLayoutParams(titleParams);
            titleText.setGravity((AbTestFlags.isMatchChatOptional() ? Gravity.CENTER : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);

            RelativeLayout llNewParentHorizontal = new RelativeLayout(this);
            LinearLayout.LayoutParams personParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            personParams.weight = 0.6f;
            llNewParentHorizontal.setLayoutParams(personParams);

            baseResourceRationLayout.removeView(bottomPanel);
            RelativeLayout.LayoutParams plTemp = (RelativeLayout.LayoutParams) bottomPanel.getLayoutParams();
            plTemp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomPanel.setLayoutParams(plTemp);

            llNewParentHorizontal.addView(bottomPanel);

            // The avatar side is the smaller of two values. One is 0.45 of the column height; the
            // other is half of (width + 14dp − 40dp). With 827px height and a 1080px width at
            // density 3, 372 beats 501, so 372 is used. The −14dp margins make the two avatars
            // overlap.
            int possibleWidth = (int)(contentMiniHeight * 0.6  * 0.75);
            int imageSize = (displayWidth + DisplayUtils.dp(14.0F) - DisplayUtils.dp(40.0F))/2;
            if (possibleWidth <= imageSize) {
                imageSize = possibleWidth;
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftAvatar.getLayoutParams();
            params.width = imageSize;
            params.height = imageSize;
            params.rightMargin = DisplayUtils.dp(-14.0F);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.ABOVE);
            leftAvatar.setLayoutParams(params);
            baseResourceRationLayout.removeView(leftAvatar);
            llNewParentHorizontal.addView(leftAvatar);

            // Optional-chat moves the action button into the avatar row. Child clipping is turned
            // off so the button can draw outside its parent.
            if(AbTestFlags.isMatchChatOptional()){
                RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams)actionButton.getLayoutParams();
                buttonParams.addRule(RelativeLayout.ABOVE, 2131298377);
                buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                actionButton.setLayoutParams(buttonParams);

                llNewParentVertical.setClipChildren(false);

                baseResourceRationLayout.removeView(actionButton);
                llNewParentHorizontal.addView(actionButton);
            }

            params = (RelativeLayout.LayoutParams) rightAvatar.getLayoutParams();
            params.width = imageSize;
            params.height = imageSize;
            params.leftMargin = DisplayUtils.dp(-14.0F);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.ABOVE);
            rightAvatar.setLayoutParams(params);
            baseResourceRationLayout.removeView(rightAvatar);
            llNewParentHorizontal.addView(rightAvatar);

            llNewParentVertical.addView(llNewParentHorizontal);

            // The column is inserted at index 0, so it is drawn before, and under, the root's
            // other children.
            baseResourceRationLayout.addView(llNewParentVertical, 0);

            if(AbTestFlags.isMatchChatOptional()){

                // The id lets messageText be placed 30dp below the column.
                llNewParentVertical.setId(2131297685);
                RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                msgParams.topMargin = DisplayUtils.dp(30.0F);
                msgParams.leftMargin = DisplayUtils.dp(32.0F);
                msgParams.rightMargin = DisplayUtils.dp(32.0F);
                msgParams.addRule(RelativeLayout.BELOW, 2131297685);
                messageText.setLayoutParams(msgParams);

                baseResourceRationLayout.setClipChildren(false);
            }
        }
    }

    /**
     * 是否活动种类引起的匹配
     */
    private static boolean isActivityLike(final Label like) {
        return like.category.equals("sports")
                || like.category.equals("food")
                || like.category.equals("movies");
    }

    // 共同喜欢
    private boolean hasHostLike(final Label like) {
        // Compares by value only and reads the hostLikes field, so the result depends on which
        // filter last filled that field.
        return CollectionUtils.any((Collection) hostLikes, hostLike -> ((Label) hostLike).value.equals(like.value));
    }

    /**
     * Passes an empty result, so showMatchPercent shows the random 80 to 89 fallback unless that
     * result's code is 200.
     */
    public static void onLoadError(MatchAct act, Throwable e) {
        act.showMatchPercent(new MatchResult());
    }

    public static void updateMatchPercent(MatchAct act, MatchResult res) {
        act.showMatchPercent(res);
    }

    /**
     * Runs on each pageSubject emission. If either profile is missing from the session, the screen
     * finishes. Otherwise the first photo of each user is loaded at 640 ".jpg", the message is
     * chosen by matchType, and the topic label is refreshed under chat-optimize.
     */
    private static void bindMatchInfo(MatchAct act, DefaultHolder signal) {

        final UserProfile7 host = PutongApp.userSession.SessionManager.getCurrentUser();
        final UserProfile7 guest = PutongApp.userSession.SessionManager.getUser(act.targetUserId);

        if (host == null || guest == null) {
            act.finish();
            return;
        }

        // Runs at most once, on the first binding where the guest has a relationship. Later
        // targets do not change photoUrl.
        if (act.isFirstRound && guest.relationship != null) {
            act.isFirstRound = false;
            if (guest.relationship.tags.size() > 0) {
                act.photoUrl = guest.relationship.tags.get(0).toString();
            } else {
                act.photoUrl = guest.relationship.conversationStatus.toString();
            }
        }

        // Each profile is expected to have at least one media item, because get(0) is read.
        PutongApp.ImageLoader.load(act.leftAvatar, host.mediaList.get(0).image().url(640, ".jpg"), false);
        PutongApp.ImageLoader.load(act.rightAvatar, guest.mediaList.get(0).image().url(640, ".jpg"), false);

        final EmoticonTextView messageText = act.messageText;
        // The outer check sends types 0, 10 to 13, 21 to 25, 27 and 28 to the last branches. 15
        // has a fixed text, 1 shows the name with its extra, and 16 to 20 and 26 use the template.
        // Types 29 to 34 get their own texts. Any other type keeps its current text.
        if (act.matchType == 15) {
            messageText.setText(2131689689);
        } else if (act.matchType != 0 && act.matchType != 12 && act.matchType != 27 && act.matchType != 28
                && act.matchType != 11 && act.matchType != 13 && act.matchType != 10 && act.matchType != 21
                && act.matchType != 25 && act.matchType != 24 && act.matchType != 23 && act.matchType != 22) {
            if (act.matchType == 1) {
                // When there is an extra, the name gets it in brackets; for example, "Ann" with
                // extra "x" becomes "Ann (x)".
                String name = act.extraList.size() > 0 ? guest.name + " (" + act.extraList.get(0) + ")" : guest.name;
                messageText.setText(act.getString(2131690930, name));
                messageText.post(() -> trimToFourLines(act, messageText, 2131690930));
                if (UiExperiment.isChatOptimize()) {
                    act.hintText.setText(guest.name);
                }
            } else if (act.matchType != 16 && act.matchType != 17 && act.matchType != 18 && act.matchType != 19
                    && act.matchType != 20 && act.matchType != 26) {
                if (act.matchType == 29) {
                    messageText.setText("简直不可思议！你和" + guest.name + "\n互相“优选”了对方，配对成功啦！");
                    messageText.post(() -> trimToFourLines(act, messageText, 2131690559));
                } else if (act.matchType == 32) {
                    messageText.setText(guest.name + "\n接受了你的“优选”\n你们配对成功啦！");
                    messageText.post(() -> trimToFourLines(act, messageText, 2131690559));
                } else if (act.matchType == 33) {
                    messageText.setText("你接受了\n" + guest.name + "\n的“优选”，你们配对成功啦！");
                    messageText.post(() -> trimToFourLines(act, messageText, 2131690559));
                } else if (act.matchType == 31) {
                    messageText.setText(guest.name + "\n接受了你的“超级喜欢”\n你们配对成功啦！");
                } else if (act.matchType == 30) {
                    messageText.setText(guest.name + "\n接受了你的“优选”\n你们配对成功啦！");
                } else if (ExperimentFlags.isGoPlacesV3() && act.matchType == 34 && !TextUtils.isEmpty(PlaceStatusUtils.commonPlaces(guest))) {
                    messageText.setText(String.format("你们都去过%s", PlaceStatusUtils.commonPlaces(guest)));
                }
            } else if (UiExperiment.isChatOptimize()) {
                act.hintText.setText(guest.name);
            } else {
                messageText.setText(act.getString(2131690559, guest.name));
                messageText.post(() -> trimToFourLines(act, messageText, 2131690559));
            }
        } else if (UiExperiment.isChatOptimize()) {
            act.hintText.setText(guest.name);
        } else if (act.matchType != 12 && act.matchType != 13 || !AbTestUtils.isSuperlikeRenewA() || !act.superLikeGuide) {
            messageText.setText(act.getString(2131690559, guest.name));
            messageText.post(() -> trimToFourLines(act, messageText, 2131690559));
        } else {
            String content = String.format("%s 接受了\n你的\"超级喜欢\"，你们配对成功啦！", guest.name);
            // lastIndexOf finds the quoted phrase even if the name contains it too. The span
            // length of 6 covers the opening quote, the four characters and the closing quote.
            int start = content.lastIndexOf("\"超级喜欢\"");
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#06aeff")), start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            messageText.setText(spannableString);
            PutongApp.EventTracker.trackPageView("superlike_match_animation.pageview");
        }

        // An empty topic hides the label rather than showing an empty line.
        if (UiExperiment.isChatOptimize()) {
            String hintStr = act.buildHintText();
            if (hintStr.length() == 0) {
                act.topicLabel.setVisibility(View.GONE);
            } else {
                act.topicLabel.setText(hintStr);
            }
        }
    }

    /**
     * Runs after layout, through post. When the text has 4 or more lines, it cuts at the end of
     * line index 2, minus 3 for "...", and keeps the part of the template after "%s". For example,
     * with suffix " ok!" (4 chars) and a line end of 60, it keeps 53 characters plus "..." plus "
     * ok!". Templates without "%s" are left as they are.
     */
    public static void trimToFourLines(final MatchAct act, final EmoticonTextView label, final int stringId) {
        if (label.getLineCount() >= 4) {
            int end = label.getLayout().getLineEnd(2);
            final String sentence = act.getString(stringId);
            if (sentence.contains("%s")) {
                final String suffix = sentence.substring(sentence.indexOf("%s") + "%s".length(), sentence.length());
                String srt = label.getText().toString();
                end -= 3;
                label.setText(srt.substring(0, end - suffix.length()) + "..." + suffix);
            }
        }
    }

    public static void updateWidthFromAnimator(final MatchAct act, final ValueAnimator animation)
    {
        // The animator is built with ofInt, so each value is an Integer width in pixels.
        final int value = (Integer) animation.getAnimatedValue();
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) act.inputContainer.getLayoutParams();
        params.width = value;
        act.inputContainer.setLayoutParams(params);
    }

    /**
     * Offset is screen width × (1 − value), so the buttons go from fully off-screen at 0 to in
     * place at 1. With width 1080 and value 0.25, continueButton sits at 810 and leftButton at
     * −810.
     */
    private static void startButtonSpring(final MatchAct act, BounceSpring spring)
    {
        // Slides the two buttons in from the screen edges as the spring settles.
        spring.listeners.add(new BounceSpringListener() {
            @Override
            public void onSpringUpdate(BounceSpring updated) {
                float value = (float) updated.getCurrentValue();
                int width = ViewUtils.getScreenWidth();
                act.continueButton.setTranslationX(width * (1.0F - value));
                act.leftButton.setTranslationX(-width * (1.0F - value));
            }
        });
        // Setting the end value starts the spring moving towards 1.
        spring.setEndValue(1.0);
    }

    /** Called by MatchUpdateRunnable: slides the two buttons in on a u4c0u13f spring as startButtonSpring does. */
    public static void addSpringListener(final MatchAct act, u4c0u13f spring)
    {
        spring.XX.add(new SpringStepListener() {
            @Override
            public void ˋ(u4c0u13f updated) {
                float value = (float) updated.XY.Yk;
                int width = ViewUtils.getScreenWidth();
                act.continueButton.setTranslationX(width * (1.0F - value));
                act.leftButton.setTranslationX(-width * (1.0F - value));
            }

            @Override
            public void ˏ(u4c0u13f rested) {
                // At rest the buttons already sit at their place.
            }
        });
        spring.ॱ(1.0);
    }

    /**
     * Logs the tap for the active arm, then checks the trimmed text. Empty text only shows a toast
     * under optional-chat. Filtered text may be blocked outright, or confirmed in a dialog first.
     * The first send with enter-as-send not yet offered asks whether to turn it on. Any other text
     * is sent straight away.
     */
    private static void onSendClick(final MatchAct act, View view)
    {
        if (AbTestFlags.isMatchChatOptional()) {
            PutongApp.EventTracker.track(true, "match.success.optional.message", false, "match_chat", "optional");
        } else {
            PutongApp.EventTracker.track(true, "match.send_message.click", false, new Object[0]);
        }
        final String msg = act.inputField.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            if (AbTestFlags.isMatchChatOptional()) {
                ToastUtil.showToast("请输入需要发送的内容");
            }
        } else if (UserFlags.filter.needsConfirmation(msg)) {
            // With content checks on, a target that is not whitelisted blocks the send and no
            // dialog appears.
            if (AbTestUtils.isContentCheckEnabled()) {
                if (!UserChecks.isWhitelisted(PutongApp.userSession.SessionManager.getUser(act.targetUserId).id)) {
                    ToastUtil.showToast("您输入的内容包含不良信息");
                    return;
                }
            }
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.titleRes(2131690622).contentRes(2131690620).negativeRes(2131690619)
                    .positiveRes(2131690621, () -> act.sendDelayedMessage(msg)).show();
            // The target is added to a fresh copy of the warned set when the dialog is shown,
            // whether or not the user confirms.
            HashSet set = new HashSet<>((Collection) MessagesAct.warnedUserIds.get());
            set.add(PutongApp.userSession.SessionManager.getUser(act.targetUserId).id);
            MessagesAct.warnedUserIds.set(set);
        } else if (!MessagesAct.enterAsSendPrompted.get()) {
            // Accepting turns on enter-as-send, switches the field to a send action and sends.
            // Declining only logs the choice, so the message is not sent on that tap. The prompt
            // is marked as shown either way, so it never appears again.
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.title(act.getResources().getString(2131690787)).content(act.getResources().getString(2131690786))
                    .positive(act.getResources().getString(2131689501), () -> {
                        ChatAndNotifiAct.enterAsSendSetting.set(true);
                        act.inputField.setHorizontallyScrolling(false);
                        act.inputField.setImeOptions(EditorInfo.IME_ACTION_SEND);
                        PutongApp.EventTracker.track(true, "settings_enter_as_send_open_immediately", true, new Object[0]);
                        act.sendDelayedMessage(msg);
                    })
                    .negative(act.getResources().getString(2131689500),
                            () -> PutongApp.EventTracker.track(true, "settings_enter_as_send_not_now", true, new Object[0]))
                    .show();
            MessagesAct.enterAsSendPrompted.set(true);
        } else {
            act.sendDelayedMessage(msg);
        }
    }

    /**
     * Under optional-chat, the trimmed text is written back and the cursor moves to its end; an
     * empty field puts the cursor at 0. Otherwise the hint becomes the topic, or a fixed phrase
     * when the topic is empty.
     */
    private static void onInputClick(MatchAct act, View view)
    {
        if (AbTestFlags.isMatchChatOptional()) {
            String text = act.inputField.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                act.inputField.setText(text);
            }
            act.inputField.setSelection(text.length());
            PutongApp.EventTracker.track(true, "match.success.blank.button.click", false, "match_chat", "optional");
        } else {
            PutongApp.EventTracker.track(true, "match.message.click", false, new Object[0]);
            act.inputField.setHint(act.buildHintText().length() > 0 ? act.buildHintText() : "现在开口，不要等待");
        }
    }

    /**
     * The back key does nothing, so the screen is left only through its buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public final boolean isStatusBarEnabled()
    {
        return false;
    }

    @Override
    public final boolean isCustomStatusBar()
    {
        return false;
    }

    /**
     * Page name reported for tracking.
     */
    @Override
    public final String getPageName(){
        return "p_successful_match_view";
    }

    /** The keyboard has gone: the input goes back to its collapsed state. */
    static void hideAnimationFinished(MatchAct act) {
        act.resetInputContainer();
    }

    /** The keyboard is up: the input takes the full width. */
    static void showAnimationFinished(MatchAct act) {
        act.expandInputContainer();
    }

    /**
     * Spring listener that slides the two side buttons by (1 − position) × the screen offset. At
     * position 0 the buttons sit one offset off each edge; at 1 they are in place.
     */
    final static class MatchAct$1
      extends SpringMotionListener
    {
      final MatchAct act;
      int translation = ViewUtils.getScreenOffset();

      MatchAct$1(MatchAct paramMatchAct)
      {
        this.act = paramMatchAct;
      }

      @Override
      public final void onUpdate(SpringMotion paramSpringMotion)
      {
        float f = 1.0F - (float)paramSpringMotion.currentState.position;
        act.continueButton.setTranslationX(f * translation);
        act.leftButton.setTranslationX(-f * translation);
      }
    }

    /**
     * Listener for the input narrowing. Cancel is routed to end, so a cancelled animation still
     * clears the flag and resets the container.
     */
    final static class MatchAct$3
      implements Animator.AnimatorListener
    {
      final MatchAct act;

      MatchAct$3(MatchAct paramMatchAct)
      {
        this.act = paramMatchAct;
      }

      @Override
      public final void onAnimationStart(Animator paramAnimator)
      {
        act.hideAnimRunning = true;
      }

      @Override
      public final void onAnimationEnd(Animator paramAnimator)
      {
        act.hideAnimRunning = false;
        MatchAct.hideAnimationFinished(act);
      }

      @Override
      public final void onAnimationCancel(Animator paramAnimator)
      {
        onAnimationEnd(paramAnimator);
      }

      @Override
      public final void onAnimationRepeat(Animator paramAnimator)
      {
      }
    }

    final static class MatchAct$4
      implements Runnable
    {
      final MatchAct act;

      MatchAct$4(MatchAct paramMatchAct)
      {
        this.act = paramMatchAct;
      }

      @Override
      public final void run()
      {
        // The popup is shown at (0, 0) with a transparent background only when it is not already
        // showing and its root view has a window token. Showing without a token would fail.
        KeyboardPopup localKeyboardPopup = act.matchDialog2;
        if ((!localKeyboardPopup.isShowing()) && (localKeyboardPopup.rootView.getWindowToken() != null))
        {
          localKeyboardPopup.setBackgroundDrawable(new ColorDrawable(0));
          localKeyboardPopup.showAtLocation(localKeyboardPopup.rootView, 0, 0, 0);
        }
      }
    }

    /**
     * Listener for the input widening. Cancel is routed to end, so the container is expanded even
     * when the animation is cancelled.
     */
    final static class MatchAct$5
      implements Animator.AnimatorListener
    {
      final MatchAct act;

      MatchAct$5(MatchAct paramMatchAct)
      {
        this.act = paramMatchAct;
      }

      @Override
      public final void onAnimationStart(Animator paramAnimator)
      {
        act.showAnimRunning = true;
      }

      @Override
      public final void onAnimationEnd(Animator paramAnimator)
      {
        act.showAnimRunning = false;
        MatchAct.showAnimationFinished(act);
      }

      @Override
      public final void onAnimationCancel(Animator paramAnimator)
      {
        onAnimationEnd(paramAnimator);
      }

      @Override
      public final void onAnimationRepeat(Animator paramAnimator)
      {
      }
    }

    /**
     * Despite its name, it returns true for the sports, food and movies categories through
     * isActivityLike; there is no "places" check.
     */
    public static boolean isPlaceCategoryAlt(final Label like) {
        return isActivityLike(like);
    }

    /**
     * Same result as isPlaceCategoryAlt: it delegates to isActivityLike.
     */
    public static boolean isPlaceCategory(final Label like) {
        return isActivityLike(like);
    }

    /**
     * Forwards to updateWidthFromAnimator with the same arguments.
     */
    public static void updateWidthForShow(final MatchAct act, final ValueAnimator animation) {
        updateWidthFromAnimator(act, animation);
    }

    /**
     * Forwards to sendDelayedMessage, so the same keyboard-dependent delay applies.
     */
    public static void sendMessageText(MatchAct act, String text) {
        act.sendDelayedMessage(text);
    }

    public static void onSendMessageClick(MatchAct act, View view) {
        onSendClick(act, view);
    }

    public static void onChatButtonClick(MatchAct act, View view) {
        onChatClick(act, view);
    }

    /**
     * Equality of the value fields only. hostLike.value is dereferenced, so it must not be null.
     */
    public static boolean isSameValue(Label like, Label hostLike) {
        return hostLike.value.equals(like.value);
    }

    public static boolean isSameValueAlt(Label like, Label hostLike) {
        return isSameValue(like, hostLike);
    }

    /**
     * Both this and hasSharedLike check the argument against the host likes last stored in the
     * field.
     */
    public static boolean hasCommonLike(MatchAct act, Label like) {
        return act.hasHostLike(like);
    }

    public static boolean hasSharedLike(MatchAct act, Label like) {
        return act.hasHostLike(like);
    }
}
