package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * Root JSON message that carries every list and object this response type may hold. Each field is
 * optional: a null field means the key was absent on read, or is left out on write. Adding a field
 * takes three edits that must agree: the declaration, a block in writeField and a case in
 * readField, all using the same key and the same codec.
 */
public final class Model extends JsonMessage implements Cloneable, Serializable {

    /**
     * Declaration order has no effect on the JSON. Output order comes only from writeField, where
     * "cards" is written near the end.
     */
    public List<Card> cards;

    public List<UserProfile7> users;

    public List<ConversationState> relationships;

    /**
     * Codec for the whole message. writeField emits the keys in one fixed order, while readField
     * takes them in whatever order the input gives.
     */
    public static JsonSchema<Model> jsonSchema = new AbstractJsonAdapter<Model>() {
        // Writes each non-null field as a named entry, keyed by its wire name. An empty list is
        // not null, so it is still written and reads back as an empty list rather than an absent
        // key.
        @Override
        public final void writeField(JsonMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            // Callers must pass a Model; any other JsonMessage fails here with a
            // ClassCastException before anything is written.
            Model model = (Model) jsonMessage;
            // Null fields are skipped entirely, so no explicit JSON null is ever produced for any
            // key. Together with readField, null survives a round trip as a missing key.
            if (model.users != null) {
                jsonWriter.name("users");
                writeList(model.users, jsonWriter, UserProfile7.jsonSchema);
            }
            if (model.relationships != null) {
                jsonWriter.name("relationships");
                writeList(model.relationships, jsonWriter, ConversationState.JSON_CODEC);
            }
            if (model.devices != null) {
                jsonWriter.name("devices");
                writeList(model.devices, jsonWriter, AppInfo.jsonSerializer);
            }
            if (model.conversations != null) {
                jsonWriter.name("conversations");
                writeList(model.conversations, jsonWriter, Conversation.jsonSerializer);
            }
            // "messages" and "comments" use the same ChatMessage codec but are separate keys and
            // fields. Both must be kept in step if that codec changes.
            if (model.messages != null) {
                jsonWriter.name("messages");
                writeList(model.messages, jsonWriter, ChatMessage.jsonSchema);
            }
            if (model.contacts != null) {
                jsonWriter.name("contacts");
                writeList(model.contacts, jsonWriter, CalendarItem.jsonSchema);
            }
            if (model.questions != null) {
                jsonWriter.name("questions");
                writeList(model.questions, jsonWriter, Question2.JSON_ADAPTER);
            }
            if (model.media != null) {
                jsonWriter.name("media");
                writeList(model.media, jsonWriter, JsonConverters.mediaConverter);
            }
            if (model.stickers != null) {
                jsonWriter.name("stickers");
                writeList(model.stickers, jsonWriter, Sticker2.jsonSchema);
            }
            if (model.packages != null) {
                jsonWriter.name("packages");
                writeList(model.packages, jsonWriter, Gallery.jsonCodec);
            }
            if (model.bundles != null) {
                jsonWriter.name("bundles");
                writeList(model.bundles, jsonWriter, Product.jsonCodec);
            }
            if (model.links != null) {
                jsonWriter.name("links");
                writeList(model.links, jsonWriter, ActionItem.jsonCodec);
            }
            // "moments" and "dynamic_moments" share the Moment codec. Their contents can only be
            // told apart by which key they arrive under.
            if (model.moments != null) {
                jsonWriter.name("moments");
                writeList(model.moments, jsonWriter, Moment.jsonSchema);
            }
            if (model.activities != null) {
                jsonWriter.name("activities");
                writeList(model.activities, jsonWriter, Activity2.jsonSchema);
            }
            if (model.scenarios != null) {
                jsonWriter.name("scenarios");
                writeList(model.scenarios, jsonWriter, FeedItem.jsonSerializer);
            }
            if (model.items != null) {
                jsonWriter.name("items");
                writeList(model.items, jsonWriter, Purchase.jsonSchema);
            }
            if (model.products != null) {
                jsonWriter.name("products");
                writeList(model.products, jsonWriter, AccountPrivileges.jsonCodec);
            }
            if (model.schools != null) {
                jsonWriter.name("schools");
                writeList(model.schools, jsonWriter, CityProfile.jsonSchema);
            }
            if (model.followships != null) {
                jsonWriter.name("followships");
                writeList(model.followships, jsonWriter, ChatSession.JSON_CODER);
            }
            if (model.reminders != null) {
                jsonWriter.name("reminders");
                writeList(model.reminders, jsonWriter, Activity3.jsonSchema);
            }
            // The wire key is snake_case and does not match the field name. Renaming the field
            // must leave this string, and the matching case in readField, unchanged.
            if (model.dynamicMoments != null) {
                jsonWriter.name("dynamic_moments");
                writeList(model.dynamicMoments, jsonWriter, Moment.jsonSchema);
            }
            // The key is all lower case, unlike the field name; readField matches it exactly as
            // written here.
            if (model.nameRemarks != null) {
                jsonWriter.name("nameremarks");
                writeList(model.nameRemarks, jsonWriter, ContactRecord.JSON_MAPPER);
            }
            // "campaignConfig" (VipPrivilege) and "campaignsConfig" (ProductPromotions) differ by
            // one letter but hold different types. Swapping them compiles in neither direction,
            // but a typo in the key string silently drops the value.
            if (model.campaignConfig != null) {
                jsonWriter.name("campaignConfig");
                // Single objects go through the nested codec's own write rather than writeList.
                // The true argument is passed the same way for every object field in this method.
                VipPrivilege.jsonSchema.write(model.campaignConfig, jsonWriter, true);
            }
            if (model.verifications != null) {
                jsonWriter.name("verifications");
                writeList(model.verifications, jsonWriter, ApiEvent.jsonSchema);
            }
            if (model.connector != null) {
                jsonWriter.name("connector");
                AddressConfig.jsonSchema.write(model.connector, jsonWriter, true);
            }
            if (model.topics != null) {
                jsonWriter.name("topics");
                writeList(model.topics, jsonWriter, Item.JSON_ADAPTER);
            }
            if (model.gift != null) {
                jsonWriter.name("gift");
                FlowerState.jsonSchema.write(model.gift, jsonWriter, true);
            }
            if (model.monetizationConfig != null) {
                jsonWriter.name("monetizationConfig");
                UserConfigs.jsonSchema.write(model.monetizationConfig, jsonWriter, true);
            }
            if (model.giftRecords != null) {
                jsonWriter.name("giftRecords");
                writeList(model.giftRecords, jsonWriter, GiftRecord3.jsonSchema);
            }
            if (model.wallet != null) {
                jsonWriter.name("wallet");
                RecordHelper.jsonSchema.write(model.wallet, jsonWriter, true);
            }
            if (model.balances != null) {
                jsonWriter.name("balances");
                writeList(model.balances, jsonWriter, GiftRecord2.jsonCodec);
            }
            if (model.privateQuestions != null) {
                jsonWriter.name("privateQuestions");
                writeList(model.privateQuestions, jsonWriter, PrivateQuestion.jsonSchema);
            }
            if (model.userPrivileges != null) {
                jsonWriter.name("userPrivileges");
                MembershipState.jsonSchema.write(model.userPrivileges, jsonWriter, true);
            }
            if (model.giftItems != null) {
                jsonWriter.name("giftItems");
                writeList(model.giftItems, jsonWriter, GiftItem2.JSON_ADAPTER);
            }
            if (model.coins != null) {
                jsonWriter.name("coins");
                AvailableStatus.jsonSchema.write(model.coins, jsonWriter, true);
            }
            if (model.coinTransactions != null) {
                jsonWriter.name("coinTransactions");
                writeList(model.coinTransactions, jsonWriter, CoinAction.jsonSchema);
            }
            if (model.cameraStickers != null) {
                jsonWriter.name("cameraStickers");
                writeList(model.cameraStickers, jsonWriter, EffectItem.jsonAdapter);
            }
            if (model.cameraFilters != null) {
                jsonWriter.name("cameraFilters");
                writeList(model.cameraFilters, jsonWriter, ModuleInfo.JSON_ADAPTER);
            }
            if (model.musicCategories != null) {
                jsonWriter.name("musicCategories");
                writeList(model.musicCategories, jsonWriter, MediaItem2.jsonAdapter);
            }
            if (model.musics != null) {
                jsonWriter.name("musics");
                writeList(model.musics, jsonWriter, MediaDetail.jsonAdapter);
            }
            if (model.summarizedPrivileges != null) {
                jsonWriter.name("summarizedPrivileges");
                writeList(model.summarizedPrivileges, jsonWriter, LetterInfo.jsonSchema);
            }
            if (model.settings != null) {
                jsonWriter.name("settings");
                writeList(model.settings, jsonWriter, ChannelSettings.jsonSchema);
            }
            if (model.campaignsConfig != null) {
                jsonWriter.name("campaignsConfig");
                ProductPromotions.jsonSchema.write(model.campaignsConfig, jsonWriter, true);
            }
            if (model.radios != null) {
                jsonWriter.name("radios");
                writeList(model.radios, jsonWriter, RadioEntry.jsonCodec);
            }
            if (model.faceidTokens != null) {
                jsonWriter.name("faceidTokens");
                writeList(model.faceidTokens, jsonWriter, FaceidTokenInfo.jsonCodec);
            }
            // Both user score keys use snake_case on the wire, unlike most keys here.
            if (model.userScoreChangeList != null) {
                jsonWriter.name("user_score_change_list");
                ItemList.jsonSchema.write(model.userScoreChangeList, jsonWriter, true);
            }
            if (model.userScoreDetail != null) {
                jsonWriter.name("user_score_detail");
                UserProfile2.jsonCodec.write(model.userScoreDetail, jsonWriter, true);
            }
            // "face" and "result" are written with the same ScoreResult2 codec into two
            // independent fields.
            if (model.face != null) {
                jsonWriter.name("face");
                ScoreResult2.JSON_CODER.write(model.face, jsonWriter, true);
            }
            if (model.leaderboards != null) {
                jsonWriter.name("leaderboards");
                writeList(model.leaderboards, jsonWriter, GiftOrder.jsonAdapter);
            }
            if (model.myLeaderboards != null) {
                jsonWriter.name("myLeaderboards");
                writeList(model.myLeaderboards, jsonWriter, RankReward.JSON_MAPPER);
            }
            if (model.goPlaces != null) {
                jsonWriter.name("goPlaces");
                writeList(model.goPlaces, jsonWriter, Estate.JSON);
            }
            if (model.callTokens != null) {
                jsonWriter.name("callTokens");
                writeList(model.callTokens, jsonWriter, ChannelToken.JSON_ADAPTER);
            }
            if (model.merchandises != null) {
                jsonWriter.name("merchandises");
                writeList(model.merchandises, jsonWriter, ProductEntry.jsonSchema);
            }
            if (model.privacyMembershipSettings != null) {
                jsonWriter.name("privacyMembershipSettings");
                writeList(model.privacyMembershipSettings, jsonWriter, PrivacySettings.jsonCodec);
            }
            if (model.redPackets != null) {
                jsonWriter.name("redPackets");
                writeList(model.redPackets, jsonWriter, RedPacketDetail.jsonSchema);
            }
            if (model.userBriefInfos != null) {
                jsonWriter.name("userBriefInfos");
                writeList(model.userBriefInfos, jsonWriter, UserInfo3.schema);
            }
            if (model.challengeInfos != null) {
                jsonWriter.name("challengeInfos");
                writeList(model.challengeInfos, jsonWriter, InfoUpdate.JSON_SCHEMA);
            }
            if (model.follow != null) {
                jsonWriter.name("follow");
                FollowStatus.JSON_MAPPER.write(model.follow, jsonWriter, true);
            }
            if (model.result != null) {
                jsonWriter.name("result");
                ScoreResult2.JSON_CODER.write(model.result, jsonWriter, true);
            }
            if (model.question != null) {
                jsonWriter.name("question");
                Choice.JSON_ADAPTER.write(model.question, jsonWriter, true);
            }
            if (model.momentTopics != null) {
                jsonWriter.name("momentTopics");
                writeList(model.momentTopics, jsonWriter, Topic.json);
            }
            if (model.rewards != null) {
                jsonWriter.name("rewards");
                writeList(model.rewards, jsonWriter, RewardStatus.jsonSchema);
            }
            if (model.datingModes != null) {
                jsonWriter.name("datingModes");
                writeList(model.datingModes, jsonWriter, DatingSetting.JSON_ADAPTER);
            }
            if (model.reports != null) {
                jsonWriter.name("reports");
                writeList(model.reports, jsonWriter, QuoteReport.jsonSchema);
            }
            if (model.lordMessages != null) {
                jsonWriter.name("lordMessages");
                writeList(model.lordMessages, jsonWriter, Notice2.jsonSchema);
            }
            if (model.members != null) {
                jsonWriter.name("members");
                writeList(model.members, jsonWriter, RoleAssignment.JSON_SCHEMA);
            }
            if (model.anchors != null) {
                jsonWriter.name("anchors");
                writeList(model.anchors, jsonWriter, PaymentMethod.jsonSchema);
            }
            if (model.rooms != null) {
                jsonWriter.name("rooms");
                writeList(model.rooms, jsonWriter, Collection2.JSON_SERIALIZER);
            }
            if (model.lives != null) {
                jsonWriter.name("lives");
                writeList(model.lives, jsonWriter, LiveRoom.jsonAdapter);
            }
            if (model.guilds != null) {
                jsonWriter.name("guilds");
                writeList(model.guilds, jsonWriter, OwnedItem.jsonSchema);
            }
            if (model.liveSummaries != null) {
                jsonWriter.name("liveSummaries");
                writeList(model.liveSummaries, jsonWriter, LiveSummary.jsonSchema);
            }
            if (model.liveGiftItems != null) {
                jsonWriter.name("liveGiftItems");
                writeList(model.liveGiftItems, jsonWriter, ComboConfig.jsonSchema);
            }
            if (model.givenGiftRes != null) {
                jsonWriter.name("givenGiftRes");
                GiftCoinsInfo.JSON_MAPPER.write(model.givenGiftRes, jsonWriter, true);
            }
            if (model.liveChatMessages != null) {
                jsonWriter.name("liveChatMessages");
                writeList(model.liveChatMessages, jsonWriter, RoomBroadcast.JSON_MAPPER);
            }
            if (model.feeds != null) {
                jsonWriter.name("feeds");
                writeList(model.feeds, jsonWriter, ItemRecord.jsonMapper);
            }
            if (model.figures != null) {
                jsonWriter.name("figures");
                writeList(model.figures, jsonWriter, NamedTotal.JSON_CODER);
            }
            if (model.advancedDiscoverySettings != null) {
                jsonWriter.name("advancedDiscoverySettings");
                writeList(model.advancedDiscoverySettings, jsonWriter, MatchFilter2.jsonType);
            }
            if (model.giftCoupons != null) {
                jsonWriter.name("giftCoupons");
                writeList(model.giftCoupons, jsonWriter, ProductInfo.JSON_MAPPER);
            }
            if (model.liveSquareSummaries != null) {
                jsonWriter.name("liveSquareSummaries");
                writeList(model.liveSquareSummaries, jsonWriter, LiveTabs.jsonSchema);
            }
            if (model.banners != null) {
                jsonWriter.name("banners");
                writeList(model.banners, jsonWriter, TabRow.jsonSchema);
            }
            if (model.cache != null) {
                jsonWriter.name("cache");
                ValueMap.jsonSchema.write(model.cache, jsonWriter, true);
            }
            // The key contains a hyphen, so it cannot be derived from the field name by any case
            // conversion. It must be copied exactly into readField.
            if (model.friendReminders != null) {
                jsonWriter.name("friend-reminders");
                writeList(model.friendReminders, jsonWriter, UserAction.JSON_ADAPTER);
            }
            if (model.friends != null) {
                jsonWriter.name("friends");
                writeList(model.friends, jsonWriter, PlaceVisit.jsonSchema);
            }
            if (model.comments != null) {
                jsonWriter.name("comments");
                writeList(model.comments, jsonWriter, ChatMessage.jsonSchema);
            }
            if (model.cards != null) {
                jsonWriter.name("cards");
                writeList(model.cards, jsonWriter, Card.jsonSchema);
            }
            if (model.liveActivitySummaries != null) {
                jsonWriter.name("liveActivitySummaries");
                writeList(model.liveActivitySummaries, jsonWriter, LiveRoom2.jsonSchema);
            }
            if (model.liveActivities != null) {
                jsonWriter.name("liveActivities");
                writeList(model.liveActivities, jsonWriter, Annotation.jsonSchema);
            }
            if (model.liveMedals != null) {
                jsonWriter.name("liveMedals");
                writeList(model.liveMedals, jsonWriter, MedalInfo.jsonSchema);
            }
            if (model.orders != null) {
                jsonWriter.name("orders");
                writeList(model.orders, jsonWriter, PaymentOrder2.JSON_SERIALIZER);
            }
            if (model.contracts != null) {
                jsonWriter.name("contracts");
                writeList(model.contracts, jsonWriter, ContractInfo.JSON_SERIALIZER);
            }
            if (model.placesUserInfos != null) {
                jsonWriter.name("placesUserInfos");
                writeList(model.placesUserInfos, jsonWriter, PlayerStats.jsonCodec);
            }
            if (model.placesTasks != null) {
                jsonWriter.name("placesTasks");
                writeList(model.placesTasks, jsonWriter, TaskProgress2.jsonCodec);
            }
            if (model.placesScores != null) {
                jsonWriter.name("placesScores");
                writeList(model.placesScores, jsonWriter, TaskProgress.jsonSchema);
            }
            if (model.places != null) {
                jsonWriter.name("places");
                writeList(model.places, jsonWriter, Place3.JSON_PARSER);
            }
            // Plain strings use the shared string schema instead of a type-specific codec.
            if (model.givenList != null) {
                jsonWriter.name("givenList");
                writeList(model.givenList, jsonWriter, JsonSchema.stringSchema);
            }
        }

        // Called once per key found in the incoming object, with the key in fieldName. Each case
        // replaces the field outright, so a key that appears twice keeps only its last value. Keys
        // that never appear leave their field as created by newMessage.
        @Override
        public final void readField(JsonMessage jsonMessage, String fieldName, JsonReader jsonReader, String path) {
            // Same precondition as in writeField: the message must be a Model.
            Model model = (Model) jsonMessage;
            // String switch matching is exact and case-sensitive. "Users" or "dynamicMoments"
            // would not hit these cases and would fall through to default.
            switch (fieldName) {
                case "users":
                    model.users = readList(jsonReader, UserProfile7.jsonSchema, path);
                    return;
                case "relationships":
                    model.relationships = readList(jsonReader, ConversationState.JSON_CODEC, path);
                    return;
                case "devices":
                    model.devices = readList(jsonReader, AppInfo.jsonSerializer, path);
                    return;
                case "conversations":
                    model.conversations = readList(jsonReader, Conversation.jsonSerializer, path);
                    return;
                case "messages":
                    model.messages = readList(jsonReader, ChatMessage.jsonSchema, path);
                    return;
                case "contacts":
                    model.contacts = readList(jsonReader, CalendarItem.jsonSchema, path);
                    return;
                case "questions":
                    model.questions = readList(jsonReader, Question2.JSON_ADAPTER, path);
                    return;
                case "media":
                    model.media = readList(jsonReader, JsonConverters.mediaConverter, path);
                    return;
                case "stickers":
                    model.stickers = readList(jsonReader, Sticker2.jsonSchema, path);
                    return;
                case "packages":
                    model.packages = readList(jsonReader, Gallery.jsonCodec, path);
                    return;
                case "bundles":
                    model.bundles = readList(jsonReader, Product.jsonCodec, path);
                    return;
                case "links":
                    model.links = readList(jsonReader, ActionItem.jsonCodec, path);
                    return;
                case "moments":
                    model.moments = readList(jsonReader, Moment.jsonSchema, path);
                    return;
                case "activities":
                    model.activities = readList(jsonReader, Activity2.jsonSchema, path);
                    return;
                case "scenarios":
                    model.scenarios = readList(jsonReader, FeedItem.jsonSerializer, path);
                    return;
                case "items":
                    model.items = readList(jsonReader, Purchase.jsonSchema, path);
                    return;
                case "products":
                    model.products = readList(jsonReader, AccountPrivileges.jsonCodec, path);
                    return;
                case "schools":
                    model.schools = readList(jsonReader, CityProfile.jsonSchema, path);
                    return;
                case "followships":
                    model.followships = readList(jsonReader, ChatSession.JSON_CODER, path);
                    return;
                case "reminders":
                    model.reminders = readList(jsonReader, Activity3.jsonSchema, path);
                    return;
                // The wire key differs from the field name. It must match the string used in
                // writeField, or the value is written but never read back.
                case "dynamic_moments":
                    model.dynamicMoments = readList(jsonReader, Moment.jsonSchema, path);
                    return;
                // Lower-case key, mirroring writeField.
                case "nameremarks":
                    model.nameRemarks = readList(jsonReader, ContactRecord.JSON_MAPPER, path);
                    return;
                // Object fields are read with the nested codec's read, not readList. The key must
                // therefore hold a single object, not an array.
                case "campaignConfig":
                    model.campaignConfig = VipPrivilege.jsonSchema.read(jsonReader, path);
                    return;
                case "verifications":
                    model.verifications = readList(jsonReader, ApiEvent.jsonSchema, path);
                    return;
                case "connector":
                    model.connector = AddressConfig.jsonSchema.read(jsonReader, path);
                    return;
                case "topics":
                    model.topics = readList(jsonReader, Item.JSON_ADAPTER, path);
                    return;
                case "gift":
                    model.gift = FlowerState.jsonSchema.read(jsonReader, path);
                    return;
                case "monetizationConfig":
                    model.monetizationConfig = UserConfigs.jsonSchema.read(jsonReader, path);
                    return;
                case "giftRecords":
                    model.giftRecords = readList(jsonReader, GiftRecord3.jsonSchema, path);
                    return;
                case "wallet":
                    model.wallet = RecordHelper.jsonSchema.read(jsonReader, path);
                    return;
                case "balances":
                    model.balances = readList(jsonReader, GiftRecord2.jsonCodec, path);
                    return;
                case "privateQuestions":
                    model.privateQuestions = readList(jsonReader, PrivateQuestion.jsonSchema, path);
                    return;
                case "userPrivileges":
                    model.userPrivileges = MembershipState.jsonSchema.read(jsonReader, path);
                    return;
                case "giftItems":
                    model.giftItems = readList(jsonReader, GiftItem2.JSON_ADAPTER, path);
                    return;
                case "coins":
                    model.coins = AvailableStatus.jsonSchema.read(jsonReader, path);
                    return;
                case "coinTransactions":
                    model.coinTransactions = readList(jsonReader, CoinAction.jsonSchema, path);
                    return;
                case "cameraStickers":
                    model.cameraStickers = readList(jsonReader, EffectItem.jsonAdapter, path);
                    return;
                case "cameraFilters":
                    model.cameraFilters = readList(jsonReader, ModuleInfo.JSON_ADAPTER, path);
                    return;
                case "musicCategories":
                    model.musicCategories = readList(jsonReader, MediaItem2.jsonAdapter, path);
                    return;
                case "musics":
                    model.musics = readList(jsonReader, MediaDetail.jsonAdapter, path);
                    return;
                case "summarizedPrivileges":
                    model.summarizedPrivileges = readList(jsonReader, LetterInfo.jsonSchema, path);
                    return;
                case "settings":
                    model.settings = readList(jsonReader, ChannelSettings.jsonSchema, path);
                    return;
                case "campaignsConfig":
                    model.campaignsConfig = ProductPromotions.jsonSchema.read(jsonReader, path);
                    return;
                case "radios":
                    model.radios = readList(jsonReader, RadioEntry.jsonCodec, path);
                    return;
                case "faceidTokens":
                    model.faceidTokens = readList(jsonReader, FaceidTokenInfo.jsonCodec, path);
                    return;
                // Snake_case keys, mirroring writeField.
                case "user_score_change_list":
                    model.userScoreChangeList = ItemList.jsonSchema.read(jsonReader, path);
                    return;
                case "user_score_detail":
                    model.userScoreDetail = UserProfile2.jsonCodec.read(jsonReader, path);
                    return;
                // "face" and "result" share one codec but are assigned to separate fields.
                case "face":
                    model.face = ScoreResult2.JSON_CODER.read(jsonReader, path);
                    return;
                case "leaderboards":
                    model.leaderboards = readList(jsonReader, GiftOrder.jsonAdapter, path);
                    return;
                case "myLeaderboards":
                    model.myLeaderboards = readList(jsonReader, RankReward.JSON_MAPPER, path);
                    return;
                case "goPlaces":
                    model.goPlaces = readList(jsonReader, Estate.JSON, path);
                    return;
                case "callTokens":
                    model.callTokens = readList(jsonReader, ChannelToken.JSON_ADAPTER, path);
                    return;
                case "merchandises":
                    model.merchandises = readList(jsonReader, ProductEntry.jsonSchema, path);
                    return;
                case "privacyMembershipSettings":
                    model.privacyMembershipSettings = readList(jsonReader, PrivacySettings.jsonCodec, path);
                    return;
                case "redPackets":
                    model.redPackets = readList(jsonReader, RedPacketDetail.jsonSchema, path);
                    return;
                case "userBriefInfos":
                    model.userBriefInfos = readList(jsonReader, UserInfo3.schema, path);
                    return;
                case "challengeInfos":
                    model.challengeInfos = readList(jsonReader, InfoUpdate.JSON_SCHEMA, path);
                    return;
                case "follow":
                    model.follow = FollowStatus.JSON_MAPPER.read(jsonReader, path);
                    return;
                case "result":
                    model.result = ScoreResult2.JSON_CODER.read(jsonReader, path);
                    return;
                case "question":
                    model.question = Choice.JSON_ADAPTER.read(jsonReader, path);
                    return;
                case "momentTopics":
                    model.momentTopics = readList(jsonReader, Topic.json, path);
                    return;
                case "rewards":
                    model.rewards = readList(jsonReader, RewardStatus.jsonSchema, path);
                    return;
                case "datingModes":
                    model.datingModes = readList(jsonReader, DatingSetting.JSON_ADAPTER, path);
                    return;
                case "reports":
                    model.reports = readList(jsonReader, QuoteReport.jsonSchema, path);
                    return;
                case "lordMessages":
                    model.lordMessages = readList(jsonReader, Notice2.jsonSchema, path);
                    return;
                case "members":
                    model.members = readList(jsonReader, RoleAssignment.JSON_SCHEMA, path);
                    return;
                case "anchors":
                    model.anchors = readList(jsonReader, PaymentMethod.jsonSchema, path);
                    return;
                case "rooms":
                    model.rooms = readList(jsonReader, Collection2.JSON_SERIALIZER, path);
                    return;
                case "lives":
                    model.lives = readList(jsonReader, LiveRoom.jsonAdapter, path);
                    return;
                case "guilds":
                    model.guilds = readList(jsonReader, OwnedItem.jsonSchema, path);
                    return;
                case "liveSummaries":
                    model.liveSummaries = readList(jsonReader, LiveSummary.jsonSchema, path);
                    return;
                case "liveGiftItems":
                    model.liveGiftItems = readList(jsonReader, ComboConfig.jsonSchema, path);
                    return;
                case "givenGiftRes":
                    model.givenGiftRes = GiftCoinsInfo.JSON_MAPPER.read(jsonReader, path);
                    return;
                case "liveChatMessages":
                    model.liveChatMessages = readList(jsonReader, RoomBroadcast.JSON_MAPPER, path);
                    return;
                case "feeds":
                    model.feeds = readList(jsonReader, ItemRecord.jsonMapper, path);
                    return;
                case "figures":
                    model.figures = readList(jsonReader, NamedTotal.JSON_CODER, path);
                    return;
                case "advancedDiscoverySettings":
                    model.advancedDiscoverySettings = readList(jsonReader, MatchFilter2.jsonType, path);
                    return;
                case "giftCoupons":
                    model.giftCoupons = readList(jsonReader, ProductInfo.JSON_MAPPER, path);
                    return;
                case "liveSquareSummaries":
                    model.liveSquareSummaries = readList(jsonReader, LiveTabs.jsonSchema, path);
                    return;
                case "banners":
                    model.banners = readList(jsonReader, TabRow.jsonSchema, path);
                    return;
                case "cache":
                    model.cache = ValueMap.jsonSchema.read(jsonReader, path);
                    return;
                // The hyphenated key must match writeField character for character.
                case "friend-reminders":
                    model.friendReminders = readList(jsonReader, UserAction.JSON_ADAPTER, path);
                    return;
                case "friends":
                    model.friends = readList(jsonReader, PlaceVisit.jsonSchema, path);
                    return;
                // Parsed with the same codec as "messages" but stored separately.
                case "comments":
                    model.comments = readList(jsonReader, ChatMessage.jsonSchema, path);
                    return;
                case "cards":
                    model.cards = readList(jsonReader, Card.jsonSchema, path);
                    return;
                case "liveActivitySummaries":
                    model.liveActivitySummaries = readList(jsonReader, LiveRoom2.jsonSchema, path);
                    return;
                case "liveActivities":
                    model.liveActivities = readList(jsonReader, Annotation.jsonSchema, path);
                    return;
                case "liveMedals":
                    model.liveMedals = readList(jsonReader, MedalInfo.jsonSchema, path);
                    return;
                case "orders":
                    model.orders = readList(jsonReader, PaymentOrder2.JSON_SERIALIZER, path);
                    return;
                case "contracts":
                    model.contracts = readList(jsonReader, ContractInfo.JSON_SERIALIZER, path);
                    return;
                case "placesUserInfos":
                    model.placesUserInfos = readList(jsonReader, PlayerStats.jsonCodec, path);
                    return;
                case "placesTasks":
                    model.placesTasks = readList(jsonReader, TaskProgress2.jsonCodec, path);
                    return;
                case "placesScores":
                    model.placesScores = readList(jsonReader, TaskProgress.jsonSchema, path);
                    return;
                case "places":
                    model.places = readList(jsonReader, Place3.JSON_PARSER, path);
                    return;
                // Each element is read as a plain string.
                case "givenList":
                    model.givenList = readList(jsonReader, JsonSchema.stringSchema, path);
                    return;
                // Unrecognised keys set nothing. Their values are not kept on the Model, so
                // writeField cannot reproduce them on a later write.
                default:
                    return;
            }
        }

        // Supplies the empty instance readField fills in. Every field starts null, which is how an
        // absent key stays distinguishable from an empty list.
        @Override
        public final JsonMessage newMessage() {
            return new Model();
        }
    };

