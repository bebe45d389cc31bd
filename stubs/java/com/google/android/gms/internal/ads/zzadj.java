// Ads SDK stand-in (see b.d.b.a.a.b_2): native ad options as handed to the loader builder.
package com.google.android.gms.internal.ads;

import b.d.b.a.a.b.c_2;

public class zzadj {

    public zzadj(c_2 options) {
    }
}
