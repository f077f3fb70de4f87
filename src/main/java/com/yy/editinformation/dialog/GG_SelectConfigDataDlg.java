/*
 * Bottom-anchored sheet that lets the user pick up to five entries from a list of SelectModel
 * items shown in a four-column grid. onCreate binds the title and RecyclerView through
 * ButterKnife, then setupAdapter builds the adapter and its click handling. Each tap toggles that
 * model's detail string in the adapter's selected-items collection and refreshes the count in the
 * title. Finish passes selectType and the selection to the OnSelectFinishListener, but only when
 * something is selected; cancel just dismisses.
 */
package com.yy.editinformation.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.base.entity.SelectModel;
import com.seldelio.chdr.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.adapter.ChoseConfigDataAdapter;

import java.util.List;

public class GG_SelectConfigDataDlg extends GG_BaseDlg{

    @BindView(R2.id.title)
    public TextView title;

    @BindView(R2.id.config_select_rcv)
    public RecyclerView configSelectRcv;

    public OnSelectFinishListener finishListener;
    public ChoseConfigDataAdapter adapter;
    public Context context;
    public List<SelectModel> models;
    public int selectType;

    /**
     * models and selectType are only stored here; the views are bound in onCreate, so no UI work
     * happens in the constructor.
     */
    public GG_SelectConfigDataDlg(Context context, List<SelectModel> models, int selectType) {
        super(context);
        this.context = context;
        this.models = models;
        this.selectType = selectType;
    }

    public final void setupAdapter() {
        // The title starts with a count of 0 before any item is tapped.
        updateTitle(selectType, 0);

        adapter = new ChoseConfigDataAdapter(R.layout.rcv_select_config_item, models);

        configSelectRcv.setLayoutManager(new GridLayoutManager(context, 4));
        configSelectRcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with five details already selected, tapping a sixth unselected item
                // only shows the toast, while tapping one of the five removes it and the title
                // shows 4. Items are matched by getDetail(), so models sharing a detail string
                // toggle together.
                if (GG_SelectConfigDataDlg.this.adapter.getSelectedItems().size() >= 5 &&
                        !GG_SelectConfigDataDlg.this.adapter.getSelectedItems().contains(models.get(position).getDetail()))
                    Toast.makeText(context, "最多选择五个哦", Toast.LENGTH_SHORT).show();
                else {
                    if (GG_SelectConfigDataDlg.this.adapter.getSelectedItems().contains(models.get(position).getDetail())) {
                        GG_SelectConfigDataDlg.this.adapter.getSelectedItems().remove(models.get(position).getDetail());
                        updateTitle(selectType, GG_SelectConfigDataDlg.this.adapter.getSelectedItems().size());
                        // notifyDataSetChanged redraws every cell so the changed selection shows
                        // in the grid.
                        adapter.notifyDataSetChanged();
                    } else {
                        GG_SelectConfigDataDlg.this.adapter.getSelectedItems().add(models.get(position).getDetail());
                        updateTitle(selectType, GG_SelectConfigDataDlg.this.adapter.getSelectedItems().size());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public final void updateTitle(int type, int currentNum) {
        // type 9 puts "兴趣" into the title and any other value puts "个人标签", followed by the current
        // count.
        title.setText(context.getResources().getString(R.string.config_select_dialog_title,
                type == 9 ? "兴趣" : "个人标签", currentNum));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_config_data);

        ButterKnife.bind(this);

        // These edits go to the layoutParams object that GG_BaseDlg fetched: full width, wrapped
        // height, placed at the bottom.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        // setupAdapter uses the title and RecyclerView bound above, so it has to run after
        // ButterKnife.bind.
        setupAdapter();
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_finish})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both buttons arrive here through ButterKnife's @OnClick and are told apart by view id.
        if (id == R.id.tv_cancel)
            dismiss();
        else if (id == R.id.tv_finish) {
            if (adapter.getSelectedItems().size() == 0)
                Toast.makeText(context, "您还没有进行选择哦", Toast.LENGTH_SHORT).show();
            else {
                // The listener receives the selection as the adapter holds it, and the dialog
                // closes afterwards.
                finishListener.onSelected(selectType, adapter.getSelectedItems());
                dismiss();
            }
        }
    }

    public void setOnSelectFinishListener(OnSelectFinishListener finishListener) {
        // Stores one listener; a later call replaces the earlier one.
        this.finishListener = finishListener;
    }

    public interface OnSelectFinishListener {
        void onSelected(int selectType, List<String> selectedList);
    }
}
