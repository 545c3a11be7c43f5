package com.p1.mobile.longlink.msg;

import java.util.List;
import l.u19au29d;
import l.u25eu131;
import l.u3ed;
import l.u435u131;
import l.u582u19a;

/**
 * Holder for the chat message interfaces and classes. It declares no fields of its own.
 */
public final class LongLinkChatMessage {



  /**
   * Read view shared by the hierarchy message and its builder.
   */
  public interface HierarchyMessageOrBuilder extends u19au29d {

    long getGrade();
  }

  /**
   * Read view shared by the medal message and its builder. Each text value is offered both as
   * String and as u435u131 bytes.
   */
  public interface UserMedalOrBuilder extends
      u19au29d {

    String getVersion();

    u435u131
        getVersionBytes();

    List<String>
        getIdsList();

    int getIdsCount();

    String getIds(int index);

    u435u131
        getIdsBytes(int index);
  }


  /**
   * Read view shared by the gift message and its builder. Every text field has a String getter and
   * a matching ...Bytes getter.
   */
  public interface GiftMessageOrBuilder extends
      u19au29d {

    long getId();

    String getName();

    u435u131
        getNameBytes();

    String getType();

    u435u131
        getTypeBytes();

    int getCount();

    String getOriginId();

    u435u131
        getOriginIdBytes();

    String getAnchorId();

    u435u131
        getAnchorIdBytes();

    String getLiveId();

    u435u131
        getLiveIdBytes();

    String getUrl();

    u435u131
        getUrlBytes();

    String getVersion();

    u435u131
        getVersionBytes();
  }

  /**
   * Chat message carrying text fields, an action, and optional nested gift, template, medal,
   * hierarchy and campaign messages.
   */
  public static final class LiveChatMessage extends
      u582u19a implements
      LiveChatMessageOrBuilder {



    /**
     * Mutable counterpart of LiveChatMessage. Each mutator calls onChanged() after storing and
     * returns this for chaining.
     */
    public static final class Builder extends
        u582u19a.u269 implements
        LiveChatMessageOrBuilder {

      public final Builder setUsernameBytes(u435u131 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The check runs before the assignment, so username_ is replaced only if the check returns
        // normally.
        LiveChatMessage.checkByteStringIsUtf8(value);

        username_ = value;
        onChanged();
        return this;
      }

      // String fields hold either a String or its UTF-8 bytes and switch form lazily.
      @Override
      public final String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
          String s = ((u435u131) ref).ॱ();
          value_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public final u435u131
          getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
          // The field is rewritten to the bytes form. Alternating getValue() and getValueBytes()
          // therefore converts on every call.
          u435u131 b = u435u131.ˏ((String) ref);
          value_ = b;
          return b;
        } else {
          return (u435u131) ref;
        }
      }

      public final Builder setValue(
          String value) {
        // Null is rejected here because null is not a valid state for value_, which always holds a
        // String or bytes.
        if (value == null) {
          throw new NullPointerException();
        }

        value_ = value;
        onChanged();
        return this;
      }

      public final Builder clearValue() {

        // Resets to the default instance's value rather than a literal, so clearing always matches
        // the message default.
        value_ = LiveChatMessage.getDefaultInstance().getValue();
        onChanged();
        return this;
      }

      public final Builder setValueBytes(
          u435u131 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // As with the other ...Bytes setters, the check comes before the field is touched.
        LiveChatMessage.checkByteStringIsUtf8(value);

        value_ = value;
        onChanged();
        return this;
      }

      @Override
      public final int getActionValue() {
        return action_;
      }

      /**
       * Stores any int without validation, so a value unknown to Action is kept and read back
       * unchanged.
       */
      public final Builder setActionValue(int value) {
        action_ = value;
        onChanged();
        return this;
      }

      @Override
      public final Action getAction() {
        // Any number with no Action constant reads as UNRECOGNIZED here, while getActionValue()
        // still returns the raw number.
        Action result = Action.valueOf(action_);
        return result == null ? Action.UNRECOGNIZED : result;
      }

      public final Builder setAction(Action value) {
        if (value == null) {
          throw new NullPointerException();
        }

        action_ = value.getNumber();
        onChanged();
        return this;
      }

      public final Builder clearAction() {

        // 0 matches the initial action_ value, so a cleared action and a never-set action read the
        // same.
        action_ = 0;
        onChanged();
        return this;
      }

      @Override
      public final boolean hasGift() {
        return giftBuilder_ != null || gift_ != null;
      }

