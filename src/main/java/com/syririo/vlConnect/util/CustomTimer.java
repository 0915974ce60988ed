package com.syririo.vlConnect.util;

import android.os.CountDownTimer;

/**
 * CountDownTimer wrapper that forwards ticks and finish to a callback and tracks whether start()
 * was called.
 */
public class CustomTimer extends CountDownTimer {

    private long totalTime;
    private long interval;
    private boolean isTimerRunning;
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
        timerCallback.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        timerCallback.onFinish();
    }

    public void startTimer() {
        // start() on a running CountDownTimer restarts the countdown, so the flag keeps repeat
        // calls from resetting it.
        if (!isTimerRunning) {
            start();
            isTimerRunning = true;
        }
    }

    public void cancelTimer() {
        // Only cancels when this wrapper started the timer.
        if (isTimerRunning) {
            cancel();
            isTimerRunning = false;
        }
    }

    public void updateTimer(long totalTime, long interval, Boolean startImmediately) {
        // The running countdown is cancelled and started again; when false, only the stored values
        // change.
        if (startImmediately) {
            cancel();
            this.totalTime = totalTime;
            this.interval = interval;
            isTimerRunning = false;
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
        if (isTimerRunning) {
            return getTotalTime() - getTimePassed();
        } else {
            return getTotalTime();
        }
    }

    public long getTotalTime() {
        return totalTime;
    }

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
