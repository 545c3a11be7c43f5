/*
 * Holds two per-account Boolean preferences that default to false, and reads private questions
 * from the session's question cache.
 */
package app.model;

public final class SecureSettings extends ScopedSubscriber {

    /**
     * The key ends in the account ID, so each account keeps its own flag; it is computed once,
     * when the instance is created.
     */
    public BooleanPreference enabledFlag = new BooleanPreference(
            decodeString(new char[] {}).intern() + PutongApp.accountManager.getAccountId(),
            false);

    public BooleanPreference hintShownFlag = new BooleanPreference(
            decodeString(new char[] {}).intern() + PutongApp.accountManager.getAccountId(),
            false);

    public SecureSettings(UserSession userSession) {
        super(userSession);
    }

    private static long xorSeed = -3389530945083632884L;

    public final PrivateQuestion loadSetting(String key) {
        PrivateQuestion question = owner.chatManager.questionCache.get(key);
        return question;
    }

    // Removes the seeded mask from every character after the four-character header, then drops the header.
    private static String decodeString(char[] contents) {
        char[] str = ArrayCipher.decrypt(xorSeed, contents);
        for (int i = 4; i < str.length; i++) {
            // Each character is XORed with header character i % 4 and with (i - 4) times the seed,
            // which is truncated to 16 bits.
            str[i] = (char) (str[i] ^ str[i % 4] ^ (i - 4) * xorSeed);
        }
        String key = new String(str, 4, str.length - 4);
        return key;
    }
}
