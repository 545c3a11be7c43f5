package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Message with many optional list and sub-message fields. onParsed merges alarm moments into
 * moments and links topics to them; ensureDefaults fills a subset of fields so that appendAll and
 * onParsed can read them without null checks.
 */
public final class Model extends BaseMessage implements Cloneable, Serializable {
    public List<ChatMessage> chatMessages;
    public List<UserProfile7> userProfiles;
    public List<Media> mediaList;
    public List<Question2> questions;
    public List<ContractInfo> contracts;
    public List<BarrageEntry2> barrageEntries;
    public List<ConversationState> conversationStates;
    public List<NamedItem> namedItems;
    public List<Gallery> galleries;
    public List<Product> products;
    public List<Moment> moments;
    public List<ActionItem> actionItems;
    public List<AccountPrivileges> accountPrivileges;
    public List<Activity2> activities;
    public List<Activity3> secondaryActivities;
    public List<ContactRecord> contactRecords;
    public List<CityProfile> cityProfiles;
    public List<ChatSession> chatSessions;
    public List<Moment> alarmList;
    public FeedHeader feedHeader;
    public LiveStatus liveStatus;
    public Account account;
    public List<AccountInfo> accountInfos;
    public List<Item> itemEntries;
    public List<GiftRecord3> giftRecords;
    public List<GiftRecord2> giftHistory;
    public List<PrivateQuestion> privateQuestions;
    public UserSettings userSettings;
    public ChannelInfo channelInfo;
    public List<EffectItem> effectItems;
    public TaskSummary taskSummary;
    public Conversation conversation;
    public List<AppInfo> accountList;
    public List<CalendarItem> calendarItems;
    public QuestionDetail questionDetail;
    public List<PaymentMethod> paymentMethods;
    public List<QuoteReport> quoteReports;
    public List<Notice2> notices;
    public List<DatingSetting> datingSettings;
    public List<RoleAssignment> roleAssignments;
    public List<OwnedItem> ownedItems;
    public List<LiveRoom> liveRooms;
    public List<Collection2> collections;
    public List<ComboConfig> comboConfigs;
    public List<LiveSummary> liveSummaries;
    public RankArea rankArea;
    public List<ItemRecord> itemRecords;
    public List<NamedTotal> namedTotals;
    public List<RoomBroadcast> roomBroadcasts;
    public List<MatchFilter2> advancedDiscoverySettings;
    public List<LiveTabs> liveTabs;
    public List<ProductInfo> productInfos;
    public List<UserAction> userActions;
    public List<TabRow> tabRows;
    public ShareConfig shareConfig;
    public List<ChatMessage> extraChatMessages;
    public List<Card> cards;
    public List<LiveRoom2> alertList;
    public List<Annotation> annotations;
    public List<PlaceVisit> placeVisits;
    public List<GiftItem2> giftItems;
    public List<CoinAction> coinActions;
    public List<ModuleInfo> modules;
    public List<MediaItem2> mediaItems;
    public List<LetterInfo> letters;
    public List<MediaDetail> mediaDetails;
    public List<ChannelSettings> channelSettings;
    public HomeHeader homeHeader;
    public List<FaceidTokenInfo> faceidTokens;
    public KeywordConfig keywordConfig;
    public List<RadioEntry> radioEntries;
    public HomeConfig homeConfig;
    public List<GiftOrder> giftOrders;
    public List<Estate> estates;
    public JumpInfo jumpInfo;
    public List<RankReward> rankRewards;
    public List<ChannelToken> columnList;
    public List<RedPacketDetail> redPackets;
    public List<PrivacySettings> privacySettings;
    public List<UserInfo3> userInfos;
    public List<InfoUpdate> challengeInfos;
    public List<ProductEntry> productEntries;
    public FeedBanner feedBanner;
    public JumpInfo secondaryJumpInfo;
    public List<RewardStatus> rewardStatuses;
    public List<Topic> momentAnchors;
    public List<TaskProgress2> taskProgressItems;
    public List<MedalInfo> medals;
    public List<PlayerStats> playerStats;
    public List<TaskProgress> taskProgresses;
    public List<PaymentOrder2> paymentOrders;
    public List<Place3> places;
    public List<String> givenList;
    public List<Purchase> items;
    public List<Sticker2> stickers;

