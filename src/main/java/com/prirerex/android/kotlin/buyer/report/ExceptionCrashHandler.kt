/*
 * Installs a process-wide handler for uncaught exceptions that turns each crash's stack trace into
 * a crash report and then ends the process. The single instance is created lazily on the first
 * get(). Its init block saves the previous default handler before putting itself in place, so
 * get() must be called before the crashes it should catch.
 */
package com.prirerex.android.kotlin.buyer.report

import android.os.Process
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import kotlin.system.exitProcess

/**
 * description：全局异常捕捉
 */
class ExceptionCrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var mDefaultHandler // 系统默认的异常处理
            : Thread.UncaughtExceptionHandler? = null

    companion object {
        /**
         * The getter creates the instance on first read, so get() returns a non-null handler.
         */
        private var instance: ExceptionCrashHandler? = null
            get() {
                if (field == null) {
                    field = ExceptionCrashHandler()
                }
                return field
            }

        fun get(): ExceptionCrashHandler {
            return instance!!
        }
    }

    init {
        //设置该CrashHandler为程序的默认处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // handleException returns true for a non-null throwable, so the crash is reported and the
        // process ends in the else branch. The saved default handler is called only when
        // handleException returns false.
        if (!handleException(ex) && mDefaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler?.uncaughtException(thread, ex)
        } else {
            try {
                // Pauses 2500 ms. killProcess and exitProcess(1) sit in finally, so the process
                // ends even if the sleep is interrupted.
                Thread.sleep(2500)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } finally {
                // 退出程序
                Process.killProcess(Process.myPid())
                exitProcess(1)
            }
        }
    }

    /**
     * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
     *
     * @param ex 异常信息
     * @return true 如果处理了该异常信息;否则返回false.
     */
    private fun handleException(ex: Throwable?): Boolean {
        return ex?.let {
            //上报crash日志
            saveExceptionCrashInfo(it)
            true
        } ?: false
    }

    /**
     * 上报错误信息
     *
     * @param ex
     */
    private fun saveExceptionCrashInfo(ex: Throwable) {
        //把错误的堆栈信息获取出来
        val errorInfo: String
        val writer: Writer = StringWriter()
        val printWriter = PrintWriter(writer)
        // The whole stack trace, including causes, is printed into the StringWriter and becomes
        // the exception message.
        ex.printStackTrace(printWriter)
        errorInfo = writer.toString()
        //获取公共参数
        val exceptionDataEntity = ReportSaveHelper.setCommonData(ExceptionDataEntity())
        val judgeGeniesShow = KAppUtil.judgeGeniesShow()
        //崩溃异常的type
        exceptionDataEntity.exceptionType = ReportSaveHelper.ExceptionType.CRASH_EXCEPTION.type
        //赋值本地发生的异常信息
        exceptionDataEntity.exceptionMessage = errorInfo
        //赋值日志产生的时间
        exceptionDataEntity.occurDate = System.currentTimeMillis()
        exceptionDataEntity.businessType = if (judgeGeniesShow) ExceptionBusinessType.GENIESHOW.toString() else ""
        // Crash reports go through ReportExceptionHelper rather than the retrofit upload used for
        // API errors.
        ReportExceptionHelper.reportExceptionDataIO(exceptionDataEntity)
    }
}
