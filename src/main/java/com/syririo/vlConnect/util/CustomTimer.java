/*
 * Wraps Android's CountDownTimer, keeping its own running flag and the last reported remaining
 * time so callers can query state, and forwarding every tick and finish to a TimerCallback.
 * startTimer and cancelTimer check the flag, so repeated calls are no-ops. onFinish clears the
 * flag, which lets startTimer run again. updateTimer either cancels and restarts at once or only
 * records the new values.
 */
package com.syririo.vlConnect.util;

import android.os.CountDownTimer;

public class CustomTimer extends CountDownTimer {

    private long totalTime;
    private long interval;
    private boolean isTimerRunning;
    private long remainingTime;
    private TimerCallback timerCallback;

    public CustomTimer(long totalTime, long interval, TimerCallback timerCallback) {
        super(totalTime, interval);
        this.totalTime = totalTime;
        this.interval = interval;
        this.timerCallback = timerCallback;
        this.isTimerRunning = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Holds the value from the latest tick, so getRemainingTime lags real time by up to one
        // interval.
        remainingTime = millisUntilFinished;
        timerCallback.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        isTimerRunning = false;
        timerCallback.onFinish();
    }

    public void startTimer() {
        if (!isTimerRunning) {
            // Reset before start so getRemainingTime reports the full total until the first tick
            // arrives.
            remainingTime = totalTime;
            start();
            isTimerRunning = true;
        }
    }

    public void cancelTimer() {
        if (isTimerRunning) {
            cancel();
            isTimerRunning = false;
        }
    }

    public void updateTimer(long totalTime, long interval, Boolean startImmediately) {
        // startImmediately is a Boolean, so passing null throws a NullPointerException on
        // unboxing.
        if (startImmediately) {
            cancel();
            this.totalTime = totalTime;
            this.interval = interval;
            isTimerRunning = false;
            remainingTime = this.totalTime;
            start();
            isTimerRunning = true;
        } else {
            this.totalTime = totalTime;
            this.interval = interval;
        }
    }

    public boolean isTimerRunning() {
        return isTimerRunning;
    }

    public long getRemainingTime() {
        // When stopped, the full total is reported, so getTimePassed returns 0 before a start and
        // after a cancel or finish.
        if (isTimerRunning) {
            return remainingTime;
        } else {
            return getTotalTime();
        }
    }

    public long getTotalTime() {
        return totalTime;
    }

    /**
     * Example: total 60000 ms with a last tick of 45000 ms while running gives 15000 ms passed.
     */
    public long getTimePassed() {
        return totalTime - getRemainingTime();
    }

    public long getInterval() {
        return interval;
    }

    public interface TimerCallback {
        void onTick(long millisUntilFinished);
        void onFinish();
    }
}
