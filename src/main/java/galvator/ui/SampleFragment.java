/*
 * Fragment that lists Item entries in a RecyclerView through the injected ItemAdapter and also
 * shows the SampleData held by the activity's SampleViewModel. initView sets up both view models,
 * the bindings and the list. initData then observes the fragment view model's item list and pushes
 * each new list into the adapter.
 */
package galvator.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.yx.framework.main.base.component.BaseMvvmFragment;
import com.yx.paopao.R;
import com.yx.paopao.databinding.FragmentSampleBinding;

import java.util.List;

import javax.inject.Inject;

import galvator.adpter.ItemAdapter;
import galvator.bean.Item;
import galvator.bean.SampleData;
import galvator.viewmodel.SampleFragmentViewModel;
import galvator.viewmodel.SampleViewModel;

public class SampleFragment extends BaseMvvmFragment<FragmentSampleBinding,SampleFragmentViewModel>{

    private SampleViewModel mSampleViewModel;

    @Inject
    ItemAdapter mItemAdapter;

    @Override
    public int contentLayout() {
        return R.layout.fragment_sample;
    }

    @Override
    public void initView(Bundle state) {
        // Scoped to the host activity, so this is the same SampleViewModel instance the activity
        // uses.
        mSampleViewModel = ViewModelProviders.of(getActivity(),mViewModelFactory).get(SampleViewModel.class);
        // Scoped to this fragment, so it lives as long as the fragment rather than the activity.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SampleFragmentViewModel.class);

        mBinding.setSampleFragment(mViewModel);
        mBinding.setSample(mSampleViewModel.getSampleData().getValue());

        mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Relies on member injection having filled mItemAdapter before initView runs.
        mBinding.rv.setAdapter(mItemAdapter);
    }

    @Override
    public void initData(Bundle state) {

        // Observes with the fragment as owner; each emitted list replaces the adapter's data
        // through refreshData.
        mViewModel.getDatas().observe(this,
                new Observer<List<Item>>() {
                    @Override
                    public void onChanged(@Nullable List<Item> items) {
                        mItemAdapter.refreshData(items);
                    }
                });
    }
}
