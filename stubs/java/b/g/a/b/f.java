// Stand-in for the colour-picker library's defaults (obfuscated name): a is the default colour mode.
package b.g.a.b;

import b.g.a.a.b_2;

public final class f {

    public static final b_2 a = b_2.RGB;
}
