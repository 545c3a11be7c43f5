/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.mm.mediasdk.log.cache;

public class EditPhotoLogData {
}
