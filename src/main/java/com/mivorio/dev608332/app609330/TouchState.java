/*
 * Touch handling modes: center, move, zoom, layout and reset.
 */
package com.mivorio.dev608332.app609330;

public enum TouchState {
    Center,
    Move,
    Zoom,
    Layout,
    Reset
    ;

}
