/*
 * Lets the user pick a service date and one time slot, then passes both on to FormActivity as a
 * scheduled request. The date comes from a DatePickerDialog opened by showCalender. That method
 * records the current year in year_intiall, and onDateSet compares the picked date against it to
 * accept it or reject it into dateFromCalendar. Four radio groups act as a single choice: checking
 * a button in any group stores its text in time and clears the other three, detaching their
 * listeners while they are cleared. The Next click reads both fields and adds them to the
 * fragment's arguments bundle before starting the form.
 */
package com.fenneren.rimsapp_customer_customer.selecttime.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.enqform.FormActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import java.util.Calendar;

public class ScheduledFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    private TextView tvDate;
    private Button btnNext;
    private RelativeLayout rlDateLayout;
    RadioGroup rg, rg_one, rg_third, rg_four;
    /**
     * Year in which the picker was last opened; 0 until showCalender runs, and onDateSet accepts
     * only this year.
     */
    int year_intiall = 0;
    /**
     * Null before any pick, empty after a rejected pick, and the day-month-year text after an
     * accepted one; the Next check treats null and empty the same.
     */
    String dateFromCalendar = null;
    /**
     * Text of the last checked slot in any of the four groups; clearing the other groups never
     * resets it, so it keeps the latest choice.
     */
    String time = null;

    // The FragmentManager re-creates the page with this constructor and its arguments.
    public ScheduledFragment() {
    }

    /**
     * Stores the bundle as the fragment's arguments, so onCreate can read it back through
     * getArguments after a re-creation too.
     */
    public ScheduledFragment(Bundle bundle) {
        setArguments(bundle);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Next branch writes into this bundle, so the fragment must be created with non-null
        // arguments.
        bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_scheduled, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        tvDate = view.findViewById(R.id.tvDate);
        btnNext = view.findViewById(R.id.btnNext);
        rlDateLayout = view.findViewById(R.id.dateLayout);
        rg = view.findViewById(R.id.rg);
        rg_one = view.findViewById(R.id.rg_one);
        rg_third = view.findViewById(R.id.rg_third);
        rg_four = view.findViewById(R.id.rg_four);
    }

    @Override
    protected void initListners() {
        // Next and the date row share onClick, which tells them apart by view id.
        btnNext.setOnClickListener(this::onClick);
        rlDateLayout.setOnClickListener(this::onClick);
        rg.setOnCheckedChangeListener(listener_rg);
        rg_one.setOnCheckedChangeListener(listener_rgone);
        rg_third.setOnCheckedChangeListener(listener_three);
        rg_four.setOnCheckedChangeListener(listener_four);


    }

    /**
     * Next goes on only when both a date and a slot are set, and shows a toast naming the first
     * one missing; the date row opens the picker.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnNext:
                // An empty date means the picked date was rejected
                if (dateFromCalendar == null || dateFromCalendar.isEmpty()) {
                    Toast.makeText(context, "Please select date", Toast.LENGTH_SHORT).show();
                } else if (time == null) {
                    Toast.makeText(context, "Please select time", Toast.LENGTH_SHORT).show();
                } else {
                    // The keys go into the fragment's own argument bundle, and that same object is
                    // handed to FormActivity.
                    bundle.putString("date", dateFromCalendar);
                    bundle.putString("time", time);
                    bundle.putString("service_type", "Scheduled");

                    startNewActivity(FormActivity.class, bundle);
                }
                break;
            case R.id.dateLayout:
                showCalender();
                break;
        }
    }

    /**
     * Handles the first slot group; each of the four listeners below repeats this logic for its
     * own group and clears the other three.
     */
    private RadioGroup.OnCheckedChangeListener listener_rg = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // RadioGroup reports -1 when its check is cleared, and there is no slot text to read
            // then.
            if (checkedId != -1) {
                int radioButtonID = rg.getCheckedRadioButtonId();
                View radioButton = rg.findViewById(radioButtonID);
                // Maps the checked id to its child index in the group, then reads the child back
                // at that index; each child must be a RadioButton for the cast below.
                int idx = group.indexOfChild(radioButton);

                RadioButton r = (RadioButton) rg.getChildAt(idx);
                time = (String) r.getText();
                SetTimeSP();
                // The listener is removed before clearCheck so that clearing this group does not
                // run its handler, which would clear the other groups in turn; it is then put
                // back.
                rg_one.setOnCheckedChangeListener(null);
                rg_one.clearCheck();
                rg_one.setOnCheckedChangeListener(listener_rgone);
                rg_four.setOnCheckedChangeListener(null);
                rg_four.clearCheck();
                rg_four.setOnCheckedChangeListener(listener_four);
                rg_third.setOnCheckedChangeListener(null);
                rg_third.clearCheck();
                rg_third.setOnCheckedChangeListener(listener_three);
                Log.e("XXX2", "do the work");

                Logger.info("--time-",time);
            }
        }

    };
    /**
     * Same steps as the first group's listener: stores the checked text and clears the first,
     * third and fourth groups.
     */
    private RadioGroup.OnCheckedChangeListener listener_rgone = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            if (checkedId != -1) {
                int radioButtonID = rg_one.getCheckedRadioButtonId();
                View radioButton = rg_one.findViewById(radioButtonID);
                int idx = group.indexOfChild(radioButton);

                RadioButton r = (RadioButton) rg_one.getChildAt(idx);
                time = (String) r.getText();
                SetTimeSP();
                rg.setOnCheckedChangeListener(null);
                rg.clearCheck();
                rg.setOnCheckedChangeListener(listener_rg);
                rg_four.setOnCheckedChangeListener(null);
                rg_four.clearCheck();
                rg_four.setOnCheckedChangeListener(listener_four);
                rg_third.setOnCheckedChangeListener(null);
                rg_third.clearCheck();
                rg_third.setOnCheckedChangeListener(listener_three);

                Logger.info("--time-",time);
            }
        }

    };
    /**
     * Same steps for the third group: stores the checked text and clears the first, second and
     * fourth groups.
     */
    private RadioGroup.OnCheckedChangeListener listener_three = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            if (checkedId != -1) {
                int radioButtonID = rg_third.getCheckedRadioButtonId();
                View radioButton = rg_third.findViewById(radioButtonID);
                int idx = group.indexOfChild(radioButton);

                RadioButton r = (RadioButton) rg_third.getChildAt(idx);
                time = (String) r.getText();
                SetTimeSP();
                rg.setOnCheckedChangeListener(null);
                rg.clearCheck();
                rg.setOnCheckedChangeListener(listener_rg);
                rg_four.setOnCheckedChangeListener(null);
                rg_four.clearCheck();
                rg_four.setOnCheckedChangeListener(listener_four);
                rg_one.setOnCheckedChangeListener(null);
                rg_one.clearCheck();
                rg_one.setOnCheckedChangeListener(listener_rgone);

                Logger.info("--time-",time);
            }
        }

    };
    private void SetTimeSP() {

        

    }

    /**
     * Same steps for the fourth group: stores the checked text and clears the first, second and
     * third groups.
     */
    private RadioGroup.OnCheckedChangeListener listener_four = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            if (checkedId != -1) {
                int radioButtonID = rg_four.getCheckedRadioButtonId();
                View radioButton = rg_four.findViewById(radioButtonID);
                int idx = group.indexOfChild(radioButton);

                RadioButton r = (RadioButton) rg_four.getChildAt(idx);
                time = (String) r.getText();
                SetTimeSP();
                rg.setOnCheckedChangeListener(null);
                rg.clearCheck();
                rg.setOnCheckedChangeListener(listener_rg);
                rg_one.setOnCheckedChangeListener(null);
                rg_one.clearCheck();
                rg_one.setOnCheckedChangeListener(listener_rgone);
                rg_third.setOnCheckedChangeListener(null);
                rg_third.clearCheck();
                rg_third.setOnCheckedChangeListener(listener_three);

                Logger.info("--time-",time);
            }
        }

    };

    /**
     * Goes through the bundle constructor, so the data rides in the fragment arguments rather than
     * in plain fields.
     */
    public static ScheduledFragment newInstance(Bundle bundle) {
        ScheduledFragment fragment = new ScheduledFragment(bundle);
        return fragment;
    }

    private void showCalender() {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // onDateSet depends on this value, so it has to be set before the dialog can report a
        // date.
        year_intiall = year;
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and show it
        DatePickerDialog datePickerDialog = new DatePickerDialog(currentActivity, this, year, month, day);
        // The minimum is set to one second before now, so days before today cannot be picked and
        // today still can.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Only dates in the year when the dialog opened are accepted; if it opened in year Y, a
        // pick in Y+1 shows a toast, resets the label and sets the date to empty, which blocks
        // Next.
        if (year > year_intiall) {

            String msg = " \"You cannot schedule for next year.\"";
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            tvDate.setText("" + context.getResources().getString(R.string.when_you_require_this_service));
            dateFromCalendar = "";
        } else if (year < year_intiall) {
            String msg = " \"You cannot schedule for previous year.\"";
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            tvDate.setText("" + context.getResources().getString(R.string.when_you_require_this_service));
            dateFromCalendar = "";
        } else {
            // The picker's month is zero-based, so month 0 is written as 1; day and month have no
            // zero padding.
            String date = day + "-" + (month + 1) + "-" + year;
            tvDate.setText(date);
            dateFromCalendar = date;
        }
    }
}
