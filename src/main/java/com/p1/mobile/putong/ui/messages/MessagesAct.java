package com.p1.mobile.putong.ui.messages;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.media.PlayerState;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.DialogAct;
import com.p1.mobile.putong.ui.helpcenter.HelpCenterAct;
import com.p1.mobile.putong.ui.map.GoogleMapAct;
import com.p1.mobile.putong.ui.map.MapAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.model.AudioRecorder;
import app.model.AudioTrack;
import app.model.BooleanPreference;
import app.model.BundleCallback2;
import app.model.ChatMessage;
import app.model.ContactInfo;
import app.model.DoublePair;
import app.model.GeoLocation;
import app.model.GeoPoint;
import app.model.Region;
import app.model.Comment;
import app.model.Conversation;
import app.model.DefaultHolder;
import app.model.Dialog2;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.FileUtils3;
import app.model.Func2;
import app.model.IntPref;
import app.model.MessagesActBundleAction2;
import app.model.MessagesActClickListener4;
import app.model.MessagesActEditorActionListener;
import app.model.MessagesActItemClickListener;
import app.model.MessagesActSendRunnable;
import app.model.MessagesActTjAction1;
import app.model.MessagesActTjAction2;
import app.model.MessagesActTjAction3;
import app.model.MessagesActTouchListener3;
import app.model.MessagesActViewEventFunc;
import app.model.PermissionChecker;
import app.model.Label;
import app.model.LikeRecord;
import app.model.Media;
import app.model.Model;
import app.model.Product;
import app.model.PutongApp;
import app.model.Question2;
import app.model.RadioEntry;
import app.model.Sticker2;
import app.model.DisplayUtils;
import app.model.FavouriteStickerPagerAdapter;
import app.model.MessagesActRunnableClickListener2;
import app.model.StringSetPreference;
import app.model.SyncBundle;
import app.model.ToastUtil;
import app.model.Triple;
import app.model.UiHandler;
import app.model.UserSession;
import app.model.UserProfile7;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action2;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The chat with one user: the message list, the input bar with its sticker, emoji and poke panels,
 * the gift button's countdown and the voice messages. Opened through createIntent and its other
 * names with the other user's id.
 */
public class MessagesAct extends PutongAct {
    private static final String TAG = "MessagesAct";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_FROM_PROFILE = "from_profile";
    public static final String EXTRA_SHOW_KEYBOARD = "show_keyboard";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_OPEN_GIFT = "open_gift";
    static final int REQUEST_PICK_IMAGES = 31;
    static final int REQUEST_PICK_LOCATION = 32;

    public static final BooleanPreference enterAsSendUsed = new BooleanPreference("enter_as_send_used", false);
    public static final BooleanPreference enterAsSendPrompted = new BooleanPreference("enter_as_send_prompted", false);
    public static final StringSetPreference warnedUserIds = new StringSetPreference("warned_user_ids", new HashSet<>());
    /**
     * The sticker size step of the sticker panel; the pager grows the pages below the default.
     */
    public static final IntPref sizeTier = new IntPref("sticker_size_tier", 2);
    /**
     * Any screen asks the open chat to reload through this.
     */
    public static final PublishSubject<DefaultHolder> refreshSubject = PublishSubject.create();

    // Debug settings of the chat (the debug menu's entries).
    static int debugDurationSeconds = 60;
    static boolean debugSwapped;
    static boolean debugChatSetting;
    static boolean streamActive;

    public String userId;
    public UserProfile7 otherUser;
    public Conversation conversation;
    public int source;
    public Action2<Throwable, ChatMessage> errorCallback;
    public InputBar inputBar;
    public EditText messageInput;
    public ListView listView;
    public MessageAdapter messageAdapter;
    public TrendingAdapter stickerAdapter;
    /**
     * The sticker results over the input: shown once a search finds stickers.
     */
    public FrameLayout effectsContainer;
    public GridView effectsView;
    public Subscription privilegeSubscription;
    /**
     * The screen's own events (SHOWN when it comes to the front); the match cover stops its
     * playback on it.
     */
    public final BehaviorSubject dad = BehaviorSubject.create();
    public Runnable giftCountdown;
    public int giftCountdownSeconds;
    public String playingMessageId;
    public PlayerState playerState = PlayerState.idle;
    MediaPlayer player;
    /**
     * The voice message's recorder: held down, the record button records; let go, the recording
     * is sent (one too short or unreadable is dropped).
     */
    public final AudioRecorder recorder = new AudioRecorder();
    /** The level meter shown over the list while a voice message records. */
    public RecordMicView recordMicView;
    String pendingKeyword = "";
    View overlay;
    View pokePanel;
    /** The panel over the input that the emoji button opens: the favourite stickers' pages. */
    View panel;
    boolean panelShown;
    public ViewPager favouritesPager;
    boolean favouritesFollowed;
    final ArrayList<ChatMessage> pendingMessages = new ArrayList<>();
    private Subscription refreshSubscription;

    /**
     * The screen's events: SHOWN and HIDDEN reach the views that follow them, CLOSE closes it and
     * HIDDEN takes away an overlay.
     */
    public MessagesAct() {
        lifecycleSubject.subscribe(new MessagesActTjAction3(this));
        lifecycleSubject.subscribe(new MessagesActTjAction2(this));
        lifecycleSubject.subscribe(new MessagesActTjAction1(this));
    }

