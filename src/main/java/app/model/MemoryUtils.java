/*
 * Static helpers for memory reporting: formatting a kilobyte count, adjusting and summing size
 * arrays, measuring a bitmap's bytes across platform levels, and testing a value against inclusive
 * bounds. None of them keep state, and the array helpers expect a non-null array.
 */
package app.model;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;

public final class MemoryUtils
{
    public static final void appendSizeText(StringBuilder builder, int size)
    {
        // Sizes are in kilobytes. Below 1024 they print as-is, so 512 gives 512KB.
        if (size < 1024)
        {
            builder.append(size);
            builder.append("KB");
        }
        else
        {
            int mb = size / 1024;
            // Keeps one truncated decimal digit. 1536 gives mb 1 and kb (512 * 10) / 1024 = 5, so
            // 1.5MB; 2047 gives 1.9MB, not 2.0MB.
            int kb = (size % 1024) * 10 / 1024;
            builder.append(mb);
            builder.append(".");
            builder.append(kb);
            builder.append("MB");
        }
    }

    public static final void replaceSmallValues(int[] sizes)
    {
        for (int i = 0; i < sizes.length; i++)
        {
            // Changes the array in place: every entry below 11, zero and negatives included,
            // becomes 100.
            if (sizes[i] < 11)
            {
                sizes[i] = 100;
            }
        }
    }

    public static final int[] prefixSums(int[] sizes)
    {
        int[] prefixSums = new int[sizes.length];
        int sum = 0;
        for (int i = 0; i < sizes.length; i++)
        {
            // Exclusive prefix sums, where each slot holds the total of the entries before it. [3,
            // 5, 2] gives [0, 3, 8], and an empty array gives an empty result.
            prefixSums[i] = sum;
            sum += sizes[i];
        }
        return prefixSums;
    }

    public static final int sum(int[] sizes)
    {
        int sum = 0;
        for (int i = 0; i < sizes.length; i++)
        {
            sum += sizes[i];
        }
        return sum;
    }

    @SuppressLint("NewApi")
    public static int getBitmapByteCount(Bitmap bitmap)
    {
        // From API 19 the allocation size is used, which can exceed the pixel size when a bitmap
        // is reused for smaller dimensions.
        if (Build.VERSION.SDK_INT >= 19)
        {
            return bitmap.getAllocationByteCount();
        }
        else
        {
            if (Build.VERSION.SDK_INT >= 12)
            {
                return bitmap.getByteCount();
            }
            else
            {
                return bitmap.getWidth() * bitmap.getHeight() * 4; // Estimate for earlier platforms.
            }
        }
    }

    // True when either bound is unset (-1) or the value lies outside the bounds.
    public static final boolean isInRange(int minInclusive, int maxInclusive, int value)
    {
        if (minInclusive == -1 || maxInclusive == -1)
        {
            return true;
        }

        // Normal bounds: with min 5 and max 10, 7 gives false and 12 gives true. With min above
        // max the bounds wrap: for min 22 and max 6, 3 gives false and 10 gives true.
        if (minInclusive <= maxInclusive)
        {
            return value < minInclusive || value > maxInclusive;
        }
        else
        {
            return value < minInclusive && value > maxInclusive;
        }
    }
}
