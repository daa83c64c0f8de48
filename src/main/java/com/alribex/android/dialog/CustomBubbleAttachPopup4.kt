/*
 * Shows a quote card from the given MingYan in a bottom popup and lets the user save and share it
 * as an image. tvShare reveals the clFx choices, and either choice hides them and requests storage
 * permissions on the hosting MainActivity. After the grant, the choice sets type9, renders clInfo
 * with getBitmap and passes the bitmap to addBitmapToAlbum. That method writes a JPEG into
 * MediaStore, then hands the bitmap and a location string to PaymentUtil.wxShareALl2, with type9
 * choosing its boolean flag.
 */
package com.alribex.android.dialog

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.alribex.android.R
import com.alribex.android.bean.MingYan
import com.alribex.android.ui.MainActivity
import com.alribex.android.util.Const
import com.alribex.android.util.PaymentUtil
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import splitties.toast.toast

class CustomBubbleAttachPopup4(context: Context, var it: MingYan) : BottomPopupView(context) {
    /**
     * Set in onCreate by casting the context, so the popup must be built with a MainActivity
     * context or the cast throws; both share paths use it.
     */
    lateinit var act: MainActivity

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup4
    }
    /**
     * Holds the last share choice: 2 sends false to wxShareALl2 and 3 sends true; any other value
     * saves without sharing.
     */
    var type9=2

    override fun onCreate() {
        super.onCreate()

        context.apply { act= context as MainActivity }
        val tvDel: ImageView =findViewById(R.id.tvDel)
        val iv3: ImageView =findViewById(R.id.iv3)
        val iv2: ImageView =findViewById(R.id.iv2)
        // Both QR views load the same download QR code, and R.mipmap.ewm shows while loading or
        // when the load fails.
        Glide.with(this).load(Const.userInfo?.appDownloadQrcode).placeholder(R.mipmap.ewm).error(R.mipmap.ewm)
            .into(iv3)
        Glide.with(this).load(Const.userInfo?.appDownloadQrcode).placeholder(R.mipmap.ewm).error(R.mipmap.ewm)
            .into(iv2)
        val ivImage: ImageView =findViewById(R.id.ivImage)
        val ivImage1 = findViewById<ImageView>(R.id.ivImage1)

        val tvShare = findViewById<ImageView>(R.id.tvShare)
        val tvNo = findViewById<TextView>(R.id.tv_no)
        val tvInfo1 = findViewById<TextView>(R.id.tvInfo1)
        val tvPyq = findViewById<TextView>(R.id.tvPyq)
        val tvWx = findViewById<TextView>(R.id.tvWx)
        val tvInfo = findViewById<TextView>(R.id.tvInfo)
        val tvName = findViewById<TextView>(R.id.tvName)
        val tvName1 = findViewById<TextView>(R.id.tvName1)
        val tvMouth = findViewById<TextView>(R.id.tvMouth)
        val tvMouth1 = findViewById<TextView>(R.id.tvMouth1)
        val tvDay = findViewById<TextView>(R.id.tvDay)
        val tvDay1 = findViewById<TextView>(R.id.tvDay1)
        val clFx = findViewById<ConstraintLayout>(R.id.clFx)
        val clInfo = findViewById<ConstraintLayout>(R.id.clInfo)
        // clFx is the overlay holding the share choices and stays hidden until tvShare is tapped.
        tvShare.setOnClickListener {
            clFx.visibility= View.VISIBLE
        }
        tvNo.setOnClickListener {
            clFx.visibility= View.GONE
        }

        // RxPermissions emits true only when both storage permissions are granted. Only then is
        // type9 set and the save run; otherwise a toast is shown and nothing is saved.
        tvPyq.setOnClickListener {
            clFx.visibility= View.GONE
            RxPermissions(this.act)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        type9=3

                        addBitmapToAlbum(act, getBitmap(clInfo)!!)
                    } else {
                        toast("没有获得必要权限，无法保存")
                    }
                }

        }
        tvWx.setOnClickListener {
            clFx.visibility= View.GONE
            RxPermissions(this.act)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        // Same flow as tvPyq, but type9 is 2, so wxShareALl2 receives false.
                        type9=2

                        addBitmapToAlbum(act, getBitmap(clInfo)!!)
                    } else {
                        toast("没有获得必要权限，无法保存")
                    }
                }

        }
        // The empty listener makes the overlay clickable, so taps on it are consumed and do not
        // reach the views beneath.
        clFx.setOnClickListener {  }

        tvDel.setOnClickListener {
            dismiss()
        }
        // Each field appears twice in the layout, and both copies get the same value.
        Glide.with(this).load(it.wisdom.headerImg).placeholder(R.mipmap.ic_event_empty).error(R.mipmap.ic_event_empty).into(ivImage)
        Glide.with(this).load(it.wisdom.headerImg).placeholder(R.mipmap.ic_event_empty).error(R.mipmap.ic_event_empty).into(ivImage1)
       tvInfo1.text = it.wisdom.wisdom
        tvInfo.text = it.wisdom.wisdom
       tvName.text = "——${it.wisdom.author}"
       tvName1.text = "——${it.wisdom.author}"
       tvMouth.text = it.wisdom.timeMonth
       tvMouth1.text = it.wisdom.timeMonth
       tvDay.text = it.wisdom.timeDay
       tvDay1.text = it.wisdom.timeDay
    }
    /**
     * Draws the view at its current laid-out size into an RGB_565 bitmap, which has no alpha
     * channel. createBitmap throws on a zero width or height, so this must run after layout.
     */
    fun getBitmap(view: View): Bitmap? {
        val returnedBitmap = Bitmap.createBitmap(
            view.width, view.height, Bitmap.Config.RGB_565
        )
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }
    /**
     * Saves the bitmap as a JPEG at quality 100 through MediaStore, then shares it. If insert
     * returns null, nothing is written or shared.
     */
    fun addBitmapToAlbum(context: Context, bitmap: Bitmap) {
        val format = Bitmap.CompressFormat.JPEG
        val quality = 100 // 初值
        val displayName = "111jpg"
        val mimeType = "image/jpeg";
        val values = ContentValues()

        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
        // From Android Q, RELATIVE_PATH places the file under DCIM. Older versions need an
        // absolute DATA path built from the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        } else {
            values.put(MediaStore.Images.ImageColumns.DATA,
                Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + displayName)
        }

        val resolver: ContentResolver = context.contentResolver
        var oStream: OutputStream?
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        if (uri != null) {
            try {
                oStream = resolver.openOutputStream(uri)
                bitmap.compress(format, quality, oStream)
                oStream?.close()
                // 转发
               try {
                   // On Q and later, the content URI string is passed after read access is
                   // granted. On earlier versions, uri.path is passed, which is only the path part
                   // of the content URI.
                   when(type9){
                       2->{ if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                           PaymentUtil.wxShareALl2(act, bitmap, false, getFileUri(act, uri))
                       }else {
                           PaymentUtil.wxShareALl2(act, bitmap, false, uri.path)

                       }

                       }
                       3->{
                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                               PaymentUtil.wxShareALl2(act, bitmap, true, getFileUri(act, uri))
                           }else {
                               PaymentUtil.wxShareALl2(act, bitmap, true, uri.path)

                           }
                        // 朋友圈
                       }
                   }
               } catch (e:Exception){

               }

            } catch (e: FileNotFoundException) {
                // Open or write failures are only printed. Sharing is skipped because it sits
                // inside the same try.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }
    /**
     * Grants read access on the content URI to the package named in the call, then returns the URI
     * as a string for wxShareALl2.
     */
    fun getFileUri(context: Context, contentUri: Uri): String  {
        context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION) // Grant read permission to the URI
        return contentUri.toString()
    }
}
