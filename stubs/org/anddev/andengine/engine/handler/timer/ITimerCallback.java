package org.anddev.andengine.engine.handler.timer;

/** Stand-in for AndEngine's ITimerCallback (GLES1): told when its TimerHandler's time has passed. */
public interface ITimerCallback {

	void onTimePassed(TimerHandler timerHandler);
}