      @Override
      public final GiftMessage getGift() {
        // Without a field builder, an unset gift reads as the default instance, never as null.
        if (giftBuilder_ == null) {
          return gift_ == null ? GiftMessage.getDefaultInstance() : gift_;
        } else {
          // Build the message from the nested builder once and cache it.
          u25eu131 fieldBuilder = giftBuilder_;
          if (fieldBuilder.ॱ == null) {
            fieldBuilder.ॱ = (u3ed) fieldBuilder.ˏ.buildPartial();
          }
          return (GiftMessage) fieldBuilder.ॱ;
        }
      }

      public final Builder setGift(GiftMessage value) {
        if (giftBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          gift_ = value;
          onChanged();
        } else {
          // With a field builder present, the value goes to it and gift_ stays null.
          giftBuilder_.ˏ(value);
        }

        return this;
      }

      public final Builder setGift(
          GiftMessage.Builder builderForValue) {
        if (giftBuilder_ == null) {
          // builderForValue is not null-checked, so a null argument fails with
          // NullPointerException at the build_2() call.
          gift_ = builderForValue.build_2();
          onChanged();
        } else {
          giftBuilder_.ˏ(builderForValue.build_2());
        }

        return this;
      }

      public final Builder mergeGift(GiftMessage value) {
        if (giftBuilder_ == null) {
          // Without a field builder, an existing gift is merged through a fresh GiftMessage
          // builder and built partially. When nothing is stored yet, value is kept as the same
          // reference, with no copy made here.
          if (gift_ != null) {
            gift_ =
                GiftMessage.newBuilder(gift_).mergeFrom(value).buildPartial_2();
          } else {
            gift_ = value;
          }
          onChanged();
        } else {
          giftBuilder_.ॱ(value);
        }

        return this;
      }

      /**
       * In field-builder mode both references are dropped. Afterwards getGift() returns the
       * default instance and hasGift() is false.
       */
      public final Builder clearGift() {
        if (giftBuilder_ == null) {
          gift_ = null;
          onChanged();
        } else {
          gift_ = null;
          giftBuilder_ = null;
        }

        return this;
      }

      public final GiftMessage.Builder getGiftBuilder() {

        // Calls onChanged() before handing out the nested builder, because the caller may edit it
        // directly. The first call also moves this field into field-builder mode, where it stays
        // until clearGift().
        onChanged();
        return (GiftMessage.Builder) getGiftFieldBuilder().ॱ();
      }

      @Override
      public final GiftMessageOrBuilder getGiftOrBuilder() {
        // Returns the nested builder when there is one, rather than building a message, so a plain
        // read does not force a build.
        if (giftBuilder_ != null) {
          u25eu131 fieldBuilder = giftBuilder_;
          return (GiftMessageOrBuilder) (fieldBuilder.ˏ != null ? fieldBuilder.ˏ : fieldBuilder.ॱ);
        } else {
          return gift_ == null ?
              GiftMessage.getDefaultInstance() : gift_;
        }
      }

      private u25eu131<
          GiftMessage, GiftMessage.Builder, GiftMessageOrBuilder>
          getGiftFieldBuilder() {
        // The field builder is seeded from getGift() while giftBuilder_ is still null, so it
        // receives the current gift_, or the default instance if unset. gift_ is nulled only after
        // that. From then on the field builder alone holds the value, which is why hasGift()
        // checks both fields.
        if (giftBuilder_ == null) {
          giftBuilder_ = new u25eu131<>(
              getGift(),
              getParentForChildren(),
              isClean());
          gift_ = null;
        }
        return giftBuilder_;
      }

