/*
 * Extension helpers used across the app: chaining setters on adapter view holders, observing
 * LiveData with a lambda, copying an image into the public DCIM folder, rendering a view into a
 * PNG in the external cache, clearing stored login keys and reopening MainActivity, computing an
 * age from a date string, and wrapping a file as multipart parts. The view-to-image path draws the
 * view on the calling thread through loadBitmapFromView. It then hands the bitmap to
 * saveBitmapToSDCard on the io scheduler, which recycles it. Both file writers name their output
 * with the current time in milliseconds.
 */
package com.alribex.android.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cn.kt.baselib.activity.BaseActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.ioScheduler
import cn.kt.baselib.utils.parserTime
import cn.kt.baselib.utils.screenWidth

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.alribex.android.ui.MainActivity
import com.tencent.mmkv.MMKV

import io.reactivex.rxjava3.core.Flowable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The URI is set only when the id resolves to a SimpleDraweeView. A missing view is skipped
 * silently. Returning the holder lets calls be chained.
 */
fun BaseViewHolder.setImageURI(resId: Int, url:String?): BaseViewHolder{
    getViewOrNull<SimpleDraweeView>(resId)?.setImageURI(url)
    return this
}
fun BaseViewHolder.setSelected(resId: Int, selected:Boolean): BaseViewHolder{
    getViewOrNull<View>(resId)?.isSelected = selected
    return this
}
/**
 * Wraps the lambda in an Observer bound to the owner's lifecycle, so delivery stops with the
 * owner. The wrapper is not returned, so it cannot be removed on its own.
 */
fun <T> LiveData<T>.mObserver(owner: LifecycleOwner, observer:(t:T)->Unit){
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer(t)
        }
    })
}
/**
 * A null context returns before any work. On success the dialog is dismissed, the media scanner is
 * asked to index the new file, and a toast is shown. On failure, such as an existing destination
 * or a missing source (copyTo throws for both), the dialog is dismissed and the error message is
 * toasted.
 */
fun Context?.saveFileToDCIM(path:String){
    if(this == null){
        return
    }
    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    val destFile = File(dir?.absolutePath, System.currentTimeMillis().toString() + ".jpg")
    val srcFile = File(path)
    // Only a BaseActivity context gets a progress dialog, and the same check guards both
    // dismissals below.
    if(this is BaseActivity){
        this.showDialog()
    }
    // The emitted value is ignored. The File returned by copyTo becomes `it` in the success
    // callback.
    Flowable.just("").ioScheduler().map {
        srcFile.copyTo(destFile)
    }.defaultScheduler().subscribe({
        if(this is BaseActivity){
            this.dismissDialog()
        }
        MediaScannerConnection.scanFile(this, arrayOf(it.absolutePath),
                arrayOf("image/jpeg", "image/png")) { _, _ ->
        }
        Toast.makeText(this.applicationContext, "已保存到本地相册", Toast.LENGTH_SHORT).show()
    }, {
        if(this is BaseActivity){
            this.dismissDialog()
        }
        Toast.makeText(this.applicationContext, "${it.message}", Toast.LENGTH_SHORT).show()
    })
}
/**
 * A null view yields one empty path. Otherwise the view is measured and drawn synchronously on the
 * caller's thread. A failed allocation becomes an error Flowable. A drawn bitmap is written on the
 * io scheduler, and the stream emits its path, or an empty string if saving returned null.
 */
fun View?.saveBgAsFile(widthSpec:Int = View.MeasureSpec.AT_MOST, vWidth:Int? =null): Flowable<String> {
    return if(this == null){
        Flowable.just("")
    }else{
        this.isDrawingCacheEnabled = true
        this.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        this.drawingCacheBackgroundColor = Color.TRANSPARENT
        val cacheBitmap = loadBitmapFromView(this, widthSpec, vWidth)
        if(cacheBitmap == null){
            Flowable.error<String>(Throwable("要生成的图片过大"))
        } else {
            Flowable.just(cacheBitmap).ioScheduler().flatMap {
                val destFile = saveBitmapToSDCard(this.context, it)
                Flowable.just(destFile?.absolutePath ?: "")
            }
        }
    }
}
/**
 * The view is measured at width w in the given mode with unlimited height, so its full content
 * height is captured. For example, with w 1080 and AT_MOST the view may take up to 1080 pixels.
 * The width kept is the larger of the new and the previous measured width. If either dimension is
 * 0, the current laid-out size is used instead. Returns null when the allocation runs out of
 * memory.
 */
