/*
 * Renders one row of an Android chat list and handles taps on it: an ordinary conversation row,
 * plus entry rows for likers, secret crush, red packets, letters, my likes, super likes and VIP
 * perks. onFinishInflate finds every child by its position in the inflated tree. Static bind
 * helpers then fill the title, subtitle, avatar, alert icon and badge, either from tuples built by
 * the combine helpers or from arguments passed directly. State is split between fields on the view
 * (bound item, badge animator, animation flags) and app-wide session stores such as the likes
 * counters and super-like preferences, which the bind and click helpers both read and write. The
 * conversation item must be set before bindConversation runs, and a click that arrives without an
 * item is reported instead of handled.
 */
package app.model;

import rx.subscriptions.CompositeSubscription;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;
import com.p1.mobile.putong.ui.gift.GiftAct;
import com.p1.mobile.putong.ui.gift.RedPacketAct;
import com.p1.mobile.putong.ui.growth.mylikes.MyLikesAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragOld;
import com.p1.mobile.putong.ui.vip.LikersAct;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;
import com.p1.mobile.putong.ui.vip.specialsuperlike.WhoSuperLikeMeAct;

import java.util.List;
import java.util.Locale;

import v.text.CustomTypefaceSpan;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;

/**
 * The view is its own click and long-click listener. The forward click helpers send child taps
 * back through performClick, so they reach whatever row listener is current at that moment.
 */
