/*
 * Observable title and info pair used by data binding.
 */
package galvator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SampleData extends BaseObservable {
    @Bindable
    public String title="";
    @Bindable
    public String info="";

    public SampleData(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public SampleData update(String title, String info) {
        this.title=title;
        this.info=info;
        // notifyChange signals that every property changed, so bound views refresh both fields;
        // returning this allows chained calls.
        notifyChange();
        return this;
    }
}
