// Stand-in for the ad SDK's AdListener.
package c.c.b.b.a;

/**
 * Its one method is abstract here, whereas AdListener's callbacks are all optional empty methods.
 */
public abstract class b_2 {

    /** The ad was closed. */
    public abstract void a();
}
