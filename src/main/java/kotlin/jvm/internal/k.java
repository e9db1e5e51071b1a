/*
 * Compares and hashes by q() with the d_3 and e_3 fields, and resolves to a reflected form through
 * r(), which toString prints; flag bit 2 (g_3) makes that form this object itself.
 */
package kotlin.jvm.internal;

public abstract class k extends b implements kotlin.reflect.e {
    public k() {
        g_3 = false;
    }

    /**
     * Bit 1 of flags goes to the superclass as a boolean, bit 2 sets g_3: flags 3 gives true and
     * true, flags 2 gives false and true.
     */
    public k(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        g_3 = (flags & 2) == 2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Another k matches when q(), d_3 and e_3 are equal and b_3 is equal or both null; any
        // other kotlin.reflect.e is compared against r().
        if (obj instanceof k) {
            k other = (k) obj;
            return q().equals(other.q()) && d_3.equals(other.d_3) && e_3.equals(other.e_3)
                    && Intrinsics.areEqual(b_3, other.b_3);
        } else if (obj instanceof kotlin.reflect.e) {
            return obj.equals(r());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Omits b_3, so objects equal under equals still hash alike.
        return (q().hashCode() * 31 + d_3.hashCode()) * 31 + e_3.hashCode();
    }

    // Returns this when g_3 is set, otherwise the lazily computed and cached a_4.
    public kotlin.reflect.a r() {
        kotlin.reflect.a result = g_3 ? this : a_4;
        if (result != null) {
            return result;
        }
        // Reached only when g_3 is false and nothing is cached; a null from p() is not cached, so
        // p() runs again on the next call.
        kotlin.reflect.a p = p();
        a_4 = p;
        return p;
    }

    @Override
    public String toString() {
        kotlin.reflect.a reflected = r();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + d_3 + " (Kotlin reflection is not available)";
    }

    public final boolean g_3;
}
