package org.anddev.andengine.sensor.accelerometer;

/** Stand-in for AndEngine's AccelerometerData (GLES1): the accelerometer's X reading, as the sensor gives it. */
public class AccelerometerData {

	private final float x;

	public AccelerometerData(float x) {
		this.x = x;
	}

	public float getX() {
		return x;
	}
}
