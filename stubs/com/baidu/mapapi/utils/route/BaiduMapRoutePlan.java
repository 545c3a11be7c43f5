package com.baidu.mapapi.utils.route;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public class BaiduMapRoutePlan {

}
