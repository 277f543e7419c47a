/*
 * Shows a list of OrderListBean orders followed by one footer row whose visibility is switched by
 * showFooter. getItemViewType marks the last position as the footer, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then either shows or hides the footer, or fills
 * an order row with its title, date, status label and a remotely loaded picture. Item rows forward
 * taps, with their layout position, to the listener set through setOnRecyclerItemClickListener.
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
import com.galdalor.Bean.OrderListBean;
import com.galdalor.Interface.OnRecyclerItemClickListener;
import com.galdalor.idphoto.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<OrderListBean> mList = new ArrayList<>();
    /**
     * The two view-type values only need to differ from each other, because getItemViewType and
     * onCreateViewHolder compare against them.
     */
    private final int VIEWTYPE_ITEM = 0x00000100;
    private final int VIEWTYPE_FOOT = 0x00000101;
    /**
     * False by default, so the footer row exists but stays hidden until showFooter(true) is
     * called.
     */
    private boolean isShowFooter = false;
    private OnRecyclerItemClickListener onRecyclerItemClickListener = null;

    public RecordAdapter(Context context,List<OrderListBean> list) {
        super();
        this.mContext = context;
        this.mList = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEWTYPE_FOOT) {
            View mFootView = LayoutInflater.from(mContext).inflate(R.layout.recyc_footer, parent, false);
            holder = new FooterViewHolder(mFootView);
        } else {
            View mItemView = LayoutInflater.from(mContext).inflate(R.layout.item_recyc_record, parent, false);
            holder = new ItemViewHolder(mItemView);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FooterViewHolder) {
            if (isShowFooter) {
                ((FooterViewHolder)holder).mFooterView.setVisibility(View.VISIBLE);
            } else {
                ((FooterViewHolder)holder).mFooterView.setVisibility(View.GONE);
            }

        } else if (holder instanceof ItemViewHolder) {
            // Item positions here are always below mList.size(), because the footer takes the last
            // position. The title shown is the text before the first '等' in the order title. The
            // time shown is the part of the timestamp before the first 'T', so a value like
            // "dayTtime" shows only "day".
            OrderListBean orderListBean = mList.get(position);

            ((ItemViewHolder)holder).mNameView.setText(orderListBean.getTitle().split("等")[0]);

            ((ItemViewHolder)holder).mTimeView.setText(orderListBean.getAddDateTime().split("T")[0]);

            ((ItemViewHolder)holder).mImageview.setImageResource(R.mipmap.default_pic);

            // The placeholder set just before stops a recycled holder from showing an earlier
            // order's picture while this load runs. The path is a size folder, the separator, the
            // order ID and ".jpg". For example, ID 42 gives "260x378/42.jpg" where the separator
            // is '/'.
            ImageLoader.getInstance().displayImage(MyApplication.getInstance().getLoadUrl("Order", "260x378" + File.separator + orderListBean.getOrderID() + ".jpg"),((ItemViewHolder)holder).mImageview);

            ((ItemViewHolder)holder).mTypeView.setText(getTypeForStatus(orderListBean.getStatus()));


        }

    }

    /**
     * Maps an order status code to a display label. Codes 3 and 4 share a label, and any code
     * outside 1–7 falls to the default label.
     */
    private String getTypeForStatus(int status) {
        String mType;
        switch (status) {
            case 1:
                mType = "待审核";
                break;
            case 2:
                mType = "已付款";
                break;
            case 3:
                mType = "审核已通过";
                break;
            case 4:
                mType = "审核已通过";
                break;
            case 5:
                mType = "已取照";
                break;
            case 6:
                mType = "已取照并打印身份证";
                break;
            case 7:
                mType = "审核未通过";
                break;
            default:
                mType = "未知状态";
                break;
        }
        return mType;
    }

    // One extra row for the footer
    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // With three orders the count is 4, so positions 0–2 are items and position 3 is the
        // footer. An empty list yields only the footer, at position 0.
        return position == getItemCount()-1 ? VIEWTYPE_FOOT : VIEWTYPE_ITEM;
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView mImageview;
        public TextView mNameView;
        public TextView mTimeView;
        public TextView mTypeView;


        public ItemViewHolder(View itemView) {
            super(itemView);

            mImageview = (ImageView) itemView.findViewById(R.id.item_recyc_record_img);

            mNameView = (TextView) itemView.findViewById(R.id.item_recyc_record_name);

            mTimeView = (TextView) itemView.findViewById(R.id.item_recyc_record_time);

            mTypeView = (TextView) itemView.findViewById(R.id.item_recyc_record_type);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (onRecyclerItemClickListener != null) {
                onRecyclerItemClickListener.onItemClick(v,getLayoutPosition());
            }
        }
    }
    /**
     * notifyDataSetChanged rebinds every row, which is what makes the footer's new visibility
     * appear.
     */
    public void showFooter(boolean state) {
        this.isShowFooter = state;
        notifyDataSetChanged();
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

}
