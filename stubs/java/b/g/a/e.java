// Stand-in for the colour-picker library's listener (obfuscated name): receives the chosen colour.
package b.g.a;

public interface e {
    void a(int color);
}