    /**
     * Fields below are filled only by readField under the key listed there. None are initialised,
     * so each is null until its key is read or code assigns it.
     */
    public List<AppInfo> devices;

    public List<Conversation> conversations;

    public List<ChatMessage> messages;

    public List<CalendarItem> contacts;

    public List<Question2> questions;

    public List<Media> media;

    public List<Sticker2> stickers;

    public List<Gallery> packages;

    public List<Product> bundles;

    public List<ActionItem> links;

    public List<Moment> moments;

    public List<Activity2> activities;

    public List<FeedItem> scenarios;

    public List<Purchase> items;

    public List<AccountPrivileges> products;

    public List<CityProfile> schools;

    public List<ChatSession> followships;

    public List<Activity3> reminders;

    /**
     * Holds the "dynamic_moments" key, parsed with the same codec as moments.
     */
    public List<Moment> dynamicMoments;

    /**
     * Holds the "nameremarks" key.
     */
    public List<ContactRecord> nameRemarks;

    /**
     * Paired with the "campaignConfig" key. The similarly named campaignsConfig further down is a
     * different type under a different key.
     */
    public VipPrivilege campaignConfig;

    public FlowerState gift;

    public AddressConfig connector;

    public List<ApiEvent> verifications;

    public List<Item> topics;

