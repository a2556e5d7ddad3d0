/*
 * Stand-in for OkGo's callback.FileCallback, written from this project's call site
 * (ui/util/PdfPreviewActivity): saves the response body as a file named after the last segment of
 * the url, in the app's external Download folder, reporting downloadProgress on the main thread.
 * Needs OkGo.getInstance().init(Application) first.
 */
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = OkGo.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        List<String> segments = response.request().url().pathSegments();
        // The name comes from the url's last path segment only; OkGo's FileCallback tries the
        // Content-Disposition header first.
        File file = new File(dir, segments.get(segments.size() - 1));
        ResponseBody body = response.body();
        long total = body.contentLength();
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                Progress progress = new Progress(done, total);
                // One post per 8 KiB chunk read, with no throttling; OkGo limits how often
                // progress is reported.
                main.post(() -> downloadProgress(progress));
            }
        }
        return file;
    }
}
