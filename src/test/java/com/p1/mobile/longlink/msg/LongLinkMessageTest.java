package com.p1.mobile.longlink.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.protobuf.Any;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class LongLinkMessageTest {

    @Test
    public void authFrameCarriesItsPayloadAcrossTheWire() throws Exception {
        LongLinkMessage.Auth auth = LongLinkMessage.Auth.newBuilder().setAccessToken("token").setLocale("zh_CN")
                .setUa(LongLinkMessage.UserAgent.newBuilder()
                        .setSource(LongLinkMessage.ClientSourceEnum.CLIENT_SOURCE_ANDROID).setAppVersion("3.1").build())
                .build();
        LongLinkMessage.Msg sent = LongLinkMessage.Msg.newBuilder().setMsgId("req-1")
                .setType(LongLinkMessage.MsgTypeEnum.MSG_TYPE_AUTH).setData(Any.pack(auth)).build();

        LongLinkMessage.Msg read = (LongLinkMessage.Msg) LongLinkMessage.Msg.getDefaultInstance().getParserForType().parseFrom(sent.toByteArray());

        assertEquals(sent, read);
        assertEquals(LongLinkMessage.MsgTypeEnum.MSG_TYPE_AUTH, read.getType());
        assertFalse(read.hasPush());
        LongLinkMessage.Auth unpacked = read.getData().unpack(LongLinkMessage.Auth.class);
        assertEquals(auth, unpacked);
        assertEquals(LongLinkMessage.ClientSourceEnum.CLIENT_SOURCE_ANDROID, unpacked.getUa().getSource());
    }

    @Test
    public void unsetOrUnknownCodesReadAsNoSuccess() throws Exception {
        assertNotEquals(LongLinkMessage.AuthResCode.AUTH_SUCC, LongLinkMessage.AuthAck.getDefaultInstance().getCode());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeEnum(2, 999);
        out.flush();

        LongLinkMessage.Msg read = (LongLinkMessage.Msg) LongLinkMessage.Msg.getDefaultInstance().getParserForType().parseFrom(bytes.toByteArray());

        assertEquals(LongLinkMessage.MsgTypeEnum.UNRECOGNIZED, read.getType());
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void anyOfAnotherTypeIsNotUnpacked() throws Exception {
        Any.pack(LongLinkMessage.ChatTyping.getDefaultInstance()).unpack(LongLinkMessage.ChatMsg.class);
    }

    @Test
    public void liveEventReadsItsUserAndTemplate() throws Exception {
        Descriptors.Descriptor type = LongLinkLiveMessage.Follow.getDefaultInstance().getDescriptorForType();
        LongLinkLiveMessage.UserInfo anchor = (LongLinkLiveMessage.UserInfo) LongLinkLiveMessage.UserInfo.getDefaultInstance()
                .toBuilder().setField(LongLinkLiveMessage.UserInfo.getDefaultInstance().getDescriptorForType().findFieldByName("id"), "a1").build();
        DynamicMessage follow = DynamicMessage.newBuilder(type)
                .setField(type.findFieldByName("room_id"), "room-3")
                .setField(type.findFieldByName("anchor"), anchor)
                .setField(type.findFieldByName("tempdata"), Template.TemplateData.newBuilder().setId(12).build())
                .build();

        LongLinkLiveMessage.Follow read = Any.pack(follow).unpack(LongLinkLiveMessage.Follow.class);

        assertEquals("room-3", read.getRoomId());
        assertEquals("a1", read.getAnchor().getId());
        assertEquals("", read.getFollower().getId());
        assertEquals(12, read.getTempdata().getId());
    }
}
