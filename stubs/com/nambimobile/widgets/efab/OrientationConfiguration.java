// Stand-in for the expandable-fab library (com.nambimobile.widgets.efab), not the real one: the
// FabOptions that an ExpandableFabLayout shows.
package com.nambimobile.widgets.efab;

import java.util.ArrayList;
import java.util.List;

public class OrientationConfiguration {
    private final List<FabOption> fabOptions = new ArrayList<>();

    public List<FabOption> getFabOptions() {
        return fabOptions;
    }
}
