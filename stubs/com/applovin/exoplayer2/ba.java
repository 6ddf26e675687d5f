// Stand-in for the ad SDK's internal type of this name: plain, does nothing; lets the merged callbacks compile and run.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ba {
    public static class a_2 implements g_2 {
        public static ba.a_2 b(Bundle bundle) {
            return new ba.a_2();
        }
    }
}