private fun loadBitmapFromView(v: View, widthSpec:Int, vWidth:Int? = null): Bitmap? {
    val width = v.measuredWidth
    val w = if(vWidth != null) vWidth else screenWidth(v.context)
    v.measure(View.MeasureSpec.makeMeasureSpec(w, widthSpec), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    var measuredWidth = Math.max(v.measuredWidth, width)
    var measuredHeight = v.measuredHeight
    if (measuredWidth == 0 || measuredHeight == 0) {
        measuredWidth = v.width
        measuredHeight = v.height
    }
    var bitmap: Bitmap? = null
    try {
        bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap!!)
        // Lays the view out at the measured size so its children are positioned for the capture.
        // requestLayout then lets the normal layout pass restore the real bounds.
        v.layout(0, 0, measuredWidth, measuredHeight)
        v.draw(canvas)
        v.requestLayout()
    }catch (e:OutOfMemoryError){
    }
    return bitmap
}
/**
 * Writes the bitmap as PNG into the app's external cache directory; the quality value 90 is
 * ignored for lossless PNG. Returns null if compress reports failure or an IOException occurs. The
 * finally block runs on every path, including the early return, and recycles the bitmap, so the
 * caller must not use it afterwards.
 */
private fun saveBitmapToSDCard(context: Context, bmp: Bitmap): File? {
    val dir = context.externalCacheDir
    val destFile = File(dir?.absolutePath, System.currentTimeMillis().toString() + ".jpg")
    try {
        FileOutputStream(destFile).use { fout ->
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 90, fout)) {
                return null
            }
            fout.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } finally {
        bmp?.let {
            if(!it.isRecycled){
                it.recycle()
            }
        }
    }
    return destFile
}
/**
 * The four login keys are removed from the default MMKV store even when the context is null; only
 * the navigation needs a context. MainActivity starts with extra type 1 and CLEAR_TOP, which
 * finishes activities above an existing instance. newTask adds NEW_TASK, which is required when
 * the context is not an Activity.
 */
fun Context?.logout(newTask:Boolean = false){
    MMKV.defaultMMKV().removeValueForKey("token")
    MMKV.defaultMMKV().removeValueForKey("login_phone")
    MMKV.defaultMMKV().removeValueForKey("login_uid")
    MMKV.defaultMMKV().removeValueForKey("login_user")
    if (this != null) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("type", 1)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if(newTask){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        this.startActivity(intent)
    }
}
// Full years between the given "yyyy-MM-dd" date and today; 0 if empty or not in the past year-wise.
fun String?.toAge():Int{
    if(this.isNullOrEmpty()){
        return 0;
    }
    val pregnant = this.parserTime("yyyy-MM-dd")
    val preCalendar = Calendar.getInstance()
    preCalendar.timeInMillis = pregnant
    val py = preCalendar.get(Calendar.YEAR)
    val pm = preCalendar.get(Calendar.MONTH) + 1
    val pd = preCalendar.get(Calendar.DATE)

    val nowCalendar = Calendar.getInstance()
    val ny = nowCalendar.get(Calendar.YEAR)
    val nm = nowCalendar.get(Calendar.MONTH) + 1
    val nd = nowCalendar.get(Calendar.DAY_OF_MONTH)
    // Starts from the year difference and subtracts one if this year's birthday has not yet come.
    // For example, year difference 24, both in month 6, today day 10 and birth day 15: offD is -5,
    // so the result is 23.
    var old = ny - py
    if(old <= 0){
        return 0
    }
    val offM = nm - pm
    if( offM < 0){
        old--
    }else if(offM == 0){
        val offD = nd - pd
        if(offD < 0){
            old --
        }
    }
    return old
}
/**
 * A null file gives an empty list. Otherwise the result is one form-data part named by key,
 * carrying the file's own name and a wildcard media type. It is built through MultipartBody so the
 * part carries its Content-Disposition header.
 */
fun File?.toMultipartList(key:String ="file"): List<MultipartBody.Part> {
    return if(this == null){
        listOf()
    }else
        MultipartBody.Builder()
                .addFormDataPart(key, name, RequestBody.create(MediaType.parse("*/*"), (this)))
                .build().parts()
}
