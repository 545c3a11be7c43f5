package app.model;

import android.os.Build;

public final class DeviceChecker {
    /**
     * 根据{@link Build#BRAND}和{@link Build#MODEL}判断是否是魅族M040设备
     *
     * @return true表示设备是魅族M040, false则不是
     */
    public static boolean isMeizuM040() {
        // Exact, case-sensitive match on both strings.
        return "Meizu".equals(Build.BRAND) && "M040".equals(Build.MODEL);
    }
}
