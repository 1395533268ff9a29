package org.anddev.andengine.sensor.accelerometer;

/** Stand-in for AndEngine's IAccelerometerListener (GLES1): told each accelerometer reading. */
public interface IAccelerometerListener {

	void onAccelerometerChanged(AccelerometerData pAccelerometerData);
}
