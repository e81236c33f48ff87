// Stand-in for the shrunk build's helper that builds an ad request.
package c.a.a.a;

import c.c.b.b.a.d_2;

public class a_2 {

    public static d_2 a() {
        return new d_2.a().a();
    }
}
