// Stand-in for the ad SDK's internal type of this name: plain, does nothing; lets the merged callbacks compile and run.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object object);
    }

    public interface b_2 {
        void invoke(Object object, m_2 m);
    }
}
