/*
 * Four playback states; no transitions are defined here.
 */
package com.mivorio.dev608332.app609330;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
