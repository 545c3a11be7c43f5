package app.model;

/**
 * The server's answer to a request, as the online match chain hands it on: the steps after the
 * match request (notify, chat sync, user load) only pass it along and read nothing from it.
 */
public class Response {
}
