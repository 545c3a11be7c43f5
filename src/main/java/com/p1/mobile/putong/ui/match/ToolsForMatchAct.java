/*
 * Match-success screen that shows the user's and a matched user's avatars, a title styled by match
 * type and locale, and up to three say-hi template buttons, stepping through a queue of matched
 * user ids one at a time. parseIntent fills the id queue, match type and extras from the intent.
 * The create hook styles the views once per match type, while a subscription on actionSubject
 * refills avatars, subtitle and template buttons for the head of the queue. Continue and chat taps
 * drop the head of userList and extraList together and emit on actionSubject to show the next
 * user, or leave when only one remains. Tapping a template sends it as a chat message, sets chosen
 * to block further template taps, and animates the pick away; back, swipe-back and slide-close are
 * all turned off.
 */
package com.p1.mobile.putong.ui.match;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.subjects.BehaviorSubject;
import app.model.AnimatorFactory2;
import app.model.PutongApp;
import app.model.AvatarBorder;
import app.model.AvatarView;
import app.model.PrefValue;
import app.model.ChosenAnimatorListener;
import app.model.CollectionUtils;
import app.model.DrawableUtil;
import app.model.FontTextView;
import app.model.Fonts;
import app.model.GradientButton;
import app.model.IconButton;
import app.model.ApiClient2;
import app.model.MatchEvents;
import app.model.MatchExperiments;
import app.model.MatchSpringListener;
import app.model.MatchState;
import app.model.ChatMessage;
import app.model.SayHiTemplate;
import app.model.Signal;
import app.model.BounceSpringSystem;
import app.model.BounceSpring;
import app.model.BounceSpringConfig;
import app.model.TemplateTextView;
import app.model.TextUtil;
import app.model.UiHandler;
import app.model.UserProfile7;
import app.model.ViewUtils;
/**
 * The create hook, the subscription and the static click handlers share matchType, userList,
 * extraList, currentUserId and chosen; the handlers take the activity as an argument and reach
 * these fields through it.
 */
public class ToolsForMatchAct extends PutongAct {
    /**
     * Launcher type bound to this activity; it adds no members of its own to Act.ActLauncher.
     */
    public static final class ActFactory<T extends Act> extends Act.ActLauncher<T, ToolsForMatchAct> {
    }

    // SayHi模版句打点标识
    public final static String SAYHI_TOOL_TEXT = "chat_tool_text";

    /**
     * Asset file names passed to Typeface.createFromAsset by the three lazy getters below.
     */
    private static final String NOTEWORTHY_TTF = "noteworthy.ttf";
    private static final String YUPPYSC_TTF = "yuppysc.ttf";
    private static final String YUPPYTC_TTF = "yuppytc.ttf";

    /**
     * Static caches filled on the first successful load and kept for the process; null means
     * either not loaded yet or the load threw.
     */
    public static Typeface noteworthyTypeface;
    public static Typeface yuppyScTypeface;
    public static Typeface yuppyTcTypeface;

    /**
     * Loads the face from the app assets on the first call and caches it; any exception is
     * swallowed, so the result can be null, and a later call tries again while the field is still
     * null.
     */
    public static final Typeface getNoteworthyTypeface() {
        try {
            if (noteworthyTypeface == null) {
                noteworthyTypeface = Typeface.createFromAsset(PutongApp.context.getAssets(),
                        NOTEWORTHY_TTF);
            }
        } catch (Exception e) {
        }
        return noteworthyTypeface;
    }

    /**
     * Same lazy, exception-swallowing load as getNoteworthyTypeface; used for the match type 1
     * title when the locale code is exactly zh-Hans.
     */
    public static final Typeface getYuppyScTypeface() {
        try {
            if (yuppyScTypeface == null) {
                yuppyScTypeface = Typeface.createFromAsset(PutongApp.context.getAssets(), YUPPYSC_TTF);
            }
        } catch (Exception e) {
        }
        return yuppyScTypeface;
    }

