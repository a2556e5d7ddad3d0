// Stand-in for BGAPhotoPicker's BGAPhotoHelper (cn.bingoogolapple.photopicker.util), written from
// the project's call sites: the Uri a camera app writes its photo to.
package cn.bingoogolapple.photopicker.util;

import android.net.Uri;

import java.io.File;

public class BGAPhotoHelper {

    public static Uri createFileUri(File file) {
        return Uri.fromFile(file);
    }
}
