// Stand-in for the ad SDK's internal type of this name: plain, does nothing; lets the merged callbacks compile and run.
package com.applovin.exoplayer2.e.f;

public class d_2 {
    public static boolean f(int a, int b, int c, int d, int e) {
        return false;
    }
}
