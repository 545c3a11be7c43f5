/*
 * Returns a fake distance string for another user, a number from 1 to 5 followed by "00", kept in
 * preferences. The last number drawn and the day of that draw are stored per current account,
 * while each other user's number is stored under that user's id. A new number is drawn when that
 * id has none or the last draw fails a one-day check.
 */
package app.model;

import java.util.Random;

public final class FakeDistanceManager {
    public static FakeDistanceManager instance;
    private StringPreference otherUser = new StringPreference("other_user", "");
    private IntPref fakeDistance;
    private IntPref lastFakeDistance = new IntPref("last_fake_distance_" +
        PutongApp.accountManager.getUserId(), -1);
    private LongPreference lastDay = new LongPreference("last_day_" +
        PutongApp.accountManager.getUserId(), 0L);

    public final String getFakeDistance(String otherUserId) {
        // The cached pref is rebuilt when the requested id changes, or when the id matches but the
        // field is still null, as on a fresh instance.
        if(!this.otherUser.get().equals(otherUserId)) {
            this.otherUser.set(otherUserId);
            this.fakeDistance = new IntPref("fake_distance_" + otherUserId, -1);
        } else if(this.fakeDistance == null) {
            this.fakeDistance = new IntPref("fake_distance_" + otherUserId, -1);
        }

        if(this.lastFakeDistance.get().intValue() < 0) {
            // Math.random() * 5 + 1 lies in [1, 6), so the cast gives 1 to 5; a 3 returns "300".
            int value = (int)(Math.random() * 5.0 + 1.0);
            this.lastFakeDistance.set(value);
            this.fakeDistance.set(value);
            this.lastDay.set(Long.valueOf(DateUtils2.now()));
            return String.valueOf(this.fakeDistance.get()) + "00";
        }

        if(this.fakeDistance.get().intValue() < 0 ||
            !DateUtils2.isWithinDays(DateUtils2.now(), this.lastDay.get().longValue(), 1)) {
            this.lastDay.set(Long.valueOf(DateUtils2.now()));

            // pick a new value from 1 to 5 that differs from the last one
            int[] filteredArray = new int[4];
            int filteredIndex = 0;
            // A last value of 3 fills {1, 2, 4, 5}; four slots fit because every value this code
            // stores is one of 1 to 5.
            for(int idx = 1; idx <= 5; idx++) {
                if(idx != this.lastFakeDistance.get().intValue()) {
                    filteredArray[filteredIndex] = idx;
                    filteredIndex++;
                }
            }

            int randomIdx = new Random().nextInt(filteredArray.length);
            this.lastFakeDistance.set(filteredArray[randomIdx]);
            this.fakeDistance.set(filteredArray[randomIdx]);
        }

        return String.valueOf(this.fakeDistance.get()) + "00";
    }

    /**
     * False outside the second experiment; otherwise compares now with the session creation time
     * over the configured day count.
     */
    public static boolean isFakeDistanceActive() {
        if(!AbTestUtils.isChatlistSeeExp2()) {
            return false;
        }

        long currentTime = DateUtils2.now();
        long sessionCreatedTime = (long) PutongApp.userSession.sessionManager.getSession().createdTime;

        return DateUtils2.isWithinWindow(currentTime, sessionCreatedTime, AbTestUtils.getChatlistCreateDays());
    }
}
