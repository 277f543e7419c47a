/*
 * Lists ClassBean entries by name, with a divider view under every row except the last. The
 * adapter keeps the caller's list, inflates one row layout per holder, and binds name and divider
 * visibility by position. Holders are inner classes, so their click handler reads the adapter's
 * current listener and passes it the tapped view and layout position. When no listener is set,
 * taps are ignored.
 */
package com.galdalor.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdalor.Bean.ClassBean;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.idphoto.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoMsgDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ClassBean> mList = new ArrayList<>();
    private OnRecyclerItemClickListener onRecyclerItemClickListener = null;


    public PhotoMsgDialogAdapter(Context context, List<ClassBean> list) {
        super();
        mContext = context;
        mList = list;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.item_photo_msg_dialog,parent,false);
        return new ItemViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassBean mClassBean = mList.get(position);

        ((ItemViewHolder)holder).mNameView.setText(mClassBean.getName());

        // Both branches are needed because holders are recycled: a holder last bound to the final
        // row would otherwise keep its divider hidden when reused for another row. With three
        // entries, only position 2 hides the line.
        if (position == mList.size() - 1) {
            ((ItemViewHolder)holder).mLineView.setVisibility(View.GONE);
        } else {
            ((ItemViewHolder)holder).mLineView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView mNameView;
        public View mLineView;


        public ItemViewHolder(View itemView) {
            super(itemView);

            mNameView = (TextView) itemView.findViewById(R.id.item_photo_msg_name);
            mLineView = itemView.findViewById(R.id.item_photo_msg_line);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onRecyclerItemClickListener != null) {
                // getLayoutPosition gives the row's position in the current layout at tap time,
                // which can differ from the position it was bound at.
                onRecyclerItemClickListener.onItemClick(view,getLayoutPosition());
            }
        }
    }
}
