/*
 * Runs a one-second-interval countdown lasting maxSecond seconds and posts the whole seconds
 * remaining to mElapsedTime, ending with 0.
 */
package com.alribex.android.vm

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountDownTimerVM : ViewModel() {

    /**
     * 剩余的秒数
     */
    val mElapsedTime = MutableLiveData<Int>()
    var maxSecond = 60

    //倒计时器
    private val timer by lazy {
        object : CountDownTimer((maxSecond * 1000).toLong(), 1000) {
            override fun onFinish() {
                mElapsedTime.postValue(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59 999 ms remaining posts 59.
                val second = millisUntilFinished / 1000
                mElapsedTime.postValue(second.toInt())
            }
        }
    }
    fun startTimer() {
        timer.start()
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Cancels the countdown when the ViewModel is cleared, so no further ticks post
            // values.
            timer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
