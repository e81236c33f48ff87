// Stand-in for AndroidX's DefaultItemAnimator: a plain item animator that animates nothing.
package b.r.c;

/**
 * Has no animation methods at all, unlike DefaultItemAnimator.
 */
public class g {
}
