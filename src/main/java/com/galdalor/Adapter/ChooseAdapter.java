/*
 * Shows a list of CityBean entries as rows that each display the entry's name, inflating one row
 * layout per holder. Each holder makes its whole row clickable and, on a tap, passes the view and
 * its current layout position to the listener set through setOnRecyclerItemClickListener. With no
 * listener set, taps do nothing.
 */
package com.galdalor.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdalor.Bean.CityBean;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.idphoto.R;

import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<CityBean> mList;
    /**
     * Read at tap time rather than when holders are built, so a listener set after rows exist
     * still receives clicks.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener = null;


    public ChooseAdapter(Context context, List<CityBean> list) {
        super();
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_city, parent, false);
        return new ItemHolder(mItemView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ItemHolder) holder).mNameView.setText(mList.get(position).getName());

    }

    @Override
    public int getItemCount() {
        // The count comes from the caller's list, which is kept by reference, so the caller must
        // notify the adapter after changing that list.
        return mList.size();
    }


    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * Being an inner class lets the holder read the adapter's current listener field directly.
     */
    private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView mNameView;


        public ItemHolder(View itemView) {
            super(itemView);
            mNameView = (TextView) itemView.findViewById(R.id.item_choose_name);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onRecyclerItemClickListener != null) {
                onRecyclerItemClickListener.onItemClick(view,getLayoutPosition());
            }
        }
    }
}
