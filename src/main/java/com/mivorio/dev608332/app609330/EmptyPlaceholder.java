/*
 * Class with no members whose only non-private constructor takes a byte it ignores.
 */
package com.mivorio.dev608332.app609330;

public final class EmptyPlaceholder {
    private EmptyPlaceholder() {
    }

    EmptyPlaceholder(byte b) {
        this();
    }
}
