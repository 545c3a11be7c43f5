/*
 * Reads memberships from the session's shared membership cache, keyed by the perk type's string
 * form, and loads the full list over HTTP by registering a MembershipCallable with the owner.
 * Subscribers receive a loaded list when processList or publishMemberships pushes it into
 * membershipSubject. The static checks reach the cache through PutongApp's global session instead
 * of an instance. In those checks a missing entry counts as expired or near expiry, and as not
 * active.
 */
package app.model;

import java.util.List;

/**
 * Keeps the user's memberships, publishes the loaded list and checks their expiry times.
 */
public final class MembershipRepository2 extends ScopedSubscriber {

    /**
     * Receives every list passed to publishMemberships; it is public, so callers subscribe to it
     * directly.
     */
    public dZB<List<LetterInfo>> membershipSubject = dZB.Ho();

    public MembershipRepository2(UserSession userSession) {
        super(userSession);
        // Sets the capacity of the shared cache once, at construction; every lookup in this class
        // reads that same cache.
        userSession.chatManager.membershipCache.setCapacity(20);
    }


    /**
     * Key handed to every CharMath call in the pair decoder.
     */
    private static char xorKey = 0x05;

    /**
     * The owner runs a fresh MembershipCallable under a decoded, interned key; the final true flag
     * and the 0 are passed through unchanged.
     */
    public final dWe<List<LetterInfo>> fetchMemberships() {
        dWe memberships = owner.observeCallable(decodeString((byte) 53, new char[]{}, 14).intern(),
                0, new MembershipCallable(this), true);
        return memberships;
    }

    /**
     * Watches one cache entry by perk name; ExpiryMapper turns each value into a presence flag and
     * triggers fetchMemberships whenever the entry is null.
     */
    public final dWe<LetterInfo> fetchMembership(PerkType type) {
        String purchaseType = type.toString();
        dWe observable = owner.chatManager.membershipCache.observe(purchaseType, true);
        ExpiryMapper mapper = new ExpiryMapper(this);
        dWY mapped = new dWY<>(observable, mapper);
        dWe observable1 = new dWe<>(dZw.ˊ(mapped));
        return observable1;
    }

    /**
     * Plain cache read with no fetch; returns null when the perk has never been loaded.
     */
    public final LetterInfo getMembership(PerkType purchaseType) {
        LetterInfo membership = owner.chatManager.membershipCache.get(purchaseType.toString());
        return membership;
    }

    /**
     * Only five purchase types map to a perk, and any other type returns true at once. A mapped
     * type returns its perk's expiry check; for example, TYPE_GET_HEART_CONFESSION checks
     * letterMembership.
     */
    public static boolean hasMembership(PickCardFactory.PurchaseType type) {
        PerkType maybePerk = PerkType.unknown_;
        switch (type) {
            case TYPE_GET_SEE_PICKS_V2: {
                maybePerk = PerkType.premiumMembership;
                break;
            }
            case TYPE_GET_HEART_CONFESSION: {
                maybePerk = PerkType.letterMembership;
                break;
            }
            case TYPE_GET_MESSAGE_READ_STATE: {
                maybePerk = PerkType.readMessagesMembership;
                break;
            }
            case TYPE_GET_PRIVACY_MEMBERSHIP: {
                maybePerk = PerkType.privacyMembership;
                break;
            }
            case TYPE_GET_PRIVILEGE_PACKAGE: {
                maybePerk = PerkType.svipTest201904;
                break;
            }
            default:
                break;
        }

        if (maybePerk == PerkType.unknown_) {
            return true;
        } else {
            return isMembershipExpired(maybePerk);
        }
    }

    /**
     * A missing entry returns true. Otherwise expiredTime is compared with the clock's elapsed
     * time: 1000 against 1500 gives true, while equal values give false.
     */
    public static boolean isMembershipExpired(PerkType purchaseType) {
        LetterInfo membership;
        boolean flag;
        membership = PutongApp.userSession.membership.owner.chatManager.membershipCache.get(purchaseType.toString());
        flag = true;
        if (membership != null) {
            flag = membership.details.expiredTime < PutongApp.clock.getElapsedTime();
        }
        return flag;
    }


    /**
     * Checks only that expiredTime is positive; unlike isMembershipExpired, it never compares
     * against the clock.
     */
    public static boolean hasUnexpiredMembership(PerkType val) {
        LetterInfo membership1 = PutongApp.userSession.membership.owner.chatManager.membershipCache.get(val.toString());
        return membership1 != null && membership1.details.expiredTime > 0;
    }

    public static boolean isSvipActive() {
        boolean flag = hasUnexpiredMembership(PerkType.svipTest201904);
        return flag;

    }

