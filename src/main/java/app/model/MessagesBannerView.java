/*
 * A badge-based banner whose layout comes in four variants, chosen in onFinishInflate by the first
 * experiment check that is true. Whatever the variant, it ends with the seven active* fields set,
 * so bindReadState can attach one fixed set of click listeners without knowing the layout.
 * bindReadState must run after inflation; it also wires a read-state toggle when the experiment
 * 2/3 variant set rootBanner, and a contact-info row when the pager variant set contactInfoRow.
 * The toggle's state lives in the GuideState singleton and is flipped by the static
 * onReadRowClicked, while onContactInfoClicked sends a request message and clears a first-use
 * badge.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.dWY;
import app.model.dWe;
import app.model.dZw;
import v.VPagerCircleIndicator;

public class MessagesBannerView extends BadgeView {
    /**
     * Static, so every banner and IntimateClickListener share it; it starts false and becomes true
     * on the first intimate click.
     */
    static BooleanPreference clickedMediaIntimateQuestions = new BooleanPreference("clicked_media_intimate_quetsions", Boolean.FALSE);
    /**
     * The seven active* fields are assigned in every branch of onFinishInflate, and bindReadState
     * sets listeners on the six row fields among them; every other view field is filled by just
     * one variant and stays null in the rest.
     */
    public MessagesBannerView activeRoot;
    public BadgeView activeCallRow;
    public BadgeView activePermissionRow;
    public BadgeView activeMediaRow;
    public BadgeView activeContactRow;
    public BadgeView activeQuestionRow;
    public TouchInterceptLayout activeMapRow;
    /**
     * readStatusText and readToggleButton are filled only by the experiment 2/3 branch;
     * contactInfoBadge only by the pager branch.
     */
    public EmoticonTextView readStatusText;
    public ActionButton2 readToggleButton;
    public ImageView contactInfoBadge;
    public BadgeView readRow;
    /**
     * Non-null only in the experiment 2/3 variant, and bindReadState uses that as the test for
     * wiring the read toggle.
     */
    public MessagesBannerView rootBanner;
    public BadgeView callRow;
    public BadgeView cameraRow;
    public BadgeView mediaPickRow;
    public BadgeView permissionRow;
    public TouchInterceptLayout mapRow;
    public BadgeView contactRow;
    /**
     * Non-null only in the pager variant; bindReadState wires the contact-info click only when it
     * is set.
     */
    public BadgeView contactInfoRow;
    public MessagesBannerView rootBannerAlt;
    public BadgeView titleRow;
    public BadgeView cameraRowSecondary;
    public TouchInterceptLayout locationRow;
    public BadgeView questionRow;
    public BadgeView intimateRow;
    public BadgeView primaryRowTop;
    public BadgeView primaryRowBottom;
    public BadgeView secondaryRowTop;
    public BadgeView secondaryRowBottom;
    public BadgeView thirdRow;
    public TouchInterceptLayout thirdMapRow;
    public VPagerCircleIndicator pageIndicator;
    public CardPager viewPager;
    public BadgeView contentFrame;
    public MessagesBannerView pagerBanner;
    public BadgeView pagerHeader;
    public BadgeView pagerCaption;

    public MessagesBannerView(Context context) {
        super(context);
    }

    public MessagesBannerView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public MessagesBannerView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    // Looks up the child views of the inflated layout variant by position; the active* fields
    // point at the rows of whichever variant is in use.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Branches are tried in order, so when several checks are true the first wins; the chosen
        // branch must match the layout actually inflated, or the casts below throw
        // ClassCastException.
        if (AbTestUtils.isMessageSeeExp2()
                || AbTestUtils.isMessageSeeExp3()) {

            rootBanner = this;
            ViewGroup rootBannerView = (ViewGroup) this;

            // In this variant the first child's first child holds three groups: group 0 has the
            // read row, call row and camera row at positions 0 to 2, group 1 the media pick,
            // permission and map rows, group 2 the contact row.
            readRow = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootBannerView.getChildAt(0))
                            .getChildAt(0)).getChildAt(0))
                    .getChildAt(0);
            // The toggle button and status text are children 0 and 1 inside readRow itself.
            readToggleButton = ((ActionButton2) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootBannerView.getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(0));
            readStatusText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootBannerView.getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(1);
            callRow = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootBannerView.getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(1);
            cameraRow = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootBannerView.getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(2);
            mediaPickRow = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootBannerView.getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(1))
                    .getChildAt(0);
            permissionRow = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootBannerView.getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(1))
                    .getChildAt(1);
            mapRow = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootBannerView.getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(1))
                    .getChildAt(2);
            contactRow = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootBannerView.getChildAt(0))
                    .getChildAt(0))
                    .getChildAt(2))
                    .getChildAt(0);

            // The active* names do not follow the row names here: cameraRow becomes activeMediaRow
            // and mediaPickRow becomes activeQuestionRow, so for example IntimateClickListener,
            // set on activeMediaRow, ends up on cameraRow.
            activeRoot = rootBanner;
            activeCallRow = callRow;
            activePermissionRow = permissionRow;
            activeMediaRow = cameraRow;
            activeContactRow = contactRow;
            activeQuestionRow = mediaPickRow;
            activeMapRow = mapRow;

        } else if (ExperimentFlags.isBlockWechatTest()) {
            pagerBanner = this;
            ViewGroup bannerView = (ViewGroup) this;

            // viewPager is child 0 and contentFrame its first page; the rows sit in three groups
            // of two inside contentFrame's first child, contactInfoBadge is nested two levels
            // inside contactInfoRow, and pageIndicator is the banner's child 2.
            viewPager = (CardPager) bannerView.getChildAt(0);
            contentFrame = (BadgeView) ((ViewGroup) (bannerView.getChildAt(0))).getChildAt(0);
            intimateRow = (BadgeView)((ViewGroup) ((ViewGroup) ((ViewGroup) bannerView.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
            titleRow = (BadgeView)((ViewGroup)((ViewGroup)((ViewGroup)bannerView.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
            cameraRowSecondary = (BadgeView)((ViewGroup)((ViewGroup)((ViewGroup)bannerView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
            locationRow = (TouchInterceptLayout)((ViewGroup)((ViewGroup)((ViewGroup)bannerView.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
            questionRow = (BadgeView)((ViewGroup) ((ViewGroup) ((ViewGroup) bannerView.getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
            contactInfoRow =  (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) bannerView.getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
            contactInfoBadge =(ImageView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)bannerView.getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0)).getChildAt(0);
            pagerHeader = (BadgeView)((ViewGroup) bannerView.getChildAt(0)).getChildAt(1);
            pagerCaption =(BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) bannerView.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
            pageIndicator = (VPagerCircleIndicator) bannerView.getChildAt(2);

            // activeContactRow is pagerCaption, found inside pagerHeader on the pager's second
            // page, so CameraClickListener lands there rather than on the first page.
            activeRoot = pagerBanner;
            activeCallRow = intimateRow;
            activePermissionRow = titleRow;
            activeMediaRow = cameraRowSecondary;
            activeContactRow = pagerCaption;
            activeQuestionRow = questionRow;
            activeMapRow = locationRow;

            // The adapter serves the two pages already inflated as children of the pager, looked
            // up by id, and the indicator is then tied to the pager at its current position.
            HeaderPagerAdapter adapter = new HeaderPagerAdapter();
            viewPager.setAdapter(adapter);
            pageIndicator.setViewPager(viewPager, viewPager.currentPosition);
        } else if (UiExperiment.isNewUiEnabled()) {
            rootBannerAlt = this;
            ViewGroup rootBannerView = (ViewGroup) this;

            // New-UI variant: three child groups, each holding a top and bottom row, with the
            // third group's second child being the map row.
            primaryRowTop = (BadgeView)((ViewGroup)rootBannerView.getChildAt(0)).getChildAt(0);
            primaryRowBottom = (BadgeView) ((ViewGroup)rootBannerView.getChildAt(0)).getChildAt(1);

            secondaryRowTop = (BadgeView) ((ViewGroup)rootBannerView.getChildAt(1)).getChildAt(0);
            secondaryRowBottom = (BadgeView) ((ViewGroup)rootBannerView.getChildAt(1)).getChildAt(1);

            thirdRow = (BadgeView) ((ViewGroup)rootBannerView.getChildAt(2)).getChildAt(0);
            thirdMapRow = (TouchInterceptLayout) ((ViewGroup)rootBannerView.getChildAt(2)).getChildAt(1);

            activeRoot = rootBannerAlt;
            activeCallRow = primaryRowTop;
            activePermissionRow = primaryRowBottom;
            activeMediaRow = secondaryRowTop;
            activeContactRow = secondaryRowBottom;
            activeQuestionRow = thirdRow;
            activeMapRow = thirdMapRow;
        } else {
            // Fallback with the same three-by-two shape as the new-UI variant, but only the
            // active* fields are kept, so every variant-specific field stays null.
            activeRoot = this;
            ViewGroup rootBannerView = (ViewGroup) this;
            activeCallRow = (BadgeView) ((ViewGroup)rootBannerView.getChildAt(0)).getChildAt(0);
            activePermissionRow = (BadgeView) ((ViewGroup)rootBannerView.getChildAt(0)).getChildAt(1);

            activeMediaRow = (BadgeView) ((ViewGroup)rootBannerView.getChildAt(1)).getChildAt(0);
            activeContactRow = (BadgeView) ((ViewGroup)rootBannerView.getChildAt(1)).getChildAt(1);

            activeQuestionRow = (BadgeView) ((ViewGroup)rootBannerView.getChildAt(2)).getChildAt(0);
            activeMapRow = (TouchInterceptLayout) ((ViewGroup)rootBannerView.getChildAt(2)).getChildAt(1);
        }
    }

    /**
     * Dereferences the active* rows, so calling it before onFinishInflate throws
     * NullPointerException; each call replaces the listeners set by an earlier call.
     */
    public final void bindReadState(final MessagesAct act, String contactType) {
        if (rootBanner != null) {
            // Members have the GuideState flag reset to false before the check below reads it.
            if (MembershipRepository2.hasMembership(PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE)) {
                GuideState.getInstance().setState(false);
            }
            // A true flag shows the toggle disabled with one label and colour, false shows it
            // enabled with the other; both refresh the message adapter when one exists so the
            // message rows redraw.
            if (GuideState.getInstance().getState()) {
                readToggleButton.setEnabled(false);
                readStatusText.setText("隐藏已读");
                readStatusText.setTextColor(Color.parseColor("#757575"));
                if(act.messageAdapter != null) {
                    act.messageAdapter.notifyDataSetChanged();
                }
            } else {
                readToggleButton.setEnabled(true);
                readStatusText.setText("显示已读");
                readStatusText.setTextColor(Color.parseColor("#3b8c1f"));
                if(act.messageAdapter != null) {
                    act.messageAdapter.notifyDataSetChanged();
                }
            }
            readRow.setOnClickListener(new ReadRowClickListener(this, act));
        }

        // Skipped for system users; the preference is read fresh on each bind, so the badge stays
        // visible until the first contact-info click stores true.
        if(contactInfoRow != null && !UserProfile7.isSystemUser(act.userId)){
            BooleanPreference contactInfoPreview = new BooleanPreference("clicked_media_contact", Boolean.FALSE);
            if(!contactInfoPreview.get()){
                contactInfoBadge.setVisibility(View.VISIBLE);
            }
            ViewUtils.setOnClickListener(contactInfoRow, new ItemClickListener8(this, act, contactInfoPreview));
        }

        // One ContactRequestCallback is shared by the call and intimate rows, so both obey the
        // same message-count limit before sending.
        activeQuestionRow.setOnClickListener(new MediaPickClickListener(act));
        activeContactRow.setOnClickListener(new CameraClickListener(act));
        activePermissionRow.setOnClickListener(new CameraPermissionClickListener(act));
        ContactRequestCallback contactRequestCallback = new ContactRequestCallback(act);
        activeCallRow.setOnClickListener(new CallClickListener(contactRequestCallback));
        activeMediaRow.setOnClickListener(new IntimateClickListener(act, contactRequestCallback));
        activeMapRow.setOnClickListener(new MapClickListener(act));
    }

    /**
     * Handles read-row clicks for the experiment 2/3 variant, using readToggleButton and
     * readStatusText, which are null elsewhere. Non-members flip the GuideState flag and update
     * the views as bindReadState does; members with a false flag get a purchase dialog, and
     * members with a true flag fall through with no effect.
     */
    static void onReadRowClicked(MessagesBannerView banner, MessagesAct act, View view) {
        if (MembershipRepository2.hasMembership(PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE)) {
            if (!GuideState.getInstance().getState()) {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
                builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE;
                builder.payload = null;
                builder.autoPay = false;
                builder.entrance = "plusReadMessage";
                builder.build().show();
                // Turns the read state on once the matching purchase event arrives
                if (act.privilegeSubscription == null) {
                    dWe events = PrivilegeManager.events();
                    // ReadStateMapper turns each privilege event into whether its payType is the
                    // read-state purchase type, and serves as the filter here.
                    ReadStateMapper filter = ReadStateMapper.INSTANCE;
                    dWY filtered = new dWY<>(events, filter);
                    dWe firstEvent = new dWe<>(dZw.ˊ(filtered)).ˬˏ(1);
                    // Stored on the activity; with the null check above, repeated clicks add no
                    // further subscriptions.
                    act.privilegeSubscription = act.bind(new BindableStream(firstEvent), true).subscribe(ReadStateSetter.INSTANCE);
                }
            }
        } else if (!GuideState.getInstance().getState()) {
            // The tracked value is 1 when turning the flag on and 0 when turning it off.
            PutongApp.tracker.track(true, "conversation_plus_read_message.click", false, new Object[]{"value", Integer.valueOf(1)});
            banner.readToggleButton.setEnabled(false);
            banner.readStatusText.setText("隐藏已读");
            banner.readStatusText.setTextColor(Color.parseColor("#757575"));
            GuideState.getInstance().setState(true);
            if (act.messageAdapter != null) {
                act.messageAdapter.notifyDataSetChanged();
            }
        } else {
            PutongApp.tracker.track(true, "conversation_plus_read_message.click", false, new Object[]{"value", Integer.valueOf(0)});
            banner.readToggleButton.setEnabled(true);
            banner.readStatusText.setText("显示已读");
            banner.readStatusText.setTextColor(Color.parseColor("#3b8c1f"));
            GuideState.getInstance().setState(false);
            if (act.messageAdapter != null) {
                act.messageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends a contact-info request message on every click; only the first click stores true in the
     * preference and hides the badge.
     */
    static void onContactInfoClicked(MessagesBannerView banner, MessagesAct act, BooleanPreference preference, View view) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.value = "交换联系方式的请求已经发出，请耐心等待";
        chatMessage.msgType = ContactInfoType.contact_info_request;
        act.sendAfterScroll(chatMessage, true, null);
        if (!preference.get()) {
            preference.set(true);
            banner.contactInfoBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the message owner with the signed-in account id; a null owner throws
     * NullPointerException.
     */
    static Boolean isFromOtherUser(ChatMessage message) {
        return !message.owner.equals(PutongApp.account.getUserId());
    }

    static Boolean hasQuestion(ChatMessage message) {
        return message.question != null;
    }

    /**
     * These access$ methods pass their arguments unchanged to isFromOtherUser, hasQuestion,
     * onReadRowClicked and onContactInfoClicked.
     */
    static Boolean access$17700(ChatMessage message) {
        return isFromOtherUser(message);
    }

    static Boolean access$18700(ChatMessage message) {
        return hasQuestion(message);
    }

    static void access$9000(MessagesBannerView banner, MessagesAct act, View view) {
        onReadRowClicked(banner, act, view);
    }

    static void access$10500(MessagesBannerView banner, MessagesAct act, BooleanPreference preference, View view) {
        onContactInfoClicked(banner, act, preference, view);
    }

    /**
     * Serves pages that already exist as children and are looked up by id rather than created;
     * isViewFromObject compares by identity because instantiateItem returns the page view itself.
     */
    final class HeaderPagerAdapter extends PagerAdapterBase {
        @Override
        public final Object instantiateItem(View view, int position) {
            switch (position) {
                case 0:
                    return MessagesBannerView.this.findViewById(2131298177);
                case 1:
                    return MessagesBannerView.this.findViewById(2131298178);
                default:
                    return MessagesBannerView.this.findViewById(0);
            }
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == (View) object;
        }

        @Override
        public final int getCount() {
            // Matches the two real cases in instantiateItem, positions 0 and 1.
            return 2;
        }
    }
}