    /**
     * Both clone paths return copy(), so the Cloneable and MessageNano routes produce the same
     * kind of result.
     */
    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final MessageNano cloneMessage() {
        return copy();
    }

    /**
     * Only these sixteen lists are merged. Every other field of this model stays as it is, and the
     * other model's values for those fields are ignored. Both models need these lists non-null,
     * which ensureDefaults provides, or addAll throws NullPointerException.
     */
    public final void appendAll(Model other) {
        userProfiles.addAll(other.userProfiles);
        conversationStates.addAll(other.conversationStates);
        accountList.addAll(other.accountList);
        namedItems.addAll(other.namedItems);
        chatMessages.addAll(other.chatMessages);
        calendarItems.addAll(other.calendarItems);
        questions.addAll(other.questions);
        mediaList.addAll(other.mediaList);
        stickers.addAll(other.stickers);
        galleries.addAll(other.galleries);
        products.addAll(other.products);
        actionItems.addAll(other.actionItems);
        moments.addAll(other.moments);
        activities.addAll(other.activities);
        secondaryActivities.addAll(other.secondaryActivities);
        accountInfos.addAll(other.accountInfos);
    }

    // Merges the extra moments into the main list and links each moment to its topics.
    @Override
    public final void onParsed() {
        // alarmList is read without a null check, so it must already be non-null here, as
        // ensureDefaults leaves it; moments must be non-null too for the addAll. alarmList keeps
        // its entries after the merge, so each further call appends the same moments to moments
        // again.
        if (alarmList.size() > 0) {
            moments.addAll(alarmList);
            // Sorting runs only when something was merged; otherwise moments keeps its parsed
            // order. The comparator alone decides how main and alarm moments interleave.
            CollectionUtils.sort(moments, MomentSorter.COMPARATOR);
        }
        // Topic linking happens only while this config flag is on; the alarm merge above runs
        // regardless of it.
        if (AppConfig.topicMomentsEnabled()) {
            // Any exception while linking is logged and swallowed, so parsing carries on. Moments
            // handled before the failure keep their new topics, and the rest keep whatever they
            // had.
            try {
                // With no anchors or no moments, no moment's topics are touched. Both lists are
                // also filled by ensureDefaults, so an empty list is the usual way this check
                // fails.
                if (momentAnchors != null && momentAnchors.size() > 0 && moments != null && moments.size() > 0) {
                    for (Moment moment : moments) {
                        // Null entries in moments are passed over rather than failing the whole
                        // pass.
                        if (moment == null) {
                            continue;
                        }
                        // A fresh list replaces moment.topics, so earlier links are discarded. If
                        // no ref matches an anchor, the moment ends up with an empty list, not
                        // null.
                        List<Topic> topics = new ArrayList<>();
                        List<TopicRef> topicRefs = moment.topicRefs;
                        // A moment with no refs is skipped and keeps its existing topics value
                        // instead of getting an empty list.
                        if (CollectionUtils.isEmpty(topicRefs)) {
                            continue;
                        }
                        for (TopicRef ref : topicRefs) {
                            Topic topic = CollectionUtils.find(momentAnchors, new TopicMatcher(ref));
                            // Refs without a matching anchor are left out, and the resulting list
                            // follows the order of topicRefs. Two refs that match the same anchor
                            // add it twice.
                            if (topic != null) {
                                topics.add(topic);
                            }
                        }
                        moment.topics = topics;
                    }
                }
            } catch (Exception e) {
                AppLog.e("topicMomentParseError", e);
            }
        }
    }

