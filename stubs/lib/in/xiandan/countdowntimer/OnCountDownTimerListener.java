// Small replacement of the CountDownTimerSupport library (in.xiandan.countdowntimer): the countdown's callbacks.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
