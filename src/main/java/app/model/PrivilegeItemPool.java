/*
 * Lazily created single builder for CardModel values: obtain resets every field to a default and
 * returns the one shared object, callers set the fields they need, and build or toItem copies them
 * into a fresh CardModel. Every obtain hands back the same object and wipes it, so one card must
 * be built before the next obtain call, or its settings are lost.
 */
package app.model;

import java.util.List;

public class PrivilegeItemPool {
   private static PrivilegeItemPool INSTANCE;
   public PickCardFactory.CardType eventInfo;
   int type;
   int startTime;
   int duration;
   String imageUrl;
   String subtitleUrl;
   public int price;
   int discount;
   int quota;
   public CharSequence title;
   CharSequence description;
   public int count;
   public CharSequence subtitle;
   private int sortKey;
   public CharSequence hint;
   int level;
   int position;
   private List<String> tags;
   int index;
   int rank;
   int status;
   boolean enabled;
   int flags;
   boolean isGroup;
   CharSequence detail;
   /** Card look of a reward card: selection icon, background and accent colour, footer line, hint image. */
   public int selectIconRes;
   public int cardBackgroundRes;
   public int accentColorRes;
   public CharSequence footer;
   public int hintRes;

   private PrivilegeItemPool() {
   }

   /**
    * Double-checked creation: the outer check skips the lock once the instance exists, and the
    * inner one stops two threads from both creating it. The reset below runs outside the lock on
    * the shared object, so the pool must not be used from two threads at once.
    */
   public static PrivilegeItemPool obtain() {
      if(INSTANCE == null) {
         synchronized(PrivilegeItemPool.class) {
            if(INSTANCE == null) {
               INSTANCE = new PrivilegeItemPool();
            }
         }
      }

      // Defaults: texts become empty, numbers zero, eventInfo, tags and detail null, and enabled
      // true, so a field the caller leaves unset never keeps the previous card's value.
      INSTANCE.eventInfo = null;
      INSTANCE.type = 0;
      INSTANCE.startTime = 0;
      INSTANCE.duration = 0;
      INSTANCE.imageUrl = "";
      INSTANCE.subtitleUrl = "";
      INSTANCE.price = 0;
      INSTANCE.discount = 0;
      INSTANCE.quota = 0;
      INSTANCE.title = "";
      INSTANCE.description = "";
      INSTANCE.count = 0;
      INSTANCE.subtitle = "";
      INSTANCE.sortKey = 0;
      INSTANCE.hint = "";
      INSTANCE.level = 0;
      INSTANCE.position = 0;
      INSTANCE.tags = null;
      INSTANCE.index = 0;
      INSTANCE.rank = 0;
      INSTANCE.status = 0;
      INSTANCE.isGroup = false;
      INSTANCE.flags = 0;
      INSTANCE.enabled = true;
      INSTANCE.detail = null;
      INSTANCE.selectIconRes = 0;
      INSTANCE.cardBackgroundRes = 0;
      INSTANCE.accentColorRes = 0;
      INSTANCE.footer = "";
      INSTANCE.hintRes = 0;
      return INSTANCE;
   }

   public final CardModel toItem() {
      return build();
   }

   public final CardModel build() {
      CardModel card = new CardModel();
      card.eventInfo = eventInfo;
      // eventInfo goes into privacyType too, and tags is passed by reference, so the card shares
      // the caller's list.
      card.privacyType = eventInfo;
      // The header image id doubles as the card's type value (see PicksPanel's header check).
      card.typeValue = price;
      card.type = type;
      card.startTime = startTime;
      card.duration = duration;
      card.price = price;
      card.discount = discount;
      card.quota = quota;
      card.imageUrl = imageUrl;
      card.subtitleUrl = subtitleUrl;
      card.title = title;
      card.description = description;
      card.count = count;
      card.subtitle = subtitle;
      card.sortKey = sortKey;
      card.hint = hint;
      card.level = level;
      card.position = position;
      card.rank = rank;
      card.tags = tags;
      card.index = index;
      card.status = status;
      card.flags = flags;
      card.isGroup = isGroup;
      card.enabled = enabled;
      card.detail = detail;
      return card;
   }
}
