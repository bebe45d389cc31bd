// Ads SDK stand-in (see b.d.b.a.a.b_2): the adapter creator handed to the loader builder.
package b.d.b.a.e.a;

public class Ke {
}
