/*
 * Handles the result of the member info request for TakePhotoFragment. It always closes the
 * fragment's progress dialog first. On code 0, a RegisBean with no ID number sends the user to
 * InfoActivity, and otherwise the dialog reopens while the fragment's two-code helper builds a
 * bitmap of that number. Other codes toast the server's description, and a failed request toasts
 * the visit_fail string.
 */
package com.galdalor.Fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.galdalor.Bean.RegisBean;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.ToastUtil;
import com.galdalor.idphoto.InfoActivity;
import com.galdalor.idphoto.R;

public class GetMemberVisitListener implements OnNetWorkVisitListener {
    /**
     * The fragment whose dialog, two-code helper and activity are used, reached through the static
     * getDialog and getTwoCodeHelp accessors.
     */
    public final TakePhotoFragment this$0;

    public GetMemberVisitListener(TakePhotoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onVisitBack(boolean isSuccess, NetResponse<?> netResponse) {
        // Dismissed before any branch, so success, a non-zero code and a failed visit all close
        // it.
        TakePhotoFragment.getDialog(this.this$0).dismiss();
        if (isSuccess) {
            // The response is read only when isSuccess is true. On failure it is ignored entirely.
            switch (netResponse.getCode()) {
                case 0:
                    RegisBean infoBean = (RegisBean) netResponse.getResult();
                    // A null result does nothing beyond the dismissal above.
                    if (infoBean != null)
                        if (TextUtils.isEmpty(infoBean.getIDNumber())) {
                            // No ID number yet: ask the user to fill in their info first
                            Intent intent = new Intent(this.this$0.getActivity(), InfoActivity.class);
                            this.this$0.startActivity(intent);
                        } else {
                            // Reopened for the code generation, because the dismissal above
                            // already closed it.
                            TakePhotoFragment.getDialog(this.this$0).show();
                            // The ID number is encoded as a 280 by 280 two-code bitmap.
                            TakePhotoFragment.getTwoCodeHelp(this.this$0).getTwoCodeBitmap(infoBean.getIDNumber(), 280, 280);
                        }
                    break;
                // Any code other than 0 shows the server's description instead.
                default:
                    ToastUtil.showShort(this.this$0.getActivity(), netResponse.getDesc());
                    // Both branches end the method here, since nothing follows the switch.
                    return;
            }
        } else {
            ToastUtil.showShort(this.this$0.getActivity(), R.string.visit_fail);
        }
    }
}
