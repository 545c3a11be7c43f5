/*
 * Turns values into strings: two toString formatters exposed under four names, one formatter that
 * throws, and two range formatters that place a number into a bin between min and max. The range
 * formatters cut the span into equal steps of about one 990th of it. They label values outside the
 * span with open-ended text, and the top bin ends at max.
 */
package app.model;

public interface ValueFormatter<T> {
    /**
     * Formatter mặc định, sử dụng toString()
     */
    ValueFormatter<Object> DEFAULT_FORMATTER = new ValueFormatter<Object>() {
        @Override
        public final String format(Object value) {
            // A null value throws NullPointerException.
            return value.toString();
        }
    };

    /**
     * Formatter khác, cũng sử dụng toString()
     */
    ValueFormatter<Object> STRING_FORMATTER = new ValueFormatter<Object>() {
        @Override
        public final String format(Object value) {
            return value.toString();
        }
    };

    /** The plain formatter, and the one for user ids (kept as their text), under the callers' names. */
    ValueFormatter<Object> DEFAULT = DEFAULT_FORMATTER;
    ValueFormatter<Object> USER_ID = STRING_FORMATTER;

    /**
     * Formatter luôn throw exception
     */
    ValueFormatter<Object> FAILING_FORMATTER = new ValueFormatter<Object>() {
        @Override
        public final String format(Object value) {
            throw new IllegalStateException("");
        }
    };

    String format(T value);

    /**
     * Formatter cho giá trị Integer trong khoảng [min, max], nhóm các giá trị vào các bins và hiển thị ở mức độ bins
     */
    final class IntRangeFormatter implements ValueFormatter {

        private final int min;
        private final int max;
        private final int step;

        @Override
        public final String format(Object value) {
            // Any value other than an Integer throws ClassCastException.
            Integer number = (Integer) value;
            // Spans under 1980 give step 1, and each value in [min, max] is then printed as
            // itself. With min 0 and max 100, 50 gives "50", -1 gives "-inf" and 101 gives "inf".
            if (this.step == 1) {
                String result;
                if (number.intValue() < this.min) {
                    result = "-inf";
                } else {
                    result = number.intValue() > this.max ? "inf" : number.toString();
                }
                return result;
            } else if (number.intValue() <= this.min) {
                StringBuilder lowerBuilder = new StringBuilder();
                lowerBuilder.append("(-inf, ");
                lowerBuilder.append(this.min);
                lowerBuilder.append("]");
                return lowerBuilder.toString();
            } else if (number.intValue() > this.max) {
                StringBuilder upperBuilder = new StringBuilder();
                upperBuilder.append("(");
                upperBuilder.append(this.max);
                upperBuilder.append(",");
                upperBuilder.append("inf");
                upperBuilder.append(")");
                return upperBuilder.toString();
            } else {
                // Bin cuối cùng kết thúc tại max
                long range = this.max - this.min;
                // The offset is computed in long, so value minus min cannot overflow int.
                long offset = ((long) number.intValue()) - ((long) this.min);
                long stepSize = this.step;
                // Example with min 0 and max 10000: step is 10, so 25 falls into bucket 2 and
                // prints "[20,30)".
                long bucket = offset / stepSize;
                long bucketStart = ((long) this.min) + (((long) this.step) * bucket);
                StringBuilder bucketBuilder = new StringBuilder();
                bucketBuilder.append("[");
                bucketBuilder.append(bucketStart);
                bucketBuilder.append(",");
                // The bucket index that max reaches ends at max instead of start plus step. With
                // min 0 and max 2001, step is 2 and that index is 1000, so 2000 prints
                // "[2000,2001)" rather than "[2000,2002)".
                bucketBuilder.append(bucket == range / stepSize ? (long) this.max : bucketStart + ((long) this.step));
                bucketBuilder.append(")");
                return bucketBuilder.toString();
            }
        }

        public IntRangeFormatter(int min, int max) {
            this.min = min;
            this.max = max;
            // Integer division: (2001 - 0) / 990 is 2. Spans under 990 give 0, which the floor of
            // 1 replaces.
            this.step = Math.max(1, (max - min) / 990);
        }
    }

    /**
     * Formatter cho giá trị Long trong khoảng [min, max], nhóm các giá trị vào các bins
     */
    final class LongRangeFormatter implements ValueFormatter {

        private final long min;
        private final long max;

        @Override
        public final String format(Object value) {
            // Any value other than a Long throws ClassCastException. The step is recomputed on
            // every call, because only min and max are stored.
            Long number = (Long) value;
            // There is no step-1 case here, so min always lands in "(-inf, min]".
            if (number.longValue() <= this.min) {
                StringBuilder lowerBuilder = new StringBuilder();
                lowerBuilder.append("(-inf, ");
                lowerBuilder.append(this.min);
                lowerBuilder.append("]");
                return lowerBuilder.toString();
            } else if (number.longValue() > this.max) {
                StringBuilder upperBuilder = new StringBuilder();
                upperBuilder.append("(");
                upperBuilder.append(this.max);
                upperBuilder.append(",");
                upperBuilder.append("inf");
                upperBuilder.append(")");
                return upperBuilder.toString();
            } else {
                // Bin cuối cùng kết thúc tại max
                long range = this.max - this.min;
                // Example with min 0 and max 1999: step is 2. 500 prints "[500,502)". 1998 is
                // bucket 999, which equals range / step, so it prints "[1998,1999)".
                long stepSize = Math.max(1, range / 990);
                long bucket = ((number.longValue() - this.min)) / stepSize;
                long bucketStart = this.min + (stepSize * bucket);
                StringBuilder bucketBuilder = new StringBuilder();
                bucketBuilder.append("[");
                bucketBuilder.append(bucketStart);
                bucketBuilder.append(",");
                bucketBuilder.append(bucket == range / stepSize ? this.max : bucketStart + stepSize);
                bucketBuilder.append(")");
                return bucketBuilder.toString();
            }
        }

        public LongRangeFormatter(long min, long max) {
            this.min = min;
            this.max = max;
        }
    }
}
