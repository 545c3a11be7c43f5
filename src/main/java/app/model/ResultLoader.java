package app.model;

public final class ResultLoader extends CacheLoader<SyncBundle> {
    private static int mixState = 1;
    private static int mixCounter;
    private static char[] decodeTable;
    public static LongPreference cacheEntry;
    /** The flags a loader sends with when it is given none. */
    public static final int DEFAULT = UserSession.FLAG_DEFAULT | UserSession.FLAG_EXTRA;
    private static char decodeKey;

    static void initTables() {
        decodeTable = new char[]{};
        decodeKey = '\u0004';
    }

    static {
        initTables();
        cacheEntry = new LongPreference(decodePair((byte)25, new char[]{}, 23).intern(), -1L);
        int step = mixCounter + 43;
        mixState = step % 128;
        int parity = step % 2;
    }

    private static String decodePair(byte key, char[] chars, int length) {
        if (chars.length == 0) return ""; // the encoded text is absent: nothing is decoded
        char[] table = decodeTable;
        char k = decodeKey;

        char[] out = new char[length];
        int index = 0;
        if ((length % 2) != 0) {
            length--;
            out[length] = (char)((chars[length] - key));
        }

        if (length > 1) {
            int step = mixCounter + 33;
            mixState = step % 128;
            step %= 2;

            for(; index < length; index += 2) {
                int loopStep = mixCounter + 39;
                mixState = loopStep % 128;
                loopStep %= 2;
                char ci = chars[index];
                char ci1 = chars[index + 1];
                if (ci == ci1) {
                    out[index] = (char)((ci - key));
                    out[index + 1] = (char)((ci1 - key));
                } else {
                    int row1 = CharMath.rowOf(ci, k);
                    int col1 = CharMath.colOf(ci, k);
                    int row2 = CharMath.rowOf(ci1, k);
                    int col2 = CharMath.colOf(ci1, k);
                    if (col1 == col2) {
                        int branchStep = mixCounter + 103;
                        mixState = branchStep % 128;
                        if ((branchStep % 2) == 0) {
                            row1 = CharMath.inverse(row1, k);
                            row2 = CharMath.inverse(row2, k);
                        } else {
                            row1 = CharMath.inverse(row1, k);
                            row2 = CharMath.inverse(row2, k);
                        }

                        int newCi = CharMath.combine(row1, col1, k);
                        int newCi1 = CharMath.combine(row2, col2, k);
                        out[index] = table[newCi];
                        out[index + 1] = table[newCi1];
                    } else if (row1 == row2) {
                        col1 = CharMath.inverse(col1, k);
                        col2 = CharMath.inverse(col2, k);
                        int newCi = CharMath.combine(row1, col1, k);
                        int newCi1 = CharMath.combine(row2, col2, k);
                        out[index] = table[newCi];
                        out[index + 1] = table[newCi1];
                    } else {
                        int newCi = CharMath.combine(row1, col2, k);
                        int newCi1 = CharMath.combine(row2, col1, k);
                        out[index] = table[newCi];
                        out[index + 1] = table[newCi1];
                    }
                }
            }
        }

        return new String(out);
    }

    public ResultLoader(ResultCallable4<okhttp3.Request> requestFactory, boolean allowCache2) {
        this(requestFactory, UserSession.FLAG_DEFAULT | UserSession.FLAG_EXTRA, allowCache2);
    }

    public ResultLoader(ResultCallable4<okhttp3.Request> requestFactory, int flags) {
        this(requestFactory, flags, false);
    }

    public ResultLoader(ResultCallable4<okhttp3.Request> requestFactory, int flags, boolean allowCache2) {
        super(requestFactory, new TypeMappedAdapter(SyncBundle.jsonCodec) {
            @Override
            public final Object fromDelegate(Object oi) {
                SyncBundle item = (SyncBundle) oi;
                ResultLoader.cacheEntry.set(ApiModule.apiClient.getElapsedTime());
                return UserSession.applyFlags(item, flags);
            }

            @Override
            public final Object toDelegate(Object result) {
                return (SyncBundle) result;
            }
        }, allowCache2);
    }

    public ResultLoader(ResultCallable4<okhttp3.Request> requestFactory) {
        this(requestFactory, false);
    }
}
