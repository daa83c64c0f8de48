/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry here serves: a plain
 * photo picker over the system's own pick intent (ACTION_PICK on the image store, ACTION_GET_CONTENT
 * where nothing handles that). The picked image is copied into the app's cache folder and reported
 * as one Photo with that file's path. The activity must be a ComponentActivity: the result comes
 * back through its ActivityResultRegistry. The menu, camera and file-provider settings are accepted
 * for the builder chain; the system picker has no such options.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class EasyPhotos {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static class AlbumBuilder {
        private final Activity activity;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        public AlbumBuilder setPuzzleMenu(boolean show) {
            return this;
        }

        public AlbumBuilder setOriginalMenu(boolean isChecked, boolean usable, String unusableHint) {
            return this;
        }

        public AlbumBuilder setCleanMenu(boolean show) {
            return this;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        /** Opens the system picker; callback hears the photo, or onCancel when nothing is picked. */
        public void start(SelectCallback callback) {
            if (!(activity instanceof ComponentActivity)) {
                throw new IllegalArgumentException("EasyPhotos needs a ComponentActivity");
            }
            ComponentActivity host = (ComponentActivity) activity;
            AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
            launcher.set(host.getActivityResultRegistry().register("easyphotos#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher.get().unregister();
                        deliver(host, result, callback);
                    }));
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType("image/*");
            try {
                launcher.get().launch(pick);
            } catch (ActivityNotFoundException noPicker) {
                Intent getContent = new Intent(Intent.ACTION_GET_CONTENT);
                getContent.setType("image/*");
                getContent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    launcher.get().launch(getContent);
                } catch (ActivityNotFoundException nothing) {
                    launcher.get().unregister();
                    callback.onCancel();
                }
            }
        }
    }

    private static void deliver(Context context, ActivityResult result, SelectCallback callback) {
        Uri uri = result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                ? result.getData().getData() : null;
        String path = uri == null ? null : toFile(context, uri);
        if (path == null) {
            callback.onCancel();
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(path));
        callback.onResult(photos, false);
    }

    /** The picked image as a file: the file itself for a file URI, else a copy in the cache folder. */
    private static String toFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File folder = new File(context.getCacheDir(), "easyphotos");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(folder, System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }
}
