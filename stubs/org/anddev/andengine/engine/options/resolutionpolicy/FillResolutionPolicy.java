package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's FillResolutionPolicy (GLES1): the camera is stretched over the whole view. */
public class FillResolutionPolicy {
}
