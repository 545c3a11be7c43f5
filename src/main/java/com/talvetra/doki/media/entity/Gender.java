/*
 * Exposes three gender codes through one shared instance: FEMALE is 2, MALE is 1 and UNCERTAIN is
 * 0.
 */
package com.talvetra.doki.media.entity;

/**
 * 性别
 */
public final class Gender {
    /**
     * FEMALE: 女
     * <p>
     * MALE: 男
     * <p>
     * UNCERTAIN: 未识别
     */
    private static final int FEMALE; // 女
    private static final int MALE; // 男
    private static final int UNCERTAIN; // 未识别
    /**
     * Created in the static block before the codes are assigned, which is harmless because the
     * getters read the static fields at call time.
     */
    public static final Gender INSTANCE;


    public final int getUNCERTAIN() {
        return UNCERTAIN;
    }


    public final int getMALE() {
        return MALE;
    }


    public final int getFEMALE() {
        return FEMALE;
    }


    private Gender() {
    }

    static {
        Gender instance = new Gender();
        INSTANCE = instance;
        FEMALE = 2;
        MALE = 1;
        UNCERTAIN = 0;
    }
}
