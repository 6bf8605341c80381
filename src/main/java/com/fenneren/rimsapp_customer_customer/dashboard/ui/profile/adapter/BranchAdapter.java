/*
 * Shows a list of office entries as cards, labelling the first row as the registered office and
 * every later row as a branch office, and turns taps on a row's phone, toll-free and email fields
 * into dial or email-send intents. The row holder dispatches each tap by view id to the enclosing
 * adapter, which reads the tapped entry from ourBranchList by adapter position. Dialing first
 * checks the CALL_PHONE permission through askForPermission and hasPermissions; when it is still
 * missing, the user is sent to this app's system settings page.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model.OurBranch;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import java.util.List;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.MyViewHolder> {
    /**
     * Needed because requestPermissions takes an Activity; context is what inflates rows and
     * starts the dial, email and settings intents.
     */
    private Activity activity;
    private CustomItemClickListener customItemClickListener;
    private Context context;
    private List<OurBranch> ourBranchList;
    /**
     * The single permission checked before dialing; PERMISSION_ALL (1) is the request code sent
     * along with it.
     */
    private String[] PERMISSIONS = {android.Manifest.permission.CALL_PHONE};
    private int PERMISSION_ALL = 1;

    public BranchAdapter(Context context, Activity activity, List<OurBranch> ourBranchList, CustomItemClickListener customItemClickListener) {
        this.context = context;
        this.activity = activity;
        this.ourBranchList = ourBranchList;
        this.customItemClickListener = customItemClickListener;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.our_branch_layout, viewGroup, false));
    }

    /**
     * Example with three entries: position 0 shows "Registered Office : <city>", positions 1 and 2
     * show "Branch  Office : <city>". For an empty list getItemCount is 0, so nothing is bound
     * anyway.
     */
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        if (!this.ourBranchList.isEmpty()) {
            if (position == 0) {
                myViewHolder.tvRegisterOffice.setText("Registered Office : " + this.ourBranchList.get(position).getCityName());
            } else {
                myViewHolder.tvRegisterOffice.setText("Branch  Office : " + this.ourBranchList.get(position).getCityName());
            }
            myViewHolder.tvOfficeAddress.setText(this.ourBranchList.get(position).getAddress());
            myViewHolder.tvHelpNumber.setText("Phones : " + this.ourBranchList.get(position).getPhone());
            myViewHolder.tvTollFreeNumber.setText("Toll Free : " + this.ourBranchList.get(position).getTollFree());
            myViewHolder.tvEmail.setText("Email : " + this.ourBranchList.get(position).getEmail());
        }
    }

    public int getItemCount() {
        // Throws NullPointerException if a null list was given to the constructor or setData.
        return this.ourBranchList.size();
    }

    /**
     * Keeps the caller's list reference and redraws every row, so later changes to that same list
     * appear only after another notify call.
     */
    public void setData(List<OurBranch> ourBranchList) {
        this.ourBranchList = ourBranchList;
        notifyDataSetChanged();
    }

    /**
     * A phone string that CommonUtils.isValidString rejects makes the tap do nothing; otherwise
     * the number is wrapped in a tel: URI for ACTION_DIAL.
     */
    private void calling(String phoneNumber) {
        if (CommonUtils.isValidString(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            // requestPermissions returns before the user answers the system dialog, so if the
            // permission was missing here, the check below still fails on this same tap and the
            // toast and settings page follow; a later tap after granting dials.
            if (ActivityCompat.checkSelfPermission(this.context, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                askForPermission();
            }
            // Below API 23 hasPermissions returns true without checking, so the dial intent starts
            // directly.
            if (hasPermissions(this.context, this.PERMISSIONS)) {
                this.context.startActivity(intent);
                return;
            }
            Toast.makeText(this.context, "Kindly Provide Calling Permission", Toast.LENGTH_SHORT).show();
            // A failure to open the settings page is only printed, leaving the toast as the sole
            // feedback.
            try {
                // Open this app's settings page so the user can grant the permission
                Intent settingsIntent = new Intent();
                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
                // NEW_TASK lets startActivity work from a context that is not an Activity;
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and the recents list.
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                this.context.startActivity(settingsIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the system permission dialog only while CALL_PHONE is not granted; the user's answer
     * arrives asynchronously through the activity.
     */
    public void askForPermission() {
        Logger.info("CALL", "asking for permissions");
        if (!hasPermissions(this.activity, this.PERMISSIONS)) {
            ActivityCompat.requestPermissions(this.activity, this.PERMISSIONS, this.PERMISSION_ALL);
        }
    }

    /**
     * Returns false at the first permission not granted and true when all are granted. It also
     * returns true without checking below Android M, for a null context or a null array, and for
     * an empty array, where the loop never runs.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        Logger.info("Base Activity", "checking permissions");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null || permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Non-static so the click handler can call calling and read ourBranchList of the enclosing
     * adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvEmail;
        private TextView tvHelpNumber;
        private TextView tvOfficeAddress;
        private TextView tvRegisterOffice;
        private TextView tvTollFreeNumber;

        public MyViewHolder(View view) {
            super(view);
            this.tvRegisterOffice = view.findViewById(R.id.tvRegisterOffice);
            this.tvOfficeAddress = view.findViewById(R.id.tvOfficeAddress);
            this.tvHelpNumber = view.findViewById(R.id.tvHelpNumber);
            this.tvTollFreeNumber = view.findViewById(R.id.tvTollFreeNumber);
            this.tvEmail = view.findViewById(R.id.tvEmail);
            // The address and office-name views get no listener, so only these three fields react
            // to taps.
            this.tvTollFreeNumber.setOnClickListener(this::onClick);
            this.tvHelpNumber.setOnClickListener(this::onClick);
            this.tvEmail.setOnClickListener(this::onClick);
        }

        /**
         * The checks go email, then help number, then toll free; any other id returns with no
         * action. The row index is read with getAbsoluteAdapterPosition at tap time, so it matches
         * the list as it is then.
         */
        public void onClick(View view) {
            int id = view.getId();
            if (id != R.id.tvEmail) {
                if (id != R.id.tvHelpNumber) {
                    if (id == R.id.tvTollFreeNumber) {
                        BranchAdapter.this.calling(BranchAdapter.this.ourBranchList.get(getAbsoluteAdapterPosition()).getTollFree());
                        return;
                    }
                    return;
                }
                BranchAdapter.this.calling(BranchAdapter.this.ourBranchList.get(getAbsoluteAdapterPosition()).getPhone());
                return;
            }
            // Intent.setType clears the mailto data set just before it, so the chooser lists any
            // app that accepts a plain-text send.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setData(Uri.parse("mailto:"));
            intent.setType("text/plain");
            // Surrounding spaces in the stored email are trimmed before it reaches the mail app; a
            // null email throws here.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{BranchAdapter.this.ourBranchList.get(getAbsoluteAdapterPosition()).getEmail().trim()});
            try {
                BranchAdapter.this.context.startActivity(Intent.createChooser(intent, "Send Option"));
                Log.i("Finished sending email...", "");
            } catch (ActivityNotFoundException e) {
                Toast.makeText(BranchAdapter.this.context, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
