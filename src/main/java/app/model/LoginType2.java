package app.model;

/**
 * Tells a login made by phone apart from one made by email.
 */
public enum LoginType2 {
  PHONE,
  EMAIL
}
