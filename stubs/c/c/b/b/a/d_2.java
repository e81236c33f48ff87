// Stand-in for the ad SDK's AdRequest and its builder.
package c.c.b.b.a;

import android.os.Bundle;

public class d_2 {

    /** The request's parameters. */
    public final Bundle a = new Bundle();

    public static class a {

        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
