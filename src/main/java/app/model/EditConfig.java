/*
 * Serializable edit settings that Gson maps from the JSON keys "cut" and "timeRangeScale".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EditConfig implements Serializable {
    @SerializedName("cut")
    public List<Cut> cuts;

    @SerializedName("timeRangeScale")
    public List<Segment> timeRanges;

    public EditConfig() {
    }

    /**
     * Replaces the list with the non-null arguments; a null or empty call keeps the existing list,
     * and all-null arguments leave an empty list.
     */
    public final void setCuts(Cut... cuts) {
        if (cuts != null && cuts.length != 0) {
            this.cuts = new ArrayList<>();

            for(int i = 0; i < cuts.length; ++i) {
                if (cuts[i] != null) {
                    this.cuts.add(cuts[i]);
                }
            }
        }
    }
}