    public UserConfigs monetizationConfig;

    public RecordHelper wallet;

    public List<GiftRecord2> balances;

    public List<GiftRecord3> giftRecords;

    public List<PrivateQuestion> privateQuestions;

    public AvailableStatus coins;

    public List<CoinAction> coinTransactions;

    public List<GiftItem2> giftItems;

    public List<ModuleInfo> cameraFilters;

    public MembershipState userPrivileges;

    public List<EffectItem> cameraStickers;

    public List<MediaDetail> musics;

    public List<MediaItem2> musicCategories;

    public List<LetterInfo> summarizedPrivileges;

    /**
     * Paired with "campaignsConfig", with a trailing s on the first word, not the singular key
     * used for campaignConfig.
     */
    public ProductPromotions campaignsConfig;

    public List<RadioEntry> radios;

    public List<ChannelSettings> settings;

    public List<FaceidTokenInfo> faceidTokens;

    /**
     * Holds "user_score_detail".
     */
    public UserProfile2 userScoreDetail;

    /**
     * Filled from the "face" key; shares its type and codec with result.
     */
    public ScoreResult2 face;

    /**
     * Holds "user_score_change_list".
     */
    public ItemList userScoreChangeList;

    public List<RankReward> myLeaderboards;

    public List<GiftOrder> leaderboards;