      @Override
      public final String getH5() {
        Object ref = h5_;
        if (!(ref instanceof String)) {
          String s = ((u435u131) ref).ॱ();
          h5_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public final u435u131
          getH5Bytes() {
        Object ref = h5_;
        if (ref instanceof String) {
          u435u131 b = u435u131.ˏ((String) ref);
          h5_ = b;
          return b;
        } else {
          return (u435u131) ref;
        }
      }

      public final Builder setH5(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        h5_ = value;
        onChanged();
        return this;
      }

      public final Builder clearH5() {

        h5_ = LiveChatMessage.getDefaultInstance().getH5();
        onChanged();
        return this;
      }

      public final Builder setH5Bytes(
          u435u131 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        LiveChatMessage.checkByteStringIsUtf8(value);

        h5_ = value;
        onChanged();
        return this;
      }

      @Override
      public final boolean hasTemplate() {
        return templateBuilder_ != null || template_ != null;
      }

      @Override
      public final Template.TemplateData getTemplate() {
        if (templateBuilder_ == null) {
          return template_ == null ? Template.TemplateData.getDefaultInstance() : template_;
        } else {
          u25eu131 fieldBuilder = templateBuilder_;
          if (fieldBuilder.ॱ == null) {
            fieldBuilder.ॱ = (u3ed) fieldBuilder.ˏ.buildPartial();
          }
          return (Template.TemplateData) fieldBuilder.ॱ;
        }
      }

      public final Builder setTemplate(Template.TemplateData value) {
        if (templateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          template_ = value;
          onChanged();
        } else {
          templateBuilder_.ˏ(value);
        }

        return this;
      }

      public final Builder setTemplate(
          Template.TemplateData.Builder builderForValue) {
        if (templateBuilder_ == null) {
          template_ = builderForValue.build_2();
          onChanged();
        } else {
          templateBuilder_.ˏ(builderForValue.build_2());
        }

        return this;
      }

      public final Builder mergeTemplate(Template.TemplateData value) {
        if (templateBuilder_ == null) {
          if (template_ != null) {
            template_ =
                Template.TemplateData.newBuilder(template_).mergeFrom(value).buildPartial_2();
          } else {
            template_ = value;
          }
          onChanged();
        } else {
          templateBuilder_.ॱ(value);
        }

        return this;
      }

      public final Builder clearTemplate() {
        if (templateBuilder_ == null) {
          template_ = null;
          onChanged();
        } else {
          template_ = null;
          templateBuilder_ = null;
        }

        return this;
      }

      public final Template.TemplateData.Builder getTemplateBuilder() {

        onChanged();
        return (Template.TemplateData.Builder) getTemplateFieldBuilder().ॱ();
      }

      @Override
      public final Template.TemplateDataOrBuilder
          getTemplateOrBuilder() {
        if (templateBuilder_ != null) {
          u25eu131 fieldBuilder = templateBuilder_;
          return (Template.TemplateDataOrBuilder) (fieldBuilder.ˏ != null ? fieldBuilder.ˏ
              : fieldBuilder.ॱ);
        } else {
          return template_ == null ?
              Template.TemplateData.getDefaultInstance() : template_;
        }
      }

      private u25eu131<
          Template.TemplateData, Template.TemplateData.Builder, Template.TemplateDataOrBuilder>
          getTemplateFieldBuilder() {
        if (templateBuilder_ == null) {
          templateBuilder_ = new u25eu131<>(
              getTemplate(),
              getParentForChildren(),
              isClean());
          template_ = null;
        }
        return templateBuilder_;
      }

      @Override
      public final String getLiveId() {
        Object ref = liveId_;
        if (!(ref instanceof String)) {
          String s = ((u435u131) ref).ॱ();
          liveId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public final u435u131
          getLiveIdBytes() {
        Object ref = liveId_;
        if (ref instanceof String) {
          u435u131 b = u435u131.ˏ((String) ref);
          liveId_ = b;
          return b;
        } else {
          return (u435u131) ref;
        }
      }

      public final Builder setLiveId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        liveId_ = value;
        onChanged();
        return this;
      }

      public final Builder clearLiveId() {

        liveId_ = LiveChatMessage.getDefaultInstance().getLiveId();
        onChanged();
        return this;
      }

      public final Builder setLiveIdBytes(
          u435u131 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        LiveChatMessage.checkByteStringIsUtf8(value);

        liveId_ = value;
        onChanged();
        return this;
      }

      @Override
      public final boolean hasMedal() {
        return medalBuilder_ != null || medal_ != null;
      }

      @Override
      public final UserMedal getMedal() {
        if (medalBuilder_ == null) {
          return medal_ == null ? UserMedal.getDefaultInstance() : medal_;
        } else {
          u25eu131 fieldBuilder = medalBuilder_;
          if (fieldBuilder.ॱ == null) {
            fieldBuilder.ॱ = (u3ed) fieldBuilder.ˏ.buildPartial();
          }
          return (UserMedal) fieldBuilder.ॱ;
        }
      }

      public final Builder setMedal(UserMedal value) {
        if (medalBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          medal_ = value;
          onChanged();
        } else {
          medalBuilder_.ˏ(value);
        }

        return this;
      }

      public final Builder setMedal(
          UserMedal.Builder builderForValue) {
        if (medalBuilder_ == null) {
          medal_ = builderForValue.build_2();
          onChanged();
        } else {
          medalBuilder_.ˏ(builderForValue.build_2());
        }

        return this;
      }

      public final Builder mergeMedal(UserMedal value) {
        if (medalBuilder_ == null) {
          if (medal_ != null) {
            medal_ =
                UserMedal.newBuilder(medal_).mergeFrom(value).buildPartial_2();
          } else {
            medal_ = value;
          }
          onChanged();
        } else {
          medalBuilder_.ॱ(value);
        }

        return this;
      }

      public final Builder clearMedal() {
        if (medalBuilder_ == null) {
          medal_ = null;
          onChanged();
        } else {
          medal_ = null;
          medalBuilder_ = null;
        }

        return this;
      }

      public final UserMedal.Builder getMedalBuilder() {

        onChanged();
        return (UserMedal.Builder) getMedalFieldBuilder().ॱ();
      }

      @Override
      public final UserMedalOrBuilder
          getMedalOrBuilder() {
        if (medalBuilder_ != null) {
          u25eu131 fieldBuilder = medalBuilder_;
          return (UserMedalOrBuilder) (fieldBuilder.ˏ != null ? fieldBuilder.ˏ : fieldBuilder.ॱ);
        } else {
          return medal_ == null ?
              UserMedal.getDefaultInstance() : medal_;
        }
      }

      private u25eu131<
          UserMedal, UserMedal.Builder, UserMedalOrBuilder>
          getMedalFieldBuilder() {
        if (medalBuilder_ == null) {
          medalBuilder_ = new u25eu131<>(
              getMedal(),
              getParentForChildren(),
              isClean());
          medal_ = null;
        }
        return medalBuilder_;
      }

      @Override
      public final long getCreatedTime() {
        return createdTime_;
      }

      public final Builder setCreatedTime(long value) {

        // Stored unchecked. 0L is both the initial and the cleared value, so a cleared time cannot
        // be told apart from an explicit 0.
        createdTime_ = value;
        onChanged();
        return this;
      }

      public final Builder clearCreatedTime() {

        createdTime_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public final boolean hasHierarchy() {
        return hierarchyBuilder_ != null || hierarchy_ != null;
      }

      @Override
      public final HierarchyMessage getHierarchy() {
        if (hierarchyBuilder_ == null) {
          return hierarchy_ == null ? HierarchyMessage.getDefaultInstance() : hierarchy_;
        } else {
          u25eu131 fieldBuilder = hierarchyBuilder_;
          if (fieldBuilder.ॱ == null) {
            fieldBuilder.ॱ = (u3ed) fieldBuilder.ˏ.buildPartial();
          }
          return (HierarchyMessage) fieldBuilder.ॱ;
        }
      }

      public final Builder setHierarchy(HierarchyMessage value) {
        if (hierarchyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          hierarchy_ = value;
          onChanged();
        } else {
          hierarchyBuilder_.ˏ(value);
        }

        return this;
      }

      public final Builder setHierarchy(
          HierarchyMessage.Builder builderForValue) {
        if (hierarchyBuilder_ == null) {
          hierarchy_ = builderForValue.build_2();
          onChanged();
        } else {
          hierarchyBuilder_.ˏ(builderForValue.build_2());
        }

        return this;
      }

      public final Builder mergeHierarchy(HierarchyMessage value) {
        if (hierarchyBuilder_ == null) {
          if (hierarchy_ != null) {
            hierarchy_ =
                HierarchyMessage.newBuilder(hierarchy_).mergeFrom(value).buildPartial_2();
          } else {
            hierarchy_ = value;
          }
          onChanged();
        } else {
          hierarchyBuilder_.ॱ(value);
        }

        return this;
      }

      public final Builder clearHierarchy() {
        if (hierarchyBuilder_ == null) {
          hierarchy_ = null;
          onChanged();
        } else {
          hierarchy_ = null;
          hierarchyBuilder_ = null;
        }

        return this;
      }

      public final HierarchyMessage.Builder getHierarchyBuilder() {

        onChanged();
        return (HierarchyMessage.Builder) getHierarchyFieldBuilder().ॱ();
      }

      @Override
      public final HierarchyMessageOrBuilder
          getHierarchyOrBuilder() {
        if (hierarchyBuilder_ != null) {
          u25eu131 fieldBuilder = hierarchyBuilder_;
          return (HierarchyMessageOrBuilder) (fieldBuilder.ˏ != null ? fieldBuilder.ˏ
              : fieldBuilder.ॱ);
        } else {
          return hierarchy_ == null ?
              HierarchyMessage.getDefaultInstance() : hierarchy_;
        }
      }

      private u25eu131<
          HierarchyMessage, HierarchyMessage.Builder, HierarchyMessageOrBuilder>
          getHierarchyFieldBuilder() {
        if (hierarchyBuilder_ == null) {
          hierarchyBuilder_ = new u25eu131<>(
              getHierarchy(),
              getParentForChildren(),
              isClean());
          hierarchy_ = null;
        }
        return hierarchyBuilder_;
      }

      @Override
      public final boolean hasLiveRevenueCampaignVip() {
        // Presence works as for the other nested fields: either a field builder or a stored
        // message counts as set.
        return liveRevenueCampaignVipBuilder_ != null || liveRevenueCampaignVip_ != null;
      }

      @Override
      public final LiveRevenueCampaignVip getLiveRevenueCampaignVip() {
        if (liveRevenueCampaignVipBuilder_ == null) {
          return liveRevenueCampaignVip_ == null ? LiveRevenueCampaignVip.getDefaultInstance()
              : liveRevenueCampaignVip_;
        } else {
          u25eu131 fieldBuilder = liveRevenueCampaignVipBuilder_;
          if (fieldBuilder.ॱ == null) {
            fieldBuilder.ॱ = (u3ed) fieldBuilder.ˏ.buildPartial();
          }
          return (LiveRevenueCampaignVip) fieldBuilder.ॱ;
        }
      }

      public final Builder setLiveRevenueCampaignVip(LiveRevenueCampaignVip value) {
        // Same two-mode rule as setGift: null is rejected only when no field builder exists.
        if (liveRevenueCampaignVipBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          liveRevenueCampaignVip_ = value;
          onChanged();
        } else {
          liveRevenueCampaignVipBuilder_.ˏ(value);
        }

        return this;
      }

      public final Builder setLiveRevenueCampaignVip(
          LiveRevenueCampaignVip.Builder builderForValue) {
        if (liveRevenueCampaignVipBuilder_ == null) {
          liveRevenueCampaignVip_ = builderForValue.build_2();
          onChanged();
        } else {
          liveRevenueCampaignVipBuilder_.ˏ(builderForValue.build_2());
        }

        return this;
      }
      private u25eu131<
          GiftMessage, GiftMessage.Builder, GiftMessageOrBuilder>
          giftBuilder_;
      /**
       * Text fields start as "" and message fields as null. A null message field means unset, and
       * its getter then reports that type's default instance.
       */
      private Object h5_ = "";
      private u25eu131<
          Template.TemplateData, Template.TemplateData.Builder, Template.TemplateDataOrBuilder>
          templateBuilder_;
      private Object liveId_ = "";
      private u25eu131<
          UserMedal, UserMedal.Builder, UserMedalOrBuilder>
          medalBuilder_;
      private long createdTime_;
      private u25eu131<
          HierarchyMessage, HierarchyMessage.Builder, HierarchyMessageOrBuilder>
          hierarchyBuilder_;
      private u25eu131<
          LiveRevenueCampaignVip, LiveRevenueCampaignVip.Builder, LiveRevenueCampaignVipOrBuilder>
          liveRevenueCampaignVipBuilder_;
      private Object username_ = "";
      private Object value_ = "";
      private int action_ = 0;
      /**
       * These stay null while their matching field builder is active. A value is held in one place
       * or the other, never both.
       */
      private GiftMessage gift_ = null;
      private Template.TemplateData template_ = null;
      private UserMedal medal_ = null;
      private HierarchyMessage hierarchy_ = null;
      private LiveRevenueCampaignVip liveRevenueCampaignVip_ = null;
    }

    /**
     * Fields of the built message. The Object-typed ones hold either a String or u435u131 bytes,
     * and volatile makes a swap of one form for the other visible to other threads.
     */
    private volatile Object username_;
    private volatile Object value_;
    private int action_;
    private GiftMessage gift_;
    private volatile Object h5_;
    private Template.TemplateData template_;
    private volatile Object liveId_;
    private UserMedal medal_;
    private long createdTime_;
    private HierarchyMessage hierarchy_;
    private LiveRevenueCampaignVip liveRevenueCampaignVip_;

  }

}
