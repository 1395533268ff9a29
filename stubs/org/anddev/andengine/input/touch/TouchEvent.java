package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

/** Stand-in for AndEngine's TouchEvent (GLES1): a touch's action, at x, y in camera coordinates. */
public class TouchEvent {

	private final int action;
	private final float x;
	private final float y;

	public TouchEvent(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public boolean isActionUp() {
		return action == MotionEvent.ACTION_UP;
	}
}
