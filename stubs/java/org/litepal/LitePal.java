/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: an ORM over the platform's
 * SQLite. This part holds what the app's start calls; the row storage comes with the jobs that
 * store rows.
 */
package org.litepal;

import android.content.Context;

public class LitePal {
    static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
