package com.p1.mobile.longlink.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class LongLinkChatMessageTest {

    @Test
    public void ackCarriesTheChatMessageAcrossTheWire() throws Exception {
        LongLinkChatMessage.LiveChatMessage sent = LongLinkChatMessage.LiveChatMessage.newBuilder()
                .setRoomId("room-7").setSeq(42L).setUsername("ann").setValue("hi")
                .setGift(LongLinkChatMessage.GiftMessage.newBuilder().setId(9L).setName("rose").setCount(3))
                .setTemplate(Template.TemplateData.newBuilder().setId(5).addAllFields(Arrays.asList("ann", "rose")))
                .setHierarchy(LongLinkChatMessage.HierarchyMessage.newBuilder().setGrade(4L))
                .build();
        LongLinkChatMessage.PostMessageAck ack = LongLinkChatMessage.PostMessageAck.newBuilder()
                .setCode(LongLinkChatMessage.PostMessageCode.JAIL).setMessage(sent).build();

        LongLinkChatMessage.PostMessageAck read = LongLinkChatMessage.PostMessageAck.parseFrom(ack.toByteArray());

        assertEquals(LongLinkChatMessage.PostMessageCode.JAIL, read.getCode());
        LongLinkChatMessage.LiveChatMessage message = read.getMessage();
        assertEquals("room-7", message.getRoomId());
        assertEquals(42L, message.getSeq());
        assertEquals("rose", message.getGift().getName());
        assertEquals(3, message.getGift().getCount());
        assertEquals("rose", message.getTemplate().getFields(1));
        assertEquals(4L, message.getHierarchy().getGrade());
        assertFalse(message.hasLiveRevenueCampaignVip());
        // Equality goes through the descriptors, so this also checks the schema the classes build.
        assertEquals(sent, message);
    }

    @Test
    public void unknownCodeAndFieldsSurviveARead() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeEnum(1, 77);
        out.writeString(99, "later field");
        out.flush();

        LongLinkChatMessage.PostMessageAck read = LongLinkChatMessage.PostMessageAck.parseFrom(bytes.toByteArray());

        assertEquals(LongLinkChatMessage.PostMessageCode.UNRECOGNIZED, read.getCode());
        assertEquals(77, read.getCodeValue());
        assertTrue(read.getUnknownFields().hasField(99));
        assertTrue(Arrays.equals(bytes.toByteArray(), read.toByteArray()));
    }
}
