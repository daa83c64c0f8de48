/*
 * Shows a bottom-anchored dialog with three buttons: take a photo with the camera, pick an image
 * from the gallery, or cancel. The camera and gallery buttons each request runtime permissions
 * through RxPermissions, then start an external activity with request code 0 for the camera or 1
 * for the picker. onActivityResult turns that result into an absolute file path and returns it to
 * the caller under the PATH extra. tempFile and outputUri are set when the camera starts and read
 * when its result arrives. They are saved in onSaveInstanceState and restored in onCreate so they
 * survive the activity being recreated while the camera is in front.
 */
package cn.kt.baselib.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.widget.Button
import android.widget.Toast
import androidx.core.app.ActivityCompat
import cn.kt.baselib.BaseLib
import cn.kt.baselib.R
import cn.kt.baselib.utils.alertDialog
import cn.kt.baselib.utils.getUrlPath
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import java.util.Locale

class SelectPhotoDialog : DialogActivity() {

    companion object {
        /**
         * Extra key under which the chosen image's absolute file path is returned to the caller.
         */
        val PATH = "path"
    }

    /**
     * File the camera photo should end up in; it is named and set just before the camera starts,
     * then read for the code 0 result.
     */
    private var tempFile: File? = null

    /**
     * MediaStore entry inserted on Android N and above; the camera writes into it, and its content
     * is copied into tempFile when that file does not exist yet.
     */
    private var outputUri: Uri? = null

    /**
     * Without these two entries, a recreated activity would reach onActivityResult with null
     * fields and silently drop the photo.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("tempFile", tempFile?.absolutePath)
        outState.putParcelable("outputUri", outputUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start savedInstanceState is null, so both fields stay null until the camera
        // button is used.
        tempFile = savedInstanceState?.getString("tempFile")?.let { File(it) }
        outputUri = savedInstanceState?.getParcelable("outputUri")
        setContentView(R.layout.activity_select_photo_dialog)
        window.setGravity(Gravity.BOTTOM)

        findViewById<Button>(android.R.id.button1).setOnClickListener {
            // RxPermissions emits a single true only when both permissions are granted; one denial
            // shows the camera error toast instead.
            RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    BaseLib.initFilePath()
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The name is the current time in milliseconds plus ".jpg", so each capture
                    // gets a new file.
                    tempFile = File(BaseLib.PIC_DIR, System.currentTimeMillis().toString() + ".jpg")
                    val uri = Uri.fromFile(tempFile)
                    intent.putExtra("orientation", 0)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    } else {
                        val values = ContentValues(1)
                        // The DATA column points the new entry at tempFile's path.
                        values.put(MediaStore.Images.Media.DATA, tempFile?.absolutePath)
                        outputUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                    }
                    // Request code 0 is matched by the camera branch in onActivityResult.
                    startActivityForResult(intent, 0)
                } else {
                    Toast.makeText(applicationContext, getString(R.string.camera_permission_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
        findViewById<Button>(android.R.id.button2).setOnClickListener {
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    val innerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    innerIntent.type = "image/*"
                    // Request code 1 is matched by the gallery branch in onActivityResult.
                    startActivityForResult(innerIntent, 1)
                } else {
                    Toast.makeText(applicationContext, getString(R.string.local_storage_permission_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // No result is set here, so the caller receives RESULT_CANCELED.
        findViewById<Button>(android.R.id.button3).setOnClickListener { onBackPressed() }
    }

    override fun exitAnim(): Int {
        return R.anim.popup_out
    }

    /**
     * Reacts only to request code 12 and checks only the first permission. If storage is denied
     * and the system will not show a rationale again, it shows a dialog whose two buttons both
     * finish; any other denial finishes at once.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 12) {
            if (TextUtils.equals(permissions[0], Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        alertDialog(this, getString(R.string.tips), "本应用需要使用访问本地存储权限，否则无法正常使用！", false, getString(R.string.sure), getString(R.string.cancel),
                                { _, _ -> finish() },
                                { _, _ -> finish() })
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as the user backing out of the camera or picker, is ignored and
        // the dialog stays open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Code 0 is the camera. A result is returned only if the temp file holds the
                // photo; otherwise the dialog stays open.
                0 -> if (tempFile != null) {
                    if (!tempFile!!.exists() && outputUri != null) {
                        // The stream is copied only when the file is missing; use closes both the
                        // input and output streams, even on failure.
                        contentResolver.openInputStream(outputUri!!)?.use { input -> tempFile!!.outputStream().use { input.copyTo(it) } }
                    }
                    if (tempFile!!.exists()) {
                        val intent = Intent()
                        intent.putExtra(PATH, tempFile!!.absolutePath)
                        setResult(Activity.RESULT_OK, intent)
                        onBackPressed()
                        // Passing 0 for both animations turns off the transition animation for
                        // this close.
                        overridePendingTransition(0, 0)
                    }
                }
                1 -> if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        // Null when the content Uri cannot be resolved to a file path; this shows
                        // the same unknown-type toast as the other failures.
                        val path = getUrlPath(this, uri)
                        if (path != null) {
                            // The extension is the text after the last dot, lowercased. For
                            // example, "/sdcard/DCIM/a.JPG" gives "jpg", which is accepted. A path
                            // with no dot gives -1, which leads to the toast.
                            val index = path.lastIndexOf(".")
                            if (index != -1) {
                                when (path.substring(index + 1).lowercase(Locale.getDefault())) {
                                    "jpg", "bmp", "gif", "jpe", "jpeg", "png", "wbmp", "ico" -> {
                                        val pathIntent = Intent()
                                        pathIntent.putExtra(PATH, path)
                                        setResult(Activity.RESULT_OK, pathIntent)
                                        finish()
                                        overridePendingTransition(0, 0)
                                    }
                                    else -> Toast.makeText(applicationContext, getString(R.string.unknown_image_type), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(applicationContext, getString(R.string.unknown_image_type), Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(applicationContext, getString(R.string.unknown_image_type), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.unknown_image_type), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
