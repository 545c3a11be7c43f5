/*
 * Full-screen gift screen that shows a received gift and, when opened with a user id, lets the
 * viewer reply with one of the gift's preset answers. loadExtras copies the launch extras from
 * intentWithType or intentWithId into fields. init then looks the gift up in GiftConfig2, by name
 * or by pool id. It either binds the question, the sender line and the answer buttons, or, in the
 * message case, leaves only the gift image visible. setupSubscriptions wires bundle and lifecycle
 * callbacks, and the static helpers, which take the activity as their first argument, hold the
 * click, timing, result and animation logic. Sending an answer saves it as a chat message to
 * userId and closes the screen.
 */
package com.p1.mobile.putong.ui.gift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.AnimatorFactory2;
import app.model.AnswerBundleCallback;
import app.model.ApiClient2;
import app.model.ChatMessage;
import app.model.CollectionUtils;
import app.model.DateUtils2;
import app.model.DimensionUtil;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.GiftActivityClickListener;
import app.model.GiftCloseClickListener;
import app.model.GiftConfig2;
import app.model.GiftItem2;
import app.model.GiftReadyFilter;
import app.model.GiftResultCallback3;
import app.model.GiftSendClickListener;
import app.model.GiftWithAnswerFinishTask;
import app.model.GiftWithAnswerStartTask;
import app.model.IntentHandler;
import app.model.PutongApp;
import app.model.StyledCompoundButton;
import app.model.UiHandler;
import app.model.TextBlock;
import app.model.TrackingHook;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

public class GiftWithAnswerAct extends PutongAct implements TrackingHook {
    /**
     * Builds the launch intent for the message case, where the gift is later found by type name
     * and animX/animY give the point playGiftAnimation moves the gift toward. giftId and userId
     * are not set, so loadExtras reads them as -1 and null.
     */
    public static Intent intentWithType(Context context, String giftType, boolean fromMessage, int animX, int animY) {
        Intent intent = new Intent(context, GiftWithAnswerAct.class);
        intent.putExtra("giftType", giftType);
        intent.putExtra("fromMessage", fromMessage);
        intent.putExtra("animX", animX);
        intent.putExtra("animY", animY);
        return intent;
    }

    /**
     * Builds the launch intent for the answer case, where init finds the gift by id in the pool
     * and bindViews finds the sender in the user cache by userId. fromMessage is forced false, and
     * giftType and the animation point are absent, so they load as null and 0.
     */
    public static Intent intentWithId(Context context, int giftId, String userId) {
        Intent intent = new Intent(context, GiftWithAnswerAct.class);
        intent.putExtra("giftId", giftId);
        intent.putExtra("userId", userId);
        intent.putExtra("fromMessage", false);
        return intent;
    }

