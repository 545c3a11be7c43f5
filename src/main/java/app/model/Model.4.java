package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * Flat container of optional members. Every member starts as null, and null means the member was
 * not set. copy() keeps that: a null member stays null in the result rather than becoming an empty
 * list or a blank object. All members are public and mutable, so whoever holds a Model can change
 * it in place.
 */
public final class Model extends BaseMessage implements Cloneable, Serializable {
    public List<ChatMessage> chatMessages = null;
    public List<Folder> folders = null;
    public List<ListEntry> listEntries = null;
    public List<DataEntry> dataEntries = null;
    public List<Resource> resources = null;
    public List<Tag> tags = null;
    public List<Label> labels = null;
    public List<Attachment> attachments = null;
    public List<Note> notes = null;
    public List<Playlist> playlists = null;
    public List<Element> elements = null;
    public List<ListItem> items = null;
    public List<Sticker2> stickers = null;
    public List<Gallery> galleries = null;
    public List<Product> products = null;
    public List<Moment> moments = null;
    public List<ActionItem> actionItems = null;
    public List<Activity2> activities2 = null;
    public List<CityProfile> cityProfiles = null;
    public List<ChatSession> chatSessions = null;
    public List<Activity3> activities3 = null;
    /**
     * Holds the same element type as moments, but each list is copied on its own. A Moment object
     * that sits in both lists therefore becomes two separate objects in a copy, and changing one
     * no longer changes the other.
     */
    public List<Moment> moreMoments = null;
    public List<ContactRecord> contactRecords = null;
    public VipPrivilege vipPrivilege = null;
    public List<Item> itemInfos = null;
    public UserConfigs userConfigs = null;
    public List<AccountInfo> accountInfos = null;
    public AddressConfig addressConfig = null;
    public FlowerState flowerState = null;
    public List<GiftRecord3> giftRecords3 = null;
    public RecordHelper recordHelper = null;
    public List<GiftRecord2> giftRecords2 = null;
    public List<PrivateQuestion> privateQuestions = null;
    public MembershipState membershipState = null;
    public List<GiftItem2> giftItems = null;
    public AvailableStatus availableStatus = null;
    public List<CoinAction> coinActions = null;
    public List<EffectItem> effectItems = null;
    public List<ModuleInfo> moduleInfos = null;
    public List<MediaItem2> mediaItems = null;
    public List<MediaDetail> mediaDetails = null;
    public List<LetterInfo> letterInfos = null;
    public List<ChannelSettings> channelSettings = null;
    public ProductPromotions productPromotions = null;
    public List<RadioEntry> radioEntries = null;
    public List<FaceidTokenInfo> faceidTokenInfos = null;
    public ItemList itemList = null;
    public UserProfile2 userProfile = null;
    public ScoreResult2 scoreResult = null;
    public List<GiftOrder> giftOrders = null;
    public List<RankReward> rankRewards = null;
    public List<Estate> estates = null;
    public List<ChannelToken> channelTokens = null;
    public List<ProductEntry> productEntries = null;
    public List<PrivacySettings> privacySettings = null;
    public List<RedPacketDetail> redPacketDetails = null;
    public List<UserInfo3> userInfos = null;
    public List<InfoUpdate> infoUpdates = null;
    public FollowStatus followStatus = null;
    /**
     * Same type as scoreResult, and each is copied separately with copyFields(). The copy never
     * shares one instance between the two members, even when the source does.
     */
    public ScoreResult2 secondScoreResult = null;
    public List<RewardStatus> rewardStatuses = null;
    public Choice choice = null;
    public List<Topic> topics = null;
    public List<PaymentMethod> paymentMethods = null;
    public List<DatingSetting> datingSettings = null;
    public List<QuoteReport> quoteReports = null;
    public List<Notice2> notices = null;
    public List<RoleAssignment> roleAssignments = null;
    public List<OwnedItem> ownedItems = null;
    public List<LiveRoom> liveRooms = null;
    public List<Collection2> collections = null;
    public List<ComboConfig> comboConfigs = null;
    public List<LiveSummary> liveSummaries = null;
    public GiftCoinsInfo giftCoinsInfo = null;
    public List<ItemRecord> itemRecords = null;
    public List<NamedTotal> namedTotals = null;
    public List<RoomBroadcast> roomBroadcasts = null;
    public List<MatchFilter2> matchFilters = null;
    public List<ProductInfo> productInfos = null;
    public List<LiveTabs> liveTabs = null;
    public List<TabRow> tabRows = null;
    public ValueMap valueMap = null;
    public List<UserAction> userActions = null;
    public List<PlaceVisit> placeVisits = null;
    /**
     * Same element type as chatMessages, and each list is copied on its own. A ChatMessage present
     * in both lists ends up as two distinct objects in a copy.
     */
    public List<ChatMessage> messages = null;
    public List<Card> cards = null;
    public List<LiveRoom2> liveRooms2 = null;
    public List<Annotation> annotations = null;
    public List<TaskProgress2> taskProgresses2 = null;
    public List<MedalInfo> medalInfos = null;
    public List<PlayerStats> playerStats = null;
    public List<TaskProgress> taskProgresses = null;
    public List<PaymentOrder2> paymentOrders = null;
    public List<Place3> places = null;
    public List<String> texts = null;