    public static Intent createIntent(Context context, String userId, boolean fromProfile, boolean showKeyboard) {
        return createIntent(context, userId, fromProfile, showKeyboard, null, -1);
    }

    public static Intent createIntent(Context context, String userId, boolean fromProfile, boolean showKeyboard, int source) {
        return createIntent(context, userId, fromProfile, showKeyboard, null, source);
    }

    public static Intent createIntent(Context context, String userId, boolean fromProfile, boolean showKeyboard, String text, int source) {
        Intent intent = new Intent(context, MessagesAct.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_FROM_PROFILE, fromProfile);
        intent.putExtra(EXTRA_SHOW_KEYBOARD, showKeyboard);
        intent.putExtra(EXTRA_SOURCE, source);
        if (text != null) {
            intent.putExtra(EXTRA_TEXT, text);
        }
        return intent;
    }

    public static Intent createIntent(Context context, String userId, boolean fromProfile, boolean showKeyboard, boolean openGift, String text, int source) {
        return createIntent(context, userId, fromProfile, showKeyboard, text, source).putExtra(EXTRA_OPEN_GIFT, openGift);
    }

    public static Intent createIntentWithText(Context context, String userId, boolean fromProfile, boolean showKeyboard, int source, String text) {
        return createIntent(context, userId, fromProfile, showKeyboard, text, source);
    }

    public static Intent newIntent(Context context, String userId, boolean fromProfile, boolean showKeyboard) {
        return createIntent(context, userId, fromProfile, showKeyboard);
    }

    public static Intent newIntent(Context context, String userId, boolean fromProfile, boolean showKeyboard, int source) {
        return createIntent(context, userId, fromProfile, showKeyboard, source);
    }

