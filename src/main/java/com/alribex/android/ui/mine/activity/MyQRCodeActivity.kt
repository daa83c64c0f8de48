/*
 * Shows the signed-in user's card and lets the user save it, share it, or scan a QR code. getData
 * fills the nickname, avatar and QR views from "user/userInfo", and Glide loads Const.userInfo's
 * app-download QR into two image views. Two bottom dialogs drive the actions. getDialogDate
 * snapshots llMore and sends it through addBitmapToAlbum, and getDialogDate2 launches
 * ScannerActivity (request 7) or the gallery (REQUEST_CODE_GET_PIC_URI). Both results come back in
 * onActivityResult: scanned text becomes an Api path whose first Friend opens FriendInfoActivity2,
 * and a picked picture goes through MyHandler to DecodeUtils.DecodeAsyncTask. mUser gates the save
 * button, and type9 must be set before addBitmapToAlbum runs because it picks the share flag.
 */
package com.alribex.android.ui.mine.activity

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler

import com.bumptech.glide.Glide
import com.example.qrcode.ScannerActivity
import com.example.qrcode.utils.CommonUtils
import com.example.qrcode.utils.DecodeUtils
import com.example.qrcode.utils.UriUtils
import com.alribex.android.R
import com.alribex.android.bean.Friend
import com.alribex.android.bean.UserInfo
import com.alribex.android.databinding.ActivityMyQrCodeBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.FriendInfoActivity2
import com.alribex.android.util.Const
import com.alribex.android.util.PaymentUtil
import com.alribex.android.util.saveBgAsFile
import com.alribex.android.util.saveFileToDCIM
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference

class MyQRCodeActivity : TitleActivity<ActivityMyQrCodeBinding>() {
    /**
     * Created in onCreate; the gallery branch of onActivityResult posts to it, so that branch
     * depends on onCreate having run.
     */
    private lateinit var mHandler: MyHandler
    /**
     * Request code 18 for the gallery pick; it must match the value checked in onActivityResult.
     */
    val REQUEST_CODE_GET_PIC_URI: Int = 18
    /**
     * Message `what` value 0; the sender and MyHandler.handleMessage both read this field, so they
     * stay in step if it changes.
     */
    private var MESSAGE_DECODE_FROM_BITMAP: Int = 0
    /**
     * Stays null until getData gets a non-null response; while null, the save button returns
     * without doing anything.
     */
    private var mUser: UserInfo? = null
    /**
     * Read by addBitmapToAlbum: 2 shares with flag false, 3 with flag true; any other value saves
     * the image but shares nothing.
     */
    var type9 = 2

