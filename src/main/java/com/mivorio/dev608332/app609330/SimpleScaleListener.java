package com.mivorio.dev608332.app609330;

/**
 * A utility class thats allows subclasses of {@link ScaleDetectorListener} to override only the
 * methods they're interested in.
 */
public class SimpleScaleListener
        implements
        ScaleDetectorListener {
    /**
     * By default every scale event is reported as handled.
     */
    public boolean onScale(ScaleDetector detector) {
        return true;
    }
}
