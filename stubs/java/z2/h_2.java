// Stand-in for the bundled ad/push SDK's start options (obfuscated z2.h_2; no public library):
// App sets a (a flag) and b (the zone) before passing it to z2.a_2.
package z2;

public final class h_2 {
    public boolean a;
    public long b;

    public h_2(int unused) {
    }
}
