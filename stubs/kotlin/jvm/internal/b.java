// Small stand-in written for this project for an obfuscated Kotlin stdlib class, which is not served in the Maven registry.
package kotlin.jvm.internal;

/**
 * Base of callable references: the receiver, owner, name and signature, and the reflected callable
 * that p() computes.
 */
public abstract class b implements kotlin.reflect.a {

    protected transient kotlin.reflect.a a_4;
    protected final Object b_3;
    private final Class<?> c_3;
    protected final String d_3;
    protected final String e_3;

    public b() {
        this(null, null, null, null, false);
    }

    public b(Object receiver, Class<?> owner, String name, String signature, boolean isTopLevel) {
        b_3 = receiver;
        c_3 = owner;
        d_3 = name;
        e_3 = signature;
    }

    public Class<?> q() {
        return c_3;
    }

    protected abstract kotlin.reflect.a p();
}
