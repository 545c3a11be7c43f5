package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ProtoUnknownFieldTest {

    private static void varint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    /** One field: a string for a length-delimited tag, the number 7 for a varint tag. */
    private static byte[] field(int tag, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, tag);
        if ((tag & 7) == 2) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            varint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else {
            varint(out, 7);
        }
        return out.toByteArray();
    }

    private static <T> void assertReadsPastUnknownField(ProtoAdapter2<T> codec, int knownTag) {
        assertReadsPastUnknownField(codec, knownTag, "kept");
    }

    /** For a list field, text is the encoded list: "\n\u0001a" holds one string "a". */
    private static <T> void assertReadsPastUnknownField(ProtoAdapter2<T> codec, int knownTag, String text) {
        byte[] known = field(knownTag, text);
        byte[] unknown = field((100 << 3) | 2, "from a newer sender");
        byte[] both = new byte[unknown.length + known.length];
        System.arraycopy(unknown, 0, both, 0, unknown.length);
        System.arraycopy(known, 0, both, unknown.length, known.length);

        T expected = codec.fromBytes(known);
        assertNotEquals(codec.fromBytes(new byte[0]), expected);
        assertEquals(expected, codec.fromBytes(both));
    }

    @Test
    public void fieldsAfterAnUnknownFieldAreStillRead() {
        assertReadsPastUnknownField(AccountKitMessage.SCHEMA, 10);
        assertReadsPastUnknownField(ActionInfo.protoAdapter, 26);
        assertReadsPastUnknownField(ActionItem.protoCodec, 10);
        assertReadsPastUnknownField(AgeGroup.parser, 18);
        assertReadsPastUnknownField(Album.binaryType, 10);
        assertReadsPastUnknownField(Annotation.schema, 10);
        assertReadsPastUnknownField(Answer.protoSchema, 10);
        assertReadsPastUnknownField(AppInfo.protoSerializer, 10);
        assertReadsPastUnknownField(Award.protoAdapter, 10);
        assertReadsPastUnknownField(BoostInfo.protoSchema, 16);
        assertReadsPastUnknownField(BubbleSettings.protoCodec, 16);
        assertReadsPastUnknownField(CampaignId.messageSchema, 10);
        assertReadsPastUnknownField(CityProfile.binarySchema, 10);
        assertReadsPastUnknownField(CoinAction.protoSchema, 10);
        assertReadsPastUnknownField(ConfigResponse.parser, 48);
        assertReadsPastUnknownField(ContactInfoRequest.parser, 10);
        assertReadsPastUnknownField(ContractList.protoAdapter, 10, "\n\u0003\n\u0001a");
        assertReadsPastUnknownField(DataPage.binaryType, 10, "\n\u0003\n\u0001a");
        assertReadsPastUnknownField(FaceidTokenInfo.protoCodec, 10);
        assertReadsPastUnknownField(FollowStatus.SCHEMA, 10);
        assertReadsPastUnknownField(FrequencyConfig.SCHEMA, 8);
        assertReadsPastUnknownField(GiftItemStats.protoCodec, 8);
        assertReadsPastUnknownField(GiftOrder.parser, 10);
        assertReadsPastUnknownField(GiftRecord2.protoCodec, 10);
        assertReadsPastUnknownField(GiftRecord4.protoCodec, 26);
        assertReadsPastUnknownField(GiftRequest.parser, 10);
        assertReadsPastUnknownField(IdBatch.schema, 8);
        assertReadsPastUnknownField(IdList.parser, 10, "\n\u0001a");
        assertReadsPastUnknownField(InterestProfile.messageParser, 10, "\n\u0001a");
        assertReadsPastUnknownField(Item.PARSER, 10);
        assertReadsPastUnknownField(ItemRecord.parser, 410);
        assertReadsPastUnknownField(ItemsPage.schema, 10, "\n\u0003\n\u0001a");
        assertReadsPastUnknownField(Journey.schema, 8);
        assertReadsPastUnknownField(LikeInfo.SCHEMA, 10);
        assertReadsPastUnknownField(LinkInfo.schema, 410);
        assertReadsPastUnknownField(LiveInfo.protoSchema, 10);
        assertReadsPastUnknownField(LiveSettings.parser, 34, "\n\u0001a");
        assertReadsPastUnknownField(LiveTabs.protoSchema, 10);
        assertReadsPastUnknownField(MatchFilter2.binaryType, 10);
        assertReadsPastUnknownField(MatchResult.PARSER, 26);
        assertReadsPastUnknownField(MediaAttachment.parser, 10);
        assertReadsPastUnknownField(MediaCollection.protoSchema, 10);
        assertReadsPastUnknownField(MediaDetail.parser, 410);
        assertReadsPastUnknownField(MediaEntry.protoSerializer, 10, "\u001a\u0001a");
        assertReadsPastUnknownField(MediaItem.schema, 418);
        assertReadsPastUnknownField(MediaItem2.parser, 410);
        assertReadsPastUnknownField(ModuleInfo.PARSER, 410);
        assertReadsPastUnknownField(MomentsPrivacy.protoCodec, 8);
        assertReadsPastUnknownField(OnlineStatusMessage.protoParser, 8);
        assertReadsPastUnknownField(PageInfo2.schema, 8);
        assertReadsPastUnknownField(PayRequest.protoSchema, 10);
        assertReadsPastUnknownField(PaymentOrder.messageSchema, 10);
        assertReadsPastUnknownField(Perks.parser, 10, "\n\u0001a");
        assertReadsPastUnknownField(PhoneVerificationRequest.schema, 18);
        assertReadsPastUnknownField(PlaceVisit.protoSchema, 18);
        assertReadsPastUnknownField(PrefetchConfig.parser, 8);
        assertReadsPastUnknownField(Product.protoCodec, 10);
        assertReadsPastUnknownField(ProductInfo.PROTO_CODER, 10);
        assertReadsPastUnknownField(ProductInfo2.protoAdapter, 10);
        assertReadsPastUnknownField(ProductPrice.protoSchema, 10);
        assertReadsPastUnknownField(QuotaPlan.protoFactory, 10);
    }
}
