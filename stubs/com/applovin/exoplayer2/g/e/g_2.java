// Stand-in for the ad SDK's internal type of this name: plain, does nothing; lets the merged callbacks compile and run.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public interface a_2 {
        boolean evaluate(int a, int b, int c, int d, int e);
    }

    public static boolean c(int a, int b, int c, int d, int e) {
        return false;
    }
}
