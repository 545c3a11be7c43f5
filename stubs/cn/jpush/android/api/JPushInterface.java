package cn.jpush.android.api;

/** Stand-in for the JPush push SDK (not served by a registry): only what the app calls. */
public class JPushInterface {

}
