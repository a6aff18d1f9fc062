/*
 * onCreateViewHolder inflates a row, and its holder looks up the five views once. onBindViewHolder
 * then copies the item at the position into them each time RecyclerView reuses a row. getItemCount
 * follows the array's length and no notify call is made, so the rows shown are fixed by the array
 * given.
 */
package com.RalreNor.BlackRussiaRPGameHint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.RalreNor.BlackRussiaRPGameHint.R;

/**
 * Shows each guide row with its title, picture, both texts and guide picture.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    private final MyListData[] listdata;
    private final Context context;

    public MyAdapter(MyListData[] listdata, Context context) {
        this.listdata = listdata;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the row's layout params apply.
        View listItem = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyListData data = listdata[position];
        holder.title.setText(data.getTitle());
        // The image fields hold drawable resource ids.
        holder.image.setImageResource(data.getImage());
        holder.text.setText(data.getText());
        holder.guideImage.setImageResource(data.getGuideImage());
        holder.text2.setText(data.getText2());
    }

    @Override
    public int getItemCount() {
        return listdata.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final TextView text;
        public final ImageView guideImage;
        public final TextView text2;

        public ViewHolder(View itemView) {
            // Views are found once here, so binding does no tree search.
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);
            guideImage = itemView.findViewById(R.id.guideImage);
            text2 = itemView.findViewById(R.id.text2);
        }
    }
}
