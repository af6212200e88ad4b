/*
 * Holds one shared EmptyPlaceholder, created when this class is first initialised.
 */
package com.mivorio.dev608332.app609330;

final class EmptyPlaceholderHolder {
    public static final EmptyPlaceholder instance = new EmptyPlaceholder((byte) 0);
}
