package com.p1.mobile.longlink.msg;

import java.util.Arrays;
import java.util.Collections;
import l.u56cu3b9;
import l.u57c;
import l.u582u197;
import l.u582u19a;

public final class  LongLinkChatMessage {

    private LongLinkChatMessage() {
    }
    public static void registerAllExtensions(u582u197 registry) {
        registerAllExtensions((u57c) registry);
    }

    public static void registerAllExtensions(u57c registry) {
    }

    private static u56cu3b9.u3b9 descriptor;

    private static final u56cu3b9.If internal_static_livechat_PostMessageAck_descriptor;
    private static final u582u19a.u131 internal_static_livechat_PostMessageAck_fieldAccessorTable;
    private static final u56cu3b9.If internal_static_livechat_GiftMessage_descriptor;
    private static final u582u19a.u131 internal_static_livechat_GiftMessage_fieldAccessorTable;
    private static final u56cu3b9.If internal_static_livechat_ClientPostMessageRequest_descriptor;
    private static final u582u19a.u131 internal_static_livechat_ClientPostMessageRequest_fieldAccessorTable;
    private static final u56cu3b9.If internal_static_livechat_UserMedal_descriptor;
    private static final u582u19a.u131 internal_static_livechat_UserMedal_fieldAccessorTable;
    private static final u56cu3b9.If internal_static_livechat_HierarchyMessage_descriptor;
    private static final u582u19a.u131 internal_static_livechat_HierarchyMessage_fieldAccessorTable;
    private static final u56cu3b9.If internal_static_livechat_LiveChatMessage_descriptor;
    private static final u582u19a.u131 internal_static_livechat_LiveChatMessage_fieldAccessorTable;
    private static final u56cu3b9.If internal_static_livechat_LiveRevenueCampaignVip_descriptor;
    private static final u582u19a.u131 internal_static_livechat_LiveRevenueCampaignVip_fieldAccessorTable;

    public static u56cu3b9.u3b9 getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {""};
        u56cu3b9.u3b9.u131 assigner = new
                u56cu3b9.u3b9.u131() {
                    @Override
                    public final u582u197 assignDescriptors(u56cu3b9.u3b9 root) {
                        descriptor = root;
                        return null;
                    }
                };
        u56cu3b9.u3b9.ˏ(descriptorData, new u56cu3b9.u3b9[]{
                com.p1.mobile.longlink.msg.Template.getDescriptor()
        }, assigner);
        internal_static_livechat_PostMessageAck_descriptor =
                (u56cu3b9.If) Collections.unmodifiableList(Arrays.asList(getDescriptor().ˎ)).get(0);
        internal_static_livechat_PostMessageAck_fieldAccessorTable = new
                u582u19a.u131(
                internal_static_livechat_PostMessageAck_descriptor,
                new String[]{"Code", "CodeMessage", "Message",});
        internal_static_livechat_GiftMessage_descriptor =
                (u56cu3b9.If) Collections.unmodifiableList(Arrays.asList(getDescriptor().ˎ)).get(1);
        internal_static_livechat_GiftMessage_fieldAccessorTable = new
                u582u19a.u131(
                internal_static_livechat_GiftMessage_descriptor,
                new String[]{"", "Type", "Name", "Url", "OriginId", "Count", "AnchorId", "LiveId", "Version"});
        internal_static_livechat_ClientPostMessageRequest_descriptor =
                (u56cu3b9.If) Collections.unmodifiableList(Arrays.asList(getDescriptor().ˎ)).get(2);
        internal_static_livechat_ClientPostMessageRequest_fieldAccessorTable = new
                u582u19a.u131(
                internal_static_livechat_ClientPostMessageRequest_descriptor,
                new String[]{"AnchorId", "Msg",});
        internal_static_livechat_UserMedal_descriptor =
                (u56cu3b9.If) Collections.unmodifiableList(Arrays.asList(getDescriptor().ˎ)).get(3);
        internal_static_livechat_UserMedal_fieldAccessorTable = new
                u582u19a.u131(
                internal_static_livechat_UserMedal_descriptor,
                new String[]{"Ids", "Version"});
        internal_static_livechat_HierarchyMessage_descriptor =
                (u56cu3b9.If) Collections.unmodifiableList(Arrays.asList(getDescriptor().ˎ)).get(4);
        internal_static_livechat_HierarchyMessage_fieldAccessorTable = new
                u582u19a.u131(
                internal_static_livechat_HierarchyMessage_descriptor,
                new String[]{"Grade",});
        internal_static_livechat_LiveChatMessage_descriptor =
                (u56cu3b9.If) Collections.unmodifiableList(Arrays.asList(getDescriptor().ˎ)).get(5);
        internal_static_livechat_LiveChatMessage_fieldAccessorTable = new
                u582u19a.u131(
                internal_static_livechat_LiveChatMessage_descriptor,
                new String[]{"RoomId", "Seq", "Type", "UserId", "Username", "Value", "Action", "Gift", "", "Template", "LiveId","Medal","CreatedTime","Hierarchy","LiveRevenueCampaignVip",});
        internal_static_livechat_LiveRevenueCampaignVip_descriptor =
                (u56cu3b9.If) Collections.unmodifiableList(Arrays.asList(getDescriptor().ˎ)).get(6);
        internal_static_livechat_LiveRevenueCampaignVip_fieldAccessorTable = new
                u582u19a.u131(
                internal_static_livechat_LiveRevenueCampaignVip_descriptor,
                new String[]{"IsVip",});
        com.p1.mobile.longlink.msg.Template.getDescriptor();
    }
}
