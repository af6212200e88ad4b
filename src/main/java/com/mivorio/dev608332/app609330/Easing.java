/*
 * Cubic ease-out curve: the value rises quickly, then slows, and reaches delta at duration.
 */
package com.mivorio.dev608332.app609330;

public final class Easing {

    public static float easeOut( float timeDelta, final float delta, final float duration ) {
        // With duration 500 and delta 100: t=0 gives 0, t=250 gives 87.5 and t=500 gives 100.
        return delta * ( ( timeDelta = timeDelta / duration - 1 ) * timeDelta * timeDelta + 1 ) + 0;
    }
}