    /** Returns a deep copy of this model; null members stay null. */
    public final Model copy() {
        // Each member is copied independently of the others, so the order of the blocks below has
        // no effect on the result. A member declared above but not copied here stays null in the
        // returned model, so every new member needs its own block.
        Model model = new Model();
        if (this.folders != null) {
            model.folders = BaseMessage.deepCopyList(this.folders, Folder::copy);
        }
        if (this.labels != null) {
            model.labels = BaseMessage.deepCopyList(this.labels, Label::copy);
        }
        if (this.playlists != null) {
            model.playlists = BaseMessage.deepCopyList(this.playlists, Playlist::copy);
        }
        if (this.attachments != null) {
            model.attachments = BaseMessage.deepCopyList(this.attachments, Attachment::copy);
        }
        if (this.chatMessages != null) {
            model.chatMessages = BaseMessage.deepCopyList(this.chatMessages, ChatMessage::copy);
        }
        if (this.elements != null) {
            model.elements = BaseMessage.deepCopyList(this.elements, Element::copy);
        }
        if (this.dataEntries != null) {
            model.dataEntries = BaseMessage.deepCopyList(this.dataEntries, DataEntry::copy);
        }
        if (this.listEntries != null) {
            model.listEntries = BaseMessage.deepCopyList(this.listEntries, ListEntry::copy);
        }
        if (this.stickers != null) {
            model.stickers = BaseMessage.deepCopyList(this.stickers, Sticker2::copy);
        }
        if (this.galleries != null) {
            model.galleries = BaseMessage.deepCopyList(this.galleries, Gallery::copy);
        }
        if (this.products != null) {
            model.products = BaseMessage.deepCopyList(this.products, Product::copy);
        }
        if (this.actionItems != null) {
            model.actionItems = BaseMessage.deepCopyList(this.actionItems, ActionItem::copy);
        }
        if (this.moments != null) {
            model.moments = BaseMessage.deepCopyList(this.moments, Moment::copy);
        }
        if (this.activities2 != null) {
            model.activities2 = BaseMessage.deepCopyList(this.activities2, Activity2::copy);
        }
        if (this.tags != null) {
            model.tags = BaseMessage.deepCopyList(this.tags, Tag::copy);
        }
        if (this.items != null) {
            model.items = BaseMessage.deepCopyList(this.items, ListItem::copy);
        }
        if (this.notes != null) {
            model.notes = BaseMessage.deepCopyList(this.notes, Note::copy);
        }
        if (this.cityProfiles != null) {
            model.cityProfiles = BaseMessage.deepCopyList(this.cityProfiles, CityProfile::copy);
        }
        if (this.chatSessions != null) {
            model.chatSessions = BaseMessage.deepCopyList(this.chatSessions, ChatSession::copy);
        }
        if (this.activities3 != null) {
            model.activities3 = BaseMessage.deepCopyList(this.activities3, Activity3::copy);
        }
        if (this.moreMoments != null) {
            model.moreMoments = BaseMessage.deepCopyList(this.moreMoments, Moment::copy);
        }
        if (this.contactRecords != null) {
            model.contactRecords = BaseMessage.deepCopyList(this.contactRecords, ContactRecord::copy);
        }
        if (this.vipPrivilege != null) {
            model.vipPrivilege = this.vipPrivilege.copy();
        }
        if (this.accountInfos != null) {
            model.accountInfos = BaseMessage.deepCopyList(this.accountInfos, AccountInfo::copy);
        }
        if (this.addressConfig != null) {
            model.addressConfig = this.addressConfig.deepCopy();
        }
        if (this.itemInfos != null) {
            model.itemInfos = BaseMessage.deepCopyList(this.itemInfos, Item::copy);
        }
        if (this.flowerState != null) {
            model.flowerState = this.flowerState.deepCopy();
        }
        if (this.userConfigs != null) {
            model.userConfigs = this.userConfigs.copy();
        }
        if (this.giftRecords3 != null) {
            model.giftRecords3 = BaseMessage.deepCopyList(this.giftRecords3, GiftRecord3::copy);
        }
        if (this.recordHelper != null) {
            model.recordHelper = this.recordHelper.copy();
        }
        if (this.giftRecords2 != null) {
            model.giftRecords2 = BaseMessage.deepCopyList(this.giftRecords2, GiftRecord2::copy);
        }
        if (this.privateQuestions != null) {
            model.privateQuestions = BaseMessage.deepCopyList(this.privateQuestions, PrivateQuestion::copy);
        }
        if (this.membershipState != null) {
            model.membershipState = this.membershipState.copy();
        }
        if (this.giftItems != null) {
            model.giftItems = BaseMessage.deepCopyList(this.giftItems, GiftItem2::copy);
        }
        if (this.availableStatus != null) {
            // AvailableStatus is rebuilt by hand, and only available is carried over. A field
            // later added to AvailableStatus comes out at its default in the copy unless it is
            // also assigned here.
            AvailableStatus s = this.availableStatus;
            AvailableStatus copy = new AvailableStatus();
            copy.available = s.available;
            model.availableStatus = copy;
        }
        if (this.coinActions != null) {
            model.coinActions = BaseMessage.deepCopyList(this.coinActions, CoinAction::copy);
        }
        if (this.effectItems != null) {
            model.effectItems = BaseMessage.deepCopyList(this.effectItems, EffectItem::copy);
        }
        if (this.moduleInfos != null) {
            model.moduleInfos = BaseMessage.deepCopyList(this.moduleInfos, ModuleInfo::copy);
        }
        if (this.mediaItems != null) {
            model.mediaItems = BaseMessage.deepCopyList(this.mediaItems, MediaItem2::copy);
        }
        if (this.mediaDetails != null) {
            model.mediaDetails = BaseMessage.deepCopyList(this.mediaDetails, MediaDetail::copy);
        }
        if (this.letterInfos != null) {
            model.letterInfos = BaseMessage.deepCopyList(this.letterInfos, LetterInfo::copy);
        }
        if (this.channelSettings != null) {
            model.channelSettings = BaseMessage.deepCopyList(this.channelSettings, ChannelSettings::copy);
        }
        if (this.productPromotions != null) {
            model.productPromotions = this.productPromotions.copy();
        }
        if (this.radioEntries != null) {
            model.radioEntries = BaseMessage.deepCopyList(this.radioEntries, RadioEntry::copy);
        }
        if (this.faceidTokenInfos != null) {
            model.faceidTokenInfos = BaseMessage.deepCopyList(this.faceidTokenInfos, FaceidTokenInfo::copy);
        }
        if (this.itemList != null) {
            // The ItemList wrapper is always recreated when the source has one. If its inner list
            // is null, the copy's list also stays null instead of becoming empty.
            ItemList i = this.itemList;
            ItemList copy2 = new ItemList();
            if (i.list != null) {
                copy2.list = BaseMessage.deepCopyList(i.list, ItemListEntryCopier.INSTANCE);
            }
            model.itemList = copy2;
        }
        if (this.userProfile != null) {
            model.userProfile = this.userProfile.copy();
        }
        if (this.scoreResult != null) {
            model.scoreResult = this.scoreResult.copyFields();
        }
        if (this.giftOrders != null) {
            model.giftOrders = BaseMessage.deepCopyList(this.giftOrders, GiftOrder::copy);
        }
        if (this.rankRewards != null) {
            model.rankRewards = BaseMessage.deepCopyList(this.rankRewards, RankReward::copy);
        }
        if (this.estates != null) {
            model.estates = BaseMessage.deepCopyList(this.estates, Estate::copy);
        }
        if (this.channelTokens != null) {
            model.channelTokens = BaseMessage.deepCopyList(this.channelTokens, ChannelToken::copy);
        }
        if (this.productEntries != null) {
            model.productEntries = BaseMessage.deepCopyList(this.productEntries, ProductEntry::copy);
        }
        if (this.privacySettings != null) {
            model.privacySettings = BaseMessage.deepCopyList(this.privacySettings, PrivacySettings::copy);
        }
        if (this.redPacketDetails != null) {
            model.redPacketDetails = BaseMessage.deepCopyList(this.redPacketDetails, RedPacketDetail::copy);
        }
        if (this.userInfos != null) {
            model.userInfos = BaseMessage.deepCopyList(this.userInfos, UserInfo3::copy);
        }
        if (this.infoUpdates != null) {
            model.infoUpdates = BaseMessage.deepCopyList(this.infoUpdates, InfoUpdate::copy);
        }
        if (this.followStatus != null) {
            // FollowStatus is rebuilt with error and status only. Both are assigned directly and
            // not copied any deeper. Any other FollowStatus field is left at its default.
            FollowStatus m = this.followStatus;
            FollowStatus copy3 = new FollowStatus();
            copy3.error = m.error;
            copy3.status = m.status;
            model.followStatus = copy3;
        }
        if (this.secondScoreResult != null) {
            model.secondScoreResult = this.secondScoreResult.copyFields();
        }
        if (this.choice != null) {
            // Choice is rebuilt with id and content only, assigned directly without further
            // copying. A field added to Choice must also be added here, or it is lost in the copy.
            Choice d = this.choice;
            Choice copy4 = new Choice();
            copy4.id = d.id;
            copy4.content = d.content;
            model.choice = copy4;
        }
        if (this.topics != null) {
            model.topics = BaseMessage.deepCopyList(this.topics, Topic::copy);
        }
        if (this.rewardStatuses != null) {
            model.rewardStatuses = BaseMessage.deepCopyList(this.rewardStatuses, RewardStatus::copy);
        }
        if (this.datingSettings != null) {
            model.datingSettings = BaseMessage.deepCopyList(this.datingSettings, DatingSetting::copy);
        }
        if (this.quoteReports != null) {
            model.quoteReports = BaseMessage.deepCopyList(this.quoteReports, QuoteReport::copy);
        }
        if (this.notices != null) {
            // Each Notice2 is rebuilt with message and extra only. Whatever those two fields hold
            // is shared with the source entry, not copied.
            model.notices = BaseMessage.deepCopyList(this.notices, notice -> {
                Notice2 noticeCopy = new Notice2();
                noticeCopy.message = notice.message;
                noticeCopy.extra = notice.extra;
                return noticeCopy;
            });
        }
        if (this.roleAssignments != null) {
            model.roleAssignments = BaseMessage.deepCopyList(this.roleAssignments, RoleAssignment::copy);
        }
        if (this.paymentMethods != null) {
            model.paymentMethods = BaseMessage.deepCopyList(this.paymentMethods, PaymentMethod::copy);
        }
        if (this.collections != null) {
            model.collections = BaseMessage.deepCopyList(this.collections, Collection2::copy);
        }
        if (this.liveRooms != null) {
            model.liveRooms = BaseMessage.deepCopyList(this.liveRooms, LiveRoom::copy);
        }
        if (this.ownedItems != null) {
            model.ownedItems = BaseMessage.deepCopyList(this.ownedItems, OwnedItem::copy);
        }
        if (this.liveSummaries != null) {
            model.liveSummaries = BaseMessage.deepCopyList(this.liveSummaries, LiveSummary::copy);
        }
        if (this.comboConfigs != null) {
            model.comboConfigs = BaseMessage.deepCopyList(this.comboConfigs, ComboConfig::copy);
        }
        if (this.giftCoinsInfo != null) {
            model.giftCoinsInfo = this.giftCoinsInfo.copy();
        }
        if (this.roomBroadcasts != null) {
            model.roomBroadcasts = BaseMessage.deepCopyList(this.roomBroadcasts, RoomBroadcast::copy);
        }
        if (this.itemRecords != null) {
            // Each ItemRecord is rebuilt with id and type only, assigned directly. Other
            // ItemRecord fields come out at their defaults.
            model.itemRecords = BaseMessage.deepCopyList(this.itemRecords, record -> {
                ItemRecord recordCopy = new ItemRecord();
                recordCopy.id = record.id;
                recordCopy.type = record.type;
                return recordCopy;
            });
        }
        if (this.namedTotals != null) {
            // Each NamedTotal is rebuilt with name and total only, assigned directly. A field
            // added to NamedTotal is dropped here unless it is assigned too.
            model.namedTotals = BaseMessage.deepCopyList(this.namedTotals, total -> {
                NamedTotal totalCopy = new NamedTotal();
                totalCopy.name = total.name;
                totalCopy.total = total.total;
                return totalCopy;
            });
        }
        if (this.matchFilters != null) {
            model.matchFilters = BaseMessage.deepCopyList(this.matchFilters, MatchFilter2::copy);
        }
        if (this.productInfos != null) {
            model.productInfos = BaseMessage.deepCopyList(this.productInfos, ProductInfo::copy);
        }
        if (this.liveTabs != null) {
            model.liveTabs = BaseMessage.deepCopyList(this.liveTabs, LiveTabs::copy);
        }
        if (this.tabRows != null) {
            model.tabRows = BaseMessage.deepCopyList(this.tabRows, TabRow::copy);
        }
        if (this.valueMap != null) {
            model.valueMap = this.valueMap.copy();
        }
        if (this.userActions != null) {
            model.userActions = BaseMessage.deepCopyList(this.userActions, UserAction::copy);
        }
        if (this.placeVisits != null) {
            model.placeVisits = BaseMessage.deepCopyList(this.placeVisits, PlaceVisit::copy);
        }
        if (this.messages != null) {
            model.messages = BaseMessage.deepCopyList(this.messages, ChatMessage::copy);
        }
        if (this.cards != null) {
            model.cards = BaseMessage.deepCopyList(this.cards, Card::copy);
        }
        if (this.liveRooms2 != null) {
            model.liveRooms2 = BaseMessage.deepCopyList(this.liveRooms2, LiveRoom2::copy);
        }
        if (this.annotations != null) {
            model.annotations = BaseMessage.deepCopyList(this.annotations, Annotation::copy);
        }
        if (this.medalInfos != null) {
            model.medalInfos = BaseMessage.deepCopyList(this.medalInfos, MedalInfo::copy);
        }
        if (this.paymentOrders != null) {
            model.paymentOrders = BaseMessage.deepCopyList(this.paymentOrders, PaymentOrder2::copy);
        }
        if (this.resources != null) {
            model.resources = BaseMessage.deepCopyList(this.resources, Resource::copy);
        }
        if (this.playerStats != null) {
            model.playerStats = BaseMessage.deepCopyList(this.playerStats, PlayerStats::copy);
        }
        if (this.taskProgresses2 != null) {
            model.taskProgresses2 = BaseMessage.deepCopyList(this.taskProgresses2, TaskProgress2::copy);
        }
        if (this.taskProgresses != null) {
            model.taskProgresses = BaseMessage.deepCopyList(this.taskProgresses, TaskProgress::copy);
        }
        if (this.places != null) {
            model.places = BaseMessage.deepCopyList(this.places, Place3::copy);
        }
        if (this.texts != null) {
            // strings are immutable, so the elements are shared
            model.texts = BaseMessage.deepCopyList(this.texts, s -> s);
        }
        return model;
    }

    public static Model createEmpty() {
        // Every member of the new model is null at this point. The onStartObject hook runs before
        // the model is handed out; copy() builds its result with the bare constructor and does not
        // call this hook.
        Model model = new Model();
        model.onStartObject();
        return model;
    }

    @Override
    public final String toJson() {
        // Serialization is delegated to codec. Field names and the handling of null members in the
        // output follow that codec, not this class.
        return codec.toJson(this);
    }
}
