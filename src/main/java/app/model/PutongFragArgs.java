/*
 * Holds the process-wide likeSent flag, which LikeResultCallback sets, and two helpers that read a
 * fragment's arguments. Both helpers return false for a null fragment or missing arguments.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.putong.app.PutongFrag;

public final class PutongFragArgs
{

    public static boolean likeSent = false;

    public static boolean isHiddenForUid(PutongFrag home, String uid)
    {
        if (home != null && home.getArguments() != null)
        {
            // TextUtils.equals treats two nulls as equal, so a missing key matches a null uid.
            return TextUtils.equals(home.getArguments().getString("keyHideNeedMatchUid"), uid);
        }
        return false;
    }

    public static boolean isFromHomeOrSeeList(PutongFrag home)
    {
        if (home != null && home.getArguments() != null)
        {
            // True only when keyOriginFrom is exactly one of the two origin values.
            return TextUtils.equals(home.getArguments().getString("keyOriginFrom"), "ValueOriginFromHomeCard") || TextUtils.equals(home.getArguments().getString("keyOriginFrom"), "ValueOriginFromSeeList") ? true : false;
        }
        return false;
    }

}
