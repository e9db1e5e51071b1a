/*
 * Tests a property reference written as a subclass of k, through equality, hashing, text and r().
 * It expects two references with the same receiver and name to be equal with equal hashes, and a
 * different name or receiver to make them unequal. With flags 2, r() must give the reference
 * itself. With flags 0, r() must give p()'s result, and two calls must run p() only once.
 */
package kotlin.jvm.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class KTest {
    static class Owner {
    }

    /** A property reference as a caller writes one. */
    static class Ref extends k {
        /**
         * Counts the calls to p(), so the test can check that the second r() reuses the first
         * result.
         */
        int computed;
        final kotlin.reflect.e reflected = new kotlin.reflect.e() {
            @Override
            public String toString() {
                return "reflected";
            }
        };

        Ref(Object receiver, String name, int flags) {
            // For the name "age" this gives the signature "getage()I".
            super(receiver, Owner.class, name, "get" + name + "()I", flags);
        }

        @Override
        protected kotlin.reflect.a p() {
            computed++;
            return reflected;
        }
    }

    @Test
    public void equalityHashingAndText() {
        Object receiver = new Object();
        Ref ref = new Ref(receiver, "age", 2);
        Ref same = new Ref(receiver, "age", 2);
        assertEquals(ref, same);
        assertEquals(ref.hashCode(), same.hashCode());
        assertNotEquals(ref, new Ref(receiver, "name", 2));
        assertNotEquals(ref, new Ref(new Object(), "age", 2));
        assertEquals("property age (Kotlin reflection is not available)", ref.toString());
        assertSame(ref, ref.r());

        Ref lazy = new Ref(receiver, "age", 0);
        assertSame(lazy.reflected, lazy.r());
        assertSame(lazy.reflected, lazy.r());
        assertEquals(1, lazy.computed);
        assertEquals("reflected", lazy.toString());
        assertEquals(lazy, lazy.reflected);
    }
}