    // Replaces missing fields with empty lists or default messages.
    @Override
    public final void ensureDefaults() {
        if (userProfiles == null) {
            userProfiles = new ArrayList<>();
        }
        if (conversationStates == null) {
            conversationStates = new ArrayList<>();
        }
        if (accountList == null) {
            accountList = new ArrayList<>();
        }
        if (namedItems == null) {
            namedItems = new ArrayList<>();
        }
        if (chatMessages == null) {
            chatMessages = new ArrayList<>();
        }
        if (calendarItems == null) {
            calendarItems = new ArrayList<>();
        }
        if (questions == null) {
            questions = new ArrayList<>();
        }
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        if (stickers == null) {
            stickers = new ArrayList<>();
        }
        if (galleries == null) {
            galleries = new ArrayList<>();
        }
        if (products == null) {
            products = new ArrayList<>();
        }
        if (actionItems == null) {
            actionItems = new ArrayList<>();
        }
        if (moments == null) {
            moments = new ArrayList<>();
        }
        if (activities == null) {
            activities = new ArrayList<>();
        }
        if (barrageEntries == null) {
            barrageEntries = new ArrayList<>();
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        if (accountPrivileges == null) {
            accountPrivileges = new ArrayList<>();
        }
        if (cityProfiles == null) {
            cityProfiles = new ArrayList<>();
        }
        if (chatSessions == null) {
            chatSessions = new ArrayList<>();
        }
        if (secondaryActivities == null) {
            secondaryActivities = new ArrayList<>();
        }
        if (alarmList == null) {
            alarmList = new ArrayList<>();
        }
        if (contactRecords == null) {
            contactRecords = new ArrayList<>();
        }
        if (feedHeader == null) {
            feedHeader = FeedHeader.createDefault();
        }
        if (accountInfos == null) {
            accountInfos = new ArrayList<>();
        }
        if (itemEntries == null) {
            itemEntries = new ArrayList<>();
        }
        if (liveStatus == null) {
            liveStatus = LiveStatus.createDefault();
        }
        if (channelInfo == null) {
            channelInfo = ChannelInfo.createDefault();
        }
        if (giftRecords == null) {
            giftRecords = new ArrayList<>();
        }
        if (userSettings == null) {
            userSettings = UserSettings.createDefault();
        }
        if (giftHistory == null) {
            giftHistory = new ArrayList<>();
        }
        if (privateQuestions == null) {
            privateQuestions = new ArrayList<>();
        }
        if (taskSummary == null) {
            taskSummary = TaskSummary.createDefault();
        }
        if (giftItems == null) {
            giftItems = new ArrayList<>();
        }
        if (conversation == null) {
            conversation = Conversation.createDefault();
        }
        if (coinActions == null) {
            coinActions = new ArrayList<>();
        }
        if (effectItems == null) {
            effectItems = new ArrayList<>();
        }
        if (modules == null) {
            modules = new ArrayList<>();
        }
        if (mediaItems == null) {
            mediaItems = new ArrayList<>();
        }
        if (mediaDetails == null) {
            mediaDetails = new ArrayList<>();
        }
        if (letters == null) {
            letters = new ArrayList<>();
        }
        if (channelSettings == null) {
            channelSettings = new ArrayList<>();
        }
        if (keywordConfig == null) {
            keywordConfig = KeywordConfig.createDefault();
        }
        if (homeConfig == null) {
            homeConfig = HomeConfig.createDefault();
        }
        if (homeHeader == null) {
            homeHeader = HomeHeader.createDefault();
        }
        if (estates == null) {
            estates = new ArrayList<>();
        }
        if (momentAnchors == null) {
            momentAnchors = new ArrayList<>();
        }
        if (quoteReports == null) {
            quoteReports = new ArrayList<>();
        }
        if (comboConfigs == null) {
            comboConfigs = new ArrayList<>();
        }
        if (extraChatMessages == null) {
            extraChatMessages = new ArrayList<>();
        }
    }

    /**
     * The result is cached in hashCode, with 0 meaning not yet computed. Once a nonzero value is
     * stored, later changes to any field leave the returned value unchanged, including lists grown
     * by appendAll or onParsed. A combined hash that happens to come out as 0 is recomputed on
     * every call.
     */
    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Each field folds in as result * 41 + fieldHash, starting from 0, with int overflow
            // wrapping. If userProfiles hashes to 1, conversationStates to 2 and accountList is
            // null, the first three steps give 1, 43 and 1763. A null field adds 0, while an empty
            // list adds 1 under the List contract, so filling defaults changes the hash. Field
            // order is part of the value, and a new field belongs both here and in equals.
            result = result * 41 + (userProfiles != null ? userProfiles.hashCode() : 0);
            result = result * 41 + (conversationStates != null ? conversationStates.hashCode() : 0);
            result = result * 41 + (accountList != null ? accountList.hashCode() : 0);
            result = result * 41 + (namedItems != null ? namedItems.hashCode() : 0);
            result = result * 41 + (chatMessages != null ? chatMessages.hashCode() : 0);
            result = result * 41 + (calendarItems != null ? calendarItems.hashCode() : 0);
            result = result * 41 + (questions != null ? questions.hashCode() : 0);
            result = result * 41 + (mediaList != null ? mediaList.hashCode() : 0);
            result = result * 41 + (stickers != null ? stickers.hashCode() : 0);
            result = result * 41 + (galleries != null ? galleries.hashCode() : 0);
            result = result * 41 + (products != null ? products.hashCode() : 0);
            result = result * 41 + (actionItems != null ? actionItems.hashCode() : 0);
            result = result * 41 + (moments != null ? moments.hashCode() : 0);
            result = result * 41 + (activities != null ? activities.hashCode() : 0);
            result = result * 41 + (barrageEntries != null ? barrageEntries.hashCode() : 0);
            result = result * 41 + (items != null ? items.hashCode() : 0);
            result = result * 41 + (accountPrivileges != null ? accountPrivileges.hashCode() : 0);
            result = result * 41 + (cityProfiles != null ? cityProfiles.hashCode() : 0);
            result = result * 41 + (chatSessions != null ? chatSessions.hashCode() : 0);
            result = result * 41 + (secondaryActivities != null ? secondaryActivities.hashCode() : 0);
            result = result * 41 + (alarmList != null ? alarmList.hashCode() : 0);
            result = result * 41 + (contactRecords != null ? contactRecords.hashCode() : 0);
            result = result * 41 + (feedHeader != null ? feedHeader.hashCode() : 0);
            result = result * 41 + (accountInfos != null ? accountInfos.hashCode() : 0);
            result = result * 41 + (account != null ? account.hashCode() : 0);
            result = result * 41 + (itemEntries != null ? itemEntries.hashCode() : 0);
            result = result * 41 + (liveStatus != null ? liveStatus.hashCode() : 0);
            result = result * 41 + (channelInfo != null ? channelInfo.hashCode() : 0);
            result = result * 41 + (giftRecords != null ? giftRecords.hashCode() : 0);
            result = result * 41 + (userSettings != null ? userSettings.hashCode() : 0);
            result = result * 41 + (giftHistory != null ? giftHistory.hashCode() : 0);
            result = result * 41 + (privateQuestions != null ? privateQuestions.hashCode() : 0);
            result = result * 41 + (taskSummary != null ? taskSummary.hashCode() : 0);
            result = result * 41 + (giftItems != null ? giftItems.hashCode() : 0);
            result = result * 41 + (conversation != null ? conversation.hashCode() : 0);
            result = result * 41 + (coinActions != null ? coinActions.hashCode() : 0);
            result = result * 41 + (effectItems != null ? effectItems.hashCode() : 0);
            result = result * 41 + (modules != null ? modules.hashCode() : 0);
            result = result * 41 + (mediaItems != null ? mediaItems.hashCode() : 0);
            result = result * 41 + (mediaDetails != null ? mediaDetails.hashCode() : 0);
            result = result * 41 + (letters != null ? letters.hashCode() : 0);
            result = result * 41 + (channelSettings != null ? channelSettings.hashCode() : 0);
            result = result * 41 + (keywordConfig != null ? keywordConfig.hashCode() : 0);
            result = result * 41 + (radioEntries != null ? radioEntries.hashCode() : 0);
            result = result * 41 + (faceidTokens != null ? faceidTokens.hashCode() : 0);
            result = result * 41 + (homeConfig != null ? homeConfig.hashCode() : 0);
            result = result * 41 + (homeHeader != null ? homeHeader.hashCode() : 0);
            result = result * 41 + (jumpInfo != null ? jumpInfo.hashCode() : 0);
            result = result * 41 + (giftOrders != null ? giftOrders.hashCode() : 0);
            result = result * 41 + (rankRewards != null ? rankRewards.hashCode() : 0);
            result = result * 41 + (estates != null ? estates.hashCode() : 0);
            result = result * 41 + (columnList != null ? columnList.hashCode() : 0);
            result = result * 41 + (productEntries != null ? productEntries.hashCode() : 0);
            result = result * 41 + (privacySettings != null ? privacySettings.hashCode() : 0);
            result = result * 41 + (redPackets != null ? redPackets.hashCode() : 0);
            result = result * 41 + (userInfos != null ? userInfos.hashCode() : 0);
            result = result * 41 + (challengeInfos != null ? challengeInfos.hashCode() : 0);
            result = result * 41 + (feedBanner != null ? feedBanner.hashCode() : 0);
            result = result * 41 + (secondaryJumpInfo != null ? secondaryJumpInfo.hashCode() : 0);
            result = result * 41 + (questionDetail != null ? questionDetail.hashCode() : 0);
            result = result * 41 + (momentAnchors != null ? momentAnchors.hashCode() : 0);
            result = result * 41 + (rewardStatuses != null ? rewardStatuses.hashCode() : 0);
            result = result * 41 + (datingSettings != null ? datingSettings.hashCode() : 0);
            result = result * 41 + (quoteReports != null ? quoteReports.hashCode() : 0);
            result = result * 41 + (notices != null ? notices.hashCode() : 0);
            result = result * 41 + (roleAssignments != null ? roleAssignments.hashCode() : 0);
            result = result * 41 + (paymentMethods != null ? paymentMethods.hashCode() : 0);
            result = result * 41 + (collections != null ? collections.hashCode() : 0);
            result = result * 41 + (liveRooms != null ? liveRooms.hashCode() : 0);
            result = result * 41 + (ownedItems != null ? ownedItems.hashCode() : 0);
            result = result * 41 + (liveSummaries != null ? liveSummaries.hashCode() : 0);
            result = result * 41 + (comboConfigs != null ? comboConfigs.hashCode() : 0);
            result = result * 41 + (rankArea != null ? rankArea.hashCode() : 0);
            result = result * 41 + (roomBroadcasts != null ? roomBroadcasts.hashCode() : 0);
            result = result * 41 + (itemRecords != null ? itemRecords.hashCode() : 0);
            result = result * 41 + (namedTotals != null ? namedTotals.hashCode() : 0);
            result = result * 41 + (advancedDiscoverySettings != null ? advancedDiscoverySettings.hashCode() : 0);
            result = result * 41 + (productInfos != null ? productInfos.hashCode() : 0);
            result = result * 41 + (liveTabs != null ? liveTabs.hashCode() : 0);
            result = result * 41 + (tabRows != null ? tabRows.hashCode() : 0);
            result = result * 41 + (shareConfig != null ? shareConfig.hashCode() : 0);
            result = result * 41 + (userActions != null ? userActions.hashCode() : 0);
            result = result * 41 + (placeVisits != null ? placeVisits.hashCode() : 0);
            result = result * 41 + (extraChatMessages != null ? extraChatMessages.hashCode() : 0);
            result = result * 41 + (cards != null ? cards.hashCode() : 0);
            result = result * 41 + (alertList != null ? alertList.hashCode() : 0);
            result = result * 41 + (annotations != null ? annotations.hashCode() : 0);
            result = result * 41 + (medals != null ? medals.hashCode() : 0);
            result = result * 41 + (paymentOrders != null ? paymentOrders.hashCode() : 0);
            result = result * 41 + (contracts != null ? contracts.hashCode() : 0);
            result = result * 41 + (playerStats != null ? playerStats.hashCode() : 0);
            result = result * 41 + (taskProgressItems != null ? taskProgressItems.hashCode() : 0);
            result = result * 41 + (taskProgresses != null ? taskProgresses.hashCode() : 0);
            result = result * 41 + (places != null ? places.hashCode() : 0);
            result = result * 41 + (givenList != null ? givenList.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Model is final, so the instanceof test admits only Model itself and equality stays
        // symmetric. The cached hashCode is not compared; the fields are checked one by one
        // through fieldEquals, stopping at the first difference.
        if (o == this) {
            return true;
        }
        if (!(o instanceof Model)) {
            return false;
        }
        Model other = (Model) o;
        return fieldEquals(userProfiles, other.userProfiles) && fieldEquals(conversationStates, other.conversationStates)
                && fieldEquals(accountList, other.accountList) && fieldEquals(namedItems, other.namedItems)
                && fieldEquals(chatMessages, other.chatMessages) && fieldEquals(calendarItems, other.calendarItems)
                && fieldEquals(questions, other.questions) && fieldEquals(mediaList, other.mediaList)
                && fieldEquals(stickers, other.stickers) && fieldEquals(galleries, other.galleries)
                && fieldEquals(products, other.products) && fieldEquals(actionItems, other.actionItems)
                && fieldEquals(moments, other.moments) && fieldEquals(activities, other.activities)
                && fieldEquals(barrageEntries, other.barrageEntries) && fieldEquals(items, other.items)
                && fieldEquals(accountPrivileges, other.accountPrivileges) && fieldEquals(cityProfiles, other.cityProfiles)
                && fieldEquals(chatSessions, other.chatSessions) && fieldEquals(secondaryActivities, other.secondaryActivities)
                && fieldEquals(alarmList, other.alarmList) && fieldEquals(contactRecords, other.contactRecords)
                && fieldEquals(feedHeader, other.feedHeader) && fieldEquals(accountInfos, other.accountInfos)
                && fieldEquals(account, other.account) && fieldEquals(itemEntries, other.itemEntries)
                && fieldEquals(liveStatus, other.liveStatus) && fieldEquals(channelInfo, other.channelInfo)
                && fieldEquals(giftRecords, other.giftRecords) && fieldEquals(userSettings, other.userSettings)
                && fieldEquals(giftHistory, other.giftHistory) && fieldEquals(privateQuestions, other.privateQuestions)
                && fieldEquals(taskSummary, other.taskSummary) && fieldEquals(giftItems, other.giftItems)
                && fieldEquals(conversation, other.conversation) && fieldEquals(coinActions, other.coinActions)
                && fieldEquals(effectItems, other.effectItems) && fieldEquals(modules, other.modules)
                && fieldEquals(mediaItems, other.mediaItems) && fieldEquals(mediaDetails, other.mediaDetails)
                && fieldEquals(letters, other.letters) && fieldEquals(channelSettings, other.channelSettings)
                && fieldEquals(keywordConfig, other.keywordConfig) && fieldEquals(radioEntries, other.radioEntries)
                && fieldEquals(faceidTokens, other.faceidTokens) && fieldEquals(homeConfig, other.homeConfig)
                && fieldEquals(homeHeader, other.homeHeader) && fieldEquals(jumpInfo, other.jumpInfo)
                && fieldEquals(giftOrders, other.giftOrders) && fieldEquals(rankRewards, other.rankRewards)
                && fieldEquals(estates, other.estates) && fieldEquals(columnList, other.columnList)
                && fieldEquals(productEntries, other.productEntries) && fieldEquals(privacySettings, other.privacySettings)
                && fieldEquals(redPackets, other.redPackets) && fieldEquals(userInfos, other.userInfos)
                && fieldEquals(challengeInfos, other.challengeInfos) && fieldEquals(feedBanner, other.feedBanner)
                && fieldEquals(secondaryJumpInfo, other.secondaryJumpInfo) && fieldEquals(questionDetail, other.questionDetail)
                && fieldEquals(momentAnchors, other.momentAnchors) && fieldEquals(rewardStatuses, other.rewardStatuses)
                && fieldEquals(datingSettings, other.datingSettings) && fieldEquals(quoteReports, other.quoteReports)
                && fieldEquals(notices, other.notices) && fieldEquals(roleAssignments, other.roleAssignments)
                && fieldEquals(paymentMethods, other.paymentMethods) && fieldEquals(collections, other.collections)
                && fieldEquals(liveRooms, other.liveRooms) && fieldEquals(ownedItems, other.ownedItems)
                && fieldEquals(liveSummaries, other.liveSummaries) && fieldEquals(comboConfigs, other.comboConfigs)
                && fieldEquals(rankArea, other.rankArea) && fieldEquals(roomBroadcasts, other.roomBroadcasts)
                && fieldEquals(itemRecords, other.itemRecords) && fieldEquals(namedTotals, other.namedTotals)
                && fieldEquals(advancedDiscoverySettings, other.advancedDiscoverySettings)
                && fieldEquals(productInfos, other.productInfos) && fieldEquals(liveTabs, other.liveTabs)
                && fieldEquals(tabRows, other.tabRows) && fieldEquals(shareConfig, other.shareConfig)
                && fieldEquals(userActions, other.userActions) && fieldEquals(placeVisits, other.placeVisits)
                && fieldEquals(extraChatMessages, other.extraChatMessages) && fieldEquals(cards, other.cards)
                && fieldEquals(alertList, other.alertList) && fieldEquals(annotations, other.annotations)
                && fieldEquals(medals, other.medals) && fieldEquals(paymentOrders, other.paymentOrders)
                && fieldEquals(contracts, other.contracts) && fieldEquals(playerStats, other.playerStats)
                && fieldEquals(taskProgressItems, other.taskProgressItems) && fieldEquals(taskProgresses, other.taskProgresses)
                && fieldEquals(places, other.places) && fieldEquals(givenList, other.givenList);
    }
}
