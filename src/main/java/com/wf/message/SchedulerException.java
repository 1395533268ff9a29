package com.wf.message;

/**
 * Thrown when SleepScheduler cannot schedule a sleep.
 */
public final class SchedulerException extends Exception {

    public SchedulerException(String message) {
        super(message);
    }
}
