/*
 * Serializable holder for an array of MMBox results, which starts as null.
 */
package app.model;

import com.momocv.MMBox;

import java.io.Serializable;

public class MMBoxHolder implements Serializable {
    public MMBox[] boxes;
}