    public List<Estate> goPlaces;

    public List<ChannelToken> callTokens;

    public List<PrivacySettings> privacyMembershipSettings;

    public List<RedPacketDetail> redPackets;

    public List<ProductEntry> merchandises;

    public List<InfoUpdate> challengeInfos;

    public List<UserInfo3> userBriefInfos;

    public FollowStatus follow;

    /**
     * Filled from the "result" key, independent of face despite the shared type.
     */
    public ScoreResult2 result;

    public List<Topic> momentTopics;

    public Choice question;

    public List<RewardStatus> rewards;

    public List<QuoteReport> reports;

    public List<DatingSetting> datingModes;

    public List<Notice2> lordMessages;

    public List<PaymentMethod> anchors;

    public List<RoleAssignment> members;

    public List<LiveRoom> lives;

    public List<Collection2> rooms;

    public List<OwnedItem> guilds;

    public List<ComboConfig> liveGiftItems;

    public List<LiveSummary> liveSummaries;

    public List<RoomBroadcast> liveChatMessages;

    public GiftCoinsInfo givenGiftRes;

    public List<NamedTotal> figures;

    public List<ItemRecord> feeds;

    public List<LiveTabs> liveSquareSummaries;

    public List<ProductInfo> giftCoupons;

    public List<MatchFilter2> advancedDiscoverySettings;

    public ValueMap cache;

    public List<TabRow> banners;

    /**
     * Holds the hyphenated "friend-reminders" key.
     */
    public List<UserAction> friendReminders;

    /**
     * Same element type as messages, filled from "comments".
     */
    public List<ChatMessage> comments;

    public List<MedalInfo> liveMedals;

    public List<Annotation> liveActivities;

    public List<LiveRoom2> liveActivitySummaries;

    public List<PlaceVisit> friends;

    public List<ContractInfo> contracts;

    public List<PaymentOrder2> orders;

    public List<PlayerStats> placesUserInfos;

    public List<TaskProgress2> placesTasks;

    public List<Place3> places;

    public List<TaskProgress> placesScores;

    /**
     * List of plain strings read and written with the shared string schema.
     */
    public List<String> givenList;
}
