/*
 * Adds SVG support to Fresco in three parts tied together by SVG_FORMAT. SvgFormatChecker tags a
 * file by the text in its first bytes, SvgDecoder parses the whole stream into a
 * CloseableSvgImage, and SvgDrawableFactory renders that image into a PictureDrawable.
 */
package cn.kt.baselib.fresco.svg

import android.graphics.Picture
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.caverock.androidsvg.SVG
import com.facebook.imageformat.ImageFormat
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo

/**
 * Fresco 的 SVG 支持：识别格式、解析成 SVG、画成 PictureDrawable
 */
class ZMSvgDecoder {
    companion object {
        /**
         * A static field for Java callers; determineFormat returns this same instance.
         */
        @JvmField
        val SVG_FORMAT = ImageFormat("SVG_FORMAT", "svg")
    }

    /** 文件开头一段里出现 "<svg" 即为 SVG */
    class SvgFormatChecker : ImageFormat.FormatChecker {
        override fun getHeaderSize(): Int = HEADER_SIZE

        /**
         * Only the first headerSize bytes are decoded as UTF-8, so a "<svg" tag that starts after
         * HEADER_SIZE bytes, for example behind a long comment, is not recognised.
         */
        override fun determineFormat(headerBytes: ByteArray, headerSize: Int): ImageFormat? {
            // A zero or negative size returns null before String() would be given a negative
            // length.
            if (headerSize <= 0) return null
            val head = String(headerBytes, 0, headerSize, Charsets.UTF_8)
            return if (head.contains("<svg")) SVG_FORMAT else null
        }

        private companion object {
            const val HEADER_SIZE = 256
        }
    }

    class CloseableSvgImage(svg: SVG) : CloseableImage() {
        private var svg: SVG? = svg

        fun getSvg(): SVG? = svg

        /**
         * Size, width and height are all reported as 0; no size is taken from the SVG here.
         */
        override fun getSizeInBytes(): Int = 0

        /**
         * Closing drops the parsed SVG, so isClosed turns true and getSvg returns null.
         */
        override fun close() {
            svg = null
        }

        override fun isClosed(): Boolean = svg == null

        override fun getWidth(): Int = 0

        override fun getHeight(): Int = 0
    }

    class SvgDecoder : ImageDecoder {
        override fun decode(
            encodedImage: EncodedImage,
            length: Int,
            qualityInfo: QualityInfo,
            options: ImageDecodeOptions
        ): CloseableImage? {
            return try {
                // Any Exception from reading or parsing is printed and turns into a null result.
                CloseableSvgImage(SVG.getFromInputStream(encodedImage.inputStream))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    class SvgDrawableFactory : DrawableFactory {
        override fun supportsImageType(image: CloseableImage): Boolean = image is CloseableSvgImage

        override fun createDrawable(image: CloseableImage): Drawable? {
            // The cast assumes the image passed supportsImageType; a closed image gives null.
            val svg = (image as CloseableSvgImage).getSvg() ?: return null
            val picture: Picture = svg.renderToPicture()
            return PictureDrawable(picture)
        }
    }
}
