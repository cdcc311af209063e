/*
 * Activity that shows SampleData from SampleViewModel and hosts SampleFragment in the container
 * view. initView obtains the view model first, so that initData can bind it and observe its
 * SampleData. Each change updates the title and info text views, and the button asks the view
 * model to update the data. The view model is fetched with the activity as scope, which lets the
 * fragment reach the same instance.
 */
package galvator.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.yx.framework.main.base.component.BaseMvvmActivity;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ActivitySampleBinding;

import galvator.bean.SampleData;
import galvator.viewmodel.SampleViewModel;

public class SampleActivity extends BaseMvvmActivity<ActivitySampleBinding, SampleViewModel>{

    @Override
    public int initView(Bundle state) {
        // Must run before initData, which reads mViewModel; it relies on mViewModelFactory having
        // been injected already.
        mViewModel = ViewModelProviders.of(this,mViewModelFactory).get(SampleViewModel.class);
        return R.layout.activity_sample;
    }

    @Override
    public void initData(Bundle state) {
        mBinding.setSampleViewModel(mViewModel);
        // Binds the current value once for the first render; later changes reach the views only
        // through the observer below.
        mBinding.setSample(mViewModel.getSampleData().getValue());

        // With the activity as lifecycle owner, changes arrive only while it is started, and the
        // observer is removed on destroy.
        mViewModel.getSampleData().observe(this,
                new Observer<SampleData>() {
                    @Override
                    public void onChanged(@Nullable SampleData sampleData) {
                        mBinding.title.setText(sampleData.title);
                        mBinding.info.setText(sampleData.info);
                    }
                });

        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.updateSampleData();
            }
        });

        // Runs after the bindings are set, so the fragment's view model lookup finds
        // SampleViewModel already created for this activity.
        initFragment();
    }

    private void initFragment() {

        SampleFragment sampleFragment = new SampleFragment();

        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(mBinding.container.getId()) != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // Adds a fragment only when the container holds none, so a restored fragment is kept.
        ft.add(mBinding.container.getId(),sampleFragment);
        // Allows the commit even after state has been saved, at the cost that the add may be lost
        // if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
