/*
 * Holds the sample screen's SampleData and publishes it through a lazily created MutableLiveData.
 * getSampleData resets the data to a fixed pair of strings, and update publishes the result of
 * updating it with another pair.
 */
package galvator.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;

import javax.inject.Inject;

import galvator.bean.SampleData;

public class SampleModel extends BaseModel{

    private SampleData mSampleData;
    private MutableLiveData<SampleData> mLiveSampleData;

    @Inject
    public SampleModel(Application context) {
        super(context);
    }

    public MutableLiveData<SampleData> getSampleData(){
        if (mLiveSampleData == null){
            mLiveSampleData = new MutableLiveData<>();
        }

        // Each call resets the data to this pair and discards any earlier update.
        mSampleData = new SampleData("静夜思","窗前明月光");
        mLiveSampleData.setValue(mSampleData);

        return mLiveSampleData;
    }

    /**
     * Needs getSampleData to have run first, since it reads both fields that method sets.
     */
    public void update(){
        mLiveSampleData.setValue(mSampleData.update("杜甫","茅屋为秋风所破歌"));
    }
}
