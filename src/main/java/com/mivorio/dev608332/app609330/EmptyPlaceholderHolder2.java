/*
 * Holds one shared EmptyPlaceholder2, created when this class is first initialised.
 */
package com.mivorio.dev608332.app609330;

final class EmptyPlaceholderHolder2 {
    public static final EmptyPlaceholder2 instance = new EmptyPlaceholder2((byte) 0);
}
