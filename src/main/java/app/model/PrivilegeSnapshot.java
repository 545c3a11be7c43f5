package app.model;

/**
 * One membership privilege as the privilege manager last saw it: its status, whose expiry tells
 * whether a refreshed one changed.
 */
public class PrivilegeSnapshot {
    public VipStatus status;
}
