/*
 * Lists all blog posts and opens one on tap. initViews attaches a BlogAdapter backed by an empty
 * list. When online, onCreate then fetches every post through ApiInterface.getAllBlogs and, if the
 * status is non-zero, hands the returned list to the adapter's setData. The activity is the
 * adapter's click listener: onItemClickCallback puts the tapped blog's id into a bundle under
 * "blog_id" and starts BlogDetailActivity, which reads that key. Offline, NoInternetActivity is
 * opened and nothing is fetched.
 */
package com.fenneren.rimsapp_customer_customer.blog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneren.rimsapp_customer_customer.R;
import com.fenneren.rimsapp_customer_customer.blog.model.BlogData;
import com.fenneren.rimsapp_customer_customer.blog.model.BlogModel;
import com.fenneren.rimsapp_customer_customer.interfaces.CustomItemClickListener;
import com.fenneren.rimsapp_customer_customer.nointernet.NoInternetActivity;
import com.fenneren.rimsapp_customer_customer.rest.ApiClient;
import com.fenneren.rimsapp_customer_customer.rest.ApiInterface;
import com.fenneren.rimsapp_customer_customer.utils.BaseActivity;
import com.fenneren.rimsapp_customer_customer.utils.CheckNetwork;
import com.fenneren.rimsapp_customer_customer.utils.CustomProgress;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BlogListActivity extends BaseActivity implements CustomItemClickListener {

    private CustomProgress customProgress;
    private ApiInterface apiInterface;
    private RecyclerView blogRecycler;
    private ImageView ivBack;

    private List<BlogData> blogDataList;
    private BlogAdapter blogAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_list);
        // The network code below uses apiInterface, customProgress and blogAdapter, which
        // initViews assigns, so they must be set by the time this call returns.
        startMyActivtiy();

        if (CheckNetwork.isInternetAvailable(currentActivity.getApplicationContext())) {
            customProgress.show();

            apiInterface.getAllBlogs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BlogModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BlogModel blogModel) {
                            customProgress.dismiss();
                            if (blogModel.getStatus() != 0){
                                // The server's list replaces the empty one given to the adapter at
                                // construction. The blogDataList field of this activity is not
                                // updated.
                                blogAdapter.setData(blogModel.getBlogDataList());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only closes the progress dialog, and the list stays
                            // empty.
                            customProgress.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        else {
            startNewActivity(currentActivity, NoInternetActivity.class);
        }
    }

    @Override
    protected void initContext() {
        context = BlogListActivity.this;
        currentActivity = BlogListActivity.this;
    }

    @Override
    protected void initViews() {


        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgress = new CustomProgress(context);
        // One Bundle is reused for every tap. putInt overwrites "blog_id" each time, so only the
        // latest id is sent.
        bundle=new Bundle();

        blogRecycler = findViewById(R.id.blogRecycler);
        ivBack = findViewById(R.id.ivBack);

        blogDataList = new ArrayList<>();
        // The adapter is attached before any data arrives, so the RecyclerView has an adapter from
        // the start. Rows appear once setData runs.
        blogAdapter = new BlogAdapter(context,blogDataList,this);
        blogRecycler.setAdapter(blogAdapter);
    }

    @Override
    protected void initListners() {
        ivBack.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onItemClickCallback(int position, int id) {
        bundle.putInt("blog_id",id);
        startNewActivity(currentActivity, BlogDetailActivity.class, this.bundle);
    }
}
