// Stand-in for the ad SDK's OnInitializationCompleteListener.
package c.c.b.b.a.q;

public interface c_2 {

    void a(b_2 initializationStatus);
}
