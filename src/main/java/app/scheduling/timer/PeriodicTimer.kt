/*
 * Runs a caller's block every 15 seconds on a java.util.Timer thread, with the first run 15
 * seconds after start, through a lazily created singleton. A start while the timer is running is
 * ignored, so the first block stays in effect until stop. stop cancels and clears both the timer
 * and the task, so a later start builds a fresh Timer, because a cancelled Timer cannot schedule
 * again.
 */
package app.scheduling.timer

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @Description: 通用定时器
 */
class PeriodicTimer private constructor() {
    companion object {
        @Volatile
        private var INSTANCE: PeriodicTimer? = null
        fun getInstance(): PeriodicTimer {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PeriodicTimer().also { instance -> INSTANCE = instance }
            }
        }
    }

    private var timer: Timer? = null
    private var task: TimerTask? = null

    private val running = AtomicBoolean(false)

    fun start(block: () -> Unit) {
        if (running.get()) return
        running.set(true)
        timer = Timer()
        val timerTask = PeriodicTimerTask(block)
        task = timerTask
        timer?.schedule(timerTask, 1000L * 15, 1000L * 15)
    }

    fun stop() {
        running.set(false)
        timer?.cancel()
        task?.cancel()
        timer = null
        task = null
    }

    class PeriodicTimerTask(private val block: () -> Unit) : TimerTask() {

        override fun run() {
            // Runs on the Timer's background thread, where an uncaught exception ends that thread.
            block.invoke()
        }
    }
}
