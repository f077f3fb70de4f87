/*
 * Renders circle posts as rows that show the poster's circle-cropped avatar, nickname and
 * constellation, the post text, and the first attached image, center-cropped. Context and data
 * come in through the constructor and are read on every bind, and no clicks are handled here.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.seldelio.chdr.R;
import com.yy.base.entity.TotalCircleEntity;

import java.util.ArrayList;

public class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<TotalCircleEntity> circles;
    public Context context;

    /**
     * Keeps a reference to the caller's list, so later changes to it appear once the caller
     * notifies the adapter.
     */
    public CommunityAdapter(Context context, ArrayList<TotalCircleEntity> circles) {
        this.context = context;
        this.circles = circles;
    }

    @Override
    public int getItemCount() {
        return circles.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_community, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Avatar, nickname and constellation all come from getUserVo(), so every entry needs a
        // user object.
        Glide.with(context).load(circles.get(position).getUserVo().getFace()).circleCrop()
                .into(itemHolder.headImage);
        // Only index 0 of the resource list is read, so each entry is expected to carry at least
        // one resource.
        Glide.with(context).load(circles.get(position).getCircleResourceVos().get(0).getUrl()).centerCrop()
                .into(itemHolder.contentImage);
        itemHolder.nameView.setText(circles.get(position).getUserVo().getNick());
        itemHolder.constellationView.setText(circles.get(position).getUserVo().getConstellation());
        // The sign view shows the post content from getCircleVo(), not a field of the user.
        itemHolder.signView.setText(circles.get(position).getCircleVo().getContent());
    }

    /**
     * Views are looked up once when the holder is created, so a bind does not have to search the
     * layout again.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView contentImage;
        public ImageView headImage;
        public TextView nameView;
        public TextView constellationView;
        public TextView signView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            contentImage = itemView.findViewById(R.id.img_content);
            headImage = itemView.findViewById(R.id.img_head);
            nameView = itemView.findViewById(R.id.tv_name);
            ImageView sexView = itemView.findViewById(R.id.img_sex);
            constellationView = itemView.findViewById(R.id.tv_constellation);
            signView = itemView.findViewById(R.id.tv_sign);
        }
    }
}
