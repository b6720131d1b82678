package app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.teltarix.get.GetTeltaRix;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

/**
 * Answers a web page's file input by launching a system chooser. The chooser offers image content
 * and, when a camera app resolves and a temporary file can be created, a camera capture. The
 * WebView callback is parked in GetTeltaRix.filePathCallback, and the photo path in
 * cameraPhotoPath, for the activity's result handling under fileChooserRequestCode. Returning true
 * tells WebView that the app now owns the callback.
 */
public final class FileChooserClient extends WebChromeClient {
    public final GetTeltaRix activity;

    public FileChooserClient(GetTeltaRix getTeltaRix) {
        this.activity = getTeltaRix;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        File photoFile;
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        ValueCallback<Uri[]> previousCallback = activity.filePathCallback;
        // A still-pending earlier request is completed with null, as cancelled, before the new
        // callback replaces it.
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        activity.filePathCallback = valueCallback;
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (takePictureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
            photoFile = null;
            try {
                photoFile = GetTeltaRix.createImageFile(this.activity);
                // This puts the value cameraPhotoPath held before this call, null the first time,
                // because the field is only updated below.
                takePictureIntent.putExtra("PhotoPath", activity.cameraPhotoPath);
            } catch (IOException e) {
            }
            if (photoFile != null) {
                activity.cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                // "output" is the capture intent's output extra, so the camera writes to this file
                // URI.
                takePictureIntent.putExtra("output", Uri.fromFile(photoFile));
            } else {
                // Without a file, the camera option is dropped entirely, and the chooser offers
                // only GET_CONTENT.
                takePictureIntent = null;
            }
        }
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        Intent[] intentArray;
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        } else {
            // Empty when no camera app resolved or no image file could be created.
            intentArray = new Intent[0];
        }
        // The GET_CONTENT intent is the chooser's main target, and the camera intent is listed as
        // an extra initial option.
        Intent dispatcher = new Intent("android.intent.action.CHOOSER");
        dispatcher.putExtra("android.intent.extra.INTENT", intent);
        dispatcher.putExtra("android.intent.extra.TITLE", "Choose file");
        dispatcher.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray);
        activity.startActivityForResult(dispatcher, activity.fileChooserRequestCode);
        return true;
    }
}
