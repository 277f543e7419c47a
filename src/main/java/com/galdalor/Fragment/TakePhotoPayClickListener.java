/*
 * Routes clicks on the take-photo and pay buttons of TakePhotoFragment. The take-photo button
 * posts the stored user ID and the company ID as JSON through the fragment's member helper and
 * shows its dialog, while the pay button opens the QR scanner for a result.
 */
package com.galdalor.Fragment;

import android.content.Intent;
import android.view.View;

import com.galdalor.App.MyApplication;
import com.galdalor.Util.JsonUtil;
import com.galdalor.Util.NetRequest;
import com.galdalor.ZxingScan.CaptureActivity;
import com.galdalor.idphoto.R;

public class TakePhotoPayClickListener implements View.OnClickListener {
    public final TakePhotoFragment this$0;

    public TakePhotoPayClickListener(TakePhotoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_tkp_takephoto:
                NetRequest netRequest = new NetRequest();
                // Falls back to ID 0 when nothing is stored under the HSY_IDP_UID key.
                netRequest.setID(MyApplication.getInstance().getPreferences().getInt(MyApplication.getInstance().getStringResources(R.string.HSY_IDP_UID), 0));
                // Only ID and Company_ID are set, so the JSON carries just those two keys.
                netRequest.setCompany_ID(MyApplication.getInstance().getCompanyID());
                TakePhotoFragment.getMemberHelp(this.this$0).start(JsonUtil.toJson(netRequest));
                // Opened after the request starts and left open for the response handling to
                // close.
                TakePhotoFragment.getDialog(this.this$0).show();
                break;
            case R.id.fragment_tkp_pay:
                Intent intent = new Intent(this.this$0.getActivity(), CaptureActivity.class);
                // CaptureActivity returns the decoded text in the "text" extra with RESULT_OK, or
                // RESULT_CANCELED otherwise, to the fragment's onActivityResult under
                // REQUEST_PAY_CODE.
                this.this$0.startActivityForResult(intent, TakePhotoFragment.REQUEST_PAY_CODE);
                break;
            default:
                break;
        }
    }
}
