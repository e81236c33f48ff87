// Stand-in for the ad SDK's InitializationStatus.
package c.c.b.b.a.q;

public class b_2 {
}
