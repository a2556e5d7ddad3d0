/*
 * Shows locally stored videos as a three-column grid of rounded thumbnails and returns the one the
 * user taps to the activity that started it. onCreate binds the views, then init attaches the
 * adapter with an empty list and starts a background thread. That thread reads every video from
 * FileManager, keeps those at or under the size limit, and hands the filtered list to the adapter
 * on the main thread. Tapping a cell puts an OrderDataBean built from the video's id and path
 * under the "data" extra and finishes with RESULT_OK.
 */
package com.talteto.app_user.ui.util;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.R;
import com.talteto.app_user.bean.OrderDataBean;
import com.talteto.app_user.bean.Video;
import com.talteto.app_user.utils.FileManager;
import com.talteto.app_user.utils.ImageUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class DataListActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private TextView title;
    private TextView ensure;
    /**
     * Shared by init, which creates the adapter, and the worker thread, which later updates it
     * with the filtered videos.
     */
    private SlimAdapter slimAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_image_list);
        title = findViewById(R.id.icon_title);
        ensure = findViewById(R.id.tv_ensure);
        recyclerView = findViewById(R.id.recycle);
        findViewById(R.id.icon_back).setOnClickListener(view -> finish());
        init();
    }

    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        slimAdapter = SlimAdapter.create().register(R.layout.item_data, new SlimInjector<Video>() {
            @Override
            public void onInject(final Video data, IViewInjector injector) {
                ImageUtil.setRoundImage(FileManager.getInstance(DataListActivity.this).getVideoThumbnail(data.getId()), injector.findViewById(R.id.image_video));
                injector.clicked(R.id.root_view, view -> {
                    // The result reuses the intent this activity was started with, so any extras
                    // the caller sent come back along with the selection.
                    Intent intent = DataListActivity.this.getIntent();
                    intent.putExtra("data", new OrderDataBean(1, data.getId(), data.getPath()));
                    intent.putExtras(intent);
                    DataListActivity.this.setResult(RESULT_OK, intent);
                    finish();
                });
            }
        }).attachTo(recyclerView).updateData(new ArrayList<>());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Video> videos = FileManager.getInstance(DataListActivity.this).getVideos();
                List<Video> data = new ArrayList<>();
                for (Video video : videos) {
                    // The limit is 1024 × 1024 × 20 = 20,971,520, which is 20 MiB if sizes are in
                    // bytes. A video of exactly that size is kept.
                    if (video.getSize() <= 1024 * 1024 * 20) {
                        data.add(video);
                    }
                }
                // The adapter is refreshed once, with the whole filtered list, after the loop, on the
                // main thread (RecyclerView may only be changed there).
                runOnUiThread(() -> slimAdapter.updateData(data));
            }
        }).start();
    }
}
