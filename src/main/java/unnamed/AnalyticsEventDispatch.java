/*
 * Gathers static methods that each take a listener, most also an event time, plus event-specific
 * values such as formats, counters, load events, exceptions or flags, and then ignore every
 * argument. No body reads a field, calls the listener or returns a value. Calls in any order, any
 * number of times, with any arguments including null, therefore have no effect. The class is
 * abstract and holds no state, so these static methods are its only use.
 */
package unnamed;

import com.applovin.exoplayer2.a.b$a;
import com.applovin.exoplayer2.a.b$b;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.an$a;
import com.applovin.exoplayer2.an$e;
import com.applovin.exoplayer2.g.a_2;

import java.io.IOException;

public abstract class AnalyticsEventDispatch {
  /**
   * A and Q share this signature, a format plus an evaluation; since both bodies are empty,
   * calling either one gives the same result.
   */
  public static void A(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.v format,
      com.applovin.exoplayer2.c.h evaluation) {}

  /**
   * B, R, b0 and g0 receive an Exception without throwing, logging or storing it, so the error
   * goes no further than this call.
   */
  public static void B(com.applovin.exoplayer2.a.b listener, b$a eventTime, Exception e) {}

  public static void C(com.applovin.exoplayer2.a.b listener, b$a eventTime, Object o, long l) {}

  /**
   * D and S take a single string, E and T add one long, and F and U add two longs; none of the
   * values is read.
   */
  public static void D(com.applovin.exoplayer2.a.b listener, b$a eventTime, String s) {}

  public static void E(com.applovin.exoplayer2.a.b listener, b$a eventTime, String s, long l) {}

  public static void F(com.applovin.exoplayer2.a.b listener, b$a eventTime, String s, long l, long l2) {}

  /**
   * G, V, c0, h0 and k0 take one boolean, while H and W pair it with an int; no branch depends on
   * the flag.
   */
  public static void G(com.applovin.exoplayer2.a.b listener, b$a eventTime, boolean flag) {}

  public static void H(com.applovin.exoplayer2.a.b listener, b$a eventTime, boolean flag, int i) {}

  public static void I(com.applovin.exoplayer2.a.b listener, an source, b$b events) {}

  public static void J(com.applovin.exoplayer2.a.b listener, b$a eventTime) {}

  /**
   * K, Y, c, e0, j0 and m0 take one int; since nothing checks it, zero, negative and out-of-range
   * values are all accepted.
   */
  public static void K(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i) {}

  /**
   * L and g take an int and two longs; the longs are never read or combined, so no overflow or
   * ordering rule between them applies.
   */
  public static void L(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i, long l, long l2) {}

  /**
   * M and h take an int together with counters, and N, Z, f0 and s take counters alone; the
   * counters are neither read nor changed.
   */
  public static void M(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i,
      com.applovin.exoplayer2.c.e counters) {}

  public static void N(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.c.e counters) {}

  /**
   * O, a0 and v take a load event with its load data, and w adds an IOException and a flag to the
   * same pair.
   */
  public static void O(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.h.j loadEvent,
      com.applovin.exoplayer2.h.m loadData) {}

  public static void P(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.v format) {}

  public static void Q(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.v format,
      com.applovin.exoplayer2.c.h evaluation) {}

  public static void R(com.applovin.exoplayer2.a.b listener, b$a eventTime, Exception e) {}

  public static void S(com.applovin.exoplayer2.a.b listener, b$a eventTime, String s) {}

  public static void T(com.applovin.exoplayer2.a.b listener, b$a eventTime, String s, long l) {}

  public static void U(com.applovin.exoplayer2.a.b listener, b$a eventTime, String s, long l, long l2) {}

  public static void V(com.applovin.exoplayer2.a.b listener, b$a eventTime, boolean flag) {}

  public static void W(com.applovin.exoplayer2.a.b listener, b$a eventTime, boolean flag, int i) {}

