/*
 * Keeps process-wide static settings (debug flag, picture cache directory, application context)
 * and sets them up once in init. init stores the context, makes sure the cache directory exists,
 * and starts Fresco with SVG support. Anything that reads context or PIC_DIR must run after init,
 * which BaseApplication calls first in onCreate. initFilePath reads context, so it runs after
 * context is assigned.
 */
package cn.kt.baselib

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import cn.kt.baselib.fresco.svg.ZMSvgDecoder
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.decoder.ImageDecoderConfig
import java.io.File

class BaseLib {
    companion object {
        var DEBUG = false
        var PIC_DIR: String? = null
        var context: Context? = null
        fun init(context: Context) {
            // The application context is stored, not the one passed in, so this static field never
            // holds an activity.
            BaseLib.context = context.applicationContext
            initFilePath()

            // SVG is registered as a decodable format here, and as a drawable factory below. The
            // decoded images need both to be shown by Drawee views.
            val imagePipelineConfig = ImagePipelineConfig.newBuilder(context)
                    .setImageDecoderConfig(ImageDecoderConfig.newBuilder()
                            .addDecodingCapability(ZMSvgDecoder.SVG_FORMAT, ZMSvgDecoder.SvgFormatChecker(), ZMSvgDecoder.SvgDecoder())
                            .build())
                    .setDownsampleEnabled(true)
                    // Java-only (Java memory chunks; with native code off, the Java transcoder):
                    // Fresco's native libraries are Android builds that can't load on the JVM.
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .experiment().setNativeCodeDisabled(true)
                    .build()

            Fresco.initialize(BaseLib.context, imagePipelineConfig, DraweeConfig.newBuilder()
                    .addCustomDrawableFactory(ZMSvgDecoder.SvgDrawableFactory())
                    .build())
            if (DEBUG) {
            }

        }

        fun initFilePath() {
            // A directory is worked out only when PIC_DIR is still empty, so a value set before
            // init is kept.
            if (TextUtils.isEmpty(PIC_DIR)) {
                // The app's external cache directory is preferred. When that is null, the path
                // falls back to <external storage>/Android/data/<package>/cache/. Both end in "/"
                // so callers can append file names.
                PIC_DIR = if (context?.getExternalCacheDir() == null)
                    Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + context?.getPackageName() + "/cache/"
                else context?.getExternalCacheDir()!!.getAbsolutePath() + '/'
            }
            val path = File(PIC_DIR!!)
            // mkdirs also creates any missing parent directories.
            if (!path.exists()) {
                path.mkdirs()
            }
        }
    }
}
