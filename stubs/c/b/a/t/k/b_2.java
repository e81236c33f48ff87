// Stand-in for Glide's Transition: no transition is ever run.
package c.b.a.t.k;

public interface b_2 {
}
