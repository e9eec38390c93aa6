// Stand-in for the expandable-fab library (com.nambimobile.widgets.efab), not the real one: the
// ExpandableFab and FabOptions that an ExpandableFabLayout shows.
package com.nambimobile.widgets.efab;

import java.util.ArrayList;
import java.util.List;

public class OrientationConfiguration {
    private final List<FabOption> fabOptions = new ArrayList<>();
    private ExpandableFab expandableFab;

    public List<FabOption> getFabOptions() {
        return fabOptions;
    }

    public ExpandableFab getExpandableFab() {
        return expandableFab;
    }

    void setExpandableFab(ExpandableFab expandableFab) {
        this.expandableFab = expandableFab;
    }
}
