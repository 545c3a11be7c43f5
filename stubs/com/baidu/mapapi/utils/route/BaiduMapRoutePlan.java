package com.baidu.mapapi.utils.route;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Baidu Map SDK (not served by a registry): asks the Baidu Map app, when it is
 * installed, for a driving route; false when no app takes the request.
 */
public class BaiduMapRoutePlan {

    public static boolean openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        if (option.startPoint == null || option.endPoint == null) {
            return false;
        }
        Uri uri = Uri.parse("baidumap://map/direction?origin=latlng:" + option.startPoint.latitude + ","
                + option.startPoint.longitude + "|name:" + option.startName + "&destination=latlng:"
                + option.endPoint.latitude + "," + option.endPoint.longitude + "|name:" + option.endName
                + "&mode=driving");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