    /**
     * Same lazy load again; used for the match type 1 title when the locale code is exactly
     * zh-Hant.
     */
    public static final Typeface getYuppyTcTypeface() {
        try {
            if (yuppyTcTypeface == null) {
                yuppyTcTypeface = Typeface.createFromAsset(PutongApp.context.getAssets(), YUPPYTC_TTF);
            }
        } catch (Exception e) {
        }
        return yuppyTcTypeface;
    }

    /**
     * 自己头像
     */
    public AvatarView selfAvatar;
    /**
     * 对方头像
     */
    public AvatarView matchAvatar;

    /**
     * First child of the template-button container; inflateView assigns it and nothing else here
     * reads it.
     */
    public TextView labelView;

    /**
     * 描述文字
     */
    public FontTextView subtitleView;

    /**
     * 标题文字
     */
    public FontTextView titleView;

    public View spacerView;

    /**
     * 动画按钮
     */
    public GradientButton actionButton;

    /**
     * 按钮容器中的第一个按钮
     */
    public TemplateTextView firstTextButton;
    /**
     * 按钮容器中的第二个按钮
     */
    public TemplateTextView secondTextButton;
    /**
     * 按钮容器中的第三个按钮
     */
    public TemplateTextView thirdTextButton;


    public IconButton closeButton;

    /**
     * Advances to the next queued user or, on the last one, is made unclickable and the screen
     * finishes.
     */
    public TextView continueView;

    /**
     * Queue of matched user ids from the intent, edited in place by the continue and chat
     * handlers; its head is kept equal to currentUserId.
     */
    private ArrayList<String> userList;

    private String currentUserId;

    /**
     * Read from match_type, default 0; it picks the title font and text, the action-button look,
     * the avatar borders and the subtitle.
     */
    private int matchType;

    /**
     * Extra strings kept parallel to userList; for match type 1 the head entry is shown in
     * parentheses after the name, and both lists drop their head together.
     */
    private ArrayList<String> extraList;

    /**
     * 标识：是否已经选择
     */
    private boolean chosen = false;

    /**
     * Seeded with a value, so the subscription renders the first user as soon as it subscribes;
     * each later onNext renders again for the new currentUserId.
     */
    BehaviorSubject<Signal> actionSubject = BehaviorSubject.create(Signal.INSTANCE);

