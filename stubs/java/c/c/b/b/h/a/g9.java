// Stand-in for AdMob's mediation adapter (no SDK here): a type only.
package c.c.b.b.h.a;

public class g9 {
}
