/*
 * Emergency booking page where the customer picks a date and a time slot, and Next sends them on.
 * The date comes from a DatePickerDialog that starts at today and rejects any year other than the
 * one current when the dialog opened. The time is the label of whichever radio button is checked
 * across four RadioGroups, and the four listeners keep them mutually exclusive. Once both are set,
 * Next writes date, time and service_type Emergency into the arguments Bundle and starts
 * FormActivity with it.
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

public class EmergencyFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    private RelativeLayout rlDateLayout;
    private TextView tvDate;
    private Button btnNext;
    /**
     * Holds the current year, captured each time the date dialog opens and compared in onDateSet;
     * it is 0 until the dialog is first opened.
     */
    int year_intiall = 0;
    /**
     * dateFromCalendar is null before any pick, empty after a rejected year, and day-month-year
     * otherwise; time stays null until a time radio button is checked.
     */
    String dateFromCalendar= null,time=null;
    /**
     * Four groups shown as one set of time slots; because each listener clears the other three, at
     * most one group holds a check at any moment.
     */
    RadioGroup rg,rg_one,rg_four,rg_third;
    // The FragmentManager re-creates the page with this constructor and its arguments.
    public EmergencyFragment() {
    }

    /**
     * This is the bundle SelectTimeActivity gives to both pages, kept as the arguments, so values
     * put here land on that shared instance.
     */
    public EmergencyFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bundle is inherited from BaseFragment and is set from the arguments here; onClick writes
        // into it, so it must be assigned before the page is used.
        bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_emergency, container, false );
        return view;
    }

    public static EmergencyFragment newInstance(Bundle bundle) {
        EmergencyFragment fragment = new EmergencyFragment(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        tvDate = view.findViewById(R.id.tvDate);
        btnNext= view.findViewById(R.id.btnNext);
        rlDateLayout = view.findViewById(R.id.dateLayout);
        rg = view.findViewById(R.id.rg);
        rg_one = view.findViewById(R.id.rg_one);
        rg_third = view.findViewById(R.id.rg_third);
        rg_four = view.findViewById(R.id.rg_four);
    }

    @Override
    protected void initListners() {
        btnNext.setOnClickListener(this::onClick);
        rlDateLayout.setOnClickListener(this::onClick);
        rg.setOnCheckedChangeListener(listener_rg);
        rg_one.setOnCheckedChangeListener(listener_rgone);
        rg_third.setOnCheckedChangeListener(listener_three);
        rg_four.setOnCheckedChangeListener(listener_four);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btnNext) {
                // Null means no date was ever picked, and empty means the last pick was rejected
                // for its year; either one blocks Next.
                if(dateFromCalendar == null || dateFromCalendar.isEmpty()){
                    Toast.makeText(context,"Please select date",Toast.LENGTH_SHORT).show();
                }else if(time == null){
                    Toast.makeText(context,"Please select time",Toast.LENGTH_SHORT).show();
                }else{
                    // The keys date, time and service_type join the route and service values
                    // already in the Bundle, and the whole Bundle then goes to startNewActivity
                    // for FormActivity.
                    bundle.putString("date",dateFromCalendar);
                    bundle.putString("time",time);
                    bundle.putString("service_type","Emergency");
                    startNewActivity(FormActivity.class,bundle);
                }
        } else if (id == R.id.dateLayout) {
                showCalender();
        }
    }
    private void showCalender() {
        Calendar cal = Calendar.getInstance();
        // Refreshed each time the dialog opens, so onDateSet checks against the year the dialog
        // started in.
        year_intiall = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog;
        dialog = new DatePickerDialog(currentActivity, this, year_intiall, month, day);
        // Setting the minimum to one second before now disables earlier days while today can still
        // be picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Example: if the dialog opened in year Y, any day of Y+1 lands here; the label goes back
        // to the prompt text and dateFromCalendar becomes empty, so Next stays blocked.
        if (year > year_intiall) {
            Toast.makeText(context, " \"You cannot schedule for next year.\"", Toast.LENGTH_SHORT).show();
            tvDate.setText(context.getResources().getString(R.string.when_you_require_this_service));
            dateFromCalendar="";
        }else if(year < year_intiall) {
            Toast.makeText(context, " \"You cannot schedule for previous year.\"", Toast.LENGTH_SHORT).show();
            tvDate.setText(context.getResources().getString(R.string.when_you_require_this_service));
            dateFromCalendar="";
        } else{
            // DatePicker months are zero-based, hence the +1; day 7 with month index 2 gives 7-3-
            // followed by the year, with no zero padding.
            tvDate.setText(day + "-" + (month + 1) + "-" + year);
            dateFromCalendar = day + "-" + (month + 1) + "-" + year;
        }
    }
    private void SetTimeSP() {
    }
    /**
     * Runs when a slot in rg is checked; the other three listeners follow the same pattern with
     * the roles of the groups rotated.
     */
    private RadioGroup.OnCheckedChangeListener listener_rg = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // checkedId is -1 when the group is cleared, which happens when another group takes
            // the selection, and in that case nothing is done.
            if (checkedId != -1) {

                // The checked button is found by its id and then fetched by its child index, and
                // its label text becomes time.
                int radioButtonID = rg.getCheckedRadioButtonId();
                int id = rg.indexOfChild(rg.findViewById(radioButtonID));

                RadioButton radioButton = (RadioButton) rg.getChildAt(id);

                time = (String) radioButton.getText();
                SetTimeSP();
                // Each other group is cleared with its listener removed and then put back, so
                // clearCheck does not call back into these listeners while this one is still
                // running.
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
                Logger.info("--time-", time);
            }

        }
    };
    /**
     * Works like listener_rg but for rg_one: it takes the rg_one label as time and clears rg,
     * rg_four and rg_third.
     */
    private RadioGroup.OnCheckedChangeListener listener_rgone = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            if (checkedId != -1) {

                int radioButtonID = rg_one.getCheckedRadioButtonId();
                int id = rg_one.indexOfChild(rg_one.findViewById(radioButtonID));

                RadioButton radioButton = (RadioButton) rg_one.getChildAt(id);

                time = (String) radioButton.getText();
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
                Logger.info("--time-", time);
            }

        }
    };

    /**
     * Handles rg_third the same way, clearing rg, rg_four and rg_one.
     */
    private RadioGroup.OnCheckedChangeListener listener_three = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            if (checkedId != -1) {

                int radioButtonID = rg_third.getCheckedRadioButtonId();
                int id = rg_third.indexOfChild(rg_third.findViewById(radioButtonID));

                RadioButton radioButton = (RadioButton) rg_third.getChildAt(id);

                time = (String) radioButton.getText();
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
                Logger.info("--time-", time);
            }

        }
    };
    /**
     * Handles rg_four the same way, clearing rg, rg_one and rg_third, so across the four listeners
     * each group is cleared by each of the other three.
     */
    private RadioGroup.OnCheckedChangeListener listener_four = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            if (checkedId != -1) {

                int radioButtonID = rg_four.getCheckedRadioButtonId();
                int id = rg_four.indexOfChild(rg_four.findViewById(radioButtonID));

                RadioButton radioButton = (RadioButton) rg_four.getChildAt(id);

                time = (String) radioButton.getText();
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
                Logger.info("--time-", time);
            }

        }
    };
}
