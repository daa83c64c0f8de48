/*
 * Stand-in for LitePal's LitePalSupport (org.litepal, not served here): a model class that extends
 * it is a table of the app's SQLite database, one column per field (text, integer or real), and
 * save() / delete() write its row for real. Fields of other types (lists, objects) are not stored.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row's id, 0 until the row is saved. */
    protected long baseObjId;

    public boolean save() {
        baseObjId = LitePal.saveRow(this, baseObjId);
        return baseObjId > 0;
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int n = LitePal.deleteRow(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }
}
