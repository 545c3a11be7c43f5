package app.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GiftItem2CodecTest {

    private static LocalizedName localized(String zhCn, String enUs) {
        LocalizedName name = new LocalizedName();
        name.zhCn = zhCn;
        name.enUs = enUs;
        return name;
    }

    private static TextBlock block(String title, String text) {
        TextBlock block = new TextBlock();
        block.title = title;
        block.text = text;
        return block;
    }

    private static GiftItem2 filled() {
        GiftItem2 gift = new GiftItem2();
        gift.id = 300;
        gift.giftType = "rose";
        gift.name = "玫瑰";
        gift.localName = localized("玫瑰", "Rose");
        gift.url = "https://example.com/rose.png";
        gift.unitName = "朵";
        gift.localUnitName = localized("朵", "piece");
        gift.unitPrice = 1.5;
        gift.purchasePrice = 1.25;
        gift.priceType = -1;
        gift.share = 0.3;
        gift.status = "online";
        gift.tag = "hot";
        gift.localTag = localized("热门", "Hot");
        gift.strongExposureSequence = 2;
        gift.isAuto = true;
        gift.giftGuideText = "send one";
        gift.giftQuestion = "what is it?";
        List<TextBlock> answers = new ArrayList<>();
        answers.add(block("a", "a flower"));
        answers.add(block("b", "红色"));
        gift.giftAnswers = answers;
        return gift;
    }

    @Test
    public void protoAndJsonCodecsReadBackWhatTheyWrite() {
        GiftItem2 gift = filled();

        byte[] bytes = GiftItem2.PROTO_ADAPTER.toBytes(gift);
        assertEquals(gift, GiftItem2.PROTO_ADAPTER.fromBytes(bytes));

        String json = GiftItem2.JSON_ADAPTER.toJson(gift);
        assertEquals(gift, GiftItem2.JSON_ADAPTER.fromJson(json));
    }
}