public class ConversationItemView2 extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Created lazily by bindLikers the first time an animation is needed, then reused. bindLikers
     * and stopCountAnimation stop it when it is running.
     */
    BadgeAnimator animationHolder;
    /**
     * Holds the likes-seen timestamp captured when the legacy count animation last started.
     * bindLikers compares it with the session's last-seen time so the same animation does not
     * replay.
     */
    long lastAnimTime;
    /**
     * Set once the V2 count animation has started, so later binds don't restart it.
     * stopCountAnimation clears it, which lets the next bind play from zero again.
     */
    boolean animationStarted = false;
    /**
     * Points at this same view and is assigned in onFinishInflate.
     */
    public ConversationItemView2 selfView;
    public ZoomLayout avatarView;
    public ImageView statusIcon;
    public ButtonAnimController countView;
    public ImageView hintIcon;
    public ImageView iconSecond;
    public ImageView heartIcon;
    public ImageView rankIcon;
    public ProgressRingView badgeView;
    public ZoomLayout giftImage;
    public EmoticonTextView progressText;
    public ImageView sideIconD;
    public ImageView sideIconC;
    public ImageView sideIconB;
    public ImageView sideIconA;
    public ImageView topIcon;
    public android.widget.FrameLayout likersFrame;
    public android.widget.RelativeLayout likersLayout;
    public ZoomLayout likerAvatar1;
    public ZoomLayout likerAvatar2;
    public ZoomLayout likerAvatar3;
    public ZoomLayout likerAvatar4;
    public ContainerView likersPanel;
    public EmoticonTextView titleText;
    public ImageView verifiedIcon;
    public ContainerView boostIcon;
    public ImageView alertIcon;
    public EmoticonTextView subtitleText;
    public EmoticonTextView extraText;
    /**
     * onClick, onLongClick, bindConversation and onConversationMenuItem all read this, so it must
     * be assigned before the row is bound or tapped.
     */
    public Conversation item;
    /**
     * Stored by bindConversation from the profile at the front of its data tuple.
     */
    public UserProfile matchUser;
    /**
     * In the shown code, this field and the three declared below it are read only when onClick
     * builds its diagnostic message.
     */
    public int adapterPosition;

    int pageIndex;
    boolean localRendered;
    boolean consRendered;

    public ConversationItemView2(Context context) {
        super(context);
    }

    public ConversationItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationItemView2(Context context, AttributeSet attrs, int
            defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Children are looked up by fixed position, so the layout's child order is a contract. Root
     * child 0 is the avatar frame with sixteen children; index 15 holds the four-avatar layout and
     * the panel. Child 1 holds the title row and the subtitle, and child 2 is the extra text.
     * Inserting or reordering a child in the layout shifts these indices, and the casts then throw
     * ClassCastException or bind the wrong view.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.selfView = this;
        final ViewGroup root = (ViewGroup) this;
        this.avatarView = (ZoomLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        this.statusIcon = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        this.countView = (ButtonAnimController) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        this.hintIcon = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(3);
        this.iconSecond = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(4);
        this.heartIcon = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(5);
        this.rankIcon = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(6);
        this.badgeView = (ProgressRingView) ((ViewGroup) root.getChildAt(0)).getChildAt(7);
        this.giftImage = (ZoomLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(8);
        this.progressText = (EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(9);
        this.sideIconD = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(10);
        this.sideIconC = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(11);
        this.sideIconB = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(12);
        this.sideIconA = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(13);
        this.topIcon = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(14);
        this.likersFrame = (android.widget.FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(15);
        this.likersLayout = (android.widget.RelativeLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(15)).getChildAt(0);
        this.likerAvatar1 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(15)).getChildAt(0)).getChildAt(0);
        this.likerAvatar2 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(15)).getChildAt(0)).getChildAt(1);
        this.likerAvatar3 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(15)).getChildAt(0)).getChildAt(2);
        this.likerAvatar4 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(15)).getChildAt(0)).getChildAt(3);
        this.likersPanel = (ContainerView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(15)).getChildAt(1);
        this.titleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.verifiedIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.boostIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.alertIcon = (ImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.subtitleText = (EmoticonTextView) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
        this.extraText = (EmoticonTextView) root.getChildAt(2);
        // Both listeners go on the row itself. onClick's avatar branch therefore fires only when
        // the avatar's clicks are delivered to this object as well.
        setOnClickListener(this);
        setOnLongClickListener(this);
        // The title is 15sp when the old flow is disabled and 16sp otherwise.
        this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AbTestUtils.isOldFlowDisabled() ? 15 : 16);
    }

    /**
     * Starts at -2. Like adapterMissing below, it appears in the shown code only in onClick's
     * diagnostic message.
     */
    int localId = -2;
    UIAction onRenderLocal;
    /**
     * Receives the other user's id when the row is tapped. onClick calls it without a null check,
     * so it must be set before a bound row can be tapped.
     */
    Callback1<String> clickCallback;
    boolean adapterMissing;

    /**
     * Warms the image cache with the same 42dp first-photo URL that binding loads later. Nothing
     * happens when the profile is not in the local cache.
     */
    static void loadAvatarFor(Conversation h) {
        UserProfile q = PutongApp.userSession.eventBus.store.cache.profiles.findUser(h.otherUser);
        if (q != null) {
            ImageInfo.ImageUrl avatarUrl = avatarSource(q);
            PutongApp.imageLoader.prefetch(avatarUrl);
        }
    }

    /**
     * All four conditions must hold: the profile is not the signed-in user, it is not matched, the
     * dating-or-VIP experiment is on, and its tags include boostBadge. Missing tagInfo gives
     * false. For example, an unmatched stranger tagged boostBadge still gets false while the
     * experiment is off.
     */
    static boolean hasBoostBadge(UserProfile q) {
        boolean boosted = (!q.id.equals(PutongApp.accountManager.getUserId())) && !q.isMatched() && (AbTestUtils.isDatingOrVipEnabled() ? ((q.tagInfo != null) && q.tagInfo.tags.contains(MatchTag.boostBadge)) : false);
        return boosted;
    }

    @Override
    public void onClick(View view) {
        // Reports clicks that arrive before a conversation has been bound.
        if (item == null) {
            String msg = "CV onClick "
                    + " localId=" + localId
                    + " page=" + pageIndex
                    + " position=" + adapterPosition
                    + " renderLocal=" + localRendered
                    + " rendCons=" + consRendered
                    + " myid=" + PutongApp.accountManager.getUserId()
                    + " title=" + (titleText != null ? titleText.getText() : "null")
                    + " view=" + (view == this)
                    + " adapterIsNull = " + adapterMissing;
            PutongApp.errorReporter.report(new Throwable(msg));
            return;
        }

        // Identity comparison picks the action. The avatar child opens the profile screen with the
        // "conversation_view" tag, the row itself passes the other user's id to clickCallback, and
        // any other view is ignored.
        if (view == avatarView) {
            // The context must be the app's activity class; otherwise the class cast throws
            // ClassCastException, as do the many later casts of getContext in this class.
            Intent intent = ProfileAct.createIntent(PutongAct.class.cast(getContext()), item.otherUser, "conversation_view", false);
            PutongAct.class.cast(getContext()).startActivity(intent);
        } else if (view == this) {
            this.clickCallback.call(item.otherUser);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The menu is offered only for a bound row whose other user is in the profile cache.
        // Otherwise false is returned, so the long press is not consumed and normal handling
        // continues.
        if (this.item != null && PutongApp.userSession.eventBus.store.cache.profiles.findUser(this.item.otherUser) != null) {
            // The two entries here are the same strings onConversationMenuItem compares against,
            // so both places must use the same resources.
            List<String> itemList = (List) CollectionUtils.arrayListOf(new String[]{PutongAct.class.cast(this.getContext()).getString(2131690760), PutongAct.class.cast(this.getContext()).getString(2131690752)});

            // A matched user loses the first entry, leaving [second], and the size check below
            // then leaves it alone. For an unmatched, locked profile under quick chat, [first,
            // second] becomes [first].
            if (PutongApp.userSession.eventBus.store.cache.profiles.findUser(this.item.otherUser).isMatched()) {
                itemList.remove(0);
            }
            // Under the quick-chat experiment, locked profiles lose the entry at index 1 of the
            // list as it stands after the step above, when that entry exists.
            if (ExperimentFlags.isQuickChatV5D() && itemList.size() > 1 && PutongApp.userSession.eventBus.store.cache.profiles.findUser(this.item.otherUser).isLocked()) {
                itemList.remove(1);
            }
            PutongAct activity = (PutongAct) this.getContext();
            // The activity doubles as the dialog's lifecycle callback, and returning true below
            // consumes the long press.
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            builder.lifecycleCallback = activity;
            builder.setItemList(itemList)
                    .setItemCallback(new TextChangeBinder(this))
                    .buildAndShow();
            return true;
        }
        return false;
    }

    /**
     * Holds subscriptions tied to this view's attachment; they are cleared when the view leaves
     * the window.
     */
    private CompositeSubscription disposables = new CompositeSubscription();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() unsubscribes everything added so far but keeps the composite usable. A
        // reattached view can therefore add new subscriptions, whereas unsubscribe() would make
        // later additions unsubscribe at once.
        disposables.clear();
    }

    /**
     * Shows a one-entry menu and always returns true, consuming the gesture. The view argument is
     * not read.
     */
    final boolean showSingleActionMenu(View view) {
        PutongAct activity = (PutongAct) this.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        builder.setItemList(CollectionUtils.arrayListOf(new String[]{((PutongAct) this.getContext()).getString(2131690929)}))
                .setItemCallback(TextChangeListener.INSTANCE)
                .buildAndShow();
        return true;
    }

    /**
     * Picks one of two placeholder drawables from the signed-in user's gender. Under the
     * RevPicksSee flag, a female genderInfo value picks the first; without the flag, any gender
     * other than female picks the first. A female user therefore gets the first drawable with the
     * flag and the second without it.
     */
    static int placeholderAvatarRes() {
        UserProfile question = PutongApp.userSession.eventBus.loadCurrentUserData();
        boolean usePrimary = ExperimentFlags.isRevPicksSee() ? question.genderInfo.genderValue == Gender2.female : question.gender != Gender.female;
        return usePrimary ? 2131231195 : 2131231197;
    }


    /**
     * avatarSource, and the inline lookups in bindSecretCrush, bindLetter, bindLikers and
     * bindMyLikes, all take the first photo at 42dp width. Profiles passed to them therefore need
     * at least one photo.
     */
    public static ImageInfo.ImageUrl avatarSource(UserProfile q) {
        return q.photos.get(0).getImageInfo().urlForWidth(DisplayUtils.dpToPx(42));
    }

    /**
     * Nests the inputs as ((q, page), (q1, h, extra)), and bindConversation depends on exactly
     * this shape. It reads the profile at first.first, the message page at first.second, the
     * conversation at second.second, and a pair at second.third whose first value is the progress.
     * q1 is carried along but not read there.
     */
    static Pair3 combineConversationData(UserProfile q, ResultHolder page, UserProfile q1, Conversation h, Pair3 extra) {
        return CollectionUtils.pairOf(CollectionUtils.pairOf(q, page), new Triple<>(q1, h, extra));
    }

    /**
     * Fills a conversation row in order. First come the alert icon and subtitle, from the last
     * message or a newer moment. Then the title, avatar and progress are set. Finally one badge
     * style is chosen by a priority chain, followed by the boost icon. view.item is read along the
     * way, so it must be set first.
     */
    static void bindConversation(ConversationItemView2 view, Pair3 data) {
        UserProfile first = (UserProfile) ((Pair3) data.first).first;
        view.matchUser = first;
        List messages = ((ResultHolder) ((Pair3) data.first).second).items;
        Activity3 lastActivity = ((Conversation) ((Triple) data.second).second).reminder;
        // The newest message is the last entry of the page. An empty list yields null, and the
        // subtitle then falls back to text chosen by the profile's tags.
        ChatMessage lastMessage = (ChatMessage) CollectionUtils.lastOrNull(messages);
        Moment moment;
        // A reminder activity is resolved to its moment through the moments store. With no
        // reminder, moment stays null and the message path is used.
        if (lastActivity != null) {
            moment = PutongApp.userSession.moments.findMoment(lastActivity.reference.id);
        } else {
            moment = null;
        }
        // Alert priority: a failed last message shows the error icon, except for official users,
        // where the icon is hidden. Otherwise an unread conversation shows the unread icon, and in
        // every other case the icon is hidden.
        if (lastMessage != null && lastMessage.getStatus() == MessageStatus.failed) {
            if (first.isOfficial()) {
                view.alertIcon.setVisibility(View.GONE);
            } else {
                view.alertIcon.setVisibility(View.VISIBLE);
                view.alertIcon.setImageResource(2131231637);
            }
        } else if (!view.item.read) {
            view.alertIcon.setVisibility(View.VISIBLE);
            view.alertIcon.setImageResource(2131232317);
        } else {
            view.alertIcon.setVisibility(View.GONE);
        }
        // The moment wins only when there is no message or the message is older than the reminder
        // activity. For example, a message at 100 and an activity at 150 shows the moment text.
        // lastActivity cannot be null here, because moment is set only when a reminder exists.
        if (moment != null && (lastMessage == null || lastMessage.createdTime < lastActivity.createdTime)) {
            boolean isFemale = first.gender == Gender.female;
            boolean isAvatar = lastActivity.reference.action == MediaType.avatar;
            int avatarTitleRes = 2131690690;
            CharSequence sequence;
            // The subtitle depends on the kind of moment. An avatar update uses a gendered avatar
            // phrase. A text moment uses the prefix plus its text. A video as the first media item
            // uses a gendered video phrase with count 1. Anything else is formatted as photos with
            // the media count.
            if (isAvatar) {
                sequence = ((PutongAct) view.getContext()).getString(2131690690) + " "
                        + (isFemale ? ((PutongAct) view.getContext()).getString(2131690684)
                        : ((PutongAct) view.getContext()).getString(2131690685));
            } else if (!TextUtils.isEmpty(moment.value)) {
                sequence = ((PutongAct) view.getContext()).getString(2131690683) + " " + moment.value;
            } else if (moment.media != null && moment.media.size() > 0 && moment.media.get(0) instanceof VideoInfo2) {
                sequence = ((PutongAct) view.getContext()).getString(2131690683) + " "
                        + (isFemale ? ((PutongAct) view.getContext()).getString(2131690691, Integer.valueOf(1))
                        : ((PutongAct) view.getContext()).getString(2131690692, Integer.valueOf(1)));
            } else {
                int size;
                if (moment.media != null) {
                    size = moment.media.size();
                } else {
                    size = 0;
                }
                // A size above 1 picks the gendered plural string, and 1 or 0 picks the gendered
                // singular. For example, a female author with 3 photos gets the female plural
                // formatted with 3, and null media counts as 0.
                sequence = ((PutongAct) view.getContext()).getString(2131690683) + " "
                        + ((PutongAct) view.getContext())
                        .getString(size > 1 ? isFemale ? 2131690686 : 2131690687 : isFemale ? 2131690688 : 2131690689,
                        Integer.valueOf(size));
            }
            view.subtitleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131100544));
            // An unread activity shows the prefix highlighted in color and font 3. For avatar
            // updates the prefix is the avatar title; otherwise it is the moment prefix. A read
            // activity shows plain text.
            view.subtitleText.setText(!lastActivity.read
                    ? TextFormatter.highlight(sequence.toString(),
                    CollectionUtils.arrayListOf(new String[]{((PutongAct) view.getContext()).getString(!isAvatar ? 2131690683 : avatarTitleRes)}),
                    ((PutongAct) view.getContext()).getResources().getColor(2131099988), Fonts.get(3)) : sequence);
        } else {
            CharSequence sequence;
            if (lastMessage != null) {
                // An action-hint message stamped exactly with the match, like or super-like time
                // gets an italic arrow line instead of the message text. The sign of the timestamp
                // selects between two strings. For example, matchTime -1500 with a message at 1500
                // matches and, being negative, uses the first string. The match check is the only
                // one that ignores the action-hint flag.
                if (lastMessage.isActionHint() && lastMessage.createdTime == Math.abs(view.item.matchTime)) {
                    EmoticonTextView subtitle = view.subtitleText;
                    String s = "\u2190 " + ((PutongAct) view.getContext())
                            .getString(view.item.matchTime < 0.0 ? 2131690615 : 2131690617);
                    Spannable spannable = new SpannableString(s);
                    // StyleSpan(2) is Typeface.ITALIC, spanning the whole string.
                    spannable.setSpan(new StyleSpan(2), 0, s.length(), 0);
                    subtitle.setText(spannable);
                    // A null sequence tells the writer chain below that the subtitle is already
                    // set, so its final null check won't overwrite it.
                    sequence = null;
                } else if (ExperimentFlags.isActionHintEnabled() && lastMessage.isActionHint() && lastMessage.createdTime == Math.abs(view.item.likeTime)) {
                    EmoticonTextView subtitle = view.subtitleText;
                    String s = "\u2190 " + ((PutongAct) view.getContext())
                            .getString(view.item.likeTime < 0.0 ? 2131690615 : 2131690617);
                    Spannable spannable = new SpannableString(s);
                    spannable.setSpan(new StyleSpan(2), 0, s.length(), 0);
                    subtitle.setText(spannable);
                    sequence = null;
                } else if (!ExperimentFlags.isActionHintEnabled() || !lastMessage.isActionHint() || lastMessage.createdTime != Math.abs(view.item.superLikeTime)) {
                    sequence = DateUtils2.messageText(lastMessage);
                } else {
                    EmoticonTextView subtitle = view.subtitleText;
                    String s = "\u2190 " + ((PutongAct) view.getContext())
                            .getString(view.item.superLikeTime < 0.0 ? 2131690615 : 2131690617);
                    Spannable spannable = new SpannableString(s);
                    spannable.setSpan(new StyleSpan(2), 0, s.length(), 0);
                    subtitle.setText(spannable);
                    sequence = null;
                }
            } else if (first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.superLiked)) {
                sequence = ((PutongAct) view.getContext()).getString(2131690558, DateUtils2.formatTime(view.item.createdTime));
            } else if (first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.secretcrush)) {
                sequence = ((PutongAct) view.getContext()).getString(2131690927);
            } else if (ExperimentFlags.isPlacesEnabled() && first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.places)
                    && !TextUtils.isEmpty(view.item.place)) {
                sequence = String.format("%s\u4e5f\u53bb\u8fc7%s", first.isFemale() ? "\u5979" : "\u4ed6", view.item.place);
            } else {
                sequence = ((PutongAct) view.getContext()).getString(2131690558, DateUtils2.formatTime(view.item.createdTime));
            }
            view.subtitleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131100544));
            // The subtitle is written in this order of checks. Sticker messages skip emoticon
            // conversion. A reference to a deleted moment shows a fixed string. Gift messages,
            // when gifts are on, replace the default color set just above. Anything else is
            // written only when sequence is not null.
            if (lastMessage != null && lastMessage.sticker != null) {
                view.subtitleText.setTextWithoutEmoticonify(sequence);
            } else if (lastMessage != null && (Moment.DELETED_ID.equals(lastMessage.likeOfMoment) || Moment.DELETED_ID.equals(lastMessage.moment))) {
                view.subtitleText.setText(2131690599);
            } else if (GiftConfig2.isGiftEnabled() && lastMessage != null && lastMessage.giftRecords != null) {
                view.subtitleText.setText(sequence);
                view.subtitleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131100587));
            } else if (sequence != null) {
                view.subtitleText.setText(sequence);
            }
        }
        // The verified icon and the 5dp gap after the title come and go together: both appear only
        // when the profile is verified and verification is on.
        ViewUtils.setVisible(view.verifiedIcon, first.isVerified() && VipHelper.isVerificationOn());
        ViewUtils.setRightMargin(view.titleText, first.isVerified() && VipHelper.isVerificationOn() ? DisplayUtils.dpToPx(5.0F) : 0);
        view.titleText.setText(first.name);
        view.titleText.requestLayout();
        // Hidden first, so that only the gift branch of the badge chain below can show it again.
        view.giftImage.setVisibility(View.GONE);
        // Under quick chat, a locked profile shows its progress from the extra pair. A value of
        // 100 loads the plain avatar and hides the percentage. Any other value blurs the avatar by
        // the levels for that progress and shows text such as "40%". The avatar stays unblurred
        // when lock bypass is on and the profile is revealed.
        if (ExperimentFlags.isQuickChatV5D() && first.isLocked()) {
            // Unboxing a missing progress throws NullPointerException, so the extra pair must
            // carry an Integer for locked profiles.
            int progress = (Integer) ((Pair3) ((Triple) data.second).third).first;
            if (progress == 100) {
                ViewUtils.setVisible(view.progressText, false);
                PutongApp.imageLoader.load(view.avatarView, avatarSource(first), true);
            } else {
                Pair3 blur = BlurLevels.forProgress(progress);
                if (ExperimentFlags.isLockBypassEnabled() && first.isRevealed()) {
                    PutongApp.imageLoader.load(view.avatarView, avatarSource(first), true);
                } else {
                    ImageLoader.loadBlurred(view.avatarView, avatarSource(first).asSource(), ((Integer) blur.first).intValue(),
                            ((Integer) blur.second).intValue());
                }
                ViewUtils.setVisible(view.progressText, true);
                view.progressText.setText(progress + "%");
            }
        } else {
            ViewUtils.setVisible(view.progressText, false);
            PutongApp.imageLoader.load(view.avatarView, avatarSource(first), true);
        }
        // In the badge chain, the first matching condition sets badgeView and all later ones are
        // skipped. Moving a branch therefore changes which badge wins for profiles with several
        // tags. Filled styles set an icon and gradient with a 1.5dp border; image styles use an
        // empty ring with a background drawable and no border.
        if (ExperimentFlags.isQuickChatV5D() && first.isQuickChat()) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setBackgroundResource(2131232086);
        } else if (ExperimentFlags.isSuperLikeBadgeEnabled() && (first.isSpecialSuperLike() || first.isSuperLikeReceived())) {
            // In effect, a profile that is not special and has sent a super-like gets the sent
            // style with resource colors. A special super-like, or one received without sending,
            // gets the fixed-color style in the outer else.
            if (!first.isSpecialSuperLike() && (first.isSpecialSuperLike() || first.isSuperLikeSent())) {
                if (!first.isSpecialSuperLike() && first.isSuperLikeSent()) {
                    view.badgeView.setVisibility(View.VISIBLE);
                    view.badgeView.setBordersize(DisplayUtils.dpToPx(1.5F));
                    view.badgeView.setEmpty(false);
                    view.badgeView.setButtonColorAngle(0);
                    view.badgeView.setIcon(view.getResources().getDrawable(2131233277));
                    view.badgeView.setButtonColorStart(((PutongAct) view.getContext()).getResources().getColor(2131100519));
                    view.badgeView.setButtonColorEnd(((PutongAct) view.getContext()).getResources().getColor(2131100518));
                    view.badgeView.setBackgroundResource(0);
                } else {
                    view.badgeView.setBackgroundResource(0);
                    view.badgeView.setEmpty(true);
                    view.badgeView.setVisibility(View.INVISIBLE);
                }
            } else {
                view.badgeView.setVisibility(View.VISIBLE);
                view.badgeView.setBordersize(DisplayUtils.dpToPx(1.5F));
                view.badgeView.setEmpty(false);
                view.badgeView.setButtonColorAngle(0);
                view.badgeView.setIcon(view.getResources().getDrawable(2131231910));
                view.badgeView.setButtonColorStart(-72020);
                view.badgeView.setButtonColorEnd(-797296);
                view.badgeView.setBackgroundResource(0);
            }
        } else if (first.isOfficial()) {
            if (first.hasSuperLike()) {
                view.badgeView.setVisibility(View.VISIBLE);
                view.badgeView.setBordersize(DisplayUtils.dpToPx(1.5F));
                view.badgeView.setEmpty(false);
                view.badgeView.setButtonColorAngle(0);
                view.badgeView.setIcon(view.getResources().getDrawable(2131232084));
                view.badgeView.setButtonColorStart(((PutongAct) view.getContext()).getResources().getColor(2131100519));
                view.badgeView.setButtonColorEnd(((PutongAct) view.getContext()).getResources().getColor(2131100518));
                view.badgeView.setBackgroundResource(0);
            } else {
                // An official profile without a super-like hides the badge as GONE. The final
                // fallback uses INVISIBLE instead, which keeps the badge's layout space.
                view.badgeView.setVisibility(View.GONE);
            }
        } else if (GiftConfig2.isGiftEnabled() && first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.gift)) {
            view.badgeView.setVisibility(View.GONE);
            view.giftImage.setVisibility(View.VISIBLE);
            GiftConfig2.getInstance();
            String s = GiftConfig2.getGiftImageUrl();
            if (!TextUtils.isEmpty(s)) {
                PutongApp.imageLoader.loadUrl(view.giftImage, s);
            }
        } else if (AbTestUtils.isRedPacketEnabled() && first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.redPacket)) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setBackgroundResource(2131232080);
        } else if (AbTestUtils.isLetterEnabled() && first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.letter)) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setBackgroundResource(2131233506);
        } else if (first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.picks)) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(DisplayUtils.dpToPx(1.5F));
            view.badgeView.setEmpty(false);
            view.badgeView.setButtonColorAngle(0);
            int icon = 2131232789;
            int colorStart = ((PutongAct) view.getContext()).getResources().getColor(2131100051);
            int colorEnd = ((PutongAct) view.getContext()).getResources().getColor(2131100051);
            // Picks style A or B swaps in the alternate icon and a two-color gradient. Without
            // either, the start and end colors are the same resource, giving a solid ring.
            if (ExperimentFlags.isPicksStyleA() || ExperimentFlags.isPicksStyleB()) {
                icon = 2131232790;
                colorStart = ((PutongAct) view.getContext()).getResources().getColor(2131100055);
                colorEnd = ((PutongAct) view.getContext()).getResources().getColor(2131100054);
            }
            view.badgeView.setIcon(view.getResources().getDrawable(icon));
            view.badgeView.setButtonColorStart(colorStart);
            view.badgeView.setButtonColorEnd(colorEnd);
            view.badgeView.setBackgroundResource(0);
        } else if (AbTestUtils.isSayHiEnabled() && first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.sayhi)) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(DisplayUtils.dpToPx(1.5F));
            view.badgeView.setEmpty(false);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setIcon(view.getResources().getDrawable(2131233139));
            view.badgeView.setButtonColorStart(((PutongAct) view.getContext()).getResources().getColor(2131100451));
            view.badgeView.setButtonColorEnd(((PutongAct) view.getContext()).getResources().getColor(2131100450));
            view.badgeView.setBackgroundResource(0);
        } else if (first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.superLiked)) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(DisplayUtils.dpToPx(1.5F));
            view.badgeView.setEmpty(false);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setIcon(view.getResources().getDrawable(2131233277));
            view.badgeView.setButtonColorStart(((PutongAct) view.getContext()).getResources().getColor(2131100519));
            view.badgeView.setButtonColorEnd(((PutongAct) view.getContext()).getResources().getColor(2131100518));
            view.badgeView.setBackgroundResource(0);
        } else if (ExperimentFlags.isQuickChatV5D() && first.isQuickChat()) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setBackgroundResource(2131232086);
        } else if (first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.secretcrush)) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setBackgroundResource(2131231703);
        } else if (first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.xmasActivity) && PutongApp.appState.isXmasActivityOn()) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setBackgroundResource(2131231127);
        } else if (first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.boosted)) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setBackgroundResource(2131231035);
        } else if (hasBoostBadge(first)) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setBackgroundResource(2131232275);
        } else if (ExperimentFlags.isPlacesEnabled() && first.tagInfo != null && first.tagInfo.tags.contains(MatchTag.places)) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setBackgroundResource(2131231882);
        } else if (first.hasSuperLike()) {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(DisplayUtils.dpToPx(1.5F));
            view.badgeView.setEmpty(false);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setIcon(view.getResources().getDrawable(2131232084));
            view.badgeView.setButtonColorStart(((PutongAct) view.getContext()).getResources().getColor(2131100519));
            view.badgeView.setButtonColorEnd(((PutongAct) view.getContext()).getResources().getColor(2131100518));
            view.badgeView.setBackgroundResource(0);
        } else {
            // No condition matched, so the badge is cleared and made INVISIBLE, keeping its space
            // so that titles line up across rows.
            view.badgeView.setBackgroundResource(0);
            view.badgeView.setEmpty(true);
            view.badgeView.setVisibility(View.INVISIBLE);
        }
        // The boost icon needs both the feature switch and the conversation's boostFlag. Tip
        // variants A and B use the alternate image.
        if (FeatureSwitches.isBoostEnabled()) {
            if (((Conversation) ((Triple) data.second).second).boostFlag) {
                view.boostIcon.setVisibility(View.VISIBLE);
                if (!FeatureSwitches.isBoostTipA() && !FeatureSwitches.isBoostTipB()) {
                    view.boostIcon.setImageResource(2131230862);
                } else {
                    view.boostIcon.setImageResource(2131230863);
                }
            } else {
                view.boostIcon.setVisibility(View.GONE);
            }
        } else {
            view.boostIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the tapped text against the same two strings that onLongClick offered. The first
     * fetches user info; the second opens a named confirm dialog for the other user with no
     * callbacks. Position is ignored, so removing entries from the list never changes which action
     * a string triggers.
     */
    static void onConversationMenuItem(ConversationItemView2 view, Dialog2 dialog, View itemView, int position, CharSequence sequence) {
        if (sequence.equals(((PutongAct) view.getContext()).getString(2131690760))) {
            PopupDialogs.fetchUserInfo((PutongAct) view.getContext(), view.item.otherUser);
        } else if (sequence.equals(((PutongAct) view.getContext()).getString(2131690752))) {
            PopupDialogs.showNamedConfirmDialog((Act) (PutongAct) view.getContext(), view.item.otherUser, (VoidCallback2) null, (VoidCallback2) null);
        }
    }

    /**
     * Starts or stops the avatar background only when it is an AnimationDrawable. Other
     * backgrounds, and event types other than start and stop, are left alone.
     */
    static void onLifecycle(ConversationItemView2 view, EventType2 event) {
        Drawable background = view.avatarView.getBackground();
        if (background != null && background instanceof AnimationDrawable) {
            if (event == EventType2.start) {
                ((AnimationDrawable) background).start();
            } else if (event == EventType2.stop) {
                ((AnimationDrawable) background).stop();
            }
        }
    }

    /**
     * Only the main activity can host the fragment. Any other context throws IllegalStateException
     * before anything is shown under the "secretCrush" tag.
     */
    static void openSecretCrush(ConversationItemView2 view, View clicked) {
        if (!((PutongAct) view.getContext() instanceof MainAct)) {
            throw new IllegalStateException();
        }
        ((MainAct) (PutongAct) view.getContext()).showFragment("secretCrush", () -> new SecretCrushFragOld());
    }

    /**
     * When online, with the see feature on and the alert showing, this marks likes as seen, stamps
     * the current time and refreshes them. It then either opens the likers screen or sends the
     * user to a VIP page and reloads the likers data.
     */
    static void openLikers(ConversationItemView2 view, ViewRecycleAdapter adapter, View clicked) {
        if (NetworkUtil.isConnected(PutongApp.context)) {
            if (VipHelper.isSeeEnabled() && ViewUtils.isVisible(view.alertIcon)) {
                if (!PutongApp.userSession.likes.seenFlag.get()) {
                    PutongApp.userSession.likes.seenFlag.set(true);
                }
                PutongApp.userSession.likes.lastSeenTime.set(PutongApp.appState.currentTime());
                PutongApp.userSession.likes.refresh();
            }
            if (VipHelper.isSeeEnabled()) {
                AbTestUtils.recordVipCheck();
            } else {
                view.alertIcon.setVisibility(View.GONE);
            }
        }
        AbTestUtils.noteLikersClick();
        if (AbTestUtils.isDatingOrVipEnabled()) {
            PutongApp.tracker.track(true, "svip_v1.message_conversation_see.click", true, new Object[0]);
            PutongApp.tracker.track(true, "match.profile.moment.show", false, new Object[0]);
        }
        LikersInfo likers = PutongApp.userSession.likersInfo;
        // Likers data that hasn't loaded yet shows a toast and goes no further.
        if (likers == null) {
            ToastUtil.showRes(2131690152);
        } else {
            LikesStore.Summary summary = PutongApp.userSession.likes.getSummary();
            // The VIP route is taken when there are no paid likers and the free summary can't be
            // used. For example, counts 0 with a summary count of 5 and free view enabled opens
            // the likers screen. The same numbers with free view and preview both disabled go to
            // VIP. A null summary, or a summary count of 0, also goes to VIP.
            if (likers.counts.count <= 0 && (summary == null || summary.count <= 0 || !AbTestUtils.isLikersFreeViewEnabled() && !AbTestUtils.isLikersPreviewEnabled())) {
                if (AbTestUtils.isDatingOrVipEnabled()) {
                    PutongApp.tracker.logEvent("svip_v1_message_conversation_see_click_see_alert");
                }
                // SVIP page variants A to C take precedence. Otherwise a flag chooses between the
                // new VIP page and the classic VIP screen.
                if (!ExperimentFlags.isSvipPageA() && !ExperimentFlags.isSvipPageB() && !ExperimentFlags.isSvipPageC()) {
                    if (AbTestUtils.isNewVipPageEnabled()) {
                        VipPage.open((PutongAct) view.getContext(), false, null, "conversationList");
                    } else {
                        VipHelper.openVip((PutongAct) view.getContext(), "conversationList");
                    }
                } else {
                    VipHelper.openSvip((PutongAct) view.getContext(), "conversationList");
                }
                Observable stream;
                // The reload is tied to a lifetime. Without an adapter it runs under the
                // activity's loading indicator; with one it is bound until the row is recycled.
                if (adapter == null) {
                    Act context = (PutongAct) view.getContext();
                    UserSession session = PutongApp.userSession;
                    Observable<LikersInfo> likersStream = session.loader.load(new LikersFetcher(session));
                    stream = context.withLoading(new LoadingOperator(likersStream), true);
                } else {
                    PutongAct context = (PutongAct) view.getContext();
                    UserSession session = PutongApp.userSession;
                    stream = adapter.bindUntilRecycled(context, session.loader.load(new LikersFetcher(session)));
                }
                LikersFilter filter = LikersFilter.INSTANCE;
                OnSubscribeMap mapped = new OnSubscribeMap<>(stream, filter);
                // The filter is applied as a map over the stream, and only the first mapped value
                // reaches the refresh action before the subscription completes.
                Observable.unsafeCreate(mapped).take(1).subscribe(LikesRefreshAction.INSTANCE);
            } else {
                ((PutongAct) view.getContext())
                        .startActivity(new Intent((PutongAct) view.getContext(), LikersAct.class));
            }
        }
    }

    static Pair3 pairValues(ValueHolder first, ValueHolder second) {
        return new Pair3<>(first, second);
    }

    /**
     * Returns the main activity's pending flag. The data argument is unused, and a context that
     * isn't the main activity throws ClassCastException.
     */
    static Boolean shouldOpenLikers(ConversationItemView2 view, Pair3 data) {
        return ((MainAct) (PutongAct) view.getContext()).openLikersPending;
    }

    static void openPendingLikers(ConversationItemView2 view, Pair3 data) {
        ((MainAct) (PutongAct) view.getContext()).openLikersPending = false;
        // likersInfo must already be loaded here. A positive count opens the likers screen;
        // otherwise the VIP screen opens with the "conversation" tag.
        if (PutongApp.userSession.likersInfo.counts.count > 0) {
            ((PutongAct) view.getContext()).startActivity(new Intent((PutongAct) view.getContext(), LikersAct.class));
        } else {
            VipHelper.openVip((PutongAct) view.getContext(), "conversation");
        }
    }

    static void forwardSecretCrushClick(ConversationItemView2 view, View clicked) {
        // Re-enters the row's current click listener. onFinishInflate sets it to onClick, but
        // bindRedPacket and bindLetter replace it, so the same forward reaches their listeners on
        // those rows.
        view.performClick();
    }

    static void bindSecretCrush(ConversationItemView2 view, Pair3 data) {
        // data.first holds two Integer counts and data.second a profile. The first count takes
        // priority, and either count is shown as is up to 99, so 42 shows "42" and 150 shows
        // "99+". When both counts are zero, fixed texts and a default avatar are shown and the
        // badge is hidden.
        if (((Integer) ((Pair3) data.first).first).intValue() > 0) {
            view.titleText.setText(view.getResources()
                    .getString(2131690218,
                    ((Integer) ((Pair3) data.first).first).intValue() > 99 ? "99+"
                    : String.valueOf(((Pair3) data.first).first)));
            view.subtitleText.setText(2131690217);
            view.alertIcon.setVisibility(View.VISIBLE);
            view.avatarView.setBackgroundResource(2131230901);
            PutongApp.imageLoader.load(view.avatarView, ((UserProfile) data.second).photos.get(0).getImageInfo().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setBackgroundResource(2131232147);
        } else if (((Integer) ((Pair3) data.first).second).intValue() > 0) {
            view.titleText.setText(view.getResources()
                    .getString(2131690220,
                    ((Integer) ((Pair3) data.first).second).intValue() > 99 ? "99+"
                    : String.valueOf(((Pair3) data.first).second)));
            view.subtitleText.setText(2131690219);
            view.alertIcon.setVisibility(View.VISIBLE);
            view.avatarView.setBackgroundResource(2131230901);
            PutongApp.imageLoader.load(view.avatarView, ((UserProfile) data.second).photos.get(0).getImageInfo().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setBackgroundResource(2131232147);
        } else {
            view.alertIcon.setVisibility(View.GONE);
            view.titleText.setText(2131690216);
            view.subtitleText.setText(2131690215);
            view.avatarView.setBackground(null);
            view.badgeView.setVisibility(View.GONE);
            ImageLoader2.loadResource(view.avatarView, 2131231911, true);
            view.subtitleText.setText(2131690215);
            view.titleText.setText(2131690216);
        }
        view.titleText.requestLayout();
    }

    static void openGifts(View view, View clicked) {
        // Tracks the click, then opens the gift screen with -1 and the "rightMenu" tag.
        PutongApp.tracker.track(true, "gift_mygift_right_menu_click", true, new Object[0]);
        ((PutongAct) view.getContext()).startActivity(GiftAct.createIntent((PutongAct) view.getContext(), -1, "rightMenu"));
    }

    static void forwardGiftClick(ConversationItemView2 view, View clicked) {
        view.performClick();
    }

    /**
     * Both red-packet combine helpers build the same (profile, summary) pair, which bindRedPacket
     * unpacks as first and second.
     */
    static Pair3 combineRedPacket(UserProfile q, MatchSummary state) {
        return CollectionUtils.pairOf(q, state);
    }

    static Pair3 combineRedPacketUpdate(UserProfile q, MatchSummary state) {
        return CollectionUtils.pairOf(q, state);
    }

    /**
     * Has two states. With no items and nothing unread, it shows a promotion row and takes over
     * both the row's click and the extra text's click. Otherwise it shows the outcome text and
     * avatar and sets a retry listener. The rounding object is changed in place and applied to the
     * avatar hierarchy, so its roundAsCircle value persists for later users of that object.
     */
    static void bindRedPacket(ConversationItemView2 view, AnimationConfig rounding, Pair3 data) {
        UserProfile first = (UserProfile) data.first;
        MatchSummary second = (MatchSummary) data.second;
        if (second.itemCount <= 0 && !second.hasUnread) {
            view.verifiedIcon.setVisibility(View.GONE);
            view.badgeView.setVisibility(View.GONE);
            view.progressText.setVisibility(View.GONE);
            EmoticonTextView subtitle = view.subtitleText;
            GiftConfig2.getInstance();
            subtitle.setText(GiftConfig2.getOnlineMatchTip(first.gender, first.genderInfo.genderValue));
            EmoticonTextView title = view.titleText;
            GiftConfig2.getInstance();
            String s = GiftConfig2.getMatchTitle();
            // The online count is formatted with the default locale and appended to the configured
            // title before the suffix is highlighted.
            String online = String.format(Locale.getDefault(), " %d\u4eba\u5728\u7ebf", Integer.valueOf(NearbyCounter.randomOnlineCount()));
            int color = PutongApp.context.getResources().getColor(2131099886);
            int size = DisplayUtils.spToPx(13);
            SpannableStringBuilder builder = TextFormatter.highlight(s + online, CollectionUtils.arrayListOf(new String[]{online}),
                    CollectionUtils.arrayListOf(new Integer[]{Integer.valueOf(color)}), Fonts.get(2), size);
            // Gives the number in the title its own typeface.
            String[] parts = builder.toString().split("-?[0-9]\\d*");
            // Splitting on numbers gives parts[0], the text before the first number, and parts[1],
            // the text after it, so the span runs between them. For example, "Title 37 more" gives
            // start 6 and end 8, covering "37". The appended count guarantees at least one number,
            // but a digit inside the configured title would move the span there.
            int start = builder.toString().indexOf(parts[0]) + parts[0].length();
            builder.setSpan(new CustomTypefaceSpan("sans-serif", Fonts.get(10), color, size), start,
                    builder.toString().indexOf(parts[1], start), 33);
            title.setText(builder);
            view.titleText.requestLayout();
            view.avatarView.setBackground(null);
            // The promo state uses a square avatar. The hierarchy is required, and a missing one
            // throws NullPointerException before the image loads.
            rounding.roundAsCircle = false;
            ImageHierarchy hierarchy = view.avatarView.holder.hierarchy;
            if (hierarchy == null) {
                throw new NullPointerException();
            }
            hierarchy.setRoundingOptions(rounding);
            ImageLoader2.loadResource(view.avatarView, 2131232082, true);
            view.setOnClickListener(new TargetClickListener(view, second));
            view.extraText.setVisibility(View.VISIBLE);
            view.extraText.setOnClickListener(new ShareClickListener4(view));
        } else {
            view.extraText.setVisibility(View.GONE);
            // A positive item count shows the hint with that count, with a VIP or non-VIP
            // subtitle. Zero items with something unread shows the failure tip.
            if (second.itemCount > 0) {
                EmoticonTextView title = view.titleText;
                GiftConfig2.getInstance();
                title.setText(GiftConfig2.getMatchHint(String.valueOf(second.itemCount)));
                if (VipHelper.isRedPacketVip()) {
                    EmoticonTextView subtitle = view.subtitleText;
                    GiftConfig2.getInstance();
                    subtitle.setText(GiftConfig2.getMatchTip());
                } else {
                    EmoticonTextView subtitle = view.subtitleText;
                    GiftConfig2.getInstance();
                    subtitle.setText(GiftConfig2.getMatchEmptyTip());
                }
            } else {
                EmoticonTextView title = view.titleText;
                GiftConfig2.getInstance();
                title.setText(GiftConfig2.getMatchFailTip());
                EmoticonTextView subtitle = view.subtitleText;
                GiftConfig2.getInstance();
                subtitle.setText(GiftConfig2.getMatchSubtitle());
            }
            view.titleText.requestLayout();
            // A sender avatar gets 2dp padding, a ring background, circular rounding and a badge.
            // Without one, padding and background are reset and the default square image is used,
            // so a recycled row doesn't keep the earlier look.
            if (second.senderAvatar != null) {
                int padding = DisplayUtils.dpToPx(2.0F);
                view.avatarView.setPadding(padding, padding, padding, padding);
                view.avatarView.setBackgroundResource(2131231314);
                rounding.roundAsCircle = true;
                ImageHierarchy hierarchy = view.avatarView.holder.hierarchy;
                if (hierarchy == null) {
                    throw new NullPointerException();
                }
                hierarchy.setRoundingOptions(rounding);
                PutongApp.imageLoader.load(view.avatarView, second.senderAvatar, true);
                view.badgeView.setVisibility(View.VISIBLE);
                view.badgeView.setBordersize(0.0F);
                view.badgeView.setEmpty(true);
                view.badgeView.setBackgroundResource(2131232081);
            } else {
                view.avatarView.setPadding(0, 0, 0, 0);
                view.avatarView.setBackground(null);
                rounding.roundAsCircle = false;
                ImageHierarchy hierarchy = view.avatarView.holder.hierarchy;
                if (hierarchy == null) {
                    throw new NullPointerException();
                }
                hierarchy.setRoundingOptions(rounding);
                ImageLoader2.loadResource(view.avatarView, 2131232082, true);
                view.badgeView.setVisibility(View.GONE);
            }
            view.setOnClickListener(new RetryClickListener(view));
        }
    }

    static void forwardRedPacketClick(ConversationItemView2 view, View clicked) {
        view.performClick();
    }

    /**
     * A null profile shows the fixed entry texts and colors, with no badge or alert. Otherwise the
     * row shows the profile's avatar with a badge and a subtitle from the latest letter or reply.
     * In both cases the row's click listener is replaced by one holding q, which may be null.
     */
    static void bindLetter(ConversationItemView2 view, UserProfile q) {
        if (q == null) {
            view.badgeView.setVisibility(View.GONE);
            view.avatarView.setBackground(null);
            ImageLoader2.loadResource(view.avatarView, 2131233514, true);
            view.titleText.setText("\u5fc3\u52a8\u544a\u767d");
            view.titleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131099784));
            view.subtitleText.setText("\u65e0\u9700\u914d\u5bf9\u5373\u53ef\u5f00\u59cb\u804a\u5929");
            view.subtitleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131099781));
            ViewUtils.setVisible(view.alertIcon, false);
        } else {
            view.badgeView.setVisibility(View.VISIBLE);
            view.badgeView.setBordersize(0.0F);
            view.badgeView.setEmpty(true);
            view.badgeView.setButtonColorAngle(0);
            view.badgeView.setBackgroundResource(2131233506);
            view.avatarView.setBackgroundResource(2131231313);
            // Below API 21 the avatar is padded 2dp inside its ring background; on newer versions
            // no padding is set here.
            if (Build.VERSION.SDK_INT < 21) {
                int padding = DisplayUtils.dpToPx(2.0F);
                view.avatarView.setPadding(padding, padding, padding, padding);
            }
            PutongApp.imageLoader.load(view.avatarView, q.photos.get(0).getImageInfo().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
            String latestLetter = q.secretCrushMessage;
            long latestLetterTime = q.secretCrushTime;
            String latestReply = q.likeMessage;
            long latestReplyTime = q.likeTime;
            // Subtitle choice: a heart-matched profile shows the name with a fixed suffix. When
            // both a letter and a reply exist, the newer wins and a tie goes to the reply; for
            // example, a letter at 200 and a reply at 150 shows the letter. With only one of them,
            // that one is shown. With neither, the default line is shown.
            String s = UserProfile.isHeartMatched(q) ? q.name + ": \u914d\u5bf9\u6210\u529f"
                    : !TextUtils.isEmpty(latestLetter) && !TextUtils.isEmpty(latestReply)
                    ? latestLetterTime > latestReplyTime ? q.name + ": " + latestLetter : q.name + ": " + latestReply
                    : !TextUtils.isEmpty(latestLetter) ? q.name + ": " + latestLetter
                    : !TextUtils.isEmpty(latestReply) ? q.name + ": " + latestReply
                    : "\u65e0\u9700\u914d\u5bf9\u5373\u53ef\u5f00\u59cb\u804a\u5929";
            view.subtitleText.setText(s);
            ViewUtils.setVisible(view.alertIcon, q.hasUnreadLetter);
        }
        view.setOnClickListener(new UserClickListener(view, q));
        view.titleText.requestLayout();
    }

    static Boolean isNetworkConnected(NetworkInfo info) {
        // Ignores the info argument and asks Network for the current state instead.
        return Network.isConnected();
    }

    static void onNetworkConnected(NetworkInfo info) {
        // Starts a session sync with argument 0 for each event that reaches it.
        PutongApp.userSession.syncService.sync(0L);
    }

    static void forwardLikersClick(ConversationItemView2 view, View clicked) {
        view.performClick();
    }

    /**
     * Packs (profile, summary, counts) in the order bindLikers reads them; the update variant
     * builds the same triple.
     */
    static Triple combineLikers(UserProfile q, LikesStore.Summary summary, CountInfo counts) {
        return new Triple<>(q, summary, counts);
    }

    /**
     * Passes only while the main activity's page subject holds the right tab; an empty subject or
     * any other tab gives false. Any context that isn't the main activity always passes, and the
     * data argument is not read.
     */
    static Boolean isOnRightPage(ConversationItemView2 view, Triple data) {
        boolean onRight;
        if ((PutongAct) view.getContext() instanceof MainAct) {
            Object latest = NotificationLite.next(((MainAct) (PutongAct) view.getContext()).pageSubject.getValue());
            if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != MainBaseAct.MainTab.right) {
                onRight = false;
            } else {
                onRight = true;
            }
        } else {
            onRight = true;
        }
        return onRight;
    }

    static Triple combineLikersUpdate(UserProfile q, LikesStore.Summary summary, CountInfo counts) {
        return new Triple<>(q, summary, counts);
    }

    static Boolean isOnRightPageForUpdate(ConversationItemView2 view, Triple data) {
        boolean onRight;
        if ((PutongAct) view.getContext() instanceof MainAct) {
            Object latest = NotificationLite.next(((MainAct) (PutongAct) view.getContext()).pageSubject.getValue());
            if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != MainBaseAct.MainTab.right) {
                onRight = false;
            } else {
                onRight = true;
            }
        } else {
            onRight = true;
        }
        return onRight;
    }

    static Boolean isCenterPage(MainBaseAct.MainTab page) {
        return page == MainBaseAct.MainTab.center;
    }

    /**
     * Stops a running animator and clears animationStarted, so the next V2 bind plays the count
     * animation from zero again.
     */
    static void stopCountAnimation(ConversationItemView2 view, MainBaseAct.MainTab page) {
        if (view.animationHolder != null && view.animationHolder.isRunning()) {
            view.animationHolder.stop();
        }
        view.animationStarted = false;
    }

    /**
     * Works in two modes. With a positive likers count, it shows the first liker's avatar and a
     * count title. Otherwise it shows a placeholder avatar, animates the summary count, and picks
     * copy by variant and gender.
     */
    static void bindLikers(ConversationItemView2 view, Triple data) {
        UserProfile first = (UserProfile) data.first;
        int count = ((LikesStore.Summary) data.second).count;
        int newCount = ((LikesStore.Summary) data.second).newCount;
        UserProfile q = CollectionUtils.firstOrNull(((LikesStore.Summary) data.second).users);
        CountInfo counts = (CountInfo) data.third;
        String s = null;
        if (counts != null && counts.count > 0) {
            view.progressText.setVisibility(View.INVISIBLE);
            view.progressText.setText(null);
            // Puts the count view in clear mode and cancels its animator, removing the update
            // listeners before hiding it, so an earlier animation stops changing it.
            ButtonAnimController countView = view.countView;
            countView.mode = ButtonAnimController.Mode.clear;
            countView.animator.cancel();
            countView.animator.removeAllUpdateListeners();
            countView.invalidate();
            view.countView.setVisibility(View.GONE);
            // Needs both a non-zero summary count and a first user for the avatar. The title shows
            // newCount when it is positive and the total otherwise, each through formatCount.
            if (count != 0 && q != null) {
                view.avatarView.setBackgroundResource(2131231314);
                if (Build.VERSION.SDK_INT < 21) {
                    int padding = DisplayUtils.dpToPx(2.0F);
                    view.avatarView.setPadding(padding, padding, padding, padding);
                }
                PutongApp.imageLoader.load(view.avatarView, q.photos.get(0).getImageInfo().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
                view.titleText.setText(((PutongAct) view.getContext())
                        .getString(newCount > 0 ? 2131690552 : 2131690551, DateUtils2.formatCount(newCount > 0 ? newCount : count)));
                if (newCount > 0) {
                    view.titleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131100503));
                } else {
                    view.titleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131100504));
                }
                view.subtitleText.setText(2131690553);
                view.badgeView.setVisibility(View.VISIBLE);
                // The alert shows when newCount is positive, or when count is positive and likes
                // have not been seen yet. For example, newCount 0, count 4 and seenFlag true hides
                // it.
                if (newCount <= 0 && (count <= 0 || PutongApp.userSession.likes.seenFlag.get())) {
                    view.alertIcon.setVisibility(View.GONE);
                } else {
                    view.alertIcon.setVisibility(View.VISIBLE);
                    view.alertIcon.setImageResource(2131232317);
                }
            } else {
                view.avatarView.setBackgroundResource(0);
                ImageLoader2.loadResource(view.avatarView, 2131231198, true);
                view.titleText.setText(2131690555);
                view.titleText.setTextColor(((PutongAct) view.getContext()).getResources().getColor(2131100504));
                view.subtitleText.setText(2131690554);
                view.badgeView.setVisibility(View.INVISIBLE);
                view.alertIcon.setVisibility(View.GONE);
            }
        } else {
            view.avatarView.setBackgroundResource(2131231314);
            if (Build.VERSION.SDK_INT < 21) {
                int padding = DisplayUtils.dpToPx(2.0F);
                view.avatarView.setPadding(padding, padding, padding, padding);
            }
            ImageLoader2.loadResource(view.avatarView, placeholderAvatarRes(), true);
            // A zero count resets the stored lastCount to 0, so the next non-zero count counts as
            // an increase and animates.
            if (count == 0) {
                view.progressText.setText(null);
                view.progressText.setVisibility(View.INVISIBLE);
                AbTestUtils.isOldFlowDisabled();
                ButtonAnimController countView = view.countView;
                countView.mode = ButtonAnimController.Mode.clear;
                countView.animator.cancel();
                countView.animator.removeAllUpdateListeners();
                countView.invalidate();
                view.countView.setVisibility(View.INVISIBLE);
                PutongApp.userSession.likes.lastCount.set(0);
                if (view.animationHolder != null && view.animationHolder.isRunning()) {
                    view.animationHolder.stop();
                }
            } else if (AbTestUtils.isCountAnimationV2()) {
                view.progressText.setVisibility(View.INVISIBLE);
                view.countView.setVisibility(View.VISIBLE);
                s = DateUtils2.formatCount(count);
                // V2 plays from 0 to count once. Later binds skip the animation until
                // stopCountAnimation clears animationStarted.
                if (!view.animationStarted) {
                    if (view.animationHolder == null) {
                        view.animationHolder = new BadgeAnimator(view.avatarView, view.statusIcon, view.badgeView, view.hintIcon,
                                view.iconSecond, view.heartIcon, view.rankIcon, view.countView);
                    }
                    view.animationStarted = true;
                    view.animationHolder.play(0, count);
                }
            } else {
                AbTestUtils.isOldFlowDisabled();
                view.progressText.setVisibility(View.INVISIBLE);
                view.countView.setVisibility(View.VISIBLE);
                s = DateUtils2.formatCount(count);
                // On the legacy path, the animation plays when the count rose above the stored
                // lastCount. It also plays without a rise if it predates the last seen time,
                // newCount is positive, and both count and lastCount are at least 800. For
                // example, lastCount 5 and count 7 animates 5 to 7. Both at 900 with newCount 3
                // and an older lastAnimTime animates once; lastAnimTime then catches up, and the
                // next bind shows the still value.
                boolean increased = count > PutongApp.userSession.likes.lastCount.get().intValue();
                if (view.lastAnimTime >= PutongApp.userSession.likes.lastSeenTime.get() && !increased
                        || (newCount <= 0 || count < 800 || PutongApp.userSession.likes.lastCount.get().intValue() < 800) && !increased) {
                    // The still value is drawn only when the count dropped or no animation is
                    // running, so a running animation whose count didn't drop is left to finish.
                    if (count < PutongApp.userSession.likes.lastCount.get().intValue() || view.animationHolder == null || !view.animationHolder.isRunning()) {
                        view.countView.setVisibility(View.VISIBLE);
                        ButtonAnimController countView = view.countView;
                        countView.mode = ButtonAnimController.Mode.still;
                        countView.value = s;
                        ViewUtils.whenLaidOut(countView, new ButtonAnimStarter(countView));
                        if (view.animationHolder != null && view.animationHolder.isRunning()) {
                            view.animationHolder.stop();
                        }
                    }
                } else {
                    if (view.animationHolder == null) {
                        view.animationHolder = new BadgeAnimator(view.avatarView, view.statusIcon, view.badgeView, view.hintIcon,
                                view.iconSecond, view.heartIcon, view.rankIcon, view.countView);
                    }
                    view.lastAnimTime = PutongApp.userSession.likes.lastSeenTime.get();
                    view.animationHolder.play(PutongApp.userSession.likes.lastCount.get(), count);
                }
                // lastCount is updated on every legacy bind, so the comparison above is always
                // against the previous bind's count.
                PutongApp.userSession.likes.lastCount.set(count);
            }
            // Each copy array has one entry for each variant index from 0 to 3, so adding a
            // variant means adding an entry to all twelve arrays.
            int[] emptyTitles = {2131690361, 2131690362, 2131690363, 2131690364};
            int[] emptySubtitles = {2131690357, 2131690358, 2131690359, 2131690360};
            int[] maleTitles = {2131690385, 2131690386, 2131690387, 2131690388};
            int[] maleSubtitles = {2131690373, 2131690374, 2131690375, 2131690376};
            int[] femaleTitles = {2131690381, 2131690382, 2131690383, 2131690384};
            int[] femaleSubtitles = {2131690369, 2131690370, 2131690371, 2131690372};
            int[] otherTitles = {2131690377, 2131690378, 2131690379, 2131690380};
            int[] otherSubtitles = {2131690365, 2131690366, 2131690367, 2131690368};
            int[] maleNewTitles = {2131690353, 2131690354, 2131690355, 2131690356};
            int[] maleNewSubtitles = {2131690341, 2131690342, 2131690343, 2131690344};
            int[] femaleNewTitles = {2131690349, 2131690350, 2131690351, 2131690352};
            int[] femaleNewSubtitles = {2131690337, 2131690338, 2131690339, 2131690340};
            int[] otherNewTitles = {2131690345, 2131690346, 2131690347, 2131690348};
            int[] otherNewSubtitles = {2131690333, 2131690334, 2131690335, 2131690336};
            int variant;
            // The variant flags are checked in order 1, 2, 3, with 0 as the default, so the first
            // flag that is set wins.
            if (AbFlags.isCopyVariant1()) {
                variant = 1;
            } else if (AbFlags.isCopyVariant2()) {
                variant = 2;
            } else if (AbFlags.isCopyVariant3()) {
                variant = 3;
            } else {
                variant = 0;
            }
            // A zero count uses the empty set. With no new likes, the gendered set is formatted
            // with the count text s. With new likes, the gendered new-likes set is used without
            // arguments. Missing genderInfo, or any other gender value, falls to the other set.
            if (count == 0) {
                view.titleText.setText(emptyTitles[variant]);
                view.subtitleText.setText(emptySubtitles[variant]);
            } else if (newCount <= 0) {
                if (first.genderInfo != null && first.genderInfo.genderValue == Gender2.male) {
                    view.titleText.setText(view.getContext().getString(maleTitles[variant], s));
                    view.subtitleText.setText(maleSubtitles[variant]);
                } else if (first.genderInfo != null && first.genderInfo.genderValue == Gender2.female) {
                    view.titleText.setText(view.getContext().getString(femaleTitles[variant], s));
                    view.subtitleText.setText(femaleSubtitles[variant]);
                } else {
                    view.titleText.setText(view.getContext().getString(otherTitles[variant], s));
                    view.subtitleText.setText(otherSubtitles[variant]);
                }
            } else if (first.genderInfo != null && first.genderInfo.genderValue == Gender2.male) {
                view.titleText.setText(view.getContext().getString(maleNewTitles[variant]));
                view.subtitleText.setText(maleNewSubtitles[variant]);
            } else if (first.genderInfo != null && first.genderInfo.genderValue == Gender2.female) {
                view.titleText.setText(view.getContext().getString(femaleNewTitles[variant]));
                view.subtitleText.setText(femaleNewSubtitles[variant]);
            } else {
                view.titleText.setText(view.getContext().getString(otherNewTitles[variant]));
                view.subtitleText.setText(otherNewSubtitles[variant]);
            }
            // The same alert rule as the paid mode: count must be positive, and there must be new
            // likes or likes not yet seen.
            if (count > 0 && (newCount > 0 || !PutongApp.userSession.likes.seenFlag.get())) {
                view.alertIcon.setVisibility(View.VISIBLE);
                view.alertIcon.setImageResource(2131232317);
            } else {
                view.alertIcon.setVisibility(View.GONE);
            }
            // At most one of the two is filled in: an empty title gets the default title, and the
            // subtitle is then not checked.
            if (TextUtils.isEmpty(view.titleText.getText())) {
                view.titleText.setText(2131690556);
            } else if (TextUtils.isEmpty(view.subtitleText.getText())) {
                view.subtitleText.setText(2131690553);
            }
            if (count == 0) {
                view.alertIcon.setVisibility(View.GONE);
            }
            view.badgeView.setVisibility(View.VISIBLE);
        }
        view.titleText.requestLayout();
    }

    static void updateMyLikesBadge(ConversationItemView2 view, Integer value) {
        // Shows the alert only once the activity's my-likes badge reaches 10; the emitted value is
        // ignored and the stored badge is read instead. For example, 9 hides it and 10 shows it.
        view.alertIcon.setVisibility((((MainAct) (PutongAct) view.getContext()).myLikesBadge.get()).longValue() >= 10L ? View.VISIBLE : View.GONE);
    }

    static Boolean isPageLoaded(ResultHolder page) {
        return page != null;
    }

    static void bindMyLikes(ConversationItemView2 view, int type, ResultHolder page) {
        // Only type 9 fills the frame; every other type hides the whole likers frame. The total
        // comes from page.error.total, with a null error counting as 0.
        if (type == 9) {
            // The title depends on the total: 0 shows the plain title, 1 to 99 includes the
            // number, and above 99 uses the capped text. For example, 42 formats 42 and 150 uses
            // the capped form.
            if ((page.error == null ? 0 : page.error.total) == 0) {
                view.titleText.setText(" \u2764\ufe0f \u6211\u559c\u6b22\u7684\u4eba");
            } else if ((page.error == null ? 0 : page.error.total) > 0 && (page.error == null ? 0 : page.error.total) <= 99) {
                view.titleText.setText(String.format(" \u2764\ufe0f \u6211\u559c\u6b22\u7684\u4eba\uff1a%d\u4eba\u672a\u56de\u5e94",
                        Integer.valueOf(page.error == null ? 0 : page.error.total)));
            } else if ((page.error == null ? 0 : page.error.total) > 99) {
                view.titleText.setText(" \u2764\ufe0f \u6211\u559c\u6b22\u7684\u4eba\uff1a99+\u672a\u56de\u5e94");
            }
            view.titleText.requestLayout();
            // At a total of 4 or more, the first four items fill the four avatar slots, so items
            // must hold at least four profiles, each with a photo. Below 4, only the panel shows.
            if ((page.error == null ? 0 : page.error.total) >= 4) {
                ViewUtils.setVisible(view.likersLayout, true);
                ViewUtils.setVisible(view.likersPanel, false);
                PutongApp.imageLoader.load(view.likerAvatar1, ((UserProfile) page.items.get(0)).photos.get(0).getImageInfo().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
                PutongApp.imageLoader.load(view.likerAvatar2, ((UserProfile) page.items.get(1)).photos.get(0).getImageInfo().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
                PutongApp.imageLoader.load(view.likerAvatar3, ((UserProfile) page.items.get(2)).photos.get(0).getImageInfo().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
                PutongApp.imageLoader.load(view.likerAvatar4, ((UserProfile) page.items.get(3)).photos.get(0).getImageInfo().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
            } else {
                ViewUtils.setVisible(view.likersLayout, false);
                ViewUtils.setVisible(view.likersPanel, true);
            }
        } else {
            ViewUtils.setVisible(view.likersFrame, false);
        }
    }

    static void openMyLikes(ConversationItemView2 view, View clicked) {
        ((MainAct) (PutongAct) view.getContext()).myLikesBadge.set(0L);
        view.alertIcon.setVisibility(View.GONE);
        ((PutongAct) view.getContext()).startActivity(MyLikesAct.createIntent((PutongAct) view.getContext(), "rightMenu"));
    }

    static void onVipItemClick(View view, ViewRecycleAdapter adapter, VipPerkInfo card, int position, View clicked) {
        // With tracking on, stores the click time and re-emits vipChanges' current value so
        // subscribers re-read state. An empty subject yields null, which is emitted as the value.
        if (AbFlags.isVipItemTrackingEnabled()) {
            PutongApp.userSession.matchPrefs.lastVipClickTime.set(PutongApp.appState.currentTime());
            BehaviorSubject vipChanges = PutongApp.userSession.matchPrefs.vipChanges;
            Object latest = NotificationLite.next(vipChanges.getValue());
            vipChanges.onNext(NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
        }
        // The adapter is refreshed for every click, whatever card type it was.
        adapter.notifyDataSetChanged();
        String s = "";
        if (PickCardFactory.CardType.vip_super_like == card.perkDescription.privacyType) {
            VipLauncher.launch((PutongAct) view.getContext(), VipHelper.vipPurchaseType(), VipHelper.Privilege.vip_super_like, false, "superLikeLimit");
            s = "superLike5Times";
        } else if (PickCardFactory.CardType.vip_unlimited_likes == card.perkDescription.privacyType) {
            VipLauncher.launch((PutongAct) view.getContext(), VipHelper.vipPurchaseType(), VipHelper.Privilege.vip_unlimited_likes, false, "likeLimit");
            s = "unlimitedLikes";
        } else if (PickCardFactory.CardType.vip_undo == card.perkDescription.privacyType) {
            // Undo always uses the get-VIP purchase type. Its tag depends on the undo-reminder
            // experiment: "UndoReminder" when the reminder is on and this is not the control
            // group, "undoLimit" otherwise.
            VipLauncher.launch((PutongAct) view.getContext(), VipHelper.PurchaseType.TYPE_GET_VIP, VipHelper.Privilege.vip_undo, false,
                    AbTestFlags.hasUndoReminder() && !AbTestFlags.isUndoReminderControl() ? "UndoReminder" : "undoLimit");
            s = "undo";
        } else if (PickCardFactory.CardType.vip_location == card.perkDescription.privacyType) {
            VipLauncher.launch((PutongAct) view.getContext(), VipHelper.vipPurchaseType(), VipHelper.Privilege.vip_location, false, "addLocation");
            s = "locationChange";
        }
        // Unknown card types launch nothing and skip tracking. Position is sent one-based, so the
        // first card reports 1.
        if (!TextUtils.isEmpty(s)) {
            PutongApp.tracker.track(true, "matchpage_vip_item.click", false,
                    new Object[]{"position", Integer.valueOf(position + 1), "type", s});
        }
    }

    static void forwardVipItemClick(ConversationItemView2 view, View clicked) {
        view.performClick();
    }

    static void openSuperLikes(ConversationItemView2 view, View clicked) {
        // Clears the super-like unread flag and signal and hides the alert before navigating, then
        // picks the screen by the signed-in user's gender.
        SuperLikePrefs.get().hasUnread.set(false);
        PutongApp.userSession.superLikes.unreadSignal.onNext(false);
        view.alertIcon.setVisibility(View.GONE);
        if (PutongApp.userSession.eventBus.loadCurrentUserData().isFemale()) {
            ((PutongAct) view.getContext())
                    .startActivity(new Intent((PutongAct) view.getContext(), WhoSuperLikeMeAct.class));
        } else {
            ((PutongAct) view.getContext())
                    .startActivity(new Intent((PutongAct) view.getContext(), SuperLikeCollectionAct.class));
        }
    }

    static void onSuperLikeCount(ConversationItemView2 view, Integer count) {
        // Raises the alert when the count grew past the stored one or an unread flag is still set,
        // and then stores the new count. For example, stored 3 and count 5 shows the alert and
        // stores 5; a later 5, after openSuperLikes cleared the flag, does nothing. A lower count
        // with no unread flag leaves the stored value unchanged.
        if (SuperLikePrefs.get().lastCount.get().intValue() < count.intValue() || SuperLikePrefs.get().hasUnread.get()) {
            PutongApp.userSession.superLikes.unreadSignal.onNext(true);
            SuperLikePrefs.get().lastCount.set(count);
            SuperLikePrefs.get().hasUnread.set(true);
            view.alertIcon.setVisibility(View.VISIBLE);
        }
    }

    static void onLetterClick(ConversationItemView2 view, UserProfile q, View clicked) {
        PutongApp.tracker.track(true, "chatlist.letter_button.click", false, new Object[0]);
        // Offline shows a toast. With a profile, the records screen opens. Without one, the
        // records screen opens only when the user owns at least one letter product, and a missing
        // product counts as zero; otherwise a purchase dialog opens.
        if (!NetworkUtil.isConnected(PutongApp.context)) {
            ToastUtil.showText("\u94fe\u63a5\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        } else if (q != null) {
            ((PutongAct) view.getContext()).startActivity(HeartConfessionRecordsAct.createIntent((PutongAct) view.getContext()));
        } else {
            ProductInfo product = PutongApp.userSession.products.find(ProductType.letter);
            if ((product != null ? PutongApp.userSession.products.count(product.productType) : 0) > 0) {
                ((PutongAct) view.getContext())
                        .startActivity(HeartConfessionRecordsAct.createIntent((PutongAct) view.getContext()));
            } else {
                VipHelper.PurchaseType defaultType = VipHelper.PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT;
                // Uses the heart-confession purchase type when that experiment is on and the type
                // is available; otherwise it uses the count type.
                VipHelper.PurchaseType type = AbTestUtils.isHeartConfessionEnabled() && PurchaseAvailability.isAvailable(VipHelper.PurchaseType.TYPE_GET_HEART_CONFESSION) ? VipHelper.PurchaseType.TYPE_GET_HEART_CONFESSION : defaultType;
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder((PutongAct) view.getContext());
                builder.purchaseType = type;
                builder.listener = null;
                builder.autoClose = false;
                builder.source = "ChatList";
                builder.build().show();
            }
        }
    }

    static void onRedPacketEntryClick(ConversationItemView2 view, View clicked) {
        PutongApp.tracker.track(false, "redpackets_menu.click", false, new Object[0]);
        ((PutongAct) view.getContext()).startActivity(RedPacketAct.createIntent((PutongAct) view.getContext()));
    }

    static void onRedPacketClick(ConversationItemView2 view, MatchSummary state, View clicked) {
        PutongApp.tracker.track(false, "redpackets_menu.click", false, new Object[0]);
        // A positive match count opens the red packet screen; otherwise the VIP offer opens with
        // the "sideMenu" tag.
        if (state.matchCount > 0) {
            ((PutongAct) view.getContext()).startActivity(RedPacketAct.createIntent((PutongAct) view.getContext()));
        } else {
            VipHelper.openRedPacketVip((PutongAct) view.getContext(), "sideMenu");
        }
    }

    static void onRedPacketVipClick(ConversationItemView2 view, View clicked) {
        VipHelper.openRedPacketVip((PutongAct) view.getContext(), "sideMenu");
    }

    static Boolean hasLikers(LikersInfo info) {
        // Null info, or a count of zero or less, gives false.
        return info != null && info.counts.count > 0;
    }

    static void refreshLikes(LikersInfo info) {
        // The info argument is not read; every call refreshes the session's likes.
        PutongApp.userSession.likes.refresh();
    }

    static Frag createSecretCrushFrag() {
        return new SecretCrushFragOld();
    }

    static void onSingleMenuItem(Dialog2 dialog, View itemView, int position, CharSequence sequence) {
        // Any choice in the single-entry menu resets the unread count to 0, whatever position was
        // tapped.
        PutongApp.userSession.matchPrefs.unreadCount.set(0);
    }

    static void onBindError(Throwable e) {}

    static void onLikersError(Throwable e) {}

    static void onLetterError(Throwable e) {}

    // Compiler-made accessors: each stands for the static helper of the same position above.

    static Pair3 access$9000(UserProfile q, ResultHolder page, UserProfile q1, Conversation h, Pair3 extra) {
        // Each access method takes the same arguments in the same order as the helper it forwards
        // to, so changing a helper's signature means changing its forwarder too.
        return combineConversationData(q, page, q1, h, extra);
    }

    static void access$10500(ConversationItemView2 view, Pair3 data) {
        bindConversation(view, data);
    }

    static void access$10800(ConversationItemView2 view, Dialog2 dialog, View itemView, int position, CharSequence sequence) {
        onConversationMenuItem(view, dialog, itemView, position, sequence);
    }

    static void access$11500(ConversationItemView2 view, EventType2 event) {
        onLifecycle(view, event);
    }

    static void access$12900(ConversationItemView2 view, View clicked) {
        openSecretCrush(view, clicked);
    }

    static void access$14200(ConversationItemView2 view, ViewRecycleAdapter adapter, View clicked) {
        openLikers(view, adapter, clicked);
    }

    static Pair3 access$14700(ValueHolder first, ValueHolder second) {
        return pairValues(first, second);
    }

    static Boolean access$15100(ConversationItemView2 view, Pair3 data) {
        return shouldOpenLikers(view, data);
    }

    static void access$17100(ConversationItemView2 view, Pair3 data) {
        openPendingLikers(view, data);
    }

    static void access$17400(ConversationItemView2 view, View clicked) {
        forwardSecretCrushClick(view, clicked);
    }

    static void access$17700(ConversationItemView2 view, Pair3 data) {
        bindSecretCrush(view, data);
    }

    static void access$18700(ConversationItemView2 view, View clicked) {
        openGifts(view, clicked);
    }

    static void access$19700(ConversationItemView2 view, View clicked) {
        forwardGiftClick(view, clicked);
    }

    static Pair3 access$20000(UserProfile q, MatchSummary state) {
        return combineRedPacket(q, state);
    }

    static Pair3 access$20100(UserProfile q, MatchSummary state) {
        return combineRedPacketUpdate(q, state);
    }

    static void access$20300(ConversationItemView2 view, AnimationConfig rounding, Pair3 data) {
        bindRedPacket(view, rounding, data);
    }

    static void access$21200(ConversationItemView2 view, View clicked) {
        forwardRedPacketClick(view, clicked);
    }

    static void access$21500(ConversationItemView2 view, UserProfile q) {
        bindLetter(view, q);
    }

    static Boolean access$21600(NetworkInfo info) {
        return isNetworkConnected(info);
    }

    static void access$21800(NetworkInfo info) {
        onNetworkConnected(info);
    }

    static void access$22300(ConversationItemView2 view, View clicked) {
        forwardLikersClick(view, clicked);
    }

    static Triple access$22600(UserProfile q, LikesStore.Summary summary, CountInfo counts) {
        return combineLikers(q, summary, counts);
    }

    static Boolean access$22700(ConversationItemView2 view, Triple data) {
        return isOnRightPage(view, data);
    }

    static Triple access$22900(UserProfile q, LikesStore.Summary summary, CountInfo counts) {
        return combineLikersUpdate(q, summary, counts);
    }

    static Boolean access$23300(ConversationItemView2 view, Triple data) {
        return isOnRightPageForUpdate(view, data);
    }

    static Boolean access$23800(MainBaseAct.MainTab page) {
        return isCenterPage(page);
    }

    static void access$24100(ConversationItemView2 view, MainBaseAct.MainTab page) {
        stopCountAnimation(view, page);
    }

    static void access$24200(ConversationItemView2 view, Triple data) {
        bindLikers(view, data);
    }

    static void access$24400(ConversationItemView2 view, Integer value) {
        updateMyLikesBadge(view, value);
    }

    static Boolean access$24800(ResultHolder page) {
        return isPageLoaded(page);
    }

    static void access$25600(ConversationItemView2 view, int type, ResultHolder page) {
        bindMyLikes(view, type, page);
    }

    static void access$25900(ConversationItemView2 view, View clicked) {
        openMyLikes(view, clicked);
    }

    static void access$26000(ConversationItemView2 view, ViewRecycleAdapter adapter, VipPerkInfo card, int position, View clicked) {
        onVipItemClick(view, adapter, card, position, clicked);
    }

    static void access$26200(ConversationItemView2 view, View clicked) {
        forwardVipItemClick(view, clicked);
    }

    static void access$27100(ConversationItemView2 view, View clicked) {
        openSuperLikes(view, clicked);
    }

    static void access$27400(ConversationItemView2 view, Integer count) {
        onSuperLikeCount(view, count);
    }

    static void access$27500(ConversationItemView2 view, UserProfile q, View clicked) {
        onLetterClick(view, q, clicked);
    }

    static void access$27700(ConversationItemView2 view, View clicked) {
        onRedPacketEntryClick(view, clicked);
    }

    static void access$28000(ConversationItemView2 view, MatchSummary state, View clicked) {
        onRedPacketClick(view, state, clicked);
    }

    static void access$28100(ConversationItemView2 view, View clicked) {
        onRedPacketVipClick(view, clicked);
    }

    static Boolean access$28800(LikersInfo info) {
        // The two access$28800 overloads share a name, so the argument's static type decides
        // between the LikersInfo check and the UserLimits check.
        return hasLikers(info);
    }

    /** The same checks on the counts the user's limits carry: the likers counter's count. */
    static Boolean access$28800(UserLimits limits) {
        // Null limits or a missing privilege give false; only a positive privilege count gives
        // true.
        return limits != null && limits.likersPrivilege != null && limits.likersPrivilege.count > 0;
    }

    static void access$29100(UserLimits limits) {
        // Passes null, which refreshLikes does not read, so this refreshes exactly as the
        // LikersInfo overload does.
        refreshLikes(null);
    }

    static void access$29100(LikersInfo info) {
        refreshLikes(info);
    }

    static Frag access$29200() {
        return createSecretCrushFrag();
    }

    static void access$29400(Dialog2 dialog, View itemView, int position, CharSequence sequence) {
        onSingleMenuItem(dialog, itemView, position, sequence);
    }

    static void access$31500(Throwable e) {
        onBindError(e);
    }

    static void access$31800(Throwable e) {
        onLikersError(e);
    }

    static void access$31900(Throwable e) {
        onLetterError(e);
    }
}
