package com.igexin.sdk.message;

/** Stand-in for the Getui push SDK (not served by a registry): the result of a command. */
public class GTCmdMessage {
}
