/*
 * Wraps CountDownTimer to forward each tick's remaining milliseconds and the finish event to a
 * single listener. onTick and onFinish both dereference the listener, so setCountDownTimerListener
 * must be called before start.
 */
package net.dravator.mobile.wxgc.util;

import android.os.CountDownTimer;

public class MyCountDownTimer extends CountDownTimer {

	public MyCountDownTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}
	
	
	@Override
	public void onFinish() {
		countDownTimerListener.onFinish();
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
		// Passes millisUntilFinished unchanged to the listener's start method.
		countDownTimerListener.start(millisUntilFinished);
	}
	
 	public interface  MyCountDownTimerListener{
		void start(long seconds);
		void onFinish();
	}
	
	public MyCountDownTimerListener countDownTimerListener;

	public void setCountDownTimerListener(MyCountDownTimerListener countDownTimerListener) {
		this.countDownTimerListener = countDownTimerListener;
	}
}
