/*
 * Publishes and updates ActionItems on the server. pushPublication sends a PATCH that marks an
 * item published, and sendUpdate sends a POST and fills gaps in the returned item from the one
 * sent; sendUpdate also wraps its stream in an EventTracker event. Each request flows through
 * ResultLoader, a mapping function, ObserveOnIoMapper and the owner's cacheRequest. The static
 * counters sequence and sequenceNext are shared with the Publish* helper classes, which read one
 * and write the other as they run. decodeString builds strings from slices of a shared char table.
 */
package app.model;

public final class PublishService extends ScopedSubscriber {
    /**
     * Each write adds a constant to one counter and stores the result % 128 in the other, so both
     * stay in 0..127; e.g. sequence 1 in createRequest gives sequenceNext 76.
     */
    static int sequence =  1;
    static int sequenceNext;
    /**
     * decodeString copies each string it decodes as a slice of this table, picked by offset and
     * length.
     */
    private static char[] charTable = {};

    public PublishService(UserSession session) {
        super(session);
    }

    // publish
    public final dWe<ActionItem> pushPublication(String key) {
        // The outgoing item is a fresh ActionItem whose only field set here is state = published;
        // the key picks which server item the PATCH targets.
        ActionItem w = new ActionItem();
        w.state = PublishState.published;
        // Nothing is sent yet: ResultLoader holds the PATCH builder, and PublishFunction turns the
        // resulting bundle into its first item after refreshing the owner.
        ResultLoader a = new ResultLoader(new PublishRequestCall(key, w));
        PublishFunction f = new PublishFunction(this);
        dXg b = new dXg<>(a, f);
        dWe d = new dWe<>(dZw.ˊ(b));
        dWe h = ObserveOnIoMapper.instance.ˋᶥ(d);
        dWe result = owner.cacheRequest(null, h, true);
        int i = sequence + 101;
        sequenceNext = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    public final dWe<ActionItem> sendUpdate(ActionItem w) {
        ResultLoader a = new ResultLoader(new PublishCall(w));
        // The merge function gets the same item, so fields the server leaves null are filled from
        // it.
        PublishMergeFunction k = new PublishMergeFunction(w);
        dXg b = new dXg<>(a, k);
        dWe d = new dWe<>(dZw.ˊ(b));
        String s = decodeString(true, new int[]{}, new byte[]{});
        String e = s.intern();
        // The tracked values form two groups of label, value and STRING_FORMATTER: the first for
        // the channel and the second for the intent.
        Object[] vals = new Object[6];

        String s1 = decodeString(false, new int[]{}, new byte[]{});
        vals[0] = s1.intern();
        String o;
        // toString runs only when a channel is set, so an item without one is tracked with a null
        // value instead of failing.
        if (w.channel != null) {
            o = w.channel.toString();
        } else {
            int j = sequenceNext + 101;
            sequence = j % 128;
            int k1 = j % 2;
            int j2 = sequence + 49;
            sequenceNext = j2 % 128;
            int k2 = j2 % 2;
            o = null;
        }
        vals[1] = o;
        vals[2] = ValueFormatter.STRING_FORMATTER;
        String s6 = decodeString(false, new int[]{}, new byte[]{});
        vals[3] = s6.intern();
        String o2;
        // The intent follows the same rule: unset means a null tracked value.
        if (w.intent != null) {
            o2 = w.intent.toString();
        } else {
            int j3 = sequenceNext + 81;
            sequence = j3 % 128;
            if (j3 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            o2 = null;
        }
        vals[4] = o2;
        vals[5] = ValueFormatter.STRING_FORMATTER;
        // The order is tracker first, then the move to IO, then caching; the tracker's function
        // receives the merged stream d.
        dWe i3 = (dWe) EventTracker.trackEvent(e, vals).ˋᶥ(d);
        dWe n = ObserveOnIoMapper.instance.ˋᶥ(i3);
        return owner.cacheRequest(null, n, true);
    }

    // builds the POST request that creates the item on the server
    static okhttp3.Request createRequest(ActionItem item) {
        int i = sequence + 75;
        sequenceNext = i % 128;
        int i1 = i % 2;
        // The URL is buildPath of a decoded string with no key appended, unlike the keyed PATCH in
        // PublishRequestCall; the body is the item encoded by ActionItem.jsonCodec.
        okhttp3.Request.Builder builder = ApiClient2.loadSettings()
                .url(buildPath(decodeString(false, new int[]{}, new byte[]{}).intern()))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, ActionItem.jsonCodec.encode(item)));
        okhttp3.Request request = builder.build();
        int i2 = sequenceNext + 61;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 37 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return request;
    }

    /**
     * Copies header[1] chars from charTable starting at header[0], then applies up to four passes
     * in fixed order: flag-driven doubling, rotation, reversal and subtraction of a shift. A
     * non-empty header needs at least four entries, and offset + length must fit in the table.
     */
    static String decodeString(boolean reversed, int[] header, byte[] flags) {
        if (header.length == 0) return ""; // the encoded text is absent: nothing is decoded
        int offset = header[0];
        int length = header[1];
        int shift = header[2];
        int rotation = header[3];

        char[] charTable = PublishService.charTable;
        char[] subTable = new char[length];
        System.arraycopy(charTable, offset, subTable, 0, length);

        // Each output char is twice the table char minus the previous output char, plus one where
        // flags[idx] is 1; e.g. 65, 66 with flags 0, 1 give 130, then 132 + 1 - 130 = 3. flags
        // needs at least length entries.
        if (flags != null) {
            char[] adjusted = new char[length];
            char previous = '\0';
            for (int idx = 0; idx < length; idx++) {
                char value = subTable[idx];
                int computation;
                if (flags[idx] == 1) {
                    computation = (value << 1) + 1 - previous;
                } else {
                    computation = (value << 1) - previous;
                }
                adjusted[idx] = (char) computation;
                previous = adjusted[idx];
                int l = sequence + 103;
                sequenceNext = l % 128;
                int l2 = l % 2;
            }
            subTable = adjusted;
        }

        // Moves the first rotation chars to the end; e.g. "abcde" with rotation 2 has split 3 and
        // becomes "cdeab". rotation must not exceed length.
        if (rotation > 0) {
            int l3 = sequence + 7;
            sequenceNext = l3 % 128;
            int l4 = l3 % 2;
            char[] rotated = new char[length];
            System.arraycopy(subTable, 0, rotated, 0, length);
            int split = length - rotation;
            System.arraycopy(rotated, 0, subTable, split, rotation);
            System.arraycopy(rotated, rotation, subTable, 0, split);
        }

        // Which step each pass takes depends on the parity of the advanced counter; the one-step
        // path copies from the mirror index length - idx - 1, so "abc" becomes "cba".
        if (reversed) {
            char[] reversedTable = new char[length];
            int idx = 0;
            while (idx < length) {
                int l5 = sequenceNext + 89;
                sequence = l5 % 128;
                int l6 = l5 % 2;
                if (l6 == 0) {
                    reversedTable[idx] = subTable[(length << idx) - 1];
                    idx += 124;
                } else {
                    reversedTable[idx] = subTable[length - idx - 1];
                    idx++;
                }
            }
            subTable = reversedTable;
        }

        // Subtracts header[2] from every char, e.g. shift 3 turns 'd' into 'a'; because char is
        // unsigned, results below zero wrap modulo 65536.
        if (shift > 0) {
            int l7 = sequence + 1;
            sequenceNext = l7 % 128;
            int l8 = l7 % 2;
            for (int idx = 0; idx < length; idx++) {
                subTable[idx] -= header[2];
            }
        }

        return new String(subTable);
    }
}
