// Stand-in for the ad SDK's internal type of this name: plain, does nothing; lets the merged callbacks compile and run.
package com.applovin.exoplayer2.a;

public class b_2 {
    public static class a_2 {}
}
