/*
 * Vertical swipe directions, with NONE meaning no swipe.
 */
package com.mivorio.dev608332.app609330;

public enum SwipeDirection {
    NONE,
    DOWN,
    UP
}
