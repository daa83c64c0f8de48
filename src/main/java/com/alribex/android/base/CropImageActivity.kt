/*
 * Lets the user crop an image whose path comes in the intent, then returns the saved file's path.
 * onCreate reads the scale, mode and size extras and stacks a zoomable image view under a border
 * overlay. It then decodes the bitmap off the main thread. Tapping the right title text checks
 * storage and picks a file name in url. It clips to size, and actionAfterCrop writes the JPEG in
 * the background and finishes with RESULT_OK and the path under DATA.
 */
package com.alribex.android.base

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.ViewGroup
import android.widget.Toast
import cn.kt.baselib.BaseLib
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.BitmapUtils
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.getSDFreeSize
import cn.kt.baselib.utils.ioScheduler
import cn.kt.baselib.view.ClipImageBorderView
import cn.kt.baselib.view.ClipZoomImageView
import com.alribex.android.R
import com.alribex.android.databinding.ActivityCropImageBinding
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableSubscriber
import io.reactivex.rxjava3.subscribers.DisposableSubscriber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.reactivestreams.Subscription

class CropImageActivity : TitleActivity<ActivityCropImageBinding>() {

    /**
     * Intent extra keys: SCALE, MODE, SIZE and PATH are read in onCreate; DATA carries the saved
     * path back in the result.
     */
    companion object {
        const val SCALE = "scale"
        const val SIZE = "size"
        const val MODE = "mode"
        const val DATA = "data"
        const val PATH = "uri"
    }

    /**
     * Created once with the activity as context and shared by the layout setup, the loader and the
     * clip handler.
     */
    private val mZoomImageView by lazy {
        ClipZoomImageView(this)
    }

    /**
     * Crop size handed to clip: first taken from the SIZE extra, then replaced by the decoded
     * bitmap's width unless mode is 1.
     */
    private var size = 200

