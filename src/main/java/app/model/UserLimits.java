package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's counters and quotas as the server sends them with each sync: unread and new counts
 * per section, and the like, super like, undo and see limits. Every section is a Counter; the
 * like limits are RateLimits and the super like and undo limits UsageLimits, both Counters too.
 * A read or a default fills every section, so callers read them without null checks.
 */
public final class UserLimits extends BaseMessage implements Cloneable, Serializable {

    public Counter activities;
    public Counter activityNotice;
    public Counter cardBadge;
    public Counter cardTip;
    public Counter conversations;
    public Counter counters;
    public Counter dailyPaperBadge;
    public Counter fanNotice;
    public Counter followships;
    public Counter friendReminders;
    public Counter friends;
    public Counter likersPrivilege;
    public Counter messages;
    public Counter moments;
    public Counter myPage;
    public Counter myTab;
    public Counter mytantan;
    public Counter notices;
    public Counter primaryFeed;
    public Counter secondaryFeed;
    public Counter seeLimit;
    public Counter state;
    public Counter summary;
    /** The badge count of the online users' tab. */
    public Counter onlineBadge;
    public RateLimit likeLimit;
    public RateLimit rateLimit;
    public UsageLimit superLikeLimit;
    public UsageLimit undoLimit;
    /** How many gifts can still be sent. */
    public UsageLimit giftLimit;
    public List<MultiplierBoost> boostLimits;
    public int remaining;

    /**
     * One section's numbers. Only the fields the server sends are set; the rest stay 0.
     */
    public static class Counter extends BaseMessage implements Cloneable, Serializable {

        public int count;
        public int unread;
        public int unreadCount;
        public int pendingCount;
        public int newCount;
        public int newActivityCount;
        public int newFanCount;
        public int remaining;
        public int remainingTime;
        public int total;
        public int value;
        public int quota;
        public int limit;
        public int balance;
        public int momentActivities;
        public int unreadMessages;
        public int resetSeconds;
        public int period;
        public int first;
        public int second;
        public double amount;
        public double expireTime;
        public double timestamp;
        public double fetchedAtMillis;
        public double startTime;
        public Counter stats;

        final Counter copyInto(Counter m) {
            m.count = count;
            m.unread = unread;
            m.unreadCount = unreadCount;
            m.pendingCount = pendingCount;
            m.newCount = newCount;
            m.newActivityCount = newActivityCount;
            m.newFanCount = newFanCount;
            m.remaining = remaining;
            m.remainingTime = remainingTime;
            m.total = total;
            m.value = value;
            m.quota = quota;
            m.limit = limit;
            m.balance = balance;
            m.momentActivities = momentActivities;
            m.unreadMessages = unreadMessages;
            m.resetSeconds = resetSeconds;
            m.period = period;
            m.first = first;
            m.second = second;
            m.amount = amount;
            m.expireTime = expireTime;
            m.timestamp = timestamp;
            m.fetchedAtMillis = fetchedAtMillis;
            m.startTime = startTime;
            if (stats != null) m.stats = stats.copyInto(new Counter());
            return m;
        }

        @Override public final MessageNano clone() {
            return copyInto(newEmpty());
        }

        Counter newEmpty() {
            return new Counter();
        }

        @Override public final boolean equals(Object other) {
            if (other == this) return true;
            if (other == null || other.getClass() != getClass()) return false;
            Counter that = (Counter) other;
            return count == that.count && unread == that.unread && unreadCount == that.unreadCount && pendingCount == that.pendingCount && newCount == that.newCount && newActivityCount == that.newActivityCount && newFanCount == that.newFanCount && remaining == that.remaining && remainingTime == that.remainingTime && total == that.total && value == that.value && quota == that.quota && limit == that.limit && balance == that.balance && momentActivities == that.momentActivities && unreadMessages == that.unreadMessages && resetSeconds == that.resetSeconds && period == that.period && first == that.first && second == that.second && amount == that.amount && expireTime == that.expireTime && timestamp == that.timestamp && fetchedAtMillis == that.fetchedAtMillis && startTime == that.startTime
                    && equals2(stats, that.stats);
        }

        @Override public final int hashCode() {
            int result = 17;
            result = result * 41 + count;
            result = result * 41 + unread;
            result = result * 41 + unreadCount;
            result = result * 41 + pendingCount;
            result = result * 41 + newCount;
            result = result * 41 + newActivityCount;
            result = result * 41 + newFanCount;
            result = result * 41 + remaining;
            result = result * 41 + remainingTime;
            result = result * 41 + total;
            result = result * 41 + value;
            result = result * 41 + quota;
            result = result * 41 + limit;
            result = result * 41 + balance;
            result = result * 41 + momentActivities;
            result = result * 41 + unreadMessages;
            result = result * 41 + resetSeconds;
            result = result * 41 + period;
            result = result * 41 + first;
            result = result * 41 + second;
            result = result * 41 + Double.valueOf(amount).hashCode();
            result = result * 41 + Double.valueOf(expireTime).hashCode();
            result = result * 41 + Double.valueOf(timestamp).hashCode();
            result = result * 41 + Double.valueOf(fetchedAtMillis).hashCode();
            result = result * 41 + Double.valueOf(startTime).hashCode();
            return result * 41 + (stats != null ? stats.hashCode() : 0);
        }

        @Override public final String toJson() {
            return codec(this).json.toJson(this);
        }
    }

    /**
     * The JSON and proto codecs of one kind of Counter. Ints are fields 1 to 20, doubles 21 to 25 and
     * stats field 26; zeros are left out.
     */
    static final class CounterCodec<T extends Counter> {
        final rx.functions.Func0<T> factory;
        final ProtoAdapter2<T> proto;
        final JsonAdapter<T> json;

