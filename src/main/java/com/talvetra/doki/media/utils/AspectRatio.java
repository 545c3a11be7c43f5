/*
 * Represents a width-to-height ratio as a pair of ints. Factory.obtain reduces each pair by its
 * greatest common divisor and hands back one shared instance per reduced pair from a two-level
 * cache. Equality is by x and y, and ordering is by the quotient x/y. The Parcelable support
 * writes x then y and rebuilds the value through obtain.
 */
package com.talvetra.doki.media.utils;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.util.SparseArrayCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AspectRatio implements Comparable, Parcelable {
    public final int compareTo(Object o) {
        AspectRatio another = (AspectRatio)o;
        Intrinsics.checkParameterIsNotNull(another, "another");
        // Equal ratios give 0; otherwise the sign of the float difference decides, e.g. 16:9
        // (1.78) against 4:3 (1.33) gives 1. Unequal pairs with the same quotient, such as a
        // directly built 2:4 and 1:2, give -1 in both directions.
        return !this.equals(another) ? (((float)this.x / (float)this.y - (float)another.x / (float)another.y) > 0.0f ? 1 : -1) : 0;
    }

    public final boolean equals(Object other) {
        if(other == null) {
            return false;
        } else if(this == other) {
            return true;
        }
        boolean result;
        if(other instanceof AspectRatio) {
            AspectRatio aspectRatio = (AspectRatio)other;
            result = this.x == aspectRatio.x && this.y == aspectRatio.y;
        } else {
            result = false;
        }
        return result;
    }

    public final String toString() {
        return String.valueOf(this.x) + ":" + y;
    }

    public final int hashCode() {
        // Rotates x by 16 bits and XORs in y, e.g. 16:9 gives 1048576 ^ 9 = 1048585.
        return y ^ (x << 16 | x >>> 16);
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeInt(x);
        dest.writeInt(y);
    }

    public final int describeContents() {
        return 0;
    }

    public static final AspectRatio.Factory FACTORY;
    /**
     * The outer key is the reduced x and the inner key is the reduced y; obtain fills it lazily.
     */
    private static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache;
    public static final Parcelable.Creator<AspectRatio> CREATOR;
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public AspectRatio(int x, int y, DefaultConstructorMarker marker) {
        this(x, y);
    }

    public static final SparseArrayCompat getCache() {
        return cache;
    }

    static {
        AspectRatio.Factory factory = new AspectRatio.Factory((DefaultConstructorMarker)null);
        FACTORY = factory;
        cache = new SparseArrayCompat<>(16);
        Parcelable.Creator creator = (Parcelable.Creator)(new Parcelable.Creator() {
            public Object createFromParcel(Parcel source) {
                Intrinsics.checkParameterIsNotNull(source, "source");
                int x = source.readInt();
                int y = source.readInt();
                AspectRatio.Factory companion = AspectRatio.FACTORY;
                // Goes through obtain rather than the constructor, so the restored value is
                // reduced and shared with the cache.
                return AspectRatio.Factory.obtain(x, y);
            }

            public AspectRatio[] newArray(int size) {
                return new AspectRatio[size];
            }
        });
        CREATOR = creator;
    }

    public static final class Factory {
        /**
         * Reduces x:y by their greatest common divisor and returns the cached instance for it.
         */
        public static AspectRatio obtain(int x, int y) {
            int gcd = x;
            int temp;
            // Euclid's algorithm: for 1920 and 1080 the remainders run 840, 240, 120, 0, leaving
            // gcd 120. If both inputs are 0, gcd stays 0 and the divisions below throw
            // ArithmeticException.
            for(int divisor = y; divisor != 0; divisor = temp) {
                temp = gcd % divisor;
                gcd = divisor;
            }

            int reducedX = x / gcd;
            int reducedY = y / gcd;
            // 1920:1080 becomes 16:9 and is looked up under 16, then under 9. A first request
            // creates the inner map and the instance; later requests return that same object.
            SparseArrayCompat ratios = (SparseArrayCompat)AspectRatio.getCache().get(reducedX);
            if(ratios == null) {
                AspectRatio r = new AspectRatio(reducedX, reducedY, (DefaultConstructorMarker)null);
                SparseArrayCompat v = new SparseArrayCompat<>();
                v.put(reducedY, (Object)r);
                AspectRatio.getCache().put(reducedX, v);
                return r;
            } else {
                AspectRatio r = (AspectRatio)ratios.get(reducedY);
                if(r == null) {
                    r = new AspectRatio(reducedX, reducedY, (DefaultConstructorMarker)null);
                    ratios.put(reducedY, r);
                }

                return r;
            }
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
