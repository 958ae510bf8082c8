/*
 * Declares a large callback interface, several of its methods marked deprecated, together with two
 * nested value classes. a_2 is an immutable record of ten fields: a long, a z1_2, an int and a
 * v6.u_2.b_2, twice over, and then two more longs. b_3 pairs a t7.j_2 flag set with a SparseArray
 * that holds an a_2 for exactly the keys the flags yield. Lookups by key in b_3 fail fast when an
 * entry is missing.
 */
package x5;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.Objects;

import w5.j1_2;
import w5.m1_2;
import w5.z1_2;

public interface b_2 {
    void A();

    void B();

    void C();

    @Deprecated
    void D();

    /**
     * E and W take an a_2 record as their first argument, and P is the only method that takes a
     * b_3.
     */
    void E(a_2 event, v6.r_2 data);

    void F();

    @Deprecated
    void G();

    void H();

    void I();

    void J();

    void K();

    void L();

    void M();

    void N();

    void O();

    void P(m1_2 source, b_3 events);

    @Deprecated
    void Q();

    void R();

    void S(v6.r_2 data);

    void T();

    void U();

    void V();

    void W(a_2 event, int value, long time);

    void X();

    void Y();

    void Z();

    @Deprecated
    void a();

    void a0();

    void b(z5.d_2 info);

    void b0();

    void c(u7.q params);

    void c0();

    void d();

    @Deprecated
    void d0();

    void e();

    void e0();

    @Deprecated
    void f();

    void f0();

    void g();

    @Deprecated
    void g0();

    void h();

    void h0();

    void i();

    void i0();

    @Deprecated
    void j();

    void j0();

    void k(int value);

    @Deprecated
    void k0();

    void l();

    void l0();

    void m();

    void m0();

    void n();

    void n0();

    void o();

    void o0();

    @Deprecated
    void p();

    @Deprecated
    void p0();

    @Deprecated
    void q();

    @Deprecated
    void q0();

    void r();

    void r0();

    void s();

    void s0();

    void t();

    @Deprecated
    void t0();

    void u();

    @Deprecated
    void u0();

    void v();

    @Deprecated
    void w();

    void x();

    void y(j1_2 value);

    void z();

    final class a_2 {
        public final long a;
        public final z1_2 b;
        public final int c;
        public final v6.u_2.b_2 d;
        public final long e;
        public final z1_2 f;
        public final int g;
        public final v6.u_2.b_2 h;
        public final long i;
        public final long j;

        /**
         * Values are stored exactly as given; no field is checked for null.
         */
        public a_2(long a, z1_2 b, int c, v6.u_2.b_2 d, long e, z1_2 f, int g, v6.u_2.b_2 h, long i, long j) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
            this.i = i;
            this.j = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || a_2.class != obj.getClass()) {
                return false;
            }
            a_2 other = (a_2) obj;
            // The six primitive fields are compared first with ==, and only then are the four
            // object fields handed to j4.k_2.c.
            return this.a == other.a && this.c == other.c && this.e == other.e && this.g == other.g
                    && this.i == other.i && this.j == other.j && j4.k_2.c(this.b, other.b)
                    && j4.k_2.c(this.d, other.d) && j4.k_2.c(this.f, other.f) && j4.k_2.c(this.h, other.h);
        }

        @Override
        public final int hashCode() {
            // Hashes all ten fields in declaration order through Arrays.hashCode, which counts a
            // null object field as 0.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.a), this.b, Integer.valueOf(this.c), this.d,
                    Long.valueOf(this.e), this.f, Integer.valueOf(this.g), this.h, Long.valueOf(this.i),
                    Long.valueOf(this.j)});
        }
    }

    final class b_3 {
        public final t7.j_2 a;
        public final SparseArray<a_2> b;

        public b_3(t7.j_2 flags, SparseArray<a_2> sparseArray) {
            this.a = flags;
            // Keeps only the entries whose keys are set in the flags
            SparseArray<a_2> copy = new SparseArray<>(flags.c());
            // The loop runs i from 0 up to flags.c() and takes each key from flags.b(i); the same
            // flags.c() value also sizes the copy.
            for (int i = 0; i < flags.c(); i++) {
                int key = flags.b(i);
                a_2 time = sparseArray.get(key);
                // Every key the flags yield must have an entry in the given array. For example, if
                // the flags yield keys 3 and 7 but only 3 is present, construction throws
                // NullPointerException at key 7.
                Objects.requireNonNull(time);
                // append is cheapest when keys arrive in ascending order, but SparseArray still
                // places keys correctly when they do not.
                copy.append(key, time);
            }
            // Only the filtered copy is kept, so later changes to the caller's array do not reach
            // this object, although the a_2 values themselves are shared.
            this.b = copy;
        }

        public final boolean a(int i) {
            // Membership is answered by the flag set, not by the copied array.
            return this.a.a(i);
        }

        public final a_2 b(int i) {
            a_2 time = this.b.get(i);
            // A key absent from the copy throws NullPointerException instead of returning null.
            Objects.requireNonNull(time);
            return time;
        }
    }
}
