/*
 * A two-button alert that asks whether to cancel an order and reports the answer through
 * DeleteTipListener. The host must call setDeleteTipListener before the user taps either button,
 * because neither click handler checks for null. The factory takes no arguments, so nothing about
 * the order travels with the dialog.
 */
package com.cymezo.ErcunIDPhoto.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * "删除订单"确认框，结果交给 DeleteTipListener
 */
public class DeleteTipDialog extends DialogFragment {

    private DeleteTipListener deleteTipListener;

    public static DeleteTipDialog newInstance() {
        return new DeleteTipDialog();
    }

    public void setDeleteTipListener(DeleteTipListener deleteTipListener) {
        this.deleteTipListener = deleteTipListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("确定要取消该订单吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The positive button reports confirmation only. Deleting the order, and
                        // any follow-up request, is left entirely to the listener.
                        deleteTipListener.onConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        deleteTipListener.onCancel();
                    }
                })
                .create();
    }

    /**
     * Leaving the dialog with the back key or by tapping outside it calls neither method. A host
     * that waits for an answer must not depend on receiving one.
     */
    public interface DeleteTipListener {
        void onCancel();

        void onConfirm();
    }
}
