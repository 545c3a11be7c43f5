package com.google.ar.core.exceptions;

/** Stand-in for ARCore (not served by a registry): the user declined to install ARCore. */
public class UnavailableUserDeclinedInstallationException extends Exception {
}
