/*
 * A checked exception whose message says InstallService is not bound.
 */
package app.model;

public final class InstallServiceNotBoundException extends Exception
{

    InstallServiceNotBoundException() {
        super("InstallService not bound");
    }
}
