/*
 * Stand-in for an unknown third-party SDK that the splash starts under this obfuscated name. Its
 * code can't be had; the start call does nothing here.
 */
package androisdd.aryxdga;

import android.content.Context;

public class Lwl {

    public static void a(Context context) {
    }
}