        CounterCodec(final rx.functions.Func0<T> factory) {
            this.factory = factory;
            this.proto = new CachedSizeAdapter() {
                { wireType = 2; }

                @Override public final int computeSizeNoTag(Object msg) {
                    Counter m = (Counter) msg;
                    int size = 0;
                    if (m.count != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (m.count >= 0 ? ProtoWriter2.computeRawVarint32Size(m.count) : 10);
                    if (m.unread != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + (m.unread >= 0 ? ProtoWriter2.computeRawVarint32Size(m.unread) : 10);
                    if (m.unreadCount != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + (m.unreadCount >= 0 ? ProtoWriter2.computeRawVarint32Size(m.unreadCount) : 10);
                    if (m.pendingCount != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + (m.pendingCount >= 0 ? ProtoWriter2.computeRawVarint32Size(m.pendingCount) : 10);
                    if (m.newCount != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + (m.newCount >= 0 ? ProtoWriter2.computeRawVarint32Size(m.newCount) : 10);
                    if (m.newActivityCount != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0)) + (m.newActivityCount >= 0 ? ProtoWriter2.computeRawVarint32Size(m.newActivityCount) : 10);
                    if (m.newFanCount != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)) + (m.newFanCount >= 0 ? ProtoWriter2.computeRawVarint32Size(m.newFanCount) : 10);
                    if (m.remaining != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0)) + (m.remaining >= 0 ? ProtoWriter2.computeRawVarint32Size(m.remaining) : 10);
                    if (m.remainingTime != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0)) + (m.remainingTime >= 0 ? ProtoWriter2.computeRawVarint32Size(m.remainingTime) : 10);
                    if (m.total != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0)) + (m.total >= 0 ? ProtoWriter2.computeRawVarint32Size(m.total) : 10);
                    if (m.value != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0)) + (m.value >= 0 ? ProtoWriter2.computeRawVarint32Size(m.value) : 10);
                    if (m.quota != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 0)) + (m.quota >= 0 ? ProtoWriter2.computeRawVarint32Size(m.quota) : 10);
                    if (m.limit != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0)) + (m.limit >= 0 ? ProtoWriter2.computeRawVarint32Size(m.limit) : 10);
                    if (m.balance != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 0)) + (m.balance >= 0 ? ProtoWriter2.computeRawVarint32Size(m.balance) : 10);
                    if (m.momentActivities != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 0)) + (m.momentActivities >= 0 ? ProtoWriter2.computeRawVarint32Size(m.momentActivities) : 10);
                    if (m.unreadMessages != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(16, 0)) + (m.unreadMessages >= 0 ? ProtoWriter2.computeRawVarint32Size(m.unreadMessages) : 10);
                    if (m.resetSeconds != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(17, 0)) + (m.resetSeconds >= 0 ? ProtoWriter2.computeRawVarint32Size(m.resetSeconds) : 10);
                    if (m.period != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(18, 0)) + (m.period >= 0 ? ProtoWriter2.computeRawVarint32Size(m.period) : 10);
                    if (m.first != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(19, 0)) + (m.first >= 0 ? ProtoWriter2.computeRawVarint32Size(m.first) : 10);
                    if (m.second != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(20, 0)) + (m.second >= 0 ? ProtoWriter2.computeRawVarint32Size(m.second) : 10);
                    if (m.amount != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(21, 1)) + 8;
                    if (m.expireTime != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(22, 1)) + 8;
                    if (m.timestamp != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(23, 1)) + 8;
                    if (m.fetchedAtMillis != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(24, 1)) + 8;
                    if (m.startTime != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(25, 1)) + 8;
                    if (m.stats != null) {
                        int nested = COUNTER.proto.computeSizeNoTag(m.stats);
                        size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(26, 2)) + ProtoWriter2.computeRawVarint32Size(nested) + nested;
                    }
                    m.cachedSize = size;
                    return size;
                }

                @Override public final void write(Object msg, ProtoWriter2 output) {
                    Counter m = (Counter) msg;
                    if (m.count != 0) output.writeInt32(1, m.count);
                    if (m.unread != 0) output.writeInt32(2, m.unread);
                    if (m.unreadCount != 0) output.writeInt32(3, m.unreadCount);
                    if (m.pendingCount != 0) output.writeInt32(4, m.pendingCount);
                    if (m.newCount != 0) output.writeInt32(5, m.newCount);
                    if (m.newActivityCount != 0) output.writeInt32(6, m.newActivityCount);
                    if (m.newFanCount != 0) output.writeInt32(7, m.newFanCount);
                    if (m.remaining != 0) output.writeInt32(8, m.remaining);
                    if (m.remainingTime != 0) output.writeInt32(9, m.remainingTime);
                    if (m.total != 0) output.writeInt32(10, m.total);
                    if (m.value != 0) output.writeInt32(11, m.value);
                    if (m.quota != 0) output.writeInt32(12, m.quota);
                    if (m.limit != 0) output.writeInt32(13, m.limit);
                    if (m.balance != 0) output.writeInt32(14, m.balance);
                    if (m.momentActivities != 0) output.writeInt32(15, m.momentActivities);
                    if (m.unreadMessages != 0) output.writeInt32(16, m.unreadMessages);
                    if (m.resetSeconds != 0) output.writeInt32(17, m.resetSeconds);
                    if (m.period != 0) output.writeInt32(18, m.period);
                    if (m.first != 0) output.writeInt32(19, m.first);
                    if (m.second != 0) output.writeInt32(20, m.second);
                    if (m.amount != 0) output.writeDouble(21, m.amount);
                    if (m.expireTime != 0) output.writeDouble(22, m.expireTime);
                    if (m.timestamp != 0) output.writeDouble(23, m.timestamp);
                    if (m.fetchedAtMillis != 0) output.writeDouble(24, m.fetchedAtMillis);
                    if (m.startTime != 0) output.writeDouble(25, m.startTime);
                    if (m.stats != null) output.writeMessage(26, m.stats, COUNTER.proto);
                }

                @Override public final Object read(ProtoReader2 input) {
                    T m = CounterCodec.this.factory.call();
                    // an unknown tag ends reading
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 8: m.count = input.readInt32(); break;
                            case 16: m.unread = input.readInt32(); break;
                            case 24: m.unreadCount = input.readInt32(); break;
                            case 32: m.pendingCount = input.readInt32(); break;
                            case 40: m.newCount = input.readInt32(); break;
                            case 48: m.newActivityCount = input.readInt32(); break;
                            case 56: m.newFanCount = input.readInt32(); break;
                            case 64: m.remaining = input.readInt32(); break;
                            case 72: m.remainingTime = input.readInt32(); break;
                            case 80: m.total = input.readInt32(); break;
                            case 88: m.value = input.readInt32(); break;
                            case 96: m.quota = input.readInt32(); break;
                            case 104: m.limit = input.readInt32(); break;
                            case 112: m.balance = input.readInt32(); break;
                            case 120: m.momentActivities = input.readInt32(); break;
                            case 128: m.unreadMessages = input.readInt32(); break;
                            case 136: m.resetSeconds = input.readInt32(); break;
                            case 144: m.period = input.readInt32(); break;
                            case 152: m.first = input.readInt32(); break;
                            case 160: m.second = input.readInt32(); break;
                            case 169: m.amount = input.readDouble(); break;
                            case 177: m.expireTime = input.readDouble(); break;
                            case 185: m.timestamp = input.readDouble(); break;
                            case 193: m.fetchedAtMillis = input.readDouble(); break;
                            case 201: m.startTime = input.readDouble(); break;
                            case 210: m.stats = input.readMessage(COUNTER.proto); break;
                            default: return m;
                        }
                    }
                }
            };
            this.json = new MessageJsonAdapter() {
                @Override protected final BaseMessage newMessage() {
                    return CounterCodec.this.factory.call();
                }

                @Override protected final void readField(BaseMessage msg, String name, JsonReader input, String fieldOrigin) {
                    Counter m = (Counter) msg;
                    switch (name) {
                        case "count": m.count = input.readInt(0); break;
                        case "unread": m.unread = input.readInt(0); break;
                        case "unreadCount": m.unreadCount = input.readInt(0); break;
                        case "pendingCount": m.pendingCount = input.readInt(0); break;
                        case "newCount": m.newCount = input.readInt(0); break;
                        case "newActivityCount": m.newActivityCount = input.readInt(0); break;
                        case "newFanCount": m.newFanCount = input.readInt(0); break;
                        case "remaining": m.remaining = input.readInt(0); break;
                        case "remainingTime": m.remainingTime = input.readInt(0); break;
                        case "total": m.total = input.readInt(0); break;
                        case "value": m.value = input.readInt(0); break;
                        case "quota": m.quota = input.readInt(0); break;
                        case "limit": m.limit = input.readInt(0); break;
                        case "balance": m.balance = input.readInt(0); break;
                        case "momentActivities": m.momentActivities = input.readInt(0); break;
                        case "unreadMessages": m.unreadMessages = input.readInt(0); break;
                        case "resetSeconds": m.resetSeconds = input.readInt(0); break;
                        case "period": m.period = input.readInt(0); break;
                        case "first": m.first = input.readInt(0); break;
                        case "second": m.second = input.readInt(0); break;
                        case "amount": m.amount = input.readDouble(0); break;
                        case "expireTime": m.expireTime = input.readDouble(0); break;
                        case "timestamp": m.timestamp = input.readDouble(0); break;
                        case "fetchedAtMillis": m.fetchedAtMillis = input.readDouble(0); break;
                        case "startTime": m.startTime = input.readDouble(0); break;
                        case "stats": m.stats = COUNTER.json.read(input, fieldOrigin); break;
                    }
                }

                @Override protected final void writeField(BaseMessage msg, JsonWriter output) throws JsonException {
                    Counter m = (Counter) msg;
                    if (m.count != 0) { output.name("count"); output.writeInt(m.count); }
                    if (m.unread != 0) { output.name("unread"); output.writeInt(m.unread); }
                    if (m.unreadCount != 0) { output.name("unreadCount"); output.writeInt(m.unreadCount); }
                    if (m.pendingCount != 0) { output.name("pendingCount"); output.writeInt(m.pendingCount); }
                    if (m.newCount != 0) { output.name("newCount"); output.writeInt(m.newCount); }
                    if (m.newActivityCount != 0) { output.name("newActivityCount"); output.writeInt(m.newActivityCount); }
                    if (m.newFanCount != 0) { output.name("newFanCount"); output.writeInt(m.newFanCount); }
                    if (m.remaining != 0) { output.name("remaining"); output.writeInt(m.remaining); }
                    if (m.remainingTime != 0) { output.name("remainingTime"); output.writeInt(m.remainingTime); }
                    if (m.total != 0) { output.name("total"); output.writeInt(m.total); }
                    if (m.value != 0) { output.name("value"); output.writeInt(m.value); }
                    if (m.quota != 0) { output.name("quota"); output.writeInt(m.quota); }
                    if (m.limit != 0) { output.name("limit"); output.writeInt(m.limit); }
                    if (m.balance != 0) { output.name("balance"); output.writeInt(m.balance); }
                    if (m.momentActivities != 0) { output.name("momentActivities"); output.writeInt(m.momentActivities); }
                    if (m.unreadMessages != 0) { output.name("unreadMessages"); output.writeInt(m.unreadMessages); }
                    if (m.resetSeconds != 0) { output.name("resetSeconds"); output.writeInt(m.resetSeconds); }
                    if (m.period != 0) { output.name("period"); output.writeInt(m.period); }
                    if (m.first != 0) { output.name("first"); output.writeInt(m.first); }
                    if (m.second != 0) { output.name("second"); output.writeInt(m.second); }
                    if (m.amount != 0) { output.name("amount"); output.writeDouble(m.amount); }
                    if (m.expireTime != 0) { output.name("expireTime"); output.writeDouble(m.expireTime); }
                    if (m.timestamp != 0) { output.name("timestamp"); output.writeDouble(m.timestamp); }
                    if (m.fetchedAtMillis != 0) { output.name("fetchedAtMillis"); output.writeDouble(m.fetchedAtMillis); }
                    if (m.startTime != 0) { output.name("startTime"); output.writeDouble(m.startTime); }
                    if (m.stats != null) { output.name("stats"); COUNTER.json.write(m.stats, output, true); }
                }
            };
        }
    }

    static final CounterCodec<Counter> COUNTER = new CounterCodec<>(new rx.functions.Func0<Counter>() {
        @Override public Counter call() { return new Counter(); }
    });
    static final CounterCodec<RateLimit> RATE = new CounterCodec<>(new rx.functions.Func0<RateLimit>() {
        @Override public RateLimit call() { return new RateLimit(); }
    });
    static final CounterCodec<UsageLimit> USAGE = new CounterCodec<>(new rx.functions.Func0<UsageLimit>() {
        @Override public UsageLimit call() { return new UsageLimit(); }
    });

    static CounterCodec codec(Counter counter) {
        return counter instanceof RateLimit ? RATE : counter instanceof UsageLimit ? USAGE : COUNTER;
    }

    /** Every section present and empty. */
    public static UserLimits createDefault() {
        UserLimits m = new UserLimits();
        m.onStartObject();
        return m;
    }

    /** Sections the server leaves out are empty rather than null. */
    @Override public final void onStartObject() {
        if (activities == null) activities = new Counter();
        if (activityNotice == null) activityNotice = new Counter();
        if (cardBadge == null) cardBadge = new Counter();
        if (cardTip == null) cardTip = new Counter();
        if (conversations == null) conversations = new Counter();
        if (counters == null) counters = new Counter();
        if (dailyPaperBadge == null) dailyPaperBadge = new Counter();
        if (fanNotice == null) fanNotice = new Counter();
        if (followships == null) followships = new Counter();
        if (friendReminders == null) friendReminders = new Counter();
        if (friends == null) friends = new Counter();
        if (likersPrivilege == null) likersPrivilege = new Counter();
        if (messages == null) messages = new Counter();
        if (moments == null) moments = new Counter();
        if (myPage == null) myPage = new Counter();
        if (myTab == null) myTab = new Counter();
        if (mytantan == null) mytantan = new Counter();
        if (notices == null) notices = new Counter();
        if (primaryFeed == null) primaryFeed = new Counter();
        if (secondaryFeed == null) secondaryFeed = new Counter();
        if (seeLimit == null) seeLimit = new Counter();
        if (state == null) state = new Counter();
        if (summary == null) summary = new Counter();
        if (onlineBadge == null) onlineBadge = new Counter();
        if (likeLimit == null) likeLimit = new RateLimit();
        if (rateLimit == null) rateLimit = new RateLimit();
        if (superLikeLimit == null) superLikeLimit = new UsageLimit();
        if (undoLimit == null) undoLimit = new UsageLimit();
        if (giftLimit == null) giftLimit = new UsageLimit();
        if (boostLimits == null) boostLimits = new ArrayList<>();
    }

    public final UserLimits copy() {
        UserLimits m = new UserLimits();
        if (activities != null) m.activities = activities.copyInto(new Counter());
        if (activityNotice != null) m.activityNotice = activityNotice.copyInto(new Counter());
        if (cardBadge != null) m.cardBadge = cardBadge.copyInto(new Counter());
        if (cardTip != null) m.cardTip = cardTip.copyInto(new Counter());
        if (conversations != null) m.conversations = conversations.copyInto(new Counter());
        if (counters != null) m.counters = counters.copyInto(new Counter());
        if (dailyPaperBadge != null) m.dailyPaperBadge = dailyPaperBadge.copyInto(new Counter());
        if (fanNotice != null) m.fanNotice = fanNotice.copyInto(new Counter());
        if (followships != null) m.followships = followships.copyInto(new Counter());
        if (friendReminders != null) m.friendReminders = friendReminders.copyInto(new Counter());
        if (friends != null) m.friends = friends.copyInto(new Counter());
        if (likersPrivilege != null) m.likersPrivilege = (Counter) likersPrivilege.copyInto(new Counter());
        if (messages != null) m.messages = messages.copyInto(new Counter());
        if (moments != null) m.moments = moments.copyInto(new Counter());
        if (myPage != null) m.myPage = myPage.copyInto(new Counter());
        if (myTab != null) m.myTab = myTab.copyInto(new Counter());
        if (mytantan != null) m.mytantan = mytantan.copyInto(new Counter());
        if (notices != null) m.notices = notices.copyInto(new Counter());
        if (primaryFeed != null) m.primaryFeed = primaryFeed.copyInto(new Counter());
        if (secondaryFeed != null) m.secondaryFeed = secondaryFeed.copyInto(new Counter());
        if (seeLimit != null) m.seeLimit = seeLimit.copyInto(new Counter());
        if (state != null) m.state = state.copyInto(new Counter());
        if (summary != null) m.summary = summary.copyInto(new Counter());
        if (onlineBadge != null) m.onlineBadge = onlineBadge.copyInto(new Counter());
        if (likeLimit != null) m.likeLimit = (RateLimit) likeLimit.copyInto(new RateLimit());
        if (rateLimit != null) m.rateLimit = (RateLimit) rateLimit.copyInto(new RateLimit());
        if (superLikeLimit != null) m.superLikeLimit = (UsageLimit) superLikeLimit.copyInto(new UsageLimit());
        if (undoLimit != null) m.undoLimit = (UsageLimit) undoLimit.copyInto(new UsageLimit());
        if (giftLimit != null) m.giftLimit = (UsageLimit) giftLimit.copyInto(new UsageLimit());
        if (boostLimits != null) {
            m.boostLimits = new ArrayList<>(boostLimits.size());
            for (MultiplierBoost boost : boostLimits) m.boostLimits.add(boost != null ? (MultiplierBoost) boost.clone() : null);
        }
        m.remaining = remaining;
        return m;
    }

    @Override public final MessageNano clone() {
        return copy();
    }

    @Override public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserLimits)) return false;
        UserLimits that = (UserLimits) other;
        return equals2(activities, that.activities)
                && equals2(activityNotice, that.activityNotice)
                && equals2(cardBadge, that.cardBadge)
                && equals2(cardTip, that.cardTip)
                && equals2(conversations, that.conversations)
                && equals2(counters, that.counters)
                && equals2(dailyPaperBadge, that.dailyPaperBadge)
                && equals2(fanNotice, that.fanNotice)
                && equals2(followships, that.followships)
                && equals2(friendReminders, that.friendReminders)
                && equals2(friends, that.friends)
                && equals2(likersPrivilege, that.likersPrivilege)
                && equals2(messages, that.messages)
                && equals2(moments, that.moments)
                && equals2(myPage, that.myPage)
                && equals2(myTab, that.myTab)
                && equals2(mytantan, that.mytantan)
                && equals2(notices, that.notices)
                && equals2(primaryFeed, that.primaryFeed)
                && equals2(secondaryFeed, that.secondaryFeed)
                && equals2(seeLimit, that.seeLimit)
                && equals2(state, that.state)
                && equals2(summary, that.summary)
                && equals2(onlineBadge, that.onlineBadge)
                && equals2(likeLimit, that.likeLimit)
                && equals2(rateLimit, that.rateLimit)
                && equals2(superLikeLimit, that.superLikeLimit)
                && equals2(undoLimit, that.undoLimit)
                && equals2(giftLimit, that.giftLimit)
                && equals2(boostLimits, that.boostLimits)
                && remaining == that.remaining;
    }

    @Override public final int hashCode() {
        int result = remaining;
        result = result * 41 + (activities != null ? activities.hashCode() : 0);
        result = result * 41 + (activityNotice != null ? activityNotice.hashCode() : 0);
        result = result * 41 + (cardBadge != null ? cardBadge.hashCode() : 0);
        result = result * 41 + (cardTip != null ? cardTip.hashCode() : 0);
        result = result * 41 + (conversations != null ? conversations.hashCode() : 0);
        result = result * 41 + (counters != null ? counters.hashCode() : 0);
        result = result * 41 + (dailyPaperBadge != null ? dailyPaperBadge.hashCode() : 0);
        result = result * 41 + (fanNotice != null ? fanNotice.hashCode() : 0);
        result = result * 41 + (followships != null ? followships.hashCode() : 0);
        result = result * 41 + (friendReminders != null ? friendReminders.hashCode() : 0);
        result = result * 41 + (friends != null ? friends.hashCode() : 0);
        result = result * 41 + (likersPrivilege != null ? likersPrivilege.hashCode() : 0);
        result = result * 41 + (messages != null ? messages.hashCode() : 0);
        result = result * 41 + (moments != null ? moments.hashCode() : 0);
        result = result * 41 + (myPage != null ? myPage.hashCode() : 0);
        result = result * 41 + (myTab != null ? myTab.hashCode() : 0);
        result = result * 41 + (mytantan != null ? mytantan.hashCode() : 0);
        result = result * 41 + (notices != null ? notices.hashCode() : 0);
        result = result * 41 + (primaryFeed != null ? primaryFeed.hashCode() : 0);
        result = result * 41 + (secondaryFeed != null ? secondaryFeed.hashCode() : 0);
        result = result * 41 + (seeLimit != null ? seeLimit.hashCode() : 0);
        result = result * 41 + (state != null ? state.hashCode() : 0);
        result = result * 41 + (summary != null ? summary.hashCode() : 0);
        result = result * 41 + (onlineBadge != null ? onlineBadge.hashCode() : 0);
        result = result * 41 + (likeLimit != null ? likeLimit.hashCode() : 0);
        result = result * 41 + (rateLimit != null ? rateLimit.hashCode() : 0);
        result = result * 41 + (superLikeLimit != null ? superLikeLimit.hashCode() : 0);
        result = result * 41 + (undoLimit != null ? undoLimit.hashCode() : 0);
        result = result * 41 + (giftLimit != null ? giftLimit.hashCode() : 0);
        return result * 41 + (boostLimits != null ? boostLimits.hashCode() : 0);
    }

    @Override public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /** Sections are fields 1 to 27 in the order declared, boostLimits 28 and remaining 29. */
    public static ProtoAdapter2<UserLimits> protoSchema = new CachedSizeAdapter() {
        { wireType = 2; }

        @Override public final int computeSizeNoTag(Object msg) {
            UserLimits m = (UserLimits) msg;
            int size = 0;
            if (m.activities != null) size += nestedSize(1, codec(m.activities).proto.computeSizeNoTag(m.activities));
            if (m.activityNotice != null) size += nestedSize(2, codec(m.activityNotice).proto.computeSizeNoTag(m.activityNotice));
            if (m.cardBadge != null) size += nestedSize(3, codec(m.cardBadge).proto.computeSizeNoTag(m.cardBadge));
            if (m.cardTip != null) size += nestedSize(4, codec(m.cardTip).proto.computeSizeNoTag(m.cardTip));
            if (m.conversations != null) size += nestedSize(5, codec(m.conversations).proto.computeSizeNoTag(m.conversations));
            if (m.counters != null) size += nestedSize(6, codec(m.counters).proto.computeSizeNoTag(m.counters));
            if (m.dailyPaperBadge != null) size += nestedSize(7, codec(m.dailyPaperBadge).proto.computeSizeNoTag(m.dailyPaperBadge));
            if (m.fanNotice != null) size += nestedSize(8, codec(m.fanNotice).proto.computeSizeNoTag(m.fanNotice));
            if (m.followships != null) size += nestedSize(9, codec(m.followships).proto.computeSizeNoTag(m.followships));
            if (m.friendReminders != null) size += nestedSize(10, codec(m.friendReminders).proto.computeSizeNoTag(m.friendReminders));
            if (m.friends != null) size += nestedSize(11, codec(m.friends).proto.computeSizeNoTag(m.friends));
            if (m.likersPrivilege != null) size += nestedSize(12, codec(m.likersPrivilege).proto.computeSizeNoTag(m.likersPrivilege));
            if (m.messages != null) size += nestedSize(13, codec(m.messages).proto.computeSizeNoTag(m.messages));
            if (m.moments != null) size += nestedSize(14, codec(m.moments).proto.computeSizeNoTag(m.moments));
            if (m.myPage != null) size += nestedSize(15, codec(m.myPage).proto.computeSizeNoTag(m.myPage));
            if (m.myTab != null) size += nestedSize(16, codec(m.myTab).proto.computeSizeNoTag(m.myTab));
            if (m.mytantan != null) size += nestedSize(17, codec(m.mytantan).proto.computeSizeNoTag(m.mytantan));
            if (m.notices != null) size += nestedSize(18, codec(m.notices).proto.computeSizeNoTag(m.notices));
            if (m.primaryFeed != null) size += nestedSize(19, codec(m.primaryFeed).proto.computeSizeNoTag(m.primaryFeed));
            if (m.secondaryFeed != null) size += nestedSize(20, codec(m.secondaryFeed).proto.computeSizeNoTag(m.secondaryFeed));
            if (m.seeLimit != null) size += nestedSize(21, codec(m.seeLimit).proto.computeSizeNoTag(m.seeLimit));
            if (m.state != null) size += nestedSize(22, codec(m.state).proto.computeSizeNoTag(m.state));
            if (m.summary != null) size += nestedSize(23, codec(m.summary).proto.computeSizeNoTag(m.summary));
            if (m.onlineBadge != null) size += nestedSize(30, codec(m.onlineBadge).proto.computeSizeNoTag(m.onlineBadge));
            if (m.likeLimit != null) size += nestedSize(24, codec(m.likeLimit).proto.computeSizeNoTag(m.likeLimit));
            if (m.rateLimit != null) size += nestedSize(25, codec(m.rateLimit).proto.computeSizeNoTag(m.rateLimit));
            if (m.superLikeLimit != null) size += nestedSize(26, codec(m.superLikeLimit).proto.computeSizeNoTag(m.superLikeLimit));
            if (m.undoLimit != null) size += nestedSize(27, codec(m.undoLimit).proto.computeSizeNoTag(m.undoLimit));
            if (m.giftLimit != null) size += nestedSize(31, codec(m.giftLimit).proto.computeSizeNoTag(m.giftLimit));
            if (m.boostLimits != null) {
                for (MultiplierBoost boost : m.boostLimits) size += nestedSize(28, MultiplierBoost.protoCodec.computeSizeNoTag(boost));
            }
            if (m.remaining != 0) size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(29, 0)) + (m.remaining >= 0 ? ProtoWriter2.computeRawVarint32Size(m.remaining) : 10);
            m.cachedSize = size;
            return size;
        }

        @Override public final void write(Object msg, ProtoWriter2 output) {
            UserLimits m = (UserLimits) msg;
            if (m.activities != null) output.writeMessage(1, m.activities, codec(m.activities).proto);
            if (m.activityNotice != null) output.writeMessage(2, m.activityNotice, codec(m.activityNotice).proto);
            if (m.cardBadge != null) output.writeMessage(3, m.cardBadge, codec(m.cardBadge).proto);
            if (m.cardTip != null) output.writeMessage(4, m.cardTip, codec(m.cardTip).proto);
            if (m.conversations != null) output.writeMessage(5, m.conversations, codec(m.conversations).proto);
            if (m.counters != null) output.writeMessage(6, m.counters, codec(m.counters).proto);
            if (m.dailyPaperBadge != null) output.writeMessage(7, m.dailyPaperBadge, codec(m.dailyPaperBadge).proto);
            if (m.fanNotice != null) output.writeMessage(8, m.fanNotice, codec(m.fanNotice).proto);
            if (m.followships != null) output.writeMessage(9, m.followships, codec(m.followships).proto);
            if (m.friendReminders != null) output.writeMessage(10, m.friendReminders, codec(m.friendReminders).proto);
            if (m.friends != null) output.writeMessage(11, m.friends, codec(m.friends).proto);
            if (m.likersPrivilege != null) output.writeMessage(12, m.likersPrivilege, codec(m.likersPrivilege).proto);
            if (m.messages != null) output.writeMessage(13, m.messages, codec(m.messages).proto);
            if (m.moments != null) output.writeMessage(14, m.moments, codec(m.moments).proto);
            if (m.myPage != null) output.writeMessage(15, m.myPage, codec(m.myPage).proto);
            if (m.myTab != null) output.writeMessage(16, m.myTab, codec(m.myTab).proto);
            if (m.mytantan != null) output.writeMessage(17, m.mytantan, codec(m.mytantan).proto);
            if (m.notices != null) output.writeMessage(18, m.notices, codec(m.notices).proto);
            if (m.primaryFeed != null) output.writeMessage(19, m.primaryFeed, codec(m.primaryFeed).proto);
            if (m.secondaryFeed != null) output.writeMessage(20, m.secondaryFeed, codec(m.secondaryFeed).proto);
            if (m.seeLimit != null) output.writeMessage(21, m.seeLimit, codec(m.seeLimit).proto);
            if (m.state != null) output.writeMessage(22, m.state, codec(m.state).proto);
            if (m.summary != null) output.writeMessage(23, m.summary, codec(m.summary).proto);
            if (m.onlineBadge != null) output.writeMessage(30, m.onlineBadge, codec(m.onlineBadge).proto);
            if (m.likeLimit != null) output.writeMessage(24, m.likeLimit, codec(m.likeLimit).proto);
            if (m.rateLimit != null) output.writeMessage(25, m.rateLimit, codec(m.rateLimit).proto);
            if (m.superLikeLimit != null) output.writeMessage(26, m.superLikeLimit, codec(m.superLikeLimit).proto);
            if (m.undoLimit != null) output.writeMessage(27, m.undoLimit, codec(m.undoLimit).proto);
            if (m.giftLimit != null) output.writeMessage(31, m.giftLimit, codec(m.giftLimit).proto);
            if (m.boostLimits != null) {
                for (MultiplierBoost boost : m.boostLimits) output.writeMessage(28, boost, MultiplierBoost.protoCodec);
            }
            if (m.remaining != 0) output.writeInt32(29, m.remaining);
        }

        @Override public final Object read(ProtoReader2 input) {
            UserLimits m = new UserLimits();
            m.boostLimits = new ArrayList<>();
            fields:
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 10: m.activities = input.readMessage(COUNTER.proto); break;
                    case 18: m.activityNotice = input.readMessage(COUNTER.proto); break;
                    case 26: m.cardBadge = input.readMessage(COUNTER.proto); break;
                    case 34: m.cardTip = input.readMessage(COUNTER.proto); break;
                    case 42: m.conversations = input.readMessage(COUNTER.proto); break;
                    case 50: m.counters = input.readMessage(COUNTER.proto); break;
                    case 58: m.dailyPaperBadge = input.readMessage(COUNTER.proto); break;
                    case 66: m.fanNotice = input.readMessage(COUNTER.proto); break;
                    case 74: m.followships = input.readMessage(COUNTER.proto); break;
                    case 82: m.friendReminders = input.readMessage(COUNTER.proto); break;
                    case 90: m.friends = input.readMessage(COUNTER.proto); break;
                    case 98: m.likersPrivilege = input.readMessage(COUNTER.proto); break;
                    case 106: m.messages = input.readMessage(COUNTER.proto); break;
                    case 114: m.moments = input.readMessage(COUNTER.proto); break;
                    case 122: m.myPage = input.readMessage(COUNTER.proto); break;
                    case 130: m.myTab = input.readMessage(COUNTER.proto); break;
                    case 138: m.mytantan = input.readMessage(COUNTER.proto); break;
                    case 146: m.notices = input.readMessage(COUNTER.proto); break;
                    case 154: m.primaryFeed = input.readMessage(COUNTER.proto); break;
                    case 162: m.secondaryFeed = input.readMessage(COUNTER.proto); break;
                    case 170: m.seeLimit = input.readMessage(COUNTER.proto); break;
                    case 178: m.state = input.readMessage(COUNTER.proto); break;
                    case 186: m.summary = input.readMessage(COUNTER.proto); break;
                    case 242: m.onlineBadge = input.readMessage(COUNTER.proto); break;
                    case 194: m.likeLimit = input.readMessage(RATE.proto); break;
                    case 202: m.rateLimit = input.readMessage(RATE.proto); break;
                    case 210: m.superLikeLimit = input.readMessage(USAGE.proto); break;
                    case 218: m.undoLimit = input.readMessage(USAGE.proto); break;
                    case 250: m.giftLimit = input.readMessage(USAGE.proto); break;
                    case 226: m.boostLimits.add(input.readMessage(MultiplierBoost.protoCodec)); break;
                    case 232: m.remaining = input.readInt32(); break;
                    default: break fields;
                }
            }
            m.onStartObject();
            return m;
        }
    };

    private static int nestedSize(int field, int size) {
        return ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(field, 2)) + ProtoWriter2.computeRawVarint32Size(size) + size;
    }

    public static JsonAdapter<UserLimits> jsonSchema = new MessageJsonAdapter() {
        @Override protected final BaseMessage newMessage() {
            return new UserLimits();
        }

        @Override protected final void readField(BaseMessage msg, String name, JsonReader input, String fieldOrigin) {
            UserLimits m = (UserLimits) msg;
            switch (name) {
                case "activities": m.activities = COUNTER.json.read(input, fieldOrigin); break;
                case "activityNotice": m.activityNotice = COUNTER.json.read(input, fieldOrigin); break;
                case "cardBadge": m.cardBadge = COUNTER.json.read(input, fieldOrigin); break;
                case "cardTip": m.cardTip = COUNTER.json.read(input, fieldOrigin); break;
                case "conversations": m.conversations = COUNTER.json.read(input, fieldOrigin); break;
                case "counters": m.counters = COUNTER.json.read(input, fieldOrigin); break;
                case "dailyPaperBadge": m.dailyPaperBadge = COUNTER.json.read(input, fieldOrigin); break;
                case "fanNotice": m.fanNotice = COUNTER.json.read(input, fieldOrigin); break;
                case "followships": m.followships = COUNTER.json.read(input, fieldOrigin); break;
                case "friendReminders": m.friendReminders = COUNTER.json.read(input, fieldOrigin); break;
                case "friends": m.friends = COUNTER.json.read(input, fieldOrigin); break;
                case "likersPrivilege": m.likersPrivilege = COUNTER.json.read(input, fieldOrigin); break;
                case "messages": m.messages = COUNTER.json.read(input, fieldOrigin); break;
                case "moments": m.moments = COUNTER.json.read(input, fieldOrigin); break;
                case "myPage": m.myPage = COUNTER.json.read(input, fieldOrigin); break;
                case "myTab": m.myTab = COUNTER.json.read(input, fieldOrigin); break;
                case "mytantan": m.mytantan = COUNTER.json.read(input, fieldOrigin); break;
                case "notices": m.notices = COUNTER.json.read(input, fieldOrigin); break;
                case "primaryFeed": m.primaryFeed = COUNTER.json.read(input, fieldOrigin); break;
                case "secondaryFeed": m.secondaryFeed = COUNTER.json.read(input, fieldOrigin); break;
                case "seeLimit": m.seeLimit = COUNTER.json.read(input, fieldOrigin); break;
                case "state": m.state = COUNTER.json.read(input, fieldOrigin); break;
                case "summary": m.summary = COUNTER.json.read(input, fieldOrigin); break;
                case "onlineBadge": m.onlineBadge = COUNTER.json.read(input, fieldOrigin); break;
                case "likeLimit": m.likeLimit = RATE.json.read(input, fieldOrigin); break;
                case "rateLimit": m.rateLimit = RATE.json.read(input, fieldOrigin); break;
                case "superLikeLimit": m.superLikeLimit = USAGE.json.read(input, fieldOrigin); break;
                case "undoLimit": m.undoLimit = USAGE.json.read(input, fieldOrigin); break;
                case "giftLimit": m.giftLimit = USAGE.json.read(input, fieldOrigin); break;
                case "boostLimits": m.boostLimits = JsonAdapter.readList(input, MultiplierBoost.jsonCodec, fieldOrigin); break;
                case "remaining": m.remaining = input.readInt(0); break;
            }
        }

        @Override protected final void writeField(BaseMessage msg, JsonWriter output) throws JsonException {
            UserLimits m = (UserLimits) msg;
            if (m.activities != null) { output.name("activities"); codec(m.activities).json.write(m.activities, output, true); }
            if (m.activityNotice != null) { output.name("activityNotice"); codec(m.activityNotice).json.write(m.activityNotice, output, true); }
            if (m.cardBadge != null) { output.name("cardBadge"); codec(m.cardBadge).json.write(m.cardBadge, output, true); }
            if (m.cardTip != null) { output.name("cardTip"); codec(m.cardTip).json.write(m.cardTip, output, true); }
            if (m.conversations != null) { output.name("conversations"); codec(m.conversations).json.write(m.conversations, output, true); }
            if (m.counters != null) { output.name("counters"); codec(m.counters).json.write(m.counters, output, true); }
            if (m.dailyPaperBadge != null) { output.name("dailyPaperBadge"); codec(m.dailyPaperBadge).json.write(m.dailyPaperBadge, output, true); }
            if (m.fanNotice != null) { output.name("fanNotice"); codec(m.fanNotice).json.write(m.fanNotice, output, true); }
            if (m.followships != null) { output.name("followships"); codec(m.followships).json.write(m.followships, output, true); }
            if (m.friendReminders != null) { output.name("friendReminders"); codec(m.friendReminders).json.write(m.friendReminders, output, true); }
            if (m.friends != null) { output.name("friends"); codec(m.friends).json.write(m.friends, output, true); }
            if (m.likersPrivilege != null) { output.name("likersPrivilege"); codec(m.likersPrivilege).json.write(m.likersPrivilege, output, true); }
            if (m.messages != null) { output.name("messages"); codec(m.messages).json.write(m.messages, output, true); }
            if (m.moments != null) { output.name("moments"); codec(m.moments).json.write(m.moments, output, true); }
            if (m.myPage != null) { output.name("myPage"); codec(m.myPage).json.write(m.myPage, output, true); }
            if (m.myTab != null) { output.name("myTab"); codec(m.myTab).json.write(m.myTab, output, true); }
            if (m.mytantan != null) { output.name("mytantan"); codec(m.mytantan).json.write(m.mytantan, output, true); }
            if (m.notices != null) { output.name("notices"); codec(m.notices).json.write(m.notices, output, true); }
            if (m.primaryFeed != null) { output.name("primaryFeed"); codec(m.primaryFeed).json.write(m.primaryFeed, output, true); }
            if (m.secondaryFeed != null) { output.name("secondaryFeed"); codec(m.secondaryFeed).json.write(m.secondaryFeed, output, true); }
            if (m.seeLimit != null) { output.name("seeLimit"); codec(m.seeLimit).json.write(m.seeLimit, output, true); }
            if (m.state != null) { output.name("state"); codec(m.state).json.write(m.state, output, true); }
            if (m.summary != null) { output.name("summary"); codec(m.summary).json.write(m.summary, output, true); }
            if (m.onlineBadge != null) { output.name("onlineBadge"); codec(m.onlineBadge).json.write(m.onlineBadge, output, true); }
            if (m.likeLimit != null) { output.name("likeLimit"); codec(m.likeLimit).json.write(m.likeLimit, output, true); }
            if (m.rateLimit != null) { output.name("rateLimit"); codec(m.rateLimit).json.write(m.rateLimit, output, true); }
            if (m.superLikeLimit != null) { output.name("superLikeLimit"); codec(m.superLikeLimit).json.write(m.superLikeLimit, output, true); }
            if (m.undoLimit != null) { output.name("undoLimit"); codec(m.undoLimit).json.write(m.undoLimit, output, true); }
            if (m.giftLimit != null) { output.name("giftLimit"); codec(m.giftLimit).json.write(m.giftLimit, output, true); }
            if (m.boostLimits != null) { output.name("boostLimits"); JsonAdapter.writeList(m.boostLimits, output, MultiplierBoost.jsonCodec); }
            if (m.remaining != 0) { output.name("remaining"); output.writeInt(m.remaining); }
        }
    };
}
