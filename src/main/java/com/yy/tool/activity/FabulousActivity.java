/*
 * Liked-posts screen. FabulousAdapter gets an in-memory list and a callback, and when the callback
 * receives an index, that entry is removed and the whole list redrawn. Nothing is loaded or saved
 * here, so removals last only while the screen is open.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.tool.adapter.FabulousAdapter;
import com.yy.tool.databinding.ActivityFabulousBinding;

import java.util.ArrayList;

/** The liked posts; cancel takes one off. The app keeps no liked list yet, so it starts empty. */
@Route(path = "/app/fabulous_activity")
public class FabulousActivity extends BaseActivity {
    public ActivityFabulousBinding binding;
    public ArrayList<TotalCircleEntity> fabulousList = new ArrayList<>();
    public FabulousAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fabulous);
        binding.setHandler(new BackClickListener());
        // The lambda reads the adapter field, which this statement assigns; the lambda only runs
        // later, after the assignment.
        adapter = new FabulousAdapter(this, fabulousList, index -> {
            // Removal goes by position, so index must be a current position in fabulousList.
            fabulousList.remove(index);
            adapter.notifyDataSetChanged();
        });
        binding.fabulousList.setLayoutManager(new LinearLayoutManager(this));
        binding.fabulousList.setAdapter(adapter);
    }

    public class BackClickListener {
        public void onClick(View view) {
            finish();
        }
    }
}