    /**
     * Launch values copied from the intent by loadExtras and overwritten on every new intent.
     */
    private int giftId;
    private boolean fromMessage;
    private GiftItem2 gift;
    private String giftType;
    private int animX;
    private int animY;
    private String userId;
    /**
     * Views assigned in onCreateView by child position in the layout and read directly by the
     * static helpers.
     */
    public LinearLayout rootView;
    public ImageView closeButton;
    public EmoticonTextView messageView;
    public ZoomLayout giftView;
    public ImageView arrowIcon;
    public LinearLayout answerContainer;
    public EmoticonTextView titleView;
    public StyledCompoundButton answerButton1;
    public StyledCompoundButton answerButton2;

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        super.onCreateAct(savedInstanceState);
        // Only the extras are read here; init, which needs the views, runs from initAct or
        // onNewIntent.
        loadExtras();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that loadExtras reads the new extras rather than the
        // starting ones; init then rebinds the existing views for the new gift.
        setIntent(intent);
        loadExtras();
        IntentHandler.handleNewIntent(intent);
        init();
    }

    private void loadExtras() {
        // Missing extras fall back to -1 for giftId, false for fromMessage, 0 for the animation
        // point and null for the strings.
        giftId = getIntent().getIntExtra("giftId", -1);
        giftType = getIntent().getStringExtra("giftType");
        fromMessage = getIntent().getBooleanExtra("fromMessage", false);
        animX = getIntent().getIntExtra("animX", 0);
        animY = getIntent().getIntExtra("animY", 0);
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public final void setupSubscriptions() {
        super.setupSubscriptions();
        // The bundle callback is registered for the create stage; the second stream passes on to
        // GiftResultCallback3 only the lifecycle events that GiftReadyFilter accepts.
        subscribeBundleWithAction(new AnswerBundleCallback(this), Act.CREATE_STAGE);
        OnSubscribeFilter filter = new OnSubscribeFilter<>(lifecycleSubject, GiftReadyFilter.INSTANCE);
        Observable.unsafeCreate(filter).subscribe(new GiftResultCallback3(this));
    }

    private void init() {
        // Either lookup can yield null, which skips loading the image and leaves bindViews wiring
        // only the close button.
        if (fromMessage) {
            GiftConfig2.getInstance();
            gift = GiftConfig2.GiftItemByName(giftType);
        } else {
            GiftConfig2.getInstance();
            gift = GiftConfig2.GiftItemByIdInPool(giftId);
        }

        if (gift != null) {
            PutongApp.imageLoader.load(giftView, gift.url);
        }
        // In the message case only the gift image stays visible, with no close button, sender line
        // or answers.
        if (fromMessage) {
            ViewUtils.setViewVisibility(closeButton, false);
            ViewUtils.setViewVisibility(messageView, false);
            ViewUtils.setViewVisibility(answerContainer, false);
        } else {
            bindViews();
        }
    }

    // Offsets of the gift icon's target point used by the fly-away animation
    private final int offsetY = DisplayUtils.dpToPx(50.0F);
    private final int offsetX = DisplayUtils.dpToPx(50.0F);

    /**
     * Back is swallowed, so the screen closes only through the close button, an answer or the
     * finishing helpers below.
     */
    @Override
    public void onBackPressed() {
        //empty to block back press
    }

    private void bindViews() {
        // Without a gift nothing else can be bound, so only the close button gets a listener and
        // the answer views stay as inflated.
        if (gift == null) {
            closeButton.setOnClickListener(new GiftActivityClickListener(this));
            return;
        }
        if (!TextUtils.isEmpty(gift.giftQuestion)) {
            ViewUtils.setVisible(titleView, true);
            titleView.setText(gift.giftQuestion);
        } else {
            ViewUtils.setVisible(titleView, false);
        }
        // The sender comes from the in-memory user cache; if the user is not cached, messageView
        // keeps its layout text.
        UserProfile7 user = PutongApp.userSession.sessionManager.store.cache.users.get(userId);
        if (user != null) {
            StringBuilder builder = new StringBuilder(user.name);
            builder.append(" ");
            builder.append("送你 ");
            // The gift name is chosen by locale: codes starting with "zh" use zhCn and all others
            // use enUs. The same name is the only highlight target, so only it is coloured within
            // "<name> 送你 <gift>".
            builder.append(ApiClient2.getLocaleCode().startsWith("zh") ? gift.localName.zhCn : gift.localName.enUs);
            List<String> highlights = new ArrayList<>();
            highlights.add(ApiClient2.getLocaleCode().startsWith("zh") ? gift.localName.zhCn : gift.localName.enUs);
            SpannableStringBuilder spannable = DateUtils2.highlight(builder.toString(),
                    highlights, Color.parseColor("#deff5e5e"), DimensionUtil.getDimensionPx(3));
            messageView.setText(spannable);
        }

        List<TextBlock> answers = gift.giftAnswers;
        // Each answer's title becomes the button label and its text goes into the tag, which the
        // click helpers send as the reply. Two answers fill both buttons. One answer goes on
        // answerButton2 and hides answerButton1. Three or more fall to default and leave both
        // buttons unchanged.
        if (!CollectionUtils.isNullOrEmpty(answers)) {
            switch (answers.size()) {
                default:
                    break;
                case 2:
                    ViewUtils.setVisible(answerButton1, true);
                    ViewUtils.setVisible(answerButton2, true);
                    answerButton1.setText(answers.get(0).title);
                    answerButton1.setTag(answers.get(0).text);
                    answerButton2.setText(answers.get(1).title);
                    answerButton2.setTag(answers.get(1).text);
                    break;
                case 1:
                    ViewUtils.setVisible(answerButton1, false);
                    ViewUtils.setVisible(answerButton2, true);
                    answerButton2.setText(answers.get(0).title);
                    answerButton2.setTag(answers.get(0).text);
                    break;
            }
        } else {
            // With no answers, answerButton2 offers a single default reply whose label and tag are
            // the same string.
            ViewUtils.setVisible(answerButton1, false);
            ViewUtils.setVisible(answerButton2, true);
            String defaultThank = "谢谢";
            answerButton2.setText(defaultThank);
            answerButton2.setTag(defaultThank);
        }
        closeButton.setOnClickListener(new GiftActivityClickListener(this));
        answerButton1.setOnClickListener(new GiftSendClickListener(this));
        answerButton2.setOnClickListener(new GiftCloseClickListener(this));
    }

    private void sendAnswer(String answer) {
        // Stores the reply as a chat message to the sender, then makes the root transparent before
        // finishing, as onCloseClick does.
        ChatMessage msg = new ChatMessage();
        msg.value = answer;
        PutongApp.userSession.messageStore.saveMessage(userId, msg, null);
        rootView.setAlpha(0.0F);
        finish();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Views are found by child index, so this must follow the structure of
        // act_gift_with_answer. The root holds the close button, the gift group and the answer
        // group. The gift group holds message, arrow and gift. The answer group holds the title
        // and a row with two buttons.
        View v = inflater.inflate(R.layout.act_gift_with_answer, parent, false);
        rootView = (LinearLayout) v;
        ViewGroup root = (ViewGroup) v;
        closeButton = (ImageView) root.getChildAt(0);

        ViewGroup giftGroup = (ViewGroup) root.getChildAt(1);
        messageView = (EmoticonTextView) giftGroup.getChildAt(0);

        arrowIcon = (ImageView) giftGroup.getChildAt(1);
        giftView = (ZoomLayout) giftGroup.getChildAt(2);
        answerContainer = (LinearLayout) root.getChildAt(2);

        // answerGroup is the same view as answerContainer.
        ViewGroup answerGroup = (ViewGroup) root.getChildAt(2);
        titleView = (EmoticonTextView) answerGroup.getChildAt(0);

        ViewGroup buttonRow = (ViewGroup) answerGroup.getChildAt(1);
        answerButton1 = (StyledCompoundButton) buttonRow.getChildAt(0);
        answerButton2 = (StyledCompoundButton) buttonRow.getChildAt(1);
        return v;
    }

    public static void initAct(GiftWithAnswerAct giftWithAnswerAct, Bundle bundle) {
        giftWithAnswerAct.init();
    }

    /**
     * True only for EventType2.RESUMED.
     */
    public static Boolean isGiftReady(EventType2 type) {
        return type == EventType2.RESUMED;
    }

    public static void showGiftAfterDelay(GiftWithAnswerAct giftWithAnswerAct, EventType2 eventType2) {
        // In the message case the screen is closed by GiftWithAnswerFinishTask one second later;
        // otherwise the show is tracked with showFrom set to push.
        if (giftWithAnswerAct.fromMessage) {
            UiHandler.postDelayedOn(giftWithAnswerAct, new GiftWithAnswerFinishTask(giftWithAnswerAct), 1000L);
        } else {
            PutongApp.eventTracker.track(true, "chat.giftmotion.show", false,
                    new Object[]{"showFrom", "push"});
        }
    }

    public static void onCloseClick(GiftWithAnswerAct giftWithAnswerAct, View view) {
        giftWithAnswerAct.rootView.setAlpha(0.0F);
        giftWithAnswerAct.finish();
    }

    public static void onAnswerClick(GiftWithAnswerAct giftWithAnswerAct, View view) {
        // Views without a tag are ignored; otherwise the click is tracked and the tag string is
        // sent as the reply. onTagClick below behaves the same.
        if (view.getTag() != null) {
            PutongApp.eventTracker.track(true, "chat.giftmotion.click", false, new Object[0]);
            String answer = (String) view.getTag();
            giftWithAnswerAct.sendAnswer(answer);
        }
    }

    public static void onTagClick(GiftWithAnswerAct giftWithAnswerAct, View view) {
        if (view.getTag() != null) {
            PutongApp.eventTracker.track(true, "chat.giftmotion.click", false, new Object[0]);
            String answer = (String) view.getTag();
            giftWithAnswerAct.sendAnswer(answer);
        }
    }

    public static void finishWithResult(GiftWithAnswerAct giftWithAnswerAct) {
        Intent intent = new Intent();
        intent.putExtra("giftType", giftWithAnswerAct.giftType);
        // -1 is Activity.RESULT_OK; the result intent carries the gift type.
        giftWithAnswerAct.setResult(-1, intent);
        giftWithAnswerAct.finish();
    }

    /**
     * Hides the arrow and darkens the background. Over 1000 ms it shifts the gift view by -bounds
     * + (anim - 50dp) on each axis, scales it to zero and fades it to alpha 0.2. For example,
     * bounds.y = 900, animY = 300 and offsetY = 150 px give translationY = -900 + 150 = -750.
     * GiftWithAnswerStartTask is the listener of the combined animator.
     */
    public static void playGiftAnimation(GiftWithAnswerAct giftWithAnswerAct) {
        ViewUtils.setViewVisibility(giftWithAnswerAct.arrowIcon, false);
        giftWithAnswerAct.rootView.setBackgroundColor(giftWithAnswerAct.getResources().getColor(R.color.putong_black_3));
        ViewUtils.ViewBounds bounds = ViewUtils.getBounds(giftWithAnswerAct.giftView);
        AnimatorFactory2.withListener(AnimatorFactory2.together(
                AnimatorFactory2.createAnimator(giftWithAnswerAct.giftView, "translationY", 0L, 1000L, null,
                        -bounds.y + (giftWithAnswerAct.animY - giftWithAnswerAct.offsetY)),
                AnimatorFactory2.createAnimator(giftWithAnswerAct.giftView, "translationX", 0L, 1000L, null,
                        -bounds.x + (giftWithAnswerAct.animX - giftWithAnswerAct.offsetX)),
                AnimatorFactory2.createAnimator(giftWithAnswerAct.giftView, "scaleX", 0L, 1000L, null, 0.0F),
                AnimatorFactory2.createAnimator(giftWithAnswerAct.giftView, "scaleY", 0L, 1000L, null, 0.0F),
                AnimatorFactory2.createAnimator(giftWithAnswerAct.giftView, "alpha", 0L, 1000L, null, 0.2F)),
                new GiftWithAnswerStartTask(giftWithAnswerAct)).start();
    }
}
