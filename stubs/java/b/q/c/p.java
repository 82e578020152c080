// Stand-in for a support library class under an obfuscated name that no registry serves.
package b.q.c;

public class p {
    /** Its description. */
    public String i() {
        return toString();
    }
}
