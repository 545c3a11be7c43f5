/*
 * Empty serializable type, and MediaInfoHolder keeps one under the photo_info key.
 */
package app.model;

import java.io.Serializable;

public final class PhotoInfo implements Serializable {
}