    /**
     * Only registers work: view styling runs in the create hook and per-user rendering in the
     * subscription, both reading fields that parseIntent fills from the intent.
     */
    public ToolsForMatchAct() {
        // 设置视图
        doOnCreate(savedInstanceState -> {
            setTitleBarVisible(false);
            MatchState.markToolsShown();
            // The action button runs the chat handler, and the close button closes the screen.
            actionButton.setOnClickListener(v -> onChatButtonClick(this, v));
            closeButton.setOnClickListener(v -> finishWithAnimation());
            continueView.setOnClickListener(v -> onContinueButtonClick(this, v));
            // Types 0 and 10 choose the title face by locale prefix: any zh or en locale gets the
            // Noteworthy face, others get Fonts.byStyle(2). The action button keeps its space but
            // is hidden.
            if (matchType == 0 || matchType == 10) {
                if (ApiClient2.getLocaleCode().startsWith("zh") || ApiClient2.getLocaleCode().startsWith("en")) {
                    titleView.setTypeface(getNoteworthyTypeface());
                } else {
                    titleView.setTypeface(Fonts.byStyle(2));
                }
                titleView.setText(2131362906);
                actionButton.setVisibility(View.INVISIBLE);
            } else if (matchType == 1) {
                // Type 1 clears the gradient button and gives it a frame-animation background; the
                // background must be set before the cast to AnimationDrawable and the start call.
                actionButton.setEmpty(true);
                actionButton.setBackgroundResource(2130838196);
                ((AnimationDrawable) actionButton.getBackground()).start();
                // Type 1 checks locales in order: any en prefix, then exact zh-Hans and zh-Hant
                // for the simplified and traditional faces; any other zh variant falls through to
                // Fonts.byStyle(2).
                if (ApiClient2.getLocaleCode().startsWith("en")) {
                    final Typeface typeface = ToolsForMatchAct.getNoteworthyTypeface();
                    titleView.setTypeface(typeface);
                } else if (ApiClient2.getLocaleCode().equals("zh-Hans"))  {
                    final Typeface typeface = ToolsForMatchAct.getYuppyScTypeface();
                    titleView.setTypeface(typeface);
                } else if (ApiClient2.getLocaleCode().equals("zh-Hant")){
                    final Typeface typeface = ToolsForMatchAct.getYuppyTcTypeface();
                    titleView.setTypeface(typeface);
                } else {
                    titleView.setTypeface(Fonts.byStyle(2));
                }
                titleView.setText(2131363298);
            } else if (matchType == 12
                    || matchType == 11
                    || matchType == 13 && MatchExperiments.isEnabled()) {
                // Reached for 12, for 11, and for 13 only while MatchExperiments.isEnabled(),
                // because && binds tighter than ||; type 13 with the experiment off falls to the
                // final else and hides the action button.
                if (ApiClient2.getLocaleCode().startsWith("zh") || ApiClient2.getLocaleCode().startsWith("en")) {
                    titleView.setTypeface(getNoteworthyTypeface());
                } else {
                    titleView.setTypeface(Fonts.byStyle(2));
                }
                titleView.setText(2131362906);
                actionButton.setIcon(DrawableUtil.get(this, 2130839077));
                actionButton.setButtonColorStart(getResources().getColor(2131689887));
                actionButton.setButtonColorEnd(getResources().getColor(2131689886));
                // 头像边框
                AvatarBorder borderParams = new AvatarBorder();
                // Border width is 3 dp turned into pixels and truncated, e.g. density 2.75 gives
                // (int) 8.25 = 8 px; the border colour is the same one used as the button end
                // colour.
                borderParams.setBorder(getResources().getColor(2131689886),
                        (int) (PutongApp.context.getResources().getDisplayMetrics().density * 3.0F));
                borderParams.setCircle(true);
                // The border goes on the self avatar for 12, on the matched avatar for 11, and on
                // both for 13.
                if (matchType == 12) {
                    selfAvatar.hierarchy().setBorderParams(borderParams);
                } else if (matchType == 11) {
                    matchAvatar.hierarchy().setBorderParams(borderParams);
                } else if (matchType == 13) {
                    selfAvatar.hierarchy().setBorderParams(borderParams);
                    matchAvatar.hierarchy().setBorderParams(borderParams);
                }
            } else if (matchType == 14) {
                // Type 14 uses its own icon and gradient colours, and draws a circular 3 dp border
                // on the matched avatar only, in a colour other than the button's end colour.
                if (ApiClient2.getLocaleCode().startsWith("zh") || ApiClient2.getLocaleCode().startsWith("en")) {
                    titleView.setTypeface(getNoteworthyTypeface());
                } else {
                    titleView.setTypeface(Fonts.byStyle(2));
                }
                titleView.setText(2131362906);
                actionButton.setIcon(DrawableUtil.get(this, 2130839224));
                actionButton.setButtonColorStart(getResources().getColor(2131689934));
                actionButton.setButtonColorEnd(getResources().getColor(2131689933));
                // 头像边框
                AvatarBorder borderParams = new AvatarBorder();
                borderParams.setBorder(getResources().getColor(2131689822),
                        (int) (PutongApp.context.getResources().getDisplayMetrics().density * 3.0F));
                borderParams.setCircle(true);
                matchAvatar.hierarchy().setBorderParams(borderParams);
            } else if (matchType == 15) {
                // Type 15 styles the title like types 0 and 10 and also hides the action button.
                if (ApiClient2.getLocaleCode().startsWith("zh") || ApiClient2.getLocaleCode().startsWith("en")) {
                    titleView.setTypeface(getNoteworthyTypeface());
                } else {
                    titleView.setTypeface(Fonts.byStyle(2));
                }
                titleView.setText(2131362906);
                actionButton.setVisibility(View.INVISIBLE);
            } else {
                // Any other type, 13 with the experiment off among them, keeps the title as
                // inflated and shows no action button.
                actionButton.setVisibility(View.INVISIBLE);
            }
        });
        bindUntilDestroy(() -> Act.observeOnMain(actionSubject), true)
                .subscribeNext(timeBlank -> {
                    // Both profiles must be found locally; if either lookup returns null the
                    // screen finishes instead of rendering.
                    final UserProfile7 selfUser = PutongApp.app.users.me();
                    final UserProfile7 matchUser = PutongApp.app.users.owner.data.findUser(currentUserId);
                    if (selfUser == null || matchUser == null) {
                        finish();
                        return;
                    }

                    final TextView[] buttons = new TextView[]{firstTextButton, secondTextButton,
                            thirdTextButton};

                    // 获取可以显示的三条SayHi模版句子
                    final List<SayHiTemplate> tempButtons = PutongApp.app.sayHi.templates.forUser(matchUser);

                    final List<String> ids = new ArrayList<String>();
                    // Fills up to three buttons in order and hides the rest, e.g. two templates
                    // show the first two and hide the third. The template object is kept as the
                    // view tag so the click handlers can read it back, and its id is collected for
                    // the show event.
                    for (int i = 0; i < 3; i++) {
                        if (i < tempButtons.size()) {
                            ViewUtils.setVisible(buttons[i], true);
                            buttons[i].setText(tempButtons.get(i).text);
                            buttons[i].setTag(tempButtons.get(i));
                            ids.add(tempButtons.get(i).id);
                        } else {
                            ViewUtils.setVisible(buttons[i], false);
                        }
                    }

                    // 上报模版句展示
                    PutongApp.tracker.track("Match.SayhiTextButton.Show",
                            new Object[]{SAYHI_TOOL_TEXT, TextUtil.join(ids)});

                    // Listeners are bound again on every emission, so a tap sends to the user
                    // shown now rather than to the one from the first render.
                    firstTextButton.setOnClickListener((view) -> onFirstButtonClick(this, matchUser, view));
                    secondTextButton.setOnClickListener((view) -> onSecondButtonClick(this, matchUser, view));
                    thirdTextButton.setOnClickListener((view) -> onThirdButtonClick(this, matchUser, view));

                    // Precondition: each profile has at least one media entry; the first one is
                    // loaded at size 640 as jpg into its avatar.
                    PutongApp.imageLoader.load(selfAvatar, selfUser.mediaList.get(0).image().url(640, ".jpg"), false);
                    PutongApp.imageLoader.load(matchAvatar, matchUser.mediaList.get(0).image().url(640, ".jpg"),
                            false);

                    // Type 15 gets a fixed subtitle; 0, 10, 11, 12 and 13 (whatever the experiment
                    // state) get the name formatted into a template; type 1 is handled below;
                    // other types keep the subtitle as inflated.
                    if (matchType == 15) {
                        subtitleView.setText(2131362176);
                    } else if (matchType == 0
                            || matchType == 12
                            || matchType == 11
                            || matchType == 13
                            || matchType == 10) {
                        subtitleView.setText(getString(2131362916,
                                PutongApp.app.users.owner.data.findUser(currentUserId).name));
                        // After layout, text that needs three or more lines is cut so the name
                        // ends in "..." on line two and the template text after %s is kept. E.g.
                        // if line two ends at index 40 and that tail is 5 chars, the first 32
                        // chars stay, then "..." and the tail, 40 chars in all. A template without
                        // %s is left as is.
                        ViewUtils.doOnLayout(subtitleView, ignored -> {
                            if (subtitleView.getLineCount() >= 3) {
                                // 超过两行时在第二行末尾截断并加省略号
                                int eol = subtitleView.getLayout().getLineEnd(1);
                                String template = getString(2131362916);
                                if (template.contains("%s")) {
                                    String section1 = template.substring(template.indexOf("%s") + "%s".length(), template.length());
                                    subtitleView.setText(subtitleView.getText().toString().substring(0, eol - 3 - section1.length()) + "..." + section1);
                                }
                            }
                        });
                    } else if (matchType == 1) {
                        // For type 1 the head of extraList, when the list is not empty, is shown
                        // in parentheses after the name, e.g. name plus " (x)".
                        String name = "";
                        if (extraList.size() > 0) {
                            name = PutongApp.app.users.owner.data.findUser(currentUserId).name + " (" + extraList.get(0) + ")";
                        } else {
                            name = PutongApp.app.users.owner.data.findUser(currentUserId).name;
                        }
                        subtitleView.setText(getString(2131363297, name));
                        // Same two-line cut as above, measured against the tail of the type 1
                        // template.
                        ViewUtils.doOnLayout(subtitleView, ignored -> {
                            if (subtitleView.getLineCount() >= 3) {
                                // 超过两行时在第二行末尾截断并加省略号
                                int eol = subtitleView.getLayout().getLineEnd(1);
                                String template = getString(2131363297);
                                if (template.contains("%s")) {
                                    String section1 = template.substring(template.indexOf("%s") + "%s".length(), template.length());
                                    subtitleView.setText(subtitleView.getText().toString().substring(0, eol - 3 - section1.length()) + "..." + section1);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public final void parseIntent(Bundle savedInstanceState) {
        // Precondition: user_list must be present and non-empty, because its first id becomes
        // currentUserId; a missing match_type reads as 0.
        this.userList = getIntent().getStringArrayListExtra("user_list");
        this.matchType = getIntent().getIntExtra("match_type", 0);
        this.extraList = getIntent().getStringArrayListExtra("extra_list");
        this.currentUserId = userList.get(0);
    }

    /**
     * Builds the intent that parseIntent reads; the three extra keys must stay the same in both
     * places.
     */
    public static Intent createIntent(Act act, ArrayList<String> uidList, int matchType, ArrayList<String> extra) {
        Intent intent = new Intent(act, ToolsForMatchAct.class);
        intent.putStringArrayListExtra("user_list", uidList);
        intent.putExtra("match_type", matchType);
        intent.putStringArrayListExtra("extra_list", extra);
        return intent;
    }

    @Override
    protected final View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Views are taken by child position, so this order must match the layout: indices 0 to 5
        // are title, spacer, subtitle, self avatar, match avatar and action button, index 6 holds
        // the label and the three template buttons, and 7 and 8 are close and continue.
        ViewGroup contentView = (ViewGroup) inflater.inflate(2130969217, container, false);
        titleView = (FontTextView) contentView.getChildAt(0);
        spacerView = contentView.getChildAt(1);
        subtitleView = (FontTextView) contentView.getChildAt(2);
        selfAvatar = (AvatarView) contentView.getChildAt(3);
        matchAvatar = (AvatarView) contentView.getChildAt(4);
        actionButton = (GradientButton) contentView.getChildAt(5);
        labelView = (TextView) ((ViewGroup) contentView.getChildAt(6)).getChildAt(0);
        firstTextButton = (TemplateTextView) ((ViewGroup) contentView.getChildAt(6)).getChildAt(1);
        secondTextButton = (TemplateTextView) ((ViewGroup) contentView.getChildAt(6)).getChildAt(2);
        thirdTextButton = (TemplateTextView) ((ViewGroup) contentView.getChildAt(6)).getChildAt(3);
        closeButton = (IconButton) contentView.getChildAt(7);
        continueView = (TextView) contentView.getChildAt(8);
        return contentView;
    }

    /**
     * Does nothing unless a conversation with userId already exists; otherwise it logs the click
     * as template id and user id joined by ";", records the user in the say-hi set, and sends the
     * template text as a chat message.
     */
    private static void sendSayHiText(String userId, SayHiTemplate model) {
        // 确认存在聊天
        if (null != PutongApp.app.chats.findConversation(userId)) {
            // 上报点击
            PutongApp.tracker.track("Match.SayhiTextButton.Click",
                    new Object[]{SAYHI_TOOL_TEXT, model.id + ";" + userId});

            // 将userId加入到集合中
            // get() reloads the cached value first when it is stale, so the new id is added to
            // current data.
            PrefValue<Set<String>> allowedUserIds = PutongApp.app.chats.sayHiUserIds;
            // The stored set is copied, extended and written back as a whole, so the pref gets a
            // new set rather than being changed in place; adding an id that is already there
            // leaves the set the same.
            HashSet<String> userIdSet = new HashSet<>((Collection<String>) allowedUserIds.get());
            userIdSet.add(userId);
            PutongApp.app.chats.sayHiUserIds.set(userIdSet);

            // 发送消息
            // 文本直接发
            ChatMessage transientValueHolder = new ChatMessage();
            transientValueHolder.value = model.text;
            PutongApp.app.chats.send(userId, transientValueHolder, null, false);
        }
    }

    /**
     * Marks the screen as chosen and plays the pick-away animation on target while the other two
     * buttons fade out; a ChosenAnimatorListener holding this activity is attached to the set.
     */
    private void animateChosenButton(TextView target, View firstButton, View secondButton) {
        // Set before anything animates, so taps on any template button during or after the
        // animation return early.
        chosen = true;
        // 左右margin收起、另两个按钮淡出，然后自身缩放消失
        final int paddingNormalSide = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 10.0F);
        target.setBackgroundResource(2130839145);

        ValueAnimator.AnimatorUpdateListener animateMarginVU = animation -> applyAnimatedMargin(target, animation);

        ValueAnimator paddingSideVA = ValueAnimator.ofInt(paddingNormalSide, 0);
        paddingSideVA.setDuration(200);
        paddingSideVA.addUpdateListener(animateMarginVU);
        ObjectAnimator firstAlphaOA = ObjectAnimator.ofFloat(firstButton, "alpha", 1.0f, 0.0f);
        firstAlphaOA.setDuration(200);
        ObjectAnimator secndAlphaOA = ObjectAnimator.ofFloat(secondButton, "alpha", 1.0f, 0.0f);
        secndAlphaOA.setDuration(200);
        ObjectAnimator scaleXOA = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.0f);
        scaleXOA.setDuration(200);
        ObjectAnimator scaleYOA = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.0f);
        scaleYOA.setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new ChosenAnimatorListener(this));
        // Margin shrink and both fades run together for 200 ms; scaleX and scaleY each start after
        // the margin animator, so the chosen button shrinks away between 200 and 400 ms.
        animatorSet.play(paddingSideVA).with(firstAlphaOA).with(secndAlphaOA).before(scaleXOA).before(scaleYOA);
        animatorSet.start();
    }

    /**
     * 应用渐变的margin变量值
     */
    private static void applyAnimatedMargin(TextView target, ValueAnimator animation) {
        // The animated value is used for both the left and right margins; top is a fixed 4 dp,
        // e.g. 12 px at density 3.0, and bottom is 0. The cast needs the button's layout params to
        // be LinearLayout.LayoutParams.
        final int newSide = (int) animation.getAnimatedValue();
        final int newTop = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 4.0F);
        final int newBottom = 0;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) target.getLayoutParams();
        layoutParams.setMargins(newSide, newTop, newSide, newBottom);
        // Editing the margin object in place does not trigger a layout by itself, so one is
        // requested on every frame.
        target.requestLayout();
    }

    /**
     * 点击继续按钮
     */
    private static void onContinueButtonClick(ToolsForMatchAct activity, View view) {
        PutongApp.tracker.trackEvent(true, "match.success.continue.button.click", false, new Object[0]);
        // With more users queued, the second id becomes current, the head is dropped from both
        // lists, and actionSubject renders again, e.g. [a, b, c] becomes [b, c] showing b.
        if (activity.userList.size() > 1) {
            activity.currentUserId = activity.userList.get(1);
            activity.userList.remove(0);
            activity.extraList.remove(0);
            activity.actionSubject.onNext(Signal.INSTANCE);
        } else {
            // 设置不可用点击事件
            activity.continueView.setClickable(false);
            // On the last user the view stops taking taps before the plain finish.
            activity.finish();
        }
    }

    /**
     * Matcher发消息
     */
    private static void onChatButtonClick(ToolsForMatchAct activity, View view) {
        PutongApp.tracker.trackEvent(true, "match.success.chat.button.click", false, new Object[0]);
        // Either way the messages screen opens for the user shown now, before currentUserId moves
        // on.
        if (activity.userList.size() > 1) {
            // 打开当前用户的消息页面
            activity.startActivity(MessagesAct.intentFor(activity, activity.currentUserId, false, false, 2));
            // Same queue shift as the continue handler, but the next user is rendered 600 ms later
            // instead of at once.
            activity.currentUserId = activity.userList.get(1);
            activity.userList.remove(0);
            activity.extraList.remove(0);
            // 延迟后展示下一个人的匹配成功提示
            UiHandler.postDelayed(activity, () -> activity.actionSubject.onNext(Signal.INSTANCE), 600);
        } else {
            // 打开当前用户的消息页面
            activity.startActivity(MessagesAct.intentFor(activity, activity.currentUserId, false, false, 2));
            // Last user: closes with finishWithAnimation, unlike the continue handler, which uses
            // plain finish.
            activity.finishWithAnimation();
        }
    }

    /**
     * Matcher默认按钮一
     */
    private static void onFirstButtonClick(ToolsForMatchAct activity, UserProfile7 target, View v) {
        // All three template handlers share this guard; the tag read below is the template the
        // subscription put on that button.
        if (activity.chosen) {
            return;
        }
        // 发送SayHi模版句
        ToolsForMatchAct.sendSayHiText(target.id, (SayHiTemplate) activity.firstTextButton.getTag());
        // 执行选中动画
        activity.animateChosenButton(activity.firstTextButton, activity.secondTextButton, activity.thirdTextButton);
    }

    /**
     * Matcher默认按钮二
     */
    private static void onSecondButtonClick(ToolsForMatchAct activity, UserProfile7 target, View v) {
        if (activity.chosen) {
            return;
        }
        // 发送SayHi模版句
        ToolsForMatchAct.sendSayHiText(target.id, (SayHiTemplate) activity.secondTextButton.getTag());
        // 执行选中动画
        activity.animateChosenButton(activity.secondTextButton, activity.firstTextButton, activity.thirdTextButton);
    }

    /**
     * Matcher默认按钮三
     */
    private static void onThirdButtonClick(ToolsForMatchAct activity, UserProfile7 target, View v) {
        // The two buttons to fade are passed in a different order here than in the other handlers;
        // it doesn't matter, since both get the same fade.
        if (activity.chosen) {
            return;
        }
        // 发送SayHi模版句
        ToolsForMatchAct.sendSayHiText(target.id, (SayHiTemplate) activity.thirdTextButton.getTag());
        // 执行选中动画
        activity.animateChosenButton(activity.thirdTextButton, activity.secondTextButton, activity.firstTextButton);
    }

    @Override
    public final boolean canSwipeBack() {
        // With swipe-back, slide-close and the back key all turned off, the screen closes through
        // its own handlers.
        return false;
    }

    @Override
    public final boolean canSlideClose() {
        return false;
    }

    @Override
    public final void hideViewsForEntrance() {
        // 设置title、subtitle和头像透明
        titleView.setAlpha(0);
        // With the title above, these are the values the enter animators start from: subtitle and
        // avatars fully transparent, avatars at 10% scale, action button at scale 0.
        subtitleView.setAlpha(0);
        selfAvatar.setAlpha(0);
        ViewUtils.setScale(selfAvatar, 0.1f);
        matchAvatar.setAlpha(0);
        ViewUtils.setScale(matchAvatar, 0.1f);
        ViewUtils.setScale(actionButton, 0);
        // 模版句按钮移到屏幕左侧，继续按钮和关闭按钮移到屏幕右侧
        final int s_width = ViewUtils.screenWidth();
        firstTextButton.setTranslationX(-s_width);
        secondTextButton.setTranslationX(-s_width);
        thirdTextButton.setTranslationX(-s_width);
        continueView.setTranslationX(s_width);
        closeButton.setTranslationX(s_width);
    }

    @Override
    public final Animator createEnterAnimator() {
        // 弹簧常量设置
        BounceSpring spring = BounceSpringSystem.create().createSpring();
        BounceSpringConfig config = new BounceSpringConfig(300.0, 13.0);
        if (config == null) {
            throw new IllegalArgumentException("springConfig is required");
        }
        spring.config = config;
        // Listener attachment and setEndValue(1.0) are posted 600 ms after the animator is built,
        // so the spring starts moving then and calls MatchSpringListener, which is given this
        // activity.
        UiHandler.postDelayed(this, () -> {
            MatchSpringListener listener = new MatchSpringListener(this);
            if (listener == null) {
                throw new IllegalArgumentException("newListener is required");
            }
            spring.listeners.add(listener);

            // 设置终点值
            spring.setEndValue(1.0);
        }, 600);

        // 2400 / 5 and 600 / 5 are integer expressions equal to 480 and 120. Every entry animator
        // passes 1 as its last argument, while every exit animator passes 0.
        final List<Animator> animatorList = CollectionUtils.newArrayList(
                AnimatorFactory2.ofProperty(titleView, View.ALPHA, 0L, 600L, null, 1),
                AnimatorFactory2.ofProperty(actionButton, View.ALPHA, 0L, 600L, null, 1),
                // 头像淡入动画
                AnimatorFactory2.ofProperty(selfAvatar, View.ALPHA, 0L, (2400 / 5), null, 1),
                AnimatorFactory2.ofProperty(matchAvatar, View.ALPHA, 0L, (2400 / 5), null, 1),
                AnimatorFactory2.ofProperty(selfAvatar, AnimatorFactory2.SCALE, 0L, 800L, new OvershootInterpolator(2), 1),
                AnimatorFactory2.ofProperty(matchAvatar, AnimatorFactory2.SCALE, 0L, 800L, new OvershootInterpolator(2), 1),
                AnimatorFactory2.ofProperty(actionButton, AnimatorFactory2.SCALE, 200L, 800L, new OvershootInterpolator(2), 1),
                AnimatorFactory2.ofProperty(subtitleView, View.ALPHA, (2400 / 5), (600 / 5), null, 1));
        // All eight animators are combined with together and wrapped by withLayer on selfAvatar
        // only.
        return AnimatorFactory2.withLayer(selfAvatar, AnimatorFactory2.together(animatorList.toArray(new Animator[animatorList.size()])));
    }

    @Override
    public final Animator createExitAnimator() {
        // One AnticipateInterpolator instance is shared by all five exit animators.
        final AnticipateInterpolator ip = new AnticipateInterpolator();
        final List<Animator> animatorList = CollectionUtils.newArrayList(
                AnimatorFactory2.ofProperty(selfAvatar, AnimatorFactory2.SCALE, 0, 500, ip, 0),
                AnimatorFactory2.ofProperty(actionButton, AnimatorFactory2.SCALE, 0, 500, ip, 0),
                AnimatorFactory2.ofPropertyName(selfAvatar, "alpha", 0, 500, ip, 0),
                AnimatorFactory2.ofProperty(matchAvatar, AnimatorFactory2.SCALE, 0, 500, ip, 0),
                AnimatorFactory2.ofPropertyName(matchAvatar, "alpha", 0, 500, ip, 0));
        // toolsClosed is signalled when the exit animator is built, before any of it plays.
        MatchEvents.toolsClosed.onNext(Signal.INSTANCE);
        return AnimatorFactory2.withLayer(selfAvatar, AnimatorFactory2.together(animatorList.toArray(new Animator[animatorList.size()])));
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
