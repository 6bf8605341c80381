/*
 * Shows one blog post in full. onCreate reads the "blog_id" extra and, when the device is online,
 * fetches that post through ApiInterface.getBlogDetails on an IO thread, handling the result on
 * the main thread. A response with a non-zero status goes to setBlogDetails, which fills the
 * image, title, date, author and description views. With no network it opens NoInternetActivity
 * instead. Without the extra no request is made and the views keep their layout contents.
 */
package com.fenneren.rimsapp_customer_customer.blog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.blog.model.BlogDetailModel;
import com.fenneren.rimsapp_customer_customer.blog.model.BlogDetails;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.BaseFragment;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CommonUtils;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;
import com.fenneren.rimsapp_customer_customer.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BlogDetailActivity extends BaseActivity {

    //Blog Detail Activity
    String blogId = null;
    private CustomProgress customProgress;
    ApiInterface apiInterface;
    ImageView ivBack,blogImage;

    TextView tvBlogTitle,tvTime,tvAuther,tvDescription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_detail);
        // customProgress, apiInterface and currentActivity are used right after this call. This
        // class assigns them in initContext and initViews, so both must have run by the time this
        // call returns.
        startMyActivtiy();

        if (getIntent().hasExtra("blog_id")){
            // The extra is stored as an int but the request takes a string, so concatenation
            // converts it: 42 becomes "42".
            blogId = getIntent().getIntExtra("blog_id",0)+"";

            if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
                customProgress.show();

                apiInterface.getBlogDetails(blogId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BlogDetailModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The subscription is kept in the inherited disposables collection
                                // rather than in a field here.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(BlogDetailModel blogDetailModel) {
                                // The progress dialog is dismissed in both onNext and onError, so
                                // it closes whether the call succeeds or fails. A status of 0
                                // still closes it but leaves the views unchanged.
                                customProgress.dismiss();
                                if (blogDetailModel.getStatus() != 0){
                                    setBlogDetails(blogDetailModel.getBlogDetails());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                customProgress.dismiss();
                                Logger.error(TAG, e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                startNewActivity(currentActivity, NoInternetActivity.class);
            }

        }

    }

    /**
     * Each field is checked with CommonUtils.isValidString, and a field that fails is skipped, so
     * its view keeps what the layout gave it. BlogAdapter instead sets the text to empty. The
     * image uses the same no-cache Glide settings as the list rows.
     */
    private void setBlogDetails(BlogDetails blogDetails) {

        if (CommonUtils.isValidString(blogDetails.getImage())){
            Glide.with(context).setDefaultRequestOptions(BaseFragment.options)
                    .load(blogDetails.getImage()).apply(new RequestOptions().skipMemoryCache(true))
                    .apply(new RequestOptions().diskCacheStrategy( DiskCacheStrategy.NONE)).into(blogImage);
        }

        if (CommonUtils.isValidString(blogDetails.getTitle())){
            tvBlogTitle.setText(Html.fromHtml(blogDetails.getTitle()));
        }
        if (CommonUtils.isValidString(blogDetails.getPublishDate())){
            tvTime.setText(Html.fromHtml("<b>Published on:</b> "+ blogDetails.getPublishDate()));
        }
        if (CommonUtils.isValidString(blogDetails.getAuthorName())){
            tvAuther.setText(Html.fromHtml("<b>By:</b> "+ blogDetails.getAuthorName()));
        }
        if (CommonUtils.isValidString(blogDetails.getDescription())){
            tvDescription.setText(Html.fromHtml(blogDetails.getDescription()));
        }
    }

    @Override
    protected void initContext() {
        context = BlogDetailActivity.this;
        currentActivity = BlogDetailActivity.this;
    }

    @Override
    protected void initViews() {
        // CustomProgress is built from context, which initContext has to have assigned before this
        // runs.
        customProgress = new CustomProgress(context);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        ivBack = findViewById(R.id.ivBack);
        blogImage = findViewById(R.id.blogImage);
        tvBlogTitle = findViewById(R.id.tvBlogTitle);
        tvTime = findViewById(R.id.tvTime);
        tvAuther = findViewById(R.id.tvAuther);
        tvDescription = findViewById(R.id.tvDescription);
    }

    @Override
    protected void initListners() {

        // The back arrow routes through onClick, which ignores which view was clicked and simply
        // leaves the screen.
        ivBack.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
