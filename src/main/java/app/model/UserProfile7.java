package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile as the app keeps and sends it: the account, its media and the state between
 * the user and the viewer. Its codecs carry each field under the field's number in the order
 * declared (proto) or under its name (JSON); a field left null is not written.
 */
public class UserProfile7 extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<UserProfile7> ADAPTER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            UserProfile7 message = (UserProfile7) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            if (message.name != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.name)) + ProtoWriter2.encodedLength(message.name);
            }
            if (message.description != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.description)) + ProtoWriter2.encodedLength(message.description);
            }
            if (message.gender != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + Gender.byValue.computeSizeNoTag(message.gender);
            }
            if (message.age != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.age);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.createdAt);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.updatedAt);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.joinTime);
            if (message.loginType != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0)) + LoginType.valueMapping.computeSizeNoTag(message.loginType);
            }
            if (message.tags != null) {
                int length = AccountTag.wireConverter.getListAdapter().computeSizeNoTag(message.tags);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.mediaList != null) {
                int length = Media.PARSER.getListAdapter().computeSizeNoTag(message.mediaList);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.profile != null) {
                int length = UserProfile6.PROTO_SCHEMA.computeSizeNoTag(message.profile);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.preferences != null) {
                int length = SearchPreferences.protoSchema.computeSizeNoTag(message.preferences);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.chatSession != null) {
                int length = ChatSession.CODER.computeSizeNoTag(message.chatSession);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.conversationState != null) {
                int length = ConversationState.PARSER.computeSizeNoTag(message.conversationState);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(16, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.picksTracker != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(17, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.picksTracker)) + ProtoWriter2.encodedLength(message.picksTracker);
            }
            if (message.subtitle != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(18, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.subtitle)) + ProtoWriter2.encodedLength(message.subtitle);
            }
            if (message.letter != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(19, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.letter)) + ProtoWriter2.encodedLength(message.letter);
            }
            if (message.primaryText != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(20, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.primaryText)) + ProtoWriter2.encodedLength(message.primaryText);
            }
            if (message.secondaryText != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(21, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.secondaryText)) + ProtoWriter2.encodedLength(message.secondaryText);
            }
            if (message.appVersion != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(22, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.appVersion)) + ProtoWriter2.encodedLength(message.appVersion);
            }
            if (message.birthday != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(23, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.birthday)) + ProtoWriter2.encodedLength(message.birthday);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(24, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(25, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(26, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(27, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(28, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(29, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(30, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(31, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(32, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.fansCount);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(33, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.count);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(34, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.giftCount);
            if (message.vipStatuses != null) {
                int length = VipStatus.schema.getListAdapter().computeSizeNoTag(message.vipStatuses);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(35, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.relation != null) {
                int length = Relation.PROTO.computeSizeNoTag(message.relation);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(36, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.location != null) {
                int length = Location.PROTO.computeSizeNoTag(message.location);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(37, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.stats != null) {
                int length = Stats.PROTO.computeSizeNoTag(message.stats);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(38, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.signature != null) {
                int length = MediaInfo.protoAdapter.computeSizeNoTag(message.signature);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(39, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.info != null) {
                int length = AboutInfo.PROTO.computeSizeNoTag(message.info);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(40, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.extras != null) {
                int length = UserExtras.PROTO.computeSizeNoTag(message.extras);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(41, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.match != null) {
                int length = MatchInfo.PROTO.computeSizeNoTag(message.match);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(42, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.matchInfo != null) {
                int length = MatchInfo.PROTO.computeSizeNoTag(message.matchInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(43, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.chat != null) {
                int length = MatchInfo.PROTO.computeSizeNoTag(message.chat);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(44, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.likeInfo != null) {
                int length = MatchInfo.PROTO.computeSizeNoTag(message.likeInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(45, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.chatInfo != null) {
                int length = MatchInfo.PROTO.computeSizeNoTag(message.chatInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(46, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.ageRange != null) {
                int length = AgeRange.PROTO.computeSizeNoTag(message.ageRange);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(47, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.distanceRange != null) {
                int length = IntRange.PARSER.computeSizeNoTag(message.distanceRange);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(48, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.distanceEnabled != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(49, 0)) + 1;
            }
            if (message.followInfo != null) {
                int length = FollowInfo.PROTO.computeSizeNoTag(message.followInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(50, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.follow != null) {
                int length = FollowInfo.PROTO.computeSizeNoTag(message.follow);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.followStatus != null) {
                int length = FollowInfo.PROTO.computeSizeNoTag(message.followStatus);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.account != null) {
                int length = UserAccount.PROTO.computeSizeNoTag(message.account);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.vipInfo != null) {
                int length = VipInfo.PROTO.computeSizeNoTag(message.vipInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.vip != null) {
                int length = VipInfo.PROTO.computeSizeNoTag(message.vip);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(55, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.membership != null) {
                int length = VipInfo.PROTO.computeSizeNoTag(message.membership);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(56, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.placeInfo != null) {
                int length = DistanceInfo.PROTO.computeSizeNoTag(message.placeInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(57, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.geo != null) {
                int length = DistanceInfo.PROTO.computeSizeNoTag(message.geo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(58, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.distanceInfo != null) {
                int length = DistanceInfo.PROTO.computeSizeNoTag(message.distanceInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(59, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.lastSeen != null) {
                int length = DistanceInfo.PROTO.computeSizeNoTag(message.lastSeen);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(60, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.activity != null) {
                int length = ActivityInfo.PROTO.computeSizeNoTag(message.activity);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(61, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.authInfo != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.authInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(62, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.verification != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.verification);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(63, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.verifications != null) {
                int length = Verifications.PROTO.computeSizeNoTag(message.verifications);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(64, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.picVerification != null) {
                int length = Verifications.PROTO.computeSizeNoTag(message.picVerification);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(65, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.social != null) {
                int length = SocialInfo.PROTO.computeSizeNoTag(message.social);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(66, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.relations != null) {
                int length = SocialInfo.PROTO.computeSizeNoTag(message.relations);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(67, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.searchSettings != null) {
                int length = SearchSettings.PROTO.computeSizeNoTag(message.searchSettings);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(68, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.settings != null) {
                int length = SearchPreferences.protoSchema.computeSizeNoTag(message.settings);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(69, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.searchPreferences != null) {
                int length = SearchPreferences.protoSchema.computeSizeNoTag(message.searchPreferences);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(70, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.privacy != null) {
                int length = PrivacyInfo.PROTO.computeSizeNoTag(message.privacy);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(71, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.genderInfo != null) {
                int length = GenderInfo.PROTO.computeSizeNoTag(message.genderInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(72, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.details != null) {
                int length = ProfileDetail.PROTO.computeSizeNoTag(message.details);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(73, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.detail != null) {
                int length = ProfileDetail.PROTO.computeSizeNoTag(message.detail);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(74, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.tagInfo != null) {
                int length = ConversationState.PARSER.computeSizeNoTag(message.tagInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(75, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.conversation != null) {
                int length = MatchInfo.PROTO.computeSizeNoTag(message.conversation);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(76, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.scores != null) {
                int length = FollowScores.PROTO.computeSizeNoTag(message.scores);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(77, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.creditScore != null) {
                int length = CountInfo.PROTO.computeSizeNoTag(message.creditScore);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(78, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.creditInfo != null) {
                int length = CountInfo.PROTO.computeSizeNoTag(message.creditInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(79, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.pointInfo != null) {
                int length = CountInfo.PROTO.computeSizeNoTag(message.pointInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(80, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.scoreInfo != null) {
                int length = CountInfo.PROTO.computeSizeNoTag(message.scoreInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(81, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.likeLimit != null) {
                int length = CountInfo.PROTO.computeSizeNoTag(message.likeLimit);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(82, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.privateSecret != null) {
                int length = VipStatus.schema.computeSizeNoTag(message.privateSecret);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(83, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.rank != null) {
                int length = Rank.parser.computeSizeNoTag(message.rank);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(84, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.contactInfo != null) {
                int length = ContactInfo.parser.computeSizeNoTag(message.contactInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(85, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.remark != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(86, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.remark)) + ProtoWriter2.encodedLength(message.remark);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(87, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.expiresAt);
            if (message.labelContent != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(88, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.labelContent)) + ProtoWriter2.encodedLength(message.labelContent);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(89, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.labelCategory);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(90, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.activityLevel);
            if (message.questions != null) {
                int length = QuestionRef.PROTO.getListAdapter().computeSizeNoTag(message.questions);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(91, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.privateQuestions != null) {
                int length = SurveyAnswer.PROTO_ADAPTER.getListAdapter().computeSizeNoTag(message.privateQuestions);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(92, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.status != null) {
                int length = UserStatus.codeLookup.getListAdapter().computeSizeNoTag(message.status);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(93, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.statuses != null) {
                int length = UserStatus.codeLookup.getListAdapter().computeSizeNoTag(message.statuses);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(94, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.badge != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.badge);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(95, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.voice != null) {
                int length = MediaInfo.protoAdapter.computeSizeNoTag(message.voice);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(96, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.audio != null) {
                int length = MediaInfo.protoAdapter.computeSizeNoTag(message.audio);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(97, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.hometown != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(98, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.hometown)) + ProtoWriter2.encodedLength(message.hometown);
            }
            if (message.aboutMe != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(99, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.aboutMe)) + ProtoWriter2.encodedLength(message.aboutMe);
            }
            if (message.purpose != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(100, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.purpose.index);
            }
            if (message.medals != null) {
                int length = MedalList.PROTO.computeSizeNoTag(message.medals);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(101, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.medalInfo != null) {
                int length = MedalList.PROTO.computeSizeNoTag(message.medalInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(102, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.eventInfo != null) {
                int length = EventInfo.PROTO.computeSizeNoTag(message.eventInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(103, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.profileInfo != null) {
                int length = ProfileMeta.PROTO.computeSizeNoTag(message.profileInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(104, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.relationship != null) {
                int length = ConversationState.PARSER.computeSizeNoTag(message.relationship);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(105, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.currentState != null) {
                int length = ConversationState.PARSER.computeSizeNoTag(message.currentState);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(106, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.jailStatus != null) {
                int length = JailStatus.PROTO.computeSizeNoTag(message.jailStatus);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(107, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.userInfo != null) {
                int length = UserProfile6.PROTO_SCHEMA.computeSizeNoTag(message.userInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(108, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.nameNotice != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.nameNotice);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(114, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.place != null) {
                int length = Place3.PARSER.computeSizeNoTag(message.place);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(115, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.statusMessage != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.statusMessage);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(113, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.activeTime != 0) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(112, 1)) + 8;
            }
            if (message.relationScore != 0) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(111, 1)) + 8;
            }
            if (message.likesCount != 0) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(110, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.likesCount);
            }
            if (message.newLikeCount != 0) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(109, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.newLikeCount);
            }
            if (message.encounterCount != 0) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(116, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.encounterCount);
            }
            if (message.placeName != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(117, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.placeName)) + ProtoWriter2.encodedLength(message.placeName);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            UserProfile7 message = (UserProfile7) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.name != null) {
                writer.writeString(2, message.name);
            }
            if (message.description != null) {
                writer.writeString(3, message.description);
            }
            if (message.gender != null) {
                writer.writeTag(4, 0);
                Gender.byValue.write(message.gender, writer);
            }
            if (message.age != null) {
                writer.writeInt32(5, message.age);
            }
            writer.writeDouble(6, message.createdTime);
            writer.writeInt64(7, message.createdAt);
            writer.writeInt64(8, message.updatedAt);
            writer.writeInt64(9, message.joinTime);
            if (message.loginType != null) {
                writer.writeTag(10, 0);
                LoginType.valueMapping.write(message.loginType, writer);
            }
            if (message.tags != null) {
                writer.writeMessage(11, message.tags, AccountTag.wireConverter.getListAdapter());
            }
            if (message.mediaList != null) {
                writer.writeMessage(12, message.mediaList, Media.PARSER.getListAdapter());
            }
            if (message.profile != null) {
                writer.writeMessage(13, message.profile, UserProfile6.PROTO_SCHEMA);
            }
            if (message.preferences != null) {
                writer.writeMessage(14, message.preferences, SearchPreferences.protoSchema);
            }
            if (message.chatSession != null) {
                writer.writeMessage(15, message.chatSession, ChatSession.CODER);
            }
            if (message.conversationState != null) {
                writer.writeMessage(16, message.conversationState, ConversationState.PARSER);
            }
            if (message.picksTracker != null) {
                writer.writeString(17, message.picksTracker);
            }
            if (message.subtitle != null) {
                writer.writeString(18, message.subtitle);
            }
            if (message.letter != null) {
                writer.writeString(19, message.letter);
            }
            if (message.primaryText != null) {
                writer.writeString(20, message.primaryText);
            }
            if (message.secondaryText != null) {
                writer.writeString(21, message.secondaryText);
            }
            if (message.appVersion != null) {
                writer.writeString(22, message.appVersion);
            }
            if (message.birthday != null) {
                writer.writeString(23, message.birthday);
            }
            writer.writeBool(24, message.isNew);
            writer.writeBool(25, message.hidden);
            writer.writeBool(26, message.selected);
            writer.writeBool(27, message.enabled);
            writer.writeBool(28, message.popupShown);
            writer.writeBool(29, message.wantsDateToday);
            writer.writeBool(30, message.showBottomBanner);
            writer.writeBool(31, message.datingProfile);
            writer.writeInt32(32, message.fansCount);
            writer.writeInt32(33, message.count);
            writer.writeInt32(34, message.giftCount);
            if (message.vipStatuses != null) {
                writer.writeMessage(35, message.vipStatuses, VipStatus.schema.getListAdapter());
            }
            if (message.relation != null) {
                writer.writeMessage(36, message.relation, Relation.PROTO);
            }
            if (message.location != null) {
                writer.writeMessage(37, message.location, Location.PROTO);
            }
            if (message.stats != null) {
                writer.writeMessage(38, message.stats, Stats.PROTO);
            }
            if (message.signature != null) {
                writer.writeMessage(39, message.signature, MediaInfo.protoAdapter);
            }
            if (message.info != null) {
                writer.writeMessage(40, message.info, AboutInfo.PROTO);
            }
            if (message.extras != null) {
                writer.writeMessage(41, message.extras, UserExtras.PROTO);
            }
            if (message.match != null) {
                writer.writeMessage(42, message.match, MatchInfo.PROTO);
            }
            if (message.matchInfo != null) {
                writer.writeMessage(43, message.matchInfo, MatchInfo.PROTO);
            }
            if (message.chat != null) {
                writer.writeMessage(44, message.chat, MatchInfo.PROTO);
            }
            if (message.likeInfo != null) {
                writer.writeMessage(45, message.likeInfo, MatchInfo.PROTO);
            }
            if (message.chatInfo != null) {
                writer.writeMessage(46, message.chatInfo, MatchInfo.PROTO);
            }
            if (message.ageRange != null) {
                writer.writeMessage(47, message.ageRange, AgeRange.PROTO);
            }
            if (message.distanceRange != null) {
                writer.writeMessage(48, message.distanceRange, IntRange.PARSER);
            }
            if (message.distanceEnabled != null) {
                writer.writeBool(49, message.distanceEnabled);
            }
            if (message.followInfo != null) {
                writer.writeMessage(50, message.followInfo, FollowInfo.PROTO);
            }
            if (message.follow != null) {
                writer.writeMessage(51, message.follow, FollowInfo.PROTO);
            }
            if (message.followStatus != null) {
                writer.writeMessage(52, message.followStatus, FollowInfo.PROTO);
            }
            if (message.account != null) {
                writer.writeMessage(53, message.account, UserAccount.PROTO);
            }
            if (message.vipInfo != null) {
                writer.writeMessage(54, message.vipInfo, VipInfo.PROTO);
            }
            if (message.vip != null) {
                writer.writeMessage(55, message.vip, VipInfo.PROTO);
            }
            if (message.membership != null) {
                writer.writeMessage(56, message.membership, VipInfo.PROTO);
            }
            if (message.placeInfo != null) {
                writer.writeMessage(57, message.placeInfo, DistanceInfo.PROTO);
            }
            if (message.geo != null) {
                writer.writeMessage(58, message.geo, DistanceInfo.PROTO);
            }
            if (message.distanceInfo != null) {
                writer.writeMessage(59, message.distanceInfo, DistanceInfo.PROTO);
            }
            if (message.lastSeen != null) {
                writer.writeMessage(60, message.lastSeen, DistanceInfo.PROTO);
            }
            if (message.activity != null) {
                writer.writeMessage(61, message.activity, ActivityInfo.PROTO);
            }
            if (message.authInfo != null) {
                writer.writeMessage(62, message.authInfo, IdentityVerification.PROTO);
            }
            if (message.verification != null) {
                writer.writeMessage(63, message.verification, IdentityVerification.PROTO);
            }
            if (message.verifications != null) {
                writer.writeMessage(64, message.verifications, Verifications.PROTO);
            }
            if (message.picVerification != null) {
                writer.writeMessage(65, message.picVerification, Verifications.PROTO);
            }
            if (message.social != null) {
                writer.writeMessage(66, message.social, SocialInfo.PROTO);
            }
            if (message.relations != null) {
                writer.writeMessage(67, message.relations, SocialInfo.PROTO);
            }
            if (message.searchSettings != null) {
                writer.writeMessage(68, message.searchSettings, SearchSettings.PROTO);
            }
            if (message.settings != null) {
                writer.writeMessage(69, message.settings, SearchPreferences.protoSchema);
            }
            if (message.searchPreferences != null) {
                writer.writeMessage(70, message.searchPreferences, SearchPreferences.protoSchema);
            }
            if (message.privacy != null) {
                writer.writeMessage(71, message.privacy, PrivacyInfo.PROTO);
            }
            if (message.genderInfo != null) {
                writer.writeMessage(72, message.genderInfo, GenderInfo.PROTO);
            }
            if (message.details != null) {
                writer.writeMessage(73, message.details, ProfileDetail.PROTO);
            }
            if (message.detail != null) {
                writer.writeMessage(74, message.detail, ProfileDetail.PROTO);
            }
            if (message.tagInfo != null) {
                writer.writeMessage(75, message.tagInfo, ConversationState.PARSER);
            }
            if (message.conversation != null) {
                writer.writeMessage(76, message.conversation, MatchInfo.PROTO);
            }
            if (message.scores != null) {
                writer.writeMessage(77, message.scores, FollowScores.PROTO);
            }
            if (message.creditScore != null) {
                writer.writeMessage(78, message.creditScore, CountInfo.PROTO);
            }
            if (message.creditInfo != null) {
                writer.writeMessage(79, message.creditInfo, CountInfo.PROTO);
            }
            if (message.pointInfo != null) {
                writer.writeMessage(80, message.pointInfo, CountInfo.PROTO);
            }
            if (message.scoreInfo != null) {
                writer.writeMessage(81, message.scoreInfo, CountInfo.PROTO);
            }
            if (message.likeLimit != null) {
                writer.writeMessage(82, message.likeLimit, CountInfo.PROTO);
            }
            if (message.privateSecret != null) {
                writer.writeMessage(83, message.privateSecret, VipStatus.schema);
            }
            if (message.rank != null) {
                writer.writeMessage(84, message.rank, Rank.parser);
            }
            if (message.contactInfo != null) {
                writer.writeMessage(85, message.contactInfo, ContactInfo.parser);
            }
            if (message.remark != null) {
                writer.writeString(86, message.remark);
            }
            writer.writeInt64(87, message.expiresAt);
            if (message.labelContent != null) {
                writer.writeString(88, message.labelContent);
            }
            writer.writeInt32(89, message.labelCategory);
            writer.writeInt32(90, message.activityLevel);
            if (message.questions != null) {
                writer.writeMessage(91, message.questions, QuestionRef.PROTO.getListAdapter());
            }
            if (message.privateQuestions != null) {
                writer.writeMessage(92, message.privateQuestions, SurveyAnswer.PROTO_ADAPTER.getListAdapter());
            }
            if (message.status != null) {
                writer.writeMessage(93, message.status, UserStatus.codeLookup.getListAdapter());
            }
            if (message.statuses != null) {
                writer.writeMessage(94, message.statuses, UserStatus.codeLookup.getListAdapter());
            }
            if (message.badge != null) {
                writer.writeMessage(95, message.badge, DisplayOption.PROTO);
            }
            if (message.voice != null) {
                writer.writeMessage(96, message.voice, MediaInfo.protoAdapter);
            }
            if (message.audio != null) {
                writer.writeMessage(97, message.audio, MediaInfo.protoAdapter);
            }
            if (message.hometown != null) {
                writer.writeString(98, message.hometown);
            }
            if (message.aboutMe != null) {
                writer.writeString(99, message.aboutMe);
            }
            if (message.purpose != null) {
                writer.writeInt32(100, message.purpose.index);
            }
            if (message.medals != null) {
                writer.writeMessage(101, message.medals, MedalList.PROTO);
            }
            if (message.medalInfo != null) {
                writer.writeMessage(102, message.medalInfo, MedalList.PROTO);
            }
            if (message.eventInfo != null) {
                writer.writeMessage(103, message.eventInfo, EventInfo.PROTO);
            }
            if (message.profileInfo != null) {
                writer.writeMessage(104, message.profileInfo, ProfileMeta.PROTO);
            }
            if (message.relationship != null) {
                writer.writeMessage(105, message.relationship, ConversationState.PARSER);
            }
            if (message.currentState != null) {
                writer.writeMessage(106, message.currentState, ConversationState.PARSER);
            }
            if (message.jailStatus != null) {
                writer.writeMessage(107, message.jailStatus, JailStatus.PROTO);
            }
            if (message.userInfo != null) {
                writer.writeMessage(108, message.userInfo, UserProfile6.PROTO_SCHEMA);
            }
            if (message.nameNotice != null) {
                writer.writeMessage(114, message.nameNotice, DisplayOption.PROTO);
            }
            if (message.place != null) {
                writer.writeMessage(115, message.place, Place3.PARSER);
            }
            if (message.statusMessage != null) {
                writer.writeMessage(113, message.statusMessage, DisplayOption.PROTO);
            }
            if (message.activeTime != 0) {
                writer.writeDouble(112, message.activeTime);
            }
            if (message.relationScore != 0) {
                writer.writeDouble(111, message.relationScore);
            }
            if (message.likesCount != 0) {
                writer.writeInt32(110, message.likesCount);
            }
            if (message.newLikeCount != 0) {
                writer.writeInt32(109, message.newLikeCount);
            }
            if (message.encounterCount != 0) {
                writer.writeInt32(116, message.encounterCount);
            }
            if (message.placeName != null) {
                writer.writeString(117, message.placeName);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            UserProfile7 message = new UserProfile7();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 18:
                        message.name = reader.readString();
                        break;
                    case 26:
                        message.description = reader.readString();
                        break;
                    case 32:
                        message.gender = (Gender) Gender.byValue.read(reader);
                        break;
                    case 40:
                        message.age = reader.readInt32();
                        break;
                    case 49:
                        message.createdTime = reader.readDouble();
                        break;
                    case 56:
                        message.createdAt = reader.readInt64();
                        break;
                    case 64:
                        message.updatedAt = reader.readInt64();
                        break;
                    case 72:
                        message.joinTime = reader.readInt64();
                        break;
                    case 80:
                        message.loginType = (LoginType) LoginType.valueMapping.read(reader);
                        break;
                    case 90:
                        message.tags = (List) reader.readMessage(AccountTag.wireConverter.getListAdapter());
                        break;
                    case 98:
                        message.mediaList = (List) reader.readMessage(Media.PARSER.getListAdapter());
                        break;
                    case 106:
                        message.profile = reader.readMessage(UserProfile6.PROTO_SCHEMA);
                        break;
                    case 114:
                        message.preferences = reader.readMessage(SearchPreferences.protoSchema);
                        break;
                    case 122:
                        message.chatSession = reader.readMessage(ChatSession.CODER);
                        break;
                    case 130:
                        message.conversationState = reader.readMessage(ConversationState.PARSER);
                        break;
                    case 138:
                        message.picksTracker = reader.readString();
                        break;
                    case 146:
                        message.subtitle = reader.readString();
                        break;
                    case 154:
                        message.letter = reader.readString();
                        break;
                    case 162:
                        message.primaryText = reader.readString();
                        break;
                    case 170:
                        message.secondaryText = reader.readString();
                        break;
                    case 178:
                        message.appVersion = reader.readString();
                        break;
                    case 186:
                        message.birthday = reader.readString();
                        break;
                    case 192:
                        message.isNew = reader.readBool();
                        break;
                    case 200:
                        message.hidden = reader.readBool();
                        break;
                    case 208:
                        message.selected = reader.readBool();
                        break;
                    case 216:
                        message.enabled = reader.readBool();
                        break;
                    case 224:
                        message.popupShown = reader.readBool();
                        break;
                    case 232:
                        message.wantsDateToday = reader.readBool();
                        break;
                    case 240:
                        message.showBottomBanner = reader.readBool();
                        break;
                    case 248:
                        message.datingProfile = reader.readBool();
                        break;
                    case 256:
                        message.fansCount = reader.readInt32();
                        break;
                    case 264:
                        message.count = reader.readInt32();
                        break;
                    case 272:
                        message.giftCount = reader.readInt32();
                        break;
                    case 282:
                        message.vipStatuses = (List) reader.readMessage(VipStatus.schema.getListAdapter());
                        break;
                    case 290:
                        message.relation = reader.readMessage(Relation.PROTO);
                        break;
                    case 298:
                        message.location = reader.readMessage(Location.PROTO);
                        break;
                    case 306:
                        message.stats = reader.readMessage(Stats.PROTO);
                        break;
                    case 314:
                        message.signature = reader.readMessage(MediaInfo.protoAdapter);
                        break;
                    case 322:
                        message.info = reader.readMessage(AboutInfo.PROTO);
                        break;
                    case 330:
                        message.extras = reader.readMessage(UserExtras.PROTO);
                        break;
                    case 338:
                        message.match = reader.readMessage(MatchInfo.PROTO);
                        break;
                    case 346:
                        message.matchInfo = reader.readMessage(MatchInfo.PROTO);
                        break;
                    case 354:
                        message.chat = reader.readMessage(MatchInfo.PROTO);
                        break;
                    case 362:
                        message.likeInfo = reader.readMessage(MatchInfo.PROTO);
                        break;
                    case 370:
                        message.chatInfo = reader.readMessage(MatchInfo.PROTO);
                        break;
                    case 378:
                        message.ageRange = reader.readMessage(AgeRange.PROTO);
                        break;
                    case 386:
                        message.distanceRange = reader.readMessage(IntRange.PARSER);
                        break;
                    case 392:
                        message.distanceEnabled = Boolean.valueOf(reader.readBool());
                        break;
                    case 402:
                        message.followInfo = reader.readMessage(FollowInfo.PROTO);
                        break;
                    case 410:
                        message.follow = reader.readMessage(FollowInfo.PROTO);
                        break;
                    case 418:
                        message.followStatus = reader.readMessage(FollowInfo.PROTO);
                        break;
                    case 426:
                        message.account = reader.readMessage(UserAccount.PROTO);
                        break;
                    case 434:
                        message.vipInfo = reader.readMessage(VipInfo.PROTO);
                        break;
                    case 442:
                        message.vip = reader.readMessage(VipInfo.PROTO);
                        break;
                    case 450:
                        message.membership = reader.readMessage(VipInfo.PROTO);
                        break;
                    case 458:
                        message.placeInfo = reader.readMessage(DistanceInfo.PROTO);
                        break;
                    case 466:
                        message.geo = reader.readMessage(DistanceInfo.PROTO);
                        break;
                    case 474:
                        message.distanceInfo = reader.readMessage(DistanceInfo.PROTO);
                        break;
                    case 482:
                        message.lastSeen = reader.readMessage(DistanceInfo.PROTO);
                        break;
                    case 490:
                        message.activity = reader.readMessage(ActivityInfo.PROTO);
                        break;
                    case 498:
                        message.authInfo = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 506:
                        message.verification = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 514:
                        message.verifications = reader.readMessage(Verifications.PROTO);
                        break;
                    case 522:
                        message.picVerification = reader.readMessage(Verifications.PROTO);
                        break;
                    case 530:
                        message.social = reader.readMessage(SocialInfo.PROTO);
                        break;
                    case 538:
                        message.relations = reader.readMessage(SocialInfo.PROTO);
                        break;
                    case 546:
                        message.searchSettings = reader.readMessage(SearchSettings.PROTO);
                        break;
                    case 554:
                        message.settings = reader.readMessage(SearchPreferences.protoSchema);
                        break;
                    case 562:
                        message.searchPreferences = reader.readMessage(SearchPreferences.protoSchema);
                        break;
                    case 570:
                        message.privacy = reader.readMessage(PrivacyInfo.PROTO);
                        break;
                    case 578:
                        message.genderInfo = reader.readMessage(GenderInfo.PROTO);
                        break;
                    case 586:
                        message.details = reader.readMessage(ProfileDetail.PROTO);
                        break;
                    case 594:
                        message.detail = reader.readMessage(ProfileDetail.PROTO);
                        break;
                    case 602:
                        message.tagInfo = reader.readMessage(ConversationState.PARSER);
                        break;
                    case 610:
                        message.conversation = reader.readMessage(MatchInfo.PROTO);
                        break;
                    case 618:
                        message.scores = reader.readMessage(FollowScores.PROTO);
                        break;
                    case 626:
                        message.creditScore = reader.readMessage(CountInfo.PROTO);
                        break;
                    case 634:
                        message.creditInfo = reader.readMessage(CountInfo.PROTO);
                        break;
                    case 642:
                        message.pointInfo = reader.readMessage(CountInfo.PROTO);
                        break;
                    case 650:
                        message.scoreInfo = reader.readMessage(CountInfo.PROTO);
                        break;
                    case 658:
                        message.likeLimit = reader.readMessage(CountInfo.PROTO);
                        break;
                    case 666:
                        message.privateSecret = reader.readMessage(VipStatus.schema);
                        break;
                    case 674:
                        message.rank = reader.readMessage(Rank.parser);
                        break;
                    case 682:
                        message.contactInfo = reader.readMessage(ContactInfo.parser);
                        break;
                    case 690:
                        message.remark = reader.readString();
                        break;
                    case 696:
                        message.expiresAt = reader.readInt64();
                        break;
                    case 706:
                        message.labelContent = reader.readString();
                        break;
                    case 712:
                        message.labelCategory = reader.readInt32();
                        break;
                    case 720:
                        message.activityLevel = reader.readInt32();
                        break;
                    case 730:
                        message.questions = (List) reader.readMessage(QuestionRef.PROTO.getListAdapter());
                        break;
                    case 738:
                        message.privateQuestions = (List) reader.readMessage(SurveyAnswer.PROTO_ADAPTER.getListAdapter());
                        break;
                    case 746:
                        message.status = (List) reader.readMessage(UserStatus.codeLookup.getListAdapter());
                        break;
                    case 754:
                        message.statuses = (List) reader.readMessage(UserStatus.codeLookup.getListAdapter());
                        break;
                    case 762:
                        message.badge = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 770:
                        message.voice = reader.readMessage(MediaInfo.protoAdapter);
                        break;
                    case 778:
                        message.audio = reader.readMessage(MediaInfo.protoAdapter);
                        break;
                    case 786:
                        message.hometown = reader.readString();
                        break;
                    case 794:
                        message.aboutMe = reader.readString();
                        break;
                    case 800: {
                        // VALUES[index + 1] is the purpose of an index
                        int purposeIndex = reader.readInt32();
                        message.purpose = purposeIndex + 1 >= 0 && purposeIndex + 1 < Purpose.VALUES.length ? Purpose.VALUES[purposeIndex + 1] : Purpose.unknown_;
                        break;
                    }
                    case 810:
                        message.medals = reader.readMessage(MedalList.PROTO);
                        break;
                    case 818:
                        message.medalInfo = reader.readMessage(MedalList.PROTO);
                        break;
                    case 826:
                        message.eventInfo = reader.readMessage(EventInfo.PROTO);
                        break;
                    case 834:
                        message.profileInfo = reader.readMessage(ProfileMeta.PROTO);
                        break;
                    case 842:
                        message.relationship = reader.readMessage(ConversationState.PARSER);
                        break;
                    case 850:
                        message.currentState = reader.readMessage(ConversationState.PARSER);
                        break;
                    case 858:
                        message.jailStatus = reader.readMessage(JailStatus.PROTO);
                        break;
                    case 866:
                        message.userInfo = reader.readMessage(UserProfile6.PROTO_SCHEMA);
                        break;
                    case 914:
                        message.nameNotice = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 922:
                        message.place = reader.readMessage(Place3.PARSER);
                        break;
                    case 906:
                        message.statusMessage = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 897:
                        message.activeTime = reader.readDouble();
                        break;
                    case 889:
                        message.relationScore = reader.readDouble();
                        break;
                    case 880:
                        message.likesCount = reader.readInt32();
                        break;
                    case 872:
                        message.newLikeCount = reader.readInt32();
                        break;
                    case 928:
                        message.encounterCount = reader.readInt32();
                        break;
                    case 938:
                        message.placeName = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static ProtoAdapter2<UserProfile7> BYTES = ADAPTER;
    public static ProtoAdapter2<UserProfile7> byteAdapter = ADAPTER;
    public static ProtoAdapter2<UserProfile7> BYTES_CODEC = ADAPTER;
    public static ProtoAdapter2<UserProfile7> SERIALIZER = ADAPTER;
    public static ProtoAdapter2<UserProfile7> codec = ADAPTER;
    public static ProtoAdapter2<UserProfile7> binaryAdapter = ADAPTER;
    public static ProtoAdapter2<UserProfile7> CODEC = ADAPTER;

    public static JsonAdapter<UserProfile7> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new UserProfile7();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            UserProfile7 message = (UserProfile7) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "name":
                    message.name = reader.nextString();
                    break;
                case "description":
                    message.description = reader.nextString();
                    break;
                case "gender":
                    message.gender = Gender.byName.read(reader, path);
                    break;
                case "age":
                    message.age = reader.peek() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.nextInt(0));
                    break;
                case "createdTime":
                    message.createdTime = reader.nextDouble(0.0d);
                    break;
                case "createdAt":
                    message.createdAt = reader.nextLong(0L);
                    break;
                case "updatedAt":
                    message.updatedAt = reader.nextLong(0L);
                    break;
                case "joinTime":
                    message.joinTime = reader.nextLong(0L);
                    break;
                case "loginType":
                    message.loginType = LoginType.nameMapping.read(reader, path);
                    break;
                case "tags":
                    message.tags = readList(reader, AccountTag.jsonConverter, path);
                    break;
                case "mediaList":
                    message.mediaList = readList(reader, JsonConverters.mediaConverter, path);
                    break;
                case "profile":
                    message.profile = UserProfile6.JSON_SCHEMA.read(reader, path);
                    break;
                case "preferences":
                    message.preferences = SearchPreferences.jsonSchema.read(reader, path);
                    break;
                case "chatSession":
                    message.chatSession = ChatSession.JSON_CODER.read(reader, path);
                    break;
                case "conversationState":
                    message.conversationState = ConversationState.JSON_CODEC.read(reader, path);
                    break;
                case "picksTracker":
                    message.picksTracker = reader.nextString();
                    break;
                case "subtitle":
                    message.subtitle = reader.nextString();
                    break;
                case "letter":
                    message.letter = reader.nextString();
                    break;
                case "primaryText":
                    message.primaryText = reader.nextString();
                    break;
                case "secondaryText":
                    message.secondaryText = reader.nextString();
                    break;
                case "appVersion":
                    message.appVersion = reader.nextString();
                    break;
                case "birthday":
                    message.birthday = reader.nextString();
                    break;
                case "isNew":
                    message.isNew = reader.nextBoolean();
                    break;
                case "aiOrderPicture":
                    message.aiOrderPicture = reader.nextBoolean();
                    break;
                case "revealed":
                    message.revealed = reader.nextBoolean();
                    break;
                case "hidden":
                    message.hidden = reader.nextBoolean();
                    break;
                case "selected":
                    message.selected = reader.nextBoolean();
                    break;
                case "enabled":
                    message.enabled = reader.nextBoolean();
                    break;
                case "popupShown":
                    message.popupShown = reader.nextBoolean();
                    break;
                case "wantsDateToday":
                    message.wantsDateToday = reader.nextBoolean();
                    break;
                case "showBottomBanner":
                    message.showBottomBanner = reader.nextBoolean();
                    break;
                case "datingProfile":
                    message.datingProfile = reader.nextBoolean();
                    break;
                case "fansCount":
                    message.fansCount = reader.nextInt(0);
                    break;
                case "count":
                    message.count = reader.nextInt(0);
                    break;
                case "giftCount":
                    message.giftCount = reader.nextInt(0);
                    break;
                case "vipStatuses":
                    message.vipStatuses = readList(reader, VipStatus.jsonSchema, path);
                    break;
                case "relation":
                    message.relation = Relation.JSON.read(reader, path);
                    break;
                case "location":
                    message.location = Location.JSON.read(reader, path);
                    break;
                case "stats":
                    message.stats = Stats.JSON.read(reader, path);
                    break;
                case "signature":
                    message.signature = MediaInfo.jsonAdapter.read(reader, path);
                    break;
                case "info":
                    message.info = AboutInfo.JSON.read(reader, path);
                    break;
                case "extras":
                    message.extras = UserExtras.JSON.read(reader, path);
                    break;
                case "match":
                    message.match = MatchInfo.JSON.read(reader, path);
                    break;
                case "matchInfo":
                    message.matchInfo = MatchInfo.JSON.read(reader, path);
                    break;
                case "chat":
                    message.chat = MatchInfo.JSON.read(reader, path);
                    break;
                case "likeInfo":
                    message.likeInfo = MatchInfo.JSON.read(reader, path);
                    break;
                case "chatInfo":
                    message.chatInfo = MatchInfo.JSON.read(reader, path);
                    break;
                case "ageRange":
                    message.ageRange = AgeRange.JSON.read(reader, path);
                    break;
                case "distanceRange":
                    message.distanceRange = IntRange.JSON_PARSER.read(reader, path);
                    break;
                case "distanceEnabled":
                    message.distanceEnabled = reader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(reader.nextBoolean());
                    break;
                case "followInfo":
                    message.followInfo = FollowInfo.JSON.read(reader, path);
                    break;
                case "follow":
                    message.follow = FollowInfo.JSON.read(reader, path);
                    break;
                case "followStatus":
                    message.followStatus = FollowInfo.JSON.read(reader, path);
                    break;
                case "account":
                    message.account = UserAccount.JSON.read(reader, path);
                    break;
                case "vipInfo":
                    message.vipInfo = VipInfo.JSON.read(reader, path);
                    break;
                case "vip":
                    message.vip = VipInfo.JSON.read(reader, path);
                    break;
                case "membership":
                    message.membership = VipInfo.JSON.read(reader, path);
                    break;
                case "placeInfo":
                    message.placeInfo = DistanceInfo.JSON.read(reader, path);
                    break;
                case "geo":
                    message.geo = DistanceInfo.JSON.read(reader, path);
                    break;
                case "distanceInfo":
                    message.distanceInfo = DistanceInfo.JSON.read(reader, path);
                    break;
                case "lastSeen":
                    message.lastSeen = DistanceInfo.JSON.read(reader, path);
                    break;
                case "activity":
                    message.activity = ActivityInfo.JSON.read(reader, path);
                    break;
                case "authInfo":
                    message.authInfo = IdentityVerification.JSON.read(reader, path);
                    break;
                case "verification":
                    message.verification = IdentityVerification.JSON.read(reader, path);
                    break;
                case "verifications":
                    message.verifications = Verifications.JSON.read(reader, path);
                    break;
                case "picVerification":
                    message.picVerification = Verifications.JSON.read(reader, path);
                    break;
                case "social":
                    message.social = SocialInfo.JSON.read(reader, path);
                    break;
                case "relations":
                    message.relations = SocialInfo.JSON.read(reader, path);
                    break;
                case "searchSettings":
                    message.searchSettings = SearchSettings.JSON.read(reader, path);
                    break;
                case "settings":
                    message.settings = SearchPreferences.jsonSchema.read(reader, path);
                    break;
                case "searchPreferences":
                    message.searchPreferences = SearchPreferences.jsonSchema.read(reader, path);
                    break;
                case "privacy":
                    message.privacy = PrivacyInfo.JSON.read(reader, path);
                    break;
                case "genderInfo":
                    message.genderInfo = GenderInfo.JSON.read(reader, path);
                    break;
                case "details":
                    message.details = ProfileDetail.JSON.read(reader, path);
                    break;
                case "detail":
                    message.detail = ProfileDetail.JSON.read(reader, path);
                    break;
                case "tagInfo":
                    message.tagInfo = ConversationState.JSON_CODEC.read(reader, path);
                    break;
                case "conversation":
                    message.conversation = MatchInfo.JSON.read(reader, path);
                    break;
                case "scores":
                    message.scores = FollowScores.JSON.read(reader, path);
                    break;
                case "creditScore":
                    message.creditScore = CountInfo.JSON.read(reader, path);
                    break;
                case "creditInfo":
                    message.creditInfo = CountInfo.JSON.read(reader, path);
                    break;
                case "pointInfo":
                    message.pointInfo = CountInfo.JSON.read(reader, path);
                    break;
                case "scoreInfo":
                    message.scoreInfo = CountInfo.JSON.read(reader, path);
                    break;
                case "likeLimit":
                    message.likeLimit = CountInfo.JSON.read(reader, path);
                    break;
                case "privateSecret":
                    message.privateSecret = VipStatus.jsonSchema.read(reader, path);
                    break;
                case "rank":
                    message.rank = Rank.schema.read(reader, path);
                    break;
                case "contactInfo":
                    message.contactInfo = ContactInfo.jsonMapper.read(reader, path);
                    break;
                case "remark":
                    message.remark = reader.nextString();
                    break;
                case "expiresAt":
                    message.expiresAt = reader.nextLong(0L);
                    break;
                case "labelContent":
                    message.labelContent = reader.nextString();
                    break;
                case "labelCategory":
                    message.labelCategory = reader.nextInt(0);
                    break;
                case "activityLevel":
                    message.activityLevel = reader.nextInt(0);
                    break;
                case "questions":
                    message.questions = readList(reader, QuestionRef.JSON, path);
                    break;
                case "privateQuestions":
                    message.privateQuestions = readList(reader, SurveyAnswer.JSON_ADAPTER, path);
                    break;
                case "status":
                    message.status = readList(reader, UserStatus.nameLookup, path);
                    break;
                case "statuses":
                    message.statuses = readList(reader, UserStatus.nameLookup, path);
                    break;
                case "badge":
                    message.badge = DisplayOption.JSON.read(reader, path);
                    break;
                case "voice":
                    message.voice = MediaInfo.jsonAdapter.read(reader, path);
                    break;
                case "audio":
                    message.audio = MediaInfo.jsonAdapter.read(reader, path);
                    break;
                case "hometown":
                    message.hometown = reader.nextString();
                    break;
                case "aboutMe":
                    message.aboutMe = reader.nextString();
                    break;
                case "purpose": {
                    String purposeName = reader.nextString();
                    message.purpose = Purpose.unknown_;
                    for (Purpose purpose : Purpose.VALUES) {
                        if (purpose.name().equals(purposeName)) {
                            message.purpose = purpose;
                        }
                    }
                    break;
                }
                case "medals":
                    message.medals = MedalList.JSON.read(reader, path);
                    break;
                case "medalInfo":
                    message.medalInfo = MedalList.JSON.read(reader, path);
                    break;
                case "eventInfo":
                    message.eventInfo = EventInfo.JSON.read(reader, path);
                    break;
                case "profileInfo":
                    message.profileInfo = ProfileMeta.JSON.read(reader, path);
                    break;
                case "relationship":
                    message.relationship = ConversationState.JSON_CODEC.read(reader, path);
                    break;
                case "currentState":
                    message.currentState = ConversationState.JSON_CODEC.read(reader, path);
                    break;
                case "jailStatus":
                    message.jailStatus = JailStatus.JSON.read(reader, path);
                    break;
                case "userInfo":
                    message.userInfo = UserProfile6.JSON_SCHEMA.read(reader, path);
                    break;
                case "nameNotice":
                    message.nameNotice = DisplayOption.JSON.read(reader, path);
                    break;
                case "place":
                    message.place = Place3.JSON_PARSER.read(reader, path);
                    break;
                case "statusMessage":
                    message.statusMessage = DisplayOption.JSON.read(reader, path);
                    break;
                case "activeTime":
                    message.activeTime = reader.nextDouble(0.0d);
                    break;
                case "relationScore":
                    message.relationScore = reader.nextDouble(0.0d);
                    break;
                case "likesCount":
                    message.likesCount = reader.nextInt(0);
                    break;
                case "newLikeCount":
                    message.newLikeCount = reader.nextInt(0);
                    break;
                case "encounterCount":
                    message.encounterCount = reader.nextInt(0);
                    break;
                case "placeName":
                    message.placeName = reader.nextString();
                    break;
                case "sharedPlace":
                    message.sharedPlace = Moment.Place.JSON.read(reader, path);
                    break;
                case "sayHi":
                    message.sayHi = SayHiContent.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            UserProfile7 message = (UserProfile7) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.name != null) {
                writer.writeStringField("name", message.name);
            }
            if (message.description != null) {
                writer.writeStringField("description", message.description);
            }
            if (message.gender != null) {
                writer.name("gender");
                Gender.byName.write(message.gender, writer, true);
            }
            if (message.age != null) {
                writer.name("age");
                writer.value(message.age);
            }
            writer.name("createdTime");
            writer.value(message.createdTime);
            writer.name("createdAt");
            writer.value(message.createdAt);
            writer.name("updatedAt");
            writer.value(message.updatedAt);
            writer.name("joinTime");
            writer.value(message.joinTime);
            if (message.loginType != null) {
                writer.name("loginType");
                LoginType.nameMapping.write(message.loginType, writer, true);
            }
            if (message.tags != null) {
                writer.name("tags");
                writeList(message.tags, writer, AccountTag.jsonConverter);
            }
            if (message.mediaList != null) {
                writer.name("mediaList");
                writeList(message.mediaList, writer, JsonConverters.mediaConverter);
            }
            if (message.profile != null) {
                writer.name("profile");
                UserProfile6.JSON_SCHEMA.write(message.profile, writer, true);
            }
            if (message.preferences != null) {
                writer.name("preferences");
                SearchPreferences.jsonSchema.write(message.preferences, writer, true);
            }
            if (message.chatSession != null) {
                writer.name("chatSession");
                ChatSession.JSON_CODER.write(message.chatSession, writer, true);
            }
            if (message.conversationState != null) {
                writer.name("conversationState");
                ConversationState.JSON_CODEC.write(message.conversationState, writer, true);
            }
            if (message.picksTracker != null) {
                writer.writeStringField("picksTracker", message.picksTracker);
            }
            if (message.subtitle != null) {
                writer.writeStringField("subtitle", message.subtitle);
            }
            if (message.letter != null) {
                writer.writeStringField("letter", message.letter);
            }
            if (message.primaryText != null) {
                writer.writeStringField("primaryText", message.primaryText);
            }
            if (message.secondaryText != null) {
                writer.writeStringField("secondaryText", message.secondaryText);
            }
            if (message.appVersion != null) {
                writer.writeStringField("appVersion", message.appVersion);
            }
            if (message.birthday != null) {
                writer.writeStringField("birthday", message.birthday);
            }
            writer.name("isNew");
            writer.value(message.isNew);
            writer.name("hidden");
            writer.value(message.hidden);
            writer.name("selected");
            writer.value(message.selected);
            writer.name("enabled");
            writer.value(message.enabled);
            writer.name("popupShown");
            writer.value(message.popupShown);
            writer.name("wantsDateToday");
            writer.value(message.wantsDateToday);
            writer.name("showBottomBanner");
            writer.value(message.showBottomBanner);
            writer.name("datingProfile");
            writer.value(message.datingProfile);
            writer.name("fansCount");
            writer.value(message.fansCount);
            writer.name("count");
            writer.value(message.count);
            writer.name("giftCount");
            writer.value(message.giftCount);
            if (message.vipStatuses != null) {
                writer.name("vipStatuses");
                writeList(message.vipStatuses, writer, VipStatus.jsonSchema);
            }
            if (message.relation != null) {
                writer.name("relation");
                Relation.JSON.write(message.relation, writer, true);
            }
            if (message.location != null) {
                writer.name("location");
                Location.JSON.write(message.location, writer, true);
            }
            if (message.stats != null) {
                writer.name("stats");
                Stats.JSON.write(message.stats, writer, true);
            }
            if (message.signature != null) {
                writer.name("signature");
                MediaInfo.jsonAdapter.write(message.signature, writer, true);
            }
            if (message.info != null) {
                writer.name("info");
                AboutInfo.JSON.write(message.info, writer, true);
            }
            if (message.extras != null) {
                writer.name("extras");
                UserExtras.JSON.write(message.extras, writer, true);
            }
            if (message.match != null) {
                writer.name("match");
                MatchInfo.JSON.write(message.match, writer, true);
            }
            if (message.matchInfo != null) {
                writer.name("matchInfo");
                MatchInfo.JSON.write(message.matchInfo, writer, true);
            }
            if (message.chat != null) {
                writer.name("chat");
                MatchInfo.JSON.write(message.chat, writer, true);
            }
            if (message.likeInfo != null) {
                writer.name("likeInfo");
                MatchInfo.JSON.write(message.likeInfo, writer, true);
            }
            if (message.chatInfo != null) {
                writer.name("chatInfo");
                MatchInfo.JSON.write(message.chatInfo, writer, true);
            }
            if (message.ageRange != null) {
                writer.name("ageRange");
                AgeRange.JSON.write(message.ageRange, writer, true);
            }
            if (message.distanceRange != null) {
                writer.name("distanceRange");
                IntRange.JSON_PARSER.write(message.distanceRange, writer, true);
            }
            if (message.distanceEnabled != null) {
                writer.name("distanceEnabled");
                writer.value(message.distanceEnabled.booleanValue());
            }
            if (message.followInfo != null) {
                writer.name("followInfo");
                FollowInfo.JSON.write(message.followInfo, writer, true);
            }
            if (message.follow != null) {
                writer.name("follow");
                FollowInfo.JSON.write(message.follow, writer, true);
            }
            if (message.followStatus != null) {
                writer.name("followStatus");
                FollowInfo.JSON.write(message.followStatus, writer, true);
            }
            if (message.account != null) {
                writer.name("account");
                UserAccount.JSON.write(message.account, writer, true);
            }
            if (message.vipInfo != null) {
                writer.name("vipInfo");
                VipInfo.JSON.write(message.vipInfo, writer, true);
            }
            if (message.vip != null) {
                writer.name("vip");
                VipInfo.JSON.write(message.vip, writer, true);
            }
            if (message.membership != null) {
                writer.name("membership");
                VipInfo.JSON.write(message.membership, writer, true);
            }
            if (message.placeInfo != null) {
                writer.name("placeInfo");
                DistanceInfo.JSON.write(message.placeInfo, writer, true);
            }
            if (message.geo != null) {
                writer.name("geo");
                DistanceInfo.JSON.write(message.geo, writer, true);
            }
            if (message.distanceInfo != null) {
                writer.name("distanceInfo");
                DistanceInfo.JSON.write(message.distanceInfo, writer, true);
            }
            if (message.lastSeen != null) {
                writer.name("lastSeen");
                DistanceInfo.JSON.write(message.lastSeen, writer, true);
            }
            if (message.activity != null) {
                writer.name("activity");
                ActivityInfo.JSON.write(message.activity, writer, true);
            }
            if (message.authInfo != null) {
                writer.name("authInfo");
                IdentityVerification.JSON.write(message.authInfo, writer, true);
            }
            if (message.verification != null) {
                writer.name("verification");
                IdentityVerification.JSON.write(message.verification, writer, true);
            }
            if (message.verifications != null) {
                writer.name("verifications");
                Verifications.JSON.write(message.verifications, writer, true);
            }
            if (message.picVerification != null) {
                writer.name("picVerification");
                Verifications.JSON.write(message.picVerification, writer, true);
            }
            if (message.social != null) {
                writer.name("social");
                SocialInfo.JSON.write(message.social, writer, true);
            }
            if (message.relations != null) {
                writer.name("relations");
                SocialInfo.JSON.write(message.relations, writer, true);
            }
            if (message.searchSettings != null) {
                writer.name("searchSettings");
                SearchSettings.JSON.write(message.searchSettings, writer, true);
            }
            if (message.settings != null) {
                writer.name("settings");
                SearchPreferences.jsonSchema.write(message.settings, writer, true);
            }
            if (message.searchPreferences != null) {
                writer.name("searchPreferences");
                SearchPreferences.jsonSchema.write(message.searchPreferences, writer, true);
            }
            if (message.privacy != null) {
                writer.name("privacy");
                PrivacyInfo.JSON.write(message.privacy, writer, true);
            }
            if (message.genderInfo != null) {
                writer.name("genderInfo");
                GenderInfo.JSON.write(message.genderInfo, writer, true);
            }
            if (message.details != null) {
                writer.name("details");
                ProfileDetail.JSON.write(message.details, writer, true);
            }
            if (message.detail != null) {
                writer.name("detail");
                ProfileDetail.JSON.write(message.detail, writer, true);
            }
            if (message.tagInfo != null) {
                writer.name("tagInfo");
                ConversationState.JSON_CODEC.write(message.tagInfo, writer, true);
            }
            if (message.conversation != null) {
                writer.name("conversation");
                MatchInfo.JSON.write(message.conversation, writer, true);
            }
            if (message.scores != null) {
                writer.name("scores");
                FollowScores.JSON.write(message.scores, writer, true);
            }
            if (message.creditScore != null) {
                writer.name("creditScore");
                CountInfo.JSON.write(message.creditScore, writer, true);
            }
            if (message.creditInfo != null) {
                writer.name("creditInfo");
                CountInfo.JSON.write(message.creditInfo, writer, true);
            }
            if (message.pointInfo != null) {
                writer.name("pointInfo");
                CountInfo.JSON.write(message.pointInfo, writer, true);
            }
            if (message.scoreInfo != null) {
                writer.name("scoreInfo");
                CountInfo.JSON.write(message.scoreInfo, writer, true);
            }
            if (message.likeLimit != null) {
                writer.name("likeLimit");
                CountInfo.JSON.write(message.likeLimit, writer, true);
            }
            if (message.privateSecret != null) {
                writer.name("privateSecret");
                VipStatus.jsonSchema.write(message.privateSecret, writer, true);
            }
            if (message.rank != null) {
                writer.name("rank");
                Rank.schema.write(message.rank, writer, true);
            }
            if (message.contactInfo != null) {
                writer.name("contactInfo");
                ContactInfo.jsonMapper.write(message.contactInfo, writer, true);
            }
            if (message.remark != null) {
                writer.writeStringField("remark", message.remark);
            }
            writer.name("expiresAt");
            writer.value(message.expiresAt);
            if (message.labelContent != null) {
                writer.writeStringField("labelContent", message.labelContent);
            }
            writer.name("labelCategory");
            writer.value(message.labelCategory);
            writer.name("activityLevel");
            writer.value(message.activityLevel);
            if (message.questions != null) {
                writer.name("questions");
                writeList(message.questions, writer, QuestionRef.JSON);
            }
            if (message.privateQuestions != null) {
                writer.name("privateQuestions");
                writeList(message.privateQuestions, writer, SurveyAnswer.JSON_ADAPTER);
            }
            if (message.status != null) {
                writer.name("status");
                writeList(message.status, writer, UserStatus.nameLookup);
            }
            if (message.statuses != null) {
                writer.name("statuses");
                writeList(message.statuses, writer, UserStatus.nameLookup);
            }
            if (message.badge != null) {
                writer.name("badge");
                DisplayOption.JSON.write(message.badge, writer, true);
            }
            if (message.voice != null) {
                writer.name("voice");
                MediaInfo.jsonAdapter.write(message.voice, writer, true);
            }
            if (message.audio != null) {
                writer.name("audio");
                MediaInfo.jsonAdapter.write(message.audio, writer, true);
            }
            if (message.hometown != null) {
                writer.writeStringField("hometown", message.hometown);
            }
            if (message.aboutMe != null) {
                writer.writeStringField("aboutMe", message.aboutMe);
            }
            if (message.purpose != null) {
                writer.writeStringField("purpose", message.purpose.name());
            }
            if (message.medals != null) {
                writer.name("medals");
                MedalList.JSON.write(message.medals, writer, true);
            }
            if (message.medalInfo != null) {
                writer.name("medalInfo");
                MedalList.JSON.write(message.medalInfo, writer, true);
            }
            if (message.eventInfo != null) {
                writer.name("eventInfo");
                EventInfo.JSON.write(message.eventInfo, writer, true);
            }
            if (message.profileInfo != null) {
                writer.name("profileInfo");
                ProfileMeta.JSON.write(message.profileInfo, writer, true);
            }
            if (message.relationship != null) {
                writer.name("relationship");
                ConversationState.JSON_CODEC.write(message.relationship, writer, true);
            }
            if (message.currentState != null) {
                writer.name("currentState");
                ConversationState.JSON_CODEC.write(message.currentState, writer, true);
            }
            if (message.jailStatus != null) {
                writer.name("jailStatus");
                JailStatus.JSON.write(message.jailStatus, writer, true);
            }
            if (message.userInfo != null) {
                writer.name("userInfo");
                UserProfile6.JSON_SCHEMA.write(message.userInfo, writer, true);
            }
            if (message.nameNotice != null) {
                writer.name("nameNotice");
                DisplayOption.JSON.write(message.nameNotice, writer, true);
            }
            if (message.place != null) {
                writer.name("place");
                Place3.JSON_PARSER.write(message.place, writer, true);
            }
            if (message.statusMessage != null) {
                writer.name("statusMessage");
                DisplayOption.JSON.write(message.statusMessage, writer, true);
            }
            writer.name("activeTime");
            writer.value(message.activeTime);
            writer.name("relationScore");
            writer.value(message.relationScore);
            writer.name("likesCount");
            writer.value(message.likesCount);
            writer.name("newLikeCount");
            writer.value(message.newLikeCount);
            writer.name("encounterCount");
            writer.value(message.encounterCount);
            if (message.placeName != null) {
                writer.writeStringField("placeName", message.placeName);
            }
            if (message.sharedPlace != null) {
                writer.name("sharedPlace");
                Moment.Place.JSON.write(message.sharedPlace, writer, true);
            }
            if (message.sayHi != null) {
                writer.name("sayHi");
                SayHiContent.JSON.write(message.sayHi, writer, true);
            }
        }
    };

    public static JsonAdapter<UserProfile7> jsonAdapter = JSON;
    public static JsonAdapter<UserProfile7> jsonSchema = JSON;
    public static JsonAdapter<UserProfile7> serializer = JSON;
    public static JsonAdapter<UserProfile7> CONVERTER = JSON;
    public static JsonAdapter<UserProfile7> PATCH_CODEC = JSON;
    public static JsonAdapter<UserProfile7> REQUEST_MAPPER = JSON;

    /** The youngest age the app accepts. */
    public static final int MIN_AGE = 18;

    public String id;
    public String name;
    public String description;
    public Gender gender;
    public Integer age;
    public double createdTime;
    public long createdAt;
    public long updatedAt;
    public long joinTime;
    public LoginType loginType;
    public List<AccountTag> tags;
    public List<Media> mediaList;
    /** mediaList under the names the screens read it by: each reads and writes mediaList itself. */
    public final List<Media> photos = new MediaListView();
    public final List<Media> medias = photos;
    public final List<Media> pictures = photos;
    public final List<Media> avatars = photos;
    public final List<Media> media = photos;
    public UserProfile6 profile;
    public SearchPreferences preferences;
    public ChatSession chatSession;
    public ConversationState conversationState;
    public String picksTracker;
    public String subtitle;
    public String letter;
    public String primaryText;
    public String secondaryText;
    public String appVersion;
    public String birthday;
    public boolean isNew;
    public boolean hidden;
    public boolean selected;
    public boolean enabled;
    public boolean popupShown;
    public boolean wantsDateToday;
    public boolean showBottomBanner;
    public boolean datingProfile;
    public int fansCount;
    public int count;
    public int giftCount;
    /** The user's memberships, one a level; a level not listed was never held. */
    public List<VipStatus> vipStatuses;
    /** What stands between the viewer and this user. */
    public Relation relation;
    public Location location;
    public Stats stats;
    /** The user's voice signature. */
    public MediaInfo signature;
    /** What the profile tells about the user. */
    public AboutInfo info;
    public UserExtras extras;
    /** Where matching stands between the viewer and this user, under the names the screens read it by. */
    public MatchInfo match;
    public MatchInfo matchInfo;
    public MatchInfo chat;
    public MatchInfo likeInfo;
    public MatchInfo chatInfo;
    /** The ages this user searches for. */
    public AgeRange ageRange;
    /** The distance this user searches within, in meters. */
    public IntRange distanceRange;
    public Boolean distanceEnabled;
    /** Where following stands between the viewer and this user, under the names the screens read it by. */
    public FollowInfo followInfo;
    public FollowInfo follow;
    public FollowInfo followStatus;
    public UserAccount account;
    /** The sign-in details the settings screen reads: whether a password is set. */
    public UserAccount credentials = new UserAccount();
    /** The counts the settings screen keeps with the profile. */
    public Counters counters;
    /** The membership, under the names the screens read it by. */
    public VipInfo vipInfo;
    public VipInfo vip;
    public VipInfo membership;
    /** How far away this user is and when last seen, under the names the screens read it by. */
    public DistanceInfo placeInfo;
    public DistanceInfo geo;
    public DistanceInfo distanceInfo;
    public DistanceInfo lastSeen;
    public ActivityInfo activity;
    /** The verification of the account and of the profile. */
    public IdentityVerification authInfo;
    public IdentityVerification verification;
    /** The profile as it was before an edit; cleared before a diff so it never counts as a change. */
    public UserProfile7 snapshot;
    public Verifications verifications;
    public Verifications picVerification;
    /** A place both the viewer and this user went to, as the card's place hint names it. */
    public Moment.Place sharedPlace;
    /** What links this user to the viewer. */
    public SocialInfo social;
    public SocialInfo relations;
    public SearchSettings searchSettings;
    /** The settings the user keeps on the server. */
    public SearchPreferences settings;
    public SearchPreferences searchPreferences;
    public PrivacyInfo privacy;
    /** Set when the card's photos come in the order the AI ranking chose. */
    public boolean aiOrderPicture;
    /** Whether the viewer has revealed this pick on the picks page. */
    public boolean revealed;
    /** What the picks page keeps for the user: the filter it applies. */
    public PicksInfo picksInfo = new PicksInfo();
    /** The activity config the user is under; UserFlags follows its switch. */
    public ActivityConfig config = new ActivityConfig();
    public GenderInfo genderInfo;
    /** The details of the profile. */
    public ProfileDetail details;
    public ProfileDetail detail;
    /** The tags of the conversation with this user. */
    public ConversationState tagInfo;
    /** Where the conversation with this user stands. */
    public MatchInfo conversation;
    public FollowScores scores;
    /** Scores and counts shown on the profile. */
    public CountInfo creditScore;
    public CountInfo creditInfo;
    public CountInfo pointInfo;
    public CountInfo scoreInfo;
    public CountInfo likeLimit;
    public VipStatus privateSecret;
    public Rank rank;
    public ContactInfo contactInfo;
    public String remark;
    /** When this pick expires, in milliseconds; 0 or less for none. */
    public long expiresAt;
    public String labelContent;
    public int labelCategory;
    public int activityLevel;
    /** The questions on the profile and the answers the user selected. */
    public List<QuestionRef> questions;
    /** The questions the user asks those who want to see the private album. */
    public List<SurveyAnswer> privateQuestions;
    /** The states the account is in, such as hidden. */
    public List<UserStatus> status;
    public List<UserStatus> statuses;
    public DisplayOption badge;
    /** The voice introduction, and a recording being made. */
    public MediaInfo voice;
    public MediaInfo audio;
    public String hometown;
    public String aboutMe;
    /** What the user is on the app for. */
    public Purpose purpose;
    /** The medals the user holds, under the names the screens read them by. */
    public MedalList medals;
    public MedalList medalInfo;
    public EventInfo eventInfo;
    /** The place the profile is set at and the marks the app put on it. */
    public ProfileMeta profileInfo;
    /** The conversation state with this user, under the names the screens read it by. */
    public ConversationState relationship;
    public ConversationState currentState;
    /** The restrictions on the account. */
    public JailStatus jailStatus;
    /** The profile, under the name some screens read it by. */
    public UserProfile6 userInfo;
    public DisplayOption nameNotice;
    /** The user's place, when the server sends it with the profile. */
    public Place3 place;
    public DisplayOption statusMessage;
    public double activeTime;
    public double relationScore;
    public int likesCount;
    public int newLikeCount;
    /** How often the nearby user and the signed-in user passed each other, and the place they did. */
    public int encounterCount;
    public String placeName;
    public SuggestInfo suggestInfo;
    /** The greeting the user sends with each say-hi, as the say-hi page writes it. */
    public SayHiContent sayHi;
    /** What the app keeps about the user on this device alone; never sent, and a diff leaves it out. */
    public transient Object localState;

    public UserProfile7() {
    }

    /** A view of mediaList that follows it when the field is given another list. */
    private final class MediaListView extends java.util.AbstractList<Media> implements Serializable {

        @Override
        public Media get(int index) {
            if (mediaList == null) {
                throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
            }
            return mediaList.get(index);
        }

        @Override
        public int size() {
            return mediaList == null ? 0 : mediaList.size();
        }

        @Override
        public Media set(int index, Media media) {
            return mediaList.set(index, media);
        }

        @Override
        public void add(int index, Media media) {
            if (mediaList == null) {
                mediaList = new ArrayList<>();
            }
            mediaList.add(index, media);
        }

        @Override
        public Media remove(int index) {
            return mediaList.remove(index);
        }
    }

    public static UserProfile7 create() {
        return new UserProfile7();
    }

    public static UserProfile7 empty() {
        return new UserProfile7();
    }

    public static UserProfile7 createEmpty() {
        return new UserProfile7();
    }

    public UserProfile7 copyProfile() {
        return copy();
    }

    public boolean isFemale() {
        return gender == Gender.female;
    }

    public boolean isHidden() {
        return tags != null && tags.contains(AccountTag.hidden);
    }

    public static boolean isHidden(UserProfile7 user) {
        return user != null && user.isHidden();
    }

    public boolean isBoosted() {
        return tags != null && tags.contains(AccountTag.boosted);
    }

    public boolean hasNoPhotos() {
        return mediaList == null || mediaList.isEmpty();
    }

    public boolean hasPhoto() {
        return !hasNoPhotos();
    }

    /** A profile that was never loaded: none at all, or one without an id. */
    public static boolean isEmptyProfile(UserProfile7 user) {
        return user == null || user.id == null || user.id.isEmpty();
    }

    public static boolean isNullProfile(UserProfile7 user) {
        return isEmptyProfile(user);
    }

    /** The membership this user holds or held at a level, or null for one never held. */
    private VipStatus vipStatus(VipLevel level) {
        if (vipStatuses != null) {
            for (VipStatus status : vipStatuses) {
                if (status != null && status.name == level) {
                    return status;
                }
            }
        }
        return null;
    }

    public boolean hasLevel(VipLevel level) {
        VipStatus status = vipStatus(level);
        return status != null && status.active;
    }

    public boolean isLevel(VipLevel level) {
        return hasLevel(level);
    }

    public boolean hasVip(VipLevel level) {
        return hasLevel(level);
    }

    public boolean isVip() {
        return hasLevel(VipLevel.vip);
    }

    public boolean isVipUser() {
        return isVip();
    }

    public boolean isMember() {
        return isVip();
    }

    /** Holds the VIP membership and not the premium (SVIP) one. */
    public boolean isVipOnly() {
        return isVip() && !isSvip();
    }

    public boolean isRevealed() {
        return revealed;
    }

    public boolean isSvip() {
        return hasLevel(VipLevel.svip);
    }

    public boolean isPremium() {
        return isSvip();
    }

    /** When the membership at a level ends, in milliseconds; 0 for one never held. */
    public long getVipTime(VipLevel level) {
        VipStatus status = vipStatus(level);
        return status == null ? 0L : (long) status.expiresTime;
    }

    public long getVipExpiry(VipLevel level) {
        return getVipTime(level);
    }

    public long getVipExpireTime() {
        return getVipTime(VipLevel.vip);
    }

    /** How long the VIP membership still runs, in milliseconds; negative once it has ended. */
    public long vipTimeLeft() {
        return getVipExpireTime() - System.currentTimeMillis();
    }

    public boolean hasVipHistory() {
        return vipStatus(VipLevel.vip) != null;
    }

    public boolean wasVip() {
        return hasVipHistory();
    }

    public boolean hadVip() {
        return hasVipHistory();
    }

    /** Whether the user holds or ever held a membership of any level, that is, ever paid. */
    public boolean isPaidUser() {
        return vipStatuses != null && !vipStatuses.isEmpty();
    }

    public boolean isVipExpired() {
        return hasVipHistory() && !isVip();
    }

    /** Whether a membership status is in force. */
    public static Boolean fromVipStatus(VipStatus status) {
        return status != null && status.active;
    }

    /** Whether a membership status is in force at the given level. */
    public static Boolean fromVipStatus(VipLevel level, VipStatus status) {
        return status != null && status.name == level && status.active;
    }

    /** The signed-in user's id, or null when no one is signed in. */
    private static String currentUserId() {
        return PutongApp.accountManager == null ? null : PutongApp.accountManager.currentUserId();
    }

    public static boolean isCurrentUser(String userId) {
        return userId != null && userId.equals(currentUserId());
    }

    public static boolean isSelf(String userId) {
        return isCurrentUser(userId);
    }

    public static boolean isSelfId(String userId) {
        return isCurrentUser(userId);
    }

    public static boolean isMe(String userId) {
        return isCurrentUser(userId);
    }

    public boolean isMe() {
        return isCurrentUser(id);
    }

    public boolean isOwnProfile() {
        return isMe();
    }

    public boolean isBlocked() {
        return relation != null && relation.state == RelationStatus.blocked;
    }

    public boolean isMatched() {
        return relation != null && relation.state == RelationStatus.matched;
    }

    public static boolean isBlocked(UserProfile7 user) {
        return user != null && user.isBlocked();
    }

    public static boolean isMatched(UserProfile7 user) {
        return user != null && user.isMatched();
    }

    public boolean isMatchedUser() {
        return isMatched();
    }

    public static boolean isMatchedUser(UserProfile7 user) {
        return isMatched(user);
    }

    public boolean isFollowed() {
        return relation != null && (relation.state == RelationStatus.following || relation.state == RelationStatus.matched);
    }

    public boolean isLiked() {
        return relation != null && relation.state == RelationStatus.liked;
    }

    public boolean isDeleted() {
        return relation != null && relation.state == RelationStatus.deleted;
    }

    public boolean isNewUser() {
        return isNew;
    }

    public boolean isMale() {
        return gender == Gender.male;
    }

    /** Whether a verification passed: its status says verified, or it is marked verified. */
    private static boolean passed(IdentityVerification verification) {
        return verification != null
                && (verification.status == VerificationStatus.verified || Boolean.TRUE.equals(verification.verified));
    }

    /** Whether the user passed the real-person check: the face's liveness, or the profile's verification. */
    public boolean isVerified() {
        return verifications != null && verifications.face != null && passed(verifications.face.liveness)
                || passed(verification);
    }

    /** Whether the avatar was checked and found to be the user's own. */
    public boolean isAvatarVerified() {
        return info != null && info.verifications != null && passed(info.verifications.avatar)
                || account != null && account.avatar != null && passed(account.avatar.verification)
                || picVerification != null && passed(picVerification.avatar);
    }

    /** The card's verification row shows only for a user whose avatar was verified. */
    public void bindVerification(android.widget.LinearLayout row) {
        row.setVisibility(isAvatarVerified() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public boolean hasVerifiedProfilePic() {
        return isAvatarVerified();
    }

    /** Whether the account is restricted (jailed) for breaking the rules. */
    public boolean isJailed() {
        return account != null && Boolean.TRUE.equals(account.restricted);
    }

    public boolean isRestricted() {
        return isJailed();
    }

    /** Whether the membership badge shows: the user is a member and has not hidden it. */
    public boolean hasBadge() {
        return isVip() && !(vipInfo != null && vipInfo.badge != null && vipInfo.badge.hidden);
    }

    /**
     * What this profile changes against another: a profile holding this one's fields that are set
     * (not null; for primitives, not 0 or false) and differ from the other's, with the other's id;
     * null when nothing differs.
     */
    public UserProfile7 diff(UserProfile7 other) {
        UserProfile7 changes = new UserProfile7();
        boolean changed = false;
        for (java.lang.reflect.Field field : UserProfile7.class.getFields()) {
            int modifiers = field.getModifiers();
            if (java.lang.reflect.Modifier.isStatic(modifiers) || java.lang.reflect.Modifier.isFinal(modifiers)
                    || java.lang.reflect.Modifier.isTransient(modifiers)
                    || field.getDeclaringClass() != UserProfile7.class || "id".equals(field.getName())) {
                continue;
            }
            try {
                Object value = field.get(this);
                if (value == null || field.getType().isPrimitive()
                        && (value.equals(Boolean.FALSE) || value instanceof Number && ((Number) value).doubleValue() == 0)) {
                    continue;
                }
                if (other == null || !equals2(value, field.get(other))) {
                    field.set(changes, value);
                    changed = true;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!changed) {
            return null;
        }
        changes.id = other != null ? other.id : id;
        return changes;
    }

    public UserProfile7 diffFrom(UserProfile7 other) {
        return diff(other);
    }

    /** Whether the account and the profile were reviewed and found genuine. */
    public boolean isAuthenticated() {
        return authInfo != null && authInfo.detail != null && passed(authInfo.detail.review);
    }

    /** Whether new likes wait for this (the viewer's own) profile to see who sent them. */
    public boolean hasPendingSeeLike() {
        return newLikeCount > 0;
    }

    /** Whether this user liked the viewer and they have not matched yet. */
    public boolean hasLikedMe() {
        return matchInfo != null && matchInfo.matchState == ChatState.liked;
    }

    /** Whether the conversation with this user carries a tag. */
    private boolean isTagged(MatchTag tag) {
        return conversationState != null && conversationState.tags != null && conversationState.tags.contains(tag)
                || tagInfo != null && tagInfo.tags != null && tagInfo.tags.contains(tag);
    }

    /** Whether this user said hi to the viewer, which costs. */
    public boolean hasPaidSayHi() {
        return isTagged(MatchTag.sayhi);
    }

    public boolean isSuperLiked() {
        return isTagged(MatchTag.superLiked);
    }

    /** Whether both sides super liked each other. */
    public boolean isSpecialSuperLike() {
        return isTagged(MatchTag.superLikedEach);
    }

    /** Whether the identity the user gave was verified. */
    public boolean isIdVerified() {
        return extras != null && extras.verifications != null && passed(extras.verifications.identity);
    }

    /** Whether this is one of the app's own accounts. */
    public boolean isOfficial() {
        return tags != null && tags.contains(AccountTag.teamaccount);
    }

    /** Whether the profile is a brand account, drawn with the brand card's own colours. */
    public boolean isAlter() {
        return tags != null && tags.contains(AccountTag.brand);
    }

    /** Whether the account is in good standing: neither restricted nor banned. */
    public boolean isQualified() {
        return !isRestricted() && !isLimited();
    }

    /** Whether the user of this id, as the session holds it, is one of the app's own accounts. */
    public static boolean isOfficial(String userId) {
        UserProfile7 user = UserSession.instance == null ? null : UserSession.instance.find(userId);
        return user != null && user.isOfficial();
    }

    /** When the user joined, in milliseconds. */
    public long getRegisterTime() {
        return joinTime;
    }

    /** Whether nothing was done yet between the viewer and this user: no like, no pass, no match. */
    public boolean hasNoLikeState() {
        return likeInfo == null || likeInfo.state == null || likeInfo.state == ChatState.default_
                || likeInfo.state == ChatState.unknown_;
    }

    public boolean isSuperLike() {
        return isSuperLiked();
    }

    /** Whether any membership of the user is in force. */
    public boolean hasSubscription() {
        if (vipStatuses != null) {
            for (VipStatus status : vipStatuses) {
                if (status != null && status.active) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isVipActive() {
        return isVip();
    }

    public boolean isVipNow() {
        return isVip();
    }

    public boolean isSvipMember() {
        return isSvip();
    }

    public boolean isPremiumUser() {
        return isPremium();
    }

    public boolean isVerifiedUser() {
        return isVerified();
    }

    public boolean hasVerifiedAvatar() {
        return isAvatarVerified();
    }

    public boolean isFaceVerified() {
        return verifications != null && verifications.face != null && passed(verifications.face.liveness);
    }

    public boolean isBoosting() {
        return isBoosted();
    }

    /** How long after the user's last activity the user still counts as online, and as active. */
    private static final long ONLINE_WINDOW_MS = 15 * 60 * 1000L;
    private static final long ACTIVE_WINDOW_MS = 24 * 60 * 60 * 1000L;

    /** Whether the user's last activity, when not hidden, lies within the window. */
    private boolean activeWithin(long windowMs) {
        return activity != null && !activity.hidden && activity.lastActive > 0
                && DateUtils2.currentTime() - activity.lastActive < windowMs;
    }

    public boolean isOnline() {
        return activeWithin(ONLINE_WINDOW_MS);
    }

    public boolean isActive() {
        return activeWithin(ACTIVE_WINDOW_MS);
    }

    /** Whether the account is banned: restricted, or under a restriction of its jail status. */
    public boolean isBanned() {
        return isJailed() || jailStatus != null && jailStatus.restrictionInfo != null;
    }

    public boolean isLimited() {
        return isBanned();
    }

    public boolean isLocked() {
        return isBanned();
    }

    /** Whether the user is gone for the viewer: deleted, blocked or banned. */
    public boolean isUnavailable() {
        return isDeleted() || isBlocked() || isBanned();
    }

    public boolean isRemoved() {
        return isDeleted();
    }

    public static boolean isAvailable(UserProfile7 user) {
        return user != null && !user.isUnavailable();
    }

    public static boolean canInteract(UserProfile7 user) {
        return isAvailable(user);
    }

    public static boolean isDisplayable(UserProfile7 user) {
        return user != null && !user.isHidden() && !user.isBanned();
    }

    /** Whether the user is one of the selected (picked) cards. */
    public boolean isPinned() {
        return isTagged(MatchTag.picks);
    }

    public boolean isSelectedUser() {
        return isPinned();
    }

    public boolean isPicked() {
        return isPinned();
    }

    public boolean hasBoostBadge() {
        return isTagged(MatchTag.boostBadge);
    }

    /** Whether a super like can go to this user: none went yet and they have not matched or blocked. */
    public boolean isSuperLikeAllowed() {
        return !isMatched() && !isBlocked() && !isSuperLiked();
    }

    /** Whether the viewer can write to the user: they matched and the user is still there. */
    public boolean isMessageable() {
        return isMatched() && !isUnavailable();
    }

    public boolean isQuickChatEligible() {
        return !isMatched() && !isUnavailable();
    }

    /** Whether the conversation is a quick chat: one begun by a letter, without a match first. */
    public boolean isQuickChat() {
        return isTagged(MatchTag.letter);
    }

    public Media getMainPhoto() {
        return photos.isEmpty() ? null : photos.get(0);
    }

    public Media getAvatar() {
        return getMainPhoto();
    }

    public Media getMedia() {
        return getAvatar();
    }

    /** The main photo as a picture: the one the moment screens show beside the user's name. */
    public ImageInfo picture() {
        Media photo = getMainPhoto();
        return photo == null ? new ImageInfo() : photo.picture();
    }

    public String getAvatarUrl() {
        Media photo = getMainPhoto();
        return photo == null ? null : photo.url;
    }

    /** The photos from the index on. */
    public List<Media> getMediaFrom(int index) {
        return new ArrayList<>(photos.subList(Math.min(index, photos.size()), photos.size()));
    }

    /** Which parts of the profile are filled in, in percent. */
    public int completeness() {
        boolean[] parts = {
                name != null && !name.isEmpty(),
                birthday != null && !birthday.isEmpty() || age != null,
                description != null && !description.isEmpty(),
                hasPhoto(),
                photos.size() >= 3,
                hometown != null && !hometown.isEmpty(),
                questions != null && !questions.isEmpty(),
                signature != null || voice != null,
        };
        int filled = 0;
        for (boolean part : parts) {
            if (part) {
                filled++;
            }
        }
        return filled * 100 / parts.length;
    }

    public boolean isProfileComplete() {
        return completeness() >= 100;
    }

    public boolean needsVerification() {
        return !isVerified();
    }

    public boolean hasVerifyBadge() {
        return isVerified();
    }

    public boolean isVerifyComplete() {
        return isVerified() && isAvatarVerified();
    }

    public boolean hasVerification() {
        return verification != null;
    }

    /** The value that names this user's verification (null without one). */
    public String verificationId() {
        return verification != null ? verification.value : null;
    }

    public boolean isAvatarBadgeVisible() {
        return isAvatarVerified();
    }

    /** Whether the user shows an album of pictures that is not hidden. */
    public boolean hasPremiumAlbum() {
        return mediaList != null && !mediaList.isEmpty() && !isAlbumHidden();
    }

    /** Whether the header shows the membership slot under the name: members only. */
    public boolean hasFooter() {
        return isVip();
    }

    /** Whether the profile shows in its own style, as premium (SVIP) profiles do. */
    public boolean hasProfileStyle() {
        return isPremium();
    }

    public boolean isAlbumHidden() {
        return privacy != null && privacy.hideMoments;
    }

    public boolean isLowPopularity() {
        return tags != null && tags.contains(AccountTag.lowPopularity);
    }

    public boolean hasTags() {
        return tags != null && !tags.isEmpty();
    }

    public boolean hasTag() {
        return hasTags();
    }

    public boolean hasSignature() {
        return signature != null;
    }

    /** The diamond membership is the top one (svip). */
    public boolean isDiamondVip() {
        return isSvip();
    }

    public boolean isSuperLikeVip() {
        return isSvip();
    }

    public boolean hasSpecialPerk() {
        return isSvip();
    }

    /** Whether the signed-in user hid the membership badge; a hidden badge also drops the VIP name color. */
    public static boolean vipColorDisabled() {
        UserProfile7 me = PutongApp.current == null ? null : PutongApp.current.users.me();
        return me != null && me.badgeHidden();
    }

    public static boolean isVipHidden() {
        return vipColorDisabled();
    }

    /** Photos can be cropped when the user has any. */
    public static boolean isCropCapable(UserProfile7 user) {
        return user != null && user.mediaList != null && !user.mediaList.isEmpty();
    }

    /** The user's own choice to let the app arrange and frame the photos. */
    public static boolean cropEnabled(UserProfile7 user) {
        return user != null && user.aiOrderPicture;
    }

    /** Another user's photos are framed when that user has photos and chose it. */
    public static boolean needsCropOptimization(UserProfile7 user) {
        return isCropCapable(user) && cropEnabled(user);
    }

    /** One's own photos are framed when there are any and the app config turns framing on. */
    public static boolean shouldOptimizeCrop(UserProfile7 user) {
        return isCropCapable(user) && AppConfig.cropOptimization();
    }

    /** Whether a photo was replaced after the account was made. */
    public boolean hasChangedPhoto() {
        if (mediaList == null) {
            return false;
        }
        for (Media m : mediaList) {
            if (m != null && m.lastModified > createdAt) {
                return true;
            }
        }
        return false;
    }

    /** The team account's name leads to its page. */
    public boolean hasNameLink() {
        return isOfficial();
    }

    /** The school level hides together with the school in the privacy settings. */
    public boolean levelHidden() {
        return settings != null && settings.privacy != null && settings.privacy.school != null
                && Boolean.TRUE.equals(settings.privacy.school.hidden);
    }

    /** Whether the user hid the membership badge. */
    private boolean badgeHidden() {
        return vipInfo != null && vipInfo.badge != null && vipInfo.badge.hidden;
    }

    public boolean hidesDiamondVip() {
        return badgeHidden();
    }

    public boolean premiumHidden() {
        return badgeHidden();
    }

    public boolean hasBadgeOverride() {
        return badgeHidden();
    }

    public boolean hasPrimaryBadge() {
        return hasBadge();
    }

    public boolean hasSecondaryBadge() {
        return isSvip() && !badgeHidden();
    }

    public boolean isMemberVisible() {
        return hasBadge();
    }

    /** The likes between the viewer and this user start anew: no like or pass stands. */
    public void resetMatchState() {
        if (likeInfo != null) {
            likeInfo.state = ChatState.default_;
        }
    }

    public long getServerTime() {
        return DateUtils2.currentTime();
    }

    public static boolean isMutualFollow(UserProfile7 user) {
        return user != null && user.followInfo != null && user.followInfo.status == FollowStatus2.matched;
    }

    public static boolean isFriend(UserProfile7 user) {
        return isMatched(user) || isMutualFollow(user);
    }

    public static boolean isPrivate(UserProfile7 user) {
        return isFriend(user);
    }

    /** Whether the user may follow this one where following is restricted: the user follows the viewer or they matched. */
    public static boolean canFollow(UserProfile7 user) {
        return user != null && (user.isMatched() || user.followInfo != null
                && (user.followInfo.status == FollowStatus2.followed || user.followInfo.status == FollowStatus2.matched));
    }

    /** The user of the id as the session knows it; null when none is known. */
    public static UserProfile7 byId(String id) {
        return PutongApp.userSession == null ? null : PutongApp.userSession.findUser(id);
    }

    public static boolean isChatPartner(String id) {
        return isMatched(byId(id));
    }

    public static boolean isHiddenUser(String id) {
        return isHidden(byId(id));
    }

    /** Whether the id is one of the app's own accounts, whose messages are the app's notices. */
    public static boolean isSystemId(String id) {
        UserProfile7 user = byId(id);
        return user != null && user.isOfficial();
    }

    public static boolean isSystemUser(String id) {
        return isSystemId(id);
    }

    /** A moment or message without a user id was posted anonymously. */
    public static boolean isAnonymous(String id) {
        return id == null || id.isEmpty();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLoaded() {
        return !isEmptyProfile(this);
    }

    public UserProfile7 toProfile() {
        return this;
    }

    public Media getPhoto(int index) {
        return photos.get(index);
    }

    public boolean isActiveState() {
        return isActive();
    }

    /** Whether the card is shown highlighted: the user is boosted. */
    public boolean isHighlighted() {
        return isBoosted();
    }

    public boolean isRecommended() {
        return isPinned();
    }

    /** Whether the user searches from a place set by hand instead of the device's location. */
    public boolean isRoaming() {
        SearchPreferences prefs = searchPreferences != null ? searchPreferences : settings != null ? settings : preferences;
        return prefs != null && prefs.searchLocation != null;
    }

    /** Whether the last thing the user did to the viewer was a super like. */
    public boolean isSuperLikeReceived() {
        return relation != null && relation.lastAction == ActionType.superLiked;
    }

    public boolean isSuperLikeSent() {
        return isSuperLiked() && !isSuperLikeReceived();
    }

    public boolean hasSuperLike() {
        return isSuperLiked() || isSpecialSuperLike() || isSuperLikeReceived();
    }

    /** Whether the two sent each other a secret crush and so matched. */
    public static boolean isHeartMatched(UserProfile7 user) {
        return user != null && user.isMatched() && user.isTagged(MatchTag.secretcrush);
    }

    public boolean isPending() {
        return relation != null && relation.state == RelationStatus.pending;
    }

    public boolean isAccountLocked() {
        return isBanned();
    }

    /** Whether the user is under review for a profile that may not be the user's own. */
    public boolean isFakeSuspected() {
        return tags != null && tags.contains(AccountTag.audit);
    }

    public boolean lacksRealAvatar() {
        return hasNoPhotos() || !isAvatarVerified();
    }

    public boolean isThinProfile() {
        return photos.size() < 2;
    }

    public boolean isCompleteProfile() {
        return isProfileComplete();
    }

    public boolean hasNoPrivateQuestion() {
        return privateQuestions == null || privateQuestions.isEmpty();
    }

    public boolean hasPrivateLock() {
        return !hasNoPrivateQuestion();
    }

    /** The membership's perks: seeing the likes, liking without limit. */
    public boolean isLikeVisible() {
        return isVip();
    }

    public boolean isVipUnlimited() {
        return isVip();
    }

    public boolean isVipFlag() {
        return isVip();
    }

    public boolean isPlusMember() {
        return hasSubscription();
    }

    public boolean hasPrivilege() {
        return hasSubscription();
    }

    /** Whether the user takes part in the paid dating (the dating profile). */
    public boolean isPaidDating() {
        return datingProfile;
    }

    /** Loads this user's full profile (info and tags) into the session's store; a failed load is ignored. */
    public void loadInfo() {
        if (UserSession.instance != null && id != null) {
            UserSession.instance.refreshUser(id, true).subscribe(ResultIgnoreAction.INSTANCE, ErrorIgnoreAction.INSTANCE);
        }
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (name != null ? name.hashCode() : 0);
            result = result * 41 + (description != null ? description.hashCode() : 0);
            result = result * 41 + (gender != null ? gender.hashCode() : 0);
            result = result * 41 + (age != null ? age.hashCode() : 0);
            result = result * 41 + Double.valueOf(createdTime).hashCode();
            result = result * 41 + (int) (createdAt ^ (createdAt >>> 32));
            result = result * 41 + (int) (updatedAt ^ (updatedAt >>> 32));
            result = result * 41 + (int) (joinTime ^ (joinTime >>> 32));
            result = result * 41 + (loginType != null ? loginType.hashCode() : 0);
            result = result * 41 + (tags != null ? tags.hashCode() : 0);
            result = result * 41 + (mediaList != null ? mediaList.hashCode() : 0);
            result = result * 41 + (profile != null ? profile.hashCode() : 0);
            result = result * 41 + (preferences != null ? preferences.hashCode() : 0);
            result = result * 41 + (chatSession != null ? chatSession.hashCode() : 0);
            result = result * 41 + (conversationState != null ? conversationState.hashCode() : 0);
            result = result * 41 + (picksTracker != null ? picksTracker.hashCode() : 0);
            result = result * 41 + (subtitle != null ? subtitle.hashCode() : 0);
            result = result * 41 + (letter != null ? letter.hashCode() : 0);
            result = result * 41 + (primaryText != null ? primaryText.hashCode() : 0);
            result = result * 41 + (secondaryText != null ? secondaryText.hashCode() : 0);
            result = result * 41 + (appVersion != null ? appVersion.hashCode() : 0);
            result = result * 41 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 41 + (isNew ? 1231 : 1237);
            result = result * 41 + (hidden ? 1231 : 1237);
            result = result * 41 + (selected ? 1231 : 1237);
            result = result * 41 + (enabled ? 1231 : 1237);
            result = result * 41 + (popupShown ? 1231 : 1237);
            result = result * 41 + (wantsDateToday ? 1231 : 1237);
            result = result * 41 + (showBottomBanner ? 1231 : 1237);
            result = result * 41 + (datingProfile ? 1231 : 1237);
            result = result * 41 + fansCount;
            result = result * 41 + count;
            result = result * 41 + giftCount;
            result = result * 41 + (vipStatuses != null ? vipStatuses.hashCode() : 0);
            result = result * 41 + (relation != null ? relation.hashCode() : 0);
            result = result * 41 + (location != null ? location.hashCode() : 0);
            result = result * 41 + (stats != null ? stats.hashCode() : 0);
            result = result * 41 + (signature != null ? signature.hashCode() : 0);
            result = result * 41 + (info != null ? info.hashCode() : 0);
            result = result * 41 + (extras != null ? extras.hashCode() : 0);
            result = result * 41 + (match != null ? match.hashCode() : 0);
            result = result * 41 + (matchInfo != null ? matchInfo.hashCode() : 0);
            result = result * 41 + (chat != null ? chat.hashCode() : 0);
            result = result * 41 + (likeInfo != null ? likeInfo.hashCode() : 0);
            result = result * 41 + (chatInfo != null ? chatInfo.hashCode() : 0);
            result = result * 41 + (ageRange != null ? ageRange.hashCode() : 0);
            result = result * 41 + (distanceRange != null ? distanceRange.hashCode() : 0);
            result = result * 41 + (distanceEnabled != null ? distanceEnabled.hashCode() : 0);
            result = result * 41 + (followInfo != null ? followInfo.hashCode() : 0);
            result = result * 41 + (follow != null ? follow.hashCode() : 0);
            result = result * 41 + (followStatus != null ? followStatus.hashCode() : 0);
            result = result * 41 + (account != null ? account.hashCode() : 0);
            result = result * 41 + (vipInfo != null ? vipInfo.hashCode() : 0);
            result = result * 41 + (vip != null ? vip.hashCode() : 0);
            result = result * 41 + (membership != null ? membership.hashCode() : 0);
            result = result * 41 + (placeInfo != null ? placeInfo.hashCode() : 0);
            result = result * 41 + (geo != null ? geo.hashCode() : 0);
            result = result * 41 + (distanceInfo != null ? distanceInfo.hashCode() : 0);
            result = result * 41 + (lastSeen != null ? lastSeen.hashCode() : 0);
            result = result * 41 + (activity != null ? activity.hashCode() : 0);
            result = result * 41 + (authInfo != null ? authInfo.hashCode() : 0);
            result = result * 41 + (verification != null ? verification.hashCode() : 0);
            result = result * 41 + (verifications != null ? verifications.hashCode() : 0);
            result = result * 41 + (picVerification != null ? picVerification.hashCode() : 0);
            result = result * 41 + (social != null ? social.hashCode() : 0);
            result = result * 41 + (relations != null ? relations.hashCode() : 0);
            result = result * 41 + (searchSettings != null ? searchSettings.hashCode() : 0);
            result = result * 41 + (settings != null ? settings.hashCode() : 0);
            result = result * 41 + (searchPreferences != null ? searchPreferences.hashCode() : 0);
            result = result * 41 + (privacy != null ? privacy.hashCode() : 0);
            result = result * 41 + (genderInfo != null ? genderInfo.hashCode() : 0);
            result = result * 41 + (details != null ? details.hashCode() : 0);
            result = result * 41 + (detail != null ? detail.hashCode() : 0);
            result = result * 41 + (tagInfo != null ? tagInfo.hashCode() : 0);
            result = result * 41 + (conversation != null ? conversation.hashCode() : 0);
            result = result * 41 + (scores != null ? scores.hashCode() : 0);
            result = result * 41 + (creditScore != null ? creditScore.hashCode() : 0);
            result = result * 41 + (creditInfo != null ? creditInfo.hashCode() : 0);
            result = result * 41 + (pointInfo != null ? pointInfo.hashCode() : 0);
            result = result * 41 + (scoreInfo != null ? scoreInfo.hashCode() : 0);
            result = result * 41 + (likeLimit != null ? likeLimit.hashCode() : 0);
            result = result * 41 + (privateSecret != null ? privateSecret.hashCode() : 0);
            result = result * 41 + (rank != null ? rank.hashCode() : 0);
            result = result * 41 + (contactInfo != null ? contactInfo.hashCode() : 0);
            result = result * 41 + (remark != null ? remark.hashCode() : 0);
            result = result * 41 + (int) (expiresAt ^ (expiresAt >>> 32));
            result = result * 41 + (labelContent != null ? labelContent.hashCode() : 0);
            result = result * 41 + labelCategory;
            result = result * 41 + activityLevel;
            result = result * 41 + (questions != null ? questions.hashCode() : 0);
            result = result * 41 + (privateQuestions != null ? privateQuestions.hashCode() : 0);
            result = result * 41 + (status != null ? status.hashCode() : 0);
            result = result * 41 + (statuses != null ? statuses.hashCode() : 0);
            result = result * 41 + (badge != null ? badge.hashCode() : 0);
            result = result * 41 + (voice != null ? voice.hashCode() : 0);
            result = result * 41 + (audio != null ? audio.hashCode() : 0);
            result = result * 41 + (hometown != null ? hometown.hashCode() : 0);
            result = result * 41 + (aboutMe != null ? aboutMe.hashCode() : 0);
            result = result * 41 + (purpose != null ? purpose.hashCode() : 0);
            result = result * 41 + (medals != null ? medals.hashCode() : 0);
            result = result * 41 + (medalInfo != null ? medalInfo.hashCode() : 0);
            result = result * 41 + (eventInfo != null ? eventInfo.hashCode() : 0);
            result = result * 41 + (profileInfo != null ? profileInfo.hashCode() : 0);
            result = result * 41 + (relationship != null ? relationship.hashCode() : 0);
            result = result * 41 + (currentState != null ? currentState.hashCode() : 0);
            result = result * 41 + (jailStatus != null ? jailStatus.hashCode() : 0);
            result = result * 41 + (userInfo != null ? userInfo.hashCode() : 0);
            result = result * 41 + (nameNotice != null ? nameNotice.hashCode() : 0);
            result = result * 41 + (place != null ? place.hashCode() : 0);
            result = result * 41 + (statusMessage != null ? statusMessage.hashCode() : 0);
            result = result * 41 + Double.valueOf(activeTime).hashCode();
            result = result * 41 + Double.valueOf(relationScore).hashCode();
            result = result * 41 + likesCount;
            result = result * 41 + newLikeCount;
            result = result * 41 + encounterCount;
            result = result * 41 + (placeName != null ? placeName.hashCode() : 0);
            result = result * 41 + (suggestInfo != null ? suggestInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserProfile7)) {
            return false;
        }
        UserProfile7 other = (UserProfile7) obj;
        return equals2(id, other.id)
                && equals2(name, other.name)
                && equals2(description, other.description)
                && equals2(gender, other.gender)
                && equals2(age, other.age)
                && createdTime == other.createdTime
                && createdAt == other.createdAt
                && updatedAt == other.updatedAt
                && joinTime == other.joinTime
                && equals2(loginType, other.loginType)
                && equals2(tags, other.tags)
                && equals2(mediaList, other.mediaList)
                && equals2(profile, other.profile)
                && equals2(preferences, other.preferences)
                && equals2(chatSession, other.chatSession)
                && equals2(conversationState, other.conversationState)
                && equals2(picksTracker, other.picksTracker)
                && equals2(subtitle, other.subtitle)
                && equals2(letter, other.letter)
                && equals2(primaryText, other.primaryText)
                && equals2(secondaryText, other.secondaryText)
                && equals2(appVersion, other.appVersion)
                && equals2(birthday, other.birthday)
                && isNew == other.isNew
                && hidden == other.hidden
                && selected == other.selected
                && enabled == other.enabled
                && popupShown == other.popupShown
                && wantsDateToday == other.wantsDateToday
                && showBottomBanner == other.showBottomBanner
                && datingProfile == other.datingProfile
                && fansCount == other.fansCount
                && count == other.count
                && giftCount == other.giftCount
                && equals2(vipStatuses, other.vipStatuses)
                && equals2(relation, other.relation)
                && equals2(location, other.location)
                && equals2(stats, other.stats)
                && equals2(signature, other.signature)
                && equals2(info, other.info)
                && equals2(extras, other.extras)
                && equals2(match, other.match)
                && equals2(matchInfo, other.matchInfo)
                && equals2(chat, other.chat)
                && equals2(likeInfo, other.likeInfo)
                && equals2(chatInfo, other.chatInfo)
                && equals2(ageRange, other.ageRange)
                && equals2(distanceRange, other.distanceRange)
                && equals2(distanceEnabled, other.distanceEnabled)
                && equals2(followInfo, other.followInfo)
                && equals2(follow, other.follow)
                && equals2(followStatus, other.followStatus)
                && equals2(account, other.account)
                && equals2(vipInfo, other.vipInfo)
                && equals2(vip, other.vip)
                && equals2(membership, other.membership)
                && equals2(placeInfo, other.placeInfo)
                && equals2(geo, other.geo)
                && equals2(distanceInfo, other.distanceInfo)
                && equals2(lastSeen, other.lastSeen)
                && equals2(activity, other.activity)
                && equals2(authInfo, other.authInfo)
                && equals2(verification, other.verification)
                && equals2(verifications, other.verifications)
                && equals2(picVerification, other.picVerification)
                && equals2(social, other.social)
                && equals2(relations, other.relations)
                && equals2(searchSettings, other.searchSettings)
                && equals2(settings, other.settings)
                && equals2(searchPreferences, other.searchPreferences)
                && equals2(privacy, other.privacy)
                && equals2(genderInfo, other.genderInfo)
                && equals2(details, other.details)
                && equals2(detail, other.detail)
                && equals2(tagInfo, other.tagInfo)
                && equals2(conversation, other.conversation)
                && equals2(scores, other.scores)
                && equals2(creditScore, other.creditScore)
                && equals2(creditInfo, other.creditInfo)
                && equals2(pointInfo, other.pointInfo)
                && equals2(scoreInfo, other.scoreInfo)
                && equals2(likeLimit, other.likeLimit)
                && equals2(privateSecret, other.privateSecret)
                && equals2(rank, other.rank)
                && equals2(contactInfo, other.contactInfo)
                && equals2(remark, other.remark)
                && expiresAt == other.expiresAt
                && equals2(labelContent, other.labelContent)
                && labelCategory == other.labelCategory
                && activityLevel == other.activityLevel
                && equals2(questions, other.questions)
                && equals2(privateQuestions, other.privateQuestions)
                && equals2(status, other.status)
                && equals2(statuses, other.statuses)
                && equals2(badge, other.badge)
                && equals2(voice, other.voice)
                && equals2(audio, other.audio)
                && equals2(hometown, other.hometown)
                && equals2(aboutMe, other.aboutMe)
                && equals2(purpose, other.purpose)
                && equals2(medals, other.medals)
                && equals2(medalInfo, other.medalInfo)
                && equals2(eventInfo, other.eventInfo)
                && equals2(profileInfo, other.profileInfo)
                && equals2(relationship, other.relationship)
                && equals2(currentState, other.currentState)
                && equals2(jailStatus, other.jailStatus)
                && equals2(userInfo, other.userInfo)
                && equals2(nameNotice, other.nameNotice)
                && equals2(place, other.place)
                && equals2(statusMessage, other.statusMessage)
                && activeTime == other.activeTime
                && relationScore == other.relationScore
                && likesCount == other.likesCount
                && newLikeCount == other.newLikeCount
                && encounterCount == other.encounterCount
                && equals2(placeName, other.placeName)
                && equals2(suggestInfo, other.suggestInfo);
    }

    /**
     * A copy whose profile and preferences (what the edit pages change) are copies too; the other
     * nested messages and lists are shared with this one.
     */
    public UserProfile7 copy() {
        return copyInto(new UserProfile7());
    }

    /** Copies this one's fields into copy and returns it; UserProfile's copy starts from them too. */
    final UserProfile7 copyInto(UserProfile7 copy) {
        copy.id = id;
        copy.name = name;
        copy.description = description;
        copy.gender = gender;
        copy.age = age;
        copy.createdTime = createdTime;
        copy.createdAt = createdAt;
        copy.updatedAt = updatedAt;
        copy.joinTime = joinTime;
        copy.loginType = loginType;
        copy.tags = tags;
        copy.mediaList = mediaList;
        copy.profile = profile == null ? null : profile.copy();
        copy.preferences = preferences == null ? null : preferences.copy();
        copy.chatSession = chatSession;
        copy.conversationState = conversationState;
        copy.picksTracker = picksTracker;
        copy.subtitle = subtitle;
        copy.letter = letter;
        copy.primaryText = primaryText;
        copy.secondaryText = secondaryText;
        copy.appVersion = appVersion;
        copy.birthday = birthday;
        copy.isNew = isNew;
        copy.hidden = hidden;
        copy.selected = selected;
        copy.enabled = enabled;
        copy.popupShown = popupShown;
        copy.wantsDateToday = wantsDateToday;
        copy.showBottomBanner = showBottomBanner;
        copy.datingProfile = datingProfile;
        copy.fansCount = fansCount;
        copy.count = count;
        copy.giftCount = giftCount;
        copy.vipStatuses = vipStatuses;
        copy.relation = relation;
        copy.location = location;
        copy.stats = stats;
        copy.signature = signature;
        copy.info = info;
        copy.extras = extras;
        copy.match = match;
        copy.matchInfo = matchInfo;
        copy.chat = chat;
        copy.likeInfo = likeInfo;
        copy.chatInfo = chatInfo;
        copy.ageRange = ageRange;
        copy.distanceRange = distanceRange;
        copy.distanceEnabled = distanceEnabled;
        copy.followInfo = followInfo;
        copy.follow = follow;
        copy.followStatus = followStatus;
        copy.account = account;
        copy.vipInfo = vipInfo;
        copy.vip = vip;
        copy.membership = membership;
        copy.placeInfo = placeInfo;
        copy.geo = geo;
        copy.distanceInfo = distanceInfo;
        copy.lastSeen = lastSeen;
        copy.activity = activity;
        copy.authInfo = authInfo;
        copy.verification = verification;
        copy.verifications = verifications;
        copy.picVerification = picVerification;
        copy.social = social;
        copy.relations = relations;
        copy.searchSettings = searchSettings;
        copy.settings = settings;
        copy.searchPreferences = searchPreferences;
        copy.privacy = privacy;
        copy.genderInfo = genderInfo;
        copy.details = details;
        copy.detail = detail;
        copy.tagInfo = tagInfo;
        copy.conversation = conversation;
        copy.scores = scores;
        copy.creditScore = creditScore;
        copy.creditInfo = creditInfo;
        copy.pointInfo = pointInfo;
        copy.scoreInfo = scoreInfo;
        copy.likeLimit = likeLimit;
        copy.privateSecret = privateSecret;
        copy.rank = rank;
        copy.contactInfo = contactInfo;
        copy.remark = remark;
        copy.expiresAt = expiresAt;
        copy.labelContent = labelContent;
        copy.labelCategory = labelCategory;
        copy.activityLevel = activityLevel;
        copy.questions = questions;
        copy.privateQuestions = privateQuestions;
        copy.status = status;
        copy.statuses = statuses;
        copy.badge = badge;
        copy.voice = voice;
        copy.audio = audio;
        copy.hometown = hometown;
        copy.aboutMe = aboutMe;
        copy.purpose = purpose;
        copy.medals = medals;
        copy.medalInfo = medalInfo;
        copy.eventInfo = eventInfo;
        copy.profileInfo = profileInfo;
        copy.relationship = relationship;
        copy.currentState = currentState;
        copy.jailStatus = jailStatus;
        copy.userInfo = userInfo;
        copy.nameNotice = nameNotice;
        copy.place = place;
        copy.statusMessage = statusMessage;
        copy.activeTime = activeTime;
        copy.relationScore = relationScore;
        copy.likesCount = likesCount;
        copy.newLikeCount = newLikeCount;
        copy.encounterCount = encounterCount;
        copy.placeName = placeName;
        copy.suggestInfo = suggestInfo;
        copy.aiOrderPicture = aiOrderPicture;
        copy.revealed = revealed;
        copy.sharedPlace = sharedPlace;
        copy.sayHi = sayHi;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }

    /** Element copiers for the profile's lists: messages are copied, enum values are their own copies. */
    static Media access$12900(Media media) {
        return media.copy();
    }

    static AppInfo access$10800(AppInfo info) {
        return info.deepCopy();
    }

    static AppInfo access$11500(AppInfo info) {
        return info.deepCopy();
    }

    static AppInfo access$14700(AppInfo info) {
        return info.deepCopy();
    }

    static Gender access$17100(Gender gender) {
        return gender;
    }

    static VipLevel access$17400(VipLevel level) {
        return level;
    }

    static LoginType access$17700(LoginType type) {
        return type;
    }

    static VipLevel2 access$18700(VipLevel2 level) {
        return level;
    }

    /**
     * The relation between the viewer and a user: its state, field 1 on the wire (the status's
     * code) and "state" in JSON (its name); the mutual friends and interests; and the last thing
     * the user did to the viewer (its position among ActionType's values on the wire, its name in
     * JSON).
     */
    public static final class Relation extends BaseMessage implements Cloneable, Serializable {

        /** Whether the relation came with a known state. */
        public boolean isValid() {
            return state != null && state != RelationStatus.unknown_;
        }

        /** Whether the signed-in user has blocked the user. */
        public boolean isBlocked() {
            return state == RelationStatus.blocked;
        }

        public static final ProtoAdapter2<Relation> PROTO = new CachedSizeAdapter() {
            {
                wireType = 2;
            }

            @Override
            public int computeSizeNoTag(Object object) {
                Relation message = (Relation) object;
                int size = 0;
                if (message.state != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.state.code);
                }
                if (message.mutualFriends != null) {
                    int length = CountInfo.PROTO.computeSizeNoTag(message.mutualFriends);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.interests != null) {
                    int length = ProtoAdapter2.STRING_ADAPTER.getListAdapter().computeSizeNoTag(message.interests);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.lastAction != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.lastAction.ordinal());
                }
                message.cachedSize = size;
                return size;
            }

            @Override
            public void write(Object object, ProtoWriter2 writer) {
                Relation message = (Relation) object;
                if (message.state != null) {
                    writer.writeInt32(1, message.state.code);
                }
                if (message.mutualFriends != null) {
                    writer.writeMessage(2, message.mutualFriends, CountInfo.PROTO);
                }
                if (message.interests != null) {
                    writer.writeMessage(3, message.interests, ProtoAdapter2.STRING_ADAPTER.getListAdapter());
                }
                if (message.lastAction != null) {
                    writer.writeInt32(4, message.lastAction.ordinal());
                }
            }

            @Override
            public Object read(ProtoReader2 reader) {
                Relation message = new Relation();
                while (true) {
                    switch (reader.readTag()) {
                        case 8: {
                            int code = reader.readInt32();
                            message.state = code + 1 >= 0 && code + 1 < RelationStatus.allValues.length ? RelationStatus.allValues[code + 1] : RelationStatus.unknown_;
                            break;
                        }
                        case 18:
                            message.mutualFriends = reader.readMessage(CountInfo.PROTO);
                            break;
                        case 26:
                            message.interests = (List) reader.readMessage(ProtoAdapter2.STRING_ADAPTER.getListAdapter());
                            break;
                        case 32: {
                            int index = reader.readInt32();
                            message.lastAction = index >= 0 && index < ActionType.values().length ? ActionType.values()[index] : ActionType.unknown_;
                            break;
                        }
                        default:
                            // the end of the message, or a tag this version does not know
                            return message;
                    }
                }
            }
        };

        public static final JsonAdapter<Relation> JSON = new MessageJsonAdapter() {

            @Override
            public BaseMessage newMessage() {
                return new Relation();
            }

            @Override
            public void readField(BaseMessage object, String name, JsonReader reader, String path) {
                Relation message = (Relation) object;
                switch (name) {
                    case "state":
                        message.state = RelationStatus.jsonSchema.read(reader, path);
                        break;
                    case "mutualFriends":
                        message.mutualFriends = CountInfo.JSON.read(reader, path);
                        break;
                    case "interests":
                        message.interests = readList(reader, JsonAdapter.STRING_ADAPTER, path);
                        break;
                    case "lastAction": {
                        String actionName = reader.nextString();
                        message.lastAction = ActionType.unknown_;
                        for (ActionType action : ActionType.values()) {
                            if (action.name().equals(actionName)) {
                                message.lastAction = action;
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
                Relation message = (Relation) object;
                if (message.state != null) {
                    writer.name("state");
                    RelationStatus.jsonSchema.write(message.state, writer, true);
                }
                if (message.mutualFriends != null) {
                    writer.name("mutualFriends");
                    CountInfo.JSON.write(message.mutualFriends, writer, true);
                }
                if (message.interests != null) {
                    writer.name("interests");
                    writeList(message.interests, writer, JsonAdapter.STRING_ADAPTER);
                }
                if (message.lastAction != null) {
                    writer.writeStringField("lastAction", message.lastAction.name());
                }
            }
        };

        public RelationStatus state;
        /** The friends the user and the viewer have in common. */
        public CountInfo mutualFriends;
        /** The interests of the user, to set against the viewer's. */
        public List<String> interests;
        public ActionType lastAction;

        @Override
        public int hashCode() {
            int result = 0;
            result = result * 41 + (state != null ? state.hashCode() : 0);
            result = result * 41 + (mutualFriends != null ? mutualFriends.hashCode() : 0);
            result = result * 41 + (interests != null ? interests.hashCode() : 0);
            result = result * 41 + (lastAction != null ? lastAction.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Relation)) {
                return false;
            }
            Relation other = (Relation) obj;
            return state == other.state
                    && equals2(mutualFriends, other.mutualFriends)
                    && equals2(interests, other.interests)
                    && lastAction == other.lastAction;
        }
    }

    /**
     * Where a user is, as the viewer sees it: the distance in metres, when it was last updated, the address and region, and how often the two met.
     */
    public static final class Location extends BaseMessage implements Cloneable, Serializable {

        public static final ProtoAdapter2<Location> PROTO = new CachedSizeAdapter() {
            {
                wireType = 2;
            }

            @Override
            public int computeSizeNoTag(Object object) {
                Location message = (Location) object;
                int size = 0;
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.distance);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 1)) + 8;
                if (message.address != null) {
                    int length = Address2.protoAdapter.computeSizeNoTag(message.address);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.region != null) {
                    int length = Address2.protoAdapter.computeSizeNoTag(message.region);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.encounters != null) {
                    int length = IdBatch.schema.computeSizeNoTag(message.encounters);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.latitude != 0) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 1)) + 8;
                }
                if (message.longitude != 0) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 1)) + 8;
                }
                message.cachedSize = size;
                return size;
            }

            @Override
            public void write(Object object, ProtoWriter2 writer) {
                Location message = (Location) object;
                writer.writeInt32(1, message.distance);
                writer.writeDouble(2, message.updatedTime);
                if (message.address != null) {
                    writer.writeMessage(3, message.address, Address2.protoAdapter);
                }
                if (message.region != null) {
                    writer.writeMessage(4, message.region, Address2.protoAdapter);
                }
                if (message.encounters != null) {
                    writer.writeMessage(5, message.encounters, IdBatch.schema);
                }
                if (message.latitude != 0) {
                    writer.writeDouble(6, message.latitude);
                }
                if (message.longitude != 0) {
                    writer.writeDouble(7, message.longitude);
                }
            }

            @Override
            public Object read(ProtoReader2 reader) {
                Location message = new Location();
                while (true) {
                    switch (reader.readTag()) {
                        case 8:
                            message.distance = reader.readInt32();
                            break;
                        case 17:
                            message.updatedTime = reader.readDouble();
                            break;
                        case 26:
                            message.address = reader.readMessage(Address2.protoAdapter);
                            break;
                        case 34:
                            message.region = reader.readMessage(Address2.protoAdapter);
                            break;
                        case 42:
                            message.encounters = reader.readMessage(IdBatch.schema);
                            break;
                        case 49:
                            message.latitude = reader.readDouble();
                            break;
                        case 57:
                            message.longitude = reader.readDouble();
                            break;
                        default:
                            // the end of the message, or a tag this version does not know
                            return message;
                    }
                }
            }
        };

        public static final JsonAdapter<Location> JSON = new MessageJsonAdapter() {

            @Override
            public BaseMessage newMessage() {
                return new Location();
            }

            @Override
            public void readField(BaseMessage object, String name, JsonReader reader, String path) {
                Location message = (Location) object;
                switch (name) {
                    case "distance":
                        message.distance = reader.nextInt(0);
                        break;
                    case "updatedTime":
                        message.updatedTime = reader.nextDouble(0);
                        break;
                    case "address":
                        message.address = Address2.jsonAdapter.read(reader, path);
                        break;
                    case "region":
                        message.region = Address2.jsonAdapter.read(reader, path);
                        break;
                    case "encounters":
                        message.encounters = IdBatch.jsonConverter.read(reader, path);
                        break;
                    case "latitude":
                        message.latitude = reader.nextDouble(0);
                        break;
                    case "longitude":
                        message.longitude = reader.nextDouble(0);
                        break;
                }
            }

            @Override
            public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
                Location message = (Location) object;
                writer.name("distance");
                writer.value(message.distance);
                writer.name("updatedTime");
                writer.value(message.updatedTime);
                if (message.address != null) {
                    writer.name("address");
                    Address2.jsonAdapter.write(message.address, writer, true);
                }
                if (message.region != null) {
                    writer.name("region");
                    Address2.jsonAdapter.write(message.region, writer, true);
                }
                if (message.encounters != null) {
                    writer.name("encounters");
                    IdBatch.jsonConverter.write(message.encounters, writer, true);
                }
                writer.name("latitude");
                writer.value(message.latitude);
                writer.name("longitude");
                writer.value(message.longitude);
            }
        };

        public int distance;
        public double updatedTime;
        public Address2 address;
        public Address2 region;
        public IdBatch encounters;
        /** Where the user was last seen. */
        public double latitude;
        public double longitude;
        /** Where the user was last seen near the viewer; null when unknown. */
        public LastLocation latest;

        @Override
        public int hashCode() {
            int result = 0;
            result = result * 41 + distance;
            result = result * 41 + Double.valueOf(updatedTime).hashCode();
            result = result * 41 + (address != null ? address.hashCode() : 0);
            result = result * 41 + (region != null ? region.hashCode() : 0);
            result = result * 41 + (encounters != null ? encounters.hashCode() : 0);
            result = result * 41 + Double.valueOf(latitude).hashCode();
            result = result * 41 + Double.valueOf(longitude).hashCode();
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Location)) {
                return false;
            }
            Location other = (Location) obj;
            return distance == other.distance
                    && updatedTime == other.updatedTime
                    && equals2(address, other.address)
                    && equals2(region, other.region)
                    && equals2(encounters, other.encounters)
                    && latitude == other.latitude
                    && longitude == other.longitude;
        }
    }

    /**
     * What is counted about a user: likes, views and the people who passed by or looked.
     */
    public static final class Stats extends BaseMessage implements Cloneable, Serializable {

        public static final ProtoAdapter2<Stats> PROTO = new CachedSizeAdapter() {
            {
                wireType = 2;
            }

            @Override
            public int computeSizeNoTag(Object object) {
                Stats message = (Stats) object;
                int size = 0;
                if (message.likeCount != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.likeCount);
                }
                if (message.seeCount != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.seeCount);
                }
                if (message.likes != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.likes);
                }
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.distance);
                if (message.viewers != null) {
                    int length = IdBatch.schema.computeSizeNoTag(message.viewers);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.passby != null) {
                    int length = IdBatch.schema.computeSizeNoTag(message.passby);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.rank != null) {
                    int length = IdBatch.schema.computeSizeNoTag(message.rank);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.education != null) {
                    int length = EducationInfo.parser.computeSizeNoTag(message.education);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.locationInfo != null) {
                    int length = DisplayOption.PROTO.computeSizeNoTag(message.locationInfo);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.pictures != null) {
                    int length = CountInfo.PROTO.computeSizeNoTag(message.pictures);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.likedByCount != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.likedByCount);
                }
                if (message.momentStats != null) {
                    int length = StatGroup.PROTO.computeSizeNoTag(message.momentStats);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.social != null) {
                    int length = StatGroup.PROTO.computeSizeNoTag(message.social);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.likeStats != null) {
                    int length = StatGroup.PROTO.computeSizeNoTag(message.likeStats);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.fanStats != null) {
                    int length = StatGroup.PROTO.computeSizeNoTag(message.fanStats);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.counts != null) {
                    int length = StatGroup.PROTO.computeSizeNoTag(message.counts);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(16, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                message.cachedSize = size;
                return size;
            }

            @Override
            public void write(Object object, ProtoWriter2 writer) {
                Stats message = (Stats) object;
                if (message.likeCount != null) {
                    writer.writeInt64(1, message.likeCount);
                }
                if (message.seeCount != null) {
                    writer.writeInt64(2, message.seeCount);
                }
                if (message.likes != null) {
                    writer.writeInt64(3, message.likes);
                }
                writer.writeInt32(4, message.distance);
                if (message.viewers != null) {
                    writer.writeMessage(5, message.viewers, IdBatch.schema);
                }
                if (message.passby != null) {
                    writer.writeMessage(6, message.passby, IdBatch.schema);
                }
                if (message.rank != null) {
                    writer.writeMessage(7, message.rank, IdBatch.schema);
                }
                if (message.education != null) {
                    writer.writeMessage(8, message.education, EducationInfo.parser);
                }
                if (message.locationInfo != null) {
                    writer.writeMessage(9, message.locationInfo, DisplayOption.PROTO);
                }
                if (message.pictures != null) {
                    writer.writeMessage(10, message.pictures, CountInfo.PROTO);
                }
                if (message.likedByCount != null) {
                    writer.writeInt64(11, message.likedByCount);
                }
                if (message.momentStats != null) {
                    writer.writeMessage(12, message.momentStats, StatGroup.PROTO);
                }
                if (message.social != null) {
                    writer.writeMessage(13, message.social, StatGroup.PROTO);
                }
                if (message.likeStats != null) {
                    writer.writeMessage(14, message.likeStats, StatGroup.PROTO);
                }
                if (message.fanStats != null) {
                    writer.writeMessage(15, message.fanStats, StatGroup.PROTO);
                }
                if (message.counts != null) {
                    writer.writeMessage(16, message.counts, StatGroup.PROTO);
                }
            }

            @Override
            public Object read(ProtoReader2 reader) {
                Stats message = new Stats();
                while (true) {
                    switch (reader.readTag()) {
                        case 8:
                            message.likeCount = reader.readInt64();
                            break;
                        case 16:
                            message.seeCount = reader.readInt64();
                            break;
                        case 24:
                            message.likes = reader.readInt64();
                            break;
                        case 32:
                            message.distance = reader.readInt32();
                            break;
                        case 42:
                            message.viewers = reader.readMessage(IdBatch.schema);
                            break;
                        case 50:
                            message.passby = reader.readMessage(IdBatch.schema);
                            break;
                        case 58:
                            message.rank = reader.readMessage(IdBatch.schema);
                            break;
                        case 66:
                            message.education = reader.readMessage(EducationInfo.parser);
                            break;
                        case 74:
                            message.locationInfo = reader.readMessage(DisplayOption.PROTO);
                            break;
                        case 82:
                            message.pictures = reader.readMessage(CountInfo.PROTO);
                            break;
                        case 88:
                            message.likedByCount = Long.valueOf(reader.readInt64());
                            break;
                        case 98:
                            message.momentStats = reader.readMessage(StatGroup.PROTO);
                            break;
                        case 106:
                            message.social = reader.readMessage(StatGroup.PROTO);
                            break;
                        case 114:
                            message.likeStats = reader.readMessage(StatGroup.PROTO);
                            break;
                        case 122:
                            message.fanStats = reader.readMessage(StatGroup.PROTO);
                            break;
                        case 130:
                            message.counts = reader.readMessage(StatGroup.PROTO);
                            break;
                        default:
                            // the end of the message, or a tag this version does not know
                            return message;
                    }
                }
            }
        };

        public static final JsonAdapter<Stats> JSON = new MessageJsonAdapter() {

            @Override
            public BaseMessage newMessage() {
                return new Stats();
            }

            @Override
            public void readField(BaseMessage object, String name, JsonReader reader, String path) {
                Stats message = (Stats) object;
                switch (name) {
                    case "likeCount":
                        message.likeCount = reader.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(reader.nextLong(0L));
                        break;
                    case "seeCount":
                        message.seeCount = reader.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(reader.nextLong(0L));
                        break;
                    case "likes":
                        message.likes = reader.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(reader.nextLong(0L));
                        break;
                    case "distance":
                        message.distance = reader.nextInt(0);
                        break;
                    case "viewers":
                        message.viewers = IdBatch.jsonConverter.read(reader, path);
                        break;
                    case "passby":
                        message.passby = IdBatch.jsonConverter.read(reader, path);
                        break;
                    case "rank":
                        message.rank = IdBatch.jsonConverter.read(reader, path);
                        break;
                    case "education":
                        message.education = EducationInfo.jsonAdapter.read(reader, path);
                        break;
                    case "locationInfo":
                        message.locationInfo = DisplayOption.JSON.read(reader, path);
                        break;
                    case "pictures":
                        message.pictures = CountInfo.JSON.read(reader, path);
                        break;
                    case "likedByCount":
                        message.likedByCount = reader.peek() == JsonToken.VALUE_NULL ? null : Long.valueOf(reader.nextLong(0L));
                        break;
                    case "momentStats":
                        message.momentStats = StatGroup.JSON.read(reader, path);
                        break;
                    case "social":
                        message.social = StatGroup.JSON.read(reader, path);
                        break;
                    case "likeStats":
                        message.likeStats = StatGroup.JSON.read(reader, path);
                        break;
                    case "fanStats":
                        message.fanStats = StatGroup.JSON.read(reader, path);
                        break;
                    case "counts":
                        message.counts = StatGroup.JSON.read(reader, path);
                        break;
                }
            }

            @Override
            public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
                Stats message = (Stats) object;
                if (message.likeCount != null) {
                    writer.name("likeCount");
                    writer.value(message.likeCount.longValue());
                }
                if (message.seeCount != null) {
                    writer.name("seeCount");
                    writer.value(message.seeCount.longValue());
                }
                if (message.likes != null) {
                    writer.name("likes");
                    writer.value(message.likes.longValue());
                }
                writer.name("distance");
                writer.value(message.distance);
                if (message.viewers != null) {
                    writer.name("viewers");
                    IdBatch.jsonConverter.write(message.viewers, writer, true);
                }
                if (message.passby != null) {
                    writer.name("passby");
                    IdBatch.jsonConverter.write(message.passby, writer, true);
                }
                if (message.rank != null) {
                    writer.name("rank");
                    IdBatch.jsonConverter.write(message.rank, writer, true);
                }
                if (message.education != null) {
                    writer.name("education");
                    EducationInfo.jsonAdapter.write(message.education, writer, true);
                }
                if (message.locationInfo != null) {
                    writer.name("locationInfo");
                    DisplayOption.JSON.write(message.locationInfo, writer, true);
                }
                if (message.pictures != null) {
                    writer.name("pictures");
                    CountInfo.JSON.write(message.pictures, writer, true);
                }
                if (message.likedByCount != null) {
                    writer.name("likedByCount");
                    writer.value(message.likedByCount);
                }
                if (message.momentStats != null) {
                    writer.name("momentStats");
                    StatGroup.JSON.write(message.momentStats, writer, true);
                }
                if (message.social != null) {
                    writer.name("social");
                    StatGroup.JSON.write(message.social, writer, true);
                }
                if (message.likeStats != null) {
                    writer.name("likeStats");
                    StatGroup.JSON.write(message.likeStats, writer, true);
                }
                if (message.fanStats != null) {
                    writer.name("fanStats");
                    StatGroup.JSON.write(message.fanStats, writer, true);
                }
                if (message.counts != null) {
                    writer.name("counts");
                    StatGroup.JSON.write(message.counts, writer, true);
                }
            }
        };

        public Long likeCount;
        public Long seeCount;
        public Long likes;
        public int distance;
        public IdBatch viewers;
        public IdBatch passby;
        public IdBatch rank;
        public EducationInfo education;
        /** Whether the location shows on the profile, and the text it shows. */
        public DisplayOption locationInfo;
        /** How many pictures the user has. */
        public CountInfo pictures;
        /** How many people like the user. */
        public Long likedByCount;
        /** The stats of the moments, social ties, likes and fans. */
        public StatGroup momentStats;
        public StatGroup social;
        public StatGroup likeStats;
        public StatGroup fanStats;
        public StatGroup counts;
        /** Whether the face verification mark shows on the profile. */
        public DisplayOption faceVerification = new DisplayOption();
        /** What the user lets others see of the marks. */
        public Privacy privacy = new Privacy();

        public static final class Privacy implements Serializable {
            /** Whether others see the verified mark; shown unless the user hides it. */
            public boolean showVerified = true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = result * 41 + (likeCount != null ? likeCount.hashCode() : 0);
            result = result * 41 + (seeCount != null ? seeCount.hashCode() : 0);
            result = result * 41 + (likes != null ? likes.hashCode() : 0);
            result = result * 41 + distance;
            result = result * 41 + (viewers != null ? viewers.hashCode() : 0);
            result = result * 41 + (passby != null ? passby.hashCode() : 0);
            result = result * 41 + (rank != null ? rank.hashCode() : 0);
            result = result * 41 + (education != null ? education.hashCode() : 0);
            result = result * 41 + (locationInfo != null ? locationInfo.hashCode() : 0);
            result = result * 41 + (pictures != null ? pictures.hashCode() : 0);
            result = result * 41 + (likedByCount != null ? likedByCount.hashCode() : 0);
            result = result * 41 + (momentStats != null ? momentStats.hashCode() : 0);
            result = result * 41 + (social != null ? social.hashCode() : 0);
            result = result * 41 + (likeStats != null ? likeStats.hashCode() : 0);
            result = result * 41 + (fanStats != null ? fanStats.hashCode() : 0);
            result = result * 41 + (counts != null ? counts.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Stats)) {
                return false;
            }
            Stats other = (Stats) obj;
            return equals2(likeCount, other.likeCount)
                    && equals2(seeCount, other.seeCount)
                    && equals2(likes, other.likes)
                    && distance == other.distance
                    && equals2(viewers, other.viewers)
                    && equals2(passby, other.passby)
                    && equals2(rank, other.rank)
                    && equals2(education, other.education)
                    && equals2(locationInfo, other.locationInfo)
                    && equals2(pictures, other.pictures)
                    && equals2(likedByCount, other.likedByCount)
                    && equals2(momentStats, other.momentStats)
                    && equals2(social, other.social)
                    && equals2(likeStats, other.likeStats)
                    && equals2(fanStats, other.fanStats)
                    && equals2(counts, other.counts);
        }
    }

    /** The user of this profile: the profile itself (the chat's received rows). */
    public UserProfile7 getUser() {
        return this;
    }

    /** Where the super-likeable list found the user (SuperlikeableUsers); null elsewhere. */
    public SuperlikeSource source;
    /** The user's popularity, as the super-likeable page reports it. */
    public int popularity;

    /** How long the VIP membership still runs (see vipTimeLeft). */
    public long vipRemaining() {
        return vipTimeLeft();
    }
}
