/*
 * Writes typed fields into an Android Parcel so each field carries its id and byte size.
 * Fixed-size values write a header with the size already in the high half, followed by the value.
 * Variable-size values write a header whose high half is 0xffff, an int placeholder, then the
 * value, and finishObjectHeader back-patches the placeholder with the byte count. A caller wraps a
 * whole object by calling beginObjectHeader, writing its fields, then passing the returned
 * position to finishObjectHeader.
 */
package app.model;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field starts with a header int: the field id in the low 16 bits and the size in the high 16 bits.
 * A size of 0xffff means the real size follows in the next int and is patched in once the value is written.
 * A null value with writeNull set gets only a header of size 0.
 */
public final class ParcelWriter {
    /**
     * The boolean is stored as an int, 1 or 0, under a size of 4; with id 3 the header is
     * 0x00040003.
     */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * The byte is widened to a 4-byte int, so its header declares size 4, not 1.
     */
    public static void writeByte(Parcel parcel, int id, byte value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeInt(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeInt(value);
    }

    /**
     * The high half 0x8 gives size 8; with id 5 the header is 0x00080005.
     */
    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 0x80000);
        parcel.writeLong(value);
    }

    /**
     * A null value with writeNull false writes nothing, so the field is simply absent from the
     * parcel.
     */
    public static void writeLong(Parcel parcel, int id, Long value, boolean writeNull) {
        if (value != null) {
            parcel.writeInt(id | 0x80000);
            parcel.writeLong(value.longValue());
        } else if (writeNull) {
            parcel.writeInt(id);
        }
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeFloat(value);
    }

    public static void writeFloat(Parcel parcel, int id, Float value, boolean writeNull) {
        if (value != null) {
            parcel.writeInt(id | 0x40000);
            parcel.writeFloat(value.floatValue());
        } else if (writeNull) {
            parcel.writeInt(id);
        }
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        parcel.writeInt(id | 0x80000);
        parcel.writeDouble(value);
    }

    public static void writeDouble(Parcel parcel, int id, Double value, boolean writeNull) {
        if (value != null) {
            parcel.writeInt(id | 0x80000);
            parcel.writeDouble(value.doubleValue());
        } else if (writeNull) {
            parcel.writeInt(id);
        }
    }

    /**
     * The zero written after the header is the size slot; if Parcel.writeString then advances the
     * position by 12 bytes, finishObjectHeader overwrites that slot with 12.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value != null) {
            parcel.writeInt(id | 0xffff0000);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        } else if (writeNull) {
            parcel.writeInt(id);
        }
    }

    public static void writeStrongBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, start);
    }

    /**
     * The flags go unchanged to the Parcelable's own writeToParcel; the declared size covers
     * whatever that method writes.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeByteArray(bytes);
        finishObjectHeader(parcel, start);
    }

    /**
     * The body is the array count followed by each inner array through Parcel.writeByteArray,
     * which also handles null inner arrays.
     */
    public static void writeByteArrays(Parcel parcel, int id, byte[][] arrays, boolean writeNull) {
        if (arrays == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        int length = arrays.length;
        parcel.writeInt(length);
        for (byte[] array : arrays) {
            parcel.writeByteArray(array);
        }
        finishObjectHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeIntArray(values);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeStringArray(values);
        finishObjectHeader(parcel, start);
    }

    /**
     * After the item count, each null item is written as a single 0 and each other item as a
     * size-prefixed nested record.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] items, int flags, boolean writeNull) {
        int index = 0;
        if (items == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        int length = items.length;
        parcel.writeInt(length);
        while (index < length) {
            T item = items[index];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, item, flags);
            }
            index++;
        }
        finishObjectHeader(parcel, start);
    }

    /**
     * Unlike writeParcelableArray, nested items here are always written with flags 0.
     */
    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int id, List<T> list, boolean writeNull) {
        int index = 0;
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        int size = list.size();
        parcel.writeInt(size);
        while (index < size) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, 0);
            }
            index++;
        }
        finishObjectHeader(parcel, start);
    }

    // Writes a 1 as placeholder, then the item, then replaces the placeholder with the item's size.
    private static <T extends Parcelable> void writeNestedParcelable(Parcel parcel, T item, int flags) {
        // If the item writes 16 bytes, the int at dataPosition becomes 16; the position is then
        // restored to the end so later writes append after the item.
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    // Starts the outer object header (field id 0x4f45, size filled in by finishObjectHeader).
    public static int beginObjectHeader(Parcel parcel) {
        // As an int, -45243 has the high half 0xffff, so the next int is the size slot, just as
        // for variable-size fields.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Writes the size of everything written since start into the int just before start.
    public static void finishObjectHeader(Parcel parcel, int start) {
        // start must be the position right after a size slot; with start 100 and the current
        // position 124, the value 24 is written at 96 and writing resumes at 124.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }
}
