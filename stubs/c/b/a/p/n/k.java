// Stand-in for Glide's DiskCacheStrategy constants.
package c.b.a.p.n;

public class k {

    /**
     * Carries no caching behaviour; the two constants differ only by identity.
     */
    public static final k a = new k();
    public static final k b = new k();
}
