// Stand-in for com.valtaza.pmu.bean.FilterType of the photo movie UI library (not served by any registry).
package com.valtaza.pmu.bean;

/**
 * Colour filters of a photo movie.
 */
public enum FilterType {
    NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, CAMEO, LUT3, LUT5, LUT4
}
