package com.example.qrcode.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.example.qrcode.ScannerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeUtils {
    /** The request code that MyQRCodeActivity and MineFragment read a scanned card under. */
    public static final int SCAN_REQUEST_CODE = 7;
    /** The result code of a decoded code, as the scanner returns it. */
    public static final int SCAN_RESULT_CODE = 4;

    private DecodeUtils() {
    }

    /** The text of the code in the picture, or null when there is none. */
    public static String decode(Bitmap picture) {
        int w = picture.getWidth();
        int h = picture.getHeight();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (NotFoundException e2) {
                return null;
            }
        }
    }

    /**
     * Decodes a picture off the main thread. A code found in the scanner ends it as a scan does, with
     * result code 4 and the text in "result_content"; any other activity gets that same result in its
     * own onActivityResult, under the request code the app's screens start the scanner with for a
     * card (SCAN_REQUEST_CODE).
     */
    public static class DecodeAsyncTask extends AsyncTask<Bitmap, Void, String> {
        private final WeakReference<Activity> activity;

        public DecodeAsyncTask(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(Bitmap... pictures) {
            return pictures.length == 0 || pictures[0] == null ? null : decode(pictures[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            Activity a = activity.get();
            if (a == null || a.isFinishing()) {
                return;
            }
            if (result == null) {
                Toast.makeText(a.getApplicationContext(), "未发现二维码", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent data = new Intent().putExtra("result_content", result);
            if (a instanceof ScannerActivity) {
                a.setResult(SCAN_RESULT_CODE, data);
                a.finish();
                return;
            }
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(a, SCAN_REQUEST_CODE, SCAN_RESULT_CODE, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
