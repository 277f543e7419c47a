/*
 * Reports a click on a list item: the clicked view and its position.
 */
package com.galdalor.Interface;

import android.view.View;

public  interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position) ;
}
