/*
 * Lists PDF files found through the media store and returns the one the user picks to the calling
 * activity. onCreate sets up the title, back button and a vertical list whose adapter starts
 * empty, then runs getDocumentData on a new thread. That method queries the external files table
 * for paths ending in .pdf, turns each path into a PDFFileInfo and pushes the growing list to the
 * adapter on the main thread. A tap puts an OrderDataBean made from the file path under the "data"
 * extra and finishes with RESULT_OK.
 */
package com.talteto.app_user.ui.util;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.R;
import com.talteto.app_user.bean.OrderDataBean;
import com.talteto.app_user.bean.PDFFileInfo;
import com.talteto.app_user.utils.PDFUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class PdfListActivity extends AppCompatActivity {
    private SlimAdapter slimAdapter;
    /**
     * Holds the rows collected so far. Only the scanning thread adds to it, while the adapter
     * receives copies.
     */
    private ArrayList<PDFFileInfo> pdfData = new ArrayList<>();
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_list);
        TextView title = findViewById(R.id.icon_title);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        title.setText("文件列表");
        findViewById(R.id.icon_back).setOnClickListener(view -> finish());
        recyclerView = findViewById(R.id.rv_pdf);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        slimAdapter = SlimAdapter.create().register(R.layout.item_pdf, new SlimInjector<PDFFileInfo>() {
            @Override
            public void onInject(final PDFFileInfo data, IViewInjector injector) {
                injector.text(R.id.tv_name, data.getFileName());
                injector.text(R.id.tv_size, PDFUtil.FormetFileSize(data.getFileSize()));
                injector.text(R.id.tv_time, data.getTime());
                injector.clicked(R.id.root_view, view -> {
                    // As in the video list, the launching intent is reused for the result, so its
                    // extras travel back with the chosen file.
                    Intent intent = PdfListActivity.this.getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", new OrderDataBean(3, data.getFilePath()));
                    intent.putExtras(bundle);
                    PdfListActivity.this.setResult(RESULT_OK, intent);
                    finish();
                });
            }
        }).attachTo(recyclerView).updateData(new ArrayList<>());

        new Thread(new Runnable() {
            @Override
            public void run() {
                getDocumentData();
            }
        }).start();


    }

    public void getDocumentData() {
        Cursor cursor;
        String vol = "external";
        Uri audioUris = MediaStore.Files.getContentUri(vol);
        String[] projImageThumb = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.DATA};
        // Only rows whose DATA path matches LIKE '%.pdf' are returned, in the provider's order
        // since no sort is given. A null cursor skips the scan entirely.
        cursor = getContentResolver().query(audioUris, projImageThumb, "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf')", null, null);
        int column_index = 0;
        String path = null;
        if (cursor != null) {
            // Images.Media.DATA and Files.FileColumns.DATA both name the shared "_data" column, so
            // this index points at the file path.
            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                path = cursor.getString(column_index);
                // Each path is turned into a PDFFileInfo by PDFUtil, which supplies the name, size
                // and time shown in the row.
                PDFFileInfo fileInfoFromFile = PDFUtil.getFileInfoFromFile(new File(path));
                pdfData.add(fileInfoFromFile);
                // A copy of the rows read so far is handed to the adapter on the main thread after
                // every row, so the list grows on screen while the scan goes on.
                ArrayList<PDFFileInfo> rows = new ArrayList<>(pdfData);
                runOnUiThread(() -> slimAdapter.updateData(rows));
            }
            cursor.close();
        }
    }

}
