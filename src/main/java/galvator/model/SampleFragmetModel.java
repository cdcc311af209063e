/*
 * Model for the sample fragment that publishes a fixed list of three Item entries. The list goes
 * out through one MutableLiveData, which is created lazily on the first call to getLiveItems.
 */
package galvator.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import galvator.bean.Item;

public class SampleFragmetModel extends BaseModel{

    private MutableLiveData<List<Item>> mLiveItems;

    @Inject
    public SampleFragmetModel(Application context) {
        super(context);
    }

    public MutableLiveData<List<Item>> getLiveItems() {

        // Created once and reused, so observers attached to an earlier result keep receiving later
        // values.
        if (mLiveItems == null){
            mLiveItems = new MutableLiveData<>();
        }

        Item item1 = new Item("Jim","http://img.sample.example/1797501079554.png?t=1532598552000");
        Item item2 = new Item("Tom","http://img.sample.example/1797501079554.png?t=1532598552000");
        Item item3 = new Item("Green","http://img.sample.example/1797501079554.png?t=1532598552000");

        List<Item> items = new ArrayList<>();

        items.add(item1);
        items.add(item2);
        items.add(item3);

        // Each call publishes a new list, so every call notifies active observers again; setValue
        // must run on the main thread.
        mLiveItems.setValue(items);

        return mLiveItems;
    }
}
