/*
 * Shows one complaint's header and its reply thread, and lets the customer post new messages to
 * it. onCreate reads the booking and complaint ids from the intent and loads the thread once with
 * a progress dialog. It then reloads the thread every 5 seconds through a Handler task that
 * reposts itself, and onDestroy cancels that task. getComplaint rebuilds the shared chatArray from
 * the server reply, and ChatListAdapter renders that list in two row layouts chosen by who wrote
 * each entry. sendMessage posts the typed text with the complaint id and, on success, triggers a
 * silent reload so the new message appears.
 */
package com.fenneren.rimsapp_customer_customer.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.databinding.ActivityComplaintChatBinding;
import com.fenneren.rimsapp_customer_customer.models.ChatModel;
import com.fenneren.rimsapp_customer_customer.rest.APIs;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintChatActivity extends AppCompatActivity {
    ActivityComplaintChatBinding binding;
    Context context;
    CustomProgress customProgress;
    /**
     * Refilled by getComplaint and read by position in ChatListAdapter, so the adapter is notified
     * after each full rebuild.
     */
    List<ChatModel> chatArray = new ArrayList<>();
    ChatListAdapter adapter;
    /**
     * bookinId is sent as lead_id when loading the thread, and complainId is sent as comp_id when
     * posting a message. Each is null if the intent lacks that extra.
     */
    String bookinId, complainId;
    /**
     * True only until the first poll or send. After that, reloads run without the blocking
     * progress dialog, so the chat is not interrupted every 5 seconds.
     */
    boolean showCustomProgress = true;
    private MyAppPrefs myAppPrefs;
    /**
     * Created on the UI thread, so posted tasks run on the main looper and can touch views
     * directly.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComplaintChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bookinId = getIntent().getStringExtra("booking_id");
        complainId = getIntent().getStringExtra("comp_id");
        context = this;
        adapter = new ChatListAdapter();
        // Attached before the first load, so the list starts empty and only needs a notify when
        // replies arrive.
        binding.chatRecycler.setAdapter(adapter);

        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
        // This inline bar is used only while sending. INVISIBLE rather than GONE keeps its space
        // in the layout.
        binding.progressBar.setVisibility(View.INVISIBLE);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is empty or only whitespace is ignored. getParams sends the same
                // trimmed text.
                if (!binding.etMessage.getText().toString().trim().equals("")) {
                    sendMessage();
                }
            }
        });

        // This first load runs while showCustomProgress is still true, so it is the only one that
        // shows the dialog.
        getComplaint();
        // this will loop to update chat on every 5 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCustomProgress = false;
                getComplaint();
                // Reposting from inside run makes this a repeating 5000 ms timer. The next tick is
                // scheduled whether or not the previous request has returned.
                handler.postDelayed(this, 5000);
            }
        }, 5000);


    }

    // get chat API
    private void getComplaint() {
        if (showCustomProgress)
            customProgress.show();
        StringRequest sr = new StringRequest(Request.Method.POST, APIs.getComplaintsHistory, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("COMPLAINT_HISTORY", response);
                customProgress.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    // Any status other than "1" leaves the header and list as they were and shows
                    // a toast. While polling, this repeats on every tick.
                    if (object.getString("status").equals("1")) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        // top layout value setup
                        JSONArray array1 = jsonObject.getJSONArray("customer_complaint");
                        // Only the first entry of customer_complaint fills the header. An empty
                        // array throws JSONException and ends in the catch.
                        JSONObject jsonObject1 = array1.getJSONObject(0);
                        binding.complaintText.setText("Complaint: " + jsonObject1.getString("complaint_msg"));
                        binding.complaintdate.setText("Date: " + jsonObject1.getString("complaint_date"));
                        binding.complaintStatus.setText("Status: " + jsonObject1.getString("status"));
                        binding.complainttype.setText("Type: " + jsonObject1.getString("complaint_type"));

                        // Status is compared case-insensitively, so "closed", "Closed" or "CLOSED"
                        // all turn the label green. The next check then hides the input row, so no
                        // further messages can be typed.
                        if (jsonObject1.getString("status").equalsIgnoreCase("closed")) {
                            binding.complaintStatus.setTextColor(getResources().getColor(R.color.quantum_googgreen));
                        }

                        if (jsonObject1.getString("status").equalsIgnoreCase("Closed")) {
                            binding.messageLayout.setVisibility(View.GONE);
                        }

                        // reply value setup
                        JSONArray array = jsonObject.getJSONArray("reply");
                        // Clearing first makes each poll replace the list instead of appending to
                        // it, so the same reply is not shown twice.
                        chatArray.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object1 = array.getJSONObject(i);
                            ChatModel model = new ChatModel();
                            // Every key is read with getString, so a reply missing any of them
                            // throws and the rest of this response is skipped.
                            model.setComp_id(object1.getString("comp_id"));
                            model.setComplaint_msg(object1.getString("complaint_msg"));
                            model.setExe_remarks(object1.getString("exe_remarks"));
                            model.setFollowup_by(object1.getString("followup_by"));
                            model.setStatus(object1.getString("status"));
                            model.setRemarks(object1.getString("remarks"));
                            model.setCreate_date(object1.getString("created_date"));
                            chatArray.add(model);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                customProgress.dismiss();
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The thread is loaded by user and booking, with the booking sent as lead_id. The
                // complaint id is not part of this request.
                params.put("user_id", myAppPrefs.getUserId().trim());
                params.put("lead_id", bookinId);
                CommonUtils.printParams(params, APIs.submit_complaint);
                return params;
            }
        };
        // Sets a 6 second initial timeout, with Volley's default retry count and backoff
        // multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue rq = CommonUtils.getRequestQueue(context);
        rq.add(sr);
    }

    // send message API
    public void sendMessage() {
        // Disabling the button and the field blocks a second send and keeps the text fixed until
        // getParams reads it. Both listeners re-enable them.
        binding.send.setEnabled(false);
        binding.etMessage.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        StringRequest sr = new StringRequest(Request.Method.POST, APIs.sendMessage, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.send.setEnabled(true);
                binding.etMessage.setEnabled(true);
                // The field is cleared only on success, so after an error the text stays in place
                // for another attempt.
                binding.etMessage.setText("");
                binding.progressBar.setVisibility(View.INVISIBLE);
                showCustomProgress = false;
                // showCustomProgress is set false first, so this refresh, which fetches the new
                // message, runs without the dialog.
                getComplaint();
                Log.e("SENDMESSAGE", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
                binding.send.setEnabled(true);
                binding.etMessage.setEnabled(true);
                binding.progressBar.setVisibility(View.INVISIBLE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("comp_id", complainId.trim());
                params.put("user_id", myAppPrefs.getUserId().trim());
                params.put("message", binding.etMessage.getText().toString().trim());
                CommonUtils.printParams(params, APIs.sendMessage);
                return params;
            }
        };
        sr.setRetryPolicy(new DefaultRetryPolicy(6000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue rq = CommonUtils.getRequestQueue(context);
        rq.add(sr);
    }

    /**
     * Picks a row layout for each reply from followup_by, then binds remarks, a formatted date and
     * a sender label.
     */
    public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int LAYOUT_ONE = 0;
        private static final int LAYOUT_TWO = 1;

        @Override
        public int getItemViewType(int position) {
            // A trimmed, case-insensitive "Customer" marks the user's own message, which uses
            // LAYOUT_TWO and is labelled "You:". Any other value uses LAYOUT_ONE and shows that
            // value followed by a colon.
            if (chatArray.get(position).getFollowup_by().trim().equalsIgnoreCase("Customer"))
                return LAYOUT_TWO;
            else return LAYOUT_ONE;
        }

        @Override
        public int getItemCount() {
            return chatArray.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;
            if (viewType == LAYOUT_ONE) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_layout_one, parent, false);
                vh = new ViewHolderOne(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_layout_two, parent, false);
                vh = new ViewHolderTwo(v);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChatModel model = chatArray.get(position);
            // The holder's view type comes from getItemViewType through onCreateViewHolder, and it
            // decides which holder class the cast expects.
            if (holder.getItemViewType() == LAYOUT_ONE) {
                ViewHolderOne holder1 = (ViewHolderOne) holder;
                // The message shown is remarks. complaint_msg and exe_remarks are parsed into the
                // model but not displayed in these rows.
                holder1.message.setText(model.getRemarks());
                holder1.date.setText(getDate(model.getCreate_date()));
                holder1.name.setText(model.getFollowup_by() + ":");
            } else {
                ViewHolderTwo holder2 = (ViewHolderTwo) holder;
                holder2.message.setText(model.getRemarks());
                holder2.date.setText(getDate(model.getCreate_date()));
                holder2.name.setText("You:");
            }
        }

        /**
         * Looks up the same three ids as ViewHolderTwo, but in the chat_layout_one file.
         */
        public class ViewHolderOne extends RecyclerView.ViewHolder {
            public TextView message, name, date;

            public ViewHolderOne(View view) {
                super(view);
                message = view.findViewById(R.id.mssgtext);
                name = view.findViewById(R.id.nametext);
                date = view.findViewById(R.id.datetext);
            }
        }

        public class ViewHolderTwo extends RecyclerView.ViewHolder {
            public TextView message, name, date;

            public ViewHolderTwo(View view) {
                super(view);
                message = view.findViewById(R.id.mssgtext);
                name = view.findViewById(R.id.nametext);
                date = view.findViewById(R.id.datetext);

            }


        }
    }

    // convert date format
    private String getDate(String date) {
        // Parses a server timestamp in "yyyy-MM-dd HH:mm:ss" form and reformats it as "dd MMM,
        // yyyy  hh:mm a". For example, a time of 14:05:00 becomes 02:05 PM, with the month shown
        // as a short name. Both formats use the device's default locale. On ParseException the
        // input string is returned unchanged.
        String oldstringDate = date;
        String oldstringTime = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(oldstringTime);
        Date myDate = null;
        try {
            myDate = sdf.parse(oldstringDate);
            SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM, yyyy  hh:mm a");
            return timeFormat.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly, and onDestroy then stops the polling task.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop the chat refresh loop
        handler.removeCallbacksAndMessages(null);
    }
}
