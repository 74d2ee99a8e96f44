// Small replacement of the CountDownTimerSupport library (in.xiandan.countdowntimer) on a main-looper Handler:
// a countdown that can pause and resume from the time left.
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long millisInFuture;
    private final long interval;
    private OnCountDownTimerListener listener;
    // Time left at the last tick; ticks report it in whole steps of the interval.
    private long remaining;
    private long lastTickAt;
    // Part of the current interval already run when paused.
    private long elapsedInTick;
    private boolean started;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining -= interval;
            lastTickAt = SystemClock.uptimeMillis();
            if (remaining <= 0) {
                started = false;
                if (listener != null) listener.onFinish();
                return;
            }
            handler.postDelayed(this, interval);
            if (listener != null) listener.onTick(remaining);
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.interval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (started) return;
        started = true;
        paused = false;
        remaining = millisInFuture;
        lastTickAt = SystemClock.uptimeMillis();
        handler.postDelayed(tick, interval);
    }

    public void pause() {
        if (!started || paused) return;
        paused = true;
        handler.removeCallbacks(tick);
        elapsedInTick = SystemClock.uptimeMillis() - lastTickAt;
    }

    public void resume() {
        if (!started || !paused) return;
        paused = false;
        lastTickAt = SystemClock.uptimeMillis() - elapsedInTick;
        handler.postDelayed(tick, Math.max(0, interval - elapsedInTick));
    }

    /** Ends the countdown without finishing it; reports onCancel. */
    public void stop() {
        handler.removeCallbacks(tick);
        started = false;
        paused = false;
        if (listener != null) listener.onCancel();
    }

    /** True while counting (started and not paused). */
    public boolean isStart() {
        return started && !paused;
    }
}
