/*
 * A no-argument action that passes the ImageReference's referenceUrl, with the sheet's o0()
 * context, to a5.e.K and returns sf.h_2.a. VigilanceDialogBuilder creates one for its icon.
 */
package app.dialogs;

import android.content.Context;

import app.repository.tasks.ImageReference;

public final class VigilanceReferenceAction extends dg.i implements cg.a_2 {
    public final bl.a_2 sheet;
    public final ImageReference imageReference;

    public VigilanceReferenceAction(bl.a_2 sheet, ImageReference imageReference) {
        super(0);
        this.sheet = sheet;
        this.imageReference = imageReference;
    }

    @Override
    public final Object c() {
        Context sheetContext = this.sheet.o0();
        String str = this.imageReference.referenceUrl;
        a5.e.K(sheetContext, str);
        return sf.h_2.a;
    }
}
