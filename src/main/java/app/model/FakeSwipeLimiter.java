/*
 * Keeps a per-account daily swipe counter in preferences, paired with a stored timestamp, and sets
 * the counter back to zero once that timestamp is no longer today. A single lazily created
 * instance holds both preferences, and their keys include the account id read when it is built, so
 * reset() must be called before a different account can get its own keys.
 */
package app.model;

public class FakeSwipeLimiter {
   private static FakeSwipeLimiter instance;
   public IntPref swipeLimit;
   private LongPreference fakeDate;

   private FakeSwipeLimiter() {
      this.swipeLimit = new IntPref("fake_swipe_limit" + PutongApp.accountManager.getAccountId(), 0);
      this.fakeDate = new LongPreference("fake_date" + PutongApp.accountManager.getAccountId(), DateUtils2.now());
      this.refreshDailyLimit();
   }

   public final void recordSwipe() {
      this.refreshDailyLimit();
      IntPref limit = this.swipeLimit;
      this.refreshDailyLimit();
      // The refresh calls run before the increment, so the first swipe on a new day reads the
      // counter after it was reset to 0 and stores 1.
      limit.set(this.swipeLimit.get().intValue() + 1);
   }

   public final void refreshDailyLimit() {
      if (this.swipeLimit == null || this.fakeDate == null) {
         this.swipeLimit = new IntPref("fake_swipe_limit" + PutongApp.accountManager.getAccountId(), 0);
         this.fakeDate = new LongPreference("fake_date" + PutongApp.accountManager.getAccountId(), DateUtils2.now());
      }

      boolean expired;
      if (!DateUtils2.isToday(this.fakeDate.get())) {
         expired = true;
      } else {
         expired = false;
      }

      if (expired) {
         this.swipeLimit.set(0);
         this.fakeDate.set(DateUtils2.now());
      }

   }

   /**
    * Double-checked creation under the class lock, so concurrent first callers build one instance.
    */
   public static FakeSwipeLimiter getInstance() {
      if (instance == null) {
         synchronized (FakeSwipeLimiter.class) {
            if (instance == null) {
               instance = new FakeSwipeLimiter();
            }
         }
      }
      return instance;
   }

   public static void reset() {
      instance = null;
   }
}