    /**
     * Inflates with rootLayout as parent and attachToRoot true, so the screen content is placed
     * inside the TitleActivity root.
     */
    override fun viewBinding(): ActivityMyQrCodeBinding {
        return ActivityMyQrCodeBinding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Scanner branch: getDialogDate2 starts ScannerActivity with request code 7, and only
        // result code 4 is accepted here.
        if (resultCode == 4 && requestCode == 7) {
            val result = data?.getStringExtra("result_content") ?: ""
            // A missing extra becomes "" through the elvis operator, so blank or absent scan text
            // skips the request entirely.
            if (!result.isNullOrBlank()) {
                // The scanned text itself is used as the Api post path.
                Api.get().post(result)
                    .defaultScheduler()
                    .subscribe(object : RespSubscriber<List<Friend>>(this) {
                        override fun onSuccess(resp: List<Friend>?, msg: String?) {
                            // A null or empty list does nothing; otherwise only the first Friend's
                            // uid is passed on as "id".
                            if (resp == null || resp.size <= 0) {
                                return
                            }
                            val intent = Intent(this@MyQRCodeActivity, FriendInfoActivity2::class.java)
                            intent.putExtra("id", resp[0].uid)
                            startActivity(intent)
                        }

                        override fun showToast(): Boolean {
                            return true
                        }

                        override fun onError(code: Int, msg: String?) {
                            super.onError(code, msg)
                        }
                    })
            }
        }

        //相册返回结果
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_GET_PIC_URI) {
            // Gallery branch: the Uri is turned into a file path, compressed by CommonUtils, and
            // sent as the message obj; MyHandler casts obj to Bitmap, so this result has to be a
            // Bitmap.
            var uri: Uri? = data!!.data
            val compressPicture = CommonUtils.compressPicture(UriUtils.getPicturePathFromUri(this, uri))
            // Sending through the handler runs the decode on a later main-loop turn instead of
            // inside onActivityResult.
            val m: Message = mHandler.obtainMessage(MESSAGE_DECODE_FROM_BITMAP, compressPicture)
            mHandler.sendMessage(m)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("我的名片")
        vb.tvShare.setOnClickListener {
            getDialogDate()
        }
        mHandler = MyHandler(this)
        // The same download QR goes into both iv22 and iv23, with ewm shown while loading and on
        // failure.
        Glide.with(this)
            .load(Const.userInfo?.appDownloadQrcode)
            .placeholder(R.mipmap.ewm)
            .error(R.mipmap.ewm)
            .into(vb.iv22)

        Glide.with(this)
            .load(Const.userInfo?.appDownloadQrcode)
            .placeholder(R.mipmap.ewm)
            .error(R.mipmap.ewm)
            .into(vb.iv23)

        vb.tvCode.setOnClickListener {
            getDialogDate2()
        }
        vb.tvSave.setOnClickListener {
            // Saving is blocked until getData has stored a user.
            mUser ?: return@setOnClickListener
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({
                    if (it) {
                        showDialog()
                        // The argument evaluates to 1,073,741,824; the success value is handed to
                        // saveFileToDCIM, and the progress dialog is dismissed on both success and
                        // error.
                        vb.flInfo.saveBgAsFile(1024 * 1024 * 1024)
                            .defaultScheduler()
                            .subscribe({
                                dismissDialog()
                                saveFileToDCIM(it)
                            }, {
                                dismissDialog()
                                Toast.makeText(applicationContext, "生成图片失败", Toast.LENGTH_SHORT).show()
                            })

                    } else {
                        Toast.makeText(applicationContext, "请先授权存储权限！", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    Toast.makeText(applicationContext, "保存失败", Toast.LENGTH_SHORT).show()
                })
        }
        showDialog()
        getData()
    }

    /**
     * Builds a bottom dialog from item_customts22: tv_title2 opens the scanner after camera
     * permission, tv_title3 opens the gallery after storage permissions, and tvCancle closes it.
     */
    fun getDialogDate2() {
        val layoutInflater = LayoutInflater.from(this)
        val dialogOne = layoutInflater.inflate(R.layout.item_customts22, null)
        var tv_no = dialogOne.findViewById<TextView>(R.id.tvCancle)
        var tvWx = dialogOne.findViewById<TextView>(R.id.tv_title2)
        var tvPyq = dialogOne.findViewById<TextView>(R.id.tv_title3)
        val builder = AlertDialog.Builder(this).create()
        val window: Window? = builder.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder.setView(dialogOne)
        tvWx.setOnClickListener {
            RxPermissions(this).request(Manifest.permission.CAMERA)
                .defaultScheduler()
                .subscribe(
                    {
                        if (it) {
                            builder.dismiss()
                            val bundle = Bundle()

                            //这里设置扫描框高度
                            bundle.putInt("scan_frame_height", 600)
                            // 这里设置扫描框的宽度
                            bundle.putInt("scan_frame_width", 600)

                            // 这里设置扫描框，距离顶部的距离
                            bundle.putInt("scan_frame_top_padding", 200);
                            // 这里设置是否支持识别相册二维码
                            bundle.putBoolean("is_enable_scan_from_pic", true);
                            // Request code 7 must match the check at the top of onActivityResult.
                            startActivityForResult(
                                Intent(this, ScannerActivity::class.java)
                                    .putExtras(bundle),
                                7
                            )
                        } else {
                            Toast.makeText(applicationContext, "没有使用摄像头权限，请先授权", Toast.LENGTH_SHORT).show()
                        }
                    },
                    { Toast.makeText(applicationContext, "没有使用摄像头权限，请先授权", Toast.LENGTH_SHORT).show() })
        }
        tvPyq.setOnClickListener {
            // RxPermissions emits one combined boolean, true only when both permissions are
            // granted.
            RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (granted) {
                    builder.dismiss()
                    // 获取图库中照片
                    val intent: Intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "image/*"
                    startActivityForResult(intent, REQUEST_CODE_GET_PIC_URI)
                } else {
                    Toast.makeText(applicationContext, "没有获得必要权限，无法打开相册", Toast.LENGTH_SHORT).show()
                }
            }
        }
        tv_no.setOnClickListener {
            builder.dismiss()
        }
        //设置dialog的位置
        builder.show()
        // The window attributes are adjusted after show(), giving bottom gravity and the full
        // display width.
        val wm: Window? = builder.getWindow()
        wm?.setBackgroundDrawable(null)
        var params = wm?.attributes
        if (params != null) {
            params.gravity = Gravity.BOTTOM
        }
        var d = windowManager.defaultDisplay
        if (params != null) {
            params.width = d.width
        }
        wm?.attributes = params
    }


    /**
     * Builds a bottom dialog from item_customts2 whose tvWx and tvPyq both snapshot llMore into
     * addBitmapToAlbum, differing only in type9 (2 or 3); the dialog is not dismissed after
     * either.
     */
    fun getDialogDate() {
        val layoutInflater = LayoutInflater.from(this)
        val dialogOne = layoutInflater.inflate(R.layout.item_customts2, null)
        var tv_no = dialogOne.findViewById<TextView>(R.id.tv_no)
        var tvWx = dialogOne.findViewById<TextView>(R.id.tvWx)
        var tvPyq = dialogOne.findViewById<TextView>(R.id.tvPyq)
        val builder = AlertDialog.Builder(this).create()
        val window: Window? = builder.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder.setView(dialogOne)
        tvWx.setOnClickListener {
            RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (granted) {
                    // Set before addBitmapToAlbum runs, because that method reads it to pick the
                    // share flag.
                    type9 = 2
                    // Captures llMore as it is currently drawn.
                    val bitmap =
                        getBitmap(vb.llMore)

                    addBitmapToAlbum(this, bitmap)
                } else {
                    Toast.makeText(applicationContext, "没有获得必要权限，无法保存", Toast.LENGTH_SHORT).show()
                }
            }
        }
        tvPyq.setOnClickListener {
            RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (granted) {
                    // Value 3 makes addBitmapToAlbum pass true as the share flag.
                    type9 = 3
                    val bitmap =
                        getBitmap(vb.llMore)

                    addBitmapToAlbum(this, bitmap)
                } else {
                    Toast.makeText(applicationContext, "没有获得必要权限，无法保存", Toast.LENGTH_SHORT).show()
                }
            }
        }
        tv_no.setOnClickListener {
            builder.dismiss()
        }
        //设置dialog的位置
        builder.show()
        val wm: Window? = builder.getWindow()
        wm?.setBackgroundDrawable(null)
        var params = wm?.attributes
        if (params != null) {
            params.gravity = Gravity.BOTTOM
        }
        var d = windowManager.defaultDisplay
        if (params != null) {
            params.width = d.width
        }
        wm?.attributes = params
    }


    /**
     * Copies the view's current drawing at its laid-out size, so the view must already have
     * nonzero width and height, or createBitmap throws IllegalArgumentException.
     */
    fun getBitmap(view: View): Bitmap {
        //为传入的view创建一个Bitmap
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        //实例化一个canvas
        val canvas = Canvas(bitmap)
        //调用View的draw(canvas)方法。
        view.draw(canvas)
        return bitmap
    }

    /**
     * Inserts a MediaStore image row, writes the bitmap as JPEG at quality 100, then shares
     * according to type9.
     */
    fun addBitmapToAlbum(
        context: Context,
        bitmap: Bitmap
    ) {
        val compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        val values: ContentValues = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "111jpg")
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

        //android Q中不再使用DATA字段，而用RELATIVE_PATH代替
        //RELATIVE_PATH是相对路径不是绝对路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM
        )
        else {
            values.put(
                MediaStore.MediaColumns.DATA,
                Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + "111" + System.currentTimeMillis() + ".jpg"
            )
        }
        val resolver: ContentResolver = context.contentResolver
        // When insert returns null, nothing is written or shared and no message is shown.
        val uri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        if (uri != null) {
            try {
                // A FileNotFoundException from opening or an IOException from closing is only
                // printed; the inner try separately shows a toast when sharing fails.
                val outputStream: OutputStream? = resolver.openOutputStream(uri)
                bitmap.compress(compressFormat, 100, outputStream)
                if (outputStream != null) {
                    outputStream.close()
                }
                try {
                    when (type9) {
                        2 -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // On Q and later the share call gets the content Uri string, after
                                // read access has been granted through getFileUri.
                                var t = getFileUri(this, uri)
                                PaymentUtil.wxShareALl2(this, bitmap, false, t)
                            } else {
                                PaymentUtil.wxShareALl2(this, bitmap, false, uri.path)
                            }
                        }
                        3 -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                var t = getFileUri(this, uri)
                                PaymentUtil.wxShareALl2(this, bitmap, true, t)
                            } else {
                                PaymentUtil.wxShareALl2(this, bitmap, true, uri.path)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(applicationContext, "分享失败", Toast.LENGTH_SHORT).show()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Grants read access on the content Uri to one fixed package, then returns the Uri unchanged
     * as a string.
     */
    fun getFileUri(context: Context, contentUri: Uri): String? {
        context.grantUriPermission(
            "com.tencent.mm",
            contentUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        );
        return contentUri.toString()
    }

    /**
     * Requests "user/userInfo", stores the response in mUser, and fills both copies of the
     * nickname, avatar and QR views; a null response leaves the views unchanged.
     */
    private fun getData() {
        Api.get().post("user/userInfo")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<UserInfo>(this) {
                override fun onSuccess(resp: UserInfo?, msg: String?) {
                    mUser = resp
                    val user = resp ?: return

                    vb.tvNick.text = user.nick
                    vb.tvNick2.text = user.nick
                    vb.ivAvatar.setImageURI(user.avatar)
                    vb.ivAvatar2.setImageURI(user.avatar)
                    vb.ivQR.setImageURI(user.qrcodeUrl)
                    vb.ivQR2.setImageURI(user.qrcodeUrl)
                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }
            })
    }

    /**
     * Holds the activity weakly, so queued messages do not keep a finished activity alive; the
     * no-argument Handler binds to the creating thread's Looper, which is the main thread here
     * because it is built in onCreate.
     */
    private class MyHandler(mainActivityWeakReference: MyQRCodeActivity) :
        Handler() {
        private val activity: WeakReference<MyQRCodeActivity>

        init {
            activity = WeakReference<MyQRCodeActivity>(mainActivityWeakReference)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has already been collected, the message is dropped.
            val mainActivity: MyQRCodeActivity = activity.get() ?: return
            if (msg.what == mainActivity.MESSAGE_DECODE_FROM_BITMAP) {
                // Casts obj to Bitmap, matching what onActivityResult sends, and starts the decode
                // task with the activity.
                DecodeUtils.DecodeAsyncTask(mainActivity).execute(msg.obj as Bitmap)
            }
        }
    }
}
