// Stand-in for the poster library's com.valtaza.poster.lib.OnLayerSelectListener (not served by any registry).
package com.valtaza.poster.lib;

/**
 * Told when a touch on the poster selects a layer, and when that layer is let go again.
 */
public interface OnLayerSelectListener {
    void onSelected(Layer layer);

    void dismiss(Layer layer);
}
