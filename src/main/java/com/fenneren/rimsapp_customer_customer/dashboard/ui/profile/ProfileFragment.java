/*
 * Builds the profile tab: it inflates the layout through view binding, wires menu rows to open
 * other screens, and fills two recycler views with branches and products from the server.
 * onCreateView and initListners attach the click handlers. Clicks on the about row and on both
 * logout entries end up in the shared onClick switch. initViews creates the prefs, progress
 * dialog, API proxy and adapters that onActivityCreated and the two network calls later read. Both
 * network calls run on the io scheduler, deliver results on the main thread and add their
 * subscription to the inherited disposables collection.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.activities.AboutUsActivity;
import com.fenneren.rimsapp_customer_customer.activities.FAQActivity;
import com.fenneren.rimsapp_customer_customer.activities.OurProductsActivity;
import com.fenneren.rimsapp_customer_customer.booking.BookingsActivity;
import com.fenneren.rimsapp_customer_customer.contactus.ContactUsActivity2;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.adapter.BranchAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.adapter.OurProductAdapter;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model.LogoutModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model.OurBranch;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model.Product;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model.ProfileDataModel;
import com.fenneren.rimsapp_customer_customer.databinding.ProfileFragmentBinding;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.login.LoginActivity;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.privacy.PrivacyPolicyActivity;
import com.fenneren.rimsapp_customer_customer.profile.UserProfileActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.splash.SplashActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;
import com.fenneren.rimsapp_customer_customer.utils.MyAppPrefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Is passed to both adapters as their item listener, and is registered with
 * setOnClickListener(this) for the about row and the two logout entries.
 */
public class ProfileFragment extends BaseFragment implements CustomItemClickListener {

    private ProfileViewModel profileViewModel;
    private ProfileFragmentBinding binding;
    private ApiInterface apiInterface;
    /**
     * Starts as an empty list in initViews and is replaced by the server's branch list once
     * profile data arrives.
     */
    private List<OurBranch> ourBranchList;
    /**
     * Starts as an empty list in initViews and is replaced by the server's product list once
     * profile data arrives.
     */
    private List<Product> productList;
    private CustomProgress customProgress;
    private MyAppPrefs myAppPrefs;
    private RecyclerView branchRecycler, productRecycler;
    private NestedScrollView nestedScrollInfo;
    private BranchAdapter branchAdapter;
    private OurProductAdapter ourProductAdapter;
    private TextView tvLogout, tvPrivacyPolicy;
    private ImageView ivInfo;
    private LinearLayout llAboutUs;
    private View viewInfo;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes instead of creating a new one.
        profileViewModel =
                new ViewModelProvider(this).get(ProfileViewModel.class);

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; inflating with true would add it twice.
        binding = ProfileFragmentBinding.inflate(inflater, container, false);
        // Stored in the inherited view field and returned at the end of this method.
        view = binding.getRoot();


