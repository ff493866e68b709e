// Stand-in for the parkingwang plate keyboard (com.parkingwang:keyboard), not served by the
// registry: a small working replacement written from the app's callers. The key set the keyboard
// shows for the selected field of the plate.
package com.parkingwang.keyboard.engine;

import java.util.List;

public class KeyboardEntry {

    /** The selected field of the plate (0 is the province). */
    public final int index;
    /** The text keys shown. */
    public final List<String> keys;

    public KeyboardEntry(int index, List<String> keys) {
        this.index = index;
        this.keys = keys;
    }
}
