/*
 * Row model for the adapter, holding a public, mutable title and image url.
 */
package galvator.bean;

import android.databinding.BaseObservable;

public class Item extends BaseObservable {
    public String title;
    public String url;
    public Item(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