    public static Intent intentFor(Context context, String userId, boolean fromProfile, boolean showKeyboard, int source) {
        return createIntent(context, userId, fromProfile, showKeyboard, source);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new BundleCallback2(this).call(savedInstanceState);
        new MessagesActBundleAction2(this).call(savedInstanceState);
        refreshSubscription = refreshSubject.subscribe(unit -> reloadMessages(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadMessages(this);
        dad.onNext(EventType2.SHOWN);
    }

    @Override
    public void onPause() {
        dad.onNext(EventType2.HIDDEN);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        refreshSubscription.unsubscribe();
        if (privilegeSubscription != null) {
            privilegeSubscription.unsubscribe();
        }
        UiHandler.removeCallbacks(giftCountdown);
        stopAudio();
        if (recorder.isRecording()) {
            recorder.abort();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.block, Menu.NONE, 2131690694);
        return super.onCreateOptionsMenu(menu);
    }

    /** The menu's block: the servers keep it, the conversation leaves the list, and the chat closes. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.block) {
            return super.onOptionsItemSelected(item);
        }
        PutongApp.userSession.relations.setBlocked(userId, true).subscribe(result -> finish(), ErrorLogger2::logError);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_USER_ID, userId);
        outState.putString(EXTRA_TEXT, messageInput.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            ArrayList picked = (ArrayList) data.getSerializableExtra(MediaPickerAct.SELECTED_KEY);
            if (picked != null) {
                sendPickedImages(this, picked);
            }
        } else if (requestCode == REQUEST_PICK_LOCATION && resultCode == RESULT_OK && data != null) {
            sendLocation(this, data);
        }
    }

    /**
     * Builds the chat: the message list over the input bar.
     */
    public static void setUpViews(MessagesAct act, Bundle savedInstanceState) {
        Intent intent = act.getIntent();
        act.userId = intent.getStringExtra(EXTRA_USER_ID);
        act.source = intent.getIntExtra(EXTRA_SOURCE, -1);
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        act.listView = new ListView(act);
        act.messageAdapter = act.new MessageAdapter();
        act.listView.setAdapter(act.messageAdapter);
        root.addView(act.listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        act.inputBar = new InputBar(act);
        act.messageInput = act.inputBar.getEditText();
        act.messageInput.addTextChangedListener(new MessagesAct$8(act));
        act.messageInput.setOnEditorActionListener(new MessagesActEditorActionListener(act));
        root.addView(act.inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        act.stickerAdapter = act.new TrendingAdapter();
        act.effectsContainer = new FrameLayout(act);
        act.effectsContainer.setVisibility(View.GONE);
        act.effectsView = new GridView(act);
        act.effectsView.setNumColumns(4);
        act.effectsView.setOnItemClickListener(new MessagesActItemClickListener(act));
        act.effectsContainer.addView(act.effectsView);
        root.addView(act.effectsContainer, root.getChildCount() - 1);
        act.favouritesPager = new ViewPager(act);
        act.favouritesPager.setVisibility(View.GONE);
        act.panel = act.favouritesPager;
        root.addView(act.favouritesPager, root.getChildCount() - 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(160f)));
        act.recordMicView = new RecordMicView(act);
        act.recordMicView.setVisibility(View.GONE);
        root.addView(act.recordMicView, root.getChildCount() - 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        act.recorder.startListener = () -> showView(act.recordMicView);
        act.recorder.progressListener = (status, amplitude) -> hideView(act.recordMicView);
        act.recorder.finishListener = path -> sendVoice(act, path);
        act.setContentView(root);
        act.bind(PutongApp.userSession.messageSender.getUserMessages(act.userId)).subscribe(act.messageAdapter::setItems);
        String text = intent.getStringExtra(EXTRA_TEXT);
        if (text != null) {
            focusInputWithText(act, text);
        } else if (intent.getBooleanExtra(EXTRA_SHOW_KEYBOARD, false)) {
            act.messageInput.requestFocus();
        }
    }

    public static void restoreFromBundle(MessagesAct act, Bundle bundle) {
        if (bundle != null) {
            act.userId = bundle.getString(EXTRA_USER_ID, act.userId);
            act.messageInput.setText(bundle.getString(EXTRA_TEXT, ""));
        }
    }

    public final String string(int resId) {
        return getString(resId);
    }

    /** Opens the partner's profile with no source given. */
    public void openProfile() {
        openProfile(null);
    }

    public void openProfile(String from) {
        Intent intent = new Intent(this, ProfileAct.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    // Sending.

    /**
     * Sends a message of this chat to the other user: it shows at once in the list as pending, and
     * the list scrolls to it.
     */
    public void sendMessage(ChatMessage message, boolean scroll, Runnable onSent) {
        pendingMessages.add(message);
        messageAdapter.add(message);
        PutongApp.userSession.messageSender.send(userId, message);
        if (scroll) {
            scrollToBottom(this);
        }
        if (onSent != null) {
            onSent.run();
        }
    }

    public void sendAfterScroll(ChatMessage message, boolean scroll, Runnable onSent) {
        scrollToBottom(this);
        listView.post(() -> sendMessage(message, scroll, onSent));
    }

    public void sendContactRejection(String messageId) {
        sendDelayedMessage(this, messageId);
    }

    /**
     * Sends the typed text as a message and clears the input.
     */
    static void sendText(MessagesAct act) {
        String text = act.messageInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        ChatMessage message = new ChatMessage();
        message.value = text;
        message.localCreatedTime = System.currentTimeMillis();
        act.messageInput.setText("");
        act.sendMessage(message, true, null);
    }

    public static void triggerSendClick(MessagesAct act, View view) {
        sendText(act);
    }

    public static boolean onEditorActionStatic(MessagesAct act, TextView view, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEND || (enter && isTrue(enterAsSendUsed.get()))) {
            sendText(act);
            return true;
        }
        return false;
    }

    public static void scheduleSend(MessagesAct act, String text) {
        UiHandler.postDelayedOn(act, () -> {
            act.messageInput.setText(text);
            sendText(act);
        }, 300L);
    }

    public static void sendDelayedMessage(MessagesAct act, String text) {
        UiHandler.postDelayedOn(act, () -> scheduleSend(act, text), debugDurationSeconds * 1000L);
    }

    public static void sendPickedImages(MessagesAct act, ArrayList images) {
        for (Object image : images) {
            ChatMessage message = new ChatMessage();
            message.media = new ArrayList<>(Collections.singletonList((Media) image));
            message.localCreatedTime = System.currentTimeMillis();
            act.sendMessage(message, true, null);
        }
    }

    /** Opens the map to pick a place to share: Baidu's in China, Google's elsewhere. */
    public static void pickLocation(MessagesAct act) {
        act.startActivityForResult(Region.isChina() ? new Intent(act, MapAct.class) : GoogleMapAct.createIntent(act, 0), REQUEST_PICK_LOCATION);
    }

    /** Sends the place the map handed back (its point, address and name) as a location message. */
    public static void sendLocation(MessagesAct act, Intent data) {
        Object point = data.getSerializableExtra("map_location");
        ContactInfo location = new ContactInfo();
        location.coordinates = point instanceof GeoPoint ? new DoublePair(((GeoPoint) point).latitude, ((GeoPoint) point).longitude)
                : new DoublePair(((GeoLocation) point).latitude, ((GeoLocation) point).longitude);
        location.address = data.getStringExtra("map_address");
        location.name = data.getStringExtra("map_name");
        ChatMessage message = new ChatMessage();
        message.location = location;
        message.localCreatedTime = System.currentTimeMillis();
        act.sendMessage(message, true, null);
    }

    public static void sendRecommendedProfile(MessagesAct act) {
        if (act.otherUser != null) {
            scheduleSend(act, act.otherUser.id);
        }
    }

    public static void sendDigits(MessagesAct act) {
        scheduleSend(act, "0123456789");
    }

    public static void sendStar(MessagesAct act) {
        scheduleSend(act, "\u2b50");
    }

    public static void sendFlowerDelayed(MessagesAct act) {
        UiHandler.postDelayedOn(act, () -> playFlowerAnimation(act), 500L);
    }

    public static void recallLastMessage(MessagesAct act) {
        if (!act.pendingMessages.isEmpty()) {
            ChatMessage last = act.pendingMessages.remove(act.pendingMessages.size() - 1);
            last.recalled = true;
            act.messageAdapter.notifyDataSetChanged();
        }
    }

    public static void showSendErrorDialog(MessagesAct act, Throwable error, ChatMessage message) {
        ErrorLogger2.log(error);
        new Dialog2.Builder(act).setMessage(error.getMessage())
                .setPositiveButtonText(act.getString(android.R.string.ok), () -> PutongApp.userSession.messageSender.resend(message))
                .buildAndShow();
    }

    public static void onSendFailed(Throwable error) {
        ErrorLogger2.log(error);
    }

    public static void onSaveFailed(Throwable error) {
        ErrorLogger2.log(error);
    }

    public static void onDeleteFailed(Throwable error) {
        ErrorLogger2.log(error);
    }

    // The message list.

    public static void updateList(MessagesAct act, ArrayList items) {
        act.messageAdapter.setItems(items);
    }

    public static void refreshMessageList(MessagesAct act, List items) {
        act.messageAdapter.setItems(items);
        scrollToBottom(act);
    }

    /**
     * The triple is the conversation, its messages and the other user.
     */
    public static void bindMessages(MessagesAct act, Triple triple) {
        if (triple.first instanceof Conversation) {
            act.conversation = (Conversation) triple.first;
        }
        if (triple.second instanceof List) {
            refreshMessageList(act, (List) triple.second);
        }
        if (triple.third instanceof UserProfile7) {
            act.otherUser = (UserProfile7) triple.third;
        }
    }

    public static void bindMatchInfo(MessagesAct act, Triple triple) {
        if (triple.third instanceof UserProfile7) {
            act.otherUser = (UserProfile7) triple.third;
        }
        act.setTitle(triple.first == null ? null : String.valueOf(triple.first));
    }

    public static void applyItemMap(MessagesAct act, HashMap items) {
        act.messageAdapter.setItems(new ArrayList(items.values()));
    }

    public static void scrollToBottom(MessagesAct act) {
        act.listView.setSelection(Math.max(0, act.messageAdapter.getCount() - 1));
    }

    /** Loads the conversation's messages from the servers, the other user's replies among them. */
    public static void reloadMessages(MessagesAct act) {
        UserSession.start(PutongApp.userSession.messageSender.prepareChat(act.userId), loaded -> { });
        act.messageAdapter.notifyDataSetChanged();
    }

    public static void refreshConversation(MessagesAct act) {
        reloadMessages(act);
    }

    public static void refreshAfterDelay(MessagesAct act) {
        UiHandler.postDelayedOn(act, () -> reloadMessages(act), 1000L);
    }

    public static void scheduleReload(MessagesAct act, String conversationId) {
        if (TextUtils.equals(conversationId, act.userId)) {
            refreshAfterDelay(act);
        }
    }

    public static void handleDelayed(MessagesAct act) {
        refreshAfterDelay(act);
    }

    public static List loadPendingItems(MessagesAct act) {
        return new ArrayList<>(act.pendingMessages);
    }

    public static HashMap<String, Object> buildParams(MessagesAct act) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", act.userId);
        params.put("source", act.source);
        return params;
    }

    public static List toMessageItems(Model model) {
        return model.chatMessages == null ? new ArrayList() : model.chatMessages;
    }

    public static List toMessageTypes(Model model) {
        ArrayList<Class> types = new ArrayList<>();
        for (Object message : toMessageItems(model)) {
            types.add(message.getClass());
        }
        return types;
    }

    public static Boolean listContains(List labels, Label label) {
        return labels.contains(label.value);
    }

    public static Boolean listNotContains(List labels, Label label) {
        return !listContains(labels, label);
    }

    public static Boolean isNotPersonality(Label label) {
        return !"personality".equals(label.category);
    }

    public static Object getCurrentUserId(Act.ActivityRecord record) {
        Act act = record.activityRef.get();
        return act instanceof MessagesAct ? ((MessagesAct) act).userId : "";
    }

    // The gifts of the chat.

    public static HashMap.Entry<String, Product> makeEntryFor(Product product, HashMap map, String key) {
        map.put(key, product);
        return new java.util.AbstractMap.SimpleEntry<>(key, product);
    }

    public static List<Product> buildItemList(HashMap map, Product product) {
        ArrayList<Product> items = new ArrayList<>(map.values());
        items.remove(product);
        items.add(0, product);
        return items;
    }

    public static Object mapRadioEntry(MessagesAct act, RadioEntry entry) {
        return entry.payload;
    }

    public static void handleRadioEntry(MessagesAct act, RadioEntry entry) {
        if (TextUtils.equals(entry.type, "gift")) {
            playFlowerAnimation(act);
        }
    }

    public void setGiftButtonImageDefault() {
        giftCountdownSeconds = 0;
        inputBar.giftButton.setText("\ud83c\udf81");
    }

    /**
     * The gift button counts down from giftCountdownSeconds to 0 once a second, then shows its
     * image again.
     */
    public static void refreshGiftProgress(MessagesAct act) {
        UiHandler.removeCallbacks(act.giftCountdown);
        if (act.giftCountdownSeconds <= 0) {
            act.setGiftButtonImageDefault();
            return;
        }
        act.inputBar.giftButton.setText(String.valueOf(act.giftCountdownSeconds));
        act.giftCountdownSeconds--;
        act.giftCountdown = () -> refreshGiftProgress(act);
        UiHandler.postDelayedOn(act, act.giftCountdown, 1000L);
    }

    public static void hideGiftTip(MessagesAct act) {
        hideView(act.inputBar.giftButton);
    }

    public static void playFlowerAnimation(MessagesAct act) {
        animateShowBubble(act.inputBar.giftButton);
    }

    public static void playSingleDogAnimation(MessagesAct act) {
        shakeView(act.listView);
    }

    public static void playAnimation(MessagesAct act, String title, String conversationId, String targetUserId) {
        if (TextUtils.equals(targetUserId, act.userId)) {
            act.setTitle(title);
            playFlowerAnimation(act);
        }
    }

    // Panels over the input bar.

    public static void onPlusClicked(MessagesAct act, Runnable showPanel, View view) {
        act.panelShown = !act.panelShown;
        if (act.panelShown) {
            showPanel.run();
        } else if (act.panel != null) {
            act.panel.setVisibility(View.GONE);
        }
    }

    public static void onEmojiClicked(MessagesAct act, Runnable showPanel, View view) {
        onPlusClicked(act, showPanel, view);
    }

    public static void onInputTextClicked(MessagesAct act, View view) {
        act.panelShown = false;
        act.messageInput.requestFocus();
    }

    public static boolean onPanelTouch(MessagesAct act, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && act.panelShown) {
            act.panelShown = false;
            return true;
        }
        return false;
    }

    public static void startPanelAnimation(MessagesAct act) {
        if (act.panel != null) {
            animateShowPanel(act.panel);
        }
    }

    public static void onResultCode(MessagesAct act, int progress, int max) {
        if (act.panel != null && max > 0) {
            act.panel.setAlpha(progress / (float) max);
        }
    }

    public static void applyLayoutAnimation(MessagesAct act, FrameLayout.LayoutParams params, ValueAnimator animator) {
        params.height = (Integer) animator.getAnimatedValue();
        if (act.panel != null) {
            act.panel.setLayoutParams(params);
        }
    }

    public static void applyFadeAnimation(MessagesAct act, FrameLayout.LayoutParams params, ValueAnimator animator) {
        if (act.panel != null) {
            act.panel.setAlpha(animator.getAnimatedFraction());
        }
    }

    public static void refreshInputBarState(MessagesAct act) {
        act.inputBar.sendButton.setEnabled(act.messageInput.length() > 0);
    }

    public static void focusInputWithText(MessagesAct act, String text) {
        act.messageInput.setText(text);
        act.messageInput.setSelection(text.length());
        act.messageInput.requestFocus();
    }

    public static void onOverlayClick(MessagesAct act, View view) {
        removeOverlay(act, view);
    }

    public static void removeOverlay(MessagesAct act, View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        act.overlay = null;
    }

    // The poke panel.

    public static void onPokeClick(MessagesAct act, UserProfile7 user, boolean first, View view) {
        act.pokePanel = view;
        if (first) {
            showDelayedPoke(act);
        } else {
            onPokeConfirm(act, user, "poke", view);
        }
    }

    public static void onPokeConfirm(MessagesAct act, UserProfile7 user, String text, View view) {
        scheduleSend(act, text);
        hidePokePanel(act, true, DefaultHolder.INSTANCE);
    }

    public static void showPokeAck(MessagesAct act, String text, DefaultHolder unit) {
        ToastUtil.show(text);
    }

    public static void showDelayedPoke(MessagesAct act) {
        if (act.pokePanel != null) {
            UiHandler.postDelayedOn(act, () -> showView(act.pokePanel), 500L);
        }
    }

    public static void hidePokePanel(MessagesAct act, boolean hide, DefaultHolder unit) {
        if (hide && act.pokePanel != null) {
            hideView(act.pokePanel);
        }
    }

    // Stickers.

    public static void onStickersLoaded(MessagesAct act, SyncBundle bundle) {
        act.stickerAdapter.items.clear();
        if (bundle.data != null && bundle.data.stickers != null) {
            act.stickerAdapter.items.addAll(bundle.data.stickers);
        }
        act.stickerAdapter.notifyDataSetChanged();
    }

    public static void onStickerItemClick(MessagesAct act, AdapterView parent, View view, int position, long id) {
        Object sticker = parent.getItemAtPosition(position);
        if (sticker instanceof Sticker2) {
            act.messageInput.setText("");
            act.effectsContainer.setVisibility(View.GONE);
            sendSticker(act, (Sticker2) sticker);
        }
    }

    static void sendSticker(MessagesAct act, Sticker2 sticker) {
        ChatMessage message = new ChatMessage();
        message.sticker = sticker.id;
        message.localCreatedTime = System.currentTimeMillis();
        act.sendMessage(message, true, null);
    }

    /**
     * Shows the favourite stickers' pages, which follow the favourites from their first showing on:
     * a tap on one sends it; the add cell opens their management.
     */
    static void showFavourites(MessagesAct act) {
        act.panel.setVisibility(View.VISIBLE);
        if (!act.favouritesFollowed) {
            act.favouritesFollowed = true;
            act.bind(PutongApp.userSession.emojiRepository.getFavouriteStickers()).subscribe(favourites -> act.favouritesPager
                    .setAdapter(new FavouriteStickerPagerAdapter(favourites.items, act, sticker -> sendSticker(act, sticker))));
        }
    }

    public static TrendingAdapter getStickerAdapter(MessagesAct act) {
        return act.stickerAdapter;
    }

    public static boolean isValidKeyword(MessagesAct act, String keyword) {
        return !TextUtils.isEmpty(keyword) && keyword.length() <= 10;
    }

    public static String getPendingKeyword(MessagesAct act) {
        return act.pendingKeyword;
    }

    /**
     * True while the input still holds the text of a sticker search.
     */
    public static boolean isInputMatching(MessagesAct act, String text) {
        return TextUtils.equals(act.messageInput.getText().toString().trim(), text);
    }

    public static String getLastQuery(MessagesAct act) {
        return act.pendingKeyword;
    }

    // Voice messages.

    /** Plays the voice message: preparing until its audio is ready, playing until it ends. */
    public void playAudio(Comment message) {
        stopAudio();
        AudioTrack audio = message.getAudio();
        if (audio == null) {
            return;
        }
        audio.played = true;
        playingMessageId = message.id;
        playerState = PlayerState.preparing;
        messageAdapter.notifyDataSetChanged();
        player = new MediaPlayer();
        player.setOnPreparedListener(prepared -> {
            playerState = PlayerState.playing;
            prepared.start();
            messageAdapter.notifyDataSetChanged();
        });
        player.setOnCompletionListener(done -> {
            stopAudio();
            messageAdapter.notifyDataSetChanged();
        });
        try {
            player.setDataSource(this, android.net.Uri.parse(audio.getStreamUrl()));
            player.prepareAsync();
        } catch (java.io.IOException | RuntimeException e) {
            ErrorLogger2.log(e);
            stopAudio();
            messageAdapter.notifyDataSetChanged();
        }
    }

    public void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingMessageId = null;
        playerState = PlayerState.idle;
    }

    /** The record button's touches: letting go ends the recording; every touch is taken. */
    public static Boolean onVoiceTouch(MessagesAct act, View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            finishRecording(act);
        }
        return true;
    }

    /**
     * The record button: down starts a voice message, then the callback gets the view and each
     * event.
     */
    public static boolean onTouchDownStatic(MessagesAct act, Func2 callback, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecording(act);
        }
        return isTrue(callback.call(view, event));
    }

