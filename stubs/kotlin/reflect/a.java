// Small stand-in written for this project for an obfuscated Kotlin stdlib class, which is not served in the Maven registry.
package kotlin.reflect;

// Marker for a reflected callable.
public interface a {
}
