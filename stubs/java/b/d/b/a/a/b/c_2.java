// Ads SDK stand-in (see b.d.b.a.a.b_2): native ad options and their builder.
package b.d.b.a.a.b;

import b.d.b.a.a.o;

public class c_2 {

    public static class a_2 {

        public void a(o videoOptions) {
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
