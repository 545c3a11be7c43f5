/*
 * Static checks that combine regional first-day commercialization flags, the current user's gender
 * and age, and a stored time setting into perk tiers. Each tier method reads session state afresh
 * on every call, and the aggregate methods only OR or AND those tiers.
 */
package app.model;

public final class VipPrivilegeChecker {
   /**
    * True only for a male user strictly older than 22; a missing session manager, user data or
    * gender gives false, and age 22 itself does not qualify.
    */
   public static boolean isMaleOver22() {
      boolean result;
      if (PutongApp.userSession.sessionManager != null && PutongApp.userSession.sessionManager.loadCurrentUserData() != null && PutongApp.userSession.sessionManager.loadCurrentUserData().gender != null) {
         if (PutongApp.userSession.sessionManager.loadCurrentUserData().gender == Gender.male && PutongApp.userSession.sessionManager.loadCurrentUserData().age.intValue() > 22) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   public static boolean hasBasicPerks() {
      boolean result;
      // Needs flag C, a male over 22, and a time setting of at least 10.
      if (RegionFlags.isFirstDayCommercializationC() && isMaleOver22() && (Long)PutongApp.userSession.sessionManager.timeSetting.get() >= 10L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean hasExtendedPerks() {
      boolean result;
      // Either flag D with a male over 22, or flag F with any user over 22; both branches also
      // need a time setting of at least 10.
      if ((RegionFlags.isFirstDayCommercializationD() && isMaleOver22() || RegionFlags.isFirstDayCommercializationF() && PutongApp.userSession.sessionManager != null && PutongApp.userSession.sessionManager.loadCurrentUserData() != null && PutongApp.userSession.sessionManager.loadCurrentUserData().age.intValue() > 22) && (Long)PutongApp.userSession.sessionManager.timeSetting.get() >= 10L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean hasFullPerks() {
      boolean result;
      // Same branches as hasExtendedPerks with a threshold of 25, so any case that passes here
      // also passes hasExtendedPerks.
      if ((RegionFlags.isFirstDayCommercializationD() && isMaleOver22() || RegionFlags.isFirstDayCommercializationF() && PutongApp.userSession.sessionManager != null && PutongApp.userSession.sessionManager.loadCurrentUserData() != null && PutongApp.userSession.sessionManager.loadCurrentUserData().age.intValue() > 22) && (Long)PutongApp.userSession.sessionManager.timeSetting.get() >= 25L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean hasMaleOver22Perk() {
      boolean result;
      // Needs flag E and a male over 22, with no time setting check.
      if (RegionFlags.isFirstDayCommercializationE() && isMaleOver22()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean hasAnyPerk() {
      boolean result;
      // True if any of the basic, extended or male-over-22 tiers holds.
      if (!hasBasicPerks() && !hasExtendedPerks() && !hasMaleOver22Perk()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean hasAnyFullPerk() {
      boolean result;
      // Like hasAnyPerk, but with the full tier in place of the extended one.
      if (!hasBasicPerks() && !hasFullPerks() && !hasMaleOver22Perk()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isExtendedOnly() {
      boolean result;
      // Given the shared branches, this holds when the time setting is from 10 to 24 inclusive.
      if (hasExtendedPerks() && !hasFullPerks()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean hasBasicOrFullPerk() {
      boolean result;
      // True if either the basic or the full tier holds.
      if (!hasBasicPerks() && !hasFullPerks()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
