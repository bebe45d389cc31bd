// Stand-in for the colour-picker library's colour modes (obfuscated name).
package b.g.a.a;

public enum b_2 {
    RGB
}
