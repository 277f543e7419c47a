/*
 * Holds the footer row of a RecyclerView list. On construction it finds the RelativeLayout with id
 * item_recyc_footer inside the row view and hides it with GONE, so the footer takes no space until
 * other code shows it through the public mFooterView field. Each step first checks the static
 * $change hook and, when it is set, hands the work to it.
 */
package com.galdalor.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.tools.fd.runtime.IncrementalChange;
import com.galdalor.idphoto.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {public static volatile IncrementalChange $change;
    public RelativeLayout mFooterView;

/**
 *构造方法，完成相关初始化 */
public FooterViewHolder(View itemView) {
        super(init$args(itemView));
        init$body(this, itemView);
        }

    /**
     * Lets a hot-swapped patch replace the view handed to the super constructor.
     */
    private static View init$args(View itemView) {
        final IncrementalChange change = $change;
        if (change == null) {
            return itemView;
        }
        final Object[] init$args = new Object[2];
        // Slot 0 refers to the array itself; the hook's returned array is read at index 1 for the
        // super argument.
        init$args[0] = init$args;
        init$args[1] = itemView;
        Object[] result = (Object[]) change.access$dispatch("init$args.([Ljava/lang/Object;Landroid/view/View;)Ljava/lang/Object;", init$args);
        return (View) result[1];
    }

    private void init$body(FooterViewHolder $this, View itemView) {
        final IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("init$body.(Lcom/galdalor/Adapter/FooterViewHolder;Landroid/view/View;)V", new Object[]{$this, itemView});
            return;
        }


        // If the row layout lacks this id, findViewById returns null and the next line throws
        // NullPointerException.
        mFooterView = (RelativeLayout) itemView.findViewById(R.id.item_recyc_footer);
        mFooterView.setVisibility(View.GONE);
    }
        }
