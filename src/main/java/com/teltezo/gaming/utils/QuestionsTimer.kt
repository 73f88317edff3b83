/*
 * Runs one shared countdown, reports its start, one-second ticks and finish to the listener in
 * updateTimer, and clears itself three seconds after it finishes. All state lives in the companion
 * object, so setTimer starts nothing while a countdown is still stored, even a finished one whose
 * delayed clear has not yet run. clearTimer cancels the countdown, drops the listener and removes
 * any pending delayed clear. Callers should set updateTimer, then call setTimer, and call
 * clearTimer before starting another question early.
 */
package com.teltezo.gaming.utils

import android.os.CountDownTimer
import android.os.Handler
import android.util.Log

class QuestionsTimer {

    companion object {

        /**
         * Every clearTimer sets this to null, so it must be assigned again before each new
         * countdown, or the callbacks reach no one.
         */
        var updateTimer: UpdateTimer? = null
        var countDownTimer: CountDownTimer? = null
        var isDelayed :Boolean = false
        private lateinit var handler: Handler
        private lateinit var runnable: Runnable

        fun setTimer(milliSeconds: Long, thresholdTime: Long) {

            Log.e("Android","setTimer")

            if (countDownTimer == null) {
                updateTimer?.onTimerStarted(milliSeconds, thresholdTime)
                Log.e("Android","onTimerStarted")

                // The total is milliSeconds with a 1000 ms interval; for example, setTimer(10000,
                // 3000) ticks with about 10000, 9000 and so on left, and thresholdTime is passed
                // through unchanged.
                countDownTimer = object : CountDownTimer(milliSeconds, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        //Here you can update the UI every second
                        updateTimer?.onTimerUpdated(millisUntilFinished, thresholdTime)

                    }

                    override fun onFinish() {
                        //Do something when timer finishes
                        updateTimer?.onTimerFinished()
                        Log.e("Android","onFinish")
                        addDelay()
                    }
                }.start()
            }
        }

        fun clearTimer() {
            // A delayed clear still pending from a finished timer must not reach the next one.
            if (::handler.isInitialized) handler.removeCallbacks(runnable)
            countDownTimer?.cancel()
            countDownTimer = null
            updateTimer = null
        }

        /**
         * Handler() binds to the calling thread's looper, and each call replaces handler and
         * runnable, so clearTimer can remove only the most recently posted clear.
         */
        fun addDelay() {
            handler = Handler()
            runnable = Runnable {
                clearTimer()
                Log.e("Android","After 3 sec")
            }
            handler.postDelayed(runnable, 3 * 1000)
        }
    }

    interface UpdateTimer {
        fun onTimerStarted(millisUntilFinished: Long, thresholdTime: Long)
        fun onTimerUpdated(millisUntilFinished: Long, thresholdTime: Long)
        fun onTimerFinished()
    }
}
