/*
 * Shows ClassList entries as rows with a name and a picture. The picture is fetched by the
 * universal image loader from a URL that MyApplication builds under the ProductClass directory.
 * Rows are created from one layout, bound by position from the caller's list, and pass taps with
 * their layout position to the listener set through setOnRecyclerItemClickListener, if one is set.
 */
package com.galdalor.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdalor.App.MyApplication;
import com.galdalor.Bean.ClassList;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.idphoto.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TakePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private final String DIR_STR = "ProductClass";
    private OnRecyclerItemClickListener onRecyclerItemClickListener = null;

    /**
     * This list is public and held by reference, so outside code can replace or edit it.
     * getItemCount and onBindViewHolder read it on every call, so the adapter must be notified
     * after any change.
     */
    public List<ClassList> mList;

    public TakePhotoAdapter(Context context,List<ClassList> list) {
        super();
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.item_recyc_takephoto, parent, false);
        return new ItemViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassList classList = mList.get(position);

        ((ItemViewHolder)holder).mNameView.setText(classList.getName());

        ((ItemViewHolder)holder).mImageView.setImageResource(R.mipmap.profile_gangao);

        // The placeholder image set first stops a recycled row from briefly showing another
        // entry's picture until this load finishes. The entry's picture field is passed as the
        // file name under DIR_STR.
        ImageLoader.getInstance().displayImage(MyApplication.getInstance().getLoadUrl(DIR_STR, classList.getPicture()), ((ItemViewHolder)holder).mImageView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView mImageView;
        public TextView mNameView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.item_recyc_tkp_img);

            mNameView = (TextView) itemView.findViewById(R.id.item_recyc_tkp_name);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerItemClickListener != null) {
                // The position is read when the tap happens, so it reflects the row's current
                // place in the layout.
                onRecyclerItemClickListener.onItemClick(v,getLayoutPosition());
            }
        }
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

}
