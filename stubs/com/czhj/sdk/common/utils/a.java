// Small stand-in written for this project for an obfuscated czhj SDK helper, which is not served in the Maven registry.
package com.czhj.sdk.common.utils;

public class a {

    public static int a(String s, int h, int m) {
        return (s.hashCode() + h) * m;
    }
}