        binding.ivEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                startActivity(intent);
            }
        });

        binding.aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each info row passes the page address under the "url" extra and its label under
                // "title" to the screen it opens.
                Intent intent = new Intent(context, AboutUsActivity.class).putExtra("url", "https://www.shipping.example/about-us").putExtra("title", "About Us");
                startActivity(intent);
            }
        });

        binding.contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContactUsActivity2.class).putExtra("url", "https://www.shipping.example/contact-us").putExtra("title", "Contact Us");
                startActivity(intent);
            }
        });

        binding.faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FAQActivity.class).putExtra("url", "https://www.shipping.example/faq").putExtra("title", "FAQ");
                startActivity(intent);
            }
        });

        binding.bookings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BookingsActivity.class);
                startActivity(intent);
            }
        });

        binding.ourProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OurProductsActivity.class);
                startActivity(intent);
            }
        });

        // This row has no handler of its own; the logout case in onClick forwards it to tvLogout.
        binding.logout.setOnClickListener(this);


        return view;
    }

    @Override
    protected void initViews(View view) {
        // context and currentActivity are inherited fields; every intent, the dialog and the
        // network check below read them.
        context = getContext();
        currentActivity = getActivity();
        myAppPrefs = new MyAppPrefs(context);
        customProgress = new CustomProgress(context);
        llAboutUs = binding.llAboutUs;
        ivInfo = binding.ivInfo;
        viewInfo = binding.viewInfo;
        nestedScrollInfo = binding.nestedScrollInfo;
        tvPrivacyPolicy = binding.tvPrivacyPolicy;

        branchRecycler = binding.branchRecycler;
        productRecycler = binding.productRecycler;

        // Builds the API proxy that getProfileDataApi and logoutApi both call.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // The adapters get empty lists now, so each recycler has an adapter before any data
        // exists; setData later hands them the server's lists.
        ourBranchList = new ArrayList<>();
        branchRecycler.setLayoutManager(new LinearLayoutManager(context));
        branchAdapter = new BranchAdapter(context, currentActivity, ourBranchList, this);
        branchRecycler.setAdapter(branchAdapter);

        productList = new ArrayList<>();
        productRecycler.setLayoutManager(new LinearLayoutManager(context));
        ourProductAdapter = new OurProductAdapter(context, productList, this);
        productRecycler.setAdapter(ourProductAdapter);

        tvLogout = binding.tvLogout;
    }

    @Override
    protected void initListners() {
        tvLogout.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AboutUsActivity.class).putExtra("url", "https://www.shipping.example/privacy-policy").putExtra("title", "Privacy Policy");
                startActivity(intent);
            }
        });

        binding.tvTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AboutUsActivity.class).putExtra("url", "https://www.shipping.example/terms-and-conditions").putExtra("title", "T&C");
                startActivity(intent);
            }
        });
        // The about row toggles its section in the llAboutUs case of onClick.
        llAboutUs.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first, before the cases below.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.llAboutUs:
                // The scroll area's visibility is the only toggle state; the arrow icon and the
                // divider follow it. INVISIBLE hides the divider but keeps its space in the
                // layout.
                if (nestedScrollInfo.getVisibility() == View.VISIBLE) {
                    ivInfo.setBackground(context.getDrawable(R.drawable.arrow_drop_down_24));
                    viewInfo.setVisibility(View.INVISIBLE);
                    collapseView(nestedScrollInfo);

                } else {
                    viewInfo.setVisibility(View.VISIBLE);
                    ivInfo.setBackground(context.getDrawable(R.drawable.arrow_drop_up_24));
                    expandView(nestedScrollInfo);
                }

                break;

            case R.id.tvLogout:
                // A stored access token means a session exists, so the user is asked to confirm.
                // With no token, LoginActivity opens with the task cleared, so Back cannot return
                // here.
                if (myAppPrefs.getAccessToken() != null) {
                    // ask for confirmation before logging out
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Logout");
                    builder.setMessage("Are you sure you want to Logout?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Only Yes calls the server; No has no action because the dialog
                            // closes on any button press.
                            logoutApi();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    startNewActivityClearTask(currentActivity, LoginActivity.class);
                }
                break;

            case R.id.tvPrivacyPolicy:
                startNewActivity(PrivacyPolicyActivity.class);
                break;

            case R.id.logout:
                // Forwards to tvLogout so both logout entries share the same token check and
                // confirmation dialog.
                tvLogout.performClick();
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        // The label follows the stored mobile number, while the logout case in onClick tests the
        // access token instead.
        if (CommonUtils.isValidString(myAppPrefs.getMobileNumber())) {
            tvLogout.setText("Logout");
        } else {
            tvLogout.setText("Login");
        }

        // Runs each time the activity is created, so the about text and lists are fetched again
        // after a configuration change.
        getProfileDataApi();
    }

    private void getProfileDataApi() {
        // When offline, no request is made and NoInternetActivity opens instead.
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            apiInterface.getProfileData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProfileDataModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription goes into the inherited disposables collection rather than
                    // being kept here.
                    disposables.add(d);
                }

                @Override
                public void onNext(ProfileDataModel profileData) {
                    customProgress.dismiss();
                    // A status of 0 leaves the screen unchanged. A null about text also skips the
                    // branch and product updates, because all three sit inside this check.
                    if (profileData.getStatus() != 0) {
                        if (profileData.getData().getAbout() != null) {
                            binding.tvAppVersion.setText("Version 3.6");

                            // The about text comes as HTML markup; fromHtml turns it into styled
                            // text for the TextView.
                            binding.tvAboutUsMessage.setText(Html.fromHtml(profileData.getData().getAbout()));
                            // The field is replaced by the server's list, and setData then passes
                            // that same list to the adapter.
                            ourBranchList = profileData.getData().getOurBranchList();
                            branchAdapter.setData(ourBranchList);

                            productList = profileData.getData().getProductList();
                            ourProductAdapter.setData(productList);

                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The spinner is dismissed on both success and failure so it never stays on
                    // screen; the error is only logged.
                    customProgress.dismiss();
                    Logger.debug(TAG, e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            startNewActivity(NoInternetActivity.class);
        }
    }

    private void logoutApi() {
        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();
            // The server identifies the session to end by the stored mobile number.
            apiInterface.logout(myAppPrefs.getMobileNumber()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LogoutModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(LogoutModel logoutModel) {
                    customProgress.dismiss();
                    // A non-zero status wipes all stored prefs, including the token, and restarts
                    // at SplashActivity with a cleared task. A status of 0 only hides the spinner
                    // and leaves the user logged in.
                    if (logoutModel.getStatus() != 0) {

                        myAppPrefs.clearMyPref();
                        startNewActivityClearTask(currentActivity, SplashActivity.class);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    customProgress.dismiss();
                    // A failed request only hides the spinner and logs; stored prefs stay as they
                    // were.
                    Logger.debug(TAG, e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            startNewActivity(NoInternetActivity.class);
        }
    }


    @Override
    public void onItemClickCallback(int position, int value) {

    }
}
