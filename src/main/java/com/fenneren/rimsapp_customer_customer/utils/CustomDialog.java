/*
 * Builds and shows the app's custom pop-ups, each from its own layout with a transparent window
 * background so only the layout's shape is drawn. Every dialog reports back through
 * AlertDialogCallback, mostly through alertCancelDialog. The string it passes joins its parts with
 * "!", and the last part says which button was pressed, so callers split on "!" to read it. Each
 * dialog dismisses itself after reporting. The cancelable ones can also be closed with the back
 * button, and then no callback fires.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.fenneren.rimsapp_customer_customer.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomDialog {

    /**
     * Callback contract shared by all the dialogs here. Which method fires depends on the dialog
     * and the button pressed.
     */
    public interface AlertDialogCallback {
        void alertDialogCallback(Bundle bundle);

        void alertCancelDialog(String result);

        void alertDialogRightback();
    }


    /**
     * On Refer, both fields must pass CommonUtils.isValidString. The first field that fails shows
     * a toast and the dialog stays open. On success, name and number are sent as "name!number".
     */
    public static void referApp(Context context, AlertDialogCallback callback) {

        Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.refer_app_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextInputEditText etReceiverName = dialog.findViewById(R.id.etReceiverName);
        TextInputEditText etReceiverNumber = dialog.findViewById(R.id.etReceiverNumber);

        Button btnRefer = dialog.findViewById(R.id.btnRefer);
        btnRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!CommonUtils.isValidString(etReceiverName.getText().toString())) {
                    Toast.makeText(context, "Please enter name", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtils.isValidString(etReceiverNumber.getText().toString())) {
                    Toast.makeText(context, "Please enter Number", Toast.LENGTH_SHORT).show();
                } else {

                    callback.alertCancelDialog(etReceiverName.getText().toString()+"!"+etReceiverNumber.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }


    /**
     * Both buttons send the remark plus a code: "!1" for Yes and "!2" for No. A blank remark is
     * first replaced with "N/A", so a Yes with no remark arrives as "N/A!1". The message is
     * rendered as HTML.
     */
    public static void quoteReceived(Context context, AlertDialogCallback callback, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.quote_recived_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView tvNo = dialog.findViewById(R.id.tvNo);
        TextView tvYes = dialog.findViewById(R.id.tvYes);
        TextInputEditText etRemark = dialog.findViewById(R.id.etRemark);

        tvMessage.setText(Html.fromHtml(message));
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writing "N/A" into the field itself, not into a local variable, is what lets the
                // next line read it back through getText.
                if(!CommonUtils.isValidString(etRemark.getText().toString())){
                    etRemark.setText("N/A");
                }
                callback.alertCancelDialog(etRemark.getText().toString() + "!2");

                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!CommonUtils.isValidString(etRemark.getText().toString())){
                    etRemark.setText("N/A");
                }

                callback.alertCancelDialog(etRemark.getText().toString() + "!1");
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Follows the quoteReceived pattern with "!3" for Yes and "!4" for No. It is not cancelable,
     * so the user has to pick a button.
     */
    public static void dealDone(Context context, AlertDialogCallback callback, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.deal_done_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView tvNo = dialog.findViewById(R.id.tvNo);
        TextView tvYes = dialog.findViewById(R.id.tvYes);
        TextInputEditText etRemark = dialog.findViewById(R.id.etRemark);

        tvMessage.setText(Html.fromHtml(message));
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!CommonUtils.isValidString(etRemark.getText().toString())){
                    etRemark.setText("N/A");
                }
                callback.alertCancelDialog(etRemark.getText().toString() + "!4");

                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!CommonUtils.isValidString(etRemark.getText().toString())){
                    etRemark.setText("N/A");
                }

                callback.alertCancelDialog(etRemark.getText().toString() + "!3");
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Not cancelable. Cancel reports alertCancelDialog("1") and the settings button reports
     * alertDialogRightback. tvPermission is only a label and has no click handler.
     */
    public static void permissionDialog(Context context, AlertDialogCallback callback, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.permisson_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvPermissionMessage = dialog.findViewById(R.id.tvPermissionMessage);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvSetting = dialog.findViewById(R.id.tvSetting);
        TextView tvPermission = dialog.findViewById(R.id.tvPermission);

        tvPermissionMessage.setText(message);
        // A message about a "permisson" keeps the layout's labels. Any other text relabels the
        // buttons yes/no.
        if (!message.contains("permisson")) {
            tvSetting.setText("yes");
            tvCancel.setText("no");
            tvPermission.setText("Message");
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callback.alertCancelDialog("1");
                dialog.dismiss();

            }
        });
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.alertDialogRightback();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Skip only dismisses the dialog, so the callback never fires. Continue sends the trimmed
     * number through alertCancelDialog once isValidMobileNo accepts it; otherwise it shows a toast
     * and stays open.
     */
    public static void registerUserDialog(Context context, AlertDialogCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.register_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText etNumber = dialog.findViewById(R.id.etMobileNumber);
        TextView tvSkip = dialog.findViewById(R.id.tvSkip);
        RelativeLayout rlBtnContinue = dialog.findViewById(R.id.rlBtnContinue);

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        rlBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming ignores leading and trailing spaces, but spaces inside the number still
                // fail validation.
                if (isValidMobileNo(etNumber.getText().toString().trim())) {
                    callback.alertCancelDialog(etNumber.getText().toString().trim());
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "Invalid Number", Toast.LENGTH_SHORT).show();
                }

            }
        });

        dialog.show();
    }

    /**
     * Accepts exactly ten ASCII digits and nothing else.
     */
    public static boolean isValidMobileNo(String mobileNo) {
        //Regex to check valid phone number.
        String regex = "[0-9]{10}";

        //Compile the ReGex
        Pattern p = Pattern.compile(regex);

        //Pattern class contains matcher() method to find matching between given phone number and regular expression.
        Matcher m = p.matcher(mobileNo);
        // find() takes the first run of ten digits, and comparing it with the whole input rejects
        // anything longer or padded. For example, "12345678901" finds "1234567890", which differs,
        // so the result is false. Null input throws NullPointerException in matcher.
        return m.find() && m.group().equals(mobileNo);
    }

}
