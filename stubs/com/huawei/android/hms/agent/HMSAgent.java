package com.huawei.android.hms.agent;

/** Stand-in for the Huawei HMS push SDK (not served by a registry): only what the app calls. */
public class HMSAgent {

}
