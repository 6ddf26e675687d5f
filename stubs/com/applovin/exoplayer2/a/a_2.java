// Stand-in for the ad SDK's internal type of this name: plain, does nothing; lets the merged callbacks compile and run.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;

public class a_2 {
    public static void b0(a_2 a) {}
    public static void c0(b_2.a_2 a, b_2 b) {}
    public static void M(a_2 a, an an, b_2 b, m_2 m) {}
    public static void d0(b_2.a_2 a, com.applovin.exoplayer2.g.a_2 g, b_2 b) {}
    public static void P(b_2.a_2 a, b_2 b) {}
    public static void s(b_2.a_2 a, com.applovin.exoplayer2.c.e_2 e, b_2 b) {}
    public static void g0(b_2.a_2 a, ak ak, b_2 b) {}
    public static void j0(b_2.a_2 a, com.applovin.exoplayer2.c.e_2 e, b_2 b) {}
    public static void R(b_2.a_2 a, com.applovin.exoplayer2.c.e_2 e, b_2 b) {}
    public static void u(b_2.a_2 a, an.a_2 an, b_2 b) {}
    public static void I(b_2.a_2 a, b_2 b) {}
    public static void i0(b_2 b, m_2 m) {}
    public static void q(b_2.a_2 a, b_2 b) {}
    public static void E(b_2.a_2 a, String s, b_2 b) {}
    public static void c(b_2.a_2 a, String s, b_2 b) {}
    public static void x(b_2.a_2 a, Exception e, b_2 b) {}
}
