/*
 * Lets the pinch callback hand each scale step to a separate handler.
 */
package com.mivorio.dev608332.app609330;

/**
 * Receives a scale change and the point it is centred on.
 */
public interface ZoomHandler {
    boolean onZoom(float scale, float x, float y);
}
