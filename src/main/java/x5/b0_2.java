/*
 * Event callback whose c casts its argument to b_2 and calls f0 on it; the stored a_2 and int are
 * not passed to that call.
 */
package x5;

public final class b0_2 implements t7.o_2.a_2 {
    public final b_2.a_2 s;
    public final int t;

    public b0_2(b_2.a_2 s, int t) {
        this.s = s;
        this.t = t;
    }

    @Override
    public final void c(Object obj) {
        ((b_2) obj).f0();
    }
}
