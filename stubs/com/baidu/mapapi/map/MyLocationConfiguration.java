package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public class MyLocationConfiguration {

}
