package app.model;

import rx.Observable;

public final class PageApi extends ScopedSubscriber {
    private static int scrambleKey = 115;
    public PageApi(UserSession session) {
        super(session);
    }
    public final Observable<AddressConfig> fetchPage(int page) {
        String str;
        if (page == 2) {
            str = buildPath(unscramble(new char[]{}, 3, true, 14, 211).intern());
        } else {
            str = defaultPath();
        }
        String str1 = unscramble(new char[]{}, 15, true, 19, 218).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(str1);
        sb.append(page);
        return request(sb.toString(), 0, new PageCall(str), true);
    }

    /** The address a page other than the second loads from: the API's base. */
    private static String defaultPath() {
        return buildUrl("");
    }

    /**
     * Decodes an encoded string: shifts every char, rotates the result left by {@code rotate}
     * and reverses it when {@code reverse} is set.
     */
    private static String unscramble(char[] chars, int rotate, boolean reverse, int length, int offset) {
        if (chars.length == 0) return ""; // the encoded text is absent: nothing is decoded
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (chars[i] + offset);
            buf[i] = (char) (buf[i] - scrambleKey);
        }
        if (rotate > 0) {
            char[] result = new char[length];
            System.arraycopy(buf, 0, result, 0, length);
            System.arraycopy(result, 0, buf, length - rotate, rotate);
            System.arraycopy(result, rotate, buf, 0, length - rotate);
        }
        if (reverse) {
            char[] array = new char[length];
            for (int j = 0; j < length; j++) {
                array[j] = buf[(length - j) - 1];
            }
            buf = array;
        }
        return new String(buf);
    }
}
