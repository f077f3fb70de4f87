/*
 * Lists saved PNG works from the FunVideo_Pics folder of external storage in a two-column grid and
 * opens the detail screen for a tapped item. onCreate builds the adapter over the works list
 * before loadData fills it, because loadData notifies that adapter. The folder is read once per
 * creation of the activity.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.ja.eoito.adapter.MyWorkAdapter;
import com.ja.eoito.databinding.ActivityMyWorkBinding;
import com.layout.app.bean.WorkBean;
import com.yy.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@Route(path = "/layout_module/my_work_activity")
public class MyWorkActivity extends BaseActivity {

    public ArrayList<WorkBean> works = new ArrayList<>();
    public ActivityMyWorkBinding binding;
    public MyWorkAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_work);
        binding.setPresenter(new ClickHandler());
        setupRecyclerView();
        loadData();
    }

    public final void setupRecyclerView() {
        adapter = new MyWorkAdapter(this, works, new MyWorkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the tapped item's getContent() value as the "content" extra that
                // WorkDetailActivity loads.
                ARouter.getInstance().build("/layout_module/work_detail_activity")
                        .withString("content", works.get(position).getContent())
                        .navigation();
            }
        });

        binding.workList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.workList.setAdapter(adapter);

    }

    public final void loadData() {
        File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunVideo_Pics").listFiles();
        // listFiles returns null when the folder is missing or unreadable; the list then stays
        // empty and the empty view is shown.
        if (files != null) {
            // Reverse path order puts newer files first as long as names have equal length, as
            // with the millisecond names PuzzleActivity writes: 222.png sorts before 111.png.
            Arrays.sort(files, Collections.reverseOrder());
            for (File file : files) {
                if (file.getName().endsWith(".png")) {
                    works.add(new WorkBean(file.getAbsolutePath()));
                }
            }
        }
        adapter.notifyDataSetChanged();
        findViewById(R.id.ll_empty).setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public class ClickHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            }

        }
    }
}
