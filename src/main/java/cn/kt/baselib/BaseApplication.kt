/*
 * Starts the shared library state and MMKV storage when the app process starts. When a subclass
 * turns on shouldWriteLog, it also records app version and Build fields into infos once and
 * replaces the default uncaught-exception handler. On each crash, handleException writes that
 * device info, a timestamp and the exception's cause chain into a per-day log file on external
 * storage. After the log is written, control goes to the handler that was installed before. infos
 * is filled only in onCreate and is read on every crash.
 */
package cn.kt.baselib

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import cn.kt.baselib.utils.AppUtil
import cn.kt.baselib.utils.ioScheduler
import cn.kt.baselib.utils.toDefaultTime
import cn.kt.baselib.utils.toTime
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Flowable
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer

abstract class BaseApplication : Application() {
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    var sysTime: Long = 0

    override fun onCreate() {
        super.onCreate()
        BaseLib.init(this)
        MMKV.initialize(this)
        if (shouldWriteLog()) {
            collectDeviceInfo()
            // The earlier handler is kept so the usual crash handling still runs once the log has
            // been written.
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { t, e ->
                handleException(e)
                //调用默认的处理器
                mDefaultHandler?.uncaughtException(t, e)
            }
        }

        isMainProcess()
    }

    private fun collectDeviceInfo() {
        try {
            val pm: PackageManager = packageManager
            val pi = pm.getPackageInfo(
                packageName, PackageManager.GET_ACTIVITIES
            )
            if (pi != null) {
                // A missing version name is stored as the text "null", so the map only ever holds
                // non-null strings.
                val versionName = if (pi.versionName == null) "null" else pi.versionName
                val versionCode = pi.versionCode.toString() + ""
                infos["versionName"] = versionName
                infos["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        //反射拿到Build对象的成员，有助于获取一些信息
        val fields = Build::class.java.declaredFields
        // Build's fields are static, so field[null] reads them with no instance. Each field is
        // tried on its own, so one unreadable field does not stop the others. A null value becomes
        // the text "null".
        for (field in fields) {
            try {
                field.isAccessible = true
                infos[field.name] = field[null].toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun handleException(ex: Throwable?) {
        if (ex == null) {
            return
        }
        // blockingSubscribe makes the crashing thread wait until the map step has run on the
        // scheduler chosen by ioScheduler(). The file is therefore written before the earlier
        // handler is called.
        Flowable.just(ex).ioScheduler().map { t ->
            val sb = StringBuffer()
            // Each entry becomes one "key=value" line, ahead of the stack traces.
            for ((key, value) in infos) {
                sb.append("$key=$value\n")
            }
            val writer: Writer = StringWriter()
            val printWriter: PrintWriter = PrintWriter(writer)
            ex.printStackTrace(printWriter)
            var cause = ex.cause

            // 循环着把所有的异常信息写入writer中
            while (cause != null) {
                cause.printStackTrace(printWriter)
                cause = cause.cause
            }
            printWriter.close()
            val result = writer.toString()
            val currentTimeMillis = System.currentTimeMillis()
            // The whole trace block gets one timestamp prefix, so entries in the same file can be
            // told apart.
            sb.append(currentTimeMillis.toDefaultTime() + " : " + result)
            //保存到SD卡中
            try {
                // There is one file per calendar day, named "log-" plus the yyyy-MM-dd date.
                // Crashes on the same day append to the same file.
                val logName = "log-" + currentTimeMillis.toTime("yyyy-MM-dd") + ".log"
                if (Environment.getExternalStorageDirectory() != null) {
                    // The resulting path is <external storage>/<packageName>/Log/, and it is
                    // created on first use.
                    val path = Environment.getExternalStorageDirectory().absolutePath + "/" + packageName + "/Log/"
                    val dir = File(path)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    // 以追加方式打开当天的日志文件
                    val fw = FileWriter(path + logName, true)
                    // 用FileWriter的write()方法将文件中写入
                    fw.write(sb.toString())
                    // A blank-line separator goes between consecutive crash entries in the day's
                    // file.
                    fw.write("\r\n")
                    fw.close()
                }
            } catch (e: Exception) {
            }
        }.blockingSubscribe { v -> }
    }

    /**
     * Returns false here, so no handler is installed and nothing is logged unless a subclass
     * overrides this to return true.
     */
    protected open fun shouldWriteLog(): Boolean {
        return false
    }

    //用来存储设备信息和异常信息
    private val infos = HashMap<String, String>()

    /**
     * 判断运行的进程是否为主进程
     */
    protected open fun isMainProcess(): Boolean {
        return AppUtil.isMainProcess(this)
    }
}
