package com.igexin.sdk.message;

/** Stand-in for the Getui push SDK (not served by a registry): a notification. */
public class GTNotificationMessage {
}
