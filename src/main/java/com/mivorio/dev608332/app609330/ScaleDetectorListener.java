package com.mivorio.dev608332.app609330;

/**
 * One callback that receives the detector, so listeners can read spans and focus from it.
 */
public interface ScaleDetectorListener {
    /**
     * Responds to scaling events for a gesture in progress.
     * @param detector The detector reporting the event.
     * @return Whether or not the detector should consider this event
     * as handled.
     */
    boolean onScale( final ScaleDetector detector );
}