    /**
     * A missing SVIP entry returns true. Math.abs makes the test symmetric: a server time of
     * 100000 against an expiry of 130000 differs by 30000, which is not above 60000, so the result
     * is false.
     */
    public static boolean isSvipNearExpiry(UserProfile7 userProfile7) {
        MembershipRepository2 membershipRepository;
        boolean flag1;
        membershipRepository = PutongApp.userSession.membership;
        LetterInfo membership = membershipRepository.owner.chatManager.membershipCache.get(PerkType.svipTest201904.toString());
        flag1 = true;
        if (membership != null) {
            flag1 = Math.abs(userProfile7.getServerTime() - membership.details.expiredTime) > 60000L;
        }
        return flag1;
    }

    /**
     * Built on demand by RequestCallable3; with no method set, the OkHttp builder produces a GET
     * to the resolved URL.
     */
    static okhttp3.Request createMembershipRequest() {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder()
                .url(resolveUrl(decodeString((byte) 31, new char[]{}, 22).intern()));
        okhttp3.Request request = builder.build();
        return request;
    }

    /**
     * Same as processResponse except that it calls the six-argument handleResponse overload with
     * null and four false flags.
     */
    static List extractMemberships(MembershipRepository2 repository, SyncBundle response) {
        repository.owner.handleResponse(response, null, false, false, false, false);
        List<LetterInfo> memberships = response.data.memberships;
        return memberships;
    }

    // The memberships call answers in the sync shape: the session takes in what it brought, and
    // the memberships go on to processList.
    static List processResponse(MembershipRepository2 repository, SyncBundle response) {
        repository.owner.handleResponse(response, null);
        List<LetterInfo> memberships = response.data.memberships;
        return memberships;
    }

    /**
     * Returns its input unchanged, so it can sit inside a mapping step while publishing as a side
     * effect.
     */
    static List publishMemberships(MembershipRepository2 repository, List list) {
        repository.membershipSubject.onNext(list);
        return list;
    }

    static List processList(MembershipRepository2 repository, List list) {
        return publishMemberships(repository, list);
    }

    /**
     * Substitution table indexed by the positions CharMath.combine computes in decodeString.
     */
    private static char[] alphabet = { };

    // Decodes character pairs through a row/column substitution table; an odd last character is only shifted.
    private static String decodeString(byte offset, char[] contents, int len) {
        if (contents.length == 0) return ""; // the encoded text is absent: nothing is decoded
        char[] alph = alphabet;
        char xk = xorKey;
        char[] result = new char[len];
        // With an odd length, the last character is decoded alone by subtracting the offset, and
        // len is lowered so that the pair loop never reads past the end.
        if (len % 2 != 0) {
            len--;
            result[len] = (char) (contents[len] - offset);
        }
        if (len > 1) {
            for (int index = 0; index < len; index += 2) {
                char first = contents[index];
                int next = index + 1;
                char second = contents[next];
                // Identical pairs skip the table: both characters only drop by the offset.
                if (first == second) {
                    result[index] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                } else {
                    int firstRow = CharMath.rowOf(first, xk);
                    int firstCol = CharMath.colOf(first, xk);
                    int secondRow = CharMath.rowOf(second, xk);
                    int secondCol = CharMath.colOf(second, xk);
                    if (firstCol != secondCol) {
                        // Same row: each column is shifted and the row is kept.
                        if (firstRow == secondRow) {
                            int shiftedFirstCol = CharMath.shiftOf(firstCol, xk);
                            int shiftedSecondCol = CharMath.shiftOf(secondCol, xk);
                            int firstIndex = CharMath.combine(firstRow, shiftedFirstCol, xk);
                            int secondIndex = CharMath.combine(secondRow, shiftedSecondCol, xk);
                            result[index] = alph[firstIndex];
                            result[next] = alph[secondIndex];
                        } else {
                            // Different row and column: each character keeps its own row and takes
                            // its partner's column.
                            int firstIndex = CharMath.combine(firstRow, secondCol, xk);
                            int secondIndex = CharMath.combine(secondRow, firstCol, xk);
                            result[index] = alph[firstIndex];
                            result[next] = alph[secondIndex];
                        }
                    } else {
                        // Same column: each row is shifted and the column is kept.
                        int shiftedFirstRow = CharMath.shiftOf(firstRow, xk);
                        int shiftedSecondRow = CharMath.shiftOf(secondRow, xk);
                        int firstIndex = CharMath.combine(shiftedFirstRow, firstCol, xk);
                        int secondIndex = CharMath.combine(shiftedSecondRow, secondCol, xk);
                        result[index] = alph[firstIndex];
                        result[next] = alph[secondIndex];
                    }
                }
            }
        }
        String j2 = new String(result);
        return j2;
    }
}