    public static boolean onTouchUpStatic(MessagesAct act, Func2 callback, View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            callback.call(view, event);
            return true;
        }
        return false;
    }

    /** Records from the microphone once the user allows it (the first press asks). */
    static void startRecording(MessagesAct act) {
        if (!PermissionChecker.hasPermissions(android.Manifest.permission.RECORD_AUDIO)) {
            PermissionChecker.request(act, false, true, null, null, android.Manifest.permission.RECORD_AUDIO);
            return;
        }
        act.stopAudio();
        act.recorder.start(AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
    }

    /** Stops the recording; the recorder then hands the file to sendVoice, or reports it too short. */
    static void finishRecording(MessagesAct act) {
        hideView(act.recordMicView);
        if (act.recorder.isRecording() && AudioRecorder.recorder != null) {
            AudioRecorder.recorder.stopRequested = true;
        }
    }

    /** Sends the recorded file as a voice message of its length. */
    static void sendVoice(MessagesAct act, String path) {
        AudioTrack audio = new AudioTrack();
        audio.url = FileUtils3.toUri(path);
        // the recorder's file, typed as the signature recording types it (RecordEndTask)
        audio.description = "audio/mp3";
        audio.duration = act.recorder.recordedDuration / 1000f;
        ChatMessage message = new ChatMessage();
        message.media = new ArrayList<>(Collections.singletonList(audio));
        message.localCreatedTime = System.currentTimeMillis();
        act.sendMessage(message, true, null);
    }

    // Animations of the badges, bubbles, icons and panels: each shows or hides its view.

    static Animator fade(View view, float to) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, to);
        animator.setDuration(200L);
        if (to == 0f) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        animator.start();
        return animator;
    }

    public static Animator animateShowBadge(View view) {
        return fade(view, 1f);
    }

    public static Animator animateHideBadge(View view) {
        return fade(view, 0f);
    }

    public static Animator animateShowBubble(View view) {
        return fade(view, 1f);
    }

    public static Animator animateHideBubble(View view) {
        return fade(view, 0f);
    }

    public static Animator animateShowIcon(View view) {
        return fade(view, 1f);
    }

    public static Animator animateHideIcon(View view) {
        return fade(view, 0f);
    }

    public static Animator animateShowPanel(View view) {
        return fade(view, 1f);
    }

    public static Animator animateHidePanel(View view) {
        return fade(view, 0f);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    static void shakeView(View view) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 16f, -16f, 0f).setDuration(300L).start();
    }

    // Lifecycle events and the screens opened from the chat.

    public static void onLifecycleEvent(MessagesAct act, EventType2 event) {
        act.dad.onNext(event);
    }

    public static Boolean handleActivityEvent(EventType2 event) {
        return event == EventType2.ON_RESUME;
    }

    public static Boolean isMatchState(EventType2 event) {
        return event == EventType2.SHOWN;
    }

    public static void handleBackEvent(MessagesAct act, EventType2 event) {
        if (event == EventType2.CLOSE) {
            act.finish();
        }
    }

    public static void handlePopupEvent(MessagesAct act, EventType2 event) {
        if (event == EventType2.HIDDEN && act.overlay != null) {
            removeOverlay(act, act.overlay);
        }
    }

    public static void onActivityEvent(MessagesAct act, EventType2 event) {
        onLifecycleEvent(act, event);
    }

    public static Boolean mapActivityEvent(EventType2 event) {
        return event == EventType2.RESUME;
    }

    /** Back on screen, a voice message that was playing goes on where it stopped. */
    public static void resumePlaybackIfStopped(MessagesAct act, EventType2 event) {
        if (event == EventType2.RESUME && act.player != null && act.playerState == PlayerState.playing
                && !act.player.isPlaying()) {
            act.player.start();
        }
    }

    public static void onStreamStart() {
        streamActive = true;
    }

    public static void onStreamPause() {
        streamActive = false;
    }

    public static void openHelpPage(MessagesAct act, View view) {
        act.startActivity(new Intent(act, HelpCenterAct.class));
    }

    public static void openUserDialog(MessagesAct act) {
        act.openProfile("messages_menu");
    }

    public static void logUserTags(MessagesAct act) {
        Log.i(TAG, "user " + act.userId);
    }

    public static void onBlockWechatClicked(MessagesAct act, DefaultHolder unit) {
        act.finish();
    }

    /**
     * Asks for the notification permission; the positive button opens the system settings.
     */
    public static Dialog2.Builder buildNotificationDialog(DialogAct act) {
        return new Dialog2.Builder(act).setPositiveButtonText(act.getString(android.R.string.ok), () -> openNotificationSettings(act));
    }

    public static void showOppoNotificationDialog(MessagesAct act) {
        new Dialog2.Builder(act).setPositiveButtonText(act.getString(android.R.string.ok), () -> openNotificationSettings(act))
                .buildAndShow();
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static void dismissNotificationPrompt(Activity activity) {
        activity.finish();
    }

    // Debug menu entries.

    public static void toggleDuration() {
        debugDurationSeconds = debugDurationSeconds == 60 ? 5 : 60;
    }

    public static void increaseDuration() {
        debugDurationSeconds += 5;
    }

    public static void decreaseDuration() {
        debugDurationSeconds = Math.max(0, debugDurationSeconds - 5);
    }

    public static void toggleSwapped(MessagesAct act) {
        debugSwapped = !debugSwapped;
        reloadMessages(act);
    }

    public static void toggleChatSetting() {
        debugChatSetting = !debugChatSetting;
    }

    public static void clearDebugCache() {
        sizeTier.clear();
        enterAsSendPrompted.clear();
    }

    static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /**
     * The input bar: the text and its send, gift, location and picture buttons.
     */
    public static final class InputBar extends LinearLayout {
        final EditText editText;
        final TextView sendButton;
        final TextView giftButton;
        final TextView locationButton;
        final TextView pictureButton;
        final TextView recordButton;
        final TextView emojiButton;

        InputBar(MessagesAct act) {
            super(act);
            editText = new EditText(act);
            editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            giftButton = new TextView(act);
            act.setGiftButtonImageDefault(giftButton);
            addView(giftButton);
            locationButton = new TextView(act);
            locationButton.setText("\ud83d\udccd");
            locationButton.setOnClickListener(view -> pickLocation(act));
            addView(locationButton);
            pictureButton = new TextView(act);
            pictureButton.setText("\ud83d\uddbc");
            pictureButton.setOnClickListener(view -> act.startActivityForResult(MediaPickerAct.newIntent(act, 9, true, false, false), REQUEST_PICK_IMAGES));
            addView(pictureButton);
            recordButton = new TextView(act);
            recordButton.setText("\ud83c\udfa4");
            recordButton.setOnTouchListener(new MessagesActTouchListener3(act, new MessagesActViewEventFunc(act)));
            addView(recordButton);
            emojiButton = new TextView(act);
            emojiButton.setText("\u263a");
            emojiButton.setOnClickListener(new MessagesActRunnableClickListener2(act, () -> showFavourites(act)));
            addView(emojiButton);
            sendButton = new TextView(act);
            sendButton.setText(android.R.string.ok);
            sendButton.setOnClickListener(new MessagesActClickListener4(act));
            addView(sendButton);
        }

        public EditText getEditText() {
            return editText;
        }
    }

    final void setGiftButtonImageDefault(TextView giftButton) {
        giftButton.setText("\ud83c\udf81");
    }

    /**
     * The chat's messages, oldest first.
     */
    public final class MessageAdapter extends BaseAdapter {
        final ArrayList<ChatMessage> items = new ArrayList<>();

        final void setItems(List messages) {
            items.clear();
            items.addAll(messages);
            Collections.sort(items, MessageAdapter::compareByCreatedTime);
            notifyDataSetChanged();
        }

        final void add(ChatMessage message) {
            items.add(message);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ChatMessage getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).rowId;
        }

        /**
         * Voice messages (1), pictures (2), questions (3) and likes of a moment (4) have their own
         * bubbles; the others show their text (0).
         */
        @Override
        public int getItemViewType(int position) {
            ChatMessage message = getItem(position);
            return message.getAudioTrack() != null ? 1 : message.media != null && !message.media.isEmpty() ? 2
                    : message.question != null ? 3 : message.likeOfMoment != null ? 4 : 0;
        }

        @Override
        public int getViewTypeCount() {
            return 5;
        }

        /**
         * A voice, picture or question message is a row around its bubble (ItemAudio, ItemImages,
         * ItemQuestion), a like of a moment shows the moment liked (ItemLike); the others show their text.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatMessage message = getItem(position);
            if (getItemViewType(position) == 1) {
                MessageCallback row = convertView instanceof MessageCallback ? (MessageCallback) convertView : null;
                if (row == null) {
                    row = new MessageCallback(parent.getContext());
                    View.inflate(parent.getContext(), R.layout.messages_item_audio, row);
                    row.setupRow(0, listView, position, false);
                }
                row.bindRow(null, Comment.fromChatMessage(message), null);
                return row;
            }
            if (getItemViewType(position) == 2) {
                // a row's picture views are made for its count at setup (ItemImages), so the row is made anew
                MessageCallback row = new MessageCallback(parent.getContext());
                View.inflate(parent.getContext(), R.layout.messages_item_images, row);
                row.setupRow(message.media.size() - 1, listView, position, message.isOwnedByMe());
                row.bindRow(null, Comment.fromChatMessage(message), null);
                return row;
            }
            if (getItemViewType(position) == 3) {
                // a question's option views are made for its options at setup (ItemQuestion), so the row is
                // made anew; a received one sits beside the other user's avatar (ItemLeft)
                Question2 question = PutongApp.userSession.questionModel.getQuestion(message.question);
                MessageCallback row = message.isOwnedByMe() ? new MessageCallback(parent.getContext())
                        : (MessageCallback) View.inflate(parent.getContext(), R.layout.messages_item_left, null);
                View.inflate(parent.getContext(), R.layout.messages_item_question, row);
                row.setupRow(question == null || question.answers == null ? 0 : question.answers.size(), listView, position, message.isOwnedByMe());
                row.bindRow(MessagesAct.this::bind, Comment.fromChatMessage(message), null);
                return row;
            }
            if (getItemViewType(position) == 4) {
                ItemLike row = convertView instanceof ItemLike ? (ItemLike) convertView
                        : (ItemLike) View.inflate(parent.getContext(), R.layout.messages_item_like, null);
                LikeRecord like = new LikeRecord();
                like.momentId = message.likeOfMoment;
                row.setDarkMode(position, false, null);
                row.bindData(like);
                return row;
            }
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setText(Boolean.TRUE.equals(message.recalled) ? "" : message.value);
            return view;
        }

        public static int compareByCreatedTime(ChatMessage first, ChatMessage second) {
            return Double.compare(createdTime(first), createdTime(second));
        }

        static double createdTime(ChatMessage message) {
            return message.createdTime != 0 ? message.createdTime : message.localCreatedTime / 1000.0;
        }

        public static Boolean matchesRowId(long rowId, ChatMessage message) {
            return message.rowId == rowId;
        }

        public static Boolean isFromPartner(MessageAdapter adapter, ChatMessage message) {
            return TextUtils.equals(message.owner, adapter.owner().userId);
        }

        public static Boolean isNotFromSelf(ChatMessage message) {
            return !TextUtils.equals(message.owner, PutongApp.session.currentUserId());
        }

        final MessagesAct owner() {
            return MessagesAct.this;
        }
    }

    /**
     * The sticker search results.
     */
    public final class TrendingAdapter extends BaseAdapter {
        public final ArrayList<Object> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setText(String.valueOf(items.get(position)));
            return view;
        }
    }

    /**
     * The input's text watcher: a changed keyword searches the stickers after a pause.
     */
    public static final class MessagesAct$8 implements TextWatcher {
        public final MessagesAct val$activity;

        MessagesAct$8(MessagesAct activity) {
            this.val$activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            val$activity.pendingKeyword = text.toString().trim();
            refreshInputBarState(val$activity);
            if (isValidKeyword(val$activity, val$activity.pendingKeyword)) {
                UiHandler.postDelayedOn(val$activity, new MessagesActSendRunnable(this), 500L);
            }
        }
    }

    /**
     * The touch filter of the panels: finds the clickable view under a touch.
     */
    public static final class MessagesAct$15 {
        final MessagesAct act;

        MessagesAct$15(MessagesAct act) {
            this.act = act;
        }

        public static Boolean hitTestClickable(MessagesAct$15 owner, Rect bounds, MotionEvent event, View view) {
            if (!view.isClickable() || view.getVisibility() != View.VISIBLE) {
                return false;
            }
            view.getGlobalVisibleRect(bounds);
            return bounds.contains((int) event.getRawX(), (int) event.getRawY());
        }
    }

    public static Intent intent(Context context, String userId, boolean fromProfile, boolean showKeyboard) {
        return createIntent(context, userId, fromProfile, showKeyboard);
    }

    /** Sends the option tapped in a question message as the answer to that message. */
    public void sendAnswer(String answer, String questionMessageId) {
        ChatMessage message = new ChatMessage();
        message.value = answer;
        message.answerOfMessage = questionMessageId;
        message.localCreatedTime = System.currentTimeMillis();
        sendMessage(message, true, null);
    }

    /** The chat's messages as the screen shows them, oldest first. */
    public static List<ChatMessage> shownMessages(MessagesAct act) {
        return act.messageAdapter.items;
    }

    /** Playback goes back to idle: the voice message that plays stops. */
    public static void resetPlayback(MessagesAct act, app.model.ChangeEvent event) {
        act.stopAudio();
    }
}