  public static void X(com.applovin.exoplayer2.a.b listener, b$a eventTime) {}

  public static void Y(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i) {}

  public static void Z(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.c.e counters) {}

  /**
   * a, J, X, d0, i0, l0, n0 and o0 take only the listener and event time, so nothing beyond the
   * call itself happens.
   */
  public static void a(com.applovin.exoplayer2.a.b listener, b$a eventTime) {}

  public static void a0(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.h.j loadEvent,
      com.applovin.exoplayer2.h.m loadData) {}

  public static void b(com.applovin.exoplayer2.a.b listener, b$a eventTime, float f) {}

  public static void b0(com.applovin.exoplayer2.a.b listener, b$a eventTime, Exception e) {}

  public static void c(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i) {}

  public static void c0(com.applovin.exoplayer2.a.b listener, b$a eventTime, boolean flag) {}

  public static void d(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i, int j) {}

  public static void d0(com.applovin.exoplayer2.a.b listener, b$a eventTime) {}

  /**
   * e takes three ints and a float; because the body is empty, no value, including zero or NaN, is
   * validated.
   */
  public static void e(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i, int j, int k, float f) {}

  public static void e0(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i) {}

  /**
   * f takes an int then a long, l takes the reverse order, and k a long alone; argument order
   * matters only for overload resolution by callers.
   */
  public static void f(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i, long l) {}

  public static void f0(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.c.e counters) {}

  public static void g(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i, long l, long l2) {}

  public static void g0(com.applovin.exoplayer2.a.b listener, b$a eventTime, Exception e) {}

  public static void h(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i,
      com.applovin.exoplayer2.c.e counters) {}

  public static void h0(com.applovin.exoplayer2.a.b listener, b$a eventTime, boolean flag) {}

  public static void i(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i, com.applovin.exoplayer2.v format) {}

  public static void i0(com.applovin.exoplayer2.a.b listener, b$a eventTime) {}

  public static void j(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i, String s, long l) {}

  public static void j0(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i) {}

  public static void k(com.applovin.exoplayer2.a.b listener, b$a eventTime, long l) {}

  public static void k0(com.applovin.exoplayer2.a.b listener, b$a eventTime, boolean flag) {}

  public static void l(com.applovin.exoplayer2.a.b listener, b$a eventTime, long l, int i) {}

  public static void l0(com.applovin.exoplayer2.a.b listener, b$a eventTime) {}

  public static void m(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.ab item, int i) {}

  public static void m0(com.applovin.exoplayer2.a.b listener, b$a eventTime, int i) {}

  public static void n(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.ac data) {}

  public static void n0(com.applovin.exoplayer2.a.b listener, b$a eventTime) {}

  public static void o(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.ak value) {}

  public static void o0(com.applovin.exoplayer2.a.b listener, b$a eventTime) {}

  public static void p(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.am value) {}

  public static void q(com.applovin.exoplayer2.a.b listener, b$a eventTime, an$a value) {}

  /**
   * r takes two an$e values named from and to plus an int; the two are never compared.
   */
  public static void r(com.applovin.exoplayer2.a.b listener, b$a eventTime, an$e from, an$e to, int i) {}

  public static void s(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.c.e counters) {}

  public static void t(com.applovin.exoplayer2.a.b listener, b$a eventTime, a_2 value) {}

  public static void u(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.h.ad groups,
      com.applovin.exoplayer2.j.h selection) {}

  public static void v(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.h.j loadEvent,
      com.applovin.exoplayer2.h.m loadData) {}

  /**
   * The IOException here is received as an argument, not thrown, so callers need no handling
   * around this call.
   */
  public static void w(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.h.j loadEvent,
      com.applovin.exoplayer2.h.m loadData, IOException e, boolean flag) {}

  public static void x(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.h.m loadData) {}

  public static void y(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.m.o value) {}

  public static void z(com.applovin.exoplayer2.a.b listener, b$a eventTime, com.applovin.exoplayer2.v format) {}
}
