/*
 * Holds a list of items that starts empty and a matrix kind that starts as MatrixKind.DEFAULT.
 */
package app.model;

import android.annotation.TargetApi;

import java.util.ArrayList;

@TargetApi(16)
public final class MatrixState {

    private ArrayList<Object> items = new ArrayList<>();
    private MatrixKind matrix = MatrixKind.DEFAULT;

}
