/*
 * Declares a listener contract that extends four parent interfaces. Most of its callbacks take
 * names, exceptions and long timing values, an o0_2 item with z5.h_2 info, or z5.d_2 info. G takes
 * an m1_2 together with a Looper, and L takes a b_2, which ties this contract to the b_2
 * interface.
 */
package x5;

import android.os.Looper;

import java.util.List;

import w5.m1_2;
import w5.o0_2;

public interface a_2 extends m1_2.c_2, v6.x_2, r7.d_2.a_2, com.google.android.exoplayer2.drm.e_2 {
    void A(int value, long time);

    void B(long time, int value);

    void C(o0_2 item, z5.h_2 info);

    void E(z5.d_2 info);

    void G(m1_2 source, Looper looper);

    void L(b_2 listener);

    void N(List<v6.u_2.b_2> ids, v6.u_2.b_2 id);

    void a();

    void b(z5.d_2 info);

    void d(z5.d_2 info);

    void d0();

    void e(String name);

    void g(Object value, long time);

    void h(String name, long first, long second);

    void l(z5.d_2 info);

    void m(Exception error);

    void o(long time);

    void q(Exception error);

    void r(Exception error);

    void s(String name);

    void t(String name, long first, long second);

    void x(o0_2 item, z5.h_2 info);

    void z(int value, long first, long second);
}
