package app.model;

/**
 * One challenger of a place, as the place card's photo row shows it: the url of its photo.
 */
public class Challenger {
    public String url;
}
