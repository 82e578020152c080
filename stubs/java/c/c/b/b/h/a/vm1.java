// Stand-in for an AdMob internal value type (no SDK here): a type only.
package c.c.b.b.h.a;

public class vm1 {
}
