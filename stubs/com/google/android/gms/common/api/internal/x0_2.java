// Stand-in for a Play services internal base class: plain, does nothing; lets ApiTask compile.
package com.google.android.gms.common.api.internal;

public class x0_2 {
}
