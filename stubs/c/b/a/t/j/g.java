// Stand-in for Glide's SimpleTarget: receives the decoded resource.
package c.b.a.t.j;

public abstract class g {

    public abstract void a(Object resource, c.b.a.t.k.b_2 transition);
}