    override fun viewBinding(): ActivityCropImageBinding {
        return ActivityCropImageBinding.inflate(layoutInflater, rootLayout,true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(cn.kt.baselib.R.string.crop_image))
        tvRight.text = getString(R.string.next)
        tvRight.setOnClickListener {
            // Saving needs mounted external storage; without it only a toast is shown.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                val toast = Toast.makeText(
                    applicationContext,
                    getString(cn.kt.baselib.R.string.no_sd_card), Toast.LENGTH_SHORT
                )
                toast.show()
                return@setOnClickListener
            }
            val sizeTo = this@CropImageActivity.getSDFreeSize()
            // A value below 10 from getSDFreeSize stops the save with a toast.
            if (sizeTo < 10) {
                val toast = Toast.makeText(
                    applicationContext,
                    getString(cn.kt.baselib.R.string.sd_space_not_enough), Toast.LENGTH_SHORT
                )
                toast.show()
                return@setOnClickListener
            }
            val loading = getString(R.string.loading)
            showDialog(loading)
            // url must be set before clip, since the save and the result both read it; each tap
            // makes a new name from PIC_DIR, the current millisecond time and .jpg.
            url = BaseLib.PIC_DIR + System.currentTimeMillis() + ".jpg"
            mZoomImageView.clip(size, object : ClipZoomImageView.CropCallBack {
                override fun onResult(bitmap: Bitmap) {
                    actionAfterCrop(bitmap)
                }
            })
        }

        val rlContent = vb.rlContent
        val mClipImageBorderView = ClipImageBorderView(this)
        val scale = intent.getFloatExtra(SCALE, 1F)
        val mode = intent.getIntExtra(MODE, 0)
        // Without a SIZE extra it stays 200.
        size = intent.getIntExtra(SIZE, 200)
        /**
         * mode 0 方
         *
         *
         * 1 圆
         */
        if (mode == 1) {
            // Any mode other than 1 keeps the border view's default shape.
            mClipImageBorderView.setMode(ClipImageBorderView.Mode.Circle)
        }
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rlContent.addView(mClipImageBorderView, lp)
        // Index 0 places the zoomable image below the border view, so the frame is drawn on top of
        // it.
        rlContent.addView(mZoomImageView, 0, lp)
        // 计算padding的px
        val mHorizontalPadding: Int = (
                if (scale < 1) {
                    // With density 2.0, a scale below 1 gives 5 * 2 = 10 px; otherwise 10 * 2 = 20
                    // px. toInt truncates any fraction.
                    5 * resources.displayMetrics.density
                } else {
                    10 * resources.displayMetrics.density
                }).toInt()
        // Both views get the same padding and scale so the frame lines up with the image area.
        mZoomImageView.setHorizontalPadding(mHorizontalPadding)
        mClipImageBorderView.setHorizontalPadding(mHorizontalPadding)
        mZoomImageView.setImageScale(scale)
        mClipImageBorderView.setImageScale(scale)
        val path = intent.getStringExtra(PATH)
        // Without a PATH extra no image is loaded.
        if (path != null) {
            val loading = getString(R.string.loading)
            showDialog(loading)
            Flowable.just("").ioScheduler().flatMap {
                // Kept in the bitmap field so onDestroy can recycle it.
                bitmap = BitmapUtils.decodeBitmapFromPath(this, path)
                // Circle mode keeps the requested size. Square mode uses the image width, for
                // example 1080 for a 1080-pixel-wide image, or 200 if decoding gave null.
                size = if (mode == 1) size else bitmap?.width?: 200
                // A null decode makes this throw, which reaches onError and shows the permission
                // toast.
                Flowable.just(bitmap!!)
            }.defaultScheduler().subscribe(object : DisposableSubscriber<Bitmap?>() {
                override fun onNext(t: Bitmap?) {
                    dismissDialog()
                    if (t == null) {
                        val toast = Toast.makeText(
                            applicationContext,
                            getString(cn.kt.baselib.R.string.open_pic_permission_error), Toast.LENGTH_SHORT
                        )
                        toast.show()
                        return
                    }
                    mZoomImageView.setImageBitmap(t)
                }

                override fun onError(t: Throwable?) {
                    dismissDialog()
                    val toast = Toast.makeText(
                        applicationContext,
                        getString(cn.kt.baselib.R.string.open_pic_permission_error), Toast.LENGTH_SHORT
                    )
                    toast.show()
                }

                override fun onComplete() {
                }
            })
        }
    }

    fun actionAfterCrop(bitmap: Bitmap) {
        Flowable.just(bitmap)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMap {
                saveBitmapToSDCard(it)
                Flowable.just(url!!)
            }.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : FlowableSubscriber<String> {
                override fun onSubscribe(s: Subscription) {
                    // One item is requested, which is all this chain emits.
                    s.request(1)
                }

                override fun onNext(t: String?) {
                    dismissDialog()
                    val intent = Intent()
                    // The emitted value t is the same url that is put in the result.
                    intent.putExtra(DATA, url)
                    setResult(RESULT_OK, intent)
                    finish()
                }

                // Any failure, including an IOException rethrown by the save, ends here and leaves
                // the activity open.
                override fun onError(t: Throwable?) {
                    val toast = Toast.makeText(
                        applicationContext,
                        getString(cn.kt.baselib.R.string.process_error), Toast.LENGTH_SHORT
                    )
                    toast.show()
                    dismissDialog()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Path of the file being written, set on each save tap.
     */
    var url: String? = null
    /**
     * Decoded source image, set by the loader in onCreate.
     */
    var bitmap: Bitmap? = null

    private fun saveBitmapToSDCard(bmp: Bitmap) {
        // The picture directory is created if it is missing, before the file is opened.
        val file = File(BaseLib.PIC_DIR)
        if (!file.exists()) {
            file.mkdirs()
        }
        val f = File(url)
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(f)
            // The JPEG is written at quality 100. An IOException is logged and rethrown, so the
            // caller reports an error instead of returning url.
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                os.flush()
                os.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            // Runs even after the close in the success path; closing a FileOutputStream a second
            // time has no effect.
            os?.close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees only the decoded source image; the cropped bitmap passed to actionAfterCrop is not
        // recycled here.
        bitmap?.recycle()
    }
}
