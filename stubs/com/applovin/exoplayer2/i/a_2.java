// Stand-in for the ad SDK's internal type of this name: plain, does nothing; lets the merged callbacks compile and run.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    public static com.applovin.exoplayer2.i.a_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2();
    }
}
